/*
 * Opens the rider list for stop 19101 of schedule 3191 as driver 1019 and checks it against the
 * BackendServer. The test waits for the adapter's rows, lays the list out so rows exist, and
 * confirms the first row's ticket through an OrderDialog. The confirmation is then checked twice:
 * in the success toast, and in the server's appointTickets store, read under its lock.
 */
package com.sydefen.bus.driver.module.appoint;

import static com.sydefen.bus.driver.module.reserved.BusTesting.await;
import static com.sydefen.bus.driver.module.reserved.BusTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.dialog.OrderDialog;
import com.sydefen.bus.driver.module.reserved.BusTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppiontPassengerActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** The stop's riders are listed with their total; confirming an unchecked ticket checks it at the backend. */
    @Test
    public void listsRidersAndConfirmsTicket() {
        BusTesting.signIn(server, 1019);
        AppiontPassengerActivity activity = Robolectric.buildActivity(AppiontPassengerActivity.class,
                new Intent().putExtra("schedule_id", 3191L).putExtra("stop_id", 19101L)
                        .putExtra("on_station", "龙华地铁站").putExtra("key_count", 3)).setup().get();
        RecyclerView list = activity.findViewById(R.id.appoint_recyclerView);
        AppiontPassengerAdapter adapter = (AppiontPassengerAdapter) list.getAdapter();
        await(() -> adapter.getData().size() == 2);
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_total_passenger)).getText().toString());
        BusTesting.layout(list);
        assertNotNull(findText(list, "已验票"));

        // Row 0 has to be the unchecked ticket 519101, while another row already shows as checked.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_check_ticket).performClick();
        OrderDialog dialog = (OrderDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_ok).performClick();
        // The server answers asynchronously, so the success toast is awaited before the store is
        // read.
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            // Read under the store's lock, since the server writes hasSigned on its own thread.
            assertEquals(true, server.store.find("appointTickets", "ticketId", 519101).get("hasSigned").getAsBoolean());
        }
    }
}
