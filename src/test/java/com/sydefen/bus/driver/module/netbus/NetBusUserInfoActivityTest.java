/*
 * Drives the ride-hailing profile screen against the BackendServer with a signed-in driver. The
 * test first adds an order row for today, then builds the activity and waits for the server's
 * answers to fill in the name and figures. It then clicks the voice switch, the wallet and logout,
 * and checks the stored preference, each started screen and the server's token table. Clicks and
 * waits come from NetUserTesting, because the answers arrive off the main thread.
 */
package com.sydefen.bus.driver.module.netbus;

import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.await;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.module.netbus.user.NetUserTesting;
import com.sydefen.bus.driver.module.netbus.user.wallet.WalletActivity;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetBusUserInfoActivityTest {

    /**
     * Stops the server once, after every test of the class has run.
     */
    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /**
     * Reads a TextView of the screen by id; the cast fails if the id names another kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The profile shows the server's name, audit label and today's income, switches the voice, opens the wallet and logs out. */
    @Test
    public void showsIncomeSwitchesVoiceAndLogsOut() {
        BackendServer server = NetUserTesting.startSignedIn();
        // One finished order today for this driver: 75 minutes and an amount of 2550, which the
        // screen shows as 25.50 and as 1小时15分钟 (75 = 60 + 15).
        JsonObject today = new JsonObject();
        today.addProperty("driverId", NetUserTesting.DRIVER);
        today.addProperty("bizType", 800);
        today.addProperty("dayOffset", 0);
        today.addProperty("minutes", 75);
        today.addProperty("amount", 2550);
        server.store.add("orders", today);
        // Read before logout so the test can check afterwards that the server no longer maps this
        // token to any driver.
        String token = App.getInstance().getToken();
        NetBusUserInfoActivity activity = Robolectric.buildActivity(NetBusUserInfoActivity.class).setup().get();
        assertEquals("138****0800", text(activity, R.id.netbus_user_phone));
        await(() -> text(activity, R.id.netbus_user_name).equals("冯磊") && text(activity, R.id.user_order_num).equals("1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.netbus_user_lable).getVisibility());
        assertEquals("25.50", text(activity, R.id.netbus_today_income));
        assertEquals("1小时15分钟", text(activity, R.id.netbus_run_time));
        assertEquals("600.00", text(activity, R.id.netbus_withdraw_income));

        // The click turns the voice off, so the preference reads false even though the read's
        // default is true.
        click(activity.findViewById(R.id.switch_on_off));
        assertFalse(SharedPreferencesUtil.getBoolean(activity, SharedPreferencesUtil.KEY_NetDRIVER_NO_OFF, true));
        click(activity.findViewById(R.id.netbus_user_wallet));
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.findViewById(R.id.user_menu_logout));
        // The logout asks for confirmation first, and the positive button of that dialog sends the
        // request.
        click(activity.findViewById(com.mdroid.lib.core.R.id.positive));
        await(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.driverOfToken(token));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
