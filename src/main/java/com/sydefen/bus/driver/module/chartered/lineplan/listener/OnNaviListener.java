/*
 * Callback carrying a display name and an AMap LatLng; GoOnStationView passes the origin, and
 * RouteView passes the chosen destination.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.listener;

import com.amap.api.maps.model.LatLng;

public interface OnNaviListener {

    /**
     * 导航
     */
    void onNavigation(String name, LatLng latLng);
}
