/*
 * Walks a charter trip screen through its stages against a BackendServer that is started, with the
 * charter driver signed in, before each test; fine location is granted so the screen can take
 * device fixes. open() builds the activity from a CharterLinePlan made out of the stored trip and
 * keeps its controller, so @After can pause, stop and destroy the screen and it does not run on
 * into the next test. Each test moves the trip, through the screen's controls or by editing the
 * store, then waits until the stored tripStatus and the shown panel agree. Tests that need a state
 * of their own copy a seeded trip under a new rentTicketId instead of changing the seeded one.
 */
package com.sydefen.bus.driver.module.chartered.lineplan;

import static com.sydefen.bus.driver.module.chartered.CharterTesting.await;
import static com.sydefen.bus.driver.module.chartered.CharterTesting.findText;
import static com.sydefen.bus.driver.module.chartered.CharterTesting.plan;
import static com.sydefen.bus.driver.module.chartered.CharterTesting.status;
import static com.sydefen.bus.driver.module.chartered.CharterTesting.trip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.AMapNavi;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.AppTesting;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.module.chartered.CharterTesting;
import com.sydefen.bus.driver.module.chartered.lineplan.dialog.FeeConfirmFragmentDialog;
import com.sydefen.bus.driver.module.chartered.lineplan.view.input.InputNumView;
import com.sydefen.bus.driver.module.simulation.SimulationInfo;
import com.sydefen.bus.driver.module.simulation.SimulationNavigationActivity;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.CharterService;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CharterBusLinePlanActivityTest {
    private BackendServer server;
    private ActivityController<CharterBusLinePlanActivity> controller;

    @Before
    public void signIn() {
        server = CharterTesting.startSignedIn();
        // Granted before any screen opens, so the activity finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void closeScreen() {
        // The null check covers a test that fails before it calls open().
        if (controller != null) controller.pause().stop().destroy();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    private CharterBusLinePlanActivity open(CharterLinePlan plan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CharterBusLinePlanActivity.class);
        intent.putExtra("data", plan);
        // setup() drives the activity through create, start, resume and becoming visible.
        controller = Robolectric.buildActivity(CharterBusLinePlanActivity.class, intent).setup();
        return controller.get();
    }

    private static boolean shown(CharterBusLinePlanActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Depart, arrive (only within 1 km of the boarding point), slide to start: the trip then waits for the passenger. */
    @Test
    public void departsArrivesAndStartsTrip() {
        // Trip 5101 opens on its stay panel, where the departure control lives.
        CharterBusLinePlanActivity activity = open(plan(server, 5101));
        await(() -> shown(activity, R.id.stay_view));

        // Departing changes the stored status to 20 and shows the drive-to-boarding panel.
        activity.findViewById(R.id.stay_view).findViewById(R.id.layout_departure).performClick();
        await(() -> shown(activity, R.id.go_on_station_view));
        assertEquals(20, status(server, 5101));

        // the device keeps reporting fixes (a poll answered late may briefly show the old status)
        await(() -> {
            AppTesting.locate(22.70, 114.10);
            // gpsCount appears on the stored trip once the server has taken an uploaded fix. This
            // point is far from the boarding point, so the status must stay 20.
            return trip(server, 5101).has("gpsCount");
        });
        assertEquals(20, status(server, 5101));
        await(() -> {
            // This fix is within 1 km of the boarding point, so arrival is accepted: status 21 and
            // the wait panel.
            AppTesting.locate(22.6099, 114.0292);
            return status(server, 5101) == 21 && shown(activity, R.id.wait_view);
        });
        assertEquals(21, status(server, 5101));

        View lock = activity.findViewById(R.id.iv_slide_lock);
        long now = SystemClock.uptimeMillis();
        // Touch down at the lock's left edge, using the current uptime as Android expects for
        // event times.
        lock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Moving to x = 2000 goes past any slide width, so the lock counts as slid all the way.
        lock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2000, 0, 0));
        await(() -> findText(activity.getWindow().getDecorView(), "等待乘客确认") != null);
        // Starting the trip sets the stored status to 30 while the screen waits for the passenger.
        assertEquals(30, status(server, 5101));
    }

    /** After the passenger asks to end, the driver enters the unpaid offline fees; the trip then waits for payment. */
    @Test
    public void confirmsExtraCosts() {
        // Changes trip 5103 on the server before the screen opens, so the first load already
        // brings up the fee dialog.
        CharterService.passenger(server.store, 5103, 59, false);
        CharterBusLinePlanActivity activity = open(plan(server, 5103));
        // A fragment's view exists only once it has been created, so the tag and the view are both
        // awaited.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("fee") != null
                && activity.getSupportFragmentManager().findFragmentByTag("fee").getView() != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("fee").getView();

        InputNumView keyboard = dialog.findViewById(R.id.keyboard_view);
        // Keypad positions 2 and 4 type 3 and 5, which gives the 35 asserted below.
        keyboard.onItemClick(null, 2);
        keyboard.onItemClick(null, 4);
        assertEquals("35", ((EditText) dialog.findViewById(R.id.et_input_fee)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();

        await(() -> findText(activity.getWindow().getDecorView(), "等待用户支付服务费") != null);
        // Confirming stores 35 as costFee and moves the trip to status 60.
        assertEquals(60, status(server, 5103));
        assertEquals(35.0, trip(server, 5103).get("costFee").getAsDouble(), 0.001);
    }

    /** With simulated navigation on, navigating to the boarding point opens the simulation: route, quit back. */
    @Test
    public void navigatesInSimulation() {
        Context context = RuntimeEnvironment.getApplication();
        // The simulated-driving preference is set before the screen opens, so navigation goes to
        // the simulation and not to real navigation.
        SharedPreferencesUtil.putBoolean(context, SharedPreferencesUtil.KEY_DRIVER_SIMULATED, true);
        CharterBusLinePlanActivity activity = open(plan(server, 5102));
        await(() -> shown(activity, R.id.stay_view));

        activity.findViewById(R.id.stay_view).findViewById(R.id.btn_navi).performClick();
        // Navigation is started for a result, so the test reads the for-result Intent and its
        // end_address.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SimulationNavigationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("福田高铁站", ((SimulationInfo) started.getSerializableExtra("end_address")).stationName);

        // The simulation is built from the very Intent the trip screen started, as the system
        // would launch it.
        ActivityController<SimulationNavigationActivity> simulation =
                Robolectric.buildActivity(SimulationNavigationActivity.class, started).setup();
        SimulationNavigationActivity navigation = simulation.get();
        // AMapNavi.isNaviStarted is polled because the simulation starts its route asynchronously.
        await(AMapNavi::isNaviStarted);
        assertNotNull(findText(navigation.getWindow().getDecorView(), "下一站：福田高铁站"));

        // Back does not quit straight away; it brings up a confirmation whose positive button only
        // exists once the dialog is shown.
        navigation.onBackPressed();
        await(() -> navigation.findViewById(com.mdroid.lib.core.R.id.positive) != null);
        navigation.findViewById(com.mdroid.lib.core.R.id.positive).performClick();
        assertTrue(navigation.isFinishing());
        // Quitting through the confirmation finishes with RESULT_OK for the trip screen.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(navigation).getResultCode());
        // The simulation is torn down here because @After only closes the trip screen's
        // controller.
        simulation.pause().stop().destroy();
    }

    /** Under way, a simulated drive to the chosen destination at the chosen 30 km/h moves, and its fixes add the distance to the trip's mileage. */
    @Test
    @Config(instrumentedPackages = "com.sydefen.bus.driver.module.chartered.lineplan") // its 2 s upload spacing reads the looper's clock
    public void simulatedDriveAddsMileage() {
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), SharedPreferencesUtil.KEY_DRIVER_SIMULATED, true);
        // A deep copy, so seeded trip 5103 stays unchanged for the other tests; the copy also
        // drops endAt.
        JsonObject routing = trip(server, 5103).deepCopy();
        routing.addProperty("rentTicketId", 5197);
        routing.remove("endAt");
        server.store.add("charterTrips", routing);
        AppTesting.locate(22.542, 114.02); // the simulation starts where the device is
        CharterBusLinePlanActivity activity = open(plan(server, 5197));
        await(() -> shown(activity, R.id.route_view));
        // The destination picker is started for a result; receiveResult hands back the Address as
        // if the picker had returned RESULT_OK.
        activity.findViewById(R.id.route_view).findViewById(R.id.layout_destination).performClick();
        Address address = new Address();
        address.name = "东门老街";
        address.lat = 22.546;
        address.lng = 114.118;
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().putExtra("data", address));
        activity.findViewById(R.id.route_view).findViewById(R.id.btn_navi).performClick();
        // The navigation is built from the Intent the trip screen just started, so it carries the
        // chosen destination.
        SimulationNavigationActivity navigation = Robolectric.buildActivity(SimulationNavigationActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        await(AMapNavi::isNaviStarted);

        navigation.findViewById(R.id.btn_speed).performClick();
        RecyclerView speeds = navigation.findViewById(R.id.list_dialog_content);
        AppTesting.layout(speeds);
        // Row 3 of the speed list is 30 km/h, as the button text then shows.
        speeds.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("30km/h", ((TextView) navigation.findViewById(R.id.btn_speed)).getText().toString());
        await(() -> trip(server, 5197).has("gpsCount")); // the first device fix's upload
        // The mileage and fix count after the first upload are the baseline, so earlier fixes are
        // not counted.
        double before = trip(server, 5197).get("totalMileage").getAsDouble();
        int uploaded = trip(server, 5197).get("gpsCount").getAsInt();
        // one fix is uploaded per 2 s; each lands before the next is sent (sent in a burst they may land out of order, adding zigzags)
        for (int second = 2; second <= 60; second += 2) {
            // Advancing the looper clock by 2 s makes exactly one more fix due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Copied into an effectively final local so the lambda can compare against it; the
            // count goes up by one per step.
            int sent = ++uploaded;
            // Loops from 2 to 60 in steps of 2: 30 uploads over one simulated minute.
            await(() -> trip(server, 5197).get("gpsCount").getAsInt() == sent);
        }
        // a minute at 30 km/h is 0.5 km (at 120 km/h it would be 2 km)
        assertEquals(0.5, trip(server, 5197).get("totalMileage").getAsDouble() - before, 0.3);
    }

    /** In the trip the panel shows the time beyond the package; help opens what it costs. */
    @Test
    public void showsExceededTimeAndItsCost() {
        // A copy of 5103 under id 5198 with status 50 and no endAt, so the screen opens in the
        // trip with the timer panel.
        JsonObject routing = trip(server, 5103).deepCopy();
        routing.addProperty("rentTicketId", 5198);
        routing.addProperty("tripStatus", 50);
        routing.remove("endAt");
        server.store.add("charterTrips", routing);
        CharterBusLinePlanActivity activity = open(plan(server, 5198));
        // The text is looked up only inside route_view, so a match elsewhere on the screen does
        // not count.
        await(() -> findText(activity.findViewById(R.id.route_view), "超出时间") != null);

        activity.findViewById(R.id.route_view).findViewById(R.id.btn_help).performClick();
        // The help dialog is awaited by its heading text.
        await(() -> findText(activity.getWindow().getDecorView(), "超时服务费（20分钟）") != null);
    }

    /** The driver can cancel while waiting for the passenger; the screen closes. */
    @Test
    public void cancelsWhileWaitingForPassenger() {
        // A copy of 5102 under id 5199 with status 21, so the screen opens on the wait panel
        // without walking the earlier stages.
        JsonObject waiting = trip(server, 5102).deepCopy();
        waiting.addProperty("rentTicketId", 5199);
        waiting.addProperty("tripStatus", 21);
        server.store.add("charterTrips", waiting);
        CharterBusLinePlanActivity activity = open(plan(server, 5199));
        await(() -> shown(activity, R.id.wait_view));

        activity.findViewById(R.id.wait_view).findViewById(R.id.layout_cancel).performClick();
        // The positive button is the cancel confirmation.
        activity.findViewById(com.mdroid.lib.core.R.id.positive).performClick();
        await(activity::isFinishing);
        // Cancelling stores status 90 and closes the screen.
        assertEquals(90, status(server, 5199));
    }
}
