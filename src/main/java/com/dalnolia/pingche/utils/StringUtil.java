package com.dalnolia.pingche.utils;

import android.text.TextUtils;

/**
 * String helpers of the D screens.
 */
public class StringUtil {

    /** The passenger's key in the face library: the file name of the face image URL, without its extension. */
    public static String getPassengerId(String faceImgUrl) {
        if (TextUtils.isEmpty(faceImgUrl)) {
            return "";
        }
        String name = faceImgUrl.substring(faceImgUrl.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** A road distance in metres as the lists show it: under 1 km in metres ("800米"), else in km with one decimal ("3.5千米"). */
    public static String getDistaceQianMi(long metres) {
        if (metres < 1000) {
            return metres + "米";
        }
        return String.format(java.util.Locale.CHINA, "%.1f千米", metres / 1000.0);
    }

    /** A travel time in seconds as whole minutes, rounded up ("12分钟"). */
    public static String getTimeCostMin(long seconds) {
        return (seconds + 59) / 60 + "分钟";
    }
}
