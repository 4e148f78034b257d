// Stand-in for the AMap map SDK's TileOverlayOptions: a tile layer (e.g. a heat map) to add to the map.
package com.amap.api.maps.model;

public class TileOverlayOptions {
    HeatmapTileProvider tileProvider;

    public TileOverlayOptions tileProvider(HeatmapTileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }
}
