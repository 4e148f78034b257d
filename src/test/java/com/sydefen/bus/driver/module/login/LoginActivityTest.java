package com.sydefen.bus.driver.module.login;

import static com.sydefen.bus.driver.AppTesting.await;
import static com.sydefen.bus.driver.AppTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.DialogActivity;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.reserved.ReservedBusHomeActivity;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.splash.SplashActivity;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/** Login with the stand-in's codes, the routing to each business home, and session expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    private static LoginActivity loginScreen(String phone) {
        // A later start: the privacy dialog was accepted before.
        SharedPreferencesUtil.putBoolean(App.getInstance(), SharedPreferencesUtil.KEY_FIRST_USE, false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_phone_num)).setText(phone);
        ((CheckBox) login.findViewById(R.id.cb_select_protocol)).setChecked(true);
        return login;
    }

    /** Asks the stand-in for a code, types the code given and logs in. */
    private static void logIn(LoginActivity login, String phone, String code) {
        // ButterKnife's click guard is re-armed by a message that a finished screen may never run.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ShadowToast.reset();
        login.findViewById(R.id.login_btn_send_vernify_code).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.login_et_vernify_code))
                .setText(code != null ? code : server.store.codeFor(phone));
        login.findViewById(R.id.login_btn_login).performClick();
    }

    /** The screen the app lands on after login, following the launcher's routing with its delay. */
    private static String homeAfterLogin(String phone) {
        LoginActivity login = loginScreen(phone);
        logIn(login, phone, null);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        if (SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next.getComponent().getShortClassName();
    }

    @Test
    public void eachBusinessTypeLandsOnItsHome() {
        String[][] cases = {
                {"13800000001", ".module.home.ShuttleBusActivity"},
                {"13800000018", ".module.home.ShuttleBusActivity"},
                {"13800000002", ".module.chartered.home.CharterBusActivity"},
                {"13800000016", ".module.reserved.ReservedBusHomeActivity"},
                {"13800000800", ".module.netbus.NetBusPassActivity"},
                {"13800000802", ".module.netbus.SelectLoginActivity"},
                {"13800000003", "com.dalnolia.pingche.module.smallbus.SmallBusHomeActivity"},
                {"13800000004", "com.dalnolia.pingche.module.airport.AirportHomeActivity"},
                {"13800000023", "com.dalnolia.pingche.module.citycarpool.CityCarPoolHomeActivity"},
                {"13800000011", "com.dalnolia.pingche.module.carpool.home.CarpoolHomeActivity"},
                {"13800000019", ".module.appoint.AppiontActivity"},
        };
        for (String[] c : cases) {
            String home;
            try {
                home = homeAfterLogin(c[0]);
            } catch (AssertionError e) {
                throw new AssertionError(c[0] + ": " + e.getMessage());
            }
            assertEquals(c[0], c[1], home);
            assertTrue(App.getInstance().isLogin());
        }
        // A small-bus driver without a bound bus binds one first.
        server.store.find("drivers", "driverId", 1033).remove("carpoolBusNo");
        assertEquals("com.dalnolia.pingche.module.bind.BusNoBindActivity", homeAfterLogin("13800000033"));
    }

    @Test
    public void driverWithSeveralTypesChoosesOne() {
        LoginActivity login = loginScreen("13800000099");
        logIn(login, "13800000099", null);
        Dialog[] shown = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.change_driver_list) != null) shown[0] = d;
            }
            return shown[0] != null;
        });
        Dialog choice = shown[0];
        RecyclerView list = choice.findViewById(R.id.change_driver_list);
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        list.getChildAt(2).performClick();
        choice.findViewById(R.id.change_btn_next).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ReservedBusHomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(16, App.getInstance().getBizType());
    }

    @Test
    public void emptyPhoneAndWrongCodeShowTheirMessages() {
        LoginActivity login = loginScreen("");
        login.findViewById(R.id.login_btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        login = loginScreen("13800000001");
        logIn(login, "13800000001", "000000".equals(server.store.codeFor("13800000001")) ? "111111" : "000000");
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.getInstance().isLogin());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void expiredTokenLeadsToLogin() {
        User user = new User();
        user.driverId = 1016;
        user.phoneNum = "13800000016";
        user.bizType = 16;
        user.token = "expired";
        user.bizTypeResList = new ArrayList<>();
        App.getInstance().setUser(user);

        ActivityController<ReservedBusHomeActivity> home =
                Robolectric.buildActivity(ReservedBusHomeActivity.class).setup();
        Intent prompt = awaitStarted(home.get(), DialogActivity.class);

        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, prompt).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        findText(dialog.getWindow().getDecorView(), "好的").performClick();
        assertFalse(App.getInstance().isLogin());

        // The prompt brings the home back to the front with mode=token, and the home opens login.
        Intent back = shadowOf(dialog).getNextStartedActivity();
        assertEquals("token", back.getStringExtra("mode"));
        home.newIntent(back);
        awaitStarted(home.get(), LoginActivity.class);
    }

    /** Waits until the activity has started one of the class, passing over other intents. */
    private static Intent awaitStarted(Activity activity, Class<?> cls) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
