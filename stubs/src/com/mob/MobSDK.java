// Stand-in for MobSDK (the share service's base SDK, not rebuilt): the privacy-policy grant is kept
// and acknowledged on the main looper.
package com.mob;

import android.os.Handler;
import android.os.Looper;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, final OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
        }
    }
}
