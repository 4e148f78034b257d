/*
 * Drives the withdrawal screen under Robolectric against a backend server that NetUserTesting
 * starts with a driver signed in, and each test seeds or clears the store tables its case depends
 * on. Every test opens the screen through open(), which passes a wallet in the intent, then waits
 * for the screen's asynchronous requests to settle before clicking. One test checks that with no
 * bank card the screen's dialog leads to BankBindActivity. The other seeds a withdrawal dated
 * today and checks that pressing withdraw shows the daily-limit dialog and starts nothing. The
 * server is stopped once after all tests.
 */
package com.sydefen.bus.driver.module.netbus.user.withdraw;

import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.await;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.click;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalnolia.pingche.bean.apibean.NetWallet;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.user.NetUserTesting;
import com.sydefen.bus.driver.module.netbus.user.bank.BankBindActivity;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.Store;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @AfterClass
    public static void stopServer() {
        // Each test starts its own server through NetUserTesting.startSignedIn, so the class only
        // has to stop it once at the end.
        BackendServer.stop();
    }

    /**
     * The wallet goes under "key_data" with balance 642 and 600 withdrawable, so the screen opens
     * with a non-zero amount available.
     */
    private static WithdrawActivity open() {
        NetWallet wallet = new NetWallet();
        wallet.balance = 642;
        wallet.canWithdraw = 600;
        Intent intent = new Intent().putExtra("key_data", wallet);
        return Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
    }

    /** Without a bound card the screen asks to bind one and leads to the binding screen. */
    @Test
    public void unboundCardLeadsToBinding() {
        BackendServer server = NetUserTesting.startSignedIn();
        // An empty netBankCards table makes the card lookup come back with no card, which is the
        // case that brings up the binding dialog.
        NetUserTesting.clear(server, "netBankCards");
        WithdrawActivity activity = open();
        // The dialog shows only after the card request answers on another thread, so the looper is
        // idled until a dialog exists.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "立即绑定" is the dialog's bind button; if the click started nothing, getNextStartedActivity
        // would give null and the assertion below would fail on it.
        click(findText(dialog.getWindow().getDecorView(), "立即绑定"));
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankBindActivity.class.getName(), bind.getComponent().getClassName());
    }

    /** Once today's withdrawal is used, the withdraw button explains the daily limit instead. */
    @Test
    public void dailyLimitStopsSecondWithdrawal() {
        BackendServer server = NetUserTesting.startSignedIn();
        NetUserTesting.bindCard(server);
        JsonObject today = new JsonObject();
        today.addProperty("driverId", NetUserTesting.DRIVER);
        // Store.date(0) is today's date, so this record uses up today's single withdrawal and the
        // remaining count shown drops to "0次".
        today.addProperty("applyTime", Store.date(0) + " 08:00:00");
        server.store.add("netWithdrawals", today);
        WithdrawActivity activity = open();
        // Waiting for "0次" proves the withdrawal history has loaded, so the presses below act on
        // today's real count rather than a default.
        await(() -> ((TextView) activity.findViewById(R.id.tv_withdraw_count)).getText().toString().equals("0次"));
        click(activity.findViewById(R.id.btn_withdraw_all));
        click(activity.findViewById(R.id.btn_withdraw));
        // The dialog is read right after the click with no waiting, so the limit check must run
        // from the count already loaded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "每天可提现1次"));
        // No started activity means the press stopped at the limit dialog and went no further.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
