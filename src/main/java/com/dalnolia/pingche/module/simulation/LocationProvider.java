/*
 * Lazily created shared relay that passes each navigation location fix to every registered
 * listener, in registration order. It keeps the application context rather than the caller's, so
 * an activity passed to getInstance is not held.
 */
package com.dalnolia.pingche.module.simulation;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationProvider {
    private static LocationProvider sProvider;
    private List<OnLocationListener> mListeners = new ArrayList<>();
    private AMapNaviLocation mMapNaviLocation;
    private Context mContext;

    private LocationProvider(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Not synchronized: the first call creates the instance, and later calls ignore their context
     * argument.
     */
    public static LocationProvider getInstance(Context context) {
        if (sProvider == null) {
            sProvider = new LocationProvider(context);
        }
        return sProvider;
    }

    public void register(OnLocationListener listener) {
        if (null != listener) {
            mListeners.add(listener);
        }
    }

    public void unRegister(OnLocationListener listener) {
        if (null != listener) {
            mListeners.remove(listener);
        }
    }

    /**
     * Listeners run synchronously on the caller's thread; they must not register or unregister
     * from inside onLocation, because the list is iterated directly.
     */
    public void update(AMapNaviLocation location) {
        for (OnLocationListener listener : mListeners) {
            listener.onLocation(location);
        }
    }
}
