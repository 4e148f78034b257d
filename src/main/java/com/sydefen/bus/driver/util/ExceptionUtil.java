/*
 * Maps every throwable to one fixed message asking the user to check the network.
 */
package com.sydefen.bus.driver.util;

public class ExceptionUtil {
    public static String getMessage(Throwable throwable) {
        return "网络连接失败，请检查网络";
    }
}
