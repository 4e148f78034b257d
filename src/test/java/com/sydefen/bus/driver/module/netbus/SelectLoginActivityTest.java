/*
 * Checks where choosing ride-hailing on the business-select screen leads, depending on the
 * driver's audit in the BackendServer. The driver whose audit failed reaches the fail page with
 * its reason, and the unregistered driver reaches registration.
 */
package com.sydefen.bus.driver.module.netbus;

import static com.sydefen.bus.driver.module.netbus.NetBusTesting.await;
import static com.sydefen.bus.driver.module.netbus.NetBusTesting.click;
import static org.junit.Assert.assertEquals;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectLoginActivityTest {

    /**
     * Stops the server after the class's tests.
     */
    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** Choosing ride-hailing routes by the audit: a failed one opens the fail page with its reason. */
    @Test
    public void rideHailingWithFailedAuditOpensFailPage() {
        NetBusTesting.startSignedIn(NetBusTesting.FAILED_DRIVER);
        SelectLoginActivity select = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        // The ride-hailing option must be chosen before select_ok; the wait then covers the
        // server's answer about the audit.
        click(select, R.id.select_netbus_ly1);
        click(select, R.id.select_ok);
        await(() -> NetBusTesting.started(select, NetBusFialActivity.class) != null);
        // Choosing ride-hailing sets the signed-in user's biz type to 800, and App keeps the
        // audit's fail reason for the fail page.
        assertEquals(800, App.getInstance().getLoginUser().bizType);
        assertEquals("行驶证已过期", App.getInstance().getAuditInfo().failReason);
    }

    /** A driver who never registered is led to the registration. */
    @Test
    public void rideHailingWithoutAuditOpensRegistration() {
        NetBusTesting.startSignedIn(NetBusTesting.NEW_DRIVER);
        SelectLoginActivity select = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        click(select, R.id.select_netbus_ly1);
        click(select, R.id.select_ok);
        await(() -> NetBusTesting.started(select, RegisterSelectActivity.class) != null);
    }
}
