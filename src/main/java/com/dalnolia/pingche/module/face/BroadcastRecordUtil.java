package com.dalnolia.pingche.module.face;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Stand-in for the bridge to the face-terminal app (an external app on the rk3399 face devices,
 * reached by broadcasts): no such app here, so starting and stopping it does nothing, the face
 * list is empty, and a face download reports that it did not reach a device.
 */
public class BroadcastRecordUtil {

    /** Result of one face picture sent to the device. */
    public interface Lisent {
        void onLoadfinish(boolean isSuccess, String ImgUrl);
    }

    public static void starFaceApp(Activity activity) {
    }

    public static void killFaceApp() {
    }

    public static void delectAllfacelist(LifecycleProvider<Lifecycle.Event> provider) {
    }

    public static void downLoadImageToDevices(PassengerFace face, Lisent lisent, LifecycleProvider<Lifecycle.Event> provider) {
        if (lisent != null) {
            lisent.onLoadfinish(false, null);
        }
    }
}
