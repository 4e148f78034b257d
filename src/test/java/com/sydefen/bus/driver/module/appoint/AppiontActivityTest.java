/*
 * Checks the appointment home screen against the BackendServer. Before each test driver 1019 is
 * signed in with that server and AppiontActivity is built; the tests then wait with
 * BusTesting.await until the server's answers have reached the views. The first test reads the
 * adapter and the laid-out RecyclerView and follows the Intents the screen starts. The second
 * posts a message on the default EventBus, waits for its dialog and checks what reading it writes
 * to DBUtils and to the title's red dot. One server serves the whole class, so changes to its
 * store carry over between tests.
 */
package com.sydefen.bus.driver.module.appoint;

import static com.sydefen.bus.driver.module.reserved.BusTesting.await;
import static com.sydefen.bus.driver.module.reserved.BusTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.reserved.BusTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppiontActivityTest {
    /**
     * Started once for the class and handed to BusTesting.signIn before every test.
     */
    private static BackendServer server;
    private AppiontActivity activity;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void openHome() {
        // Signing in comes before setup(), because setup() runs create, start and resume, and the
        // screen may ask the server for data during them.
        BusTesting.signIn(server, 1019);
        activity = Robolectric.buildActivity(AppiontActivity.class).setup().get();
    }

    /** The bus's schedules come grouped by day and an unread message shows the dot; a tap opens the schedule, the profile button the profile. */
    @Test
    public void listsSchedulesAndOpensThem() {
        RecyclerView list = activity.findViewById(R.id.appoint_recyclerView);
        AppointAdapter adapter = (AppointAdapter) list.getAdapter();
        // The list and the red dot are filled asynchronously, so both are awaited before any view
        // is read; otherwise the asserts could run against a half-loaded screen.
        await(() -> adapter.getData().size() == 2
                && activity.findViewById(R.id.title_message_red_point).getVisibility() == View.VISIBLE);
        // A RecyclerView creates no item views until it is laid out, so findText and
        // findViewHolderForAdapterPosition would find nothing without this call.
        BusTesting.layout(list);
        assertNotNull(findText(list, "今天"));
        assertNotNull(findText(list, "明天"));
        assertNotNull(findText(list, "龙华地铁站"));

        // Row 0 must be schedule 3191; the schedule_id extra checked below proves it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppiontDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3191, detail.getLongExtra("schedule_id", 0));

        BusTesting.tap(activity.findViewById(R.id.title_user_info));
        assertEquals(AppointUserInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pushed message (event 91100) pops up with the unread dot; reading it stores it as read and clears the dot. */
    @Test
    @SuppressWarnings("unchecked")
    public void pushedMessagePopsUpAndIsRead() {
        MessageBean message = new MessageBean();
        message.id = 77;
        message.isShow = 1;
        message.title = "调度通知";
        message.content = "明早加开一班";
        EventBus.getDefault().post(new EventBusEvent(91100, message));
        // The dialog is opened from the event's subscriber and may not exist right after post, so
        // it is polled for.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "明早加开一班"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_message_red_point).getVisibility());

        dialog.findViewById(R.id.dialog_ok).performClick();
        // DBUtils.read returns an untyped value, hence the unchecked cast. The list holds boxed
        // longs, so the lookup uses 77L; contains(77) would box to an Integer and never match.
        assertTrue(((List<Long>) DBUtils.read("key_message_info")).contains(77L));
        assertEquals(View.GONE, activity.findViewById(R.id.title_message_red_point).getVisibility());
    }
}
