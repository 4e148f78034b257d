/*
 * Draws a column of index keys and turns touches into key selections. update replaces the keys and
 * redraws. The view's height minus the navigation bar height is split evenly among the keys, and
 * both onDraw and onTouchEvent use that same item height, so a touch maps to the key drawn at that
 * height. While a finger is down, the current key shows in the optional overlay text and goes with
 * its position to the listener. Lifting or cancelling the touch hides the overlay.
 */
package com.dalnolia.pingche.module.carpool.home.city.all.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index of the city picker: one key per group, drawn top to bottom; touching a key
 * shows it in the overlay and reports it with its position.
 */
public class SideIndexBar extends View {

    private final List<String> mIndexItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels at the bottom that are left out of the key area.
     */
    private int mNavigationBarHeight;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mListener;
    /**
     * Last index reported during the current touch; it is -1 between touches, so the first key
     * touched is always reported.
     */
    private int mCurrentIndex = -1;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNavigationBarHeight(int height) {
        mNavigationBarHeight = height;
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mListener = listener;
    }

    public void update(List<String> items) {
        mIndexItems.clear();
        mIndexItems.addAll(items);
        invalidate();
    }

    private float itemHeight() {
        int height = getHeight() - mNavigationBarHeight;
        // For example, a height of 600 px, a 40 px bar and 14 keys give 40 px per key; no keys
        // give 0.
        return mIndexItems.isEmpty() ? 0 : (float) height / mIndexItems.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        for (int i = 0; i < mIndexItems.size(); i++) {
            // Each key is centred in its slot; adding half the text size moves the baseline so the
            // text sits near the slot's middle.
            canvas.drawText(mIndexItems.get(i), getWidth() / 2f, h * i + h / 2 + mPaint.getTextSize() / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        // With no keys, or no height left above the navigation bar, the touch is handed to View.
        if (h <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamped to the key range: with 40 px keys, y 125 gives index 3, a y above the
                // top gives 0 and a y below the last slot gives the last key.
                int index = Math.min(Math.max((int) (event.getY() / h), 0), mIndexItems.size() - 1);
                // The overlay and listener are updated only when the finger moves into a different
                // key, not on every move event.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    String key = mIndexItems.get(index);
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(key);
                    }
                    if (mListener != null) {
                        mListener.onIndexChanged(key, index);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
