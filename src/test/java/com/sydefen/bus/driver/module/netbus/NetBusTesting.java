package com.sydefen.bus.driver.module.netbus;

import com.sydefen.bus.driver.AppTesting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.server.BackendServer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Test support for the ride-hailing screens: the stand-in with one of its drivers signed in. */
public final class NetBusTesting {
    /** The seed's ride-hailing driver whose audit passed. */
    public static final long DRIVER = 1800;
    /** A ride-hailing driver who has not registered yet. */
    public static final long NEW_DRIVER = 1801;
    /** A driver of custom bus and ride-hailing, whose audit failed. */
    public static final long FAILED_DRIVER = 1802;

    private NetBusTesting() {
    }

    /** Starts the stand-in and signs the driver in with a token it issued. */
    public static BackendServer startSignedIn(long driverId) {
        BackendServer server = BackendServer.start();
        JsonObject row = server.store.find("drivers", "driverId", driverId);
        User user = new User();
        user.driverId = driverId;
        user.phoneNum = row.get("phoneNum").getAsString();
        user.driverName = row.get("driverName").getAsString();
        user.bizType = row.get("bizType").getAsInt();
        user.carModel = row.has("carModel") ? row.get("carModel").getAsString() : null;
        user.carpoolBusNo = row.has("carpoolBusNo") ? row.get("carpoolBusNo").getAsString() : null;
        user.bizTypeResList = new ArrayList<>();
        for (JsonElement e : row.getAsJsonArray("bizTypes")) {
            BizTypeBean type = new BizTypeBean();
            type.bizType = e.getAsInt();
            user.bizTypeResList.add(type);
        }
        user.token = server.store.issueToken(driverId);
        App.getInstance().setUser(user);
        return server;
    }

    /** The ride-hailing order of that number in the stand-in. */
    public static JsonObject order(BackendServer server, String orderNo) {
        return server.store.find("netOrders", "orderNo", orderNo);
    }

    /** Idles the main looper until the condition holds; the answers come on the stand-in's threads. */
    public static void await(BooleanSupplier condition) {
        AppTesting.await(condition);
    }

    /** The next screen the activity started of that class (others before it are passed over), or null. */
    public static Intent started(Activity activity, Class<? extends Activity> screen) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Clicks the view once the looper is idle (butterknife ignores a click right after another). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the screen's view of that id. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The text of a TextView below the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of a TextView of the screen. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Lays the list out on a phone-sized screen so its rows exist. */
    public static void layout(RecyclerView list) {
        AppTesting.layout(list);
    }

    /** The shown view below root whose text contains the text, or null. */
    public static TextView findText(View root, String text) {
        return AppTesting.findText(root, text);
    }
}
