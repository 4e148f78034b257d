/*
 * Robolectric tests for the bus-plate binding screen, run against one in-process BackendServer for
 * the whole class. Before each test the small-bus driver is signed in and the plus user is
 * cleared, so the screen opens with no bus bound. Each test enters a plate in one of three ways:
 * typing part of it and picking a suggestion, typing all of it, or taking a scan result. It then
 * checks the screen's result, the app's plus user, a toast or the server store. Reads of
 * server.store are synchronized on it, and waiting is done with SmallBusTesting.await.
 */
package com.dalnolia.pingche.module.bind;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.module.smallbus.SmallBusHomeActivity;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.module.scan.ScanActivity;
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
public class BusNoBindActivityTest {
    /**
     * Started once in startServer and stopped in stopServer, so every test in the class talks to
     * the same server and store.
     */
    private static BackendServer server;
    private BusNoBindActivity activity;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void openBind() {
        // Clearing the plus user after sign-in leaves the driver with no bound bus when the screen
        // is built on the next line.
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        App.getInstance().setPlusUser(null);
        activity = Robolectric.buildActivity(BusNoBindActivity.class).setup().get();
    }

    /** Part of a plate brings suggestions; the pick is bound and the small-bus home opens. */
    @Test
    public void bindsSuggestedPlateAndOpensSmallBusHome() {
        InputView input = activity.findViewById(R.id.input_view);
        // Only part of the plate is entered, so the screen has to offer completions.
        input.updateNumber("粤B300");
        // Selecting field 4 of the plate view is the step that brings up the suggestion popup,
        // which the test then waits for.
        input.performFieldView(4);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        // The seed holds exactly one plate that matches the partial input.
        await(() -> list.getAdapter().getItemCount() == 1);
        // Without a layout pass, findViewHolderForAdapterPosition(0) would return null.
        SmallBusTesting.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the suggestion replaces the partial input with the whole plate.
        assertEquals("粤B30003", input.getNumber());

        activity.findViewById(R.id.btn_confirm).performClick();
        // Confirming binds on the server, and the screen finishes only after the answer arrives,
        // so the test waits for that instead of checking at once.
        await(activity::isFinishing);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmallBusHomeActivity.class.getName(), home.getComponent().getClassName());
        // The plus user is rebuilt from the bind answer, so the seat number and organisation name
        // come from the bound bus's seed record.
        assertEquals("粤B30003", App.getInstance().getPlusUser().busNo);
        assertEquals(16, App.getInstance().getPlusUser().seatNum);
        assertEquals("深圳优加小巴运营有限公司", App.getInstance().getPlusUser().orgName);
        synchronized (server.store) {
            assertEquals(2003, server.store.find("drivers", "driverId", SmallBusTesting.DRIVER).get("busId").getAsInt());
        }
    }

    /** A bus that another driver holds is refused, and the driver stays without it. */
    @Test
    public void refusesBusOfAnotherDriver() {
        // Switches the signed-in driver after the screen is open; the assertion below checks that
        // driver's record.
        SmallBusTesting.signIn(server, 1033);
        ((InputView) activity.findViewById(R.id.input_view)).updateNumber("粤B30003");
        // The whole plate is typed, so no suggestion step is needed before confirming.
        activity.findViewById(R.id.btn_confirm).performClick();
        await(() -> "该车辆已被占用，请更换车辆".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            // The refused bind leaves the driver record without any busId property.
            assertFalse(server.store.find("drivers", "driverId", 1033).has("busId"));
        }
    }

    /** The scanner's plate comes back into the plate field. */
    @Test
    public void takesScannedPlate() {
        activity.findViewById(R.id.btn_scan).performClick();
        // The scanner is only recorded as started, not run, so its result is delivered by hand
        // below.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The plate is returned under the "data" extra with RESULT_OK; the field is then polled
        // because it may be filled only after the looper runs.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("data", "粤B30003"));
        await(() -> "粤B30003".equals(((InputView) activity.findViewById(R.id.input_view)).getNumber()));
    }
}
