// Stand-in for the AMap navigation SDK's NextTurnTipView (the next-turn icon): a plain ImageView that
// keeps the icon type it is given (no icon is drawn).
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NextTurnTipView extends ImageView {
    private int iconType;

    public NextTurnTipView(Context context) {
        super(context);
    }

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NextTurnTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }
}
