package com.dalnolia.pingche.module.smallbus;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.db.DBRoom;
import com.dalnolia.pingche.module.smallbus.pick.cash.CashActivity;
import com.dalnolia.pingche.module.smallbus.pick.confirm.ConfirmRouteActivity;
import com.dalnolia.pingche.module.smallbus.pick.info.RouteInfoActivity;
import com.dalnolia.pingche.push.PushClient;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.server.PushHub;
import com.sydefen.bus.driver.server.SmallBusService;
import com.sydefen.bus.driver.util.NumberUtils;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallBusHomeActivityTest {
    private static BackendServer server;
    private SmallBusHomeActivity activity;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void signIn() {
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
    }

    /** Pick the area, hold to go on duty, take the dispatched passengers, stop operating with a reason. */
    @Test
    public void runsShift() {
        activity = Robolectric.buildActivity(SmallBusHomeActivity.class).setup().get();
        await(() -> !((List<?>) ReflectionHelpers.getField(activity, "mAreaList")).isEmpty());
        activity.findViewById(R.id.operation_area2_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        await(() -> "南山科技园片区".equals(((TextView) activity.findViewById(R.id.tv_operation_area2)).getText().toString()));

        hold(activity.findViewById(R.id.prepare_view));
        await(() -> planStatus() == 1);
        // the plan is polled on the home's beat; the stand-in then dispatches the booked passengers
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        await(() -> ((TextView) activity.findViewById(R.id.tv_next_station)).getText().toString().contains("科技园地铁站"));
        assertEquals(2, planStatus());

        activity.findViewById(R.id.stop_button_view).performClick();
        chooseInStopDialog(1);
        await(() -> ShadowDialog.getLatestDialog().isShowing()
                && SmallBusTesting.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交班") != null);
        chooseInStopDialog(2);
        await(() -> planStatus() == 4);
        synchronized (server.store) {
            assertEquals(3, server.store.find("sbPlans", "driverId", SmallBusTesting.DRIVER).get("reasonId").getAsInt());
        }
    }

    /** Job: street pickup from the home's 扬招 button: the passenger's trip, the fare, cash; the stand-in holds the paid ticket. */
    @Test
    public void picksUpStreetPassengerForCash() {
        SmallBusHomeActivity home = SmallBusTesting.homeOnDuty();
        // the route screen's address history (SQLite) answers in moments on a device; here the first
        // use of SQLite in the test JVM may take seconds, and a history answer after the search's
        // would replace the search results: open the database first
        DBRoom.getInstance().getAddressDao().getAll().blockingFirst();
        home.findViewById(R.id.pick_button_view).performClick();
        RouteInfoActivity info = next(home, RouteInfoActivity.class);
        assertTrue(driver().has("forbidTakeOrder"));
        // the pickup is the station nearest the car; the destination is searched by a word and picked
        await(() -> "科技园地铁站".equals(((TextView) info.findViewById(R.id.et_start_address)).getText().toString()));
        ((EditText) info.findViewById(R.id.et_end_address)).setText("南门");
        await(() -> SmallBusTesting.findText(info.findViewById(R.id.list), "科技园南门") != null);
        ((View) SmallBusTesting.findText(info.findViewById(R.id.list), "科技园南门").getParent()).performClick();
        ConfirmRouteActivity confirm = next(info, ConfirmRouteActivity.class);
        await(() -> ((TextView) confirm.findViewById(R.id.tv_price)).getText().toString().endsWith("元/人"));
        // a second passenger: the total is twice the price
        String price = ((TextView) confirm.findViewById(R.id.tv_price)).getText().toString().replace("元/人", "");
        SmallBusTesting.findText(confirm.findViewById(R.id.select_count_view), "＋").performClick();
        assertEquals("2人", ((TextView) confirm.findViewById(R.id.tv_client_count)).getText().toString());
        String total = NumberUtils.formatDouble(2 * Double.parseDouble(price));
        assertEquals(total + "元", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
        confirm.findViewById(R.id.tv_match_confirm).performClick();
        CashActivity cash = next(confirm, CashActivity.class);
        assertEquals("车费 " + total + " 元", ((TextView) cash.findViewById(R.id.tv_ticket_price)).getText().toString());
        cash.findViewById(R.id.btn_cash).performClick();
        await(() -> cash.getWindow().getDecorView().findViewById(R.id.positive) != null);
        cash.getWindow().getDecorView().findViewById(R.id.positive).performClick();
        await(() -> "付款成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            JsonObject ticket = server.store.find("sbTickets", "orderMode", 2);
            assertEquals(7104, ticket.get("offStationId").getAsInt());
            assertTrue(ticket.get("paid").getAsBoolean());
            List<JsonObject> plans = server.store.filter("sbPlans", "driverId", SmallBusTesting.DRIVER);
            // the shift of this test is the driver's newest plan
            assertTrue(plans.get(plans.size() - 1).getAsJsonArray("route").toString().contains("7104"));
        }
        assertFalse(driver().has("forbidTakeOrder"));
    }

    /** A passenger who books while the bus drives joins the route, and the home shows the new boarders. */
    @Test
    public void takesBookingMadeWhileDriving() {
        SmallBusHomeActivity home = SmallBusTesting.homeOnDuty();
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_on_count)).getText().toString());
        // the home's push client is connected (a socket an earlier test closed may still be counted)
        await(() -> PushClient.getInstance().isConnected() && server.push.connected(PushHub.Channel.PUSH) >= 1);
        SmallBusService.book(server, 31, 7101, 7104, "13900000209", 2);
        // the push is handed on at the home's beat
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return "5".equals(((TextView) home.findViewById(R.id.tv_on_count)).getText().toString());
        });
        synchronized (server.store) {
            List<JsonObject> plans = server.store.filter("sbPlans", "driverId", SmallBusTesting.DRIVER);
            assertEquals("[7101,7102,7103,7104]", plans.get(plans.size() - 1).getAsJsonArray("route").toString());
        }
    }

    /** The home takes the seeded operation city nearest its position, and shows the driver's appointment orders to start. */
    @Test
    public void takesNearestCityAndAppointmentCount() {
        Location there = new Location(LocationManager.GPS_PROVIDER);
        there.setLatitude(23.13);
        there.setLongitude(113.26);
        there.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, there);
        activity = Robolectric.buildActivity(SmallBusHomeActivity.class).setup().get();
        await(() -> App.getInstance().getCity() != null && "广州市".equals(App.getInstance().getCity().name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> "3".equals(((TextView) activity.findViewById(R.id.tv_appoint_count)).getText().toString()));
    }

    /** The screen that the activity started, asserted to be of the type, opened. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static JsonObject driver() {
        synchronized (server.store) {
            return server.store.find("drivers", "driverId", SmallBusTesting.DRIVER).deepCopy();
        }
    }

    /** Picks the row of the shown stop dialog and confirms. */
    private static void chooseInStopDialog(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dialog_recyclerView);
        SmallBusTesting.layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        dialog.findViewById(R.id.dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the view, keeps it down past its 1050 ms hold time, and lets go. */
    private static void hold(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static int planStatus() {
        synchronized (server.store) {
            JsonObject plan = server.store.find("sbPlans", "driverId", SmallBusTesting.DRIVER);
            return plan == null ? 0 : plan.get("status").getAsInt();
        }
    }
}
