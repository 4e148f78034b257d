/*
 * Shows one successful ticket-add result and closes itself after a short countdown. setDatas picks
 * the order at index select, fills in the passenger count, price and phone tail, resets the
 * counter and starts a chain of one-second ticks posted on moneyTv. Each tick shows the counter
 * and decrements it. Once the counter drops below zero, the dialog dismisses and calls
 * onFinishTime with select + 1, so the caller can move on to the next order. The dialog must be
 * showing for ticks to continue.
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
import com.dalnolia.pingche.bean.apibean.AddTicketResultBean;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.List;

/**
 * 加票成功 表单
 */
public class AddTicketSucessfulDialog extends Dialog {
    private final Lisent mLisent;
    /**
     * Holds the next value to display. A value below zero ends the countdown.
     */
    private int mTime;
    private int mSelect;
    TextView mTimeTv;
    TextView numTv;
    TextView moneyTv;
    private final TextView phoneTv;


    public AddTicketSucessfulDialog(Activity context, Lisent lisent) {
        super(context, R.style.PrivacyThemeDialog);
        mLisent = lisent;
        setContentView(R.layout.dialog_add_sucessful_ui);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        phoneTv = findViewById(R.id.adticket_phone_num);
        numTv = findViewById(R.id.adticket_people_num);
        moneyTv = findViewById(R.id.adticket_money);
        mTimeTv = findViewById(R.id.addticket_time_clse);
        show();
        // 设置dialog的宽度为屏幕宽度的90%
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9); // 宽度
        getWindow().setAttributes(lp);

        findViewById(R.id.adticket_i_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here stops the tick chain, because each tick checks isShowing(). The
                // listener is then never called.
                dismiss();
            }
        });
    }

    public void setDatas(final List<AddTicketResultBean> useOrders, int select) {
        // An empty or null list closes the dialog without calling the listener.
        if (useOrders == null || useOrders.size() == 0) {
            dismiss();
            return;
        }
        mSelect = select;
        // Trace: "3s" is shown now, then "2s", "1s" and "0s" follow at one-second ticks, and the
        // dismiss comes about four seconds after this call.
        mTime = 3;
        mTimeTv.setText(mTime + "s");
        mTime--;
        // select must be a valid index, otherwise get throws IndexOutOfBoundsException.
        AddTicketResultBean bean = useOrders.get(mSelect);
        // Zero or negative values leave the layout's default text in place.
        if (bean.passengerNum > 0 && numTv != null)
            numTv.setText("" + bean.passengerNum);

        if (bean.realPrice > 0 && moneyTv != null)
            moneyTv.setText("" + bean.realPrice);

        if (!TextUtils.isEmpty(bean.phoneNum) && moneyTv != null)
            phoneTv.setText("尾号" + ValidateUtils.getPhoneLastFour(bean.phoneNum));
        startTimerBeat();
    }

    public void showDialog() {
        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * Each call posts exactly one delayed tick. The tick re-calls this method to schedule the next
     * one.
     */
    public void startTimerBeat() {
        if (moneyTv != null)
            moneyTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTimeTv != null && isShowing()) {
                        if (mTime < 0) {
                            dismiss();
                            if (mLisent != null)
                                mLisent.onFinishTime(mSelect + 1);
                        } else {
                            mTimeTv.setText(mTime + "s");
                            mTime--;
                            startTimerBeat();
                        }
                    }
                }
            }, 1000);
    }

    /**
     * Receives the index after the one that was just shown.
     */
    public interface Lisent {
        void onFinishTime(int finishIndex);
    }
}
