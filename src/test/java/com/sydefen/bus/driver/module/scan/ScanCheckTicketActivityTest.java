/*
 * Tests the ticket-check camera screen against a backend server started for the class and stopped
 * after it. open() signs the shuttle driver in, puts SCHEDULE into operation departing now, loads
 * its plan and opens the screen at the plan's first stop, so every test begins on a running trip.
 * Tests push decoded strings straight into the QRCodeView instead of using the camera, wait for
 * the tips text, and read the store under its lock to see whether a passenger was checked in.
 */
package com.sydefen.bus.driver.module.scan;

import static com.sydefen.bus.driver.module.home.ShuttleTesting.SCHEDULE;
import static com.sydefen.bus.driver.module.home.ShuttleTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.module.home.ShuttleTesting;
import com.sydefen.bus.driver.module.lineplan.LinePlanEnum;
import com.sydefen.bus.driver.server.BackendServer;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanCheckTicketActivityTest {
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
     * Every test calls this, so the departure is set again each time; the store itself is not
     * reset, so a check-in from one test remains for the next.
     */
    private static ScanCheckTicketActivity open() {
        ShuttleTesting.signIn(server);
        ShuttleTesting.departNow(server, SCHEDULE, LinePlanEnum.OPERATION.getStatus());
        LinePlan plan = ShuttleTesting.plan(server, SCHEDULE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanCheckTicketActivity.class);
        intent.putExtra("data", plan);
        // The plan's first stop goes under "on_station" as the stop where tickets are being
        // checked.
        intent.putExtra("on_station", plan.stopList.get(0));
        return Robolectric.buildActivity(ScanCheckTicketActivity.class, intent).setup().get();
    }

    /** A passenger's QR code read by the camera checks the ticket in (check type 5) and says so; the same code again is refused. */
    @Test
    public void scannedPassengerCodeChecksTicket() {
        ScanCheckTicketActivity activity = open();
        QRCodeView camera = activity.findViewById(R.id.zxingview);
        TextView tips = activity.findViewById(R.id.tv_tips);

        // deliverScanResult feeds the string as a decoded code; the check answer comes back on
        // another thread, so the tips text is awaited.
        camera.deliverScanResult("passenger_5002");
        await(() -> tips.getText().toString().startsWith("验票成功"));
        // checkType 5 on ticket 5002 shows the server recorded the check as a passenger-code scan.
        synchronized (server.store) {
            assertEquals(5, server.store.find("passengers", "ticketId", 5002).get("checkType").getAsInt());
        }

        // The server already has 5002 checked in, so the same code is now answered with
        // "已验票，请勿重复验票".
        camera.deliverScanResult("passenger_5002");
        await(() -> tips.getText().toString().equals("已验票，请勿重复验票"));
    }

    /** A code that holds only blanks is ignored, and the camera goes on looking for codes. */
    @Test
    public void blankCodeKeepsScanning() {
        QRCodeView camera = open().findViewById(R.id.zxingview);
        // The field is read right after delivery with no waiting, so the blank code must be
        // handled synchronously; spotting true means the view is still scanning.
        camera.deliverScanResult("  ");
        assertTrue(ReflectionHelpers.<Boolean>getField(camera, "spotting"));
    }

    /** An old-style ticket code ("ticketId-...") of another schedule is refused and nobody is checked in. */
    @Test
    public void refusesTicketOfAnotherSchedule() {
        ScanCheckTicketActivity activity = open();
        TextView tips = activity.findViewById(R.id.tv_tips);
        ((QRCodeView) activity.findViewById(R.id.zxingview)).deliverScanResult("5003-3016");
        await(() -> tips.getText().toString().startsWith("无效车票"));
        synchronized (server.store) {
            // hasSigned still false shows the refusal changed nothing on the server.
            assertEquals(false, server.store.find("passengers", "ticketId", 5003).get("hasSigned").getAsBoolean());
        }
    }
}
