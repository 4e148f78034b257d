/*
 * Drives the fare-collection screen against a BackendServer started with the driver signed in.
 * rideAtDropOff edits one order row and sets the app's city, open turns that row into the
 * NetRunningOrderBean extra and builds the activity, and lastIncome reads back the driver's newest
 * row in the "orders" table. Each test checks the amount on a collect button, taps it, waits for
 * the order's status to reach 50 and compares the stored amount with the one shown. The stored
 * amount is kept in hundredths of the shown one. The server is stopped once, after both tests have
 * run.
 */
package com.sydefen.bus.driver.module.netbus.fare;

import static com.sydefen.bus.driver.module.netbus.NetBusTesting.await;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.click;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.netbus.NetBusTesting;
import com.sydefen.bus.driver.module.netbus.NetHomeActivity;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.RideService;
import com.dalnolia.pingche.bean.apibean.OperationCity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetFareActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /**
     * A car other than a taxi collects the ride's fare plus tolls and parking; the ride is then
     * complete. The app restarted mid-trip: the home's city is left in storage only.
     */
    @Test
    public void collectsFareWithTollsAndParking() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        JsonObject order = rideAtDropOff(server);
        // This must run after rideAtDropOff, because that call goes through setCity; clearing the
        // field earlier would be undone by it.
        ReflectionHelpers.setField(App.getInstance(), "mCity", null);
        NetFareActivity fare = open(order);
        // The extra-fare total fills in asynchronously, so the button text is checked only after
        // the total has appeared.
        await(() -> "33.15".equals(text(fare, R.id.extra_fare_count)));
        assertEquals("发起收款33.15元", text(fare, R.id.fare_btn_extra));
        ((EditText) fare.findViewById(R.id.extra_fare_expressway)).setText("10");
        // a lone decimal point counts as nothing
        ((EditText) fare.findViewById(R.id.extra_fare_parking)).setText(".");
        // Worked: 33.15 plus 10 for the expressway plus 0 for the lone "." gives 43.15.
        assertEquals("发起收款43.15元", text(fare, R.id.fare_btn_extra));
        ((EditText) fare.findViewById(R.id.extra_fare_parking)).setText("5");
        // With the "." replaced by 5, the sum is 33.15 + 10 + 5 = 48.15.
        assertEquals("发起收款48.15元", text(fare, R.id.fare_btn_extra));

        click(fare, R.id.fare_btn_extra);
        await(() -> order.get("status").getAsInt() == 50);
        // A shown amount of 48.15 is stored as 4815, so the amount is kept in hundredths.
        assertEquals(4815, lastIncome(server).get("amount").getAsLong());
        // The poll uses peek, which leaves the intent in place for the getNextStartedActivity on
        // the next line; taking it inside the poll would consume it.
        await(() -> shadowOf(fare).peekNextStartedActivity() != null);
        assertEquals(NetHomeActivity.class.getName(), shadowOf(fare).getNextStartedActivity().getComponent().getClassName());
    }

    /** A taxi collects what its meter shows; nothing can be collected before an amount is typed. */
    @Test
    public void collectsTaxiMeterAmount() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        User user = App.getInstance().getLoginUser();
        // The edited user is written back with setUser before the order is prepared and the screen
        // opened, so the activity starts with the taxi model already in place.
        user.carModel = "出租车";
        App.getInstance().setUser(user);
        JsonObject order = rideAtDropOff(server);
        NetFareActivity fare = open(order);
        assertFalse(fare.findViewById(R.id.fare_btn_taxi).isEnabled());
        ((EditText) fare.findViewById(R.id.taxi_clock_fare)).setText("56.5");
        // The meter amount is echoed as typed, "56.5", without padding it to two decimals.
        assertEquals("发起收款56.5元", text(fare, R.id.fare_btn_taxi));

        click(fare, R.id.fare_btn_taxi);
        await(() -> order.get("status").getAsInt() == 50);
        // A shown amount of 56.5 is stored as 5650, the same hundredths scaling as in the
        // extra-fare case.
        assertEquals(5650, lastIncome(server).get("amount").getAsLong());
    }

    /**
     * Gives order NB800101 this driver and status 40, and sets a city on the app. The same
     * JsonObject is returned, so callers can poll its status afterwards.
     */
    private static JsonObject rideAtDropOff(BackendServer server) {
        JsonObject order = NetBusTesting.order(server, "NB800101");
        order.addProperty("driverId", NetBusTesting.DRIVER);
        order.addProperty("status", 40);
        OperationCity city = new OperationCity();
        city.cityId = 440300;
        city.name = "深圳市";
        App.getInstance().setCity(city);
        return order;
    }

    private static NetFareActivity open(JsonObject order) {
        // RideService.bean turns the row and the two coordinates into JSON, which the app's Gson
        // maps to the bean passed under the "data" extra. setup() runs the activity through
        // creation and resume before it is returned.
        NetRunningOrderBean bean = App.getAppGson().fromJson(RideService.bean(order, 22.609, 114.029), NetRunningOrderBean.class);
        Intent intent = new Intent(App.getInstance(), NetFareActivity.class).putExtra("data", bean);
        return Robolectric.buildActivity(NetFareActivity.class, intent).setup().get();
    }

    /** The newest ride-hailing income row of the driver in the stand-in. */
    private static JsonObject lastIncome(BackendServer server) {
        // This takes the last of the driver's rows, so it relies on new rows being appended at the
        // end; with no rows, get(-1) throws.
        java.util.List<JsonObject> rows = server.store.filter("orders", "driverId", NetBusTesting.DRIVER);
        return rows.get(rows.size() - 1);
    }
}
