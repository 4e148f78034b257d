/*
 * Shows a loading image with a countdown text supplied from outside, and swallows all touches. It
 * keeps no state beyond these views; StatusView calls its reset and destroy in the same way as for
 * its sibling views.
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
 * Description: 停留界面，加载与倒计时
 */

public class StayView extends LinearLayout {

    private ImageView mLoading;
    private AnimationDrawable mAnimationDrawable;

    private TextView mCountDownView;

    public StayView(Context context) {
        this(context, null);
    }

    public StayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_view_stay, this);
        mLoading = findViewById(R.id.iv_loading);
        mCountDownView = findViewById(R.id.tv_count_down);
    }

    /**
     * The text is shown exactly as given; any formatting is up to the caller.
     */
    public void setCountDown(String countDown) {
        mCountDownView.setText(countDown);
    }

    /**
     * Returning true consumes every touch here, so presses on this view are not passed up to its
     * parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return true;
    }

    public void reset() {
        //暂时不用动作
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also runs when an ancestor is hidden, for example when StatusView hides this child.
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
