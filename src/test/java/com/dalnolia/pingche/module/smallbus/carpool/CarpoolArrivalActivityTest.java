package com.dalnolia.pingche.module.smallbus.carpool;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.dalnolia.pingche.module.smallbus.SmallBusHomeActivity;
import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private static SmallBusHomeActivity pressArrival() {
        SmallBusHomeActivity home = SmallBusTesting.homeOnDuty();
        home.findViewById(R.id.arrival_button_view).performClick();
        return home;
    }
}
