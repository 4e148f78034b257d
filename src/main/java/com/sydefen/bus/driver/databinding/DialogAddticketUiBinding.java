/*
 * Binds the dialog_addticket_ui layout to a divider view and three text views under a
 * RelativeLayout root. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up each child by id in a fixed order, then either returns an instance holding all of them
 * or throws a NullPointerException naming the first one it could not find.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * Correlation class for view dialog_addticket_ui.xml.
 *
 */
public final class DialogAddticketUiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so no subclass methods are reachable through this field without a cast.
     */
    @NonNull
    public final View dialogDivide;

    @NonNull
    public final TextView dialogOk;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogAddticketUiBinding(@NonNull RelativeLayout rootView,
           @NonNull View dialogDivide, @NonNull TextView dialogOk, @NonNull TextView tvContent,
           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dialogDivide = dialogDivide;
        this.dialogOk = dialogOk;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddticketUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddticketUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the explicit addView below rather than by the inflater, and
        // parent only supplies layout params here. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_addticket_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddticketUiBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The labelled block lets any failed lookup jump straight to the throw with missingId
        // still set to that view's name. For example, a layout lacking tv_content fails with a
        // message ending in tvContent before tv_title is checked.
        missingId: {
            id = R.id.dialog_divide;
            missingId = "dialogDivide";
            View dialogDivide = rootView.findViewById(id);
            if (dialogDivide == null) {
                break missingId;
            }

            id = R.id.dialog_ok;
            missingId = "dialogOk";
            TextView dialogOk = rootView.findViewById(id);
            if (dialogOk == null) {
                break missingId;
            }

            id = R.id.tv_content;
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four views are non-null here, matching the @NonNull fields; a root that is not a
            // RelativeLayout throws ClassCastException at the cast.
            return new DialogAddticketUiBinding((RelativeLayout) rootView, dialogDivide, dialogOk,
                    tvContent, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
