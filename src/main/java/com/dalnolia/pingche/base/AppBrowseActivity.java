package com.dalnolia.pingche.base;

import android.content.Context;

import com.sydefen.bus.driver.util.SystemUtil;

/**
 * Opens a web page (H5 pages, payment links) the way the S screens do: SystemUtil.goWeb.
 */
public class AppBrowseActivity {
    public static void launch(Context context, String title, String url) {
        SystemUtil.goWeb(context, title, url);
    }
}
