// Stand-in for the AMap map SDK's TileOverlay: a tile layer the (not rendered) map holds.
package com.amap.api.maps.model;

public class TileOverlay {
    private final TileOverlayOptions options;

    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }
}
