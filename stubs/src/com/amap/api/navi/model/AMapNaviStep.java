// Stand-in for the AMap navigation SDK's AMapNaviStep: one leg of a calculated path.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviStep {
    private final List<NaviLatLng> coords;
    private final List<Object> links = new ArrayList<>();

    public AMapNaviStep(List<NaviLatLng> coords) {
        this.coords = coords;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }

    /** The road links of the leg (the engine is not rebuilt: none). */
    public List<Object> getLinks() {
        return links;
    }
}
