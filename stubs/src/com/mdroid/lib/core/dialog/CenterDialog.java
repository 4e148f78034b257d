package com.mdroid.lib.core.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.core.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * Stand-in for the private base library's centred dialog (written from the app's callers), on top
 * of DialogPlus. create(...) builds the title/message dialog (lib_dialog_base_center_content) with
 * a negative and a positive button (lib_dialog_base_center_footer); a null or empty text hides
 * that part. The Builder takes a custom content view, and footer() adds the same button row,
 * filled by setNegative/setPositive. The title is the view with id title in the content.
 * getDialog() gives the shown dialog (see {@link Dialog}); button listeners get the DialogPlus.
 */
public class CenterDialog implements IDialog {
    private final DialogPlus mDialog;
    private final Dialog mHandle;

    private CenterDialog(DialogPlus dialog, KeyHolder holder) {
        mDialog = dialog;
        mHandle = new Dialog(dialog, holder);
    }

    public static CenterDialog create(Context context, String title, CharSequence content,
                                      String negative, IDialog.OnClickListener negativeListener,
                                      String positive, IDialog.OnClickListener positiveListener) {
        return create(context, true, title, content, negative, negativeListener, positive, positiveListener);
    }

    public static CenterDialog create(Context context, boolean cancelable, String title, CharSequence content,
                                      String negative, IDialog.OnClickListener negativeListener,
                                      String positive, IDialog.OnClickListener positiveListener) {
        CenterDialog dialog = new Builder(context)
                .cancelable(cancelable)
                .contentLayoutRes(R.layout.lib_dialog_base_center_content)
                .footer()
                .build();
        dialog.setTitle(title);
        TextView contentView = dialog.getContent();
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        dialog.setNegative(negative, negativeListener);
        dialog.setPositive(positive, positiveListener);
        return dialog;
    }

    public Dialog getDialog() {
        return mHandle;
    }

    @Override
    public CenterDialog show() {
        mDialog.show();
        return this;
    }

    @Override
    public TextView getTitle() {
        return (TextView) mDialog.findViewById(R.id.title);
    }

    /** The message view of a dialog made by create(...). */
    public TextView getContent() {
        return (TextView) mDialog.findViewById(R.id.content);
    }

    public void setTitle(String title) {
        TextView view = getTitle();
        if (view == null) return;
        view.setText(title);
        view.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setNegative(String text, IDialog.OnClickListener listener) {
        setButton(R.id.negative, text, listener);
    }

    public void setPositive(String text, IDialog.OnClickListener listener) {
        setButton(R.id.positive, text, listener);
    }

    private void setButton(int id, String text, final IDialog.OnClickListener listener) {
        TextView button = (TextView) mDialog.findViewById(id);
        if (button == null) return;
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(mDialog, v);
                } else {
                    mDialog.dismiss();
                }
            }
        });
    }

    public static class Builder {
        private final Context mContext;
        private boolean mCancelable = true;
        private View mContentView;
        private boolean mFooter;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder noncancelable() {
            return cancelable(false);
        }

        public Builder contentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public Builder contentLayoutRes(int layoutRes) {
            return contentView(LayoutInflater.from(mContext).inflate(layoutRes, null, false));
        }

        /** Adds the negative/positive button row. */
        public Builder footer() {
            mFooter = true;
            return this;
        }

        public CenterDialog build() {
            int margin = Math.round(40 * mContext.getResources().getDisplayMetrics().density);
            KeyHolder holder = new KeyHolder(mContentView);
            com.orhanobut.dialogplus.DialogPlusBuilder builder = DialogPlus.newDialog(mContext)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(mCancelable)
                    .setMargin(margin, 0, margin, 0)
                    .setContentHolder(holder);
            if (mFooter) builder.setFooter(R.layout.lib_dialog_base_center_footer);
            CenterDialog dialog = new CenterDialog(builder.create(), holder);
            if (mFooter) {
                dialog.setNegative(null, null);
                dialog.setPositive(null, null);
            }
            return dialog;
        }
    }

    /** The content holder; a key listener set on the dialog sees keys before DialogPlus does. */
    private static final class KeyHolder extends ViewHolder {
        View.OnKeyListener mFirst;

        KeyHolder(View contentView) {
            super(contentView);
        }

        @Override
        public void setOnKeyListener(final View.OnKeyListener own) {
            super.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return (mFirst != null && mFirst.onKey(v, keyCode, event))
                            || (own != null && own.onKey(v, keyCode, event));
                }
            });
        }
    }

    /** The dialog itself: show, dismiss, find its views, listen to keys while it has focus. */
    public static final class Dialog implements DialogInterface {
        private final DialogPlus mDialogPlus;
        private final KeyHolder mHolder;

        Dialog(DialogPlus dialogPlus, KeyHolder holder) {
            mDialogPlus = dialogPlus;
            mHolder = holder;
        }

        public void show() {
            mDialogPlus.show();
        }

        public boolean isShowing() {
            return mDialogPlus.isShowing();
        }

        @Override
        public void dismiss() {
            mDialogPlus.dismiss();
        }

        @Override
        public void cancel() {
            mDialogPlus.dismiss();
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findViewById(int id) {
            return (T) mDialogPlus.findViewById(id);
        }

        public void setOnKeyListener(final DialogInterface.OnKeyListener listener) {
            mHolder.mFirst = listener == null ? null : new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return listener.onKey(Dialog.this, keyCode, event);
                }
            };
        }
    }
}
