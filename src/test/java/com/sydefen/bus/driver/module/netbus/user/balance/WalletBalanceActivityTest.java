/*
 * Opens the wallet balance screen and checks each of its pages against the signed-in driver's
 * data. The screen's ViewPager holds one list page per entry of the balance string array. The list
 * helper finds a page's fragment by the tag FragmentPagerAdapter gives it and returns that page's
 * RecyclerView. Tabs are switched by tapping the indicator text that matches an array entry. A
 * tapped income row opens the detail screen, which is built from the intent the tap started.
 */
package com.sydefen.bus.driver.module.netbus.user.balance;

import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.await;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.click;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.findText;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.layout;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.rowText;
import static com.sydefen.bus.driver.module.netbus.user.NetUserTesting.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.user.NetUserTesting;
import com.sydefen.bus.driver.module.netbus.user.balance.detail.WalletBalanceDetailActivity;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletBalanceActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /**
     * The fragment is looked up again on every call rather than held, so a page whose view was
     * rebuilt after a tab switch is reached through its new view. The call throws if the page has
     * not been created.
     */
    private static RecyclerView list(WalletBalanceActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return page.getView().findViewById(R.id.rv_recycler_view);
    }

    /**
     * All lines show first; the second tab shows the income lines only; a tap opens the line's
     * detail. Back on the first tab from the third, its rebuilt page shows its lines again.
     */
    @Test
    public void tabsFilterLinesAndOpenDetail() {
        NetUserTesting.startSignedIn();
        WalletBalanceActivity activity = Robolectric.buildActivity(WalletBalanceActivity.class).setup().get();
        // The rows arrive asynchronously, so the count is awaited before any row text is read.
        await(() -> rows(list(activity, 0)) == 2);
        assertEquals("订单收入", rowText(list(activity, 0), 0, R.id.tv_withdraw_type));
        assertEquals("-200.00元", rowText(list(activity, 0), 1, R.id.tv_price));

        String second = activity.getResources().getStringArray(R.array.balance)[1];
        // The tab title comes from the balance array rather than a literal, and findText locates
        // the indicator view whose text contains it.
        click(findText(activity.findViewById(R.id.indicator), second));
        await(() -> rows(list(activity, 1)) == 1);
        RecyclerView income = list(activity, 1);
        assertEquals("+36.50元", rowText(income, 0, R.id.tv_price));

        layout(income);
        // Layout gives the list a size, so that the row's view holder exists before it is tapped.
        click(income.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(activity).getNextStartedActivity();
        WalletBalanceDetailActivity detail = Robolectric.buildActivity(WalletBalanceDetailActivity.class, open).setup().get();
        assertEquals("+36.50", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());

        String[] tabs = activity.getResources().getStringArray(R.array.balance);
        // Going to the third tab and back makes the first page rebuild; the following lines check
        // its two rows without an await.
        click(findText(activity.findViewById(R.id.indicator), tabs[2]));
        click(findText(activity.findViewById(R.id.indicator), tabs[0]));
        assertTrue(list(activity, 0).isShown());
        assertEquals(2, rows(list(activity, 0)));
    }
}
