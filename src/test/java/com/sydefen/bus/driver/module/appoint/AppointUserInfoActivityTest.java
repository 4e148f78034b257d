/*
 * Checks the driver profile screen for driver 1019 against the BackendServer. Schedule 3019 is
 * first marked status 3 in the store, so the driver has a finished trip whose route text the
 * screen can list. The test then reads the name, checks that the business switch is hidden, waits
 * for the route, and confirms logout until the server no longer maps the driver's token to anyone.
 */
package com.sydefen.bus.driver.module.appoint;

import static com.sydefen.bus.driver.module.reserved.BusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.reserved.BusTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppointUserInfoActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** The profile shows the driver and the trips done, offers no switch for a single business, and logs out at the backend after the confirmation. */
    @Test
    public void showsDriverAndLogsOut() {
        synchronized (server.store) {
            // Set before sign-in and before the activity is built, so the screen's first load
            // already sees the finished trip.
            server.store.find("schedules", "scheduleId", 3019).addProperty("status", 3);
        }
        // The returned user's token is kept to ask the server afterwards whether the session still
        // exists.
        User user = BusTesting.signIn(server, 1019);
        AppointUserInfoActivity activity = Robolectric.buildActivity(AppointUserInfoActivity.class).setup().get();
        assertEquals("吴师傅", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.user_info_change_bizetype).getVisibility());

        await(() -> BusTesting.findText(activity.getWindow().getDecorView(), "龙华-福田") != null);

        activity.findViewById(R.id.user_exit).performClick();
        // The confirmation button is found by its text under the window's decor view.
        BusTesting.click(activity.getWindow().getDecorView(), "确认");
        await(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            // A null driver for the token means the server has dropped the session.
            assertNull(server.store.driverOfToken(user.token));
        }
    }
}
