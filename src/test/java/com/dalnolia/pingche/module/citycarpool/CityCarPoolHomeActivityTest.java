/*
 * Drives the city carpool home, and the trip, arrival and history screens it opens, against one
 * BackendServer shared by the class. Before each test, driver 1023's plan is removed and the
 * seeded trip 2301 is reset to its planned state; the driver is then signed in and the home is
 * opened. Screens that the home starts are built by hand from the intents Robolectric records, and
 * their results are fed back to the home with receiveResult. The expected screen text is awaited,
 * and the server store is read under its lock to check what the driver's actions changed. After
 * each test the home is destroyed, so its polling does not run on into the next test.
 */
package com.dalnolia.pingche.module.citycarpool;

import static com.dalnolia.pingche.module.CarpoolTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.dalnolia.pingche.module.CarpoolTesting;
import com.google.gson.JsonObject;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.server.PushHub;
import com.dalnolia.pingche.module.citycarpool.arrival.CityArrivalActivity;
import com.dalnolia.pingche.module.citycarpool.trip.TripActivity;
import com.dalnolia.pingche.module.citycarpool.trip.TripHistoryActivity;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.TripsBody;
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

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CityCarPoolHomeActivityTest {
    /**
     * Started in startServer and kept for the whole class, so the seeded trip and plan left by one
     * test are still there for the next; openHome resets them.
     */
    private static BackendServer server;
    /**
     * Kept so that closeHome can run the home through pause, stop and destroy after each test.
     */
    private ActivityController<CityCarPoolHomeActivity> controller;
    private CityCarPoolHomeActivity activity;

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
        // Trip 2301 is put back to status 1 with no plan id and no start or end times, and 1023's
        // plan is dropped. The first test drives that trip to completion, so without this reset a
        // later test would find it already done.
        synchronized (server.store) {
            // each test starts off duty with the seed's trip planned
            server.store.table("carpoolPlans").remove(server.store.find("carpoolPlans", "driverId", 1023));
            JsonObject trip = server.store.find("cityTrips", "tblGroupId", 2301);
            trip.addProperty("status", 1);
            trip.addProperty("statusDesc", "待开始");
            trip.remove("linePlanId");
            trip.remove("actualStartTime");
            trip.remove("actualEndTime");
        }
        CarpoolTesting.signIn(server, 1023);
        // At this position the first test's arrival at its first station is accepted without
        // moving the car; the second test moves it away before going on duty.
        CarpoolTesting.locateAt(22.5372, 114.0521);
        controller = Robolectric.buildActivity(CityCarPoolHomeActivity.class).setup();
        activity = controller.get();
        // Runs the work that setup posted to the main looper, so each test begins on a settled
        // home.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Puts the driver on duty by pressing prepare_view and advancing the main looper 1.1 s while
     * it stays down; only ACTION_DOWN is dispatched. The wait at the end needs both the trip count
     * "1" and the waiting status.
     */
    private void goOnDuty() {
        View prepare = activity.findViewById(R.id.prepare_view);
        long t = SystemClock.uptimeMillis();
        prepare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // the plan is polled every 3 s besides the answers to the driver's actions, so the screen
        // is awaited in its settled state
        TextView count = activity.findViewById(R.id.tv_trip_count);
        TextView status = activity.findViewById(R.id.tv_status);
        await(() -> "1".equals(count.getText().toString()) && "营运中，等待行程".equals(status.getText().toString()));
    }

    /**
     * On duty the planned trip is counted; started on the trip screen, it is driven to its
     * first station, where the arrival screen reports the arrival and the home goes on to the next;
     * at the last, where nobody boards, the home reports the arrival and the trip goes to the history.
     */
    @Test
    public void goesOnDutyDrivesTripAndArrives() {
        goOnDuty();

        activity.findViewById(R.id.layout_trip).performClick();
        // Takes and consumes the recorded intent, so the later receiveResult passes this same
        // intent back to the home.
        Intent trip = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TripActivity.class.getName(), trip.getComponent().getClassName());
        TripActivity trips = Robolectric.buildActivity(TripActivity.class, trip).setup().get();
        RecyclerView list = trips.findViewById(R.id.recycler_view);
        // the list's empty view also counts as an item until the trips arrive
        await(() -> ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData().size() == 1);
        // The list has to be laid out before a view holder exists at position 0.
        CarpoolTesting.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_status).performClick();
        // The dialog opened from the row's status view carries the 开始行程 button that starts the
        // trip.
        CarpoolTesting.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始行程");
        await(trips::isFinishing);
        // The trip screen's result code and intent are handed to the home as if the system had
        // delivered them.
        shadowOf(activity).receiveResult(trip, shadowOf(trips).getResultCode(), shadowOf(trips).getResultIntent());
        View arrival = activity.findViewById(R.id.arrival_button_view);
        await(() -> arrival.getVisibility() == View.VISIBLE
                && CarpoolTesting.findText(activity.findViewById(R.id.line_view), "福田高铁站") != null);

        arrival.performClick();
        // The arrival screen may be started only after an answer from another thread, so the test
        // waits for it before taking the intent.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent arrive = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CityArrivalActivity.class.getName(), arrive.getComponent().getClassName());
        CityArrivalActivity arrivalScreen = Robolectric.buildActivity(CityArrivalActivity.class, arrive).setup().get();
        // the passengers of the station are listed before the arrival is confirmed
        await(() -> CarpoolTesting.findText(arrivalScreen.getWindow().getDecorView(), "尾号2301") != null);
        arrivalScreen.findViewById(R.id.btn_arrival).performClick();
        await(arrivalScreen::isFinishing);
        shadowOf(activity).receiveResult(arrive, shadowOf(arrivalScreen).getResultCode(), shadowOf(arrivalScreen).getResultIntent());
        synchronized (server.store) {
            // After the first arrival one stop is left in the plan's routeList on the server.
            assertEquals(1, server.store.find("carpoolPlans", "driverId", 1023).getAsJsonArray("routeList").size());
        }
        await(() -> CarpoolTesting.findText(activity.findViewById(R.id.line_view), "东莞汽车总站") != null);

        // The car is moved near the last station so that the home accepts the second arrival.
        activity.onLocationChanged(fix(23.010, 113.740));
        arrival.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent last = shadowOf(activity).getNextStartedActivityForResult().intent;
        CityArrivalActivity lastScreen = Robolectric.buildActivity(CityArrivalActivity.class, last).setup().get();
        lastScreen.findViewById(R.id.btn_arrival).performClick();
        await(lastScreen::isFinishing);
        shadowOf(activity).receiveResult(last, shadowOf(lastScreen).getResultCode(), shadowOf(lastScreen).getResultIntent());
        TextView status = activity.findViewById(R.id.tv_status);
        // Once the last station is reached, the home falls back to the waiting status while still
        // on duty.
        await(() -> "营运中，等待行程".equals(status.getText().toString()));
        activity.findViewById(R.id.layout_trip).performClick();
        TripActivity open = Robolectric.buildActivity(TripActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        open.findViewById(R.id.appoint_order_history).performClick();
        // The history screen is opened with a plain start, not for a result, so it is taken with
        // getNextStartedActivity.
        TripHistoryActivity history = Robolectric.buildActivity(TripHistoryActivity.class, shadowOf(open).getNextStartedActivity()).setup().get();
        await(() -> CarpoolTesting.findText(history.getWindow().getDecorView(), "深圳福田") != null);
        // listed as done, with the time the last arrival ended it
        long started, ended;
        // The trip's real start and end times are read from the store, the values the history row
        // should display.
        synchronized (server.store) {
            JsonObject done = server.store.find("cityTrips", "tblGroupId", 2301);
            started = done.get("actualStartTime").getAsLong();
            ended = done.get("actualEndTime").getAsLong();
        }
        assertTrue(started > 0 && ended >= started);
        RecyclerView historyList = history.findViewById(R.id.recycler_view);
        CarpoolTesting.layout(historyList);
        View row = historyList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已完成", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
        // The row's time is the end time formatted as minutes in the JVM's default time zone, so
        // this check holds in any zone the tests run in.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ended)),
                ((TextView) row.findViewById(R.id.tv_order_time)).getText().toString());
    }

    /** Arrival away from the next station is refused before the arrival screen opens. */
    @Test
    public void arrivalAwayFromStationIsRefused() {
        // This position is set before going on duty and is away from the next station, so the
        // arrival check must refuse.
        activity.onLocationChanged(fix(22.60, 114.10));
        goOnDuty();
        TripsBody body = new TripsBody();
        body.tblGroupId = 2301;
        // The trip is started straight through the driver API, without the trip screen, and its
        // answer is waited for.
        assertTrue(SmallBusApi.getDriverApi().startCityTrip(body).blockingFirst().isSuccess());
        // the dispatcher's plan update (4002) brings the trip's route
        await(() -> server.push.connected(PushHub.Channel.PUSH) == 1);
        JsonObject update = new JsonObject();
        // The update carries the linePlanId of the plan that going on duty created for 1023.
        update.addProperty("linePlanId", server.store.find("carpoolPlans", "driverId", 1023).get("linePlanId").getAsLong());
        server.push.push(PushHub.Channel.PUSH, 1023, "intercityCarpool", "intercityLinePlanInfoUpdate", update);
        View arrival = activity.findViewById(R.id.arrival_button_view);
        await(() -> arrival.getVisibility() == View.VISIBLE);

        arrival.performClick();
        await(() -> "未到达站点附近，不能到站".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Ending the shift removes the plan and brings the hold-to-start button back. */
    @Test
    public void stopEndsShift() {
        goOnDuty();
        // Ending the shift asks for confirmation, and 确定 is clicked in that dialog.
        activity.findViewById(R.id.stop_button_view).performClick();
        CarpoolTesting.click(activity.getWindow().getDecorView(), "确定");
        TextView status = activity.findViewById(R.id.tv_status);
        await(() -> "休息中".equals(status.getText().toString()));
        synchronized (server.store) {
            // No plan is left for 1023, so the next test's goOnDuty starts from nothing.
            assertNull(server.store.find("carpoolPlans", "driverId", 1023));
        }
    }

    /**
     * Builds a GPS fix holding only a latitude and a longitude, for handing straight to the home's
     * onLocationChanged.
     */
    private static AMapLocation fix(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }
}
