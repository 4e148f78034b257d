/*
 * Implements a slide-to-confirm bar. Dragging the lock image to the right moves it and widens a
 * shadow behind it, and reaching 185 dp fires onArrival once per gesture. Releasing earlier snaps
 * everything back through reset. A frame animation on the hint text starts at inflation and is
 * stopped by destroy when the view goes GONE or is detached.
 */
package com.dalnolia.pingche.module.smallbus.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;

public class ArrivalView extends RelativeLayout implements View.OnTouchListener {

    /**
     * True while the current drag can still spring back. It is cleared when the end is reached,
     * which makes the remaining MOVE events ignored and UP skip reset. UP or CANCEL sets it true
     * again, so after arrival the lock stays where it was until reset() is called from outside.
     */
    private boolean isResetable = true;
    /**
     * Screen x at ACTION_DOWN; moves are measured from it with raw coordinates, so the lock's own
     * translation does not shift the reference.
     */
    private float mRawX;
    private Context mContext;
    private View mShadowView;
    private ImageView mSlideLock;
    private ImageView mFontLoading;
    private AnimationDrawable mAnimationDrawable;

    public ArrivalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ArrivalView(Context context) {
        this(context, null);
    }

    public ArrivalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initView(Context context) {
        mContext = context;
        inflate(context, R.layout.layout_view_arrival, this);
        mSlideLock = findViewById(R.id.iv_slide_lock);
        // Only the lock image receives this listener, so a drag must start on it.
        mSlideLock.setOnTouchListener(this);
        mFontLoading = findViewById(R.id.iv_slide_font);
        mShadowView = findViewById(R.id.shadow);
        mAnimationDrawable = (AnimationDrawable) mFontLoading.getDrawable();
        mAnimationDrawable.start();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mRawX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isResetable) {
                    break;
                }
                // With a down at raw x 100 and density 2, maxRange is 370 px. A move to 400 gives
                // 300 and translates the lock by 300 px, while a move to 480 gives 380, which
                // reaches the end. Dragging left clamps to 0, and neither branch then runs, so the
                // lock holds its last position.
                int move = (int) (event.getRawX() - mRawX);
                int maxRange = AndroidUtils.dp2px(mContext, 185);
                if (move < 0) {
                    move = 0;
                }
                if (move > 0 && move < maxRange) {
                    mShadowView.setVisibility(VISIBLE);
                    // The shadow width follows the lock's x, which includes its translation, plus
                    // the margin dimension.
                    setWidth((int) mSlideLock.getX() + (int) App.getInstance().getResources().getDimension(R.dimen.arrive_view_margin));
                    mFontLoading.setVisibility(GONE);
                    mSlideLock.setTranslationX(move);
                } else if (move >= maxRange) {
                    // Cleared before notifying, so further MOVE events in the same gesture cannot
                    // fire onArrival again.
                    isResetable = false;
                    setWidth((int) mSlideLock.getX() + AndroidUtils.dp2px(mContext, 75));
                    if (mListener != null) {
                        mListener.onArrival();
                    }
                }

                break;

            case MotionEvent.ACTION_UP:  //滑动未到尽头的情况下
            case MotionEvent.ACTION_CANCEL:
                if (isResetable) {
                    reset();
                }
                isResetable = true;
                break;
        }
        // Consuming every event keeps the lock receiving MOVE and UP for the whole gesture.
        return true;
    }

    private void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = mShadowView.getLayoutParams();
        layoutParams.width = width;
        mShadowView.setLayoutParams(layoutParams);
    }

    /**
     * Restores the idle state: the shadow is hidden at its 65 dp base width, the hint is shown and
     * the lock returns to the start.
     */
    public void reset() {
        mShadowView.setVisibility(GONE);
        setWidth(AndroidUtils.dp2px(mContext, 65));
        mFontLoading.setVisibility(VISIBLE);
        mSlideLock.setTranslationX(0);
    }

    public interface OnStateListener {
        void onArrival();
    }

    private OnStateListener mListener;

    public void setListener(OnStateListener listener) {
        mListener = listener;
    }

    /**
     * Consumes touches on the container itself, so they do not reach views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The animation is not restarted here when the view becomes visible again, because destroy
        // drops the drawable reference.
        if (visibility == GONE) {
            destroy();
        }
    }

    public void setSlideView(int visibility) {
        mSlideLock.setVisibility(visibility);
    }

    public void setFontView(int visibility) {
        mFontLoading.setVisibility(visibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        destroy();
        super.onDetachedFromWindow();
    }

    /**
     * The null check makes repeated calls harmless.
     */
    public void destroy() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimationDrawable = null;
        }
    }
}
