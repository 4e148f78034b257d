/*
 * Shows a one-button notice that the passenger does not yet think the trip can start. Pressing
 * confirm closes it and forwards the click to an optional IDialog listener, and callers can query
 * or close it through the wrapped dialog.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.dialog;

import android.content.Context;

import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;

public class ConfirmLinePlanTipDialog {

    private CenterDialog mCenterDialog;

    private Context context;
    private IDialog.OnClickListener listener;

    public void setListener(IDialog.OnClickListener listener) {
        this.listener = listener;
    }

    public ConfirmLinePlanTipDialog(Context context) {
        this.context = context;
        // Passing null for the second label and handler leaves out that button. The listener
        // receives the same dialog and view as the confirm click, after the dialog has already
        // been dismissed.
        mCenterDialog = CenterDialog.create(context, false,
                "温馨提示",
                "乘客认为还不能开始行程，开始行程前请先与乘客确认。",
                null, null, "确定",
                (plus, view) -> {
                    plus.dismiss();
                    if (listener != null) {
                        listener.onClick(plus, view);
                    }
                });
    }

    public void show() {
        if (mCenterDialog != null) {
            mCenterDialog.show();
        }
    }

    public boolean isShowing() {
        if (mCenterDialog != null) {
            return mCenterDialog.getDialog().isShowing();
        } else {
            return false;
        }
    }

    public void dismiss() {
        if (mCenterDialog != null) {
            mCenterDialog.getDialog().dismiss();
        }
    }
}
