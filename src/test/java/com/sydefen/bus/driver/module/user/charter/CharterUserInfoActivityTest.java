/*
 * Tests the charter driver's user centre: CharterTesting.startSignedIn starts a backend server
 * with a charter driver signed in, and the server is stopped after the class. The single test
 * waits for the history adapter to hold two trips in a fixed order, lays the list out and opens
 * the first, then logs out through the toolbar and the confirmation dialog. It ends by checking
 * the success toast and that the server no longer knows the saved token.
 */
package com.sydefen.bus.driver.module.user.charter;

import static com.sydefen.bus.driver.module.chartered.CharterTesting.await;
import static com.sydefen.bus.driver.module.chartered.CharterTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.module.chartered.CharterTesting;
import com.sydefen.bus.driver.module.chartered.lineplan.CharterBusLinePlanActivity;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CharterUserInfoActivityTest {

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** The centre lists the finished and cancelled trips (a tap opens one) and logs the driver out. */
    @Test
    public void listsHistoryOpensTripAndLogsOut() {
        BackendServer server = CharterTesting.startSignedIn();
        // Kept before logout, since logging out removes the token from the app.
        String token = App.getInstance().getToken();
        CharterUserInfoActivity activity = Robolectric.buildActivity(CharterUserInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        CharterBusHistoryAdapter adapter = (CharterBusHistoryAdapter) list.getAdapter();
        // Two rows, one finished and one cancelled trip, with 5104 first and 5105 second.
        await(() -> adapter.getData().size() == 2);
        assertEquals(5104, adapter.getData().get(0).rentTicketId);
        assertEquals(5105, adapter.getData().get(1).rentTicketId);

        // Measure and layout give the rows view holders so row 0 can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent trip = shadowOf(activity).getNextStartedActivity();
        assertEquals(CharterBusLinePlanActivity.class.getName(), trip.getComponent().getClassName());
        // The trip is passed as a Serializable CharterLinePlan under "data".
        assertEquals(5104, ((CharterLinePlan) trip.getSerializableExtra("data")).rentTicketId);

        findText(activity.findViewById(R.id.toolbar), "登出").performClick();
        // The dialog's positive button is found right after the toolbar click, so the dialog must
        // be shown synchronously.
        activity.findViewById(com.mdroid.lib.core.R.id.positive).performClick();
        await(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        // A null driver for the saved token means the server ended the session.
        assertNull(server.store.driverOfToken(token));
    }
}
