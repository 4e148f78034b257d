/*
 * Tests the withdraw password screens against the server, with a bound card whose password
 * bindCard sets. InputPassWordActivity is opened with the amount, bank name and card number extras
 * that a withdrawal passes. ForgetPassWordActivity checks the real name and ID number, then starts
 * SetPassWordActivity, which needs the new password entered twice. Results are read from the
 * driver's "wallets" and "netAccounts" rows.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.await;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.click;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.findText;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.user.NetUserTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PassWordActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** A wrong withdraw password is refused and nothing is withdrawn. */
    @Test
    public void wrongPasswordWithdrawsNothing() {
        BackendServer server = NetUserTesting.startSignedIn();
        NetUserTesting.bindCard(server);
        // The extras carry an amount of 50.0 under "key_count", plus the bank name and card number
        // under "key_name" and "key_no".
        Intent intent = new Intent().putExtra("key_count", 50.0)
                .putExtra("key_name", "招商银行").putExtra("key_no", "6225880012345678");
        InputPassWordActivity activity = Robolectric.buildActivity(InputPassWordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.pwd_edit_tv)).setText("000000");
        click(activity.findViewById(R.id.pwd_btn_commit));
        // The refusal comes from the server, so the toast is awaited; the screen then stays open
        // for another try.
        await(() -> "提现密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The balance is still 642.0, the figure the wallet shows before any withdrawal, so
        // nothing was taken.
        assertEquals(642.0, row(server, "wallets").get("balance").getAsDouble(), 0.001);
    }

    /** Resetting needs the driver's real name and ID number; then the new password, entered twice, replaces the old one. */
    @Test
    public void resetAfterNameAndIdCheck() {
        BackendServer server = NetUserTesting.startSignedIn();
        NetUserTesting.bindCard(server);
        ForgetPassWordActivity forget = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        EditText name = forget.findViewById(R.id.forget_pwd_name);
        EditText id = forget.findViewById(R.id.forget_pwd_identify);
        // The name field's hint arrives from the server with the real name masked, so typing waits
        // until it is there.
        await(() -> name.getHint() != null && name.getHint().toString().startsWith("**磊"));

        name.setText("冯磊");
        id.setText("440305198805123612");
        click(forget.findViewById(R.id.forget_pwd_btn_commit));
        // This ID differs from the accepted one only in its last character and is refused without
        // an await. The format check therefore runs on the device before any request.
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
        id.setText("110105198805123614");
        click(forget.findViewById(R.id.forget_pwd_btn_commit));
        // A well-formed ID that is not the driver's passes the format check and is refused by the
        // server, in a dialog whose text contains "不匹配".
        await(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不匹配") != null);

        id.setText("440305198805123611");
        click(forget.findViewById(R.id.forget_pwd_btn_commit));
        await(forget::isFinishing);
        Intent open = shadowOf(forget).getNextStartedActivity();
        SetPassWordActivity set = Robolectric.buildActivity(SetPassWordActivity.class, open).setup().get();
        EditText pwd = set.findViewById(R.id.pwd_edit_tv);
        // The first entry becomes the new password and the second its confirmation; because they
        // differ, saving shows pw_decs2.
        pwd.setText("111111");
        pwd.setText("222222");
        click(set.findViewById(R.id.pwd_btn_save));
        assertEquals(View.VISIBLE, set.findViewById(R.id.pw_decs2).getVisibility());
        // The next entry is compared with the first one again, so retyping 111111 is accepted and
        // stored.
        pwd.setText("111111");
        click(set.findViewById(R.id.pwd_btn_save));
        await(set::isFinishing);
        assertEquals("111111", row(server, "netAccounts").get("withdrawPassword").getAsString());
    }
}
