package com.dalnolia.pingche.utils;

import android.text.TextUtils;

/**
 * Name helpers for texts shown to passengers.
 */
public class NameUtil {

    /** The family name: the first character of a Chinese full name. */
    public static String getLastName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name.substring(0, 1);
    }
}
