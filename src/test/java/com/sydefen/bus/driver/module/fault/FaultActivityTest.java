/*
 * Robolectric test of the fault report flow. The backend server starts once for the class, and the
 * custom-bus driver signs in. The test moves the schedule to depart now in OPERATION status and
 * opens the fault form with the plan under "data". It then clicks through the bus-fault choice,
 * the stop, and both confirmations, letting the main looper run after each click. Finally it
 * checks, under the store's lock, that the server recorded the fault and ended the schedule. It
 * also checks that the form restarted itself with a FaultResult under "key_fault".
 */
package com.sydefen.bus.driver.module.fault;

import static com.sydefen.bus.driver.module.home.ShuttleTesting.SCHEDULE;
import static com.sydefen.bus.driver.module.home.ShuttleTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.FaultResult;
import com.sydefen.bus.driver.module.home.ShuttleTesting;
import com.sydefen.bus.driver.module.lineplan.LinePlanEnum;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FaultActivityTest {
    /**
     * Shared by the class's tests; set before any of them runs and used to read and change the
     * server's data.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** Clicks, then lets the click and any dialog animation finish. */
    private static void click(View view) {
        view.performClick();
        // Advancing the main looper's clock by one second runs posted and delayed work, such as
        // dialog animations, before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A bus fault at the first stop: reported to the server, which ends the schedule; the form reopens read-only with the report. */
    @Test
    public void reportsBusFault() {
        ShuttleTesting.signIn(server);
        ShuttleTesting.departNow(server, SCHEDULE, LinePlanEnum.OPERATION.getStatus());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaultActivity.class);
        intent.putExtra("data", ShuttleTesting.plan(server, SCHEDULE));
        FaultActivity activity = Robolectric.buildActivity(FaultActivity.class, intent).setup().get();
        // Presses the positive button, an id from the core library's resources, before the fault
        // options are used.
        click(activity.findViewById(com.mdroid.lib.core.R.id.positive));
        View busFault = activity.findViewById(R.id.layout_bus_fault);
        // The bus-fault option becomes visible only after an asynchronous step, so the test waits
        // for it.
        await(() -> busFault.getVisibility() == View.VISIBLE);

        click(busFault);
        click(activity.findViewById(R.id.layout_station));
        click(activity.findViewById(R.id.confirm));
        click(activity.findViewById(R.id.btn_confirm));
        click(activity.findViewById(com.mdroid.lib.core.R.id.positive));
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The server's threads change the store, so its JSON is read under the same lock they
        // hold.
        synchronized (server.store) {
            JsonObject schedule = ShuttleTesting.schedule(server, SCHEDULE);
            assertEquals(LinePlanEnum.FAULT.getStatus(), schedule.get("status").getAsInt());
            // Expects the type id and stop the bus-fault and first-stop choices sent.
            assertEquals(2, schedule.getAsJsonObject("fault").get("faultTypeId").getAsInt());
            assertEquals("科技园", schedule.getAsJsonObject("fault").get("stopName").getAsString());
        }
        Intent readOnly = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaultActivity.class.getName(), readOnly.getComponent().getClassName());
        FaultResult result = (FaultResult) readOnly.getSerializableExtra("key_fault");
        assertNotNull(result);
        assertEquals("车辆故障", result.faultTypeDisplay);
    }
}
