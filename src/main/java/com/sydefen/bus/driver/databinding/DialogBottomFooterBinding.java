/*
 * Binds the dialog_bottom_footer layout, whose only required child is the cancel text view under a
 * LinearLayout root. inflate builds the tree, and bind checks that child and wraps both views.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * Correlation class for view dialog_bottom_footer.xml.
 *
 */
public final class DialogBottomFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    private DialogBottomFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel) {
        this.rootView = rootView;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params. The explicit addView attaches and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomFooterBinding bind(@NonNull View rootView) {
        // With a single child no labelled block is needed: a missing cancel view throws directly
        // with that name.
        TextView cancel = rootView.findViewById(R.id.cancel);
        if (cancel == null) {
            String missingId = "cancel";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new DialogBottomFooterBinding((LinearLayout) rootView, cancel);
    }
}
