// Stand-in for the BGAQRCode library's QRCodeView (a camera QR scanner, a device: not rebuilt): a plain
// FrameLayout without camera. deliverScanResult(text) hands a decoded text to the delegate as a scan
// would; like a scan, it ends spotting until startSpot... is called again.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;
    private boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        cameraOn = false;
    }

    public void startSpotAndShowRect() {
        cameraOn = true;
        spotting = true;
    }

    public void stopSpotAndHiddenRect() {
        spotting = false;
    }

    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** What a successful scan of a code holding {@code text} does. */
    public void deliverScanResult(String text) {
        if (delegate != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(text);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
