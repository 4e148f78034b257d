/*
 * Builds a minus button, a centred count label and a plus button in code, around a count that
 * starts at 1 and stays between 1 and 9. The buttons and outside callers all go through setCount,
 * which ignores values out of range or equal to the current one and tells the listener only about
 * a real change.
 */
package com.dalnolia.pingche.module.smallbus.pick.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Passenger count of a street pickup: minus, the count, plus (1 to 9).
 */
public class SelectCountView extends LinearLayout {
    private static final int MIN = 1;
    private static final int MAX = 9;

    public interface OnCountChangeListener {
        void onCountChanged(int count);
    }

    private final TextView mCountView;
    private int mCount = MIN;
    private OnCountChangeListener mListener;

    public SelectCountView(Context context) {
        this(context, null);
    }

    public SelectCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(button(context, "－", -1));
        mCountView = new TextView(context);
        mCountView.setGravity(Gravity.CENTER);
        mCountView.setMinWidth(80);
        addView(mCountView);
        addView(button(context, "＋", 1));
        mCountView.setText(String.valueOf(mCount));
    }

    private TextView button(Context context, String text, final int step) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(24, 8, 24, 8);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 9, plus asks for 10 and setCount drops it, so the listener is not called;
                // minus at 1 is dropped the same way.
                setCount(mCount + step);
            }
        });
        return view;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        mListener = listener;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        // The equality check stops setCount(current) from firing the listener. The starting value
        // 1 is set without a callback, so a listener hears only later changes.
        if (count < MIN || count > MAX || count == mCount) {
            return;
        }
        mCount = count;
        mCountView.setText(String.valueOf(count));
        if (mListener != null) {
            mListener.onCountChanged(count);
        }
    }
}
