package com.dalnolia.pingche.module.smallbus.share;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.ImageView;

import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.dalnolia.pingche.module.smallbus.invite.InviteRecordActivity;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareClientActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** Job 6: the invite QR is drawn, the card is saved to the gallery, a share is tried, the invite record opens. */
    @Test
    public void showsQrSavesCardAndShares() {
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        ShareClientActivity activity = Robolectric.buildActivity(ShareClientActivity.class).setup().get();
        await(() -> ((ImageView) activity.findViewById(R.id.iv_qrcode)).getDrawable() != null
                && activity.findViewById(R.id.layout_share).getHeight() > 0);

        activity.findViewById(R.id.btn_save).performClick();
        await(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "uplus").listFiles();
        assertTrue(saved != null && saved.length == 1);

        activity.findViewById(R.id.btn_share_weixin).performClick();
        await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.layout_invite_record).performClick();
        assertEquals(InviteRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
