/*
 * Fades an indicator in over 500 ms, then plays the signal image's frame animation and blinks the
 * direction image on and off every 800 ms. Each show that takes effect schedules a dismiss 6000 ms
 * later, which fades the view out over 500 ms and hides it. Once the signal animation has started,
 * hiding the view with GONE stops the frame animation, the blink runnables and both fade
 * animators.
 */
package com.dalnolia.pingche.module.smallbus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sydefen.bus.driver.R;

/**
 * Description: 信号view，显示信号和方向闪烁动画，6秒后自动隐藏
 */

public class SignalView extends FrameLayout {

    private ImageView mDirectionView;
    private ImageView mSignalView;
    private AnimationDrawable mAnimationDrawable;
    private ValueAnimator mShowAnimator;
    private ValueAnimator mHideAnimator;
    private Context mContext;

    public SignalView(Context context) {
        this(context, null);
    }

    public SignalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflate(context, R.layout.layout_station_signal, this);
        mDirectionView = findViewById(R.id.iv_direction);
        mSignalView = findViewById(R.id.iv_signal);
    }

    public void show() {

        // Calls made while the view is already visible return here, so they neither restart the
        // fade nor push back the pending dismiss.
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);

        mShowAnimator = ValueAnimator.ofFloat(0, 1f);
        mShowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setAlpha(value);
            }
        });

        mShowAnimator.addListener(new AnimatorListenerAdapter() {
            // Cancelling an Animator also delivers onAnimationEnd, so this flag keeps a cancelled
            // fade-in from starting the blink and signal animations.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) {
                    return;
                }
                startSignalAnim();
                startDirectionAnim();
            }
        });
        mShowAnimator.setDuration(500);
        mShowAnimator.start();

        // Removing first leaves at most one pending dismiss. For example: shown at 0 ms, blinking
        // from 500 ms, fade-out at 6000 ms, gone by 6500 ms.
        removeCallbacks(mDismissRunnable);
        postDelayed(mDismissRunnable, 6000);
    }

    private Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public void dismiss() {
        // Returns only for GONE; an INVISIBLE view still runs the fade-out and ends up GONE.
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(VISIBLE);
        mHideAnimator = ValueAnimator.ofFloat(1f, 0);
        mHideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setAlpha(value);
            }
        });
        mHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Becoming GONE triggers onVisibilityChanged, which stops the blinking and the
                // frame animation.
                setVisibility(GONE);
            }
        });
        mHideAnimator.setDuration(500);
        mHideAnimator.start();
    }

    private void startDirectionAnim() {
        mDirectionView.setVisibility(VISIBLE);
        // The first hide comes 800 ms after the direction image appears.
        postDelayed(mHideRunnable, 800);
    }

    /**
     * This runnable and mHideRunnable repost each other, giving a cycle of 800 ms on and 800 ms
     * off that runs until both are removed on GONE.
     */
    private Runnable mShowRunnable = new Runnable() {
        @Override
        public void run() {
            mDirectionView.setVisibility(VISIBLE);
            postDelayed(mHideRunnable, 800);
        }
    };

    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            mDirectionView.setVisibility(INVISIBLE);
            postDelayed(mShowRunnable, 800);
        }
    };

    private void startSignalAnim() {
        // The signal image's drawable is cast directly; a null drawable just skips starting.
        mAnimationDrawable = (AnimationDrawable) mSignalView.getDrawable();
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE) {
            // Cleanup happens only after startSignalAnim has stored a drawable, that is, after a
            // fade-in has finished.
            if (mAnimationDrawable != null) {
                mAnimationDrawable.stop();
                removeCallbacks(mHideRunnable);
                removeCallbacks(mShowRunnable);
                if (mShowAnimator != null) {
                    mShowAnimator.cancel();
                }
                if (mHideAnimator != null) {
                    mHideAnimator.cancel();
                }
            }
        }
    }
}
