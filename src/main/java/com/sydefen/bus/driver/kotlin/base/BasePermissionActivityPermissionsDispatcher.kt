/*
 * Dispatches the location permission request through extension functions on BasePermissionActivity
 * that share one request code and one permission array. requestLocationWithPermissionCheck starts
 * the flow, and onRequestPermissionsResult finishes it when the system returns
 * REQUEST_REQUESTLOCATION.
 */
@file:JvmName("BasePermissionActivityPermissionsDispatcher")

package com.sydefen.bus.driver.kotlin.base

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_REQUESTLOCATION = 0

internal val PERMISSION_REQUESTLOCATION = arrayOf("android.permission.ACCESS_FINE_LOCATION")

fun BasePermissionActivity.requestLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTLOCATION)) {
        requestLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATION)) {
        // The system reports a rationale only after an earlier denial. The request object lets the
        // hook either proceed to the prompt or cancel.
        showRationaleForLocation(BasePermissionActivityRequestLocationPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION)
    }
}

fun BasePermissionActivity.onRequestPermissionsResult(requestCode:Int, grantResults:IntArray) {
    when (requestCode) {
        REQUEST_REQUESTLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocation()
            }
            else
            {
                // After a refusal, if the system would no longer show a rationale, the user chose
                // not to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATION)) {
                    showNeverAskForLocation()
                }
                else
                {
                    showDeniedForLocation()
                }
            }
        }
    }
}
