/*
 * Tests the net-bus audit status screen against a BackendServer that each test starts through
 * NetBusTesting.startSignedIn and the class stops once at the end. waitingAudit rewinds a driver's
 * audit row to waiting and copies it into App. Each test then moves commitMillis back by
 * RideService.REVIEW_SECONDS, and afterwards the screen starts either the pass page (with
 * auditStatus 1 on the server) or the fail page. The test follows that intent and builds the page
 * it names.
 */
package com.sydefen.bus.driver.module.netbus;

import static com.sydefen.bus.driver.module.netbus.NetBusTesting.await;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.click;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.RideService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NetBusProcessActivityTest {

    @AfterClass
    public static void stopServer() {
        // Servers are started inside each test, so the only shared step is this static stop.
        BackendServer.stop();
    }

    /** The status page waits while the audit does; once reviewed it shows the pass page with the car. */
    @Test
    public void waitsThenShowsPassWithCar() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        JsonObject audit = waitingAudit(server, NetBusTesting.DRIVER);
        // deepCopy leaves the failed driver's own draft untouched. The copy gets DRIVER's id and a
        // permit expiry far ahead, and store.add appends it to auditDrafts.
        JsonObject draft = server.store.find("auditDrafts", "driverId", NetBusTesting.FAILED_DRIVER).deepCopy();
        draft.addProperty("driverId", NetBusTesting.DRIVER);
        draft.addProperty("drivePermitExpiryTime", "2030-12-31");
        server.store.add("auditDrafts", draft);
        ActivityController<NetBusProcessActivity> process = Robolectric.buildActivity(NetBusProcessActivity.class).setup();
        // The first 16 characters of a yyyy-MM-dd HH:mm:ss value end at the minutes, which is what
        // the page shows.
        assertEquals(audit.get("commitTime").getAsString().substring(0, 16), text(process.get(), R.id.process_time1));

        // Subtracting REVIEW_SECONDS * 1000 makes the commit exactly that many seconds old.
        audit.addProperty("commitMillis", System.currentTimeMillis() - RideService.REVIEW_SECONDS * 1000);
        // pause().resume() runs onPause and onResume so the screen can check the audit again with
        // the backdated time.
        process.pause().resume();
        await(() -> shadowOf(process.get()).peekNextStartedActivity() != null);
        Intent pass = shadowOf(process.get()).getNextStartedActivity();
        assertEquals(NetBusPassActivity.class.getName(), pass.getComponent().getClassName());
        // The row object is the store's live row, so the server's review shows up here as
        // auditStatus 1.
        assertEquals(1, audit.get("auditStatus").getAsInt());

        NetBusPassActivity page = Robolectric.buildActivity(NetBusPassActivity.class, pass).setup().get();
        assertEquals("粤B80080", text(page, R.id.car_info_busno));
        assertEquals("比亚迪秦", text(page, R.id.car_info_type));
        click(page, R.id.car_info_go);
        assertEquals(NetHomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The pass page's button sets App's pass flag as well as opening the home.
        assertEquals(true, App.getInstance().IsCimmitPass());
    }

    /** A document that expired fails the review: the fail page gives the reason and leads back to the form. */
    @Test
    public void failedReviewShowsReasonAndLeadsToForm() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.FAILED_DRIVER);
        JsonObject audit = waitingAudit(server, NetBusTesting.FAILED_DRIVER);
        // The audit is backdated before the screen is built, so its first check already finds the
        // review due.
        audit.addProperty("commitMillis", System.currentTimeMillis() - RideService.REVIEW_SECONDS * 1000);
        NetBusProcessActivity process = Robolectric.buildActivity(NetBusProcessActivity.class).setup().get();
        await(() -> shadowOf(process).peekNextStartedActivity() != null);
        Intent fail = shadowOf(process).getNextStartedActivity();
        assertEquals(NetBusFialActivity.class.getName(), fail.getComponent().getClassName());

        NetBusFialActivity page = Robolectric.buildActivity(NetBusFialActivity.class, fail).setup().get();
        assertEquals("行驶证已过期", text(page, R.id.fail_conten));
        click(page, R.id.fail_goto);
        assertEquals(RegisterNetBusActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Puts the driver's audit back to waiting, as a fresh submit does, and keeps it in the app. */
    private static JsonObject waitingAudit(BackendServer server, long driverId) {
        // addProperty overwrites the existing fields. The returned object is the store's row
        // itself, so callers' later edits change server state directly.
        JsonObject audit = server.store.find("audits", "driverId", driverId);
        audit.addProperty("auditStatus", 0);
        audit.addProperty("commitMillis", System.currentTimeMillis());
        audit.addProperty("commitTime", "2024-06-01 09:30:00");
        // Mirrors the row into App, the copy the status screen reads when it opens.
        App.getInstance().setAuditInfo(App.getAppGson().fromJson(audit, AuditInfoBean.class));
        return audit;
    }
}
