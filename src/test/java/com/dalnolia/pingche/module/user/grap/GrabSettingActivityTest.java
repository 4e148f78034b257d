/*
 * Checks that GrabSettingActivity switches a driver from dispatch to grab mode and that the server
 * stores the change. The test starts the BackendServer itself, signs in, and opens the page
 * through GrabSettingActivity.launch from a plain host activity, then builds the page from the
 * intent that call started. The class's @AfterClass method stops the server.
 */
package com.dalnolia.pingche.module.user.grap;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dalnolia.pingche.bean.apibean.OrderMode;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrabSettingActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** A dispatch driver switches to grabbing orders; the server keeps the new mode and tells that his company supports street pickup. */
    @Test
    public void switchesToGrab() {
        // The server is a local started inside the test, yet stopServer still stops it after the
        // class.
        BackendServer server = BackendServer.start();
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        OrderMode mode = new OrderMode();
        // With mode 0 and company mode 2 the dispatch tab starts selected; after the switch the
        // description must end with 支持扬招.
        mode.takeOderMode = 0;
        mode.companyTakeOderMode = 2;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GrabSettingActivity.launch(host, mode);
        GrabSettingActivity screen = Robolectric.buildActivity(GrabSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView grab = screen.findViewById(R.id.tv_mode_grab);
        assertTrue(screen.findViewById(R.id.tv_mode_dispatch).isSelected());

        grab.performClick();
        // Idling runs the click's posted work, and await then polls until the grab tab shows as
        // selected.
        shadowOf(Looper.getMainLooper()).idle();
        await(grab::isSelected);
        assertEquals("系统将推送订单，您可自行选择是否接单。支持扬招。",
                ((TextView) screen.findViewById(R.id.tv_mode_desc)).getText().toString());
        synchronized (server.store) {
            // The driver's row in the drivers table must now hold takeOderMode 1.
            assertEquals(1, server.store.find("drivers", "driverId", SmallBusTesting.DRIVER).get("takeOderMode").getAsInt());
        }
    }
}
