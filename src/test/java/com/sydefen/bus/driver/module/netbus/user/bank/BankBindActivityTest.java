/*
 * Tests the bank-card binding flow. BankBindActivity looks up the bank for a typed card number and
 * has two buttons: its save button opens SetPassWordActivity, and its bank row opens BankActivity.
 * A bank picked in BankActivity comes back as an activity result. Each follow-on screen is built
 * from the intent the previous one started. The outcome is read back from the driver's rows in the
 * server's "netBankCards" and "netAccounts" tables.
 */
package com.sydefen.bus.driver.module.netbus.user.bank;

import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.await;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.click;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.layout;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.bean.apibean.Bank;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.user.NetUserTesting;
import com.sydefen.bus.driver.module.netbus.user.bank.list.BankActivity;
import com.sydefen.bus.driver.module.netbus.user.password.SetPassWordActivity;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankBindActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** A typed card number is recognised, then binding with a password twice stores the card and the password. */
    @Test
    public void detectsBankAndBindsWithPassword() {
        BackendServer server = NetUserTesting.startSignedIn();
        // Removes any card the driver already has, so the row read at the end can only be the card
        // this test binds.
        NetUserTesting.clear(server, "netBankCards");
        BankBindActivity activity = Robolectric.buildActivity(BankBindActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input_card_no)).setText("6222021234567890123");
        // The bank name is filled in only after an asynchronous lookup of the typed number, so the
        // save tap waits for it.
        await(() -> ((TextView) activity.findViewById(R.id.bank_select_tv)).getText().toString().equals("中国工商银行"));
        click(activity.findViewById(R.id.btn_save));

        Intent open = shadowOf(activity).getNextStartedActivity();
        SetPassWordActivity set = Robolectric.buildActivity(SetPassWordActivity.class, open).setup().get();
        EditText pwd = set.findViewById(R.id.pwd_edit_tv);
        // The same six digits are set twice: the first entry is taken as the password and the
        // second as its confirmation.
        pwd.setText("654321");
        pwd.setText("654321");
        click(set.findViewById(R.id.pwd_btn_save));
        // Saving goes through the server, so the result code and rows are checked only once the
        // screen is finishing.
        await(set::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        JsonObject card = row(server, "netBankCards");
        // The bank code comes from the number lookup, not from anything the test typed.
        assertEquals("ICBC", card.get("bankCode").getAsString());
        assertEquals("6222021234567890123", card.get("bankNo").getAsString());
        assertEquals("654321", row(server, "netAccounts").get("withdrawPassword").getAsString());
    }

    /** The bank list offers the supported banks and hands the tapped one back to the binding screen. */
    @Test
    public void picksBankFromList() {
        NetUserTesting.startSignedIn();
        BankBindActivity activity = Robolectric.buildActivity(BankBindActivity.class).setup().get();
        click(activity.findViewById(R.id.bank_select_ly));
        Intent open = shadowOf(activity).getNextStartedActivity();
        BankActivity list = Robolectric.buildActivity(BankActivity.class, open).setup().get();
        RecyclerView banks = list.findViewById(R.id.recyclerView);
        // Four banks are expected once the list loads, and layout must run before a row's view
        // holder can be found.
        await(() -> banks.getAdapter().getItemCount() == 4);
        layout(banks);
        click(banks.findViewHolderForAdapterPosition(2).itemView);
        Intent picked = shadowOf(list).getResultIntent();
        // The picked bank travels back as a Serializable under "key_data"; position 2 is expected
        // to hold the bank whose code is checked.
        assertEquals("CMB", ((Bank) picked.getSerializableExtra("key_data")).bankCode);

        // receiveResult delivers the list's result to the binding screen as the answer to the
        // intent it started.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, picked);
        assertEquals("招商银行", ((TextView) activity.findViewById(R.id.bank_select_tv)).getText().toString());
        // Picking a bank makes the save button visible here even though no card number was typed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_save).getVisibility());
    }
}
