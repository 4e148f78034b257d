/*
 * Reads and writes small typed settings in one private preferences file, opened through the
 * application context on every call. Each put writes with apply, so a read right after a put in
 * the same process sees the new value from memory while the disk write may still be pending. The
 * key constants are the names callers pass, and the station and activity-name helpers wrap the
 * string getters for two of them.
 */
package com.sydefen.bus.driver.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept in the app's SharedPreferences file.
 */
public class SharedPreferencesUtil {
    /**
     * Name of the preferences file; changing it makes the app read from a new, empty file and lose
     * the values already stored.
     */
    private static final String FILE_NAME = "driver_settings";

    public static final String KEY_FIRST_USE = "key_first_use";//首次使用（隐私弹窗）
    public static final String KEY_FACE_FAIL = "key_face_fail";//人脸核验失败次数
    public static final String KEY_FACE_SUCESSFUL = "key_face_sucessful";//人脸核验成功次数
    public static final String KEY_DRIVER_SIMULATED = "key_driver_simulated";//模拟导航
    public static final String KEY_DRIVER_NO_OFF = "key_driver_no_off";//小巴语音播报开关
    public static final String KEY_NetDRIVER_NO_OFF = "key_net_driver_no_off";//网约车语音播报开关
    public static final String KEY_NAVI_NO_OFF = "key_navi_no_off";//导航避开高速
    public static final String KEY_DRIVER_MODE = "key_driver_mode";//导航策略
    public static final String KEY_APPOINTMEN_RED_POINT = "key_appointmen_red_point";//预约单红点
    public static final String KEY_BUS_NO = "key_bus_no";//绑定的车牌号
    public static final String KEY_NEXT_STATION_NAME = "key_next_station_name";//下一站站名
    public static final String KEY_ACTIVITY_NAME = "key_activity_name";//人脸设备的核验页面

    /**
     * Using the application context keeps a short-lived Activity passed in from being tied to the
     * preferences; Android caches the instance per file name, so repeated calls are cheap.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent; a key stored under another type throws
     * ClassCastException.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * apply returns at once and writes to disk in the background, without reporting a failure to
     * the caller.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Shares KEY_NEXT_STATION_NAME with putNextStationName; a null defValue gives null when
     * nothing is stored yet.
     */
    public static String getNextStationName(Context context, String defValue) {
        return getString(context, KEY_NEXT_STATION_NAME, defValue);
    }

    public static void putNextStationName(Context context, String name) {
        putString(context, KEY_NEXT_STATION_NAME, name);
    }

    /**
     * This class has no matching setter, so within it only putString with KEY_ACTIVITY_NAME can
     * store this value.
     */
    public static String getActivityName(Context context, String defValue) {
        return getString(context, KEY_ACTIVITY_NAME, defValue);
    }
}
