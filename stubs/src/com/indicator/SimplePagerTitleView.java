// Stand-in for MagicIndicator's SimplePagerTitleView (the app keeps it as com.indicator): a TextView
// tab title in the normal colour, or the selected colour while its page is selected.
package com.indicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        setTextColor(color);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
