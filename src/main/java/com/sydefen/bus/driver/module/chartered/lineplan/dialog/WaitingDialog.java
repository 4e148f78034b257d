/*
 * Center dialog built with cancelable(false) that shows a given message in its own layout. The
 * caller closes it with dismiss(), and isShowing() reports the wrapped dialog's state.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mdroid.lib.core.dialog.CenterDialog;
import com.sydefen.bus.driver.R;

public class WaitingDialog {

    private CenterDialog mCenterDialog;
    private Context context;

    public WaitingDialog(Context context, String message) {
        this.context = context;
        // Inflated with no parent because the view is handed to the dialog builder as its content
        // view.
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_content_waiting_dialog_ui, null);
        TextView textView = view.findViewById(R.id.tv_message);
        textView.setText(message);
        mCenterDialog = new CenterDialog.Builder(this.context).cancelable(false).contentView(view).build();
    }

    public void show() {
        if (mCenterDialog != null) {
            mCenterDialog.show();
        }
    }

    public void dismiss() {
        if (mCenterDialog != null) {
            mCenterDialog.getDialog().dismiss();
        }
    }

    public boolean isShowing() {
        if (mCenterDialog != null) {
            return mCenterDialog.getDialog().isShowing();
        } else {
            return false;
        }
    }
}
