/*
 * Robolectric tests of the station-reordering screens, StationDialogActivity and
 * BookingStationActivity, against a backend started once for the class and stopped after it.
 * Before each test the driver signs in and the driving plan is taken. Each test opens a screen
 * with that plan, its stations queried from the line API and a fixed location as extras, taps row
 * buttons in the station list, and checks toasts, row text or the route stored on the server.
 * Several tests first cancel passenger order 8102 so that moving a station no longer reverses an
 * order's pick-up and drop-off.
 */
package com.dalnolia.pingche.dialog;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.dalnolia.pingche.module.smallbus.wait.NewArrivalActivity;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.google.gson.JsonArray;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.SmallBusService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StationDialogActivityTest {
    private static BackendServer server;
    private LinePlan plan;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void drive() {
        // Runs before each test, so plan reflects the server's state at that moment, including
        // orders cancelled earlier.
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        plan = SmallBusTesting.drivingPlan();
    }

    private <T extends Activity> T open(Class<T> screen) {
        return controller(screen).get();
    }

    private <T extends Activity> ActivityController<T> controller(Class<T> screen) {
        // Stations are fetched synchronously with blockingFirst so the extras hold the plan's
        // current order; setup() then takes the activity through create, start and resume.
        List<Station> stations = SmallBusApi.getLineApi().queryStations(plan.linePlanId).blockingFirst().data;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("key_data", plan).putExtra("key_station", (Serializable) stations)
                .putExtra("key_location", new LatLng(22.5406, 113.9531));
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** With a passenger cancelled, the first two stations swap and the new order is saved. */
    @Test
    public void movesStationDownAndSaves() {
        // Cancelling order 8102 lifts the pick-up/drop-off constraint on the first two stations,
        // so moving row 0 down is allowed and the saved route is those two swapped.
        SmallBusApi.getLineApi().cancelPassengerOrder(8102).blockingFirst();
        StationDialogActivity activity = open(StationDialogActivity.class);
        moveDown(activity, 0);
        activity.findViewById(R.id.dialog_change_save).performClick();
        // The save goes over the network asynchronously, so the test waits for the success toast
        // before reading the stored route.
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[7102,7101,7103]", route().toString());
    }

    /** A move is taken back with cancel, and the screen closes before its route comes back, in both screens. */
    @Test
    public void cancelRestoresOrderAndCloses() {
        SmallBusApi.getLineApi().cancelPassengerOrder(8102).blockingFirst();
        // The same move-then-cancel check runs on both screens in turn.
        for (Class<? extends Activity> screen : Arrays.asList(StationDialogActivity.class, BookingStationActivity.class)) {
            ActivityController<? extends Activity> controller = controller(screen);
            RecyclerView list = controller.get().findViewById(R.id.dialog_station_list);
            SmallBusTesting.layout(list);
            // The first row's name is taken before the move so the cancel can be checked by
            // comparing it afterwards.
            String first = text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_right_1).performClick();
            controller.get().findViewById(R.id.dialog_change_return).performClick();
            SmallBusTesting.layout(list);
            assertEquals(first, text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
            // Tearing the activity down and idling the main looper runs its pending work before
            // the next screen opens, covering a screen that closes before its route request
            // answers.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A move that would put a passenger's drop-off before the pick-up is refused. */
    @Test
    public void refusesReversingAnOrder() {
        StationDialogActivity activity = open(StationDialogActivity.class);
        // Order 8102 is still active here, so moving row 1 down would put a drop-off before its
        // pick-up; the route read beforehand must come back unchanged.
        JsonArray before = route();
        moveDown(activity, 1);
        assertEquals("同一笔订单上下车点不可逆序", ShadowToast.getTextOfLatestToast());
        assertEquals(before, route());
    }

    /** On a plan with a trip, which the home lists in the booking screen: its stations show and a row opens its arrival page. */
    @Test
    public void bookingListOpensStationArrival() {
        BookingStationActivity activity = open(BookingStationActivity.class);
        // The title shows the station count, 3 for this plan.
        assertEquals("3", ((TextView) activity.findViewById(R.id.dialog_title_station)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.dialog_station_list);
        SmallBusTesting.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The row click starts the arrival page for a result, and that intent carries the tapped
        // second row's station, 7102.
        Intent arrival = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NewArrivalActivity.class.getName(), arrival.getComponent().getClassName());
        assertEquals(7102, ((Station) arrival.getSerializableExtra("key_station")).stationId);
        // its rows reorder as the station dialog's do
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_right_1).performClick();
        assertEquals("同一笔订单上下车点不可逆序", ShadowToast.getTextOfLatestToast());
        // Only after the cancel can the same move succeed, so the screen is opened again to load
        // the stations without the constraint.
        SmallBusApi.getLineApi().cancelPassengerOrder(8102).blockingFirst();
        activity = open(BookingStationActivity.class);
        list = activity.findViewById(R.id.dialog_station_list);
        SmallBusTesting.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_right_1).performClick();
        activity.findViewById(R.id.dialog_change_save).performClick();
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[7102,7101,7103]", route().toString());
    }

    /**
     * With a special order: its boarding stop, two way stops and drop-off show as the sub-rows
     * of one row after the route's stations; the way stops switch and the new order is saved, in the
     * station dialog and in the booking list alike.
     */
    @Test
    public void switchesWayStopsOfSpecialOrder() {
        // Books a special order with boarding stop 7104, way stops 7102 and 7103, and drop-off
        // 7101; the returned ticket id keys the order's entry in the route.
        int ticket = SmallBusService.book(server, 31, 2, 7104, new int[]{7102, 7103}, 7101, "13900000210", 1)
                .get("ticketId").getAsInt();
        String order = "{\"ticketId\":" + ticket + ",\"stops\":";
        // The finally block cancels the order even when an assertion fails, so later tests see a
        // plan without it.
        try {
            // The first switch reverses the booked way stops, giving 7104,7103,7102,7101; the
            // second, in the booking screen, swaps them back to 7104,7102,7103,7101.
            switchWayStops(StationDialogActivity.class, "深大北门", "软件产业基地");
            assertEquals("[7101,7102,7103," + order + "[7104,7103,7102,7101]}]", route().toString());
            // opened again, the list shows the saved order
            switchWayStops(BookingStationActivity.class, "软件产业基地", "深大北门");
            assertEquals("[7101,7102,7103," + order + "[7104,7102,7103,7101]}]", route().toString());
        } finally {
            // the other tests' plans take no special order
            SmallBusApi.getLineApi().cancelPassengerOrder(ticket).blockingFirst();
        }
    }

    /**
     * Opens the screen, checks the special order's sub-rows, taps the switch button and saves;
     * way1 and way2 are the way-stop names expected before the switch, in display order.
     */
    private void switchWayStops(Class<? extends Activity> screen, String way1, String way2) {
        Activity activity = open(screen);
        // the route's three stations and the order's four stops
        assertEquals("7", ((TextView) activity.findViewById(R.id.dialog_title_station)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.dialog_station_list);
        SmallBusTesting.layout(list);
        // Position 3 is the row after the route's three stations, and it holds the order's four
        // stops numbered 04 to 07.
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("04 科技园南门 1上0下", subRow(row, R.id.tv_number1, R.id.tv_name1) + " " + text(row, R.id.tv_name_up_down1));
        assertEquals("05 " + way1, subRow(row, R.id.tv_number2, R.id.tv_name2));
        assertEquals("06 " + way2, subRow(row, R.id.tv_number3, R.id.tv_name3));
        assertEquals("07 科技园地铁站 0上1下", subRow(row, R.id.tv_number4, R.id.tv_name4) + " " + text(row, R.id.tv_name_up_down4));
        assertEquals(View.GONE, row.findViewById(R.id.item_pint_ly).getVisibility());

        row.findViewById(R.id.img_switf_byway).performClick();
        // The list is laid out again so the view holder shows the switched order before it is
        // read.
        SmallBusTesting.layout(list);
        row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(way2, text(row, R.id.tv_name2));
        assertEquals(way1, text(row, R.id.tv_name3));
        // Resetting the toast keeps the await below from being met by the success toast of an
        // earlier save.
        ShadowToast.reset();
        activity.findViewById(R.id.dialog_change_save).performClick();
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String subRow(View row, int number, int name) {
        return text(row, number) + " " + text(row, name);
    }

    private static void moveDown(StationDialogActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.dialog_station_list);
        // Lays the list out first so the view holder for the row exists, then taps its move-down
        // button.
        SmallBusTesting.layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.img_right_1).performClick();
    }

    private static JsonArray route() {
        // Reads under the store's lock and returns a deep copy, so a later comparison is not
        // affected when the server changes the same array.
        synchronized (server.store) {
            return server.store.find("sbPlans", "driverId", SmallBusTesting.DRIVER).getAsJsonArray("route").deepCopy();
        }
    }
}
