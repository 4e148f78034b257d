/*
 * Tests login and the screens reached after it, under Robolectric against one BackendServer per
 * class. loginScreen opens LoginActivity with the first-use flag cleared, and logIn requests a
 * code and submits it. startedAfterLogin then follows the started intent through SplashActivity's
 * delayed routing to the home screen. Robolectric records started intents without launching them,
 * so bind, start and awaitStarted build the next activities by hand. Tests read and change
 * server.store directly (codes, tokens, driver rows, received pushes), and login state lives in
 * the App singleton. Each test therefore starts from whatever the previous logins and expiries
 * left there.
 */
package com.sydefen.bus.driver.module.login;

import static com.sydefen.bus.driver.AppTesting.await;
import static com.sydefen.bus.driver.AppTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolia.pingche.module.CarpoolTesting;
import com.dalnolia.pingche.module.airport.AirportHomeActivity;
import com.dalnolia.pingche.module.bind.BusNoBindActivity;
import com.dalnolia.pingche.module.user.UserInfoActivity;
import com.google.gson.JsonObject;
import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.DialogActivity;
import com.sydefen.bus.driver.module.reserved.ReservedBusHomeActivity;
import com.sydefen.bus.driver.server.BackendServer;
import com.sydefen.bus.driver.server.PushHub;
import com.sydefen.bus.driver.splash.SplashActivity;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;

import java.time.Duration;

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
    /**
     * Assigned once in startServer and read by the helpers for codes, tokens and push messages.
     */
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
        // The checkbox is ticked afterwards so the protocol agreement does not block the login
        // button.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_phone_num)).setText(phone);
        ((CheckBox) login.findViewById(R.id.cb_select_protocol)).setChecked(true);
        return login;
    }

    /** Asks the stand-in for a code, types the code given and logs in. */
    private static void logIn(LoginActivity login, String phone, String code) {
        // ButterKnife's click guard is re-armed by a message that a finished screen may never run.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Clears earlier toasts so the wait below cannot match the confirmation left over from a
        // previous login.
        ShadowToast.reset();
        // Requesting a code is asynchronous, so the code-sent toast is awaited before the code
        // field is filled.
        login.findViewById(R.id.login_btn_send_vernify_code).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.login_et_vernify_code))
                .setText(code != null ? code : server.store.codeFor(phone));
        // With code null, the typed code is the one the server issued for this phone (codeFor).
        // Any other value lets a caller submit a wrong code.
        login.findViewById(R.id.login_btn_login).performClick();
    }

    /** The screen the app lands on after login, following the launcher's routing with its delay. */
    private static String homeAfterLogin(String phone) {
        // getShortClassName drops the package prefix when the class lies under the app package,
        // hence the leading-dot names in the case table and full names for the other package.
        return startedAfterLogin(phone).getComponent().getShortClassName();
    }

    private static Intent startedAfterLogin(String phone) {
        LoginActivity login = loginScreen(phone);
        logIn(login, phone, null);
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        // When login routes through the splash, that screen is built and the main looper is
        // advanced three seconds so its delayed routing fires. The intent it starts is the home.
        // Otherwise login's own target is returned as is.
        if (SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    /** Binds the plate on the bind screen the intent opens; the home it then starts. */
    private static Intent bind(Intent bindScreen, String plate) {
        BusNoBindActivity bind = Robolectric.buildActivity(BusNoBindActivity.class, bindScreen).setup().get();
        ((InputView) bind.findViewById(R.id.input_view)).updateNumber(plate);
        bind.findViewById(R.id.btn_confirm).performClick();
        // Finishing marks the bind as done, and only then has the screen started the home.
        await(bind::isFinishing);
        return shadowOf(bind).getNextStartedActivity();
    }

    @Test
    public void eachBusinessTypeLandsOnItsHome() {
        // Each row maps a phone whose driver row on the server has one business type to the screen
        // that login must end on.
        String[][] cases = {
                {"13800000001", ".module.home.ShuttleBusActivity"},
                {"13800000018", ".module.home.ShuttleBusActivity"},
                {"13800000002", ".module.chartered.home.CharterBusActivity"},
                {"13800000016", ".module.reserved.ReservedBusHomeActivity"},
                {"13800000800", ".module.netbus.NetBusPassActivity"},
                {"13800000802", ".module.netbus.SelectLoginActivity"},
                // D businesses bind their bus first: the binding stores the bus record their screens read
                {"13800000003", "com.dalnolia.pingche.module.bind.BusNoBindActivity"},
                {"13800000004", "com.dalnolia.pingche.module.bind.BusNoBindActivity"},
                {"13800000023", "com.dalnolia.pingche.module.bind.BusNoBindActivity"},
                {"13800000011", "com.dalnolia.pingche.module.bind.BusNoBindActivity"},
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
            // The session from each row stays in App, so the next row logs in over it.
            assertTrue(App.getInstance().isLogin());
        }
        // A small-bus driver without a bound bus binds one first.
        server.store.find("drivers", "driverId", 1033).remove("carpoolBusNo");
        // The removed carpoolBusNo is not restored, so any later login of driver 1033 also finds
        // no bound bus.
        assertEquals("com.dalnolia.pingche.module.bind.BusNoBindActivity", homeAfterLogin("13800000033"));
    }

    @Test
    public void driverWithSeveralTypesChoosesOne() {
        LoginActivity login = loginScreen("13800000099");
        logIn(login, "13800000099", null);
        // A one-slot array lets the lambda hand the dialog out, since captured locals must be
        // effectively final.
        Dialog[] shown = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.change_driver_list) != null) shown[0] = d;
            }
            return shown[0] != null;
        });
        Dialog choice = shown[0];
        RecyclerView list = choice.findViewById(R.id.change_driver_list);
        // measure(0, 0) passes UNSPECIFIED specs. Layout then creates the rows, and the third
        // child is the one the later assertions tie to type 16 and the reserved home.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        list.getChildAt(2).performClick();
        choice.findViewById(R.id.change_btn_next).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        // Advances the splash's delay so its routing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ReservedBusHomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(16, App.getInstance().getBizType());
    }

    @Test
    public void emptyPhoneAndWrongCodeShowTheirMessages() {
        LoginActivity login = loginScreen("");
        // The empty-phone check runs locally, so its toast is there at once and needs no waiting.
        login.findViewById(R.id.login_btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        login = loginScreen("13800000001");
        // Picks a code that differs from the issued one: if the issued code is 000000 it types
        // 111111, otherwise 000000.
        logIn(login, "13800000001", "000000".equals(server.store.codeFor("13800000001")) ? "111111" : "000000");
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.getInstance().isLogin());
        // No screen was started, so the session was not created.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /** Fresh start as the airport driver: binding, then the home and the driver centre show the bus; uploads carry it. */
    @Test
    public void airportDriverBindsAndHomeCarriesTheBus() {
        Intent homeIntent = bind(startedAfterLogin("13800000004"), "粤B40004");
        assertEquals(AirportHomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        // Fine-location permission plus a simulated position let the home's location path run.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CarpoolTesting.locateAt(22.63, 113.81);
        AirportHomeActivity home = Robolectric.buildActivity(AirportHomeActivity.class, homeIntent).setup().get();
        assertEquals("赵师傅（司机）", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        // Four seconds of main-looper time let timers posted by the home fire. The upload then
        // travels to the server, hence the await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> gpsUpload(1004) != null);
        // The first gpsUpload from driver 1004 must carry the bus id and plate from the binding.
        assertEquals(2004, gpsUpload(1004).get("busId").getAsLong());
        assertEquals("粤B40004", gpsUpload(1004).get("busNo").getAsString());

        home.findViewById(R.id.avator).performClick();
        // awaitStarted skips any other intents the home started before the driver centre.
        Intent centre = awaitStarted(home, UserInfoActivity.class);
        View info = Robolectric.buildActivity(UserInfoActivity.class, centre).setup().get().getWindow().getDecorView();
        for (String text : new String[]{"司机：赵师傅", "车牌号：粤B40004",
                "座位数：" + App.getInstance().getPlusUser().seatNum}) {
            assertTrue(text, findText(info, text) != null);
        }
        // The bound record stays: the next start goes straight home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(AirportHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static JsonObject gpsUpload(long driverId) {
        // The received list is read under the store's monitor, the lock the helpers use for server
        // state. The first matching message wins, and null is returned if none has arrived.
        synchronized (server.store) {
            for (PushHub.Received r : server.push.received) {
                if (r.driverId == driverId && r.message.has("event") && "gpsUpload".equals(r.message.get("event").getAsString())) {
                    return r.message.getAsJsonObject("data");
                }
            }
        }
        return null;
    }

    /** The server forgets the token: "好的" on the prompt brings the running home back, which opens login. */
    @Test
    public void expiredTokenLeadsToLogin() throws Exception {
        // Expiry is run for both home families, each with its own prompt activity class.
        expire(startedAfterLogin("13800000001"), DialogActivity.class);
        expire(bind(startedAfterLogin("13800000003"), "粤B30003"), com.dalnolia.pingche.base.DialogActivity.class);
    }

    private static void expire(Intent homeIntent, Class<? extends Activity> prompt) throws Exception {
        // The phone is read before the token is dropped so the login at the end can reuse it.
        String phone = App.getInstance().getLoginUser().phoneNum;
        // Once the server drops the token, the home's next request is answered as expired, which
        // starts the prompt.
        server.store.dropToken(App.getInstance().getToken());
        ActivityController<? extends Activity> home = Robolectric.buildActivity(
                Class.forName(homeIntent.getComponent().getClassName()).asSubclass(Activity.class), homeIntent).setup();
        Activity dialog = Robolectric.buildActivity(prompt, awaitStarted(home.get(), prompt)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The prompt's text may sit in a shown Dialog or in the prompt activity's own window, so
        // whichever is showing is searched.
        View root = shown != null && shown.isShowing() ? shown.getWindow().getDecorView() : dialog.getWindow().getDecorView();
        // findText returning null makes this throw, which fails the test when the button is
        // absent.
        findText(root, "好的").performClick();
        assertFalse(App.getInstance().isLogin());

        // The prompt's next intent is delivered by launch mode, which can put it into the running
        // home's onNewIntent.
        start(shadowOf(dialog).getNextStartedActivity(), home);
        awaitStarted(home.get(), LoginActivity.class);
        assertTrue(home.get().isFinishing());
        // Drives the home through teardown so it does not stay alive into the next round.
        home.pause().stop().destroy();
        // Logging in again works.
        startedAfterLogin(phone);
        assertTrue(App.getInstance().isLogin());
    }

    /**
     * Starts the intent as the system does by the manifest's launch mode: a single-task activity
     * whose instance runs (under the prompt) gets it in onNewIntent, else a new instance starts.
     */
    private static void start(Intent intent, ActivityController<? extends Activity> running) throws Exception {
        // getActivityInfo throws NameNotFoundException when the component is not in the manifest,
        // hence throws Exception.
        ActivityInfo info = App.getInstance().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // singleTask (2) and singleInstance (3) pass the >= check, while singleTop (1) and
        // standard (0) always get a new instance. Only an intent for the running home's own class
        // reaches onNewIntent.
        if (info.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK && info.name.equals(running.get().getClass().getName())) {
            running.newIntent(intent);
        } else {
            Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
        }
    }

    /** Waits until the activity has started one of the class, passing over other intents. */
    private static Intent awaitStarted(Activity activity, Class<?> cls) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            // Each poll drains every queued intent and keeps the last match, so intents for other
            // classes are consumed and cannot be read later.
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
