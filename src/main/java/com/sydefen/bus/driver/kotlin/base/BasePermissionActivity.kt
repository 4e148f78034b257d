/*
 * Adds location-permission handling and settings-shortcut dialogs to BaseActivity. Results from
 * the system permission prompt go to the dispatcher's onRequestPermissionsResult extension. That
 * extension calls requestLocation when the permission is granted, or one of the denied and
 * never-ask hooks when it is refused. By default both refusal hooks show a dialog that links to
 * the app's settings page. The GPS and notification dialogs offer to open the matching system
 * settings, and their "already on" button restarts the check through
 * requestLocationWithPermissionCheck.
 */
package com.sydefen.bus.driver.kotlin.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.mdroid.lib.core.dialog.CenterDialog
import com.sydefen.bus.driver.R
import permissions.dispatcher.PermissionRequest

abstract class BasePermissionActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument call resolves to the dispatcher's extension function, since the class
        // has no member with that signature.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Empty by default. Subclasses put the work that needs location permission here, and the
     * dispatcher calls it only once the permission is granted.
     */
    open   fun requestLocation() {
    }

    open   fun showRationaleForLocation(request: PermissionRequest) {
        // Skips any explanation and goes straight to the system prompt.
        request.proceed()
    }

    open   fun showDeniedForLocation() {
        showSettingDialog("定位")
    }

    open    fun showNeverAskForLocation() {
        showSettingDialog("定位")
    }

    protected open fun showSettingDialog(feature: String?) {
        val appName = getString(R.string.app_name)
        // The app name fills the first and third placeholders and the feature name fills the
        // second.
        val message = String.format("在设置-应用-%s-权限中开启%s权限, 以正常使用%s功能", appName, feature, appName)
        CenterDialog.create(this, "提示", message, "取消", { dialog, which -> dialog.dismiss() }, "去设置", { dialog, which ->
            dialog.dismiss()
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val s = String.format("package:%s", packageName)
                intent.data = Uri.parse(s)
                startActivity(intent)
            } catch (e: Exception) {
                // If the app-details screen cannot be opened, the general application settings
                // list is opened instead.
                val intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
                startActivity(intent)
            }
        }).show()
    }

    protected open fun showOpenGpsDialog() {
        CenterDialog.create(this, false, "示例巴士司机需要打开GPS，获取精准定位服务。", null, "已经打开", { dialog, which ->
            dialog.dismiss()
            requestLocationWithPermissionCheck()
        }, "去打开", { dialog, which ->
            dialog.dismiss()
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                // A failure to open location settings is ignored, so the dialog just closes.
                startActivity(intent)
            } catch (e: Exception) {

            }
        }).show()
    }

    protected open fun showOpenNotificationDialog() {
        CenterDialog.create(this, false, "示例巴士司机需要打开通知，以持续获取定位服务。", null, "已经打开", { dialog, which ->
            dialog.dismiss()
            requestLocationWithPermissionCheck()
        }, "去打开", { dialog, which ->
            dialog.dismiss()
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
                startActivity(intent)
            } catch (e: Exception) {
                // If the notification settings screen cannot be opened, the app-details settings
                // page is opened instead.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val s = String.format("package:%s", packageName)
                intent.data = Uri.parse(s)
                startActivity(intent)
            }
        }).show()
    }


}
