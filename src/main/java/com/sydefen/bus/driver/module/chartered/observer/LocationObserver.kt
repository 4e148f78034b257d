/*
 * Lifecycle observer type holding an optional AMap location client reference.
 */
package com.sydefen.bus.driver.module.chartered.observer

import androidx.lifecycle.LifecycleObserver
import com.amap.api.location.AMapLocationClient

class LocationObserver : LifecycleObserver {
    /**
     * Starts null, so callers must null-check before use.
     */
    private var mAMapLocationClient: AMapLocationClient? = null
}
