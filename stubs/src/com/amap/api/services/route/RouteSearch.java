// Stand-in for the AMap search SDK's RouteSearch (an online route service, not rebuilt): a driving
// query answers on the main looper with one route of straight legs from the start through the
// passed-by points to the end, timed at AVERAGE_SPEED.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DRIVING_SINGLE_DEFAULT = 0;
    /** Assumed average driving speed (m/s, 30 km/h) for the times of straight-line routes. */
    static final float AVERAGE_SPEED = 30000f / 3600f;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final OnRouteSearchListener l = listener;
        if (l == null) return;
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.fromAndTo.from);
        if (query.passedByPoints != null) {
            points.addAll(query.passedByPoints);
        }
        points.add(query.fromAndTo.to);
        List<DriveStep> steps = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            LatLonPoint a = points.get(i - 1);
            LatLonPoint b = points.get(i);
            float metres = (float) AMapUtils.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            steps.add(new DriveStep(new ArrayList<>(Arrays.asList(a, b)), metres));
        }
        final DriveRouteResult result = new DriveRouteResult(Collections.singletonList(new DrivePath(steps)));
        new Handler(Looper.getMainLooper()).post(() -> l.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnRouteSearchListener {
        default void onBusRouteSearched(BusRouteResult result, int code) {}

        void onDriveRouteSearched(DriveRouteResult result, int code);

        default void onWalkRouteSearched(WalkRouteResult result, int code) {}

        default void onRideRouteSearched(RideRouteResult result, int code) {}
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;
        final List<LatLonPoint> passedByPoints;

        /**
         * The avoid polygons and avoid road are dropped and the stored mode has no effect on the
         * result, unlike the AMap SDK, where they shape the route it finds.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }
    }
}
