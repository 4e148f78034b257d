/*
 * Converts a few fixed colour resources into packed ARGB ints through the application instance's
 * resources, so callers need no Context of their own. The application instance must exist before
 * any of these methods run.
 */
package com.dalnolia.pingche.utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;

public class ColorUtils {
    public static int getFontRed() {
        return App.getInstance().getResources().getColor(R.color.red_FF5d3c);
    }

    public static int getFontGray() {
        return App.getInstance().getResources().getColor(R.color.text_gray);
    }

    public static int getFontBlue() {
        return App.getInstance().getResources().getColor(R.color.blue_normal);
    }

    public static int getFontDark() {
        return App.getInstance().getResources().getColor(R.color.text_primary_black);
    }

    public static int getFontSencondGray() {
        return App.getInstance().getResources().getColor(R.color.gray_969696);
    }

    /**
     * Accepts any colour resource id. An id that names no colour makes the resource lookup throw.
     */
    public static int getFontColor(int colorId) {
        return App.getInstance().getResources().getColor(colorId);
    }
}
