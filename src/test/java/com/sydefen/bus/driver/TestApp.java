package com.sydefen.bus.driver;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.sydefen.bus.driver.base.App;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app under every test (robolectric.properties). A ButterKnife click turns all clicks off
 * until a message on the main looper turns them on again; Robolectric drops that message at the
 * end of a test, so each test starts with clicks on. Robolectric leaves a test's activities alive,
 * still polling the server and listening on the event bus; they are destroyed after each test, so
 * that they don't act on the next test's login.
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
    }
}
