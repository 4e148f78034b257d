/*
 * Tests the driver's user centre against a backend server started for the class. layout() measures
 * and lays out a RecyclerView at 1080x2000 so its rows get view holders before they are clicked.
 * One test signs in the default shuttle driver and checks the history list, the trip a row opens
 * and the settings button. The other signs in driver 1099, switches business through the dialog,
 * and checks that the app and the server both hold the new business and that the app restarts at
 * the splash screen.
 */
package com.sydefen.bus.driver.module.user;

import static com.sydefen.bus.driver.module.home.ShuttleTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.module.home.LinePlanAdapter;
import com.sydefen.bus.driver.module.home.ShuttleTesting;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.setting.SettingActivity;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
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
     * Without measure and layout no rows are created, and findViewHolderForAdapterPosition returns
     * null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    /** The finished trips are listed; one opens as a history trip; the settings button opens settings. */
    @Test
    public void listsHistoryAndOpensTrip() {
        ShuttleTesting.signIn(server);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter's data is awaited rather than the rows, since rows only exist after layout.
        await(() -> ((LinePlanAdapter) list.getAdapter()).getData().size() == 1);
        // 3005 is the signed-in driver's one finished trip, the only row in the list.
        assertEquals(3005, ((LinePlanAdapter) list.getAdapter()).getData().get(0).scheduleId);
        layout(list);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent trip = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinePlanActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(3005, trip.getLongExtra("schedule_id", 0));
        // FROM_HISTORY tells the trip screen it was opened from the history; a missing extra would
        // read as the default 0.
        assertEquals(LinePlanActivity.FROM_HISTORY, trip.getIntExtra("from", 0));

        // The settings button is found by its text "设置" inside the toolbar.
        ShuttleTesting.findText(activity.findViewById(R.id.toolbar), "设置").performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A driver of several businesses switches to the reserved bus: the server and the app keep the new business, and the app restarts at the launcher. */
    @Test
    public void switchesBusiness() {
        // Driver 1099 is seeded with more than one business, so the switch entry has choices.
        ShuttleTesting.signIn(server, 1099);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        activity.findViewById(R.id.user_info_change_bizetype).performClick();
        // The dialog is read at once, so it must be shown synchronously by the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.change_driver_list);
        layout(types);
        // Row 1 is the reserved-bus business, whose bizType 16 is asserted below.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.change_btn_next).performClick();

        // The restart is started only after the switch has been saved, so waiting for it also
        // waits for both updates.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(16, App.getInstance().getBizType());
        synchronized (server.store) {
            assertEquals(16, server.store.find("drivers", "driverId", 1099).get("bizType").getAsInt());
        }
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // The splash class is named as a string because it is not imported into this test.
        assertEquals("com.sydefen.bus.driver.splash.SplashActivity", restart.getComponent().getClassName());
    }
}
