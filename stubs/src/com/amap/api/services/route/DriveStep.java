// Stand-in for the AMap search SDK's DriveStep: one straight leg of a driving route.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private final List<LatLonPoint> polyline;
    private final float distance;

    DriveStep(List<LatLonPoint> polyline, float distance) {
        this.polyline = polyline;
        this.distance = distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return distance / RouteSearch.AVERAGE_SPEED;
    }

    /** The turn hint of the leg (none for a straight leg). */
    public String getAssistantAction() {
        return "";
    }
}
