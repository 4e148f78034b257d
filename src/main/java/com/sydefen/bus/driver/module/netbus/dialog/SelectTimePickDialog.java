/*
 * Shows a bottom dialog with three wheels for year, month and day, and hands back a dash-joined
 * date string when the confirm button is tapped. The fields mYear, mMonth and mDay hold the
 * current pick: initPickView seeds them from the starting wheel items, and each wheel's change
 * listener updates its own field. Changing the month replaces the day list and the day adapter, so
 * the day wheel depends on the month wheel. The close button dismisses without notifying.
 */
package com.sydefen.bus.driver.module.netbus.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.view.wheelview.OnWheelChangedListener;
import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.MonthBean;

import java.util.ArrayList;
import java.util.List;

public class SelectTimePickDialog {

    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;
    private OnTimeSelect mListener;
    private Dialog mBottomDialog;
    private Context mContext;
    private List<String> mPickTimeYear;
    private List<MonthBean> mPickTimemMonth;
    private List<String> mPickTimeDays;
    private String mYear;
    private String mDay;
    private MonthBean mMonth;
    private TextView mBtnOk;

    public void setOnTimeListener(OnTimeSelect listener) {
        this.mListener = listener;
    }

    /**
     * yearPosition indexes the year list built from startYear up to 2049, so it must be below 2050
     * minus startYear. With startYear 2020, the valid positions are 0 to 29.
     */
    public SelectTimePickDialog(Context context, String title, int startYear, int yearPosition) {

        this.mContext = context;

        mBottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pick_time_selelct, null);
        mBottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.show();
        mBtnOk = (TextView) contentView.findViewById(R.id.btn_next);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        wheelView1 = (WheelView) contentView.findViewById(R.id.wheel_view1);
        wheelView2 = (WheelView) contentView.findViewById(R.id.wheel_view2);
        wheelView3 = (WheelView) contentView.findViewById(R.id.wheel_view3);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        initPickView(startYear, yearPosition);

        contentView.findViewById(R.id.pick_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
            }
        });

        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
                // The result is mYear, the month text and mDay joined by dashes. For example, year
                // "2024", a month text of "03" and a day entry of "15" would give "2024-03-15".
                // The dialog is dismissed before the listener runs.
                if (mListener != null) {
                    //返回选择值
                    mListener.OnTimeSelectLisenning(mYear + "-" + mMonth.getMonth() + "-" + mDay);
                }

            }
        });
    }

    private void initPickView(int startYear, int yearPosition) {
        // The end bound 2050 is exclusive, so the last year offered is 2049.
        mPickTimeYear = getPickYears(startYear, 2050);
        SelectDayPickAdapter adapter = new SelectDayPickAdapter(mContext, mPickTimeYear);
        initWheelViewAdapter(adapter, mContext);
        adapter.setGravity(Gravity.CENTER);
        wheelView1.setViewAdapter(adapter);
        wheelView1.setDrawShadows(false);
        wheelView1.setCyclic(false);
        wheelView1.setCurrentItem(yearPosition);
        // mYear is read from the list at the same index as the wheel, so it matches the starting
        // item before any scroll.
        mYear = mPickTimeYear.get(yearPosition);

        mPickTimemMonth = getPickMoths();
        SelectMonthPickAdapter adapter2 = new SelectMonthPickAdapter(mContext, mPickTimemMonth);
        initWheelViewAdapter(adapter2, mContext);
        adapter2.setGravity(Gravity.CENTER);
        wheelView2.setViewAdapter(adapter2);
        wheelView2.setDrawShadows(false);
        wheelView2.setCyclic(false);
        // The month wheel starts on its first entry. The day list, mMonth and mDay are seeded from
        // that same entry so that confirming without touching any wheel still has values to
        // return.
        wheelView2.setCurrentItem(0);
        mPickTimeDays = mPickTimemMonth.get(0).getDays();
        mMonth = mPickTimemMonth.get(0);
        mDay = mPickTimeDays.get(0);

        SelectDayPickAdapter adapter3 = new SelectDayPickAdapter(mContext, mPickTimeDays);
        initWheelViewAdapter(adapter3, mContext);
        adapter3.setGravity(Gravity.CENTER);
        wheelView3.setViewAdapter(adapter3);
        wheelView3.setDrawShadows(false);
        wheelView3.setCyclic(false);
        wheelView3.setCurrentItem(0);
        OnWheelChangedListener changeListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mYear = mPickTimeYear.get(newValue);
            }
        };
        wheelView1.addChangingListener(changeListener);

        OnWheelChangedListener changeListener2 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A month change rebuilds the day wheel with a new adapter over that month's days
                // and resets mDay to the first of them, which discards the earlier day pick.
                // Because mPickTimeDays now refers to the new list, the day listener reads later
                // scrolls from the current month.
                mMonth = mPickTimemMonth.get(newValue);
                mPickTimeDays = mMonth.getDays();
                mDay = mPickTimeDays.get(0);
                SelectDayPickAdapter adapter = new SelectDayPickAdapter(mContext, mPickTimeDays);
                initWheelViewAdapter(adapter, mContext);
                adapter.setGravity(Gravity.CENTER);
                wheelView3.setViewAdapter(adapter);
                wheelView3.setDrawShadows(false);
                wheelView3.setCyclic(false);
                // The wheel is moved back to item 0 only when the new list has more than one day.
                // mDay already holds the first day in either case.
                if (mPickTimeDays.size() > 1) {
                    wheelView3.setCurrentItem(0);
                }
            }
        };
        wheelView2.addChangingListener(changeListener2);

        OnWheelChangedListener changeListener3 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mDay = mPickTimeDays.get(newValue);
            }
        };
        wheelView3.addChangingListener(changeListener3);

    }


    private void initWheelViewAdapter(SelectDayPickAdapter adapter, Context mContext) {
        adapter.setTextColor(mContext.getResources().getColor(R.color.text_primary_black));
        adapter.setTextSize(18);
        adapter.setPadding(0, 0, AndroidUtils.dp2px(mContext, 10), AndroidUtils.dp2px(mContext, 10));
    }


    /**
     * Applies the same styling as the overload above, but to the month adapter type.
     */
    private void initWheelViewAdapter(SelectMonthPickAdapter adapter, Context mContext) {
        adapter.setTextColor(mContext.getResources().getColor(R.color.text_primary_black));
        adapter.setTextSize(18);
        adapter.setPadding(0, 0, AndroidUtils.dp2px(mContext, 10), AndroidUtils.dp2px(mContext, 10));
    }


    public interface OnTimeSelect {
        void OnTimeSelectLisenning(String cardType);
    }

    public void show() {
        mBottomDialog.show();
    }

    public Dialog getDialog() {
        return mBottomDialog;
    }


    public boolean isShowing() {
        if (mBottomDialog == null) {
            return false;
        }
        return mBottomDialog.isShowing();
    }

    /**
     * Builds twelve beans with month set to 1 through 12. Their display text and day lists come
     * from MonthBean.
     */
    public List<MonthBean> getPickMoths() {
        List<MonthBean> peoples = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            MonthBean monthBean = new MonthBean();
            monthBean.month = i;
            peoples.add(monthBean);
        }
        return peoples;
    }

    /**
     * Produces a string for each year from start up to but not including end. Values below 10 get
     * a leading zero, so 5 becomes "05", while 2024 stays "2024".
     */
    public List<String> getPickYears(int start, int end) {
        List<String> peoples = new ArrayList<>();
        for (int i = start; i < end; i++) {
            if (i < 10) {
                peoples.add("0" + i);
            } else {
                peoples.add(i + "");
            }
        }
        return peoples;
    }
}
