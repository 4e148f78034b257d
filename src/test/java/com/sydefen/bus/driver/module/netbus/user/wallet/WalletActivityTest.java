/*
 * Walks a full withdrawal through four screens. WalletActivity shows the balance and the
 * withdrawable amount, and its commit button opens WithdrawActivity. There the amount is keyed on
 * the screen's own number pad, and its button opens InputPassWordActivity, where the password
 * bindCard set completes the request. The server's "wallets" and "netWithdrawals" rows are then
 * checked, and pausing and resuming the wallet makes it show the new figures. The wallet is held
 * as an ActivityController so its lifecycle can be driven after the other screens have run.
 */
package com.sydefen.bus.driver.module.netbus.user.wallet;

import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.await;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.click;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.layout;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.user.NetUserTesting;
import com.sydefen.bus.driver.module.netbus.user.help.WithdrawalHelpActivity;
import com.sydefen.bus.driver.module.netbus.user.password.InputPassWordActivity;
import com.sydefen.bus.driver.module.netbus.user.withdraw.WithdrawActivity;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Withdraws 100 yuan from the wallet to the bound card: the wallet then shows what the server holds. */
    @Test
    public void withdrawLowersBalance() {
        BackendServer server = NetUserTesting.startSignedIn();
        NetUserTesting.bindCard(server);
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class).setup();
        // The balance loads asynchronously, so the withdrawable amount is read only once the
        // balance shows.
        await(() -> text(wallet.get(), R.id.tv_wallet_balance).equals("¥ 642.00"));
        assertEquals("600.00", text(wallet.get(), R.id.wallet_can_withdraw));

        click(wallet.get().findViewById(R.id.wallet_commit));
        Intent open = shadowOf(wallet.get()).getNextStartedActivity();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, open).setup().get();
        await(() -> text(withdraw, R.id.tv_bank_name).equals("招商银行(尾号5678)"));
        // The amount is entered through the number pad below after tapping the field, not by
        // setting its text.
        click(withdraw.findViewById(R.id.et_input_money));
        RecyclerView keys = withdraw.findViewById(R.id.input_num_view).findViewById(R.id.recycler_view);
        layout(keys);
        // Position 0 types 1 and position 10 types 0, as the "100" checked next shows.
        for (int key : new int[]{0, 10, 10}) {
            click(keys.findViewHolderForAdapterPosition(key).itemView);
        }
        assertEquals("100", text(withdraw, R.id.et_input_money));
        click(withdraw.findViewById(R.id.btn_withdraw));

        Intent pay = shadowOf(withdraw).getNextStartedActivity();
        InputPassWordActivity password = Robolectric.buildActivity(InputPassWordActivity.class, pay).setup().get();
        ((EditText) password.findViewById(R.id.pwd_edit_tv)).setText("123456");
        click(password.findViewById(R.id.pwd_btn_commit));
        await(password::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());

        JsonObject held = row(server, "wallets");
        // Worked: 642 - 100 = 542 stays as the balance, and the 100 moves to withdrawing.
        assertEquals(542.0, held.get("balance").getAsDouble(), 0.001);
        assertEquals(100.0, held.get("withdrawing").getAsDouble(), 0.001);
        // The driver's withdrawals now number two: the new one next to the one already held.
        assertTrue(server.store.filter("netWithdrawals", "driverId", NetUserTesting.DRIVER).size() == 2);
        // The wallet asks again for its figures when resumed, so pausing and resuming shows the
        // server's new values.
        wallet.pause().resume();
        await(() -> text(wallet.get(), R.id.tv_wallet_balance).equals("¥ 542.00"));
        // The withdrawable amount drops by the same 100: 600 - 100 = 500.
        assertEquals("500.00", text(wallet.get(), R.id.wallet_can_withdraw));

        click(wallet.get().findViewById(R.id.wallet_help));
        Intent help = shadowOf(wallet.get()).getNextStartedActivity();
        // The help page is built from the intent the help button started.
        WithdrawalHelpActivity page = Robolectric.buildActivity(WithdrawalHelpActivity.class, help).setup().get();
        assertTrue(text(page, R.id.help_content).contains("每次提现10元起"));
    }
}
