/*
 * Checks the page a driver uses to invite passengers, under Robolectric, with a BackendServer
 * started once for the class. Signed in as the driver, the page must draw a QR code whose text
 * ends with the driver's name parameter, save its card as exactly one file under the uplus
 * directory of external storage, show 分享失败 after the weixin share button, and open
 * InviteRecordActivity. The QR is checked by decoding the ImageView's bitmap with ZXing, so its
 * content is compared rather than its pixels.
 */
package com.dalnolia.pingche.module.smallbus.share;

import static com.dalnolia.pingche.module.smallbus.SmallBusTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.dalnolia.pingche.module.smallbus.SmallBusTesting;
import com.dalnolia.pingche.module.smallbus.invite.InviteRecordActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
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
    /**
     * Held for the class so the test can sign in against it.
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

    /** The invite QR (to the driver's name) is drawn, the card is saved to the gallery, a share is tried, the invite record opens. */
    @Test
    public void showsQrSavesCardAndShares() throws Exception {
        SmallBusTesting.signIn(server, SmallBusTesting.DRIVER);
        ShareClientActivity activity = Robolectric.buildActivity(ShareClientActivity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.iv_qrcode);
        // the layout's placeholder shows until the drawn QR replaces it
        await(() -> decode(qr) != null && activity.findViewById(R.id.layout_share).getHeight() > 0);
        // Only the suffix is asserted; the rest of the decoded text is left open.
        assertTrue(decode(qr).endsWith("&driverName=王司机"));

        activity.findViewById(R.id.btn_save).performClick();
        await(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // listFiles returns null when the directory does not exist, which the null check covers;
        // exactly one saved file is expected.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "uplus").listFiles();
        assertTrue(saved != null && saved.length == 1);

        activity.findViewById(R.id.btn_share_weixin).performClick();
        // The test expects the failure toast here, so only that a share was tried is checked, not
        // that one was delivered.
        await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.layout_invite_record).performClick();
        assertEquals(InviteRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The text the QR image shows, read as a phone's scanner reads it, or null where none is read. */
    private static String decode(ImageView view) {
        // Any drawable other than a BitmapDrawable, including none at all, gives null, so await
        // keeps polling.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel, row by row, with the row stride equal to the bitmap width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns the luminance into black and white for the QR reader, which
            // throws a ReaderException subtype when no code is found or it fails to decode.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            // Unreadable images give null, so callers can poll for a code instead of catching.
            return null;
        }
    }
}
