package com.mdroid.lib.core.view.recyclerView.flexibledivider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;

/**
 * Stand-in for the private base library's list divider (written from the app's callers): below
 * each row it leaves the gap the provider's dividerSize gives and draws the provider's drawable
 * there (none when null); rows the provider skips get no gap. Positions are data positions; the
 * adapter's header, empty and load-more rows get no divider.
 */
public class DrawableDivider extends RecyclerView.ItemDecoration {
    private final DrawableProvider mProvider;

    public DrawableDivider(DrawableProvider provider) {
        mProvider = provider;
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

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = dataPosition(parent, view);
        if (position < 0 || mProvider.isSkip(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, 0, Math.max(0, mProvider.dividerSize(position, parent)));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = dataPosition(parent, child);
            if (position < 0 || mProvider.isSkip(position)) continue;
            Drawable drawable = mProvider.dividerDrawable(position, parent);
            int size = mProvider.dividerSize(position, parent);
            if (drawable == null || size <= 0) continue;
            int top = child.getBottom() + Math.round(child.getTranslationY());
            drawable.setBounds(child.getLeft(), top, child.getRight(), top + size);
            drawable.draw(c);
        }
    }

    /** Tells the divider, per data position, its size in px, its drawable and whether to skip it. */
    public interface DrawableProvider {
        int dividerSize(int position, RecyclerView parent);

        Drawable dividerDrawable(int position, RecyclerView parent);

        default boolean isSkip(int position) {
            return false;
        }
    }
}
