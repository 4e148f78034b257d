/*
 * Compound panel that inflates a line-info layout and lets callers fill two of its labels: the
 * remaining distance and time, with the numbers highlighted, and the next station name.
 */
package com.sydefen.bus.driver.module.simulation;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.NaviUtil;

public class SimulationLineView extends FrameLayout {

    private TextView mOffCount;
    private TextView mOnCount;
    private TextView mCarCount;
    private TextView mNextStationView;
    private TextView mRetainInfoView;
    private RelativeLayout mLayoutNextStation;

    private Context mContext;

    public SimulationLineView(Context context) {
        this(context, null);
    }

    public SimulationLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimulationLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        inflate(context, R.layout.layout_view_line_info, this);
        mLayoutNextStation = findViewById(R.id.layout_show_station);
        mOffCount = findViewById(R.id.tv_off_count);
        mOnCount = findViewById(R.id.tv_on_count);
        mCarCount = findViewById(R.id.tv_car_count);
        mRetainInfoView = findViewById(R.id.tv_retain_info);
        mNextStationView = findViewById(R.id.tv_next_station);
    }

    /**
     * Distance text and unit come from NaviUtil; a time under 60 is shown in seconds, otherwise in
     * whole minutes by integer division, so 150 seconds shows as 2 with the remainder dropped.
     */
    public void setRetainInfo(int remainDistance, int remainTime) {
        String value = NaviUtil.getValue(remainDistance);
        String unit = NaviUtil.getUnit(remainDistance);

        String timeValue;
        String timeUnit;
        if (remainTime < 60) {
            timeValue = remainTime + "";
            timeUnit = "秒";
        } else {
            timeValue = remainTime / 60 + "";
            timeUnit = "分钟";
        }
        String remainDateStr = "剩余" + value + unit + "/" + timeValue + timeUnit;
        SpannableString ss = new SpannableString(remainDateStr);
        // The prefix is two characters, so the distance number spans from index 2 to 2 plus its
        // length, coloured and set to 16 dp.
        ss.setSpan(new ForegroundColorSpan(0xFFFF502E), 2, 2 + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(16, true), 2, 2 + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The time number starts after the prefix, the distance number, the unit and the
        // one-character slash; for a 3-character number and a 2-character unit it spans from 8 to
        // 8 plus the time length, while both unit texts stay unstyled.
        ss.setSpan(new ForegroundColorSpan(0xFFFF502E), 2 + value.length() + unit.length() + 1,
                2 + value.length() + timeValue.length() + unit.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(16, true), 2 + value.length() + unit.length() + 1,
                2 + value.length() + timeValue.length() + unit.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRetainInfoView.setText(ss);
    }

    /**
     * A null or empty name shows the label prefix with a fixed fallback text instead.
     */
    public void setNextStationView(String msg){
        if(!TextUtils.isEmpty(msg)){
            mNextStationView.setText("下一站："+msg);
        }else{
            mNextStationView.setText("下一站：暂无");
        }
    }

}
