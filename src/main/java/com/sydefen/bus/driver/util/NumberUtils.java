/*
 * Formats doubles as decimal strings using DecimalFormat patterns in the default locale and its
 * default half-even rounding.
 */
package com.sydefen.bus.driver.util;

import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * @return String,#.##
     */
    public static String formatDouble(double dou) {
        // Trailing zeros are dropped: 2.5 gives "2.5" and 3.0 gives "3".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(dou);
    }
    /**
     * @return String,#.#
     */
    public static String formatDoubleMax1(double dou) {
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(dou);
    }
    //保留2位小数
    public static String formatDouble2(double dou) {
        // Always shows two decimals: 3 gives "3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(dou);
    }
}
