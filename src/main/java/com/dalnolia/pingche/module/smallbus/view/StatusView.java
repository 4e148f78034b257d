/*
 * Hosts three child views and shows one at a time: each switch method hides every child, makes the
 * chosen one visible and resets it. It listens to PrepareView and DepartureView and forwards their
 * onPrepare and onDeparture calls to an IStatusListener. switchAnimationArrivalView shrinks the
 * departure child, then hides everything and plays a one-off circle animation. Detaching cancels
 * these animations and asks every child to release its own.
 */
package com.dalnolia.pingche.module.smallbus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.module.listener.IStatusListener;

/**
 * Description: 状态view，在准备、停留和出发三个view之间切换
 */

public class StatusView extends RelativeLayout implements PrepareView.OnStateListener, DepartureView.OnStateListener {

    private Context mContext;
    private PrepareView mPrepareView;
    private StayView mStayView;
    private DepartureView mDepartureView;
    private ImageView mCircleView;

    /**
     * May stay null; the forwarding callbacks check it before calling.
     */
    private IStatusListener mListener;

    public void setStatusListener(IStatusListener listener) {
        mListener = listener;
    }

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflate(context, R.layout.layout_status, this);
        mPrepareView = findViewById(R.id.prepare_view);
        mPrepareView.setListener(this);
        mStayView = findViewById(R.id.stay_view);
        mDepartureView = findViewById(R.id.departure_view);
        mDepartureView.setListener(this);
        mCircleView = findViewById(R.id.circle);
    }

    /**
     * Hiding a child with GONE reaches its onVisibilityChanged, and PrepareView and StayView stop
     * their animations there.
     */
    private void setAllGone() {
        mCircleView.setVisibility(GONE);
        mPrepareView.setVisibility(GONE);
        mStayView.setVisibility(GONE);
        mDepartureView.setVisibility(GONE);
    }

    public void switchPrepareView() {
        LogUtils.d("StatusView", "显示----mPrepareView");
        // Only this switch makes the container itself visible; the other switches assume it is
        // already shown.
        setVisibility(VISIBLE);
        setAllGone();
        mPrepareView.setVisibility(VISIBLE);
        // Reset runs after the child is made visible so the idle animation restarts and any
        // completed hold is cleared.
        mPrepareView.reset();
    }

    public void switchStayView() {
        LogUtils.d("StatusView", "显示----mStayView");
        setAllGone();
        mStayView.setVisibility(VISIBLE);
        mStayView.reset();
    }

    public void switchDepartureView() {
        Log.d("StatusView", "显示----switchDepartureView");
        setAllGone();
        mDepartureView.setVisibility(VISIBLE);
        mDepartureView.reset();
    }

    private AnimatorSet mDepartureAnimatorSet;

    public void switchAnimationArrivalView() {
        setAllGone();
        mDepartureView.setVisibility(VISIBLE);
        mDepartureView.reset();
        // Scales from full to half size over 100 ms with a linear interpolator, X and Y together.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(mDepartureView, "scaleX", 1f, 0.5f);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(mDepartureView, "scaleY", 1f, 0.5f);

        mDepartureAnimatorSet = new AnimatorSet();
        mDepartureAnimatorSet.setDuration(100);
        mDepartureAnimatorSet.setInterpolator(new LinearInterpolator());
        mDepartureAnimatorSet.playTogether(xAnimator, yAnimator);
        mDepartureAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Full scale is restored after hiding so the next switchDepartureView shows the
                // departure child at normal size.
                setAllGone();
                mDepartureView.setScaleX(1);
                mDepartureView.setScaleY(1);
                startArrivalViewAnim();
            }
        });

        mDepartureAnimatorSet.start();
    }

    private void startArrivalViewAnim() {

        mCircleView.setVisibility(VISIBLE);
        // The circle stays visible only while fade_in_center runs.
        mCircleAnimation = AnimationUtils.loadAnimation(mContext,
                R.anim.fade_in_center);
        mCircleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mCircleView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mCircleView.startAnimation(mCircleAnimation);
    }

    private Animation mCircleAnimation;

    @Override
    protected void onDetachedFromWindow() {
        destroy();
        mStayView.destroy();
        mDepartureView.destroy();
        mPrepareView.destroy();
        super.onDetachedFromWindow();
    }

    private void destroy() {
        // Cancelling the set still calls its end listener, which may start the circle animation;
        // cancelling the circle afterwards stops that too, so this order matters.
        if (mDepartureAnimatorSet != null) {
            mDepartureAnimatorSet.cancel();
            mDepartureAnimatorSet = null;
        }
        if (mCircleAnimation != null) {
            mCircleAnimation.cancel();
            mCircleAnimation = null;
        }
    }

    public void setCountDownView(String countDown) {
        // Passed straight to the stay child as display text, whichever child is currently shown.
        mStayView.setCountDown(countDown);
    }

    @Override
    public void onDown() {
        //prepare界面按下，不需要其他动作
    }

    @Override
    public void onUp() {
        //prepare界面抬起，不需要回调其他动作
    }

    /**
     * Raised when a hold on the prepare child completes.
     */
    @Override
    public void onPrepare() {
        if (mListener != null) {
            mListener.onPrepare();
        }
    }

    @Override
    public void onDeparture() {
        if (mListener != null) {
            mListener.onDeparture();
        }
    }
}
