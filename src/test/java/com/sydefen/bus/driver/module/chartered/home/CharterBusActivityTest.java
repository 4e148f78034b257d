/*
 * Checks the charter driver's home list. CharterTesting.startSignedIn signs the charter driver in,
 * the activity loads the driver's open trips, and the test waits until the adapter holds three
 * plans. It checks the order and type of each plan, lays the RecyclerView out at a fixed size so
 * rows exist for text lookups and clicks, and follows the Intents that a row tap and the profile
 * button start.
 */
package com.sydefen.bus.driver.module.chartered.home;

import static com.sydefen.bus.driver.module.chartered.CharterTesting.await;
import static com.sydefen.bus.driver.module.chartered.CharterTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.module.chartered.CharterTesting;
import com.sydefen.bus.driver.module.chartered.lineplan.CharterBusLinePlanActivity;
import com.sydefen.bus.driver.module.user.charter.CharterUserInfoActivity;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CharterBusActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** The driver's open trips come grouped (in progress, today, later days); a tap opens the trip, the profile button the driver centre. */
    @Test
    public void listsTripsGroupedAndOpensThem() {
        CharterTesting.startSignedIn();
        CharterBusActivity activity = Robolectric.buildActivity(CharterBusActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        CharterBusAdapter adapter = (CharterBusAdapter) list.getAdapter();
        // Three plans mean the list answer has arrived; the order checks below read the adapter
        // directly.
        await(() -> adapter.getData().size() == 3);

        List<CharterLinePlan> plans = adapter.getData();
        // Trip 5103 comes first although its id is the largest, so the list is ordered by group
        // (types 2, 3, 4), not by ticket id.
        assertEquals(5103, plans.get(0).rentTicketId);
        assertEquals(2, plans.get(0).type);
        assertEquals(5101, plans.get(1).rentTicketId);
        assertEquals(3, plans.get(1).type);
        assertEquals(5102, plans.get(2).rentTicketId);
        assertEquals(4, plans.get(2).type);
        // Measured and laid out at exactly 1080 by 2000 pixels; a RecyclerView that has never been
        // laid out has no view holders or row text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertNotNull(findText(list, "深圳北站"));
        assertNotNull(findText(list, "进行中"));

        // Row 1 is trip 5101; the started Intent carries the whole plan as the serializable data
        // extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent trip = shadowOf(activity).getNextStartedActivity();
        assertEquals(CharterBusLinePlanActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(5101, ((CharterLinePlan) trip.getSerializableExtra("data")).rentTicketId);

        // The profile button opens the charter driver centre, not the appointment profile.
        activity.findViewById(R.id.btn_user_info).performClick();
        assertEquals(CharterUserInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
