/*
 * Runs AMap location updates for an activity that also has the permission helpers of
 * BasePermissionActivity. activate creates one AMapLocationClient from the application context
 * and, on Android O and later, attaches a foreground notification from buildNotification. It then
 * starts updates every 2000 ms in high-accuracy mode; they arrive in onLocationChanged, which is
 * empty here for subclasses to override. deactivate reverses these steps and clears the client,
 * and onDestroy calls it before the superclass teardown. Because of this, activate can run again
 * after a deactivate.
 */
package com.sydefen.bus.driver.kotlin.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.sydefen.bus.driver.R
import com.sydefen.bus.driver.base.App

abstract class BaseLocationActivity : BasePermissionActivity(), AMapLocationListener {

    private var notificationManager: NotificationManager? = null

    private val NOTIFICATION_CHANNEL_NAME = "ydbus-driver-background"

    /**激活定位.*/
    fun activate() {
        // The null check turns repeated calls into a no-op while a client exists; only deactivate
        // resets it.
        if (mAMapLocationClient == null) {
            // 初始化定位
            val instance: App = App.getInstance()
            val applicationContext = instance.applicationContext
            mAMapLocationClient = AMapLocationClient(applicationContext)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Only Android O and later attach the background-location notification, which
                // matches the version check around the disable call in deactivate.
                mAMapLocationClient?.enableBackgroundLocation(2019, buildNotification())
            }
            val option = AMapLocationClientOption()
            option.interval = 2000L
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mAMapLocationClient?.setLocationListener(this)
            mAMapLocationClient?.setLocationOption(option)
            mAMapLocationClient?.startLocation()
        }
    }

    /**停止定位.*/
    fun deactivate() {
        mAMapLocationClient?.stopLocation()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAMapLocationClient?.disableBackgroundLocation(true)
        }
        mAMapLocationClient?.unRegisterLocationListener(this)
        mAMapLocationClient?.onDestroy()
        // Clearing the field lets a later activate build a fresh client instead of skipping setup.
        mAMapLocationClient = null
    }

    open fun buildNotification(): Notification {
        var notification: Notification
        val builder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel id is the package name plus a fixed suffix. Creating a channel again
            // with an existing id does not add a duplicate channel.
            val channelId = packageName + "ydbus"
            val channel = NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            // A null sound makes notifications on this channel silent.
            channel.setSound(null, null)
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.setShowBadge(true)
            notificationManager?.createNotificationChannel(channel)
            builder = Notification.Builder(this, channelId)
        } else {
            builder = Notification.Builder(applicationContext)
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("正在后台定位")
                .setContentText("示例巴士司机持续获取GPS位置...")
                .setWhen(System.currentTimeMillis())

        // JELLY_BEAN is API 16; below it the older notification property is read instead of
        // calling build().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build()
        } else {
            notification = builder.notification
        }
        return notification
    }

    private var mAMapLocationClient: AMapLocationClient? = null



    override fun onDestroy() {
        deactivate()
        super.onDestroy()
    }

    override fun onLocationChanged(location: AMapLocation?) {

    }
}
