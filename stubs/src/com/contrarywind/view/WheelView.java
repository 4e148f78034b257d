// Stand-in for the Android-PickerView wheel library's WheelView: a TextView showing the current item
// of its adapter; a tap turns the wheel one item on (wrapping only when cyclic) and tells the
// OnItemSelectedListener, as a scroll that stops on that item would.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends TextView {
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> turnBy(1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index));
        setText(count == 0 ? "" : String.valueOf(adapter.getItem(currentItem)));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Turns the wheel by {@code items} and reports the item it stops on. */
    public void turnBy(int items) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        int next = currentItem + items;
        next = cyclic ? ((next % count) + count) % count : Math.max(0, Math.min(count - 1, next));
        setCurrentItem(next);
        if (listener != null) {
            listener.onItemSelected(currentItem);
        }
    }
}
