package com.dalnolia.pingche.module.citycarpool;

import static com.dalnolia.pingche.module.CarpoolTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalnolia.pingche.module.CarpoolTesting;
import com.dalnolia.pingche.module.citycarpool.arrival.CityArrivalActivity;
import com.dalnolia.pingche.module.citycarpool.trip.TripActivity;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.TripsBody;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CityCarPoolHomeActivityTest {
    private static BackendServer server;
    private ActivityController<CityCarPoolHomeActivity> controller;
    private CityCarPoolHomeActivity activity;

    @After
    public void closeHome() {
        controller.pause().stop().destroy();
    }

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
        CarpoolTesting.signIn(server, 1023);
        CarpoolTesting.locateAt(22.5372, 114.0521);
        controller = Robolectric.buildActivity(CityCarPoolHomeActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 2: on duty the planned trip is counted; once it is started (trip screen) the home drives to its first station and reports arrival there. */
    @Test
    public void goesOnDutyDrivesTripAndArrives() {
        View prepare = activity.findViewById(R.id.prepare_view);
        long t = SystemClock.uptimeMillis();
        prepare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TextView count = activity.findViewById(R.id.tv_trip_count);
        await(() -> "1".equals(count.getText().toString()));
        assertEquals("营运中，等待行程", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());

        activity.findViewById(R.id.layout_trip).performClick();
        Intent trip = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TripActivity.class.getName(), trip.getComponent().getClassName());
        TripsBody body = new TripsBody();
        body.tblGroupId = 2301;
        assertTrue(SmallBusApi.getDriverApi().startCityTrip(body).blockingFirst().isSuccess());
        shadowOf(activity).receiveResult(trip, 1, new Intent());
        View arrival = activity.findViewById(R.id.arrival_button_view);
        await(() -> arrival.getVisibility() == View.VISIBLE);

        arrival.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CityArrivalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
