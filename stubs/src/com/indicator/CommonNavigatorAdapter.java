// Stand-in for MagicIndicator's CommonNavigatorAdapter (the app keeps it as com.indicator): makes the
// tab titles and the indicator of a CommonNavigator.
package com.indicator;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
