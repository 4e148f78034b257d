/*
 * Text tab title for the balance detail pages; it only forwards the context to
 * SimplePagerTitleView.
 */
package com.sydefen.bus.driver.module.netbus.view;

import android.content.Context;

import com.indicator.SimplePagerTitleView;

/**
 * 余额明细页的标签标题：普通色/选中色切换的文字标签。
 */
public class SimpleTitlePagerView extends SimplePagerTitleView {

    public SimpleTitlePagerView(Context context) {
        super(context);
    }
}
