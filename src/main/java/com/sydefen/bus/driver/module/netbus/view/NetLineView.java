/*
 * A compound view that inflates one layout and shows the next station, the remaining distance and
 * time, and three passenger counts, all filled by callers through public setters. Every
 * constructor ends in the three-argument one, which inflates the layout and binds the child views
 * once, so the setters depend on that having run. Taps on the next-station area are forwarded to
 * the listener given to setListener. Each setter writes only its own text views, so they may be
 * called in any order.
 */
package com.sydefen.bus.driver.module.netbus.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.NetPassengerResultBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.sydefen.bus.driver.util.NaviUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class NetLineView extends RelativeLayout{

    private RelativeLayout mLayoutNextStation;
    private TextView mOffCount, mOnCount, mCarCount;
    private TextView mRetainInfoView;
    private TextView mNextStationView;
    private INextStationListener mListener;

    public void setListener(INextStationListener listener) {
        mListener = listener;
    }

    private Context mContext;

    public NetLineView(Context context) {
        this(context, null);
    }

    public NetLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflate(mContext, R.layout.layout_net_view_line_info, this);
        mLayoutNextStation = (RelativeLayout) findViewById(R.id.layout_show_station);
        // throttleFirst lets the first tap through and drops any others within one second, so a
        // double tap calls showStation once. mListener is read at tap time, so setListener can
        // come after construction, and taps before then are ignored. The empty error consumer
        // swallows stream errors instead of leaving them without a handler.
        RxView.clicks(mLayoutNextStation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (mListener != null) {
                            mListener.showStation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mOffCount = (TextView) findViewById(R.id.tv_off_count);
        mOnCount = (TextView) findViewById(R.id.tv_on_count);
        mCarCount = (TextView) findViewById(R.id.tv_car_count);
        mRetainInfoView = (TextView) findViewById(R.id.tv_retain_info);
        mNextStationView = (TextView) findViewById(R.id.tv_next_station);

        // Fake bold is set on the paint rather than through a bold typeface.
        mNextStationView.getPaint().setFakeBoldText(true);
    }

    /**
     * 设置剩余信息
     *
     * @param surplusDistance 剩余距离
     * @param surplusTime     剩余时间，单位秒
     */
    public void setRetainInfo(int surplusDistance, int surplusTime) {
        String distance = NaviUtil.getValue(surplusDistance);
        String distanceUnit = NaviUtil.getUnit(surplusDistance);
        String unit;
        String time;
        // Below one minute the value is shown in seconds; otherwise integer division truncates to
        // whole minutes, e.g. 125 seconds becomes "2" with 5 seconds dropped.
        if (surplusTime < 60) {
            time = "" + surplusTime;
            unit = "秒";
        } else {
            time = surplusTime / 60 + "";
            unit = "分钟";
        }
        String text = "剩余" + distance + distanceUnit + "/" + time + unit;
        SpannableString spannableString = new SpannableString(text);
        // The offsets count from the two-character prefix "剩余", so the distance number starts at
        // index 2. If the distance text has 3 characters and its unit 2, the number spans 2 to 5
        // and the unit spans 5 to 7. The true flag makes the size 16 in dp.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF502E), 2, distance.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 2, distance.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The time number starts after the prefix, distance, unit and one "/" character. With the
        // lengths above it starts at 8 and, for a two-character time, ends at 10. Only the two
        // numbers are colored and enlarged; the units keep the view's default style.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF502E), distance.length() + 2 + distanceUnit.length() + 1, time.length() + 2 + distance.length() + distanceUnit.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), distance.length() + 2 + distanceUnit.length() + 1, time.length() + 2 + distance.length() + distanceUnit.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRetainInfoView.setText(spannableString);
    }

    public void updatePassengerInfo(NetPassengerResultBean netPassengerInfo) {
        // A null result leaves the previously shown counts in place.
        if (netPassengerInfo == null) {
            return;
        }
        // Negative counts are shown as "0".
        if (netPassengerInfo.getOffCnt >= 0) {
            mOffCount.setText(netPassengerInfo.getOffCnt + "");
        } else {
            mOffCount.setText("0");
        }
        if (netPassengerInfo.getOnCnt >= 0) {
            mOnCount.setText(netPassengerInfo.getOnCnt + "");
        } else {
            mOnCount.setText("0");
        }
        if (netPassengerInfo.receiveCnt >= 0) {
            mCarCount.setText(netPassengerInfo.receiveCnt + "");
        } else {
            mCarCount.setText("0");
        }
    }

    public void setStationName(NetRunningOrderBean netRunningBean) {
        if (netRunningBean != null) {
            // The placeholder is written first so that an old station name is cleared when
            // goToStartEnd is neither 1 nor 2 or the chosen stop name is empty. A null bean leaves
            // the text unchanged.
            mNextStationView.setText("下一站：暂无");
            // Value 1 shows startStop and value 2 shows endStop.
            if (netRunningBean.goToStartEnd == 1) {
                if (!TextUtils.isEmpty(netRunningBean.startStop)) {
                    mNextStationView.setText("下一站：" + netRunningBean.startStop);
                }
            } else if (netRunningBean.goToStartEnd == 2) {
                if (!TextUtils.isEmpty(netRunningBean.endStop)) {
                    mNextStationView.setText("下一站：" + netRunningBean.endStop);
                }
            }
        }
    }

}
