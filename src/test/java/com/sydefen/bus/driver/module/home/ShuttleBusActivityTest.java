/*
 * Robolectric tests of the custom-bus home screen. One backend server serves the class, and the
 * custom-bus driver is signed in before each test. Each test opens the screen and waits on
 * asynchronous results: the listed schedules, a pushed message with its dialog, or an update offer
 * built from changed server data. Dialog text is found through the latest shown dialog, and the
 * list's data is read from its adapter.
 */
package com.sydefen.bus.driver.module.home;

import static com.sydefen.bus.driver.module.home.ShuttleTesting.await;
import static com.sydefen.bus.driver.module.home.ShuttleTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.user.UserInfoActivity;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.PushHub;
import com.sydefen.bus.driver.server.ShuttleService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShuttleBusActivityTest {
    /**
     * Started once before the class and shared by all tests, so data changed in one test stays in
     * place for the later ones.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /**
     * Runs before each test, so every test begins with the driver set as the app's user and
     * location permissions granted.
     */
    @Before
    public void signIn() {
        ShuttleTesting.signIn(server);
    }

    /**
     * setup takes the screen to the resumed state; the controller is dropped, so the test never
     * destroys the screen.
     */
    private ShuttleBusActivity open() {
        ActivityController<ShuttleBusActivity> controller = Robolectric.buildActivity(ShuttleBusActivity.class).setup();
        return controller.get();
    }

    /** The text in the latest shown dialog, or null. */
    private static View dialogText(String text) {
        // Returns null when no dialog has been shown or the latest has been dismissed; otherwise
        // searches the dialog's decor view for the text.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : findText(dialog.getWindow().getDecorView(), text);
    }

    private static List<LinePlan> plans(ShuttleBusActivity activity) {
        return ((LinePlanAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /** The driver's schedules from today on are listed; a tap opens the schedule, the avatar the driver centre; the keep-alive job is scheduled. */
    @Test
    public void listsSchedulesAndOpensThem() {
        ShuttleBusActivity activity = open();
        // The schedules load asynchronously; the test waits until both of the driver's schedules
        // are in the adapter.
        await(() -> plans(activity).size() == 2);

        // Expects SCHEDULE first and 3002 second in the adapter's list.
        assertEquals(ShuttleTesting.SCHEDULE, plans(activity).get(0).scheduleId);
        assertEquals(3002, plans(activity).get(1).scheduleId);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows are bound only after measure and layout, so both the text lookups and the view
        // holder at position 0 need this step.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertNotNull(findText(list, "科技园-会展中心"));
        assertNotNull(findText(list, "粤B10001"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent run = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinePlanActivity.class.getName(), run.getComponent().getClassName());
        // Opening a row passes the schedule id and FROM_SCHEDULE as extras.
        assertEquals(ShuttleTesting.SCHEDULE, run.getLongExtra("schedule_id", 0));
        assertEquals(LinePlanActivity.FROM_SCHEDULE, run.getIntExtra("from", 0));

        activity.findViewById(R.id.user_info_image).performClick();
        // Runs the work the avatar click queued on the main looper before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JobScheduler jobs = (JobScheduler) activity.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Opening the screen must leave at least one pending job with the system scheduler.
        assertFalse(jobs.getAllPendingJobs().isEmpty());
    }

    /** A message on the shuttle push channel shows the unread dot and the message dialog; confirming it marks it read. */
    @Test
    public void pushedMessageShowsDotAndDialog() {
        ShuttleBusActivity activity = open();
        View dot = activity.findViewById(R.id.message_red_point);
        // Waits for exactly one client on the shuttle channel and for the visible dot, so the next
        // push has a connected receiver.
        await(() -> server.push.connected(PushHub.Channel.SHUTTLE) == 1 && dot.getVisibility() == View.VISIBLE);

        // Returns the stored message; its id is what the read list must contain after confirming.
        JsonObject pushed = ShuttleService.pushMessage(server, ShuttleTesting.DRIVER, "临时改线通知", "今日会展中心站临时取消");
        await(() -> dialogText("今日会展中心站临时取消") != null);

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // Confirming the dialog stores the message's id in the list kept under this key.
        List<Long> read = DBUtils.read("key_message_info");
        assertTrue(read.contains(pushed.get("id").getAsLong()));
    }

    /** A version the server publishes with status 1 is offered for download on opening. */
    @Test
    public void offersPublishedUpdate() {
        // The version row is fetched first, then changed under the store's lock, because server
        // threads may read it at the same time.
        JsonObject version = server.store.table("appVersions").get(0).getAsJsonObject();
        synchronized (server.store) {
            version.addProperty("versionCode", 6016);
            version.addProperty("status", 1);
            version.add("describe", new com.google.gson.JsonParser().parse("[\"修复已知问题\"]"));
        }
        open();
        // The update dialog must show the describe line set above once the screen asks for the
        // version.
        await(() -> dialogText("修复已知问题") != null);
    }
}
