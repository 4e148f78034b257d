/*
 * Tests the withdrawal records list, which loads the signed-in driver's withdrawals from the
 * server, and the detail screen a tapped record opens. The detail screen is built from the intent
 * the list started. Its amount is read from the desc view inside item_withdraw_money.
 */
package com.sydefen.bus.driver.module.netbus.user.record;

import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.await;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.click;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.layout;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.rowText;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.user.NetUserTesting;
import com.sydefen.bus.driver.module.netbus.user.record.detail.WithdrawRecordDetailActivity;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** The records list the driver's withdrawals; a tap opens one with its status and account. */
    @Test
    public void listsRecordsAndOpensDetail() {
        NetUserTesting.startSignedIn();
        WithdrawRecordActivity activity = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // One withdrawal is expected. rows() counts the adapter's data, so the empty view shown
        // before the answer is not counted.
        await(() -> rows(list) == 1);
        assertEquals("已到账", rowText(list, 0, R.id.tv_status));
        // The bank text joins the bank name and the last four digits of the card number, in
        // parentheses.
        assertEquals("(招商银行尾号5678)", rowText(list, 0, R.id.tv_bank));

        layout(list);
        // Layout is needed first, so that row 0's view holder exists to be tapped.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(activity).getNextStartedActivity();
        WithdrawRecordDetailActivity detail = Robolectric.buildActivity(WithdrawRecordDetailActivity.class, open).setup().get();
        assertEquals("已到账", ((TextView) detail.findViewById(R.id.tv_status_desc)).getText().toString());
        assertEquals("200.00元", ((TextView) detail.findViewById(R.id.item_withdraw_money).findViewById(R.id.desc)).getText().toString());
    }
}
