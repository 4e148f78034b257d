/*
 * Keeps one shared instance that fans out navigation location fixes: components register an
 * OnLocationListener, and each update call passes the same location to every registered listener
 * in registration order.
 */
package com.sydefen.bus.driver.module.simulation;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationProvider {

    private static LocationProvider sProvider;
    private Context mContext;
    private List<OnLocationListener> mListeners = new ArrayList<>();

    private AMapNaviLocation mMapNaviLocation;

    private LocationProvider(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The context matters only on the first call, and only its application context is kept; later
     * calls return the existing instance.
     */
    public static LocationProvider getInstance(Context context) {
        if (sProvider == null) {
            sProvider = new LocationProvider(context);
        }
        return sProvider;
    }

    public void register(OnLocationListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void unRegister(OnLocationListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    public void update(AMapNaviLocation location) {
        for (OnLocationListener listener : mListeners) {
            listener.onLocation(location);
        }
    }
}
