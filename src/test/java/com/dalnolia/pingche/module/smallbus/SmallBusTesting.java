package com.dalnolia.pingche.module.smallbus;

import com.sydefen.bus.driver.AppTesting;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.model.LatLng;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.InitIndex;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.network.body.line.ReadyBody;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;
import com.dalnolia.pingche.utils.ClickUtils;
import com.mdroid.lib.core.utils.DBUtils;
import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Test support for the small-bus screens: a bound small-bus driver, waiting, finding views by text. */
public final class SmallBusTesting {
    /** The seed's small-bus driver (bizType 3, bus 粤B30003). */
    public static final long DRIVER = 1003;

    private SmallBusTesting() {
    }

    /** Signs the driver in with a token the stand-in issued, with the bus bound, and grants the permissions. */
    public static void signIn(BackendServer server, long driverId) {
        JsonObject d;
        synchronized (server.store) {
            d = server.store.find("drivers", "driverId", driverId);
        }
        User user = new User();
        user.driverId = driverId;
        user.driverName = d.get("driverName").getAsString();
        user.phoneNum = d.get("phoneNum").getAsString();
        user.bizType = d.get("bizType").getAsInt();
        user.carpoolBusNo = d.has("carpoolBusNo") ? d.get("carpoolBusNo").getAsString() : null;
        user.bizTypeResList = new ArrayList<>();
        user.token = server.store.issueToken(driverId);
        App.getInstance().setUser(user);
        CarpoolUser plus = new CarpoolUser();
        plus.driverId = driverId;
        plus.busNo = user.carpoolBusNo;
        plus.bizType = user.bizType;
        plus.token = user.token;
        plus.name = user.driverName;
        plus.phoneNum = user.phoneNum;
        App.getInstance().setPlusUser(user.carpoolBusNo == null ? null : plus);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // the clock starts afresh in each test: forget the last tap of an earlier test
        ReflectionHelpers.setStaticField(ClickUtils.class, "sLastClickTime", Long.MIN_VALUE / 2);
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf((android.os.PowerManager) app.getSystemService(android.content.Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5406);
        here.setLongitude(113.9531);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Puts the signed-in driver on duty in the seed's area through the app's LineApi and lets the
     * stand-in dispatch the booked passengers; returns the driving plan and keeps its stop and
     * wait settings where the station pages read them (parking time cut to one second).
     */
    public static LinePlan drivingPlan() {
        ReadyBody body = new ReadyBody();
        body.areaNo = 31;
        body.lat = 22.5406;
        body.lng = 113.9531;
        SmallBusApi.getLineApi().ready(body).blockingFirst();
        LinePlan plan = SmallBusApi.getLineApi().query().blockingFirst().data;
        InitIndex index = new InitIndex();
        index.arrivalType = plan.arrivalType;
        index.parkingTime = 1;
        DBUtils.write("key_init_config", index);
        App.getInstance().setLatLng(new LatLng(body.lat, body.lng));
        return plan;
    }

    /**
     * Opens the home on duty as the driver does after a restart: the seed's area kept from before,
     * 出车 held, then the home's beat until the stand-in has dispatched the booked passengers.
     */
    public static SmallBusHomeActivity homeOnDuty() {
        SharedPreferencesUtil.putInt(RuntimeEnvironment.getApplication(), "key_area_id", 31);
        SmallBusHomeActivity home = Robolectric.buildActivity(SmallBusHomeActivity.class).setup().get();
        await(() -> ReflectionHelpers.getField(home, "mSelectedArea") != null);
        View prepare = home.findViewById(R.id.prepare_view);
        long t = SystemClock.uptimeMillis();
        prepare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        prepare.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 10, 10, 0));
        await(() -> ReflectionHelpers.getField(home, "mLinePlan") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        await(() -> ((TextView) home.findViewById(R.id.tv_next_station)).getText().toString().contains("科技园地铁站"));
        return home;
    }

    /** Idles the main looper until the condition holds; the answers come on other threads. */
    public static void await(BooleanSupplier condition) {
        AppTesting.await(condition);
    }

    /** The shown TextView below root whose text contains the text, or null. */
    public static TextView findText(View root, String text) {
        return AppTesting.findText(root, text);
    }

    /** Lays a list out on a 1080x2000 screen so its rows exist. */
    public static void layout(View list) {
        AppTesting.layout(list);
    }

    /** Waits for a shown view with the text and clicks it. */
    public static void click(View root, String text) {
        await(() -> findText(root, text) != null);
        findText(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
