/*
 * Tests the two driver centre pages, SmallBusUserInfoActivity and UserInfoActivity, under
 * Robolectric against a BackendServer started once for the class. Each test signs in as a chosen
 * driver, builds a centre, and compares its today figures, the intents its rows start and its
 * logout flow with what the server holds. The tap helper clicks, drains the main looper and
 * returns the next started intent, so each check sees the launch that its click caused. Server
 * data is read or changed only inside synchronized(server.store), and the plan row one test adds
 * is removed at its end.
 */
package com.dalnolia.pingche.module.user;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalnolia.pingche.bean.apibean.OrderMode;
import com.dalnolia.pingche.module.order.today.OrderRecordActivity;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.dalnolia.pingche.module.user.grap.GrabSettingActivity;
import com.google.gson.JsonObject;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.module.login.LoginActivity;
import com.sydefen.bus.driver.module.netbus.user.wallet.WalletActivity;
import com.sydefen.bus.driver.server.BackendServer;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmallBusUserInfoActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /**
     * Current text of the view with that id; the cast fails for views that are not TextViews.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs work the click posted; getNextStartedActivity then takes the
     * intent off the shadow, giving null if none was started.
     */
    private static Intent tap(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The small-bus centre shows today's figures the server computes, opens the wallet and the
     * order mode it read, and logs out: the server spends the token, the app goes to login.
     */
    @Test
    public void todayWalletModeAndLogout() {
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        // The token is kept before logout so the server can be asked afterwards whether it still
        // maps to a driver.
        String token = App.getInstance().getLoginUser().token;
        SmallBusUserInfoActivity centre = Robolectric.buildActivity(SmallBusUserInfoActivity.class).setup().get();
        // Only the income is awaited; the order count, passenger count and operation time are read
        // once it shows, without a further wait.
        await(() -> text(centre, R.id.tv_today_income).equals("10.5"));
        assertEquals("2", text(centre, R.id.tv_client_order));
        assertEquals("3", text(centre, R.id.tv_client_count));
        assertEquals("1小时30分钟", text(centre, R.id.tv_operation_time));

        assertEquals(WalletActivity.class.getName(),
                tap(centre, centre.findViewById(R.id.item_wallet)).getComponent().getClassName());
        // The mode row is awaited until it reads 派单模式, so the mode has been loaded before the row
        // is tapped.
        await(() -> findText(centre.findViewById(R.id.item_mode), "派单模式") != null);
        Intent mode = tap(centre, centre.findViewById(R.id.item_mode));
        assertEquals(GrabSettingActivity.class.getName(), mode.getComponent().getClassName());
        // The OrderMode passed as key_data must carry takeOderMode 0, the value that marks the
        // dispatch mode on GrabSettingActivity.
        assertEquals(0, ((OrderMode) mode.getSerializableExtra("key_data")).takeOderMode);

        // The logout control is found by the text 退出 inside the toolbar, and the confirm button of
        // the dialog that follows by 确认.
        tap(centre, findText(centre.findViewById(R.id.toolbar), "退出"));
        findText(centre.getWindow().getDecorView(), "确认").performClick();
        // Both must hold: the centre finishing and a launch queued; peek leaves the intent in
        // place for the next line to take.
        await(() -> centre.isFinishing() && shadowOf(centre).peekNextStartedActivity() != null);
        Intent login = shadowOf(centre).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        synchronized (server.store) {
            // A null driver for the saved token shows the server no longer maps that token to a
            // driver.
            assertNull(server.store.driverOfToken(token));
        }
    }

    /** While the shift is open the server refuses the logout: the driver is told to stop operating first. */
    @Test
    public void logoutRefusedWhileOperating() {
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        // A plan with status 2 for this driver is added so the server sees an open shift; the same
        // object is removed at the end of the test.
        JsonObject plan = new JsonObject();
        plan.addProperty("driverId", SmallBusTesting.DRIVER);
        plan.addProperty("status", 2);
        synchronized (server.store) {
            server.store.add("sbPlans", plan);
        }
        SmallBusUserInfoActivity centre = Robolectric.buildActivity(SmallBusUserInfoActivity.class).setup().get();
        tap(centre, findText(centre.findViewById(R.id.toolbar), "退出"));
        findText(centre.getWindow().getDecorView(), "确认").performClick();
        // The refusal is seen only as this toast text, and the page must also stay open.
        await(() -> "请先停止运营后，再退出登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(centre.isFinishing());
        synchronized (server.store) {
            server.store.table("sbPlans").remove(plan);
        }
    }

    /** The airport centre opens today's bill: the orders of today the server holds for the driver. */
    @Test
    public void airportTodayBill() {
        // Driver 1004 is the account whose today figures, income 90 and 2 people, this test
        // expects.
        SmallBusTesting.signIn(server, 1004);
        UserInfoActivity centre = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> text(centre, R.id.tv_today_income).equals("90"));
        assertEquals("2（人）", text(centre, R.id.tv_client_num));

        Intent bill = tap(centre, centre.findViewById(R.id.tv_today_bill));
        // The bill intent must carry type TYPE_TODAY, and OrderRecordActivity is then built from
        // that intent.
        assertEquals(OrderRecordActivity.TYPE_TODAY, bill.getIntExtra("type", 0));
        OrderRecordActivity record = Robolectric.buildActivity(OrderRecordActivity.class, bill).setup().get();
        RecyclerView orders = record.findViewById(R.id.recyclerView);
        // One order in the adapter's data is the day's count the server holds for this driver; the
        // toolbar must then read 今日流水.
        await(() -> ((BaseRecyclerViewAdapter<?>) orders.getAdapter()).getData().size() == 1);
        assertEquals("今日流水", findText(record.findViewById(R.id.toolbar), "流水").getText().toString());
    }

    /** A driver with no small-bus account opens both centres; an update check that he starts ends its progress dialog. */
    @Test
    public void centresWithoutPlusUser() {
        // Driver 1001 is signed in for the case without a small-bus account; both centres are
        // built fresh in one loop.
        SmallBusTesting.signIn(server, 1001);
        for (Class<? extends Activity> type : List.of(UserInfoActivity.class, SmallBusUserInfoActivity.class)) {
            Activity centre = Robolectric.buildActivity(type).setup().get();
            tap(centre, centre.findViewById(R.id.item_update));
            // The latest dialog, the progress dialog of the update check, must no longer be
            // showing; the class's simple name is the failure message.
            assertFalse(type.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
