/*
 * Exercises the station-arrival page under Robolectric: before each test the driver signs in and
 * the driving plan is kept, and the test opens NewArrivalActivity with that plan and
 * OPERATION_MANUAL. It waits until the server records the arrival, cancels the passenger in row 1
 * through the confirm dialog, waits for the leave button to be selected and presses it. It then
 * checks the result type, both ticket statuses and that the route now starts at 7102. Server rows
 * are read through two helpers that hold the store's lock.
 */
package com.dalnolia.pingche.module.smallbus.wait;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewArrivalActivityTest {
    private static BackendServer server;
    /**
     * Set fresh before each test and passed to the page as key_data.
     */
    private LinePlan plan;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void driveToFirstStation() {
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        plan = SmallBusTesting.drivingPlan();
    }

    /** Arrival is reported, a passenger is cancelled, and after the wait the bus leaves for the next station. */
    @Test
    public void arrivesCancelsPassengerAndLeaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewArrivalActivity.class)
                .putExtra("key_data", plan).putExtra("key_from", NewArrivalActivity.OPERATION_MANUAL);
        NewArrivalActivity activity = Robolectric.buildActivity(NewArrivalActivity.class, intent).setup().get();
        assertEquals("科技园地铁站", SmallBusTesting.findText(activity.findViewById(R.id.tv_station_name), "科技园").getText().toString());
        await(() -> planRow().has("arrivedStationId"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two passenger rows are expected; cancelling row 1 must change ticket 8102 to status 4.
        await(() -> list.getAdapter().getItemCount() == 2);

        SmallBusTesting.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_cancel).performClick();
        // The dialog is found by its content container in the window's decor view, and its confirm
        // button inside that container.
        View dialog = activity.getWindow().getDecorView().findViewById(R.id.dialogplus_content_container);
        dialog.findViewById(R.id.btn_confirm).performClick();
        await(() -> ticketStatus(8102) == 4);

        View leave = activity.findViewById(R.id.btn_arrival);
        // The leave button is polled until selected, and the click is made only then.
        await(leave::isSelected);
        leave.performClick();
        await(activity::isFinishing);
        assertEquals(NewArrivalActivity.TYPE_ARRIVAL_NORMAL, shadowOf(activity).getResultIntent().getIntExtra("key_type", 0));
        // The other seeded ticket, 8101, must hold status 2 once the bus has left.
        assertEquals(2, ticketStatus(8101));
        // Route index 0 being 7102 shows the plan has moved on past the station just left.
        assertEquals(7102, planRow().getAsJsonArray("route").get(0).getAsInt());
    }

    /**
     * Returns a deep copy so the caller reads the row after the lock is released, without seeing
     * later writes to the stored object.
     */
    private static JsonObject planRow() {
        synchronized (server.store) {
            return server.store.find("sbPlans", "driverId", SmallBusTesting.DRIVER).deepCopy();
        }
    }

    /**
     * Read under the same lock as planRow; each call reads the value now stored, so await sees
     * changes on every poll.
     */
    private static int ticketStatus(int ticketId) {
        synchronized (server.store) {
            return server.store.find("sbTickets", "ticketId", ticketId).get("status").getAsInt();
        }
    }
}
