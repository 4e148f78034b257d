/*
 * Tests the sign screen under Robolectric against one in-process BackendServer that the class
 * starts once and stops once. Each test signs in, marks the schedule as running, and opens
 * SignActivity at the first stop through openAtFirstStop. It then acts on views, on the
 * device-side ticket caches or on the EventBus, and polls the server's store through signed until
 * the backend shows the result. The store is shared with the server's own threads, so every read
 * or write here holds its monitor. The two face-terminal tests set the hasSigned flags they rely
 * on before acting and clear them again at the end.
 */
package com.sydefen.bus.driver.module.lineplan.sign;

import static com.sydefen.bus.driver.module.home.ShuttleTesting.SCHEDULE;
import static com.sydefen.bus.driver.module.home.ShuttleTesting.await;
import static com.sydefen.bus.driver.module.home.ShuttleTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.Passenger;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.module.home.ShuttleTesting;
import com.sydefen.bus.driver.module.lineplan.LinePlanEnum;
import com.sydefen.bus.driver.module.scan.ScanCheckTicketActivity;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.util.LocalCheckTicketCache;
import com.sydefen.bus.driver.util.TicketCache;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** The sign screen of the schedule's first stop, as the line plan opens it. */
    private static SignActivity openAtFirstStop() {
        // Asks the server for the plan of SCHEDULE, so the stop list reflects what the store holds
        // when this is called. Index 0 is the first stop.
        LinePlan plan = ShuttleTesting.plan(server, SCHEDULE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class);
        // The plan and the stop travel as intent extras under the "data" and "on_station" keys
        // that the activity reads back.
        intent.putExtra("data", plan);
        intent.putExtra("on_station", plan.stopList.get(0));
        // setup() runs create, start and resume, so the passenger load has begun when this
        // returns, though the list may still be empty. That is why callers await the item count.
        return Robolectric.buildActivity(SignActivity.class, intent).setup().get();
    }

    /**
     * A missing row makes find's result null, and a missing hasSigned makes Gson's get return
     * null, so either case throws rather than returning false.
     */
    private static boolean signed(long ticketId) {
        synchronized (server.store) {
            return server.store.find("passengers", "ticketId", ticketId).get("hasSigned").getAsBoolean();
        }
    }

    /** At the first stop of a running schedule: tap signs the boarding passenger in, the phone number offers a call, the QR button opens the scanner. */
    @Test
    public void signsPassengerAtStop() {
        ShuttleTesting.signIn(server);
        // Marking the schedule with the operation status makes the screen treat it as running.
        ShuttleTesting.departNow(server, SCHEDULE, LinePlanEnum.OPERATION.getStatus());
        SignActivity activity = openAtFirstStop();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The passenger list arrives asynchronously. Exactly one boarding passenger is expected at
        // the first stop.
        await(() -> list.getAdapter().getItemCount() == 1);
        List<Passenger> passengers = ((SignAdapter) list.getAdapter()).getData();
        assertEquals("刘洋", passengers.get(0).passengerName);
        // A RecyclerView has no view holders until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        assertFalse(signed(5001));
        row.findViewById(R.id.tv_sign_status).performClick();
        // Waits on both the server row and the adapter's data, because the click first goes to the
        // server and only then updates the list.
        await(() -> signed(5001) && ((SignAdapter) list.getAdapter()).getData().get(0).hasSigned);
        // The layout pass rebinds the row so it shows the signed text, and the holder is fetched
        // again in case it was replaced.
        list.layout(0, 0, 1080, 2000);
        assertNotNull(findText(list, "已签到"));
        row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.tv_phone_num).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertNotNull(findText(call.getWindow().getDecorView(), "13900000001"));

        activity.findViewById(R.id.layout_qr_check).performClick();
        // Runs the posted work on the main looper so the scanner's start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScanCheckTicketActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a face terminal, tickets checked on the device while offline are uploaded one after another. */
    @Test
    public void faceTerminalUploadsEachCachedCheck() {
        ShadowBuild.setModel("rk3399-all");
        ShuttleTesting.signIn(server);
        ShuttleTesting.departNow(server, SCHEDULE, LinePlanEnum.OPERATION.getStatus());
        // For each ticket, the server row is made unsigned and a local check record with
        // verifySuccess 3 is queued on the device. Opening the screen is then expected to upload
        // every queued record.
        for (long ticketId : new long[]{5001, 5002}) {
            synchronized (server.store) {
                server.store.find("passengers", "ticketId", ticketId).addProperty("hasSigned", false);
            }
            PassengerFace face = new PassengerFace();
            face.ticketId = ticketId;
            face.verifySuccess = 3;
            LocalCheckTicketCache.getInstance().puttTicketCache(face);
        }
        openAtFirstStop();
        // Both tickets must become signed, which shows the second cached record is sent too, not
        // only the first.
        await(() -> signed(5001) && signed(5002));
        synchronized (server.store) {
            server.store.find("passengers", "ticketId", 5001).addProperty("hasSigned", false);
            server.store.find("passengers", "ticketId", 5002).addProperty("hasSigned", false);
        }
    }

    /** Mode 9 on a face terminal: ticket 5001 boards and alights before its upload lands; ticket 5003 is then still checked in and sent. */
    @Test
    public void schoolAlightingLeavesAnotherTicketToCheck() {
        ShadowBuild.setModel("rk3399-all");
        ShuttleTesting.signIn(server);
        ShuttleTesting.departNow(server, SCHEDULE, LinePlanEnum.OPERATION.getStatus());
        // Keeps 5003's own schedule id so the finally block can put it back.
        long home;
        synchronized (server.store) {
            server.store.find("passengers", "ticketId", 5001).addProperty("hasSigned", false);
            home = server.store.find("passengers", "ticketId", 5003).get("scheduleId").getAsLong();
            // Moving 5003 onto SCHEDULE makes it part of this schedule's tickets.
            server.store.find("passengers", "ticketId", 5003).addProperty("scheduleId", SCHEDULE);
        }
        // These are static TicketCache fields and outlive the test, so the finally block restores
        // them.
        TicketCache.mode = 9;
        TicketCache.checkPassengerQrCode = 1;
        try {
            SignActivity activity = openAtFirstStop();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // TicketCache only holds 5003 once the screen's load has filled it, so the test waits
            // for that as well as the one-row list.
            await(() -> list.getAdapter().getItemCount() == 1 && TicketCache.getPassangerByTicketId(5003) != null);
            // Forces mode 9 onto every loaded record, whatever mode the load gave them.
            for (PassengerFace face : TicketCache.list) face.mode = 9;
            // The assertions that follow read the cache without waiting, so handling each 8003
            // event must have updated TicketCache by the time post returns.
            for (String code : new String[]{"passenger_5001", "passenger_5001", "passenger_5003"}) {
                EventBus.getDefault().post(new EventBusEvent(8003, code));
            }
            // After being posted twice, 5001 reads 4. After one post, 5003 reads 3.
            assertEquals(4, TicketCache.getPassangerByTicketId(5001).verifySuccess);
            assertEquals(3, TicketCache.getPassangerByTicketId(5003).verifySuccess);
            // 5003's upload still has to reach the server after 5001's two scans.
            await(() -> signed(5003));
        } finally {
            TicketCache.mode = 0;
            TicketCache.checkPassengerQrCode = null;
            synchronized (server.store) {
                server.store.find("passengers", "ticketId", 5001).addProperty("hasSigned", false);
                server.store.find("passengers", "ticketId", 5003).addProperty("hasSigned", false);
                server.store.find("passengers", "ticketId", 5003).addProperty("scheduleId", home);
            }
        }
    }
}
