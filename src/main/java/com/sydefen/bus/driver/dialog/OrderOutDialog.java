/*
 * Builds and immediately shows a confirm dialog for handing an order over, so constructing either
 * form displays it. The cancel button only dismisses. The confirm button runs the caller's
 * listener and then dismisses. When a given string is empty, the title is hidden and the content
 * and button labels keep the layout's own text.
 */
package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sydefen.bus.driver.R;

/**
 * 司机 转出订单 提示
 */
public class OrderOutDialog extends Dialog {

    public OrderOutDialog(Activity context, View.OnClickListener listener) {
        // Passes an empty content string, so the content view keeps whatever text the layout
        // defines.
        this(context, "转出订单", "", "取消", "确认转出", 0xff969696, 0xff1b6fff, listener);
    }

    public OrderOutDialog(Activity context, String title, String content, String cancel, String ok, int colorCancel, int colorOk, View.OnClickListener listener) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.module_order_dialog_ui);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        TextView tvTitle = findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            // An empty or null title removes the view from the layout instead of leaving a blank
            // line.
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = findViewById(R.id.dialog_content);
            tvContent.setText(content);
        }

        TextView tvCancel = findViewById(R.id.dialog_cancel);
        // The color is applied even when the label text is left as the layout default.
        tvCancel.setTextColor(colorCancel);
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        TextView tvOk = findViewById(R.id.dialog_ok);
        tvOk.getPaint().setFakeBoldText(true);//加粗
        tvOk.setTextColor(colorOk);
        if (!TextUtils.isEmpty(ok)) {
            tvOk.setText(ok);
        }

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
                    // The listener receives null instead of the clicked view, so callers must not
                    // read its argument.
                    listener.onClick(null);
                }
                dismiss();
            }
        });

        // Showing inside the constructor means creating the dialog is enough to display it.
        this.show();

    }
}
