/*
 * A compound LinearLayout that inflates an order card layout, binds its four TextViews through
 * ButterKnife and fills them from a CarpoolOrder. Every constructor funnels into the
 * three-argument one, which inflates and then binds, so the fields are ready as soon as the view
 * exists. Callers then call updateView or updateViewMore. The two differ only in which seat field
 * supplies the count. Both clear the count view and write date, start time, an optional end time
 * and the seat count into the time view.
 */
package com.dalnolia.pingche.module.carpool.home.seek.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.sydefen.bus.driver.util.TimeUtil;

public class SeekRouteView extends LinearLayout {

    @BindView(R.id.tv_order_time)
    TextView mTimeView;
    @BindView(R.id.tv_order_count)
    TextView mCountView;
    @BindView(R.id.tv_start_address)
    TextView mStartView;
    @BindView(R.id.tv_end_address)
    TextView mEndView;

    public SeekRouteView(Context context) {
        this(context, null);
    }

    public SeekRouteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekRouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up the four ids among the
     * children that inflate adds to this layout; in the reverse order the required-view lookup
     * would fail.
     */
    private void initView(Context context) {
        inflate(context, R.layout.module_carpool_layout_publish_order, this);
        ButterKnife.bind(this);
    }

    /**
     * startPoint and endPoint must be non-null. The time line is built as date, space, HH:mm, then
     * "-HH:mm" only when chooseLatestTime is non-empty, then the seat count from seatNum; for
     * example, both times set and seatNum 3 gives "<date> <start>-<end> 可载3人".
     */
    public void updateView(CarpoolOrder carpoolOrder) {
        mStartView.setText(carpoolOrder.startPoint.pointName);
        mEndView.setText(carpoolOrder.endPoint.pointName);
        mCountView.setText("");
        long earliestTime = TimeUtil.getMills(carpoolOrder.chooseEarliestTime);
        // Stays 0 when no latest time is given, and is only formatted under the same non-empty
        // check below.
        long latestTime = 0;
        if (!TextUtils.isEmpty(carpoolOrder.chooseLatestTime)) {
            latestTime = TimeUtil.getMills(carpoolOrder.chooseLatestTime);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(TimeUtil.getFormatDate(earliestTime));
        sb.append(" ");
        sb.append(TimeUtil.getFormatTimeHHmm(earliestTime));
        if (!TextUtils.isEmpty(carpoolOrder.chooseLatestTime)) {
            sb.append("-");
            sb.append(TimeUtil.getFormatTimeHHmm(latestTime));
        }
        sb.append(" 可载" + carpoolOrder.seatNum + "人");
        mTimeView.setText(sb.toString());
    }

    /**
     * Same as updateView except the seat count comes from surplusSeatNum instead of seatNum.
     */
    public void updateViewMore(CarpoolOrder carpoolOrder) {
        mStartView.setText(carpoolOrder.startPoint.pointName);
        mEndView.setText(carpoolOrder.endPoint.pointName);
        mCountView.setText("");
        long earliestTime = TimeUtil.getMills(carpoolOrder.chooseEarliestTime);
        long latestTime = 0;
        if (!TextUtils.isEmpty(carpoolOrder.chooseLatestTime)) {
            latestTime = TimeUtil.getMills(carpoolOrder.chooseLatestTime);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(TimeUtil.getFormatDate(earliestTime));
        sb.append(" ");
        sb.append(TimeUtil.getFormatTimeHHmm(earliestTime));
        if (!TextUtils.isEmpty(carpoolOrder.chooseLatestTime)) {
            sb.append("-");
            sb.append(TimeUtil.getFormatTimeHHmm(latestTime));
        }
        sb.append(" 可载" + carpoolOrder.surplusSeatNum + "人");
        mTimeView.setText(sb.toString());
    }
}
