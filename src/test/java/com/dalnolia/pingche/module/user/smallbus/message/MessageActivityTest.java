/*
 * Checks the message centre screen under Robolectric against an in-process backend that each test
 * starts for itself, with one shared stop after the class. The first test follows launch through
 * to the intent it starts, loads two messages, opens one and checks the read ids kept under
 * key_message_info. The second pushes twenty extra messages, makes a next-page load fail by
 * dropping the token, and checks that asking again loads that same page. Both tests sign in the
 * same driver, and the second removes its pushed messages in finally, so later tests see the
 * seeded list.
 */
package com.dalnolia.pingche.module.user.smallbus.message;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.dalnolia.pingche.module.user.smallbus.appoint.AppointOrderActivity;
import com.google.gson.JsonObject;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.ShuttleService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /**
     * The message centre lists the driver's messages from the server, an appointment message opens
     * the appointment orders and is kept as read, and all-read marks the rest.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void listsOpensAndMarksRead() {
        BackendServer server = BackendServer.start();
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        // Starts from an empty read list, so the checks below see only the ids this test marks.
        DBUtils.write("key_message_info", new ArrayList<Long>());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch only starts an intent from the host; that intent is captured, checked for the bus
        // type under key_type, and then used to build the screen.
        MessageActivity.launch(host, MessageActivity.TYPE_NET_BUS);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageActivity.TYPE_NET_BUS, open.getIntExtra("key_type", -1));

        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.message_recyclerView);
        BaseRecyclerViewAdapter<?> adapter = (BaseRecyclerViewAdapter<?>) list.getAdapter();
        // Two messages are expected for this driver; laying the list out on a 1080x2000 area
        // afterwards creates the row views.
        await(() -> adapter.getData().size() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新的预约单", ((TextView) first.findViewById(R.id.tv_item_message_phone)).getText().toString());

        // Clicking the appointment message opens AppointOrderActivity and stores its id, 9503, as
        // the only read id.
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppointOrderActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of(9503L), DBUtils.read("key_message_info"));

        // The all-read action is found by its text in the toolbar; after a click, id 9501 is also
        // among the read ids.
        TextView allRead = findText(screen.findViewById(R.id.toolbar), "全部已读");
        assertTrue(allRead.isEnabled());
        allRead.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((List<Long>) DBUtils.read("key_message_info")).contains(9501L));
    }

    /** A next page that fails loads when asked again: no page is skipped. */
    @Test
    public void failedNextPageLoadsAgain() {
        BackendServer server = BackendServer.start();
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        List<JsonObject> added = new ArrayList<>();
        // With the two seeded messages this makes 22: the first page shows 20 and leaves two for
        // the next page.
        for (int i = 0; i < 20; i++) added.add(ShuttleService.pushMessage(server, SmallBusTesting.DRIVER, "通知" + i, "内容"));
        try {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("key_type", MessageActivity.TYPE_NET_BUS);
            MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
            BaseRecyclerViewAdapter<?> adapter = (BaseRecyclerViewAdapter<?>) ((RecyclerView) screen.findViewById(R.id.message_recyclerView)).getAdapter();
            await(() -> adapter.getData().size() == 20);
            // Removing the screen's token on the server makes the next-page request fail.
            synchronized (server.store) {
                server.store.dropToken(App.getInstance().getToken());
            }
            adapter.loadMore();
            // Waits until the failed load has ended before signing in again and asking once more.
            await(() -> !adapter.isLoadingMore());
            SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
            adapter.loadMore();
            // Reaching 22 means the retry fetched the page that failed; a skipped page would leave
            // the count at 20.
            await(() -> adapter.getData().size() == 22);
        } finally {
            // Removes the pushed messages under the store lock whether the test passed or not.
            synchronized (server.store) {
                for (JsonObject m : added) server.store.table("shuttleMessages").remove(m);
            }
        }
    }
}
