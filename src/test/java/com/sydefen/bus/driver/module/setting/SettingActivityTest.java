/*
 * Tests the settings screen and the account-deletion page against a backend server started for the
 * class. Before each test the shuttle driver is signed in and the token is kept, so logout can be
 * checked both in the app and on the server. click() performs a click and then idles the main
 * looper, so work posted by the click has run before the next step. assertLoggedOut checks that
 * the app reports no login and that the store no longer maps the saved token to a driver. The
 * tests cover logout, the update check and account deletion.
 */
package com.sydefen.bus.driver.module.setting;

import static com.sydefen.bus.driver.module.home.ShuttleTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.module.home.ShuttleBusActivity;
import com.sydefen.bus.driver.module.home.ShuttleTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static BackendServer server;
    /**
     * Captured right after sign-in, because logging out removes the token from the app before it
     * could be read.
     */
    private String token;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void signIn() {
        ShuttleTesting.signIn(server);
        token = App.getInstance().getToken();
    }

    /**
     * Idling runs what the click posted, so a dialog or a re-enabled click is in place before the
     * next click.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLoggedOut() {
        assertFalse(App.getInstance().isLogin());
        // Locked because the server's threads read and write the same store.
        synchronized (server.store) {
            assertNull(server.store.driverOfToken(token));
        }
    }

    /** Logout ends the session on the server and in the app, and the home hands over to login. */
    @Test
    public void logsOut() {
        // A home is built first so the handover to login can be seen as a start from that home.
        ShuttleBusActivity home = Robolectric.buildActivity(ShuttleBusActivity.class).setup().get();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.user_login_out));
        // The positive button of the confirmation dialog comes from the library's layout, hence
        // its R class.
        click(activity.findViewById(com.mdroid.lib.core.R.id.positive));
        // The settings screen finishes only after the server has answered the logout.
        await(activity::isFinishing);

        assertLoggedOut();
        // The home restarts itself with mode "token" after the logout.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ShuttleBusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("token", next.getStringExtra("mode"));
    }

    /** "Check for update" asks the server: the current version is toasted as such; one marked to prompt shows the prompt alone. */
    @Test
    public void checksForUpdate() {
        // A carpool user carrying the driver's phone number is set before the screen is built, so
        // its setup sees one.
        CarpoolUser plus = new CarpoolUser();
        plus.phoneNum = App.getInstance().getLoginUser().phoneNum;
        App.getInstance().setPlusUser(plus);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.item_update));
        await(() -> "已经是最新版本啦~".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing toasts lets the null check below see only what the second request produced.
        ShadowToast.reset();
        synchronized (server.store) {
            // popupTips 1 on the driver version record marks the version as one to prompt about.
            server.store.find("appVersions", "userType", "driver").addProperty("popupTips", 1);
        }
        click(activity.findViewById(R.id.item_update));
        await(() -> ShadowDialog.getLatestDialog() != null);
        // No toast alongside the dialog shows the prompt replaced the "latest version" toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** "Delete account" opens its own page, which needs the confirmation ticked and then only logs out. */
    @Test
    public void unregisterLogsOut() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.item_logoff));
        // The deletion page is started for a result, so it is read from the for-result queue.
        assertEquals(UnRegisterActivity.class.getName(),
                shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Robolectric does not launch started activities itself, so the deletion page is built
        // here directly.
        UnRegisterActivity activity = Robolectric.buildActivity(UnRegisterActivity.class).setup().get();
        click(activity.findViewById(R.id.item_unregister_bnt));
        // Pressing the button with the box unticked must leave the page open.
        assertFalse(activity.isFinishing());
        ((CheckBox) activity.findViewById(R.id.unregister_checkbox_select)).setChecked(true);
        click(activity.findViewById(R.id.item_unregister_bnt));
        // Once ticked, the same press ends the session and closes the page after the server
        // answers.
        await(activity::isFinishing);
        assertLoggedOut();
    }
}
