// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (the app keeps it as com.indicator): the
// SimplePagerTitleView stand-in (colours switch at once instead of blending while scrolling).
package com.indicator;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
