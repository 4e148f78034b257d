// Stand-in for MagicIndicator's LinePagerIndicator as the app keeps it (com.indicator): a plain view
// holding the line settings, as high as its line (3dp); a selected page goes to its OnPagerSelectedListener.
package com.indicator;

import android.content.Context;
import android.view.View;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private int mode;
    private float lineWidth;
    private Integer[] colors;
    private OnPagerSelectedListener listener;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                Math.round(3 * getResources().getDisplayMetrics().density));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
    }

    public void setOnPagerSelectedListener(OnPagerSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    public interface OnPagerSelectedListener {
        void onPageSelected(int position);
    }
}
