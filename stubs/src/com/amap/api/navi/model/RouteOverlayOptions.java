// Stand-in for the AMap navigation SDK's RouteOverlayOptions: route drawing switches (kept).
package com.amap.api.navi.model;

public class RouteOverlayOptions {
    private boolean onRouteCameShow;
    private boolean turnArrowIs3D;

    public void setOnRouteCameShow(boolean show) {
        onRouteCameShow = show;
    }

    public void setTurnArrowIs3D(boolean is3D) {
        turnArrowIs3D = is3D;
    }
}
