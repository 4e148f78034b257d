/*
 * Non-cancelable dialog shown when there are no orders, suggesting a station and counting down 20
 * seconds. The constructor inflates the layout and wires the close and guide buttons to the
 * onClickDialog callbacks. When a LinePlan is given it also speaks the suggested station through
 * SystemTTS, then shows itself and sizes its window. The owner drives the countdown by calling
 * setData with elapsed seconds and may call setarrowTime to show an arrival time; callbacks reach
 * the owner only after setOnClickLisen.
 */
package com.dalnolia.pingche.module.smallbus.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.sydefen.bus.driver.util.TimeUtil;

public class EmptyCarDialog extends Dialog {

    private TextView mTitleTime;
    private TextView mEmptyArrowTimeView;
    private View mEmptyArrowTimeLy;
    private TextView mStationNameView;
    private TextView mCountDownView;
    private ImageView mCloseView;
    /**
     * Null until setOnClickLisen is called; every button and the countdown end check it before
     * use.
     */
    private onClickDialog listener;

    public void setOnClickLisen(onClickDialog listener) {
        this.listener = listener;
    }

    public EmptyCarDialog(Activity context, LinePlan linePlan) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_smallbus_empty_dispatcher);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.empty_guide_bnt).setVisibility(View.VISIBLE);
        mCloseView = findViewById(R.id.ic_close);
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCloselClick();
                }
            }
        });
        findViewById(R.id.empty_guide_bnt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGuildeClick();
                }

            }
        });
        //  设置时间
        mTitleTime = findViewById(R.id.empty_title_time);
        mEmptyArrowTimeView = findViewById(R.id.tv_empty_arrowtime);
        mEmptyArrowTimeLy = findViewById(R.id.tv_empty_arrowtime_ly);
        mStationNameView = findViewById(R.id.tv_empty_station);
        mCountDownView = findViewById(R.id.tv_empty_count_down);
        mTitleTime.setText(TimeUtil.getFormatTimeYMDHm(System.currentTimeMillis()));
        mCountDownView.setText("20S");
        if (linePlan != null) {
            String stationName = linePlan.stationName;
            mStationNameView.setText(stationName);
            SystemTTS.getInstance(context).SpeakText("当前暂无订单，建议您前往站点 " + stationName);

        }
        // 设置宽度
        show();
        Display d = context.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is 90% of the display width, truncated: a 1080-pixel screen gives 972.
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        getWindow().setAttributes(p);     //设置生效
    }

    public void setData(int time) {
        //更新当前时间
        mTitleTime.setText(TimeUtil.getFormatTimeYMDHm(System.currentTimeMillis()));
        // time is elapsed seconds and becomes the remaining seconds, so setData(5) shows "15S". At
        // 20 or more, onTimeFinish fires instead and the countdown label is left unchanged; the
        // dialog does not dismiss itself here.
        time = 20 - time;
        if (time <= 0) {
            if (listener != null){
                listener.onTimeFinish();
            }
            return;
        }
        mTitleTime.setText(TimeUtil.getFormatTimeYMDHm(System.currentTimeMillis()));
        mCountDownView.setText(time + "S");
    }

    public void setarrowTime(long arrowtime) {
        mEmptyArrowTimeLy.setVisibility(View.VISIBLE);
        // arrowtime is added to System.currentTimeMillis(), so it is an offset in milliseconds
        // from now, formatted as hours and minutes.
        mEmptyArrowTimeView.setText(TimeUtil.formatHHmm(arrowtime + System.currentTimeMillis()));
    }



    public interface onClickDialog{
            void onCloselClick();
            void onGuildeClick();
            void onTimeFinish();

    }

}
