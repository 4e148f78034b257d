package com.dalnolia.pingche.utils;

import android.os.SystemClock;

/**
 * Drops repeated taps and requests that come too soon after the last accepted one.
 */
public class ClickUtils {
    /** When the last call was accepted (elapsed realtime); long ago at start. */
    private static long sLastClickTime = Long.MIN_VALUE / 2;

    /** True when less than a second has passed since the last accepted call. */
    public static boolean isFastClick() {
        return isFastClick(1);
    }

    /** True when less than the given number of seconds has passed since the last accepted call. */
    public static synchronized boolean isFastClick(int seconds) {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < seconds * 1000L) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
