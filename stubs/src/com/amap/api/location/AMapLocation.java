// Stand-in for the AMap location SDK's AMapLocation: an android.location.Location with the location
// service's error code and quality fields.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_NETWORK = 6;
    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_UNKNOWN = -1;
    public static final int TRUSTED_LEVEL_HIGH = 1;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    private int gpsAccuracyStatus = GPS_ACCURACY_UNKNOWN;
    private int satellites;
    private int trustedLevel = TRUSTED_LEVEL_HIGH;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** A fix taken from an Android location; GPS fixes count as good GPS accuracy. */
    public AMapLocation(Location location) {
        super(location);
        boolean gps = "gps".equals(location.getProvider());
        locationType = gps ? LOCATION_TYPE_GPS : LOCATION_TYPE_NETWORK;
        gpsAccuracyStatus = gps ? GPS_ACCURACY_GOOD : GPS_ACCURACY_UNKNOWN;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public int getSatellites() {
        return satellites;
    }

    public int getTrustedLevel() {
        return trustedLevel;
    }
}
