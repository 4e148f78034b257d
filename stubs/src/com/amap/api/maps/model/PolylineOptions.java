// Stand-in for the AMap map SDK's PolylineOptions: the points and style of a line to add to the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Points come in only through addAll and nothing reads back; the SDK's PolylineOptions also has
 * add(LatLng...) and getters such as getPoints.
 */
public class PolylineOptions {
    public static final int DOTTEDLINE_TYPE_CIRCLE = 1;

    final List<LatLng> points = new ArrayList<>();
    int color = 0xFF000000;
    float width = 10f;
    float zIndex;
    boolean dottedLine;
    int dottedLineType;
    BitmapDescriptor customTexture;

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions setDottedLineType(int dottedLineType) {
        this.dottedLineType = dottedLineType;
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor customTexture) {
        this.customTexture = customTexture;
        return this;
    }
}
