// Stand-in for the AMap location SDK's AMapLocationClient (a location device service): while started it
// reports on the main looper, first the newest last-known location that Android's LocationManager holds
// (GPS, network or passive), then each fix that the LocationManager delivers from the providers of the
// option's mode (high accuracy: GPS and network; device sensors: GPS; battery saving: network), at most
// one per option interval; with once-location set only the first fix. stopLocation and onDestroy stop it.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener deviceListener = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        handler.post(() -> {
            Location last = lastKnownLocation(context);
            if (last != null) report(last);
        });
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        for (String provider : providers(option.getLocationMode())) {
            try {
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, deviceListener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission or no such provider: nothing from this one
            }
        }
    }

    private static String[] providers(AMapLocationClientOption.AMapLocationMode mode) {
        switch (mode) {
            case Battery_Saving:
                return new String[]{LocationManager.NETWORK_PROVIDER};
            case Device_Sensors:
                return new String[]{LocationManager.GPS_PROVIDER};
            default:
                return new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        }
    }

    private void report(Location location) {
        if (!started || listener == null) return;
        if (option.isOnceLocation()) stopLocation();
        listener.onLocationChanged(new AMapLocation(location));
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(deviceListener);
    }

    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The newest last-known location of the device's providers, or null. */
    public static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission or no such provider: nothing from this one
            }
        }
        return best;
    }
}
