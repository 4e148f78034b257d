package com.dalnolia.pingche.module.airport;

import static com.dalnolia.pingche.module.CarpoolTesting.await;
import static com.dalnolia.pingche.module.CarpoolTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalnolia.pingche.module.CarpoolTesting;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.server.PushHub;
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

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
        synchronized (server.store) {
            // each test starts off duty with the seed's order waiting
            server.store.table("carpoolPlans").remove(server.store.find("carpoolPlans", "driverId", 1004));
            JsonObject order = server.store.find("airportOrders", "code", "A4001");
            order.addProperty("status", 0);
            order.addProperty("startInMinutes", 10);
        }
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

    /** On duty the order comes with its code; departing navigates to the first station, and arriving there leaves it. */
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

    /** On duty, with the plan waiting to depart (header shown). */
    private View onDuty() {
        hold(activity.findViewById(R.id.prepare_view));
        View header = activity.findViewById(R.id.header_view);
        // the layout shows the header before any answer: wait for the order's code in it
        await(() -> header.getVisibility() == View.VISIBLE && findText(header, "A4001") != null);
        return header;
    }

    /** Stopping asks for a reason (the first is preselected); the shift ends and the hold-to-take-orders button is back. */
    @Test
    public void stopWithReasonEndsShift() {
        onDuty();
        View decor = activity.getWindow().getDecorView();
        activity.findViewById(R.id.stop_button_view).performClick();
        synchronized (server.store) {
            // the reasons come once the closing dialog is gone, as over a real network: a
            // DialogPlus does not show while another one is still attached
            CarpoolTesting.click(decor, "确定");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        await(() -> findText(decor, "请选择停运原因") != null);
        CarpoolTesting.click(decor, "确定");

        await(() -> activity.findViewById(R.id.prepare_view).getVisibility() == View.VISIBLE);
        assertNull(plan());
        synchronized (server.store) {
            assertEquals(1, server.store.find("carpoolStops", "driverId", 1004).get("reasonId").getAsInt());
        }
    }

    /** Closing the screen within its first second, before the map is set up, does not crash. */
    @Test
    public void closesBeforeMapSetup() {
        Robolectric.buildActivity(AirportHomeActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A start refused as too early (100018) counts 30 s down to the retry. */
    @Test
    public void earlyStartCountsDownToRetry() {
        synchronized (server.store) {
            server.store.find("airportOrders", "code", "A4001").addProperty("startInMinutes", 60);
        }
        onDuty();
        hold(activity.findViewById(R.id.departure_view));
        await(() -> "未到出发时间".equals(ShadowToast.getTextOfLatestToast()));
        TextView time = activity.findViewById(R.id.departure_view).findViewById(R.id.tv_time);
        await(() -> time.getText().toString().startsWith("00:"));
        assertTrue(time.getText().toString(), time.getText().toString().compareTo("00:30") <= 0);
        assertEquals(2, plan().get("status").getAsInt());
    }

    /** The passenger sheet lists the plan's orders. */
    @Test
    public void passengerSheetListsOrders() {
        View header = onDuty();
        header.findViewById(R.id.layout_header_client).performClick();
        View decor = activity.getWindow().getDecorView();
        await(() -> decor.findViewById(R.id.list) != null
                && ((RecyclerView) decor.findViewById(R.id.list)).getAdapter().getItemCount() == 2);
    }

    /**
     * Line updates (3001) are acknowledged with the last accepted sequence number: 1 restarts the
     * sequence, a stale number is acknowledged but not taken.
     */
    @Test
    public void lineUpdatesAreAcknowledgedInSequence() {
        onDuty();
        await(() -> server.push.connected(PushHub.Channel.PUSH) == 1);
        long linePlanId = plan().get("linePlanId").getAsLong();
        long[] expected = {0, 1, 3, 3};
        long[] sent = {1, 3, 2, 4};
        for (int i = 0; i < sent.length; i++) {
            JsonObject update = new JsonObject();
            update.addProperty("linePlanId", linePlanId);
            update.addProperty("sequenceNum", sent[i]);
            update.addProperty("cancelTicket", "false");
            server.push.push(PushHub.Channel.PUSH, 1004, "bus", "linePlanInfoUpdate", update);
            final int n = i + 1;
            await(() -> acks().size() == n);
            assertEquals(expected[i], acks().get(i).get("clientSequenceNum").getAsLong());
        }
    }

    private List<JsonObject> acks() {
        List<JsonObject> acks = new ArrayList<>();
        synchronized (server.store) {
            for (PushHub.Received r : server.push.received) {
                if ("linePlanInfoUpdate".equals(r.message.has("event") ? r.message.get("event").getAsString() : null)) {
                    acks.add(r.message.getAsJsonObject("data"));
                }
            }
        }
        return acks;
    }
}
