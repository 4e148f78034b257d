/*
 * Request object handed to showRationaleForLocation. proceed re-issues the system prompt and
 * cancel reports a denial, both through a weak reference, so a held request does not keep a
 * destroyed activity alive. If the activity has been collected, both methods do nothing.
 */
package com.sydefen.bus.driver.kotlin.base

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class BasePermissionActivityRequestLocationPermissionRequest constructor(target: BasePermissionActivity) : PermissionRequest {
    private val weakTarget: WeakReference<BasePermissionActivity>

    init {
        this.weakTarget = WeakReference(target)
    }

    override   fun proceed() {
        val target = this.weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION)
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.showDeniedForLocation()
    }
}
