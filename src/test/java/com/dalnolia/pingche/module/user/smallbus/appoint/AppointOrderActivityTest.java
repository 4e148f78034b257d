/*
 * Drives the appointment-orders screen under Robolectric against an in-process backend started
 * once for the class, then checks both the views and the backend's stored orders. Before each
 * test, orders of the test driver left at tripStatus 2 by an earlier test go back to 1, the driver
 * is signed in and a fresh activity is built, so each test starts from the same listing. Tests
 * wait with await because answers arrive on other threads, and act through tap, which clicks and
 * then idles the main looper. Assertions read the store through order, under its lock, because the
 * server thread also writes it.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.google.gson.JsonObject;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppointOrderActivityTest {
    /**
     * Shared by every test in the class, so one test's changes to its store are seen by the next
     * unless open undoes them.
     */
    private static BackendServer server;
    private AppointOrderActivity screen;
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
    public void open() {
        // trips started by an earlier test are back to be started
        synchronized (server.store) {
            // Runs under the store's lock because the server answers on its own threads and may be
            // reading these same orders.
            for (JsonObject o : server.store.filter("appointOrders", "driverId", SmallBusTesting.DRIVER)) {
                if (o.get("tripStatus").getAsInt() == 2) o.addProperty("tripStatus", 1);
            }
        }
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        // setup() runs create, start and resume, so the list request is already sent when this
        // returns and rows fill in later.
        screen = Robolectric.buildActivity(AppointOrderActivity.class).setup().get();
        list = screen.findViewById(R.id.recycler_view);
    }

    /**
     * Counts the adapter's data rather than child views, so it gives the right number before any
     * layout has happened.
     */
    private int rows() {
        return ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData().size();
    }

    /**
     * View holders exist only after measure and layout, so the list is laid out on a 1080x4000
     * area first; a position that has no laid-out holder makes the final call throw a
     * NullPointerException.
     */
    private View row(int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Idling after the click runs the work it posted, such as showing a dialog or a handler's
     * follow-up, before the test looks at the screen again.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Locks the store only for the lookup; callers read fields off the returned object afterwards
     * without the lock.
     */
    private static JsonObject order(int id) {
        synchronized (server.store) {
            return server.store.find("appointOrders", "id", id);
        }
    }

    /** Transfers the first special order to another driver by phone, then starts the next one. */
    @Test
    public void transferAndStart() {
        // The special list is expected to hold exactly two orders for this driver, and the first
        // must start at the given address.
        await(() -> rows() == 2);
        assertEquals("龙华地铁站", ((TextView) row(0, R.id.tv_start_address)).getText().toString());

        // Transfer flow: the transfer button opens a dialog, the by-driver option makes the phone
        // field usable, and OK sends the transfer to the phone entered.
        tap(row(0, R.id.tv_order_out));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.item_selelct_driver));
        ((EditText) dialog.findViewById(R.id.item_input_phone)).setText("13800000033");
        tap(dialog.findViewById(R.id.dialog_ok));
        // Waits for both the success toast and the row leaving the list, so the server has applied
        // the transfer before the store is read.
        await(() -> "转出成功!".equals(ShadowToast.getTextOfLatestToast()) && rows() == 1);
        // After the transfer, the store shows order 7301 under driver 1033 with a transfer count
        // of 1.
        assertEquals(1033, order(7301).get("driverId").getAsLong());
        assertEquals(1, order(7301).get("transferNo").getAsInt());

        // With 7301 gone, row 0 is order 7302; its status button starts that trip, and the screen
        // then finishes with result code 1.
        tap(row(0, R.id.tv_order_status));
        await(screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals(2, order(7302).get("tripStatus").getAsInt());
    }

    /** A booking trip starts for its whole lineTripId after the confirm dialog. */
    @Test
    public void bookingTripStartsAfterConfirm() {
        await(() -> rows() > 0);
        // Switches to the booking tab, which lists only order 7303; the wait checks the id so that
        // rows left over from the special list cannot satisfy it.
        tap(screen.findViewById(R.id.appoint_ping_ly));
        await(() -> rows() == 1 && ((AppointOrder) ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData().get(0)).id == 7303);

        tap(row(0, R.id.booking_tv_order_status));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要开始该行程吗?", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        // A booking trip starts only after the confirm dialog; its OK sends the start, the screen
        // finishes and the store shows 7303 at tripStatus 2.
        tap(confirm.findViewById(R.id.dialog_ok));
        await(screen::isFinishing);
        assertEquals(2, order(7303).get("tripStatus").getAsInt());
    }

    /** A booking row that reuses a special order's row offers no transfer of that order: tapping a transfer shown there moves nothing. */
    @Test
    public void bookingRowTransfersNoSpecialOrder() {
        await(() -> rows() > 0);
        // Copies the special orders before the tab switch, because the adapter's data is then
        // replaced by the booking list.
        List<AppointOrder> special = new ArrayList<>(((BaseRecyclerViewAdapter<AppointOrder>) list.getAdapter()).getData());
        // Lays out the last special row so that a holder of that layout exists and can be recycled
        // for the booking row.
        row(special.size() - 1, R.id.tv_order_out);
        tap(screen.findViewById(R.id.appoint_ping_ly));
        await(() -> rows() == 1 && ((AppointOrder) ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData().get(0)).id == 7303);
        View out = row(0, R.id.tv_order_out);
        // The transfer button may be hidden on a booking row; only a shown one is tapped and its
        // dialog confirmed.
        if (out.isShown()) {
            tap(out);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        }
        // Whatever was tapped, every special order must still belong to the signed-in driver.
        for (AppointOrder o : special) {
            assertEquals(SmallBusTesting.DRIVER, order(o.id).get("driverId").getAsLong());
        }
    }

    /** A driver phone that is not a mobile number is refused in the dialog; nothing is sent. */
    @Test
    public void invalidPhoneIsNotSent() {
        await(() -> rows() > 0);
        // Keeps the stored object of the first listed order so its transfer count can be compared
        // before and after.
        JsonObject first = order(((AppointOrder) ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData().get(0)).id);
        int transfers = first.get("transferNo").getAsInt();
        tap(row(0, R.id.tv_order_out));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.item_selelct_driver));
        ((EditText) dialog.findViewById(R.id.item_input_phone)).setText("12345");
        tap(dialog.findViewById(R.id.dialog_ok));
        // The refusal shows as a toast and the dialog stays open; an unchanged transfer count
        // shows that the store was not touched.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(true, dialog.isShowing());
        assertEquals(transfers, first.get("transferNo").getAsInt());
    }

    /** A special order that comes without a trip status still lists. */
    @Test
    @SuppressWarnings("unchecked")
    public void orderWithoutTripStatusLists() {
        await(() -> rows() > 0);
        BaseRecyclerViewAdapter<AppointOrder> adapter = (BaseRecyclerViewAdapter<AppointOrder>) list.getAdapter();
        AppointOrder order = adapter.getData().get(0);
        // Clears only the client-side status and rebinds the row, so binding runs with a null
        // tripStatus and must still show the boarding station's name.
        order.tripStatus = null;
        adapter.resetData(List.of(order));
        assertEquals(order.onStation.stationName, ((TextView) row(0, R.id.tv_start_address)).getText().toString());
    }
}
