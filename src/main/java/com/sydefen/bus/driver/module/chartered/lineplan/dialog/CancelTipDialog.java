/*
 * Wraps a center dialog that asks the driver to confirm the passenger has given up the trip. The
 * confirm button closes the dialog and then calls the registered OnCancelListener. The other
 * button only closes it.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.dialog;

import android.content.Context;

import com.mdroid.lib.core.dialog.CenterDialog;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnCancelListener;

public class CancelTipDialog {

    private CenterDialog mCenterDialog;

    private Context context;
    private OnCancelListener onCancelListener;

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public CancelTipDialog(Context context) {
        this.context = context;
        mCenterDialog = CenterDialog.create(context, false,
                "温馨提示",
                "您已经跟乘客确认其自愿放弃本次行程了吗？若乘客后续投诉您本次操作未提前与其确认，本次行程的订单金额将会被退还给乘客，同时您还可能需要承担乘客要求的合理赔偿。",
                "取消", (plus, view) -> {
                    plus.dismiss();
                }, "确定",
                (plus, view) -> {
                    plus.dismiss();
                    // The listener is read when the button is pressed, not when the dialog is
                    // built, so setOnCancelListener may be called after construction. If it is
                    // null, confirm just closes the dialog.
                    if (onCancelListener != null) {
                        onCancelListener.onCancel();
                    }
                });
    }

    public void show() {
        if (mCenterDialog != null) {
            mCenterDialog.show();
        }
    }
}
