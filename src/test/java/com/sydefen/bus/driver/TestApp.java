package com.sydefen.bus.driver;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.amap.api.navi.AMapNavi;
import com.dalnolia.pingche.module.carpool.home.PushAssignMessageQueue;
import com.dalnolia.pingche.module.smallbus.PushMessageQueue;
import com.dalnolia.pingche.push.NetBusPushClient;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.push.ShuttlePushClient;
import com.dalnolia.pingche.utils.PushMsgQueue;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.DialogUitls;
import com.sydefen.bus.driver.util.LocalCheckTicketCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app under every test (robolectric.properties). A ButterKnife click turns all clicks off
 * until a message on the main looper turns them on again; Robolectric drops that message at the
 * end of a test, so each test starts with clicks on. Robolectric leaves a test's activities alive,
 * still polling the server and listening on the event bus; they are destroyed after each test, so
 * that they don't act on the next test's login. The app's process-wide singletons (push sockets,
 * speech queue, navigation engine, push queues, event bus, ticket cache) start afresh with each
 * test's app, as in a new process: else a socket of the last test's server looks connected, or a
 * text queued in the last test holds up the speech of this one.
 */
public class TestApp extends App implements TestLifecycleApplication {
    private final List<Activity> alive = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                alive.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                alive.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    @Override
    public void beforeTest(Method method) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : new ArrayList<>(alive)) {
            try {
                instrumentation.callActivityOnPause(activity);
                instrumentation.callActivityOnStop(activity);
                instrumentation.callActivityOnDestroy(activity);
            } catch (RuntimeException ignored) {
                // an activity that can't go through its lifecycle any more
            }
        }
        alive.clear();
        resetSingletons();
    }

    private static void resetSingletons() {
        for (Class<?> client : new Class<?>[]{PushClient.class, NetBusPushClient.class, ShuttlePushClient.class}) {
            Object instance = ReflectionHelpers.getStaticField(client, "mPushClient");
            if (instance != null) {
                ReflectionHelpers.callInstanceMethod(instance, "destroy");
                if (client != ShuttlePushClient.class) {
                    // destroy() leaves stopping the heartbeat timer to the looper, which ends with the test
                    ReflectionHelpers.callInstanceMethod(instance, "cancelHeartBeat");
                }
                ReflectionHelpers.setStaticField(client, "mPushClient", null);
            }
        }
        SystemTTS tts = ReflectionHelpers.getStaticField(SystemTTS.class, "singleton");
        if (tts != null) {
            tts.destroy();
            ReflectionHelpers.setStaticField(SystemTTS.class, "singleton", null);
        }
        AMapNavi.destroy();
        for (Object queue : new Object[]{PushMsgQueue.getInstance(), PushMessageQueue.getInstance(),
                PushAssignMessageQueue.getInstance()}) {
            synchronized (queue) {
                ((Collection<?>) ReflectionHelpers.getField(queue, "mQueue")).clear();
            }
        }
        ReflectionHelpers.setStaticField(LocalCheckTicketCache.class, "cache", null);
        ReflectionHelpers.setStaticField(DialogUitls.class, "dialog", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }
}
