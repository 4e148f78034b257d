/*
 * Reports the active network's transport as a short label for the monitor logs, read from the
 * system ConnectivityManager through the app instance.
 */
package com.sydefen.bus.driver.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.sydefen.bus.driver.base.App;

/**
 * Device facts reported with the monitor logs.
 */
public class HeaderUtils {

    /**
     * Current network: "wifi", "mobile", "other" or "none".
     */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "none";
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // With no active network the capabilities are null, which is reported as "none".
        if (caps == null) {
            return "none";
        }
        // Wi-Fi is tested first, so a network offering both Wi-Fi and cellular reports "wifi".
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        return "other";
    }
}
