/*
 * Wraps the dialog_single_bnt_ui layout, exposing two TextViews beside the LinearLayout root.
 * inflate builds the tree and calls bind, which returns a binding only when both children exist
 * and otherwise throws naming the missing one.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogSingleBntUiBinding implements ViewBinding {
    public final TextView dialogContent;
    public final TextView dialogOk;
    private final LinearLayout rootView;

    private DialogSingleBntUiBinding(LinearLayout rootView, TextView dialogContent, TextView dialogOk) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.dialogOk = dialogOk;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSingleBntUiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z controls attachment: when true the view is added to viewGroup after inflation, which
     * requires viewGroup to be non-null.
     */
    public static DialogSingleBntUiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.dialog_single_bnt_ui, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * dialog_content is checked first, so a layout lacking both children reports dialogContent.
     */
    public static DialogSingleBntUiBinding bind(View view) {
        String str;
        TextView dialogContent = (TextView) view.findViewById(R.id.dialog_content);
        if (dialogContent != null) {
            TextView dialogOk = (TextView) view.findViewById(R.id.dialog_ok);
            if (dialogOk != null) {
                return new DialogSingleBntUiBinding((LinearLayout) view, dialogContent, dialogOk);
            }
            str = "dialogOk";
        } else {
            str = "dialogContent";
        }
        // For a missing dialog_ok the message reads Missing required view with ID: dialogOk.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
