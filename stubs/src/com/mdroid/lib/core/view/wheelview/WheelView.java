/*
 * Shows five adapter items in a vertical column, with the current item between two lines, and
 * moves the current item when dragged or tapped, telling the changing listeners of each change.
 */
package com.mdroid.lib.core.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the private base library's wheel picker (written from the app's callers): a
 * vertical column of VISIBLE_ITEMS items from the adapter with the current item in the middle
 * between two lines (and, if set, faded items above and below). A vertical drag moves the current
 * item one step per item height (wrapping round when cyclic); each change of the current item,
 * by drag or by setCurrentItem, is reported to the changing listeners.
 */
public class WheelView extends LinearLayout {
    private static final int VISIBLE_ITEMS = 5;

    private AbstractWheelTextAdapter mAdapter;
    private int mCurrentItem;
    private boolean mCyclic;
    private boolean mDrawShadows = true;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private final Paint mLinePaint = new Paint();
    private float mLastY;
    private float mDragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        mAdapter = adapter;
        if (mCurrentItem >= count()) mCurrentItem = Math.max(0, count() - 1);
        rebuild();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        rebuild();
    }

    public void setDrawShadows(boolean drawShadows) {
        mDrawShadows = drawShadows;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!mCyclic) return;
            index = ((index % count) + count) % count;
        }
        if (index == mCurrentItem) return;
        int old = mCurrentItem;
        mCurrentItem = index;
        rebuild();
        for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void rebuild() {
        removeAllViews();
        int count = count();
        int half = VISIBLE_ITEMS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = mCurrentItem + offset;
            if (mCyclic && count > 0) index = ((index % count) + count) % count;
            View item;
            if (count > 0 && index >= 0 && index < count) {
                item = mAdapter.getItem(index, null, this);
            } else {
                item = new View(getContext());
                item.setVisibility(INVISIBLE);
            }
            if (mDrawShadows && offset != 0) item.setAlpha(0.4f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : getResources().getDisplayMetrics().density * 40;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = Math.round(getResources().getDisplayMetrics().density * 40 * VISIBLE_ITEMS);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDragged = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            // Unlike the library's wheel, which scrolls its items smoothly and keeps moving after
            // a fling, this stub rebuilds the column one whole item at a time, once per item
            // height dragged, with no animation and no fling.
            case MotionEvent.ACTION_MOVE:
                mDragged += event.getY() - mLastY;
                mLastY = event.getY();
                float step = itemHeight();
                while (mDragged >= step) {
                    mDragged -= step;
                    setCurrentItem(mCurrentItem - 1);
                }
                while (mDragged <= -step) {
                    mDragged += step;
                    setCurrentItem(mCurrentItem + 1);
                }
                return true;
            case MotionEvent.ACTION_UP: {
                // a tap on an item above or below the middle moves to it
                if (Math.abs(mDragged) < itemHeight() / 4) {
                    int row = (int) (event.getY() / itemHeight());
                    setCurrentItem(mCurrentItem + row - VISIBLE_ITEMS / 2);
                }
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float step = itemHeight();
        float top = step * (VISIBLE_ITEMS / 2);
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + step, getWidth(), top + step, mLinePaint);
    }
}
