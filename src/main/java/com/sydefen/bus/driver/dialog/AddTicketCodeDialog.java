/*
 * Displays the code used to add tickets for a bus number and operating area. The caller later
 * fills in the code, the order count and the area through the setters. One shared listener
 * receives three different arguments: null from the finish button, the close_enable view, and the
 * tv_refresh view. Refresh is the only action that keeps the dialog open. setOrdernum decides
 * which of the two close controls is visible. Like the other dialogs here, it shows itself in the
 * constructor at 90% of the display width.
 */
package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sydefen.bus.driver.R;

public class AddTicketCodeDialog extends Dialog {

    private TextView mCodeTv;
    private TextView mOrderNumTv;
    /**
     * These two close controls are alternatives. setOrdernum makes exactly one of them visible.
     */
    private View mCloseEnableView;
    private View mCloseDisableView;
    private TextView mAreaTv;

    public AddTicketCodeDialog(Activity context, final View.OnClickListener listener, String busno, String area) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_stop_add_ticket_ui);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mCodeTv = findViewById(R.id.tv_addticket_code);
        mOrderNumTv = findViewById(R.id.add_ticket_order_num);
        mCloseEnableView = findViewById(R.id.close_enable);
        mCloseDisableView = findViewById(R.id.close_disable);
        TextView busnoTv = findViewById(R.id.tv_busno);
        busnoTv.setText(busno);
        mAreaTv = findViewById(R.id.tv_operation_area);
        mAreaTv.setText(area);
        show();
        // 设置dialog的宽度为屏幕宽度的90%
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9); // 宽度
        getWindow().setAttributes(lp);
        // This close button only dismisses and never notifies the listener.
        findViewById(R.id.add_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        findViewById(R.id.add_ticket_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        });
        // The listener gets this view so it can tell close from finish (null) and from refresh.
        findViewById(R.id.close_enable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

        // Refresh leaves the dialog open, so the caller can push a new code through setVerifyCode.
        findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void setArea(String area){
        mAreaTv.setText(area);
    }

    public void setVerifyCode(String code) {
        // An empty or null code is ignored and the previous text stays.
        if (!TextUtils.isEmpty(code)) {
            if (mCodeTv != null) {
                mCodeTv.setText(code);
            }
        }
    }

    public void setOrdernum(String num) {
        if (!TextUtils.isEmpty(num)) {
            if (mOrderNumTv != null) {
                mOrderNumTv.setText(num);
                // A non-numeric count throws NumberFormatException. For "2", the enabled close is
                // hidden and the disabled one shown. For "0" or a negative number, the enabled
                // close becomes visible.
                if (Integer.parseInt(num) > 0) {
                    mCloseEnableView.setVisibility(View.GONE);
                    mCloseDisableView.setVisibility(View.VISIBLE);
                } else {
                    mCloseEnableView.setVisibility(View.VISIBLE);
                    mCloseDisableView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Re-shows the same instance after a dismiss, keeping the texts that were already set.
     */
    public void showDialog() {
        show();
    }
}
