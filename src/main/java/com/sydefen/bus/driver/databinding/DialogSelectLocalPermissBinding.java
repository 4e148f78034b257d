/*
 * Holds the two TextViews of the dialog_select_local_permiss layout together with its LinearLayout
 * root. Callers get an instance from inflate or bind; bind requires both tv_dialog_cancel and
 * tv_dialog_ok under the given view and throws otherwise.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogSelectLocalPermissBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvDialogCancel;
    public final TextView tvDialogOk;

    private DialogSelectLocalPermissBinding(LinearLayout rootView, TextView tvDialogCancel, TextView tvDialogOk) {
        this.rootView = rootView;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogOk = tvDialogOk;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflated root receives no parent-derived layout parameters.
     */
    public static DialogSelectLocalPermissBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogSelectLocalPermissBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_select_local_permiss, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Cancel is looked up before OK, so when both are missing the exception names tvDialogCancel.
     */
    public static DialogSelectLocalPermissBinding bind(View view) {
        String str;
        TextView tvDialogCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        if (tvDialogCancel != null) {
            TextView tvDialogOk = (TextView) view.findViewById(R.id.tv_dialog_ok);
            if (tvDialogOk != null) {
                return new DialogSelectLocalPermissBinding((LinearLayout) view, tvDialogCancel, tvDialogOk);
            }
            str = "tvDialogOk";
        } else {
            str = "tvDialogCancel";
        }
        // A missing view raises NullPointerException instead of yielding null, so a caller never
        // receives a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
