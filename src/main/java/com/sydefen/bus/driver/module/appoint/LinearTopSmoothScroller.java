package com.sydefen.bus.driver.module.appoint;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings the target row to the top of the list; slow halves the speed.
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {
    private final boolean mSlow;

    public LinearTopSmoothScroller(Context context, boolean slow) {
        super(context);
        mSlow = slow;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        float speed = super.calculateSpeedPerPixel(displayMetrics);
        return mSlow ? speed * 2 : speed;
    }
}
