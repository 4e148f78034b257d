/*
 * Abstract lazy-loading fragment base that sets up an AMap map inside a SydefenMapView and runs a
 * location client that can keep reporting in the background. initMap styles the map and its
 * location marker. activate builds the client from the application context and, on API 26 and
 * above, attaches a foreground notification built by buildNotification; deactivate undoes both
 * steps. The two are paired around the single mAMapLocationClient field. The navigation, location
 * and page callbacks are empty defaults for subclasses to override.
 */
package com.sydefen.bus.driver.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.map.SydefenMapView;
import com.sydefen.bus.driver.util.CustomMapUtil;

public abstract class AppLocationFragment<V extends AppBaseView, T extends AppBaseFragmentPresenter<V>>
        extends LazyLoadFragment<V, T> implements AMapLocationListener,
        AMap.OnMyLocationChangeListener,
        AMapNaviListener {

    /**
     * Assigned by initMap; nothing in this class clears it again.
     */
    protected AMap mAMap;

    protected static final float ZOOM = 16;
    /**
     * Display name of the notification channel created in buildNotification.
     */
    private static final String NOTIFICATION_CHANNEL_NAME = "ydbus-driver-background";

    /**
     * Built by activate and released by deactivate; whether it is null decides if activate creates
     * a new client.
     */
    private AMapLocationClient mAMapLocationClient;
    /**
     * Fetched on the first buildNotification call and reused afterwards.
     */
    private NotificationManager notificationManager = null;

    protected void initMap(SydefenMapView mMapView) {
        // Shows the location marker by default.
        initMap(mMapView, true);
    }

    protected void initMap(SydefenMapView mMapView, boolean isShowMyLocationButton) {
        mAMap = mMapView.getMap();
        // Uses mActivity for the style and the screen sizes, so mActivity must be non-null here.
        String path = CustomMapUtil.loadCustomMap(mActivity);
        if (!TextUtils.isEmpty(path)) {
            mAMap.setCustomMapStylePath(path);
            mAMap.setMapCustomEnable(true);
        }

        UiSettings mUiSettings = mAMap.getUiSettings();
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setGestureScaleByMapCenter(true);
        mUiSettings.setLogoBottomMargin(AndroidUtils.dp2px(mActivity, 12));
        mUiSettings.setLogoLeftMargin(AndroidUtils.dp2px(mActivity, 12));
        int px = AndroidUtils.getWidth(mActivity) / 2;
        int py = AndroidUtils.dp2px(mActivity, 220);

        // 自定义精度范围的圆形边框颜色  都为0则透明
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.radiusFillColor(0xffffff);
        myLocationStyle.strokeColor(0xffffff);
        // The caller's flag only decides whether the marker is drawn; the style and location
        // tracking are applied either way.
        myLocationStyle.showMyLocation(isShowMyLocationButton);
        // The marker refreshes every 1000 ms, while the client started by activate reports every
        // 3000 ms.
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_my_location_circle));
        myLocationStyle.myLocationType(5);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);


        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.543672, 114.059616), ZOOM));
        // Only the my-location listener is registered; this class does not implement the
        // camera-change listener.
        mAMap.setOnMyLocationChangeListener(this);
    }

    /**
     * Creates one client on the application context, so the client gets no activity reference. On
     * API 26+ it switches the client to background location under notification id 2019 before
     * starting. Calls made while a client exists do nothing. Exceptions are printed and swallowed,
     * and the field stays null only if the constructor itself failed.
     */
    protected void activate() {
        if (mAMapLocationClient == null) {
            try {
                mAMapLocationClient = new AMapLocationClient(
                        App.getInstance().getApplicationContext());
                if (Build.VERSION.SDK_INT >= 26) {
                    // Enabled before startLocation, so the notification is in place when updates
                    // begin.
                    mAMapLocationClient.enableBackgroundLocation(2019, buildNotification());
                }

                AMapLocationClientOption mLocationOption;
                mLocationOption = new AMapLocationClientOption();
                mLocationOption.setInterval(3000L);
                // 设置高精度定位模式
                mLocationOption
                        .setLocationMode(AMapLocationMode.Hight_Accuracy);
                mAMapLocationClient.setLocationListener(this);
                mAMapLocationClient.setLocationOption(mLocationOption);
                mAMapLocationClient.startLocation();
                // 启动定位
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reverses activate: stops updates, and on API 26+ leaves background mode with true so its
     * notification is removed too. It then unregisters the listener, destroys the client and nulls
     * the field so activate can start over.
     */
    protected void deactivate() {
        if (mAMapLocationClient != null) {
            mAMapLocationClient.stopLocation();
            if (Build.VERSION.SDK_INT >= 26) {
                mAMapLocationClient.disableBackgroundLocation(true);
            }
            mAMapLocationClient.unRegisterLocationListener(this);
            mAMapLocationClient.onDestroy();
        }
        mAMapLocationClient = null;
    }

    /**
     * Builds the notification shown while locating in the background. On API 26+ it first
     * registers a silent channel whose id is the package name plus a fixed suffix. Creating a
     * channel with an existing id does not add a second one, so repeated activate calls share one
     * channel. Needs mActivity to be non-null.
     */
    private Notification buildNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = mActivity.getPackageName() + "ydbus";

            NotificationChannel notificationChannel = new NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            // A null sound keeps the channel silent, matching the builder's setSound(null, null)
            // below.
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);

            // On API 26+ the builder must carry the channel id; older versions have no channels
            // and use the plain constructor.
            builder = new Notification.Builder(mActivity.getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(mActivity.getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setSound(null,null)
                .setContentTitle("正在后台定位")
                .setContentText("示例出行司机持续获取GPS位置...")
                .setWhen(System.currentTimeMillis());

        // build() exists from API 16; getNotification is the older equivalent.
        if (Build.VERSION.SDK_INT >= 16) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        return notification;
    }

    /**
     * Shows a long toast centred on the host activity's screen.
     */
    protected void showToast(String str) {
        Toast toast = null;
        toast = Toast.makeText(mActivity, str, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Empty navigation callbacks; subclasses override the ones they need.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    /**
     * Returns null, so a subclass that uses a presenter must override this.
     */
    @Override
    protected T initPresenter() {
        return null;
    }

    /**
     * Neutral defaults for the layout, data, view and title hooks; a subclass with a real page
     * overrides them.
     */
    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyInitView(View rootView) {

    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * Fixes from the client started by activate land here, including background ones on API 26+;
     * the base discards them.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

    }

    /**
     * Receives map marker updates from the listener set in initMap, which are separate from the
     * client's fixes; empty by default.
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    /**
     * Like the other navigation callbacks, this is empty here.
     */
    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }
}
