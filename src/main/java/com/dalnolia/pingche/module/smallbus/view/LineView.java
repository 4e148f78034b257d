/*
 * Compact line card that shows passenger counts, the next station and the remaining distance and
 * time, with an optional arrow that makes the station row clickable. Row taps go through an
 * RxBinding click stream throttled to one per second. A tap reaches
 * `INextStationListener.showStation()` only when a listener is set and `setArrowRight(true)` has
 * been called. `setRetainInfo` builds a styled string in which the numeric parts are colored and
 * enlarged.
 */
package com.dalnolia.pingche.module.smallbus.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.sydefen.bus.driver.util.NaviUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class LineView extends FrameLayout {

    private Context mContext;
    private INextStationListener mListener;
    private TextView mOffCount;
    private TextView mOnCount;
    private TextView mCarCount;
    private RelativeLayout mLayoutNextStation;
    private TextView mNextStationView;
    private TextView mRetainInfoView;
    private View mArrowRightImg;
    /**
     * Mirrors the arrow's visibility and gates the click stream, so hiding the arrow also disables
     * the row.
     */
    private boolean mIsShow;

    public void setListener(INextStationListener listener) {
        mListener = listener;
    }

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

    /**
     * INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift when it is
     * toggled.
     */
    public void setArrowRight(boolean isShow) {
        mIsShow = isShow;
        if (isShow) {
            mArrowRightImg.setVisibility(VISIBLE);
        } else {
            mArrowRightImg.setVisibility(INVISIBLE);
        }
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_uplus_view_line_info, this);
        mLayoutNextStation = (RelativeLayout) findViewById(R.id.layout_show_station);
        mArrowRightImg = findViewById(R.id.ic_next);
        // `throttleFirst` passes only the first click in each one-second window, so rapid taps
        // trigger at most one `showStation()`.
        RxView.clicks(mLayoutNextStation).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (mListener != null && mIsShow) {
                    mListener.showStation();
                }
            }
        }, new Consumer<Throwable>() {
            // The empty error handler keeps a stream error from reaching RxJava's global error
            // handler; once an error arrives, no further clicks are delivered.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

        mOffCount = (TextView) findViewById(R.id.tv_off_count);
        mOnCount = (TextView) findViewById(R.id.tv_on_count);
        mCarCount = (TextView) findViewById(R.id.tv_car_count);
        mRetainInfoView = (TextView) findViewById(R.id.tv_retain_info);
        mNextStationView = (TextView) findViewById(R.id.tv_next_station);
        // Fake bold is drawn by the paint, so it applies to whatever text is later set on this
        // view.
        mNextStationView.getPaint().setFakeBoldText(true);
    }

    /**
     * The text is "剩余" + value + unit + "/" + time + suffix; `distance` goes through `NaviUtil`
     * for value and unit, and `time` is in seconds.
     */
    public void setRetainInfo(int distance, int time) {
        String value = NaviUtil.getValue(distance);
        String unit = NaviUtil.getUnit(distance);
        String text = "剩余";
        String minute;
        // Under 60 the time is shown in seconds; otherwise integer division truncates to whole
        // minutes, so 45 shows "45秒" and 125 shows "2分钟".
        if (time < 60) {
            minute = "" + time;
            text += value + unit + "/" + minute + "秒";
        } else {
            minute = "" + time / 60;
            text += value + unit + "/" + minute + "分钟";
        }
        SpannableString spannableString = new SpannableString(text);

        // The offset 2 skips the two-character "剩余" prefix; with a 3-character value, the colored,
        // 16dp span covers indices 2–4.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF502E), 2, 2 + value.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 2, 2 + value.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The time span starts after the value, the unit and the "/" (the +1); with a 3-char value
        // and 2-char unit it starts at 8 and covers the minute digits only, leaving the suffix
        // plain.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF502E), 2 + value.length() + unit.length() + 1,
            2 + value.length() + unit.length() + minute.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 2 + value.length() + unit.length() + 1,
            2 + value.length() + unit.length() + minute.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mRetainInfoView.setText(spannableString);
    }

    /**
     * Unlike the header version, a null plan is ignored; negative counts show as "0" and an empty
     * station name shows a placeholder.
     */
    public void updatePassengerInfo(LinePlan plan) {
        if (plan == null) {
            return;
        }
        if (plan.willGetOffNum >= 0) {
            mOffCount.setText(plan.willGetOffNum + "");
        } else {
            mOffCount.setText("0");
        }
        if (plan.willGoOnNum >= 0) {
            mOnCount.setText(plan.willGoOnNum + "");
        } else {
            mOnCount.setText("0");
        }
        if (plan.passengersNum >= 0) {
            mCarCount.setText(plan.passengersNum + "");
        } else {
            mCarCount.setText("0");
        }
        if (!TextUtils.isEmpty(plan.nextStationName)) {
            mNextStationView.setText("下一站：" + plan.nextStationName);
        } else {
            mNextStationView.setText("下一站：暂无");
        }
    }
}
