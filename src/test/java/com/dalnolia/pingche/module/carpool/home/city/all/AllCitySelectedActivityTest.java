/*
 * Robolectric tests for the operation-city picker, run against one BackendServer for the whole
 * class. The test object subscribes to EventBus for the duration of a click and collects the
 * cities the picker posts under type 6000. The device position is simulated with
 * CarpoolTesting.locateAt, and the tests wait for the located-city label and the city list. The
 * second test checks that locating still works after a pause and resume.
 */
package com.dalnolia.pingche.module.carpool.home.city.all;

import static com.dalnolia.pingche.module.CarpoolTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.module.CarpoolTesting;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllCitySelectedActivityTest {
    private static BackendServer server;
    /**
     * JUnit builds a new test object for each test, so this list starts empty in every test.
     */
    private final List<OperationCity> picked = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Subscribe
    public void onPicked(EventBusEvent event) {
        // Other event types on the shared bus are ignored.
        if (event.getType() == 6000) picked.add((OperationCity) event.getExtra());
    }

    /** The operation cities are listed; the located city is sent back (event 6000) with its position and the picker closes. */
    @Test
    public void sendsLocatedCity() {
        CarpoolTesting.signIn(server, 1011);
        // The position is set before the picker is built, so it is there when the location client
        // starts.
        CarpoolTesting.locateAt(23.13, 113.26);
        AllCitySelectedActivity activity = Robolectric.buildActivity(AllCitySelectedActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The seed's operation cities fill four rows.
        await(() -> list.getAdapter().getItemCount() == 4);
        TextView located = activity.findViewById(R.id.tv_cur_location);
        await(() -> located.getText().toString().startsWith("当前定位城市："));

        // Registered only around the click, so only the click's event is collected; unregistering
        // in finally keeps a failing click from leaving this object on the process-wide default
        // bus.
        EventBus.getDefault().register(this);
        try {
            located.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // EventBus delivers on the posting thread by default, so the event has already arrived
        // when the click returns, with no wait needed.
        assertEquals(1, picked.size());
        assertEquals(23.13, picked.get(0).lat, 1e-6);
        assertTrue(activity.isFinishing());
    }

    /** A dialog over the picker pauses and resumes it; the city is still located afterwards. */
    @Test
    public void locatesAfterPauseAndResume() {
        CarpoolTesting.signIn(server, 1011);
        ActivityController<AllCitySelectedActivity> picker = Robolectric.buildActivity(AllCitySelectedActivity.class).setup();
        // The pause and resume happen before any position is simulated, so the label can only fill
        // from a location client that is running after the resume.
        picker.pause().resume();
        CarpoolTesting.locateAt(23.13, 113.26);
        TextView located = picker.get().findViewById(R.id.tv_cur_location);
        await(() -> located.getText().toString().startsWith("当前定位城市："));
    }
}
