/*
 * Tests the reserved-bus home screen against one backend server started for the class and stopped
 * after it. Before every test driver 1016 is signed in, location, camera and storage permissions
 * are granted, and a fresh home activity is built. The tests enter a plate by typing part of it,
 * by returning a scan result or by typing an unknown number, then check which screen the home
 * starts next or which toast it shows. Schedules a test adds to the shared store are set to status
 * 3 in a finally block, so later tests no longer see them with the running status 2 they were
 * added with.
 */
package com.sydefen.bus.driver.module.reserved;

import static com.sydefen.bus.driver.module.reserved.BusTesting.await;
import static com.sydefen.bus.driver.module.reserved.BusTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.Bus;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.scan.ScanActivity;
import com.sydefen.bus.driver.module.search.SearchBusActivity;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReservedBusHomeActivityTest {
    /**
     * Shared by all tests; its store lives for the whole class, so whatever a test adds stays
     * visible to the tests after it.
     */
    private static BackendServer server;
    private ReservedBusHomeActivity activity;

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
        // Driver 1016 is the seeded driver whose bus 2016 and line L16 the assertions below
        // expect.
        BusTesting.signIn(server, 1016);
        // Granted before setup(), because setup runs the activity's creation, which may already
        // ask for these permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(ReservedBusHomeActivity.class).setup().get();
    }

    /** Part of a plate brings suggestions (the reserved buses alone); the one picked, idle, is confirmed and the trip search opens with that bus. */
    @Test
    public void picksSuggestedPlateAndConfirmsBus() {
        InputView input = activity.findViewById(R.id.input_view);
        // A partial plate followed by a tap on input field 3 is what brings up the suggestions
        // popup that is awaited next.
        input.updateNumber("粤B1");
        input.performFieldView(3);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recycler_view);
        // A count of exactly 1 is the check that only reserved buses are offered for "粤B1";
        // waiting on it also ensures the list has data before it is laid out.
        await(() -> list.getAdapter().getItemCount() == 1);
        // Rows get view holders only after layout; without it findViewHolderForAdapterPosition(0)
        // returns null.
        BusTesting.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("粤B16016", input.getNumber());

        // Confirm asks the backend about the bus, and the search screen starts only after that
        // answer arrives, hence the await.
        activity.findViewById(R.id.btn_confirm).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchBusActivity.class.getName(), search.getComponent().getClassName());
        // The bus travels as a Serializable under "data"; busId 2016 shows the plate 粤B16016 was
        // resolved to the seeded bus.
        assertEquals(2016, ((Bus) search.getSerializableExtra("data")).busId);
    }

    /** A scanned plate QR comes back from the scanner and is confirmed like a typed one; a bus in service is taken after the prompt. */
    @Test
    public void confirmsScannedPlate() {
        JsonObject other;
        // The store is locked because the server answers requests on its own threads and reads
        // these same tables.
        synchronized (server.store) {
            // another driver's trip in operation keeps the bus in service
            other = server.store.find("schedules", "scheduleId", 3016).deepCopy();
            other.addProperty("scheduleId", 3778);
            other.addProperty("driverId", 1001);
            other.addProperty("status", 2);
            server.store.add("schedules", other);
        }
        try {
            activity.findViewById(R.id.layout_scan).performClick();
            Intent scan = shadowOf(activity).getNextStartedActivity();
            assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

            // receiveResult hands the plate string under "data" back as if the scan screen had
            // returned it with RESULT_OK.
            shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("data", "粤B16016"));
            await(() -> findText(activity.getWindow().getDecorView(), "是否继续发车") != null);
            // The "是否继续发车" prompt must come before anything starts; the search screen opens only
            // after "确定" is tapped.
            assertNull(shadowOf(activity).getNextStartedActivity());
            // BusTesting.click waits until a visible view with exactly the text "确定" exists and
            // then clicks it.
            BusTesting.click(activity.getWindow().getDecorView(), "确定");
            assertEquals(SearchBusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            synchronized (server.store) {
                // Status 3 takes the copy out of service; doing it in finally keeps a failed
                // assertion from leaving the bus busy for later tests.
                other.addProperty("status", 3);
            }
        }
    }

    /** A plate the backend does not know is refused with its message. */
    @Test
    public void refusesUnknownPlate() {
        ((InputView) activity.findViewById(R.id.input_view)).updateNumber("粤B00000");
        // "粤B00000" is absent from the store, so the backend refuses it and its message is what
        // the toast shows.
        activity.findViewById(R.id.btn_confirm).performClick();
        await(() -> "车辆不存在，请核对车牌号".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A trip already running for the driver opens the running-trip screen on return to the home. */
    @Test
    public void opensRunningTrip() {
        // A schedule of driver 1016 himself, for today (dayOffset 0), reserved and with status 2,
        // i.e. a trip already running.
        JsonObject running = new JsonObject();
        running.addProperty("scheduleId", 3777);
        running.addProperty("lineId", "L16");
        running.addProperty("busId", 2016);
        running.addProperty("driverId", 1016);
        running.addProperty("dayOffset", 0);
        running.addProperty("departTime", "08:00");
        running.addProperty("status", 2);
        running.addProperty("reserved", true);
        synchronized (server.store) {
            server.store.add("schedules", running);
        }
        try {
            // A second home is built because the running-trip check happens during setup, and the
            // home from openHome was built before this schedule existed.
            Robolectric.buildActivity(ReservedBusHomeActivity.class).setup();
            // Starts are read from the application because the new home instance is not kept;
            // matching LinePlanActivity skips any other start queued earlier.
            await(() -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && LinePlanActivity.class.getName().equals(next.getComponent().getClassName());
            });
            Intent trip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The running trip's id 3777 arrives as the long extra "schedule_id"; the default 0
            // would show it was missing.
            assertEquals(3777, trip.getLongExtra("schedule_id", 0));
        } finally {
            synchronized (server.store) {
                running.addProperty("status", 3);
            }
        }
    }
}
