/*
 * A plain AppCompatTextView subclass with no behaviour of its own; its three constructors pass
 * straight to the parent, so layouts can name it and get standard text view behaviour.
 */
package com.sydefen.bus.driver.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView of the boarding code on the small-bus home (progress_text).
 */
public class LineTextView extends AppCompatTextView {

    public LineTextView(Context context) {
        super(context);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
