// Stand-in for the AMap navigation SDK's AMapNavi (the navigation engine, not rebuilt): a route
// calculation gives, on the main looper, a straight-line path from the start (given, else Android's
// last-known location, else the first point) through the way points to the destination; starting
// guidance reports onStartNavi, then one onNaviInfoUpdate with the path's straight-line length and its
// time at the emulator speed (GPS guidance: 40 km/h); no movement is simulated.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    /** Error code of a calculation without a destination. */
    public static final int ERROR_NO_DESTINATION = 3;

    private static AMapNavi instance;
    private static boolean naviStarted;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private AMapNaviPath naviPath;
    private List<NaviLatLng> lastFrom;
    private List<NaviLatLng> lastTo;
    private List<NaviLatLng> lastWays;
    private int emulatorSpeed;
    private boolean useInnerVoice;
    private int nextPathId = 12;

    private AMapNavi(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AMapNavi getInstance(Context context) throws com.amap.api.maps.AMapException {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.listeners.clear();
            instance.handler.removeCallbacksAndMessages(null);
        }
        instance = null;
        naviStarted = false;
    }

    public static boolean isNaviStarted() {
        return naviStarted;
    }

    /** The device's id (Android's ANDROID_ID). */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> ways, int strategy) {
        return calculateDriveRoute(null, to, ways, strategy);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> ways, int strategy) {
        lastFrom = from;
        lastTo = to;
        lastWays = ways;
        final List<NaviLatLng> points = new ArrayList<>();
        if (from != null && !from.isEmpty()) {
            points.add(from.get(0));
        } else {
            Location last = AMapLocationClient.lastKnownLocation(context);
            if (last != null) {
                points.add(new NaviLatLng(last.getLatitude(), last.getLongitude()));
            }
        }
        if (ways != null) {
            points.addAll(ways);
        }
        if (to == null || to.isEmpty()) {
            final AMapCalcRouteResult failure = new AMapCalcRouteResult(ERROR_NO_DESTINATION, "终点错误", "no destination");
            handler.post(() -> {
                for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteFailure(failure);
            });
            return false;
        }
        points.add(to.get(0));
        final int pathId = nextPathId++;
        naviPath = new AMapNaviPath(pathId, points);
        paths.clear();
        paths.put(pathId, naviPath);
        final AMapCalcRouteResult result = new AMapCalcRouteResult(0, "success", "");
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteSuccess(result);
        });
        return true;
    }

    public boolean reCalculateRoute(int strategy) {
        return calculateDriveRoute(lastFrom, lastTo, lastWays, strategy);
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public boolean startNavi(final int naviType) {
        if (naviPath == null) return false;
        naviStarted = true;
        List<NaviLatLng> coords = naviPath.getCoordList();
        float meters = 0;
        for (int i = 1; i < coords.size(); i++) {
            meters += com.amap.api.maps.AMapUtils.calculateLineDistance(
                    new com.amap.api.maps.model.LatLng(coords.get(i - 1).getLatitude(), coords.get(i - 1).getLongitude()),
                    new com.amap.api.maps.model.LatLng(coords.get(i).getLatitude(), coords.get(i).getLongitude()));
        }
        int kmh = naviType == com.amap.api.navi.enums.NaviType.EMULATOR && emulatorSpeed > 0 ? emulatorSpeed : 40;
        final NaviInfo info = new NaviInfo((int) meters, (int) (meters * 3.6f / kmh), (int) meters, "");
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onStartNavi(naviType);
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onNaviInfoUpdate(info);
        });
        return true;
    }

    public void stopNavi() {
        naviStarted = false;
    }

    public void pauseNavi() {
    }

    public void resumeNavi() {
    }

    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public void setUseInnerVoice(boolean useInnerVoice, boolean callBackText) {
        this.useInnerVoice = useInnerVoice;
    }
}
