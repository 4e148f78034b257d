/*
 * Tests the trip search screen that follows a confirmed bus, against a backend server started for
 * the class. Before each test driver 1016 is signed in and the screen is built with bus 2016 under
 * "data", and the shared RecyclerView is kept in a field. search() types a word, waits until the
 * list shows the expected number of result rows, and lays the list out so rows can be clicked. One
 * test opens a line running today and checks what the detail screen receives; the other checks the
 * toast for a line not running today.
 */
package com.sydefen.bus.driver.module.search;

import static com.sydefen.bus.driver.module.reserved.BusTesting.await;
import static com.sydefen.bus.driver.module.reserved.BusTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.Bus;
import com.sydefen.bus.driver.bean.apibean.Line;
import com.sydefen.bus.driver.module.bus.BusDetailActivity;
import com.sydefen.bus.driver.module.reserved.BusTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchBusActivityTest {
    private static BackendServer server;
    private SearchBusActivity activity;
    /**
     * The same RecyclerView shows the recent trips before any search and the search results after.
     */
    private RecyclerView list;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void openSearch() {
        BusTesting.signIn(server, 1016);
        Bus bus = new Bus();
        bus.busId = 2016;
        bus.plateNo = "粤B16016";
        activity = Robolectric.buildActivity(SearchBusActivity.class,
                new Intent().putExtra("data", bus)).setup().get();
        list = activity.findViewById(R.id.recycler_view);
    }

    /**
     * The hidden label is what marks the rows as results: the recent list also has one row, so
     * without it search("科技园", 1) could match before the search answered.
     */
    private void search(String word, int expected) {
        ((EditText) activity.findViewById(R.id.et_input_word)).setText(word);
        await(() -> list.getAdapter().getItemCount() == expected
                && activity.findViewById(R.id.label_view).getVisibility() == View.GONE);
        BusTesting.layout(list);
    }

    /** The recent trips show first; a searched line that runs today opens the departure screen with the line and the bus. */
    @Test
    public void searchesLineAndOpensDeparture() {
        // Before any typing the list holds the driver's single recent trip under a visible label.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.label_view).getVisibility());

        // "西丽" matches two lines; findText confirms "西丽-南山中心" is among them, while the click below
        // takes row 0.
        search("西丽", 2);
        assertNotNull(findText(list, "西丽-南山中心"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail screen is started for a result, so only the for-result queue will hold it.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BusDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L16", ((Line) detail.getSerializableExtra("data")).lineId);
        // The bus given to this screen is passed on to the detail screen under "key_bus".
        assertEquals(2016, ((Bus) detail.getSerializableExtra("key_bus")).busId);
    }

    /** A line that does not run today is refused with the backend's message. */
    @Test
    public void refusesLineNotRunningToday() {
        search("科技园", 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a row that does not run today starts nothing and only shows the backend's
        // message as a toast.
        await(() -> "该线路今日不运营，请选择其他线路".equals(ShadowToast.getTextOfLatestToast()));
    }
}
