/*
 * A horizontal row that inflates layout_line_view into itself and binds three labels. setLineView
 * shows only the plan's verifyCode. setStation shows the stop name and a boarding/alighting count
 * line.
 */
package com.sydefen.bus.driver.module.lineplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;

public class LineView extends LinearLayout {

    @BindView(R.id.tv_station_name)
    TextView mStationNameView;
    @BindView(R.id.tv_station_count)
    TextView mStationCountView;
    @BindView(R.id.tv_code)
    TextView mCodeView;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_line_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Only the code label is filled here. The station labels keep whatever setStation last wrote.
     */
    public void setLineView(LinePlan plan) {

        mCodeView.setText(plan.verifyCode);
    }

    public void setStation(ShuttleStop stop) {
        mStationNameView.setText(stop.stopName);
        // Builds the count text from the two numbers. For example, onNum 3 and offNum 1 give "3人上
        // 1人下".
        mStationCountView.setText(stop.onNum + "人上  " + stop.offNum + "人下");
    }
}
