/*
 * Routes touches through a ViewDragHelper. onInterceptTouchEvent asks the helper whether to take
 * over a gesture, and onTouchEvent feeds it every event. The callback captures any child and
 * clamps its new left and top so it stays inside the padded area.
 */
package com.dalnolia.pingche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * A FrameLayout whose children the user can drag anywhere inside it (the floating invite button
 * of the intercity carpool home), kept within the layout's bounds.
 */
public class VDHLayout extends FrameLayout {

    private final ViewDragHelper mDragHelper;

    public VDHLayout(Context context) {
        this(context, null);
    }

    public VDHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Clamps left to between paddingLeft and width minus child width minus
                // paddingRight. For example, width 1080, child 200 and no padding give 0 to 880,
                // so a drag to 950 stops at 880.
                return Math.min(Math.max(left, getPaddingLeft()), getWidth() - child.getWidth() - getPaddingRight());
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.min(Math.max(top, getPaddingTop()), getHeight() - child.getHeight() - getPaddingBottom());
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here after the down.
        return true;
    }
}
