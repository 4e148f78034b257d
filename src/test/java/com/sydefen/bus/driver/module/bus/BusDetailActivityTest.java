/*
 * Tests the bus departure screen against the BackendServer. open() turns line L16 and bus 2016
 * from the store's JSON into Line and Bus beans with the app's Gson and passes them as extras. A
 * slide on start_view asks the server to depart. The first test follows the started
 * LinePlanActivity Intent to the new schedule in the store; the second checks the refusal shown
 * when the driver already has a running trip. Each test uses its own driver (1016, 1099) because
 * the server lives for the whole class, and a trip left running by one test would otherwise block
 * the other's first departure.
 */
package com.sydefen.bus.driver.module.bus;

import static com.sydefen.bus.driver.module.reserved.BusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.Bus;
import com.sydefen.bus.driver.bean.apibean.Line;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.reserved.BusTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusDetailActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    private BusDetailActivity open() {
        // App.getAppGson() maps the stored JSON onto the same bean classes the screen receives as
        // extras.
        Line line = App.getAppGson().fromJson(server.store.find("lines", "lineId", "L16"), Line.class);
        Bus bus = App.getAppGson().fromJson(server.store.find("buses", "busId", 2016), Bus.class);
        return Robolectric.buildActivity(BusDetailActivity.class,
                new Intent().putExtra("data", line).putExtra("key_bus", bus)).setup().get();
    }

    /** The slide departs the bus on the line; the running trip opens and the search learns of it. */
    @Test
    public void slideDepartsAndOpensTrip() {
        BusTesting.signIn(server, 1016);
        BusDetailActivity activity = open();
        assertEquals("车牌号: 粤B16016", ((TextView) activity.findViewById(R.id.tv_bus_no)).getText().toString());

        BusTesting.slide(activity.findViewById(R.id.start_view));
        // The screen finishes only after the server has accepted the departure, so this also waits
        // for that answer.
        await(activity::isFinishing);
        Intent trip = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinePlanActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The schedule_id extra links the started trip to its stored schedule; its driver and
        // status 2 show that the departure reached the server.
        JsonObject schedule = server.store.find("schedules", "scheduleId", trip.getLongExtra("schedule_id", 0));
        assertNotNull(schedule);
        assertEquals(1016, schedule.get("driverId").getAsLong());
        assertEquals(2, schedule.get("status").getAsInt());
    }

    /** A driver with a trip still running cannot depart again; the slide resets for another try. */
    @Test
    public void refusesSecondDeparture() {
        BusTesting.signIn(server, 1099);
        BusDetailActivity first = open();
        // A first departure by the same driver leaves a trip running, so the second slide below
        // must be refused.
        BusTesting.slide(first.findViewById(R.id.start_view));
        await(first::isFinishing);
        BusDetailActivity activity = open();
        BusTesting.slide(activity.findViewById(R.id.start_view));
        await(() -> "您有进行中的行程，请先结束".equals(ShadowToast.getTextOfLatestToast()));
    }
}
