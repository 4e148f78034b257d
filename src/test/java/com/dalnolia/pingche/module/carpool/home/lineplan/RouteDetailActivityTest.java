/*
 * Drives the route-detail screen against a BackendServer started once for the class. The test
 * signs driver 1011 in and opens the screen with an order that carries only request id 1101. It
 * waits until text loaded from the server appears, then clicks 接单. Last, it checks that the screen
 * closes with RESULT_OK and that the store now names 1011 as the order's driver.
 */
package com.dalnolia.pingche.module.carpool.home.lineplan;

import static com.dalnolia.pingche.module.CarpoolTesting.await;
import static com.dalnolia.pingche.module.CarpoolTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.dalnolia.pingche.module.CarpoolTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteDetailActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** An assigned order (only its request id known) is shown from the server; taking it returns OK and makes it the driver's. */
    @Test
    public void showsAssignedOrderAndTakesIt() {
        CarpoolTesting.signIn(server, 1011);
        CarpoolOrder order = new CarpoolOrder();
        order.carpoolRequestId = 1101;
        // The order travels under the "key_data" extra; every other field of it is left at its
        // default, so anything else the screen shows has to come from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteDetailActivity.class).putExtra("key_data", order);
        RouteDetailActivity activity = Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "深圳北站") != null);

        CarpoolTesting.click(activity.getWindow().getDecorView(), "接单");
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The store is read under its own lock, as every store access in these tests is, because
        // the server's threads write the same tables.
        synchronized (server.store) {
            assertEquals(1011, server.store.find("carpoolOrders", "carpoolRequestId", 1101).get("driverId").getAsLong());
        }
    }
}
