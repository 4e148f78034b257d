package com.mdroid.lib.core.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * Stand-in for the private base library's side panel dialog (written from the app's callers): a
 * DialogPlus of the given width along the right edge, at full height.
 */
public class SideDialog {
    private final DialogPlus mDialog;

    private SideDialog(DialogPlus dialog) {
        mDialog = dialog;
    }

    public DialogPlus getDialog() {
        return mDialog;
    }

    public static class Builder {
        private final Context mContext;
        private int mContent;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder content(int layoutRes) {
            mContent = layoutRes;
            return this;
        }

        /** Width of the panel in px. */
        public Builder width(int width) {
            mWidth = width;
            return this;
        }

        public SideDialog build() {
            return new SideDialog(DialogPlus.newDialog(mContext)
                    .setGravity(Gravity.END)
                    .setInAnimation(android.R.anim.fade_in)
                    .setOutAnimation(android.R.anim.fade_out)
                    .setCancelable(true)
                    .setContentWidth(mWidth)
                    .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentHolder(new ViewHolder(mContent))
                    .create());
        }
    }
}
