package com.dalnolia.pingche.module.smallbus;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallBusHomeActivityTest {
    private static BackendServer server;
    private SmallBusHomeActivity activity;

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
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        activity = Robolectric.buildActivity(SmallBusHomeActivity.class).setup().get();
    }

    /** Job 2: pick the area, hold to go on duty, take the dispatched passengers, stop operating with a reason. */
    @Test
    public void runsShift() {
        await(() -> !((List<?>) ReflectionHelpers.getField(activity, "mAreaList")).isEmpty());
        activity.findViewById(R.id.operation_area2_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        await(() -> "南山科技园片区".equals(((TextView) activity.findViewById(R.id.tv_operation_area2)).getText().toString()));

        hold(activity.findViewById(R.id.prepare_view));
        await(() -> planStatus() == 1);
        // the plan is polled on the home's beat; the stand-in then dispatches the booked passengers
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        await(() -> ((TextView) activity.findViewById(R.id.tv_next_station)).getText().toString().contains("科技园地铁站"));
        assertEquals(2, planStatus());

        activity.findViewById(R.id.stop_button_view).performClick();
        chooseInStopDialog(1);
        await(() -> ShadowDialog.getLatestDialog().isShowing()
                && SmallBusTesting.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交班") != null);
        chooseInStopDialog(2);
        await(() -> planStatus() == 4);
        synchronized (server.store) {
            assertEquals(3, server.store.find("sbPlans", "driverId", SmallBusTesting.DRIVER).get("reasonId").getAsInt());
        }
    }

    /** Picks the row of the shown stop dialog and confirms. */
    private static void chooseInStopDialog(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dialog_recyclerView);
        SmallBusTesting.layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        dialog.findViewById(R.id.dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the view, keeps it down past its 1050 ms hold time, and lets go. */
    private static void hold(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static int planStatus() {
        synchronized (server.store) {
            JsonObject plan = server.store.find("sbPlans", "driverId", SmallBusTesting.DRIVER);
            return plan == null ? 0 : plan.get("status").getAsInt();
        }
    }
}
