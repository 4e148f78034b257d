package com.dalnolia.pingche.module.smallbus.carpool;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.module.smallbus.SmallBusHomeActivity;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.dalnolia.pingche.network.body.line.LineBody;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.SmallBusService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CarpoolArrivalActivityTest {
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
    public void drive() {
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
    }

    /** Job: at the station the home's 到站 opens the arrival page of a plan without a booked trip, which reports the arrival. */
    @Test
    public void arrivesFromHome() {
        SmallBusHomeActivity home = pressArrival();
        await(() -> home.getWindow().getDecorView().findViewById(R.id.positive) != null);
        home.getWindow().getDecorView().findViewById(R.id.positive).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CarpoolArrivalActivity.class.getName(), next.getComponent().getClassName());
        CarpoolArrivalActivity arrival = Robolectric.buildActivity(CarpoolArrivalActivity.class, next).setup().get();
        assertEquals("科技园地铁站", ((TextView) arrival.findViewById(R.id.tv_station_name)).getText().toString());
        await(() -> {
            synchronized (server.store) {
                return server.store.find("sbPlans", "driverId", SmallBusTesting.DRIVER).has("arrivedStationId");
            }
        });
    }

    /** Away from the next station the stand-in refuses the arrival and the home says so. */
    @Test
    public void refusesArrivalAwayFromStation() {
        Location far = new Location(LocationManager.GPS_PROVIDER);
        far.setLatitude(22.5450);
        far.setLongitude(113.9400);
        far.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, far);
        SmallBusHomeActivity home = pressArrival();
        View root = home.getWindow().getDecorView();
        await(() -> SmallBusTesting.findText(root, "当前不在站点附近") != null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * At a special order's way stop the page lists its passenger passing and goes on to the order's
     * drop-off, the route's last stop, whose arrival ends the order; with nobody listed the page took
     * the trip for over and offered only 关闭当前页, so the last stop was never reached. At each of
     * its stops the order's row reads 专车, not 拼车.
     */
    @Test
    public void passesWayStopOfSpecialOrderToLastStop() {
        int ticket = SmallBusService.book(server, 31, 2, 7102, new int[]{7104}, 7101, "13900000211", 1).get("ticketId").getAsInt();
        try {
            LinePlan plan = SmallBusTesting.drivingPlan();
            // the booked stations, reported and left as the page does
            LineBody body = new LineBody();
            body.linePlanId = plan.linePlanId;
            for (int stop : new int[]{7101, 7102, 7103}) {
                body.arrivalStationId = stop;
                SmallBusApi.getLineApi().arrival(body).blockingFirst();
                SmallBusApi.getLineApi().goToNextStation(body).blockingFirst();
            }
            for (int stop : new int[]{7102, 7104, 7101}) {
                LinePlan at = SmallBusApi.getLineApi().query().blockingFirst().data;
                assertEquals(stop, at.nextStationId);
                ActivityController<CarpoolArrivalActivity> page = Robolectric.buildActivity(CarpoolArrivalActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), CarpoolArrivalActivity.class).putExtra("key_data", at)
                                .putExtra("key_from", CarpoolArrivalActivity.OPERATION_MANUAL)).setup();
                CarpoolArrivalActivity arrival = page.get();
                RecyclerView list = arrival.findViewById(R.id.recyclerView);
                await(() -> list.getAdapter().getItemCount() == 1);
                SmallBusTesting.layout(list);
                // the row of each of the order's stops names it a special order
                assertNotNull(SmallBusTesting.findText(list, "专车 尾号0211"));
                if (stop == 7102) {
                    // the boarding stop waits for the passenger's check; it is left as the page would
                    page.pause().stop().destroy();
                    body.arrivalStationId = stop;
                    SmallBusApi.getLineApi().arrival(body).blockingFirst();
                    SmallBusApi.getLineApi().goToNextStation(body).blockingFirst();
                    continue;
                }
                // the plan's automatic arrival leaves once the passenger on board is counted and the wait is over
                await(arrival::isFinishing);
                assertEquals(CarpoolArrivalActivity.TYPE_ARRIVAL_NORMAL, shadowOf(arrival).getResultIntent().getIntExtra("key_type", 0));
            }
            synchronized (server.store) {
                assertEquals(3, server.store.find("sbTickets", "ticketId", ticket).get("status").getAsInt());
            }
        } finally {
            // the other tests start at the first station with the seeded bookings
            synchronized (server.store) {
                for (int id : new int[]{8101, 8102, 8103}) {
                    server.store.find("sbTickets", "ticketId", id).addProperty("status", 1);
                }
                server.store.find("sbTickets", "ticketId", ticket).addProperty("status", 4);
            }
        }
    }

    /** Job: from the station list the driver opens one station's page, then another's; the page shows the second. */
    @Test
    public void showsStationOfLaterLaunch() {
        LinePlan plan = SmallBusTesting.drivingPlan();
        ActivityController<CarpoolArrivalActivity> page = Robolectric.buildActivity(CarpoolArrivalActivity.class, station(plan, 0)).setup();
        TextView name = page.get().findViewById(R.id.tv_station_name);
        assertEquals(plan.fullRouteList.get(0).stationName, name.getText().toString());
        page.newIntent(station(plan, 1));
        assertEquals(plan.fullRouteList.get(1).stationName, name.getText().toString());
    }

    private static Intent station(LinePlan plan, int index) {
        return new Intent(RuntimeEnvironment.getApplication(), CarpoolArrivalActivity.class).putExtra("key_data", plan)
                .putExtra("key_station", plan.fullRouteList.get(index)).putExtra("key_from", CarpoolArrivalActivity.FROM_STATION);
    }

    private static SmallBusHomeActivity pressArrival() {
        SmallBusHomeActivity home = SmallBusTesting.homeOnDuty();
        home.findViewById(R.id.arrival_button_view).performClick();
        return home;
    }
}
