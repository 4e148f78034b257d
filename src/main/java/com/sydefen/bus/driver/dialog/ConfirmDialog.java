package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.sydefen.bus.driver.R;

/**
 * 包车行程 确认开始 提示
 */
public class ConfirmDialog extends Dialog {

    /**
     * Builds the dialog and shows it at once, so callers only construct it. The listener runs on
     * confirm (with a null View) before the dialog closes; cancel only closes it.
     */
    public ConfirmDialog(Activity context, View.OnClickListener listener) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.confirm_order_dialog_ui);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        TextView tvTitle = findViewById(R.id.dialog_title);
        tvTitle.setText("确认开始");
        TextView tvContent = findViewById(R.id.dialog_content);
        tvContent.setText("确定要开始该行程吗?");
        TextView tvCancel = findViewById(R.id.dialog_cancel);
        tvCancel.setText("取消");
        tvCancel.setTextColor(0xff969696);
        TextView tvOk = findViewById(R.id.dialog_ok);
        tvOk.setText("确认开始");
        tvOk.setTextColor(0xff1b6fff);
        tvOk.getPaint().setFakeBoldText(true);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(null);
                }
                dismiss();
            }
        });
        show();
    }
}
