package com.sydefen.bus.driver.module.netbus;

import static com.sydefen.bus.driver.module.netbus.NetBusTesting.await;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.click;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.RideService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetBusHomeActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /**
     * With the passenger on board the navigation heads for the drop-off: remaining distance and
     * time, the fare so far, a call to the passenger and the stop list.
     */
    @Test
    public void drivesToDropOffWithRemainingFareCallAndStops() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        NetBusHomeActivity nav = onBoard(server);
        assertEquals(true, text(nav, R.id.tv_retain_info).matches("剩余5\\.5\\d*公里/8分钟"));
        assertEquals("下一站：深圳北站", text(nav, R.id.tv_next_station));
        // 10 yuan for 2 km and 2.6 a km after, the 5.4 km from the pick-up to the last reported position
        assertEquals("18.84", text(nav, R.id.home_money_tv));

        click(nav, R.id.btn_call);
        Intent call = shadowOf(nav).getNextStartedActivity();
        assertEquals("tel:13900008801", call.getData().toString());

        // stopping taking orders asks first; the server refuses it while the ride runs
        click(nav, R.id.stop_accept_orders);
        nav.getWindow().getDecorView().findViewById(R.id.positive).performClick();
        await(() -> "需完成当前订单后，方可停止运营".equals(ShadowToast.getTextOfLatestToast()));

        nav.findViewById(R.id.layout_show_station).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent stations = NetBusTesting.started(nav, NetStationActivity.class);
        assertNotNull(stations);
        NetStationActivity list = Robolectric.buildActivity(NetStationActivity.class, stations).setup().get();
        assertEquals("1", text(list, R.id.dialog_title_station));
    }

    /** One failed fare request does not stop the fare poll: a later one shows the fare so far. */
    @Test
    public void keepsPollingFareAfterAFailedRequest() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        NetBusHomeActivity nav = onBoard(server);
        assertEquals("18.84", text(nav, R.id.home_money_tv));
        RideService.failNext(server, "NB800101", "calFare");
        await(() -> !NetBusTesting.order(server, "NB800101").has("outage"));
        // the car drives on; only a later poll can show the fare for its new position
        server.store.find("drivers", "driverId", NetBusTesting.DRIVER).getAsJsonObject("lastGps").addProperty("lat", 22.6);
        await(() -> "24.64".equals(text(nav, R.id.home_money_tv)));
    }

    /** The ride with its passenger on board, open on the navigation once the fare so far shows. */
    private static NetBusHomeActivity onBoard(BackendServer server) {
        JsonObject order = NetBusTesting.order(server, "NB800101");
        order.addProperty("driverId", NetBusTesting.DRIVER);
        order.addProperty("status", 30);
        order.addProperty("departTime", "10:00");
        JsonObject gps = new JsonObject();
        gps.addProperty("lat", 22.575);
        gps.addProperty("lng", 113.99);
        server.store.find("drivers", "driverId", NetBusTesting.DRIVER).add("lastGps", gps);
        locateAt(22.575, 113.99);

        NetRunningOrderBean bean = App.getAppGson().fromJson(RideService.bean(order, 22.575, 113.99), NetRunningOrderBean.class);
        Intent open = new Intent(App.getInstance(), NetBusHomeActivity.class).putExtra("data", bean).putExtra("type", 1);
        NetBusHomeActivity nav = Robolectric.buildActivity(NetBusHomeActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // the fare comes with its own answer, after the navigation's
        await(() -> text(nav, R.id.tv_retain_info).startsWith("剩余")
                && nav.findViewById(R.id.home_money_ly).getVisibility() == View.VISIBLE
                && !text(nav, R.id.home_money_tv).isEmpty());
        return nav;
    }

    /** The device's location as Android reports it, which the location stand-in hands on. */
    static void locateAt(double lat, double lng) {
        LocationManager manager = (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }
}
