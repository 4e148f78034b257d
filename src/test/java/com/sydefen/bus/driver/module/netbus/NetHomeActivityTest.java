/*
 * Runs the ride-hailing home screen against the BackendServer with a signed-in driver. The first
 * test waits for the push channel and today's figures, then goes on duty. It follows ride NB800101
 * as the ride is assigned, opened without a tap, cancelled by the passenger, and then followed by
 * an operator message. The second test signs in the driver whose audit failed and follows the
 * check dialog to the registration form. Each test ends by running its activity through pause,
 * stop and destroy.
 */
package com.sydefen.bus.driver.module.netbus;

import static com.sydefen.bus.driver.module.netbus.NetBusTesting.await;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.click;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.module.netbus.dialog.CheckDialog;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.PushHub;
import com.sydefen.bus.driver.server.RideService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetHomeActivityTest {

    /**
     * Stops the server once all tests of the class are done.
     */
    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /**
     * On duty the driver gets the nearest waiting ride pushed to the home, which opens it by itself;
     * a passenger's cancel clears it and an operator's message lights the unread dot.
     */
    @Test
    public void goesOnDutyGetsRideThenCancelAndMessage() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        // Set before the screen is built, so a position is already known when the driver goes on
        // duty and the nearest waiting ride is chosen.
        App.getInstance().setLatLng(new LatLng(22.545, 113.950));
        ActivityController<NetHomeActivity> controller = Robolectric.buildActivity(NetHomeActivity.class).setup();
        NetHomeActivity home = controller.get();
        // no order card until a running order is answered
        assertEquals(View.GONE, home.findViewById(R.id.home_running_order).getVisibility());
        // today's figures come with their own answer
        await(() -> server.push.connected(PushHub.Channel.NET_BUS) == 1
                && home.findViewById(R.id.home_wait_order).getVisibility() == View.VISIBLE
                && !text(home, R.id.home_order_title).isEmpty());
        assertEquals("0", text(home, R.id.home_order_title));
        assertEquals(View.GONE, home.findViewById(R.id.home_running_order).getVisibility());

        // Going on duty makes the server give ride NB800101 to driver 1800 and set that driver's
        // netRunStatus to 1, and the running card then shows the pick-up.
        click(home, R.id.home_do_order);
        JsonObject order = NetBusTesting.order(server, "NB800101");
        await(() -> home.findViewById(R.id.home_running_order).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.home_in_order).getVisibility() == View.VISIBLE
                && !text(home, R.id.running_onStation_name).isEmpty());
        assertEquals("科技园地铁站", text(home, R.id.running_onStation_name));
        assertEquals(1800, order.get("driverId").getAsLong());
        assertEquals(1, server.store.find("drivers", "driverId", 1800).get("netRunStatus").getAsInt());

        // The home opens the ride screen only after time has passed, so each poll moves the main
        // looper's clock on by one second until NetBusHomeActivity has been started.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            return NetBusTesting.started(home, NetBusHomeActivity.class) != null;
        });

        // Both changes are made on the server through RideService and reach the screen
        // asynchronously, so each one is awaited rather than asserted at once.
        RideService.passengerCancel(server, "NB800101");
        await(() -> home.findViewById(R.id.home_running_order).getVisibility() == View.GONE);
        RideService.sendMessage(server, 1800, "安全提醒", "雨天路滑，请减速慢行");
        await(() -> home.findViewById(R.id.home_msg_red_point).getVisibility() == View.VISIBLE);
        controller.pause().stop().destroy();
    }

    /** A driver whose qualification has not passed is asked to update the documents, which opens the form. */
    @Test
    public void unqualifiedDriverIsSentToUpdateDocuments() {
        NetBusTesting.startSignedIn(NetBusTesting.FAILED_DRIVER);
        ActivityController<NetHomeActivity> controller = Robolectric.buildActivity(NetHomeActivity.class).setup();
        NetHomeActivity home = controller.get();
        // The check dialog appears only after the server's answer, so the test waits until it is
        // the latest dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof CheckDialog);
        Dialog check = ShadowDialog.getLatestDialog();
        // The dialog's content view serves as the root that the text helper searches for the
        // message id.
        assertEquals("您的网约车资质未通过审核，请更新资料", text(check.findViewById(android.R.id.content), R.id.check_content));
        check.findViewById(R.id.check_confirm).performClick();
        assertNotNull(NetBusTesting.started(home, RegisterNetBusActivity.class));
        controller.pause().stop().destroy();
    }
}
