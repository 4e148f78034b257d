/*
 * Tests the order history screen. The screen lists daily totals for a period chosen from a popup
 * of period buttons, and a tapped day opens that day's orders in NetOrderRecordActivity. Expected
 * dates come from Store.date with a day offset, so the checks hold whatever day the test runs.
 * Popup buttons are reached through the application shadow's latest popup window, and date pickers
 * through the latest dialog. Each tap idles the main looper, so the screen has reacted before the
 * next step.
 */
package com.sydefen.bus.driver.module.netbus.user.history;

import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.await;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.click;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.findText;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.layout;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.user.NetUserTesting;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.Store;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetOrderHistoryActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** The week's daily totals show first, the month adds older days; a day opens its orders, and an unpaid one can be called. */
    @Test
    public void weekMonthAndDayOrders() {
        NetUserTesting.startSignedIn();
        NetOrderHistoryActivity activity = Robolectric.buildActivity(NetOrderHistoryActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.recycler_view);
        // The default period lists two days once the answer arrives, and row 0 is the day before
        // today.
        await(() -> days.getAdapter().getItemCount() == 2);
        assertEquals(Store.date(-1), rowText(days, 0, R.id.tv_order_date));
        assertEquals("78.5元", rowText(days, 0, R.id.tv_bill_income));
        // The totals show no padded decimals: 78.5 and 42 rather than two-decimal figures.
        assertEquals("42元", rowText(days, 0, R.id.tv_bill_unpay));

        click(activity.findViewById(R.id.btn_selected_date));
        // btn_type_2 in the period popup widens the list to three days, with the day twelve days
        // back at row 2.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_type_2));
        await(() -> days.getAdapter().getItemCount() == 3);
        assertEquals(Store.date(-12), rowText(days, 2, R.id.tv_order_date));

        layout(days);
        // The first day row opens that day's orders; the record screen is built from the intent
        // the history screen started.
        click(days.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(activity).getNextStartedActivity();
        NetOrderRecordActivity record = Robolectric.buildActivity(NetOrderRecordActivity.class, open).setup().get();
        RecyclerView orders = record.findViewById(R.id.recycler_view);
        await(() -> orders.getAdapter().getItemCount() == 2);
        assertEquals("待付款:", rowText(orders, 0, R.id.tv_pay_type));
        // The call button of the unpaid order starts an intent whose data is a tel: URI with the
        // passenger's number.
        click(orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_call_passenger));
        Intent dial = shadowOf(record).getNextStartedActivity();
        assertEquals("tel:13900000080", dial.getData().toString());
    }

    /** A custom range needs both dates; picked from the date pickers, it lists every day in between. */
    @Test
    public void customRangeNeedsBothDates() {
        NetUserTesting.startSignedIn();
        NetOrderHistoryActivity activity = Robolectric.buildActivity(NetOrderHistoryActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.recycler_view);
        await(() -> days.getAdapter().getItemCount() == 2);
        click(activity.findViewById(R.id.btn_selected_date));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_type_3));
        // The toast is read without an await, so the missing start date is caught on the device
        // before any request.
        click(activity.findViewById(R.id.btn_search));
        assertEquals("请输入开始日期", ShadowToast.getTextOfLatestToast());

        // Each date button opens a picker dialog, and confirming it unchanged keeps its preset
        // date; the end date then reads as today.
        for (int id : new int[]{R.id.btn_select_start_date, R.id.btn_select_end_date}) {
            click(activity.findViewById(id));
            click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        }
        assertEquals(Store.date(0), ((TextView) activity.findViewById(R.id.btn_select_end_date)).getText().toString());
        click(activity.findViewById(R.id.btn_search));
        // Searching the picked range then lists three days.
        await(() -> days.getAdapter().getItemCount() == 3);
    }
}
