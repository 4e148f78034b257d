package com.sydefen.bus.driver.module.reserved;

import com.sydefen.bus.driver.AppTesting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.server.BackendServer;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Test support for the reserved and appointment bus screens: sign-in, waiting, finding and sliding views. */
public final class BusTesting {
    private BusTesting() {
    }

    /** Signs the seed's driver in with a token the stand-in issued. */
    public static User signIn(BackendServer server, long driverId) {
        JsonObject d = server.store.find("drivers", "driverId", driverId);
        User user = new User();
        user.driverId = driverId;
        user.driverName = d.get("driverName").getAsString();
        user.driverRealName = d.get("driverRealName").getAsString();
        user.phoneNum = d.get("phoneNum").getAsString();
        user.bizType = d.get("bizType").getAsInt();
        user.carpoolBusNo = d.has("carpoolBusNo") ? d.get("carpoolBusNo").getAsString() : null;
        user.bizTypeResList = new ArrayList<>();
        user.token = server.store.issueToken(driverId);
        App.getInstance().setUser(user);
        // A butterknife click disables all clicks until a main-looper message enables them again;
        // a test that ends before that message runs leaves them disabled for the next tests.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return user;
    }

    /** Idles the main looper until the condition holds; the answers come on other threads. */
    public static void await(BooleanSupplier condition) {
        AppTesting.await(condition);
    }

    /** The shown view below root whose text contains the text, or null. */
    public static TextView findText(View root, String text) {
        return AppTesting.findText(root, text);
    }

    /** Clicks a view and runs what the click posted (butterknife enables clicks again that way). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view below root whose text is exactly the text. */
    public static void click(View root, String text) {
        await(() -> exact(root, text) != null);
        exact(root, text).performClick();
    }

    /** Lays a list out on a 1080x2000 screen so its rows exist. */
    public static void layout(View list) {
        AppTesting.layout(list);
    }

    private static TextView exact(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = exact(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Drags the handle of a start/stop slide bar to its end. */
    public static void slide(View slideBar) {
        View handle = slideBar.findViewById(R.id.ic_slide);
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 5000, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5000, 0, 0));
    }
}
