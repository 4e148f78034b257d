package com.mdroid.lib.core.view.recyclerView.stickyHeader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the private base library's sticky header decoration (written from the app's
 * callers): above the first row of each group (a change of getHeaderId) it leaves room for the
 * group's header view and draws it there; the header of the group at the top stays pinned to the
 * top until the next group's header pushes it away. A header view that is GONE takes no room.
 * Positions are data positions; the adapter's header, empty and load-more rows get no header.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter mAdapter;
    private final Map<Long, RecyclerView.ViewHolder> mHeaders = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        mAdapter = adapter;
    }

    private static int dataPosition(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) return -1;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof BaseRecyclerViewAdapter) {
            return ((BaseRecyclerViewAdapter<?>) adapter).getDataPosition(position);
        }
        return position;
    }

    private boolean startsGroup(int position) {
        return position == 0 || mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    private View header(RecyclerView parent, int position) {
        long id = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaders.get(id);
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            mHeaders.put(id, holder);
        }
        mAdapter.onBindHeaderViewHolder(holder, position);
        View view = holder.itemView;
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        view.measure(ViewGroup.getChildMeasureSpec(width, parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width),
                ViewGroup.getChildMeasureSpec(height, 0, view.getLayoutParams().height));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private static int heightOf(View header) {
        return header.getVisibility() == View.GONE ? 0 : header.getMeasuredHeight();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = dataPosition(parent, view);
        int top = position >= 0 && startsGroup(position) ? heightOf(header(parent, position)) : 0;
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        long drawnId = Long.MIN_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = dataPosition(parent, child);
            if (position < 0) continue;
            long id = mAdapter.getHeaderId(position);
            boolean first = drawnId == Long.MIN_VALUE;
            if (id == drawnId || (!first && !startsGroup(position))) continue;
            drawnId = id;
            View header = header(parent, position);
            int height = heightOf(header);
            if (height == 0) continue;
            int top = child.getTop() + Math.round(child.getTranslationY()) - height;
            if (first) {
                // pinned at the top, pushed up by the next group's first row
                top = Math.max(0, top);
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = dataPosition(parent, next);
                    if (nextPosition >= 0 && mAdapter.getHeaderId(nextPosition) != id) {
                        if (startsGroup(nextPosition)) {
                            int nextHeaderTop = next.getTop() - heightOf(header(parent, nextPosition));
                            top = Math.min(top, nextHeaderTop - height);
                        }
                        break;
                    }
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), top);
            header.draw(c);
            c.restore();
        }
    }
}
