// Stand-in for the AMap navigation SDK's AMapNaviPath: a calculated path, here the straight legs
// between its points (start, way points, destination), with their straight-line length.
package com.amap.api.navi.model;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AMapNaviPath {
    private final long pathId;
    private final List<NaviLatLng> coords;
    private final List<AMapNaviStep> steps = new ArrayList<>();

    public AMapNaviPath(long pathId, List<NaviLatLng> coords) {
        this.pathId = pathId;
        this.coords = coords;
        for (int i = 1; i < coords.size(); i++) {
            steps.add(new AMapNaviStep(new ArrayList<>(Arrays.asList(coords.get(i - 1), coords.get(i)))));
        }
    }

    public long getPathid() {
        return pathId;
    }

    public List<NaviLatLng> getCoordList() {
        return coords;
    }

    public List<AMapNaviStep> getSteps() {
        return steps;
    }

    public LatLngBounds getBoundsForPath() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (NaviLatLng c : coords) {
            builder.include(new LatLng(c.getLatitude(), c.getLongitude()));
        }
        return builder.build();
    }
}
