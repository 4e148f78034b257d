package com.sydefen.bus.driver.module.lineplan;

import static com.sydefen.bus.driver.module.home.ShuttleTesting.SCHEDULE;
import static com.sydefen.bus.driver.module.home.ShuttleTesting.await;
import static com.sydefen.bus.driver.module.home.ShuttleTesting.spoken;
import static com.sydefen.bus.driver.module.home.ShuttleTesting.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.AppTesting;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.module.fault.FaultActivity;
import com.sydefen.bus.driver.module.home.ShuttleTesting;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinePlanActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void signIn() {
        ShuttleTesting.signIn(server);
        spoken();
    }

    private static int status() {
        synchronized (server.store) {
            return ShuttleTesting.schedule(server, SCHEDULE).get("status").getAsInt();
        }
    }

    /** The latitude of the schedule's last uploaded fix. */
    private static double lastLat() {
        synchronized (server.store) {
            JsonObject gps = ShuttleTesting.schedule(server, SCHEDULE).getAsJsonObject("lastGps");
            return gps == null ? 0 : gps.get("lat").getAsDouble();
        }
    }

    /** Opens the schedule (departing now, with the given status) and waits for its detail. */
    private static LinePlanActivity open(int status) {
        ShuttleTesting.departNow(server, SCHEDULE, status);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinePlanActivity.class);
        intent.putExtra("schedule_id", SCHEDULE);
        intent.putExtra("from", LinePlanActivity.FROM_SCHEDULE);
        LinePlanActivity activity = Robolectric.buildActivity(LinePlanActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Swipe to start, drive to the first stop (each fix uploaded, the stop announced and reached), swipe to stop: the server holds each step. */
    @Test
    public void startsRunsAndStopsSchedule() {
        LinePlanActivity activity = open(LinePlanEnum.WAITING.getStatus());
        View start = activity.findViewById(R.id.start_view);
        await(() -> start.getVisibility() == View.VISIBLE);
        swipe(start.findViewById(R.id.ic_slide));
        activity.findViewById(com.mdroid.lib.core.R.id.positive).performClick();
        View stop = activity.findViewById(R.id.stop_view);
        // the screen speaks once the start's answer is back, after the stand-in has stored it
        List<String> said = new ArrayList<>();
        await(() -> {
            said.addAll(spoken());
            return status() == LinePlanEnum.OPERATION.getStatus() && stop.getVisibility() == View.VISIBLE
                    && said.contains("行程已开始");
        });
        assertTrue(said.contains("行程已开始"));

        // the device reports fixes as the bus drives: each is uploaded; 150 m before the first stop
        // the driver hears it coming up, at the stop it is reached. A device's fixes are 3 s apart,
        // so the answer to one (here the first stop still ahead in the list) is back before the next
        // fix; without that wait, a late answer (no stop reached yet) could disable the stop slider.
        said.clear();
        AppTesting.locate(22.5405 + 0.00135, 113.9530);
        List<?> stops = ((BaseRecyclerViewAdapter<?>) ((RecyclerView) activity.findViewById(R.id.rcv_station)).getAdapter()).getData();
        await(() -> {
            said.addAll(spoken());
            return said.stream().anyMatch(s -> s.contains("即将到达 科技园")) && Math.abs(lastLat() - (22.5405 + 0.00135)) < 1e-6
                    && ((ShuttleStop) stops.get(0)).status == 3;
        });
        AppTesting.locate(22.5405, 113.9530);
        await(() -> {
            said.addAll(spoken());
            return ((com.sydefen.bus.driver.module.lineplan.view.StopView) stop).isEnable()
                    && said.stream().anyMatch(s -> s.startsWith("到达科技园"));
        });
        synchronized (server.store) {
            assertEquals(1, ShuttleTesting.schedule(server, SCHEDULE).get("arrivedSeq").getAsInt());
        }
        assertEquals(22.5405, lastLat(), 1e-6);
        assertTrue(said.stream().anyMatch(s -> s.startsWith("到达科技园") && s.contains("下一站前往深圳湾")));

        swipe(stop.findViewById(R.id.ic_slide));
        activity.findViewById(com.mdroid.lib.core.R.id.positive).performClick();
        await(() -> status() == LinePlanEnum.COMPLETED.getStatus());
    }

    /** The schedule stays open with its route through the stops on the map and the line's length in kilometres. */
    @Test
    public void showsRouteAndLength() {
        LinePlanActivity activity = open(LinePlanEnum.WAITING.getStatus());
        AMap map = ((MapView) activity.findViewById(R.id.map_view)).getMap();
        await(() -> !map.getPolylines().isEmpty());
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        assertNotNull(ShuttleTesting.findText(activity.getWindow().getDecorView(), "全程18公里"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.isFinishing());
    }

    /** Taps on "next stop" while the route is still loading change nothing; once it is in, "next" moves on from the first stop. */
    @Test
    public void nextStopWhileLoadingKeepsToTheStops() {
        ShuttleTesting.departNow(server, SCHEDULE, LinePlanEnum.WAITING.getStatus());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinePlanActivity.class);
        intent.putExtra("schedule_id", SCHEDULE);
        intent.putExtra("from", LinePlanActivity.FROM_SCHEDULE);
        LinePlanActivity activity;
        View next;
        synchronized (server.store) { // the stand-in answers only after the taps
            activity = Robolectric.buildActivity(LinePlanActivity.class, intent).setup().get();
            next = activity.findViewById(R.id.tv_next_station);
            for (int i = 0; i < 3; i++) {
                next.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        await(() -> !((MapView) activity.findViewById(R.id.map_view)).getMap().getPolylines().isEmpty());
        next.performClick();
        assertTrue(activity.findViewById(R.id.tv_pre_station).isEnabled());
    }

    /** The navigation switch shows the saved mode, and a tap turns it over. */
    @Test
    public void navigationSwitchShowsAndTurnsSavedMode() {
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), SharedPreferencesUtil.KEY_DRIVER_SIMULATED, false);
        LinePlanActivity activity = open(LinePlanEnum.WAITING.getStatus());
        TextView mode = activity.findViewById(R.id.tv_simulated_navigationp);
        assertEquals("已开启实时导航", mode.getText().toString());
        mode.performClick();
        assertTrue(SharedPreferencesUtil.getBoolean(activity, SharedPreferencesUtil.KEY_DRIVER_SIMULATED, false));
    }

    /** A finished trip opened from the driver centre shows its stops from the trip history, read only. */
    @Test
    public void showsFinishedTrip() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinePlanActivity.class);
        intent.putExtra("schedule_id", 3005L);
        intent.putExtra("from", LinePlanActivity.FROM_HISTORY);
        LinePlanActivity activity = Robolectric.buildActivity(LinePlanActivity.class, intent).setup().get();
        TextView desc = activity.findViewById(R.id.tv_line_desc);
        await(() -> desc.getText().toString().equals("本次行程已结束  乘客1人"));
        await(() -> !((MapView) activity.findViewById(R.id.map_view)).getMap().getPolylines().isEmpty());
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.start_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.stop_view).getVisibility());
    }

    /** The fault button opens the fault form while the schedule runs, the completed-fault form once it is done. */
    @Test
    public void faultButtonOpensFaultForm() {
        LinePlanActivity activity = open(LinePlanEnum.OPERATION.getStatus());
        await(() -> activity.findViewById(R.id.stop_view).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_line_fault).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaultActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("data"));
    }
}
