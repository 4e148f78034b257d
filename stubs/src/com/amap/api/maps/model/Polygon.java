// Stand-in for the AMap map SDK's Polygon: an area the (not rendered) map holds.
package com.amap.api.maps.model;

import java.util.List;

public class Polygon {
    private final List<Polygon> owner;
    private final PolygonOptions options;

    public Polygon(List<Polygon> owner, PolygonOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public void remove() {
        owner.remove(this);
    }
}
