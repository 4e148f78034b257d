/*
 * Shows a fixed-text confirmation dialog with confirm and cancel buttons as soon as it is
 * constructed, sized to 90% of the display width after show(). Confirm dismisses and then calls
 * the listener with a null view; cancel only dismisses.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sydefen.bus.driver.R;

public class NetCancelOrderDialog extends Dialog {
    public NetCancelOrderDialog(Activity context, View.OnClickListener listener) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_content);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView contentTv = findViewById(R.id.tv_text_2);
        TextView confirmBtn = findViewById(R.id.btn_confirm);
        TextView cancelBtn = findViewById(R.id.btn_cancel);
        tvTitle.setText("温馨提示");
        contentTv.setText("确认取消该乘客订单吗？");
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(listener!=null){
                    // The listener receives null, not the button, and runs only on confirm.
                    listener.onClick(null);
                }

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The width is applied after show(), e.g. a 720 px display gives a 648 px dialog.
        show();
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(p);

    }
}
