/*
 * Builds a cancelable two-button confirmation dialog. In transfer mode (isshow), it adds a choice
 * between transferring the order at random and entering a target driver's phone number. The
 * enabled state of tv_selelct_phone records which option is chosen. On OK in phone mode, the
 * number must be non-empty and pass ValidateUtils, otherwise a toast is shown and the dialog stays
 * open. The listener receives the EditText with the phone in its tag, or null in every other case,
 * and the dialog dismisses afterwards. The constructor shows the dialog itself.
 */
package com.sydefen.bus.driver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.ValidateUtils;

public class OrderDialog extends Dialog {
    /**
     * Transfer mode. The title and OK color given here are overridden inside the main constructor.
     */
    public OrderDialog(Activity context, View.OnClickListener listener) {
        this(context, null, null, null, null, Color.rgb(0x96, 0x96, 0x96), Color.rgb(0x4A, 0x4C, 0x5B),
                listener, true);
    }

    /**
     * Plain confirmation with no title, because an empty title hides the title view. The OK button
     * reads "确认开始".
     */
    public OrderDialog(Activity context, String content, View.OnClickListener listener) {
        this(context, "", content, null, "确认开始", Color.rgb(0x96, 0x96, 0x96), Color.rgb(0x0B, 0x7D, 0xE7),
                listener,false);
    }

    public OrderDialog(final Activity context, String title, String content, String defaultLeftAs,
                    String rightTip, int cancelColor, int okColor, final View.OnClickListener listener,
                       final boolean isshow){
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.module_order_dialog_ui);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        TextView titleView = findViewById(R.id.dialog_title);
        final View item_select_random = findViewById(R.id.item_selelct_random);
        final View item_select_driver = findViewById(R.id.item_selelct_driver);
        final EditText item_input_phone = findViewById(R.id.item_input_phone);
        final TextView tv_selelct_random = findViewById(R.id.tv_selelct_random);
        final TextView tv_selelct_phone = findViewById(R.id.tv_selelct_phone);
        View item_select_line = findViewById(R.id.item_select_line);
        titleView.getPaint().setFakeBoldText(true);

        // 转出订单模式：可选随机转出或指定司机手机号
        if (isshow){
            title = "转出订单";
            okColor = Color.rgb(0x1B, 0x6F, 0xFF);
            item_select_random.setVisibility(View.VISIBLE);
            item_select_driver.setVisibility(View.VISIBLE);
            item_select_line.setVisibility(View.VISIBLE);
            item_input_phone.setVisibility(View.GONE);
            tv_selelct_random.setEnabled(true);
            tv_selelct_phone.setEnabled(false);
            // Choosing random hides the phone field and marks the random option.
            item_select_random.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item_input_phone.setVisibility(View.GONE);
                    tv_selelct_random.setEnabled(true);
                    tv_selelct_phone.setEnabled(false);
                }
            });

            // Choosing a driver reveals the phone field. The enabled state of tv_selelct_phone is
            // what OK checks later.
            item_select_driver.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   item_input_phone.setVisibility(View.VISIBLE);
                   tv_selelct_random.setEnabled(false);
                   tv_selelct_phone.setEnabled(true);
               }
           });
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            // A null or empty title hides the title view entirely.
            titleView.setVisibility(View.GONE);
        }
        TextView contentView = findViewById(R.id.dialog_content);

        // Empty content leaves the layout's default text in place.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        TextView cancel = findViewById(R.id.dialog_cancel);
        cancel.setTextColor(cancelColor);
        if (!TextUtils.isEmpty(defaultLeftAs))
            cancel.setText(defaultLeftAs);
        TextView ok = findViewById(R.id.dialog_ok);
        ok.setTextColor(okColor);
        ok.getPaint().setFakeBoldText(true);
        if (!TextUtils.isEmpty(rightTip)) {
            ok.setText(rightTip);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is read in every mode but is not trimmed, despite the variable name.
                String trim = item_input_phone.getText().toString();
                // Validation applies only when the phone option is chosen. Returning keeps the
                // dialog open so the driver can correct the number.
                if (isshow&&tv_selelct_phone.isEnabled()) {
                    if (TextUtils.isEmpty(trim)) {
                        Toast.makeText(context, "请输入转出司机的手机号", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!ValidateUtils.isValidMobilePhone(trim)) {
                        Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (listener !=null){
                    if (isshow&&tv_selelct_phone.isEnabled()){
                        // The phone travels in the view's tag, so the listener reads it with
                        // v.getTag().
                        item_input_phone.setTag(trim);
                        listener.onClick(item_input_phone);
                    }else {
                        // Null means either a random transfer or a plain confirmation.
                        listener.onClick(null);
                    }
                }
                // The dialog dismisses only after validation passes, even when no listener is set.
                dismiss();
            }
        });
        show();
    }
}
