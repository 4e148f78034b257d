package com.mdroid.lib.core.dialog;

import android.content.Context;
import android.view.Gravity;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * Stand-in for the private base library's bottom sheet dialog (written from the app's callers):
 * a DialogPlus at the bottom of the screen made of an optional header, the content layout and an
 * optional footer.
 */
public class BottomDialog {
    private final DialogPlus mDialog;

    private BottomDialog(DialogPlus dialog) {
        mDialog = dialog;
    }

    public DialogPlus getDialog() {
        return mDialog;
    }

    public BottomDialog show() {
        mDialog.show();
        return this;
    }

    public static class Builder {
        private final Context mContext;
        private int mContent;
        private int mHeader;
        private int mFooter;
        private int mContentBackground;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder content(int layoutRes) {
            mContent = layoutRes;
            return this;
        }

        public Builder header(int layoutRes) {
            mHeader = layoutRes;
            return this;
        }

        public Builder footer(int layoutRes) {
            mFooter = layoutRes;
            return this;
        }

        public Builder contentBackgroundResource(int resource) {
            mContentBackground = resource;
            return this;
        }

        public BottomDialog build() {
            DialogPlusBuilder builder = DialogPlus.newDialog(mContext)
                    .setGravity(Gravity.BOTTOM)
                    .setCancelable(true)
                    .setContentHolder(new ViewHolder(mContent));
            if (mHeader != 0) builder.setHeader(mHeader);
            if (mFooter != 0) builder.setFooter(mFooter);
            if (mContentBackground != 0) builder.setContentBackgroundResource(mContentBackground);
            return new BottomDialog(builder.create());
        }
    }
}
