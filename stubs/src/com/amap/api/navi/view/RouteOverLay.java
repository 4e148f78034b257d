// Stand-in for the AMap navigation SDK's RouteOverLay: draws a calculated path on the map as one
// polyline through its points (nothing is rendered; the AMap keeps the line).
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at most one polyline: addToMap first removes the previous line, then draws straight
 * through the path's points.
 */
public class RouteOverLay {
    private final AMap map;
    private AMapNaviPath path;
    private Polyline polyline;
    private boolean arrowOnRoute;
    private boolean lightsVisible;
    private boolean naviArrowVisible;
    private boolean trafficLine;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public void setAMapNaviPath(AMapNaviPath path) {
        this.path = path;
    }

    public void addToMap() {
        removeFromMap();
        if (map == null || path == null) return;
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng c : path.getCoordList()) {
            points.add(new LatLng(c.getLatitude(), c.getLongitude()));
        }
        polyline = map.addPolyline(new PolylineOptions().addAll(points));
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * Empty here: the drawn line does not change as the vehicle moves.
     */
    public void updatePolyline(AMapNaviLocation location) {
    }

    public void destroy() {
        removeFromMap();
        path = null;
    }

    public void setArrowOnRoute(boolean b) {
        arrowOnRoute = b;
    }

    public void setLightsVisible(boolean b) {
        lightsVisible = b;
    }

    public void setNaviArrowVisible(boolean b) {
        naviArrowVisible = b;
    }

    public void setTrafficLine(boolean b) {
        trafficLine = b;
    }
}
