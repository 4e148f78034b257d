package com.dalnolia.pingche.module.smallbus;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertNotNull;

import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallBusHomeActivityTest {
    private static BackendServer server;
    private SmallBusHomeActivity activity;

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
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        activity = Robolectric.buildActivity(SmallBusHomeActivity.class).setup().get();
    }

    @Test
    public void smoke() {
        await(() -> false);
    }
}
