/*
 * Puts the start layout's handle, track, text, mask and shadow into the slide bar and turns a full
 * slide into an onStartSchedule call.
 */
package com.sydefen.bus.driver.module.lineplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.sydefen.bus.driver.databinding.ViewStartScheduleBinding;

/**
 * Slide-to-start bar (view_start_schedule): a full slide to the right asks the listener to start
 * the schedule.
 */
public class StartView extends SlideScheduleView {

    public interface IStartListener {
        void onStartSchedule();
    }

    private IStartListener mListener;

    public StartView(Context context) {
        this(context, null);
    }

    public StartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view, attached, before its parts are handed to initView.
        ViewStartScheduleBinding binding = ViewStartScheduleBinding.inflate(LayoutInflater.from(context), this, true);
        initView(binding.icSlide, binding.layoutSlide, binding.tvDesc, binding.viewMask, binding.viewShadow);
        setDescView("向右滑动开始行程");
    }

    public void setListener(IStartListener listener) {
        mListener = listener;
    }

    /**
     * Disabling shows the mask and puts the handle back at the start.
     */
    public void setStartEnable(boolean enable) {
        setSlideEnable(enable);
    }

    /**
     * Without a listener, a full slide does nothing, and the handle stays at the end until reset
     * or setStartEnable(false).
     */
    @Override
    void onSlideEnd() {
        if (mListener != null) {
            mListener.onStartSchedule();
        }
    }
}
