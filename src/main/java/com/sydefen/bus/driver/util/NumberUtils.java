package com.sydefen.bus.driver.util;

import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * @return String,#.##
     */
    public static String formatDouble(double dou) {
        String df1 = null;

        // "#" drops trailing zeros, so 2.50 gives "2.5" and 3.0 gives "3".
        DecimalFormat df = new DecimalFormat("#.##");
        df1 = df.format(dou);

        return df1;
    }
    /**
     * @return String,#.#
     */
    public static String formatDoubleMax1(double dou) {
        String df1 = null;

        DecimalFormat df = new DecimalFormat("#.#");
        df1 = df.format(dou);

        return df1;
    }
    //保留2位小数
    public static String formatDouble2(double dou) {
        String result="0.0";
        // "0.00" always keeps two decimals, so 3 gives "3.00". The separator follows the default
        // locale.
        DecimalFormat df = new DecimalFormat("0.00");
        result= df.format(dou);
        return result;
    }
}
