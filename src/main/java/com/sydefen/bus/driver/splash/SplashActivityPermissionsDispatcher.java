/*
 * Runs SplashActivity.preStart only once all five listed permissions are held. If they are already
 * granted, preStart runs at once. Otherwise the system is asked for them, and the activity must
 * pass the answer on to onRequestPermissionsResult to continue.
 */
package com.sydefen.bus.driver.splash;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SplashActivityPermissionsDispatcher {
    /**
     * Tags the request so that its result can be told apart from other permission requests.
     */
    private static final int REQUEST_PRESTART = 19;
    private static final String[] PERMISSION_PRESTART = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"};

    private SplashActivityPermissionsDispatcher() {
    }

    static void preStartWithPermissionCheck(SplashActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PRESTART)) {
            target.preStart();
        } else {
            // Asynchronous, so preStart cannot run here and has to wait for the forwarded result.
            ActivityCompat.requestPermissions(target, PERMISSION_PRESTART, REQUEST_PRESTART);
        }
    }

    static void onRequestPermissionsResult(SplashActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PRESTART:
                // If any one of the five is denied, preStart never runs and nothing else happens.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.preStart();
                }
                break;
            default:
                break;
        }
    }
}
