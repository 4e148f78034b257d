/*
 * Formats meters for display: below 1000 as meters (999 gives "999米"), otherwise as kilometers
 * (1500 formats 1.5, then "公里").
 */
package com.sydefen.bus.driver.util;

public class DistanceUitl {
    public  static String   getDistance  (int  lastDistance ) {
        if (lastDistance < 1000) {
            return lastDistance + "米";
        } else {
            return NumberUtils.formatDoubleMax1(lastDistance / 1000f) + "公里";
        }
    }
}
