package com.sydefen.bus.driver.module.lineplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdroid.lib.core.utils.AndroidUtils;

/**
 * Slide-to-confirm bar of the schedule screens (layouts view_start_schedule and
 * view_stop_schedule): dragging the handle to the end of the bar (225dp at most) calls
 * {@link #onSlideEnd()} once; a shorter drag snaps back on release. While disabled, the mask
 * covers the bar and drags are ignored.
 */
abstract class SlideScheduleView extends RelativeLayout implements View.OnTouchListener {

    private View mSlideView;
    private View mTrackView;
    private TextView mDescView;
    private View mMaskView;
    private View mShadowView;

    private float mRawX;
    private boolean isResetable = true;
    private boolean mEnable = true;

    SlideScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void initView(View slideView, View trackView, TextView descView, View maskView, View shadowView) {
        mSlideView = slideView;
        mTrackView = trackView;
        mDescView = descView;
        mMaskView = maskView;
        mShadowView = shadowView;
        mSlideView.setOnTouchListener(this);
    }

    /** Called once when the handle reaches the end of the bar. */
    abstract void onSlideEnd();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mEnable) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mRawX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the end is reached, further moves are ignored until the finger is lifted.
                if (!isResetable) {
                    return true;
                }
                int translation = Math.max((int) (event.getRawX() - mRawX), 0);
                int end = getSlideEnd();
                if (translation < end) {
                    mShadowView.setVisibility(View.VISIBLE);
                    setShadowWidth(translation + mSlideView.getWidth());
                    mSlideView.setTranslationX(translation);
                } else {
                    isResetable = false;
                    mSlideView.setTranslationX(end);
                    onSlideEnd();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isResetable) {
                    reset();
                }
                isResetable = true;
                break;
        }
        return true;
    }

    private int getSlideEnd() {
        int end = AndroidUtils.dp2px(getContext(), 225);
        int track = mTrackView.getWidth() - mSlideView.getWidth();
        return track > 0 ? Math.min(end, track) : end;
    }

    private void setShadowWidth(int width) {
        ViewGroup.LayoutParams layoutParams = mShadowView.getLayoutParams();
        layoutParams.width = width;
        mShadowView.setLayoutParams(layoutParams);
    }

    /** Puts the handle back at the start of the bar. */
    public void reset() {
        mShadowView.setVisibility(View.GONE);
        mSlideView.setTranslationX(0);
    }

    public void setDescView(String desc) {
        mDescView.setText(desc);
    }

    void setSlideEnable(boolean enable) {
        mEnable = enable;
        mMaskView.setVisibility(enable ? View.GONE : View.VISIBLE);
        if (!enable) {
            reset();
        }
    }

    public boolean isEnable() {
        return mEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch on the bar so it does not pass to views behind it.
        return true;
    }
}
