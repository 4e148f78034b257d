/*
 * Robolectric tests for the intercity carpool home, run against one BackendServer for the whole
 * class. Before each test the seed order 1101 is reset to open with no driver, driver 1011 is
 * signed in and the home is created; after each test the home is destroyed. The tests work through
 * the recommended-routes list, a route detail screen built from the intent the home started, a
 * city change posted on EventBus, and an assignment pushed through PushHub. Each waits with
 * CarpoolTesting.await and then checks text in the window, a toast, a started intent or the server
 * store.
 */
package com.dalnolia.pingche.module.carpool.home;

import static com.dalnolia.pingche.module.CarpoolTesting.await;
import static com.dalnolia.pingche.module.CarpoolTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.carpool.CarpoolOrder;
import com.dalnolia.pingche.module.carpool.home.lineplan.RouteDetailActivity;
import com.dalnolia.pingche.push.PushClient;
import com.google.gson.JsonObject;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.server.PushHub;

import com.dalnolia.pingche.module.CarpoolTesting;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarpoolHomeActivityTest {
    private static BackendServer server;
    private ActivityController<CarpoolHomeActivity> controller;
    private CarpoolHomeActivity activity;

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
        synchronized (server.store) {
            // each test starts with the seed's order open
            JsonObject order = server.store.find("carpoolOrders", "carpoolRequestId", 1101);
            // Taking an order in an earlier test leaves a driverId on it (1011 here, 1099 in
            // orderTakenMeanwhileIsRefused); removing it and setting status 0 lets the tests run
            // in any order.
            order.remove("driverId");
            order.addProperty("status", 0);
        }
        CarpoolTesting.signIn(server, 1011);
        controller = Robolectric.buildActivity(CarpoolHomeActivity.class).setup();
        activity = controller.get();
    }

    /** Closes the home, and with it the push connection, which is one per app. */
    @After
    public void closeHome() {
        controller.pause().stop().destroy();
    }

    /** The open order shows in a recommended route; taking it makes it the driver's order in progress. */
    @Test
    public void takesRecommendedOrder() {
        RecyclerView routes = activity.findViewById(R.id.recommend_recyclerView);
        // The list loads from the server after setup; one route is expected, built from the single
        // open seed order.
        await(() -> routes.getAdapter().getItemCount() == 1);
        // The list has to be laid out before findViewHolderForAdapterPosition returns a holder for
        // row 0.
        CarpoolTesting.layout(routes);
        routes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_recommend_order).performClick();

        // This text appears once the home has reloaded with the taken order counted as in
        // progress.
        await(() -> findText(activity.getWindow().getDecorView(), "进行中的行程（1）") != null);
        synchronized (server.store) {
            assertEquals(1011, server.store.find("carpoolOrders", "carpoolRequestId", 1101).get("driverId").getAsLong());
        }
    }

    /** 查看路线 opens the route's first order in the detail screen; taken there, the home reloads with it in progress. */
    @Test
    public void showRouteOpensItsOrderToTake() {
        RecyclerView routes = activity.findViewById(R.id.recommend_recyclerView);
        await(() -> routes.getAdapter().getItemCount() == 1);
        CarpoolTesting.layout(routes);
        routes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_recommend_show).performClick();
        ShadowActivity.IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult below is given this same intent, and Robolectric finds the request code
        // from it.
        assertEquals(1000, detail.requestCode);
        assertEquals(1101, ((CarpoolOrder) detail.intent.getSerializableExtra("key_data")).carpoolRequestId);

        // The started detail screen is not created automatically, so it is built here from the
        // captured intent.
        RouteDetailActivity screen = Robolectric.buildActivity(RouteDetailActivity.class, detail.intent).setup().get();
        await(() -> findText(screen.getWindow().getDecorView(), "深圳北站") != null);
        // click takes the last visible match, which avoids any matching text further down the
        // window.
        CarpoolTesting.click(screen.getWindow().getDecorView(), "接单");
        await(screen::isFinishing);
        // Passes the detail screen's result code and intent back to the home, as finishing would
        // in the app, so that the home reloads.
        shadowOf(activity).receiveResult(detail.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        await(() -> findText(activity.getWindow().getDecorView(), "进行中的行程（1）") != null);
    }

    /** Another city picked shows the open orders that start there, not those of the driver's city. */
    @Test
    public void showsRoutesOfPickedCity() {
        RecyclerView routes = activity.findViewById(R.id.recommend_recyclerView);
        await(() -> routes.getAdapter().getItemCount() == 1);
        // Only the position is set; the home is expected to pick the routes near it.
        OperationCity guangzhou = new OperationCity();
        guangzhou.lat = 23.129;
        guangzhou.lng = 113.264;
        // Posting the event directly stands in for the city picker, which sends the same type.
        EventBus.getDefault().post(new EventBusEvent(6000, guangzhou));
        await(() -> {
            // Layout runs again on every poll, because rows for the reloaded routes exist only
            // after a layout pass.
            CarpoolTesting.layout(routes);
            return findText(routes, "广州东站") != null;
        });
        assertNull(findText(routes, "深圳北站"));
    }

    /** An order another driver took in the meantime is refused. */
    @Test
    public void orderTakenMeanwhileIsRefused() {
        RecyclerView routes = activity.findViewById(R.id.recommend_recyclerView);
        await(() -> routes.getAdapter().getItemCount() == 1);
        synchronized (server.store) {
            // The store is changed after the list has loaded, so the row still shows the order as
            // open while the server now refuses it.
            server.store.find("carpoolOrders", "carpoolRequestId", 1101).addProperty("driverId", 1099);
        }
        CarpoolTesting.layout(routes);
        routes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_recommend_order).performClick();

        await(() -> "订单已被其他司机抢走".equals(ShadowToast.getTextOfLatestToast()));
        // The refused take must not leave an in-progress trip on the home.
        assertNull(findText(activity.getWindow().getDecorView(), "进行中的行程（1）"));
    }

    /** A pushed assignment shows in the assignment dialog; taking it opens the order's detail. */
    @Test
    public void pushedAssignmentOpensRouteDetail() {
        // The push is sent only once the client reports it is connected and the server counts
        // exactly one connection, so it has a connection to travel on.
        await(() -> PushClient.getInstance().isConnected() && server.push.connected(PushHub.Channel.PUSH) == 1);
        JsonObject msg = new JsonObject();
        msg.addProperty("requestId", 1101);
        msg.addProperty("startPointName", "深圳北站");
        msg.addProperty("endPointName", "广州南站");
        msg.addProperty("carpoolType", 20);
        msg.addProperty("passengerNum", 2);
        msg.addProperty("orderTotalPrice", 8000);
        msg.addProperty("chooseEarliestTime", "2030-01-01 08:00:00");
        msg.addProperty("chooseLatestTime", "2030-01-01 09:00:00");
        server.push.push(PushHub.Channel.PUSH, 1011, "bus", "b_city_carpool_assign_driver", msg);
        // The fragment can be found by its tag before its view exists, so both are checked.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("assign_driver") != null
                && activity.getSupportFragmentManager().findFragmentByTag("assign_driver").getView() != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("assign_driver").getView();
        assertNotNull(findText(dialog, "深圳北站"));

        // Taking from the dialog starts the detail screen for a result; the order it carries is
        // checked below.
        dialog.findViewById(R.id.btn_operation).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RouteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1101, ((CarpoolOrder) detail.getSerializableExtra("key_data")).carpoolRequestId);
    }
}
