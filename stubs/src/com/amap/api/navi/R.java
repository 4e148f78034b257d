// Stand-in for the AMap navigation SDK's resource class R: the attributes the code names are the app's
// own (res/values/attrs.xml), so their ids are the app's generated ids.
package com.amap.api.navi;

public final class R {
    public static final class attr {
        public static final int amap_navi_color_bg_route_foot = com.sydefen.bus.driver.R.attr.amap_navi_color_bg_route_foot;
        public static final int amap_navi_color_bg_search_header = com.sydefen.bus.driver.R.attr.amap_navi_color_bg_search_header;
        public static final int amap_navi_color_text_btn_commit = com.sydefen.bus.driver.R.attr.amap_navi_color_text_btn_commit;
    }
}
