package com.dalnolia.pingche.base;

import com.sydefen.bus.driver.base.Constants;

/**
 * Hosts of the small-bus and carpool services. They sit on the same site as the driver H5 pages
 * (Constants.H5_HOST_FEEL) and follow the environment S Constants selects; the ride-hailing push
 * follows Constants.HOST_RIDE. The stored network type is the one S Constants keeps.
 */
public class CarpoolConstants {
    public static final String H5_HOST = Constants.H5_HOST_FEEL;
    public static final String HOST = H5_HOST + "uplus/driver-v2/";
    public static final String HOST_API = H5_HOST + "uplus/api/";
    public static final String HOST_DATA = H5_HOST + "uplus/data/";
    public static final String WSS = toWebSocket(H5_HOST) + "uplus/ws";
    public static final String NetWSS = toWebSocket(Constants.HOST_RIDE) + "ws";

    /** https://… becomes wss://…, http://… becomes ws://…. */
    private static String toWebSocket(String url) {
        return url.replaceFirst("^http", "ws");
    }

    public static int getNetworkType() {
        return Constants.getNetworkType();
    }

    public static void setNetworkType(int type) {
        Constants.setNetworkType(type);
    }
}
