/*
 * Binds the dialog_appoint_message layout to ten child views under a RelativeLayout root: two
 * LinearLayout containers, one ImageView and seven TextViews. inflate creates the view tree from
 * the layout resource, optionally adds it to a parent, then delegates to bind. bind finds each
 * child by id with findViewById, which searches the whole subtree, so the views may be nested at
 * any depth. If any of the ten is absent, bind stops at that one and throws a NullPointerException
 * with its field name, and no binding is created. The instance's fields are final and only hold
 * references into the tree.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * Correlation class for view dialog_appoint_message.xml.
 *
 */
public final class DialogAppointMessageBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as LinearLayout because bind assigns the dialog_bntly lookup to that type; a different
     * view class there throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout dialogBntly;

    @NonNull
    public final TextView dialogCancel;

    @NonNull
    public final ImageView dialogDelectImg;

    @NonNull
    public final TextView dialogDownCount;

    @NonNull
    public final TextView dialogOffNum;

    @NonNull
    public final TextView dialogOk;

    @NonNull
    public final TextView dialogOnNum;

    @NonNull
    public final TextView dialogSecond;

    @NonNull
    public final LinearLayout dialogThree;

    @NonNull
    public final TextView dialogTop;

    /**
     * Private; bind is the only caller and supplies all eleven references non-null.
     */
    private DialogAppointMessageBinding(@NonNull RelativeLayout rootView,
           @NonNull LinearLayout dialogBntly, @NonNull TextView dialogCancel,
           @NonNull ImageView dialogDelectImg, @NonNull TextView dialogDownCount,
           @NonNull TextView dialogOffNum, @NonNull TextView dialogOk, @NonNull TextView dialogOnNum,
           @NonNull TextView dialogSecond, @NonNull LinearLayout dialogThree,
           @NonNull TextView dialogTop) {
        this.rootView = rootView;
        this.dialogBntly = dialogBntly;
        this.dialogCancel = dialogCancel;
        this.dialogDelectImg = dialogDelectImg;
        this.dialogDownCount = dialogDownCount;
        this.dialogOffNum = dialogOffNum;
        this.dialogOk = dialogOk;
        this.dialogOnNum = dialogOnNum;
        this.dialogSecond = dialogSecond;
        this.dialogThree = dialogThree;
        this.dialogTop = dialogTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppointMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppointMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent here. Attaching is done by the addView below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_appoint_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppointMessageBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Ten lookups run in field order, and each sets id and missingId first so a break reports
        // the right name. With dialog_ok missing, for instance, the five lookups before it
        // succeed, the four after it never run, and the message ends with dialogOk.
        missingId: {
            id = R.id.dialog_bntly;
            missingId = "dialogBntly";
            LinearLayout dialogBntly = rootView.findViewById(id);
            if (dialogBntly == null) {
                break missingId;
            }

            id = R.id.dialog_cancel;
            missingId = "dialogCancel";
            TextView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_delect_img;
            missingId = "dialogDelectImg";
            ImageView dialogDelectImg = rootView.findViewById(id);
            if (dialogDelectImg == null) {
                break missingId;
            }

            id = R.id.dialog_down_count;
            missingId = "dialogDownCount";
            TextView dialogDownCount = rootView.findViewById(id);
            if (dialogDownCount == null) {
                break missingId;
            }

            id = R.id.dialog_off_num;
            missingId = "dialogOffNum";
            TextView dialogOffNum = rootView.findViewById(id);
            if (dialogOffNum == null) {
                break missingId;
            }

            id = R.id.dialog_ok;
            missingId = "dialogOk";
            TextView dialogOk = rootView.findViewById(id);
            if (dialogOk == null) {
                break missingId;
            }

            id = R.id.dialog_on_num;
            missingId = "dialogOnNum";
            TextView dialogOnNum = rootView.findViewById(id);
            if (dialogOnNum == null) {
                break missingId;
            }

            id = R.id.dialog_second;
            missingId = "dialogSecond";
            TextView dialogSecond = rootView.findViewById(id);
            if (dialogSecond == null) {
                break missingId;
            }

            id = R.id.dialog_three;
            missingId = "dialogThree";
            LinearLayout dialogThree = rootView.findViewById(id);
            if (dialogThree == null) {
                break missingId;
            }

            id = R.id.dialog_top;
            missingId = "dialogTop";
            TextView dialogTop = rootView.findViewById(id);
            if (dialogTop == null) {
                break missingId;
            }

            // Ten checked children plus the cast root; a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new DialogAppointMessageBinding((RelativeLayout) rootView, dialogBntly,
                    dialogCancel, dialogDelectImg, dialogDownCount, dialogOffNum, dialogOk,
                    dialogOnNum, dialogSecond, dialogThree, dialogTop);
        }
        // Reached only via break, so missingId always holds the name set just before the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
