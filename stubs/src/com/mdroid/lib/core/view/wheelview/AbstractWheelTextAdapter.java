package com.mdroid.lib.core.view.wheelview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the private base library's wheel text adapter (written from the app's callers):
 * each item is a TextView showing getItemText(index), styled by the text colour, size (sp),
 * gravity and padding set on the adapter.
 */
public abstract class AbstractWheelTextAdapter {
    protected final Context context;
    private int mTextColor = 0xFF333333;
    private int mTextSize = 16;
    private int mGravity = Gravity.CENTER;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(int sp) {
        mTextSize = sp;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    /** The view of one item. */
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(getItemText(index));
        view.setTextColor(mTextColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        view.setGravity(mGravity);
        view.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
        view.setSingleLine(true);
        return view;
    }
}
