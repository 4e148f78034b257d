/*
 * Shows a non-cancelable confirmation dialog for the given operating area and reports the driver's
 * choice through one click listener. Both buttons dismiss the dialog before notifying. Cancel
 * passes null and confirm passes the confirm view, so the caller tells them apart by the argument.
 * The constructor shows the dialog itself and then widens it to 90% of the display width.
 */
package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sydefen.bus.driver.R;

/**
 * 加票形式，是否确认
 */
public class AddTicketCodeConfirmDialog extends Dialog {

    public AddTicketCodeConfirmDialog(Activity context,String area, final View.OnClickListener listener) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_stop_confirm_ui);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView acontent = findViewById(R.id.addticket_content);
        // The area is wrapped in 【】, so a null area shows as the text "null".
        acontent.setText("确认运营区【"+area+"】");
        acontent.getPaint().setFakeBoldText(true);
        TextView aconfirm = findViewById(R.id.adticket_confirm);
        aconfirm.getPaint().setFakeBoldText(true);
        // The dialog is already visible when the constructor returns, so the caller does not need
        // to call show().
        show();
        // 设置dialog的宽度为屏幕宽度的90%
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a 1080 px wide display gives a 972 px wide dialog.
        lp.width = (int) (display.getWidth() * 0.9); // 宽度
        getWindow().setAttributes(lp);
        findViewById(R.id.adticket_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // Null is the cancel signal. Confirm passes a real view below.
                    listener.onClick(null);
                }
            }
        });
        aconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
