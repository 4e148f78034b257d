/*
 * Checks the two ride-hailing map screens against the BackendServer. The order map gets a
 * running-order bean built from the seeded ride and must draw one route and its stops. The heat
 * map reads demand around the driver's position and must add one tile layer per demand cell. Both
 * tests reach the screen's private AMap by reflection to see what was drawn.
 */
package com.sydefen.bus.driver.module.netbus;

import static com.sydefen.bus.driver.module.netbus.NetBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.RideService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetMapsTest {

    /**
     * Stops the server after all tests of the class.
     */
    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** The order map draws the ride's route with its pick-up and drop-off. */
    @Test
    public void orderMapShowsRouteAndStops() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        JsonObject order = NetBusTesting.order(server, "NB800101");
        // The device location is put at the same point that is passed to RideService.bean below.
        NetBusHomeActivityTest.locateAt(22.545, 113.950);
        // RideService.bean turns the order and the driver's point into JSON, and the app's Gson
        // reads that into the bean the screen takes as its data extra.
        NetRunningOrderBean bean = App.getAppGson().fromJson(RideService.bean(order, 22.545, 113.950), NetRunningOrderBean.class);
        NetStationMapActivity map = Robolectric.buildActivity(NetStationMapActivity.class,
                new Intent(App.getInstance(), NetStationMapActivity.class).putExtra("data", bean)).setup().get();
        // Idling lets the drawing posted to the main looper run before the map is read.
        shadowOf(Looper.getMainLooper()).idle();

        AMap aMap = ReflectionHelpers.getField(map, "mAMap");
        List<Polyline> lines = aMap.getPolylines();
        assertEquals(1, lines.size());
        assertEquals(new LatLng(22.609, 114.029), lines.get(0).getPoints().get(1));
        List<Marker> markers = aMap.getMapScreenMarkers();
        assertEquals(true, markers.size() >= 2);
    }

    /** The heat map shows a tile layer for each demand cell the stand-in counts around the driver. */
    @Test
    public void heatMapShowsDemandCells() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        // Adds a second waiting ride at 深大北门, so a second cell holds a waiting ride besides 科技园's.
        RideService.placeOrder(server, "深大北门", 22.5451, 113.9402, "深圳湾", 22.506, 113.949, "13900008802");
        App.getInstance().setLatLng(new LatLng(22.545, 113.950));
        NetHeatMapActivity heat = Robolectric.buildActivity(NetHeatMapActivity.class).setup().get();
        AMap aMap = ReflectionHelpers.getField(heat, "mAMap");
        // The list is read live, so the wait sees tiles added after the answer arrives; 科技园's cell
        // holds both kinds of ride yet counts once, which gives 4.
        List<?> tiles = ReflectionHelpers.getField(aMap, "tileOverlays");
        // cells of 0.01 degree: the waiting rides at 科技园 (22.54,113.95) and 深大 (22.55,113.94), and
        // the done rides from 科技园, 深圳湾公园 (22.51,113.95) and 华侨城 (22.54,113.99); 深圳北站 is
        // beyond the 10 km
        await(() -> tiles.size() == 4);
    }
}
