/*
 * Serializable record that joins the readings of one location fix (coordinates, bearing, speed,
 * accuracy, GPS details, error code) with the bus and trip context it is reported for. Its one
 * method derives a readable GPS strength.
 */
package com.dalnolia.pingche.bean.localbean;

import com.amap.api.location.AMapLocation;

/**
 * 一次定位：上报的位置，也是线路上的站点。
 */
public class LocationInfo extends BaseModel {
    public double lat;
    public double lng;
    public float angle;
    public float speed;
    public float accuracy;
    public double altitude;
    public String locationSource;
    public int locationType;
    public String gpsProvider;
    public int satelliteNum;
    public int gpsAccuracyStatus;
    public String gpsAccuracyStatusDesc;
    public int trustedLevel;
    public int errorCode;
    public String errorInfo;

    public long busId;
    public String busNo;
    public int bizType;
    public int linePlanId;
    public int nextStationId;
    public String nextStationName;
    public String stationName;
    public boolean hasPassenger;//是否载客
    public int distance;//剩余路程
    public long timestamp;
    public String time;

    /**
     * This getter computes the text from gpsAccuracyStatus and ignores the stored
     * gpsAccuracyStatusDesc field, so setting that field has no effect on what it returns.
     */
    public String getGpsAccuracyStatusDesc() {
        switch (gpsAccuracyStatus) {
            case AMapLocation.GPS_ACCURACY_GOOD:
                return "强";
            case AMapLocation.GPS_ACCURACY_BAD:
                return "弱";
            // Every status other than the good and bad constants, including an unset 0, maps here.
            default:
                return "无";
        }
    }
}
