package com.sydefen.bus.driver.module.lineplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.sydefen.bus.driver.databinding.ViewStopScheduleBinding;

/**
 * Slide-to-stop bar (view_stop_schedule): a full slide to the right asks the listener to stop the
 * schedule; disabled (setStopEnable(false)) until the screen allows the trip to end.
 */
public class StopView extends SlideScheduleView {

    public interface IStopListener {
        void onStopSchedule();
    }

    private IStopListener mListener;

    public StopView(Context context) {
        this(context, null);
    }

    public StopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewStopScheduleBinding binding = ViewStopScheduleBinding.inflate(LayoutInflater.from(context), this, true);
        initView(binding.icSlide, binding.layoutSlide, binding.tvDesc, binding.viewMask, binding.viewShadow);
        setDescView("向右滑动结束行程");
    }

    public void setListener(IStopListener listener) {
        mListener = listener;
    }

    public void setStopEnable(boolean enable) {
        setSlideEnable(enable);
    }

    @Override
    void onSlideEnd() {
        if (mListener != null) {
            mListener.onStopSchedule();
        }
    }
}
