/*
 * Binds the dialog_select_camera_pice_ui layout, a LinearLayout root with three TextView children,
 * into one object that exposes those children as final fields. inflate builds the tree and passes
 * it to bind. bind looks up each child by ID and either returns a complete binding or throws
 * naming the first absent view.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogSelectCameraPiceUiBinding implements ViewBinding {
    public final TextView dialogCamera;
    public final TextView dialogCancel;
    public final TextView dialogPice;
    private final LinearLayout rootView;

    private DialogSelectCameraPiceUiBinding(LinearLayout rootView, TextView dialogCamera, TextView dialogCancel, TextView dialogPice) {
        this.rootView = rootView;
        this.dialogCamera = dialogCamera;
        this.dialogCancel = dialogCancel;
        this.dialogPice = dialogPice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectCameraPiceUiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the new view detached even when viewGroup is given.
     * Attachment happens only through the explicit addView when z is true, which needs a non-null
     * viewGroup.
     */
    public static DialogSelectCameraPiceUiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_select_camera_pice_ui, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks dialog_camera, then dialog_cancel, then dialog_pice. A layout missing both of the
     * last two reports only dialogCancel, since the search stops at the first gap.
     */
    public static DialogSelectCameraPiceUiBinding bind(View view) {
        String str;
        TextView dialogCamera = (TextView) view.findViewById(R.id.dialog_camera);
        if (dialogCamera != null) {
            TextView dialogCancel = (TextView) view.findViewById(R.id.dialog_cancel);
            if (dialogCancel != null) {
                TextView dialogPice = (TextView) view.findViewById(R.id.dialog_pice);
                if (dialogPice != null) {
                    // The root is cast to LinearLayout here, so binding a view of another type
                    // fails with ClassCastException after the child lookups pass.
                    return new DialogSelectCameraPiceUiBinding((LinearLayout) view, dialogCamera, dialogCancel, dialogPice);
                }
                str = "dialogPice";
            } else {
                str = "dialogCancel";
            }
        } else {
            str = "dialogCamera";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
