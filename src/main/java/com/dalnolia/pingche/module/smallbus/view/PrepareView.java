/*
 * Turns a press-and-hold into a confirmation. Pressing swaps in a pressed animation and schedules
 * a callback, and holding for ANIMATION_DURATION milliseconds fires onPrepare on the listener.
 * Releasing earlier cancels the callback, reports onUp and restores the idle animation. After a
 * completed hold the release is ignored, so the view keeps its pressed look until reset is called
 * from outside.
 */
package com.dalnolia.pingche.module.smallbus.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydefen.bus.driver.R;

/**
 * Description: 准备view，长按到动画结束后回调准备事件
 */

public class PrepareView extends LinearLayout {

    private ImageView mCheckImage;

    private AnimationDrawable mAnimationDrawable;

    /**
     * Becomes true only when the delayed runnable runs; while it is true, a release skips both
     * onUp and reset.
     */
    private boolean isOpened;

    /**
     * Required hold in milliseconds; a release at 800 ms removes the pending callback, so
     * onPrepare never fires.
     */
    private static final int ANIMATION_DURATION = 1050;

    private OnStateListener mListener;
    private TextView mTimeView;
    private TextView mDescView;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_view_prepare, this);
        mCheckImage = findViewById(R.id.check_image);
        // The layout's image must hold an AnimationDrawable, or this cast throws.
        mAnimationDrawable = (AnimationDrawable) mCheckImage.getDrawable();
        mAnimationDrawable.start();
        mTimeView = findViewById(R.id.tv_time);
        mDescView = findViewById(R.id.tv_desc);
    }

    /**
     * Label variant without the time line; setTimeDesc makes that line visible again.
     */
    public void initAirport() {
        mDescView.setText("长按接单");
        mDescView.setTextSize(18);
        mTimeView.setVisibility(GONE);
    }

    public void setAirportDepature() {
        mDescView.setText("长按出发");
        mDescView.setTextSize(16);
        mTimeView.setVisibility(VISIBLE);
    }

    public void setTimeDesc(String time) {
        mTimeView.setVisibility(VISIBLE);
        mTimeView.setText(time);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.onDown();
                }

                // The drawable is null after destroy, so it is stopped only when present.
                if (mAnimationDrawable != null) {
                    mAnimationDrawable.stop();
                }

                // The pressed animation is loaded fresh so it plays from its first frame.
                mCheckImage.setImageResource(R.drawable.bg_animation_prepare);
                mAnimationDrawable = (AnimationDrawable) mCheckImage.getDrawable();
                mAnimationDrawable.start();
                postDelayed(runnable, ANIMATION_DURATION);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mAnimationDrawable != null) {
                    mAnimationDrawable.stop();
                }
                removeCallbacks(runnable);
                // If the hold already completed, onPrepare has fired and the pressed state is
                // kept; only an early release counts as an abort.
                if (!isOpened) {
                    if (mListener != null) {
                        mListener.onUp();
                    }
                    reset();
                }
                break;
        }
        // Consuming every event, the down included, keeps the matching up or cancel coming to this
        // view.
        return true;
    }

    /**
     * Clears the completed-hold flag and returns the image to the idle animation, reassigning the
     * drawable field that destroy may have nulled.
     */
    public void reset() {
        isOpened = false;
        mCheckImage.setImageResource(R.drawable.bg_animation_prepare_normal);
        mAnimationDrawable = (AnimationDrawable) mCheckImage.getDrawable();
        mAnimationDrawable.start();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isOpened = true;
            if (mListener != null) {
                mListener.onPrepare();
            }

        }
    };

    public void setListener(OnStateListener listener) {
        mListener = listener;
    }

    public interface OnStateListener {
        void onDown();

        void onUp();

        void onPrepare();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also runs when an ancestor changes visibility; destroy only stops the animation,
        // and reset or a new press creates another one.
        if (visibility == GONE) {
            destroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        destroy();
        super.onDetachedFromWindow();
    }

    public void destroy() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimationDrawable = null;
        }
    }
}
