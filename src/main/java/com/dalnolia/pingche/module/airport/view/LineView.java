/*
 * Inflates the driving line bar and fills it from two sources. A LinePlan gives the next station
 * and how many passengers get off there. setRetainView takes separate distance and time values
 * that the plan does not carry. Station and passenger taps are forwarded to listeners set from
 * outside and ignored while they are null.
 */
package com.dalnolia.pingche.module.airport.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.module.listener.IClientListener;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.sydefen.bus.driver.util.NaviUtil;

/**
 * Line bar shown while driving: next station, passengers getting off there, and the remaining
 * distance and time. Tapping the station or the passenger count asks for the lists.
 */
public class LineView extends FrameLayout {

    private TextView mNextStationView;
    private TextView mOffCountView;
    private TextView mDistanceView;
    private TextView mDistanceUnitView;
    private TextView mTimeView;
    private TextView mTimeUnitView;
    private INextStationListener mListener;
    private IClientListener mClientListener;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are looked up once after inflating the layout into this FrameLayout and reused by
     * every update.
     */
    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_view_airport_line_info, this);
        mNextStationView = findViewById(R.id.tv_next_station);
        mOffCountView = findViewById(R.id.tv_off_count);
        mDistanceView = findViewById(R.id.tv_distance);
        mDistanceUnitView = findViewById(R.id.tv_distance_unit);
        mTimeView = findViewById(R.id.tv_time);
        mTimeUnitView = findViewById(R.id.tv_time_unit);
        findViewById(R.id.layout_show_station).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.showStation();
                }
            }
        });
        findViewById(R.id.layout_line_client).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClientListener != null) {
                    mClientListener.showClient();
                }
            }
        });
    }

    public void setListener(INextStationListener listener) {
        mListener = listener;
    }

    public void setClientListener(IClientListener listener) {
        mClientListener = listener;
    }

    /**
     * A null plan clears the bar.
     */
    public void setLineInfo(LinePlan plan) {
        // The clear resets the station, the off count and both numbers, but the unit labels keep
        // their last text.
        if (plan == null) {
            mNextStationView.setText("下一站：暂无");
            mOffCountView.setText("0");
            mDistanceView.setText("");
            mTimeView.setText("");
            return;
        }
        // A plan refreshes only the passenger and station fields; distance and time change only
        // through setRetainView.
        updatePassengerInfo(plan);
    }

    public void updatePassengerInfo(LinePlan plan) {
        // Unlike setLineInfo, a null plan here leaves every field as it was.
        if (plan == null) {
            return;
        }
        // A negative count is shown as 0, and a null or empty station name falls back to the same
        // placeholder that the clear uses.
        mOffCountView.setText(Math.max(plan.willGetOffNum, 0) + "");
        if (!TextUtils.isEmpty(plan.nextStationName)) {
            mNextStationView.setText("下一站：" + plan.nextStationName);
        } else {
            mNextStationView.setText("下一站：暂无");
        }
    }

    /**
     * distance in metres, time in seconds; under a minute shows seconds, else whole minutes.
     */
    public void setRetainView(int distance, int time) {
        mDistanceView.setText(NaviUtil.getValue(distance));
        mDistanceUnitView.setText(NaviUtil.getUnit(distance));
        // Whole minutes truncate: 59 gives "59 秒", 60 and 119 both give "1 分钟". The distance value
        // and its unit both come from NaviUtil for the same number.
        if (time < 60) {
            mTimeView.setText(String.valueOf(time));
            mTimeUnitView.setText("秒");
        } else {
            mTimeView.setText(String.valueOf(time / 60));
            mTimeUnitView.setText("分钟");
        }
    }
}
