package com.dalnolia.pingche.module.airport;

import static com.dalnolia.pingche.module.CarpoolTesting.await;
import static com.dalnolia.pingche.module.CarpoolTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalnolia.pingche.module.CarpoolTesting;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AirportHomeActivityTest {
    private static BackendServer server;
    private ActivityController<AirportHomeActivity> controller;
    private AirportHomeActivity activity;

    @After
    public void closeHome() {
        controller.pause().stop().destroy();
    }

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void openHome() {
        CarpoolTesting.signIn(server, 1004);
        controller = Robolectric.buildActivity(AirportHomeActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Holds a prepare button until it opens. */
    private static void hold(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private JsonObject plan() {
        synchronized (server.store) {
            return server.store.find("carpoolPlans", "driverId", 1004);
        }
    }

    /** Job 1: on duty the order comes with its code; departing navigates to the first station, and arriving there leaves it. */
    @Test
    public void takesOrderDepartsAndArrives() {
        hold(activity.findViewById(R.id.prepare_view));
        View header = activity.findViewById(R.id.header_view);
        await(() -> header.getVisibility() == View.VISIBLE && findText(header, "A4001") != null);
        assertEquals(2, plan().get("status").getAsInt());

        hold(activity.findViewById(R.id.departure_view));
        View arrival = activity.findViewById(R.id.arrival_button_view);
        await(() -> arrival.getVisibility() == View.VISIBLE);
        assertEquals(3, plan().get("status").getAsInt());

        arrival.performClick();
        activity.getWindow().getDecorView().findViewById(R.id.confirm).performClick();
        await(() -> plan().getAsJsonArray("routeList").size() == 1);
        assertEquals("宝安机场T3", plan().getAsJsonArray("routeList").get(0).getAsJsonObject().get("stationName").getAsString());
    }
}
