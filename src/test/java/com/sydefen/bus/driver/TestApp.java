package com.sydefen.bus.driver;

import com.sydefen.bus.driver.base.App;

import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app under every test (robolectric.properties). A ButterKnife click turns all clicks off
 * until a message on the main looper turns them on again; Robolectric drops that message at the
 * end of a test, so each test starts with clicks on.
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
