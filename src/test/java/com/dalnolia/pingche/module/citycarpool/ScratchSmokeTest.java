package com.dalnolia.pingche.module.citycarpool;

import static com.dalnolia.pingche.module.CarpoolTesting.await;

import android.content.Intent;
import android.view.View;

import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.CarpoolTesting;
import com.dalnolia.pingche.module.citycarpool.station.CityCarPoolStationActivity;
import com.dalnolia.pingche.module.citycarpool.trip.TripHistoryActivity;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.network.smallbus.body.TripsBody;
import com.dalnolia.pingche.network.body.line.ReadyBody;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScratchSmokeTest {
    static void dump(View v, String p) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) System.out.println(p + "'" + ((android.widget.TextView) v).getText() + "'");
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), p);
    }
    @Test
    public void smoke() {
        BackendServer server = BackendServer.start();
        try {
            CarpoolTesting.signIn(server, 1023);
            ReadyBody rb = new ReadyBody();
            System.out.println("READY " + SmallBusApi.getLineApi().readyToStart(rb).blockingFirst().isSuccess());
            TripsBody body = new TripsBody(); body.tblGroupId = 2301;
            System.out.println("START " + SmallBusApi.getDriverApi().startCityTrip(body).blockingFirst().isSuccess());
            LinePlan plan = SmallBusApi.getLineApi().queryLine().blockingFirst().data;
            List<Station> stations = SmallBusApi.getLineApi().queryCityStations(plan.linePlanId).blockingFirst().data;
            System.out.println("STATIONS " + stations.size());
            Intent i = new Intent(RuntimeEnvironment.getApplication(), CityCarPoolStationActivity.class);
            i.putExtra("key_data", plan); i.putExtra("key_station", (Serializable) stations);
            try { android.app.Activity a = Robolectric.buildActivity(CityCarPoolStationActivity.class, i).setup().get(); org.robolectric.shadows.ShadowLooper.idleMainLooper(); dump(a.getWindow().getDecorView(), "ST "); } catch (Throwable t) { t.printStackTrace(System.out); }
            try { android.app.Activity a = Robolectric.buildActivity(UserInfoCityPoolActivity.class).setup().get(); org.robolectric.shadows.ShadowLooper.idleMainLooper(); try{Thread.sleep(500);}catch(Exception e){} org.robolectric.shadows.ShadowLooper.idleMainLooper(); dump(a.getWindow().getDecorView(), "UI "); } catch (Throwable t) { t.printStackTrace(System.out); }
            try { android.app.Activity a = Robolectric.buildActivity(TripHistoryActivity.class).setup().get(); try{Thread.sleep(500);}catch(Exception e){} org.robolectric.shadows.ShadowLooper.idleMainLooper(); dump(a.getWindow().getDecorView(), "TH "); } catch (Throwable t) { t.printStackTrace(System.out); }
        } finally {
            BackendServer.stop();
        }
    }
}
