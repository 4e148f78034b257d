/*
 * Wraps android.util.Log so that each level writes only while the static isDebug flag is true,
 * which is false until set. Most methods put the caller's "(File.java:line)" in front of the
 * message, taken from the current thread's stack trace.
 */
package com.sydefen.bus.driver.util;

import android.util.Log;

public class LogUtils {
    private final static String APP_TAG = "demoUtils";

    public static final boolean LOG_ENABLE = false;
    public static boolean isDebug;

    /**
     * Walks the stack from the top and skips native frames, the Thread.getStackTrace frame and
     * every LogUtils frame. The first remaining frame is the code that called the logger. Returns
     * null if no frame is left.
     */
    private static String getFunctionName() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

        if (sts == null) {
            return null;
        }

        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }

            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }

            if (st.getClassName().equals(LogUtils.class.getName())) {
                continue;
            }

            return "(" + st.getFileName() + ":" + st.getLineNumber() + ")";
        }

        return null;
    }

    /**
     * Does the same stack walk as getFunctionName and returns the same caller location.
     */
    private static String getFunctionNameI() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

        if (sts == null) {
            return null;
        }

        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }

            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }

            if (st.getClassName().equals(LogUtils.class.getName())) {
                continue;
            }

            return "(" + st.getFileName() + ":" + st.getLineNumber() + ")";
        }

        return null;
    }

    /**
     * The one-argument overloads log under the fixed APP_TAG; the two-argument ones use the
     * caller's tag.
     */
    public static void v(String msg) {
        if (isDebug) {
            Log.v(APP_TAG, getMsgFormat(msg));
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(tag,  getMsgFormat(msg));
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(APP_TAG, getMsgFormat(msg));
        }
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String msg) {
        if (isDebug) {
            // Builds the location prefix directly, with the same output as getMsgFormat.
            Log.i(APP_TAG, getFunctionName() + " " + msg);
        }
    }
    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, getMsgFormat(msg));
        }
    }
    public static void w(String msg) {
        if (isDebug) {
            Log.w(APP_TAG, getMsgFormat(msg));
        }
    }
    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, getMsgFormat(msg));
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(APP_TAG, getMsgFormat(msg));
        }
    }
    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, getMsgFormat(msg));
        }
    }


    public static void info(String tag, int level, String msg) {
    }

    private static String getMsgFormat(String msg) {
        return  getFunctionName() + " " + msg;
    }
}
