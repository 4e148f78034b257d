package com.sydefen.bus.driver.module.home;

import com.sydefen.bus.driver.AppTesting;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.ShuttleService;

import org.robolectric.shadows.ShadowTextToSpeech;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/** Test support for the custom-bus screens: the stand-in's custom-bus driver signed in, its schedules, waiting for answers. */
public final class ShuttleTesting {
    /** The seed's custom-bus driver (bizType 1) and today's schedule of his. */
    public static final long DRIVER = 1001, SCHEDULE = 3001;

    private ShuttleTesting() {
    }

    /** Signs the custom-bus driver in. */
    public static void signIn(BackendServer server) {
        signIn(server, DRIVER);
    }

    /** Signs a seed driver in as login would (with a token the stand-in issued), location permission granted. */
    public static void signIn(BackendServer server, long driverId) {
        User user;
        synchronized (server.store) {
            JsonObject driver = server.store.find("drivers", "driverId", driverId);
            user = App.getAppGson().fromJson(driver, User.class);
            user.token = server.store.issueToken(driverId);
            user.bizTypeResList = new ArrayList<>();
            for (JsonElement type : driver.getAsJsonArray("bizTypes")) {
                user.bizTypeResList.add(App.getAppGson().fromJson(
                        server.store.find("bizTypes", "bizType", type.getAsInt()), BizTypeBean.class));
            }
        }
        App.getInstance().setUser(user);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static JsonObject schedule(BackendServer server, long scheduleId) {
        return server.store.find("schedules", "scheduleId", scheduleId);
    }

    /** Moves the schedule's departure to now and sets its status (LinePlanEnum). */
    public static JsonObject departNow(BackendServer server, long scheduleId, int status) {
        JsonObject s = schedule(server, scheduleId);
        synchronized (server.store) {
            s.addProperty("dayOffset", 0);
            s.addProperty("departTime", new SimpleDateFormat("HH:mm").format(new Date()));
            s.addProperty("status", status);
        }
        return s;
    }

    /** The schedule as the app gets it from the detail call. */
    public static LinePlan plan(BackendServer server, long scheduleId) {
        synchronized (server.store) {
            JsonObject p = ShuttleService.plan(server.store, schedule(server, scheduleId));
            return App.getAppGson().fromJson(p, LinePlan.class);
        }
    }

    /** Idles the main looper until the condition holds; the answers come on the stand-in's threads. */
    public static void await(BooleanSupplier condition) {
        AppTesting.await(condition);
    }

    /** Drags a slide bar's handle (StartView, StopView) to the end. */
    public static void swipe(View handle) {
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 2000, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 2000, 0, 0));
    }

    /** A GPS fix as the location device reports it. */
    public static AMapLocation fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return new AMapLocation(location);
    }

    /** The speech engines whose text was reported. */
    private static final Set<TextToSpeech> DONE = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * What the speech engine says since the last call until its queue is empty. Each engine is
     * started here; the end of its text comes from the main looper (the engine stand-in posts it),
     * and it starts the next engine. Ending it here too would drop a queued text.
     */
    public static List<String> spoken() {
        List<String> said = new ArrayList<>();
        TextToSpeech tts;
        while ((tts = ShadowTextToSpeech.getLastTextToSpeechInstance()) != null && !DONE.contains(tts)) {
            ShadowTextToSpeech engine = shadowOf(tts);
            if (engine.getLastSpokenText() == null) engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
            if (engine.getLastSpokenText() == null) break;
            DONE.add(tts);
            said.add(engine.getLastSpokenText());
            shadowOf(Looper.getMainLooper()).idle();
        }
        return said;
    }

    /** The shown view below root whose text contains the text, or null. */
    public static TextView findText(View root, String text) {
        return AppTesting.findText(root, text);
    }
}
