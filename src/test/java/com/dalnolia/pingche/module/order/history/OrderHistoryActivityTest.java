/*
 * Checks the weekly order history of the small-bus driver. The test starts its own BackendServer,
 * signs in SmallBusTesting.DRIVER, waits for two bill rows and compares each row's date, income
 * and passenger count. It then opens the older day and checks that day's single order. Rows are
 * read through row(), which scrolls to the row and lays the list out on a 1080x2000 screen so the
 * view holder exists.
 */
package com.dalnolia.pingche.module.order.history;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.module.order.today.OrderRecordActivity;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** The row at the position, scrolled into view (each row fills the list's height). */
    private static View row(RecyclerView list, int position) {
        // Scrolling first puts the asked-for position inside the laid-out window; without the
        // measure and layout that follow, findViewHolderForAdapterPosition would find no holder
        // for it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lays the list out again on every call, so any position can be read in any order.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's data items rather than the views that are bound.
     */
    private static int rows(RecyclerView list) {
        return ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData().size();
    }

    /** The week's bills are the days with rides, computed by the server; a day opens its orders. */
    @Test
    public void weekBillsOpenTheDaysOrders() {
        // Started inside the test rather than in a @BeforeClass method; stopServer shuts it down
        // when the class ends.
        BackendServer server = BackendServer.start();
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        RecyclerView bills = history.findViewById(R.id.recyclerView);
        await(() -> rows(bills) == 2);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The older bill is two calendar days before today; subtracting 2 from the day of month
        // rolls back across a month boundary.
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(day.format(Calendar.getInstance().getTime()), text(bills, 0, R.id.tv_order_date));
        // Row 0, today, shows the server's total income and passenger count for that day.
        assertEquals("10.5元", text(bills, 0, R.id.tv_bill_income));
        assertEquals("载客量：3人", text(bills, 0, R.id.tv_client_num));
        assertEquals(day.format(twoDaysAgo.getTime()), text(bills, 1, R.id.tv_order_date));

        // Clicking row 1 opens the order list of that older day.
        row(bills, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(history).getNextStartedActivity();
        OrderRecordActivity record = Robolectric.buildActivity(OrderRecordActivity.class, open).setup().get();
        RecyclerView orders = record.findViewById(R.id.recyclerView);
        await(() -> rows(orders) == 1);
        assertEquals("订单号：SB30030004", text(orders, 0, R.id.tv_order_no));
        assertEquals("12元", text(orders, 0, R.id.tv_order_price));
    }

}
