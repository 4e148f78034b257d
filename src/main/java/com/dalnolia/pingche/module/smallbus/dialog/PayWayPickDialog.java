/*
 * Bottom dialog with one wheel for choosing a payment method from a list of codes. The constructor
 * turns the codes into display labels and fills the wheel, and the change listener tracks the
 * selected index in mPosition. Confirm dismisses and passes the label and index to the listener
 * set by setListener; show() displays the dialog.
 */
package com.dalnolia.pingche.module.smallbus.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.mdroid.lib.core.dialog.BottomDialog;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.wheelview.OnWheelChangedListener;
import com.mdroid.lib.core.view.wheelview.WheelView;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;

import java.util.ArrayList;
import java.util.List;

public class PayWayPickDialog {
    private List<String> mData = new ArrayList<>();

    private WheelView mWheelView;
    /**
     * Index into mData, not into the constructor's payArray; starts at 0 to match the wheel's
     * initial item, so an untouched wheel confirms index 0.
     */
    private int mPosition = 0;
    private Context mContext;

    private final BottomDialog mBottomDialog;
    private OnCountListener mListener;


    public interface OnCountListener {
        void onPayWayListener(String count, int postion);
    }

    public PayWayPickDialog(Context context, String[] payArray) {
        mContext = context;

        mData.clear();

        // Only codes "1", "2" and "3" produce labels and others are dropped, so {"2", "9", "1"}
        // yields ["投币", "IC卡"] and index 1 means the code "1". Confirm reads mData.get(mPosition),
        // so at least one recognised code is needed.
        for (String s : payArray) {
            if (s.equals("1")){
                mData.add("IC卡");
            }else if (s.equals("2")){
                mData.add("投币");
            }else if (s.equals("3")){
                mData.add("付呗");
            }
        }

        mBottomDialog = new BottomDialog.Builder(context).content(R.layout.dialogpay_way_pick_ui)
                .header(R.layout.dialog_pay_way_pick_header)
                .build();

        DialogPlus dialogPlus = mBottomDialog.getDialog();

        mWheelView = (WheelView) dialogPlus.findViewById(R.id.wheel_view1);
        PayWayWheelAdapter adapter = new PayWayWheelAdapter(context, mData);
        initWheelViewAdapter(adapter, context);
        adapter.setGravity(Gravity.CENTER);
        mWheelView.setViewAdapter(adapter);
        mWheelView.setDrawShadows(false);
        mWheelView.setCyclic(false);
        mWheelView.setCurrentItem(0);
        mWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mPosition = newValue;
            }
        });

        dialogPlus.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.getDialog().dismiss();
            }
        });
        dialogPlus.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.getDialog().dismiss();
                if (mListener != null) {
                    // Reports the label at the selected index together with that index.
                    mListener.onPayWayListener(mData.get(mPosition), mPosition);
                }
            }
        });

    }

    public void setListener(OnCountListener listener) {
        mListener = listener;
    }

    private void initWheelViewAdapter(PayWayWheelAdapter adapter, Context context) {
        // Text size 16 and the 10 dp values in the last two padding arguments match the count
        // picker's wheel styling; only the colour resource differs.
        adapter.setTextColor(context.getResources().getColor(R.color.text_222222));
        adapter.setTextSize(16);
        adapter.setPadding(0, 0, AndroidUtils.dp2px(context, 10), AndroidUtils.dp2px(context, 10));
    }

    public void show() {
        mBottomDialog.show();
    }
}
