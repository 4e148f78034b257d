/*
 * getItemOffsets and onDraw derive the same two flags from a child's adapter position and the item
 * count, so the space reserved by one is exactly where the other paints. The code assumes every
 * item takes one column and that rows fill from the left.
 */
package com.sydefen.bus.driver.module.netbus;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid of spanCount columns: horizontalSize pixels between columns,
 * filled with the horizontal drawable, and verticalSize pixels between rows, filled with the
 * vertical one. The outer edges get no gap.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mHorizontalDivider;
    private final Drawable mVerticalDivider;
    private final int mHorizontalSize;
    private final int mVerticalSize;
    private final int mSpanCount;

    public DividerGridItemDecoration(Drawable horizontalDivider, Drawable verticalDivider,
                                     int horizontalSize, int verticalSize, int spanCount) {
        mHorizontalDivider = horizontalDivider;
        mVerticalDivider = verticalDivider;
        mHorizontalSize = horizontalSize;
        mVerticalSize = verticalSize;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A cell is in the last column when its 1-based position is a multiple of the span: with 3
        // columns, positions 2, 5 and 8.
        boolean lastColumn = (position + 1) % mSpanCount == 0;
        // The last row starts at count minus the size of the final row, which is count % span, or
        // a full span when that is zero. With 3 columns, 7 items give a start of 6 and 6 items
        // give a start of 3.
        boolean lastRow = position >= count - (count % mSpanCount == 0 ? mSpanCount : count % mSpanCount);
        // Space goes only to the right and below, so each cell keeps its own left and top edges.
        outRect.set(0, 0, lastColumn ? 0 : mHorizontalSize, lastRow ? 0 : mVerticalSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int count = state.getItemCount();
            boolean lastColumn = (position + 1) % mSpanCount == 0;
            boolean lastRow = position >= count - (count % mSpanCount == 0 ? mSpanCount : count % mSpanCount);
            // A null drawable leaves the gap reserved but unpainted.
            if (mHorizontalDivider != null && !lastColumn) {
                // Painted in the gap to the right of the child, over the child's full height.
                mHorizontalDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + mHorizontalSize, child.getBottom());
                mHorizontalDivider.draw(c);
            }
            if (mVerticalDivider != null && !lastRow) {
                // Painted in the gap below the child, across the child's width.
                mVerticalDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mVerticalSize);
                mVerticalDivider.draw(c);
            }
        }
    }
}
