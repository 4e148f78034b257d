/*
 * Binds the dialog_bottom_call_ui layout, holding three text views under a LinearLayout root.
 * inflate builds the tree from the layout resource and calls bind. bind looks up item_phone_call,
 * item_phone_cancel and item_phone_num in that order and throws a NullPointerException naming the
 * first absent one. An instance is returned only when all three exist.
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
 * Correlation class for view dialog_bottom_call_ui.xml.
 *
 */
public final class DialogBottomCallUiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemPhoneCall;

    @NonNull
    public final TextView itemPhoneCancel;

    @NonNull
    public final TextView itemPhoneNum;

    /**
     * Called only from bind, after all three lookups succeeded.
     */
    private DialogBottomCallUiBinding(@NonNull LinearLayout rootView,
           @NonNull TextView itemPhoneCall, @NonNull TextView itemPhoneCancel,
           @NonNull TextView itemPhoneNum) {
        this.rootView = rootView;
        this.itemPhoneCall = itemPhoneCall;
        this.itemPhoneCancel = itemPhoneCancel;
        this.itemPhoneNum = itemPhoneNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomCallUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomCallUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it never adds the view itself, and parent only shapes layout
        // params. The addView below attaches when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_call_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomCallUiBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A break from any lookup skips the return and lands on the throw with missingId already
        // set. For example, a missing item_phone_cancel yields a message ending in
        // itemPhoneCancel.
        missingId: {
            id = R.id.item_phone_call;
            missingId = "itemPhoneCall";
            TextView itemPhoneCall = rootView.findViewById(id);
            if (itemPhoneCall == null) {
                break missingId;
            }

            id = R.id.item_phone_cancel;
            missingId = "itemPhoneCancel";
            TextView itemPhoneCancel = rootView.findViewById(id);
            if (itemPhoneCancel == null) {
                break missingId;
            }

            id = R.id.item_phone_num;
            missingId = "itemPhoneNum";
            TextView itemPhoneNum = rootView.findViewById(id);
            if (itemPhoneNum == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogBottomCallUiBinding((LinearLayout) rootView, itemPhoneCall,
                    itemPhoneCancel, itemPhoneNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
