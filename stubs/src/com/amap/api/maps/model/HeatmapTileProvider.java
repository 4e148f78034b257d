// Stand-in for the AMap map SDK's HeatmapTileProvider: keeps the heat points (no tiles are drawn).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatmapTileProvider {
    private final List<LatLng> data;

    private HeatmapTileProvider(List<LatLng> data) {
        this.data = data;
    }

    public static class Builder {
        private final List<LatLng> data = new ArrayList<>();

        public Builder data(Collection<LatLng> latLngs) {
            data.addAll(latLngs);
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(data);
        }
    }
}
