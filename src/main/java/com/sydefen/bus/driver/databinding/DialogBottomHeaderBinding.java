/*
 * Binds the dialog_bottom_header layout, which exposes no child views. bind only checks and casts
 * the root, and getRoot returns it as a LinearLayout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * Correlation class for view dialog_bottom_header.xml.
 *
 */
public final class DialogBottomHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogBottomHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached only by the addView below, and only when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_bottom_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomHeaderBinding bind(@NonNull View rootView) {
        // With no children to look up, this is the only check. A null rootView fails here with the
        // message rootView instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogBottomHeaderBinding((LinearLayout) rootView);
    }
}
