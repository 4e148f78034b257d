package com.dalnolia.pingche.module.user.tmp;

import android.app.Activity;

import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpSmokeTest {
    @Test
    public void starts() throws Exception {
        BackendServer server = BackendServer.start();
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        String[] names = {"com.dalnolia.pingche.module.user.driver.DriverInfoActivity",
                "com.dalnolia.pingche.module.user.service.ServiceActivity",
                "com.dalnolia.pingche.module.user.permission.PermissionSettingActivity",
                "com.dalnolia.pingche.module.user.FaceStatisticsActivty",
                "com.dalnolia.pingche.module.user.PushClientLogActivity",
                "com.dalnolia.pingche.module.user.smallbus.appoint.AppointOrderHistoryActivity",
                "com.dalnolia.pingche.module.user.order.carpool.CarpoolOrderActivity", "com.dalnolia.pingche.module.user.smallbus.message.MsgDetailActivity", "com.sydefen.bus.driver.module.netbus.user.wallet.WalletActivity"};
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            try {
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(n)).setup();
                SmallBusTesting.await(() -> true);
                sb.append("OK ").append(n).append('\n');
            } catch (Throwable t) {
                sb.append("FAIL ").append(n).append(": ").append(t).append('\n');
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                sb.append("   cause ").append(c).append('\n');
            }
        }
        System.out.println("SMOKE\n" + sb);
        BackendServer.stop();
    }
}
