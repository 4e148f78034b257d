// Stand-in for the AMap map SDK's Projection: Web-Mercator screen position of a point for the current
// camera (256-pixel tiles, the camera target at the map's centre point).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final Point center;

    Projection(CameraPosition camera, Point center) {
        this.camera = camera;
        this.center = center;
    }

    public Point toScreenLocation(LatLng latLng) {
        double worldSize = 256 * Math.pow(2, camera.zoom);
        double dx = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * worldSize;
        double dy = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * worldSize;
        return new Point((int) Math.round(center.x + dx), (int) Math.round(center.y + dy));
    }

    private static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercatorY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
