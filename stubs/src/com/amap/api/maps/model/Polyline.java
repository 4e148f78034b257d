// Stand-in for the AMap map SDK's Polyline: a line the (not rendered) map holds; remove() takes it
// off the map's list.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<Polyline> owner;
    private final PolylineOptions options;

    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public void setPoints(List<LatLng> points) {
        List<LatLng> copy = new ArrayList<>(points);
        options.points.clear();
        options.points.addAll(copy);
    }

    public void remove() {
        owner.remove(this);
    }
}
