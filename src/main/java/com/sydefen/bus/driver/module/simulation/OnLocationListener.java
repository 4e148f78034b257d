/*
 * Callback that receives each location passed to LocationProvider.update.
 */
package com.sydefen.bus.driver.module.simulation;

import com.amap.api.navi.model.AMapNaviLocation;

public interface OnLocationListener {

    void onLocation(AMapNaviLocation location);
}
