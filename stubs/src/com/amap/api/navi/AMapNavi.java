// Stand-in for the AMap navigation SDK's AMapNavi (the navigation engine, not rebuilt): a route
// calculation gives, on the main looper, a straight-line path from the start (given, else Android's
// last-known location, else the first point) through the way points to the destination. Starting
// guidance reports onStartNavi and the whole path's remaining distance and time. Emulator guidance then
// moves along the path at the emulator speed (40 km/h when none is set), reporting each second on the
// main looper the position (onLocationChange) and the remaining distance and time (onNaviInfoUpdate),
// and at the end onArriveDestination and onEndEmulatorNavi; pauseNavi holds it, resumeNavi goes on.
// GPS guidance follows the device's fixes (through AMapLocationClient), reporting each as the position
// with the distance left from it along the path (time at 40 km/h). stopNavi and destroy end guidance.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    /** Error code of a calculation without a destination. */
    public static final int ERROR_NO_DESTINATION = 3;
    /** The speed (km/h) of emulator guidance without a set speed, and the one GPS guidance times with. */
    private static final int DEFAULT_SPEED = 40;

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
    private final Runnable emulatorStep = this::emulatorStep;
    private float travelled;
    private AMapLocationClient gpsClient;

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
            instance.stopNavi();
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
        stopNavi();
        naviStarted = true;
        final NaviInfo info = info(naviPath.getCoordList().get(0), 1, naviType == NaviType.EMULATOR ? speed() : DEFAULT_SPEED);
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onStartNavi(naviType);
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onNaviInfoUpdate(info);
        });
        if (naviType == NaviType.EMULATOR) {
            travelled = 0;
            handler.postDelayed(emulatorStep, 1000);
        } else {
            gpsClient = new AMapLocationClient(context);
            gpsClient.setLocationOption(new AMapLocationClientOption().setInterval(1000));
            gpsClient.setLocationListener(this::follow);
            gpsClient.startLocation();
        }
        return true;
    }

    /** One second of emulator guidance: on along the path at the emulator speed; past its end, arrival. */
    private void emulatorStep() {
        List<NaviLatLng> coords = naviPath.getCoordList();
        travelled += speed() / 3.6f;
        float left = travelled;
        int next = 1;
        while (next < coords.size() && left > distance(coords.get(next - 1), coords.get(next))) {
            left -= distance(coords.get(next - 1), coords.get(next++));
        }
        boolean arrived = next >= coords.size();
        int leg = Math.min(next, coords.size() - 1);
        NaviLatLng from = coords.get(Math.max(leg - 1, 0)), to = coords.get(leg);
        double f = arrived ? 1 : left / distance(from, to);
        NaviLatLng at = new NaviLatLng(from.getLatitude() + f * (to.getLatitude() - from.getLatitude()),
                from.getLongitude() + f * (to.getLongitude() - from.getLongitude()));
        float bearing = (float) ((Math.toDegrees(Math.atan2((to.getLongitude() - from.getLongitude()) * Math.cos(Math.toRadians(from.getLatitude())),
                to.getLatitude() - from.getLatitude())) + 360) % 360);
        report(new AMapNaviLocation(at, bearing, speed() / 3.6f, 5f, 0, System.currentTimeMillis()), info(at, next, speed()));
        if (!arrived) {
            handler.postDelayed(emulatorStep, 1000);
            return;
        }
        naviStarted = false;
        for (AMapNaviListener l : new ArrayList<>(listeners)) l.onArriveDestination();
        for (AMapNaviListener l : new ArrayList<>(listeners)) l.onEndEmulatorNavi();
    }

    /** GPS guidance: a device fix is the position; the next path point is the first one the fix is nearer to than the point before it. */
    private void follow(AMapLocation fix) {
        List<NaviLatLng> coords = naviPath.getCoordList();
        NaviLatLng at = new NaviLatLng(fix.getLatitude(), fix.getLongitude());
        int next = 1;
        while (next < coords.size() - 1 && distance(at, coords.get(next)) > distance(coords.get(next - 1), coords.get(next))) next++;
        report(new AMapNaviLocation(at, fix.getBearing(), fix.getSpeed(), fix.getAccuracy(), fix.getAltitude(), fix.getTime()), info(at, next, DEFAULT_SPEED));
    }

    private void report(AMapNaviLocation location, NaviInfo info) {
        for (AMapNaviListener l : new ArrayList<>(listeners)) l.onLocationChange(location);
        for (AMapNaviListener l : new ArrayList<>(listeners)) l.onNaviInfoUpdate(info);
    }

    /** What is left from a position heading for path point next: the distance to it and on along the path, its time at kmh. */
    private NaviInfo info(NaviLatLng at, int next, int kmh) {
        List<NaviLatLng> coords = naviPath.getCoordList();
        float step = next < coords.size() ? distance(at, coords.get(next)) : 0, meters = step;
        for (int i = next + 1; i < coords.size(); i++) meters += distance(coords.get(i - 1), coords.get(i));
        return new NaviInfo((int) meters, (int) (meters * 3.6f / kmh), (int) step, "");
    }

    private static float distance(NaviLatLng a, NaviLatLng b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    private int speed() {
        return emulatorSpeed > 0 ? emulatorSpeed : DEFAULT_SPEED;
    }

    public void stopNavi() {
        naviStarted = false;
        handler.removeCallbacks(emulatorStep);
        if (gpsClient != null) gpsClient.onDestroy();
        gpsClient = null;
    }

    public void pauseNavi() {
        handler.removeCallbacks(emulatorStep);
    }

    public void resumeNavi() {
        if (naviStarted && gpsClient == null) {
            handler.removeCallbacks(emulatorStep);
            handler.postDelayed(emulatorStep, 1000);
        }
    }

    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public void setUseInnerVoice(boolean useInnerVoice, boolean callBackText) {
        this.useInnerVoice = useInnerVoice;
    }
}
