/*
 * Drives the add-ticket page under Robolectric against a BackendServer that the class starts once
 * and stops after all its tests. Before each test the driver is signed in, drivingPlan is called
 * and the app city is set. One test walks a whole patch: the boarding station loads, a drop-off is
 * picked through SelectAddressMapActivity, the fare is awaited, a pay way is confirmed in a dialog
 * and the ticket is submitted, after which the server's sbTickets and sbPlans rows are checked.
 * The other two check the out-of-area boarding prompt and the cap on passenger count.
 */
package com.dalnolia.pingche.module.smallbus.addticket;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.google.gson.JsonObject;
import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddTickettActivityTest {
    private static BackendServer server;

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
        // Sign-in comes first because the plan call and the page's requests come after it; the
        // plan drivingPlan returns is not kept here.
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        SmallBusTesting.drivingPlan();
        OperationCity city = new OperationCity();
        city.cityId = 440300;
        city.name = "深圳市";
        // The city is set on App before any activity is built, so each page starts with it; the id
        // and name are used as given.
        App.getInstance().setCity(city);
    }

    /** Nearest boarding station, drop-off picked on the map, price, pay way, submit; the stand-in holds the ticket. */
    @Test
    public void patchesTicketOnline() {
        // the pay ways as the home hands them over: the driver's config from the stand-in
        String payTypes = SmallBusApi.getDriverApi().queryDriverConfig().blockingFirst().data.patchPayType;
        // The KEY_CARD_TYPE extra carries the patchPayType string read from the server's driver
        // config, so the page gets the pay ways the server reports.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTickettActivity.class).putExtra("KEY_CARD_TYPE", payTypes);
        // setup() takes the page through create, start and resume, so its station lookup has
        // begun; await then polls until the start address names 科技园地铁站.
        AddTickettActivity activity = Robolectric.buildActivity(AddTickettActivity.class, intent).setup().get();
        await(() -> ((TextView) activity.findViewById(R.id.add_ticket_bus_start_address)).getText().toString().contains("科技园地铁站"));

        activity.findViewById(R.id.add_ticket_bus_end_address).performClick();
        // The click only records the map page's intent on the shadow; the test builds that page
        // itself from the same intent.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        SelectAddressMapActivity map = Robolectric.buildActivity(SelectAddressMapActivity.class, pick).setup().get();
        RecyclerView list = map.findViewById(R.id.select_station_list);
        // Two stations are expected; position 1, the second row, is the drop-off the test picks,
        // which must then read 科技园南门.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView has view holders only after a layout pass, so the list is laid out before
        // the row at position 1 is clicked.
        SmallBusTesting.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        map.findViewById(R.id.select_address_ok).performClick();
        // Polls until the fare text is neither empty nor 0.0, the two values this condition treats
        // as not yet priced.
        await(() -> !"0.0".equals(text(activity, R.id.add_ticket_bottom_money)) && !text(activity, R.id.add_ticket_bottom_money).isEmpty());
        assertEquals("科技园南门", text(activity, R.id.add_ticket_bus_end_address));

        // Moves the main looper's clock on by two seconds so work posted with a delay runs before
        // the pay row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.add_ticket_slelect_pay_ly).performClick();
        // The confirm button is looked up through the window's decor view, not the page's content,
        // since it belongs to the opened dialog.
        activity.getWindow().getDecorView().findViewById(R.id.confirm).performClick();
        assertEquals("IC卡", text(activity, R.id.add_ticket_pay_way));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.add_ticket_ok).performClick();
        // Success is seen as the text 补票成功 appearing anywhere in the window's view tree.
        await(() -> findText(activity.getWindow().getDecorView(), "补票成功") != null);

        // Store reads hold the store's monitor; the ticket is found by its drop-off 7104, the
        // station picked on the map, and must board at 7101.
        synchronized (server.store) {
            JsonObject ticket = server.store.find("sbTickets", "offStationId", 7104);
            assertEquals(7101, ticket.get("onStationId").getAsInt());
            assertEquals("IC卡", ticket.get("payWay").getAsString());
            JsonObject plan = server.store.find("sbPlans", "driverId", SmallBusTesting.DRIVER);
            // The route array's JSON text must contain 7104, which shows the drop-off was put on
            // the driver's route.
            assertTrue(plan.getAsJsonArray("route").toString().contains("7104"));
        }
    }

    /** Away from the service area: the page asks for a boarding point picked by hand, and a tap on it opens the map. */
    @Test
    public void picksBoardingPointOutsideArea() {
        // The position 23.5, 113.0 is set before the page is built, so the page's first lookup
        // already uses it and must report 不在区域范围内.
        App.getInstance().setLatLng(new LatLng(23.5, 113.0));
        // Built without an intent, so unlike the first test no pay ways are passed in.
        AddTickettActivity activity = Robolectric.buildActivity(AddTickettActivity.class).setup().get();
        await(() -> "不在区域范围内".equals(text(activity, R.id.add_ticket_bus_start_station)));
        activity.findViewById(R.id.add_ticket_bus_start_address).performClick();
        // Only the class name of the launched intent is checked: a tap on the start address must
        // open SelectAddressMapActivity.
        assertEquals(SelectAddressMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pooled: 10 children, then more adults than the 30 seats left; the adults are cut to 20 and 30 people go on the ticket. */
    @Test
    public void capsPassengerCountAtSeats() {
        AddTickettActivity activity = Robolectric.buildActivity(AddTickettActivity.class).setup().get();
        // Two seconds of looper time let the page's startup work run before the people row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.add_ticket_people_ly).performClick();
        View dialog = activity.getWindow().getDecorView();
        ((WheelView) dialog.findViewById(R.id.wheel_view2)).setCurrentItem(10);
        ((WheelView) dialog.findViewById(R.id.wheel_view1)).setCurrentItem(25);
        // Worked case: wheel_view2 at 10 children and wheel_view1 at 25 adults make 35, over the
        // 30 seats left, so adults are cut to 30 − 10 = 20 and the row reads 30人.
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("30人", text(activity, R.id.add_ticket_people));
    }

    /**
     * Current text of the view with that id; the cast fails if the view is not a TextView.
     */
    private static String text(AddTickettActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
