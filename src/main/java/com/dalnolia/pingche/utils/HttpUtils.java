package com.dalnolia.pingche.utils;

import android.provider.Settings;

import com.sydefen.bus.driver.base.App;

/**
 * Values sent in the HTTP headers.
 */
public class HttpUtils {

    /**
     * The device's ANDROID_ID ("" when unknown).
     */
    public static String getAndroidId() {
        String id = Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
