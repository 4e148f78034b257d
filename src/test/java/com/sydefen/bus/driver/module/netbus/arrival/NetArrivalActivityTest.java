/*
 * Drives the arrival screen for the seeded ride NB800101 against the BackendServer. Each test
 * hands the ride to driver 1800 by writing the store's live order row, then opens the screen with
 * a bean built from that row. It then waits for the arrival report to move the order to status 20.
 * From there the tests check the passenger by phone tail to reach 30 and then 40 at the drop-off,
 * cancel a no-show to reach 71, or make one list request fail and see polling carry on.
 */
package com.sydefen.bus.driver.module.netbus.arrival;

import static com.sydefen.bus.driver.module.netbus.NetBusTesting.await;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.module.netbus.NetBusTesting;
import com.sydefen.bus.driver.module.netbus.fare.NetFareActivity;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.RideService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetArrivalActivityTest {

    /**
     * Stops the server after the class's tests.
     */
    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** At the pick-up the arrival is reported and the passenger checked by phone tail; at the drop-off the arrival is confirmed. */
    @Test
    public void checksPassengerByTailThenConfirmsEndStop() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        JsonObject order = acceptedRide(server);
        NetArrivalActivity pickUp = open(order);
        await(() -> order.get("status").getAsInt() == 20 && ShadowDialog.getLatestDialog() != null);
        Dialog check = ShadowDialog.getLatestDialog();
        ((EditText) check.findViewById(R.id.check_phone_code3)).setText("0");
        ((EditText) check.findViewById(R.id.check_phone_code4)).setText("0");
        // With the passenger's tail 8801, the digits 0 and 0 do not match and the warning shows;
        // changing the last digit to 1 matches, and the order moves to 30.
        await(() -> check.findViewById(R.id.check_warn).getVisibility() == View.VISIBLE);
        ((EditText) check.findViewById(R.id.check_phone_code4)).setText("1");
        await(() -> order.get("status").getAsInt() == 30 && pickUp.findViewById(R.id.btn_arrival).isSelected());

        // A new screen for the order, now at status 30, is the drop-off stage; its arrival button
        // starts the fare screen and stores arriveEndMillis.
        NetArrivalActivity dropOff = open(order);
        click(dropOff, R.id.btn_arrival);
        await(() -> shadowOf(dropOff).peekNextStartedActivity() != null);
        assertEquals(NetFareActivity.class.getName(), shadowOf(dropOff).getNextStartedActivity().getComponent().getClassName());
        assertEquals(40, order.get("status").getAsInt());
        assertTrue(order.has("arriveEndMillis"));
    }

    /** After the wait at the pick-up the driver may cancel a passenger who does not come. */
    @Test
    public void cancelsNoShowAfterTheWait() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        JsonObject order = acceptedRide(server);
        NetArrivalActivity pickUp = open(order);
        // the check dialog opens once the arrival's answer is back, after the stand-in has stored it
        await(() -> order.get("status").getAsInt() == 20 && ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        // Three minutes and one second ago, written both to the order and to the screen's mOldTime
        // so that the server and the screen both count the wait as over.
        long waited = System.currentTimeMillis() - 3 * 60 * 1000 - 1000;
        order.addProperty("arriveStartMillis", waited);
        ReflectionHelpers.setField(pickUp, "mOldTime", waited);
        RecyclerView list = pickUp.findViewById(R.id.passenger_recyclerView);
        // Rows are laid out again on each poll because the cancel button shows only once a row is
        // bound after the wait.
        await(() -> {
            NetBusTesting.layout(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && row.itemView.findViewById(R.id.btn_cancel).getVisibility() == View.VISIBLE;
        });
        assertEquals("尾号8801", NetBusTesting.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_phone_end));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_cancel).performClick();
        // Confirming the cancel finishes the screen and sets the order to 71.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        await(pickUp::isFinishing);
        assertEquals(71, order.get("status").getAsInt());
    }

    /** One failed passenger-list request does not stop the poll: a later one shows the passenger checked. */
    @Test
    public void keepsPollingAfterAFailedListRequest() {
        BackendServer server = NetBusTesting.startSignedIn(NetBusTesting.DRIVER);
        JsonObject order = acceptedRide(server);
        NetArrivalActivity pickUp = open(order);
        await(() -> order.get("status").getAsInt() == 20 && ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        // Makes the next getOrderList request for this order fail.
        RideService.failNext(server, "NB800101", "getOrderList");
        // Waits until the order has no outage entry, which the test takes as the failed request
        // having been served.
        await(() -> !order.has("outage"));
        // the passenger boards; only a later poll can show it
        order.addProperty("status", 30);
        RecyclerView list = pickUp.findViewById(R.id.passenger_recyclerView);
        // Only a later poll can see the status written straight into the store, so a selected
        // button shows that polling went on.
        await(() -> pickUp.findViewById(R.id.btn_arrival).isSelected());
        NetBusTesting.layout(list);
        assertEquals("已验票", NetBusTesting.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_order_status));
    }

    /** The seed's waiting ride, given to the driver. */
    private static JsonObject acceptedRide(BackendServer server) {
        // The store's own row is changed, as the waits on its status show, so the server sees the
        // driver and status 10 at once; removing arriveEndMillis makes the drop-off check depend
        // on a freshly stored end time.
        JsonObject order = NetBusTesting.order(server, "NB800101");
        order.addProperty("driverId", NetBusTesting.DRIVER);
        order.addProperty("status", 10);
        order.remove("arriveEndMillis");
        return order;
    }

    private static NetArrivalActivity open(JsonObject order) {
        // RideService.bean puts the order and the driver's point 22.5405, 113.953 into JSON, and
        // the app's Gson reads that into the screen's data extra.
        NetRunningOrderBean bean = App.getAppGson().fromJson(RideService.bean(order, 22.5405, 113.953), NetRunningOrderBean.class);
        Intent intent = new Intent(App.getInstance(), NetArrivalActivity.class).putExtra("data", bean);
        NetArrivalActivity activity = Robolectric.buildActivity(NetArrivalActivity.class, intent).setup().get();
        assertNotNull(activity);
        return activity;
    }
}
