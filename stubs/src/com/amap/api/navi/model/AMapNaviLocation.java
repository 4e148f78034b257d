// Stand-in for the AMap navigation SDK's AMapNaviLocation: a position the navigation engine reports.
package com.amap.api.navi.model;

/**
 * Immutable: getters return the six values exactly as passed in; nothing is checked or converted.
 */
public class AMapNaviLocation {
    private final NaviLatLng coord;
    private final float bearing;
    private final float speed;
    private final float accuracy;
    private final double altitude;
    private final long time;

    public AMapNaviLocation(NaviLatLng coord, float bearing, float speed, float accuracy, double altitude, long time) {
        this.coord = coord;
        this.bearing = bearing;
        this.speed = speed;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.time = time;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public float getBearing() {
        return bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public long getTime() {
        return time;
    }
}
