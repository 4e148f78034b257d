package com.dalnolia.pingche.module;

import com.sydefen.bus.driver.AppTesting;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.push.PushClient;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.server.BackendServer;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Test support for the airport and intercity carpool homes: a signed-in driver with a bound bus, waiting, finding views. */
public final class CarpoolTesting {
    private CarpoolTesting() {
    }

    /**
     * Signs the seed's driver in as the bus binding leaves it: login user and plus user share the
     * token. The push connection (one per app) left by an earlier test is dropped.
     */
    public static void signIn(BackendServer server, long driverId) {
        PushClient.getInstance().destroy();
        JsonObject d = server.store.find("drivers", "driverId", driverId);
        String token = server.store.issueToken(driverId);
        User user = new User();
        user.driverId = driverId;
        user.driverName = d.get("driverName").getAsString();
        user.phoneNum = d.get("phoneNum").getAsString();
        user.bizType = d.get("bizType").getAsInt();
        user.carpoolBusNo = d.get("carpoolBusNo").getAsString();
        user.bizTypeResList = new ArrayList<>();
        user.token = token;
        App.getInstance().setUser(user);
        CarpoolUser plus = new CarpoolUser();
        plus.driverId = driverId;
        plus.busId = d.get("busId").getAsLong();
        plus.busNo = user.carpoolBusNo;
        plus.bizType = user.bizType;
        plus.name = d.get("driverRealName").getAsString();
        plus.phoneNum = user.phoneNum;
        plus.token = token;
        App.getInstance().setPlusUser(plus);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    /** Puts the device at the point: the location client reports it when it starts. */
    public static void locateAt(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(location);
    }

    /** Idles the main looper until the condition holds; the answers come on other threads. */
    public static void await(BooleanSupplier condition) {
        AppTesting.await(condition);
    }

    /** Lays a list out so that its rows exist. */
    public static void layout(View list) {
        AppTesting.layout(list);
    }

    /** The shown view below root whose text contains the text, or null. */
    public static TextView findText(View root, String text) {
        return AppTesting.findText(root, text);
    }

    /** Clicks the last shown view below root whose text is exactly the text (the topmost dialog's). */
    public static void click(View root, String text) {
        TextView view = last(root, text);
        if (view == null) fail("no view with text " + text);
        view.performClick();
    }

    private static TextView last(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        TextView found = null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView f = last(((ViewGroup) root).getChildAt(i), text);
                if (f != null) found = f;
            }
        }
        return found;
    }
}
