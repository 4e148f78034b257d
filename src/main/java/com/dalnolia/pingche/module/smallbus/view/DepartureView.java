/*
 * Implements a press-and-hold button. ACTION_DOWN swaps the idle animation for a loading one and
 * schedules a runnable after ANIMATION_DURATION, and if the press lasts that long the runnable
 * marks the view opened and calls onDeparture. A release or cancel before then removes the
 * runnable and restores the idle animation. Once opened, presses do nothing until reset() is
 * called, and destroy stops the animation when the view goes GONE or is detached.
 */
package com.dalnolia.pingche.module.smallbus.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydefen.bus.driver.R;

public class DepartureView extends LinearLayout {
    /**
     * How long, in milliseconds, a press must be held before departure fires.
     */
    private static final int ANIMATION_DURATION = 1050;
    private AnimationDrawable mAnimationDrawable;
    private ImageView mCheckImage;
    private boolean isOpened;
    private OnStateListener mListener;

    /**
     * Posted on the view's handler, so it runs on the main thread.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isOpened = true;
            if (mListener != null) {
                mListener.onDeparture();
            }
        }
    };

    public DepartureView(Context context) {
        this(context, null);
    }

    public DepartureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DepartureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_view_depature, this);
        mCheckImage = findViewById(R.id.check_image);
        mAnimationDrawable = (AnimationDrawable) mCheckImage.getDrawable();
        mAnimationDrawable.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops whichever animation is running before the image is swapped or the press is
                // refused.
                if (mAnimationDrawable != null) {
                    mAnimationDrawable.stop();
                }

                if (isOpened) {
                    return true;
                } else {
                    mCheckImage.setImageResource(R.drawable.bg_animation_departure_loading);
                    mAnimationDrawable = (AnimationDrawable) mCheckImage.getDrawable();
                    mAnimationDrawable.start();
                    // A press held from 0 ms to 1050 ms lets the runnable fire, while a release at
                    // 800 ms reaches removeCallbacks below and cancels it.
                    postDelayed(runnable, ANIMATION_DURATION);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mAnimationDrawable != null) {
                    mAnimationDrawable.stop();
                }
                removeCallbacks(runnable);
                // After opening, the stopped loading frame stays on screen rather than the idle
                // animation.
                if (!isOpened) {
                    reset();
                }
                break;
        }
        return true;
    }

    /**
     * Clears isOpened, so the next hold can fire onDeparture again.
     */
    public void reset() {
        isOpened = false;
        mCheckImage.setImageResource(R.drawable.bg_animation_departure);
        mAnimationDrawable = (AnimationDrawable) mCheckImage.getDrawable();
        mAnimationDrawable.start();
    }

    public interface OnStateListener {
        void onDeparture();
    }

    public void setListener(OnStateListener listener) {

        mListener = listener;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE) {
            destroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        destroy();
        super.onDetachedFromWindow();
    }

    /**
     * The null check makes repeated calls harmless. A later press assigns a new drawable, so the
     * view keeps working after destroy.
     */
    public void destroy() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimationDrawable = null;
        }
    }
}
