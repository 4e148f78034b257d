/*
 * Provides an abstract activity base that holds the location, map-drawing and navigation-callback
 * code shared by driver screens. activate starts a high-accuracy AMapLocationClient that reports
 * every 3 seconds, running in the foreground on Android O and above. deactivate tears that client
 * down so the next activate builds a new one. initMap or setMapView configure an AMap and register
 * this activity for location and camera changes. The drawing helpers share mMarkes, mWayPolyline,
 * mTextMarker and breatheMarker, each helper replacing what it drew before, and onDestroy clears
 * them all; a Handler routes delayed messages such as WHAT_SEND_LOCATION to processMessage.
 */
package com.dalnolia.pingche.base;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.INaviInfoCallback;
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
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.base.PermissionActivity;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.Station;
import com.dalnolia.pingche.bean.carpool.CarpoolPoint;
import com.dalnolia.pingche.bean.carpool.CarpoolRoute;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.module.user.permission.PermissionSettingActivity;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.utils.ColorUtils;
import com.dalnolia.pingche.utils.CustomMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位与导航回调的基础Activity
 */
public abstract class AppLocationActivity<V extends AppBaseView, T extends AppBaseActivityPresenter<V>> extends PermissionActivity<V, T>
        implements AMapNaviListener, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMyLocationChangeListener, INaviInfoCallback {

    /**
     * Message code posted by sendLocationCheck and removed by cancelLocationCheck; the Handler
     * passes it to processMessage, where subclasses react to it.
     */
    public static final int WHAT_SEND_LOCATION = 10000;
    public static final int WHAT_UPDATE_LINEPLAN = 20000;
    /**
     * Zoom level for the opening camera move in initMap.
     */
    protected final float ZOOM = 16.0F;
    /**
     * Set only by initMap; addStations and its setLeftMark/setRightMark helpers draw on this
     * field, so initMap must run before them. setMapView configures the map it is given without
     * storing it here.
     */
    protected AMap mAMap;
    protected AMapLocation mAMapLocation;
    protected CenterDialog mGpsDialog;
    /**
     * 上次上传位置的时间戳
     */
    protected long mCurrent;
    /**
     * Null whenever location is stopped: activate creates it and deactivate destroys it and sets
     * it back to null.
     */
    protected AMapLocationClient mAMapLocationClient;
    protected Location mLocation;
    private CenterDialog mPermissionSettingDialog;

    /**
     * Camera zoom and bearing saved each time addStations runs, read from mAMap before the markers
     * are drawn.
     */
    private float mZoom;
    private float mBearing;
    /**
     * Holds at most one label marker; addTextMarker and addPointTextMarker remove the previous one
     * before adding theirs.
     */
    private Marker mTextMarker;
    /**
     * The single route line; addWayPolyline and addWayPointPolyline replace it, and clearPolyline
     * removes it.
     */
    private Polyline mWayPolyline;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity. Every message, after the base handling, goes to processMessage.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            processMessage(msg);
        }
    };

    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    private static final long JOB_PERIODIC = 15 * 60 * 1000;
    private static final int JOB_INFO_ID = 10001;
    private NotificationManager notificationManager = null;
    boolean isCreateChannel = false;

    /**
     * Queues WHAT_SEND_LOCATION for delivery after 2000 ms. Each call adds another message, so
     * calling it twice without cancelLocationCheck leads to two deliveries.
     */
    protected void sendLocationCheck() {
        mHandler.sendEmptyMessageDelayed(WHAT_SEND_LOCATION, 2000);
    }

    /**
     * Removes every pending WHAT_SEND_LOCATION message, however many sendLocationCheck queued.
     */
    protected void cancelLocationCheck() {
        mHandler.removeMessages(WHAT_SEND_LOCATION);
    }

    /**
     * 激活定位
     */
    protected void activate() {
        LogUtils.d("localactivate", "---------activate 初始化");
        // The client and its options are built only on the first activate, or on the first one
        // after deactivate.
        if (mAMapLocationClient == null) {
            try {
                mAMapLocationClient = new AMapLocationClient(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android O and above, the client runs as a foreground location with the
                    // notification from buildNotification, so fixes keep arriving while the app is
                    // in the background.
                    mAMapLocationClient.enableBackgroundLocation(2019, buildNotification());
                }
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                locationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
                //设置定位间隔,单位毫秒
                locationOption.setInterval(3000);
                locationOption.setSensorEnable(false);
                locationOption.setLocationCacheEnable(true);
                // The listener is this activity, so each fix arrives in onLocationChanged, which
                // is empty here and is meant to be overridden by subclasses.
                mAMapLocationClient.setLocationListener(this);
                mAMapLocationClient.setLocationOption(locationOption);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached when activate runs again without a deactivate in between; background mode is
            // requested again with a freshly built notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mAMapLocationClient.enableBackgroundLocation(2019, buildNotification());
            }
        }

        // 启动定位
        if (mAMapLocationClient != null) {
            // Runs on both paths, so a repeated activate restarts the existing client rather than
            // creating a second one.
            mAMapLocationClient.startLocation();
        }

    }

    /**
     * 停止定位
     */
    protected void deactivate() {
        // Stops updates, drops background mode (true also removes its notification), detaches this
        // listener and frees the client, in that order.
        if (mAMapLocationClient != null) {
            mAMapLocationClient.stopLocation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mAMapLocationClient.disableBackgroundLocation(true);
            }

            mAMapLocationClient.unRegisterLocationListener(this);
            mAMapLocationClient.onDestroy();
        }
        // Nulling the field makes the next activate build a new client with its options and
        // listener.
        mAMapLocationClient = null;
    }


    /**
     * Builds the notification shown while background location is on. On API 26 and above it first
     * registers a low-importance, silent channel; creating a channel with an existing id again is
     * allowed by Android, so calling this on every activate keeps a single channel.
     */
    private Notification buildNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            //Android O上对Notification进行了修改，如果设置的targetSDKVersion>=26建议使用此种方式创建通知栏
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The channel id is the package name followed by the literal "uplus", so it is the
            // same on every call.
            String channelId = getPackageName() + "uplus";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(true);         //是否开启指示灯
            notificationChannel.setLightColor(Color.BLUE);  //指示灯颜色
            notificationChannel.setShowBadge(true);         //是否显示角标
            notificationManager.createNotificationChannel(notificationChannel);

            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setSound(null, null)
                .setContentTitle("正在后台定位")
                .setContentText("持续获取GPS位置...")
                .setWhen(System.currentTimeMillis());

        // Notification.Builder.build exists from API 16; older devices use the deprecated
        // getNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        return notification;
    }

    /**
     * The navigation callbacks below are empty defaults for AMapNaviListener and
     * INaviInfoCallback, so subclasses override only the events they use.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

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
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    /**
     * The only navigation callback here that does anything: it logs each spoken navigation text.
     */
    @Override
    public void onGetNavigationText(String s) {
        Log.d("AppLocation", "onGetNavigationText: " + s);
    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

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
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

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
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    /**
     * The three custom-view callbacks return null, so this class supplies no custom views of its
     * own.
     */
    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }


    /**
     * Dismisses the GPS dialog only when one exists and is showing, so it is harmless to call at
     * any time.
     */
    protected void dimissGpsDialog() {
        if (mGpsDialog != null && mGpsDialog.getDialog().isShowing()) {
            mGpsDialog.getDialog().dismiss();
        }
    }

    /**
     * A new dialog is made only when none is showing, so repeated calls never stack dialogs.
     */
    protected void showOpenGpsDialog() {
        if (mGpsDialog == null || !mGpsDialog.getDialog().isShowing()) {
            mGpsDialog = CenterDialog.create(this, false,
                    "示例App司机需要打开GPS，获取精准定位服务。",
                    null,
                    "已经打开", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // The first button assumes the driver has already turned GPS on and
                            // runs requestLocationWithCheck to check again.
                            dialog.dismiss();
                            requestLocationWithCheck();
                        }
                    }, "去打开", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            dialog.dismiss();
                            // The action string is the system location-source settings screen. Any
                            // exception from startActivity, for example when no activity handles
                            // it, is swallowed and the dialog just closes.
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                                startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        }
                    }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected com.mdroid.lib.core.base.Status getCurrentStatus() {
        return null;
    }

    /**
     * Sets up mAMap from a MapView (the shuttle screens), with the bus icon as location marker.
     */
    protected void initMap(MapView mapView) {
        initMap(mapView, R.drawable.ic_bus_big);
    }

    /**
     * Like setMapView, for screens that own a MapView: custom style, no zoom buttons or rotation,
     * the centre 250dp down, the given location icon, and the opening camera on a fixed point.
     */
    protected void initMap(MapView mapView, int myLocation) {
        // Stored in the field so addStations and the other helpers that read mAMap draw on this
        // map.
        mAMap = mapView.getMap();
        // The custom style is applied only when loadCustonMap returns a non-empty path; otherwise
        // the default map style stays.
        String path = CustomMapUtil.loadCustonMap(this);
        if (!TextUtils.isEmpty(path)) {
            mAMap.setCustomMapStylePath(path);
            mAMap.setMapCustomEnable(true);
        }
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setLogoBottomMargin(AndroidUtils.dp2px(this, 12));
        uiSettings.setLogoLeftMargin(AndroidUtils.dp2px(this, 12));
        // setPointToCenter takes pixels. On a 1080 px wide screen with dp2px multiplying by 3, the
        // centre becomes (540, 750).
        mAMap.setPointToCenter(AndroidUtils.getWidth(this) / 2, AndroidUtils.dp2px(this, 250));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The int literal 0xffffff has a zero alpha byte, the same value as 0x00FFFFFF in
        // setMapView, so the accuracy circle and its border are invisible.
        myLocationStyle.radiusFillColor(0xffffff);
        myLocationStyle.strokeColor(0xffffff);
        myLocationStyle.showMyLocation(true);
        // Every 2000 ms the map reports its own location through onMyLocationChange, separately
        // from the AMapLocationClient started by activate.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(myLocation));
        myLocationStyle.myLocationType(5);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.543672, 114.059616), ZOOM));
        // This activity receives location and camera changes; the three handlers are empty here
        // and are meant to be overridden.
        mAMap.setOnMyLocationChangeListener(this);
        mAMap.setOnCameraChangeListener(this);
    }

    /**
     * Configures a map passed in by the caller: custom style if present, no zoom buttons or
     * rotation, a 220 dp centre offset, the circle location icon, and marker clicks routed to
     * onMarkClick. Unlike initMap, it does not store the map in mAMap, disable tilt or move the
     * camera.
     */
    public void setMapView(AMap map) {
        String customPath = CustomMapUtil.loadCustonMap(this);
        Log.d("AppLocation", "setMapView: " + customPath);
        if (!TextUtils.isEmpty(customPath)) {
            map.setCustomMapStylePath(customPath);
            map.setMapCustomEnable(true);
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        //true标示手势缩放放大或缩小时会以地图中心点放大或缩小地图
        map.getUiSettings().setGestureScaleByMapCenter(true);
        //false标示禁用旋转手势
        map.getUiSettings().setRotateGesturesEnabled(false);
        //设置偏移  地图中心点的位置|距上边距就行
        map.setPointToCenter(AndroidUtils.getWidth(this) / 2, AndroidUtils.dp2px(this, 220));
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // 精度圈填充和边框均为透明
        myLocationStyle.radiusFillColor(0x00FFFFFF);
        myLocationStyle.strokeColor(0x00FFFFFF);
        myLocationStyle.myLocationType(5);
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location_circle));
        map.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        map.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        map.setOnMyLocationChangeListener(this);
        map.setOnCameraChangeListener(this);
        // Returning true marks every marker click as handled, so only onMarkClick reacts to it.
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                onMarkClick(marker);
                return true;
            }
        });
    }


    /**
     * Hook for marker clicks on maps set up by setMapView; empty here, and the clicked marker
     * carries its data object from setObject.
     */
    public void onMarkClick(Marker clickMarker) {

    }

    @Override
    protected void onDestroy() {
        // Dropping all pending messages first keeps processMessage from running after the activity
        // is gone.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Map objects drawn by this class are removed before super.onDestroy runs.
        clearMarkes();
        clearPolyline();
        clearAnimation();
        super.onDestroy();
    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    /**
     * Markers from addStationMarker, addPointMarker and addStations; each of these clears the list
     * first, so only one set is on the map at a time.
     */
    private List<Marker> mMarkes = new ArrayList<>();

    /**
     * Each marker is removed from the map and then destroyed to release its resources; the list is
     * emptied afterwards.
     */
    protected void clearMarkes() {
        for (Marker marker : mMarkes) {
            marker.remove();
            marker.destroy();
        }
        mMarkes.clear();
    }

    /**
     * Draws one marker per route, attached to its route object. A driver point gets the
     * publish-start icon when isOnStation, else the publish-end icon, at any position. Other
     * points get the start icon at index 0, the end icon at the last index, and the station icon
     * in between. A one-element list takes the index-0 branch. Only middle markers stay clickable.
     * The mAMap parameter hides the field.
     */
    public void addStationMarker(AMap mAMap, List<CarpoolRoute> routes) {
        clearMarkes();
        for (int i = 0; i < routes.size(); i++) {
            CarpoolRoute carpoolRoute = routes.get(i);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(carpoolRoute.location.lat, carpoolRoute.location.lng));
            if (i == 0) {
                if (carpoolRoute.isDriverPoint()) {
                    if (carpoolRoute.isOnStation()) {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteStartId()));
                    } else {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteEndId()));
                    }
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start));
                }
                Marker marker = mAMap.addMarker(markerOptions);
                marker.setObject(carpoolRoute);
                marker.setClickable(false);
                mMarkes.add(marker);
            } else if (i == routes.size() - 1) {
                if (carpoolRoute.isDriverPoint()) {
                    if (carpoolRoute.isOnStation()) {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteStartId()));
                    } else {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteEndId()));
                    }
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_end));
                }

                Marker marker = mAMap.addMarker(markerOptions);
                marker.setObject(carpoolRoute);
                marker.setClickable(false);
                mMarkes.add(marker);
            } else {
                if (carpoolRoute.isDriverPoint()) {
                    if (carpoolRoute.isOnStation()) {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteStartId()));
                    } else {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteEndId()));
                    }
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_station));
                }
                Marker marker = mAMap.addMarker(markerOptions);
                marker.setObject(carpoolRoute);
                mMarkes.add(marker);
            }
        }
    }

    /**
     * Same rules as addStationMarker, but reads lat and lng straight from each CarpoolPoint. For
     * three non-driver points it draws start, station and end icons, and only the middle one stays
     * clickable.
     */
    public void addPointMarker(AMap mAMap, List<CarpoolPoint> routes) {
        clearMarkes();
        for (int i = 0; i < routes.size(); i++) {
            CarpoolPoint carpoolRoute = routes.get(i);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(carpoolRoute.lat, carpoolRoute.lng));
            if (i == 0) {
                if (carpoolRoute.isDriverPoint()) {
                    if (carpoolRoute.isOnStation()) {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteStartId()));
                    } else {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteEndId()));
                    }
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start));
                }
                Marker marker = mAMap.addMarker(markerOptions);
                marker.setObject(carpoolRoute);
                marker.setClickable(false);
                mMarkes.add(marker);
            } else if (i == routes.size() - 1) {
                if (carpoolRoute.isDriverPoint()) {
                    if (carpoolRoute.isOnStation()) {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteStartId()));
                    } else {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteEndId()));
                    }
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_end));
                }
                Marker marker = mAMap.addMarker(markerOptions);
                marker.setObject(carpoolRoute);
                marker.setClickable(false);
                mMarkes.add(marker);
            } else {
                if (carpoolRoute.isDriverPoint()) {
                    if (carpoolRoute.isOnStation()) {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteStartId()));
                    } else {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(getPublishRouteEndId()));
                    }
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_station));
                }

                Marker marker = mAMap.addMarker(markerOptions);
                marker.setObject(carpoolRoute);
                mMarkes.add(marker);
            }
        }
    }

    /**
     * Safe to call when no line exists; the field is nulled so a second call does nothing.
     */
    private void clearPolyline() {
        if (mWayPolyline != null) {
            mWayPolyline.remove();
            mWayPolyline = null;
        }
    }

    /**
     * Replaces the route line with one through each route's location, in list order, in the blue
     * from ColorUtils. An empty list still adds a polyline with no points.
     */
    public void addWayPolyline(AMap mAMap, List<CarpoolRoute> wayPoints) {
        clearPolyline();
        PolylineOptions polylineOption = new PolylineOptions();
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < wayPoints.size(); i++) {
            CarpoolRoute way = wayPoints.get(i);
            points.add(new LatLng(way.location.lat, way.location.lng));

        }
        polylineOption.addAll(points);
        polylineOption.color(ColorUtils.getFontBlue());
        mWayPolyline = mAMap.addPolyline(polylineOption);

    }

    /**
     * Same as addWayPolyline, but takes coordinates directly from each CarpoolPoint.
     */
    public void addWayPointPolyline(AMap mAMap, List<CarpoolPoint> wayPoints) {
        clearPolyline();
        PolylineOptions polylineOption = new PolylineOptions();
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < wayPoints.size(); i++) {
            CarpoolPoint way = wayPoints.get(i);
            points.add(new LatLng(way.lat, way.lng));

        }
        polylineOption.addAll(points);
        polylineOption.color(ColorUtils.getFontBlue());
        mWayPolyline = mAMap.addPolyline(polylineOption);

    }


    /**
     * Replaces the single label marker with a view-based marker showing the route name. The same
     * text is set on both TextViews of the layout.
     */
    protected void addTextMarker(AMap map, LatLng latLng, CarpoolRoute carpoolRoute) {

        if (mTextMarker != null) {
            mTextMarker.remove();
        }
        MarkerOptions markOptions = new MarkerOptions();
        markOptions.position(latLng);
        View markerView = LayoutInflater.from(this).inflate(R.layout.module_uplus_carpool_layout_marker_current_location, null, false);
        TextView textView = (TextView) markerView.findViewById(R.id.tv_bottom);
        // The paint of tv_bottom is switched to a bold 5 px stroke, so that view draws the name as
        // an outline.
        Paint paint = textView.getPaint();
        paint.setFakeBoldText(true); // 加粗
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        textView.setText(carpoolRoute.routeName);
        TextView tvDesc = (TextView) markerView.findViewById(R.id.tv_desc);
        tvDesc.setText(carpoolRoute.routeName);
        // An anchor of (0, 0.5) puts the label's left edge, at half its height, on latLng, so the
        // text extends to the right of the point.
        markOptions.anchor(0F, 0.5F);
        markOptions.icon(BitmapDescriptorFactory.fromView(markerView));
        markOptions.setFlat(true);//设置marker平贴地图效果
        // zIndex 90 puts the label above the station markers (9) and the breathe marker (2).
        markOptions.zIndex(90f);
        mTextMarker = map.addMarker(markOptions);
    }

    /**
     * Same as addTextMarker, but labels a CarpoolPoint with its pointName.
     */
    protected void addPointTextMarker(AMap map, LatLng latLng, CarpoolPoint carpoolRoute) {

        if (mTextMarker != null) {
            mTextMarker.remove();
        }
        MarkerOptions markOptions = new MarkerOptions();
        markOptions.position(latLng);
        View markerView = LayoutInflater.from(this).inflate(R.layout.module_uplus_carpool_layout_marker_current_location, null, false);
        TextView textView = (TextView) markerView.findViewById(R.id.tv_bottom);
        Paint paint = textView.getPaint();
        paint.setFakeBoldText(true); // 加粗
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        textView.setText(carpoolRoute.pointName);
        TextView tvDesc = (TextView) markerView.findViewById(R.id.tv_desc);
        tvDesc.setText(carpoolRoute.pointName);
        markOptions.anchor(0F, 0.5F);
        markOptions.icon(BitmapDescriptorFactory.fromView(markerView));
        markOptions.setFlat(true);//设置marker平贴地图效果
        markOptions.zIndex(90f);
        mTextMarker = map.addMarker(markOptions);
    }

    /**
     * Sends at most one upload per second and drops the rest. With calls at t=0, 600 and 1200 ms,
     * the 600 ms call returns early and the 1200 ms call goes through, since 1200 − 0 ≥ 1000.
     * mCurrent starts at 0, so the first call passes.
     */
    protected void sendUploadLocation(double lat, double lng, float bearing, float speed, float accuracy, String locationSrc) {
        long current = System.currentTimeMillis();
        if (current - mCurrent < 1000) {
            return;
        }
        mCurrent = current;

        final LocationInfo locationInfo = new LocationInfo();
        locationInfo.lat = lat;
        locationInfo.lng = lng;
        locationInfo.angle = bearing;
        locationInfo.speed = speed;
        locationInfo.accuracy = accuracy;
        locationInfo.locationSource = locationSrc;
        // Bus id, number and business type are filled in only when a user is present; otherwise
        // they keep their LocationInfo defaults.
        if (App.getInstance().getPlusUser() != null) {
            locationInfo.busId = App.getInstance().getPlusUser().busId;
            locationInfo.busNo = App.getInstance().getPlusUser().busNo;
            locationInfo.bizType = App.getInstance().getPlusUser().bizType;
        }
        // The clock is read again here, so this timestamp can be a little later than the value
        // kept in mCurrent.
        locationInfo.timestamp = System.currentTimeMillis();
        // PushClient receives the fix; what it does with it is up to PushClient.
        PushClient.getInstance().addLocation(this, locationInfo);
    }

    /**
     * The six icon getters share one rule: densityDpi up to 480 (DisplayMetrics.DENSITY_XXHIGH)
     * gets the normal drawable, and anything higher gets the _big one. For example, 440 gives the
     * normal drawable and 560 gives the big one.
     */
    protected int getCarpoolStartId() {
        if (getResources().getDisplayMetrics().densityDpi <= 480) {
            return R.drawable.ic_carpool_start;
        } else {
            return R.drawable.ic_carpool_start_big;
        }
    }

    protected int getCarpoolEndId() {
        if (getResources().getDisplayMetrics().densityDpi <= 480) {
            return R.drawable.ic_carpool_end;
        } else {
            return R.drawable.ic_carpool_end_big;
        }
    }

    protected int getRouteOnId() {
        if (getResources().getDisplayMetrics().densityDpi <= 480) {

            return R.drawable.ic_route_on;
        } else {
            return R.drawable.ic_route_on_big;
        }
    }

    protected int getRouteOffId() {
        if (getResources().getDisplayMetrics().densityDpi <= 480) {
            return R.drawable.ic_route_off;
        } else {
            return R.drawable.ic_route_off_big;
        }
    }

    protected int getPublishRouteStartId() {
        if (getResources().getDisplayMetrics().densityDpi <= 480) {
            return R.drawable.ic_publish_route_start;
        } else {
            return R.drawable.ic_publish_route_start_big;
        }
    }

    protected int getPublishRouteEndId() {
        if (getResources().getDisplayMetrics().densityDpi <= 480) {
            return R.drawable.ic_publish_route_end;
        } else {
            return R.drawable.ic_publish_route_end_big;
        }
    }


    /**
     * Dismisses the permission dialog only when it exists and is showing.
     */
    protected void dismissPermissionSettingDialog() {
        if (mPermissionSettingDialog != null && mPermissionSettingDialog.getDialog().isShowing()) {
            mPermissionSettingDialog.getDialog().dismiss();
        }
    }

    /**
     * The guard keeps dialogs from stacking. The single button closes the dialog and opens
     * PermissionSettingActivity.
     */
    protected void showOpenPermissionSettingDialog() {
        if (mPermissionSettingDialog == null || !mPermissionSettingDialog.getDialog().isShowing()) {
            mPermissionSettingDialog = CenterDialog.create(this, false,
                    "您未打开所有接单权限，无法接单哦",
                    "请前往个人中心>>接单权限设置打开吧",
                    null, null,
                    "去设置", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            dialog.dismiss();
                            PermissionSettingActivity.launch(AppLocationActivity.this);
                        }
                    }).show();
        }
    }


    /**
     * Shows a long toast centred on screen instead of at the default bottom position.
     */
    public void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Checks only the write permission, but asks for read and write together with request code 1.
     * The answer comes back asynchronously through onRequestPermissionsResult, and any exception
     * is only printed.
     */
    protected void verifyStoragePermissions(Activity activity) {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        try {
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final String MY_UUID = "00001812-0000-1000-8000-00805f9b34fb";

    /**
     * 地图上人影的呼吸闪烁效果
     */
    private Marker breatheMarker = null;
    AnimationSet animationSet = null;

    /**
     * 设置地图上人影的呼吸闪烁效果
     */
    public void startBreatheAnimation(AMap mAMap, LatLng latLng) {

        if (breatheMarker != null) {
            breatheMarker.remove();
            breatheMarker = null;
        }
        Marker marker = mAMap.addMarker(new MarkerOptions()
                .position(latLng)
                .zIndex(2f)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_breathemarker_blue)));

        breatheMarker = marker;
        // The field animationSet is passed in so getAnimation can clean it up before building a
        // new set.
        Animation drawAnimation = getAnimation(animationSet, 1000, marker);
        marker.setAnimation(drawAnimation);
        marker.startAnimation();
    }

    /**
     * Builds a set where the marker fades from 0.3 alpha to 0 while growing from scale 0 to 4,
     * both over duration with a linear interpolator. With 1000 ms, halfway through the marker is
     * at about alpha 0.15 and scale 2.
     */
    public Animation getAnimation(AnimationSet animationSet, int duration, Marker marker) {
        if (animationSet != null) {
            animationSet.cleanAnimation();
        }
        AnimationSet animationSet0 = new AnimationSet(true);
        AlphaAnimation alphaAnim = new AlphaAnimation(0.3f, 0f);
        alphaAnim.setDuration(duration);
        ScaleAnimation scaleAnim = new ScaleAnimation(0f, 4f, 0f, 4f);
        scaleAnim.setDuration(duration);
        scaleAnim.setRepeatCount(0);
        animationSet0.addAnimation(alphaAnim);
        animationSet0.addAnimation(scaleAnim);
        animationSet0.setInterpolator(new LinearInterpolator());
        // When the scale ends, the marker is removed from the map. One call therefore gives one
        // pulse, and another pulse needs another startBreatheAnimation call.
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                if (marker != null) {
                    marker.remove();
                }
            }
        });
        return animationSet0;
    }

    /**
     * 清除人影动画
     */
    private void clearAnimation() {
        if (breatheMarker != null) {
            breatheMarker.remove();
            breatheMarker = null;
        }
        if (animationSet != null) {
            animationSet.cleanAnimation();
        }
    }

    /**
     * 设置地图上所有站点
     */
    protected void addStations(List<Station> stations, boolean isSmallBig) {
        clearMarkes();
        // The camera zoom and bearing are captured before any marker is added.
        mZoom = mAMap.getCameraPosition().zoom;
        mBearing = mAMap.getCameraPosition().bearing;
        for (int i = 0; i < stations.size(); i++) {
            Station record = stations.get(i);
            LogUtils.d("generateBitmap", "循环 " + record.stationName + "      stationType = " + record.stationType);
            // Stations alternate by index: 0, 2, 4 use the left label layout and 1, 3 use the
            // right one, so labels of neighbouring stations fall on different layouts.
            if (i % 2 == 0) {
                setLeftMark(record, isSmallBig);
            } else {
                setRightMark(record, isSmallBig);
            }
        }

    }

    private void setLeftMark(Station record, boolean isSmallBig) {
        MarkerOptions options = new MarkerOptions();
        // The icon is picked by isUp and isSmallBig; for example, isUp true with isSmallBig false
        // gives ic_big_station_on.
        options
                .icon(record.isUp ? BitmapDescriptorFactory.fromResource(isSmallBig ? R.drawable.icon_green_poin : R.drawable.ic_big_station_on) :
                        BitmapDescriptorFactory.fromResource(isSmallBig ? R.drawable.icon_yellow_poin : R.drawable.ic_big_station_off))
                .position(new LatLng(record.lat, record.lng));
        options.zIndex(9.0f);
        // An anchor of (0.5, 0.2) puts the station point at the icon's horizontal centre and one
        // fifth of the way down.
        options.anchor(0.5f, 0.2f);
        Marker marker = mAMap.addMarker(options);
        marker.setObject(record);
        mMarkes.add(marker);

        // The label marker is added only for selected stations and goes into mMarkes too, so
        // clearMarkes removes it with the icon.
        if (record.isSelected) {
            View view = View.inflate(this, R.layout.smallbus_layout_marker_station_left, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tvBottom = (TextView) view.findViewById(R.id.tv_name_bottom);
            // The label text colour depends on isUp, matching the up or down icon chosen above.
            if (record.isUp) {
                tv_name.setTextColor(0xFF03B57E);
            } else {
                tv_name.setTextColor(0xFFFF5C32);
            }
            tv_name.setText(record.stationName);
            // As in addTextMarker, the bottom TextView is drawn as a bold 5 px outline beneath the
            // coloured name.
            Paint paintt = tvBottom.getPaint();
            paintt.setFakeBoldText(true); // 加粗
            paintt.setStrokeWidth(5);
            paintt.setStyle(Paint.Style.STROKE);
            tvBottom.setText(record.stationName);
            MarkerOptions options2 = new MarkerOptions();
            options2.icon(BitmapDescriptorFactory.fromView(view))
                    .position(new LatLng(record.lat, record.lng));
            options2.zIndex(9.0f);
            // An anchor of (0, 0) puts the label's top-left corner on the station, both drawn at
            // zIndex 9.
            options2.anchor(0.0f, 0.0f);
            Marker marker2 = mAMap.addMarker(options2);
            marker2.setObject(record);
            mMarkes.add(marker2);
        }
    }

    /**
     * Same as setLeftMark except that the label uses the right-hand station layout.
     */
    private void setRightMark(Station record, boolean isSmallBig) {

        MarkerOptions options1 = new MarkerOptions();
        options1.icon(record.isUp ? BitmapDescriptorFactory.fromResource(isSmallBig ? R.drawable.icon_green_poin : R.drawable.ic_big_station_on) :
                BitmapDescriptorFactory.fromResource(isSmallBig ? R.drawable.icon_yellow_poin : R.drawable.ic_big_station_off))
                .position(new LatLng(record.lat, record.lng));
        options1.zIndex(9.0f);
        options1.anchor(0.5f, 0.2f);
        Marker marker1 = mAMap.addMarker(options1);
        marker1.setObject(record);
        mMarkes.add(marker1);

        if (record.isSelected) {
            View view1 = View.inflate(this, R.layout.smallbus_layout_marker_station_right, null);
            TextView tv_name1 = view1.findViewById(R.id.tv_name);
            TextView tvBottom1 = view1.findViewById(R.id.tv_name_bottom);
            if (record.isUp) {
                tv_name1.setTextColor(0xFF03B57E);
            } else {
                tv_name1.setTextColor(0xFFFF5C32);
            }
            MarkerOptions options2 = new MarkerOptions();
            tv_name1.setText(record.stationName);
            Paint paintt = tvBottom1.getPaint();
            paintt.setFakeBoldText(true); // 加粗
            paintt.setStrokeWidth(5);
            paintt.setStyle(Paint.Style.STROKE);
            tvBottom1.setText(record.stationName);
            options2.anchor(0f, 0f);
            options2.icon(BitmapDescriptorFactory.fromView(view1))
                    .position(new LatLng(record.lat, record.lng));
            options2.zIndex(9.0f);

            Marker marker2 = mAMap.addMarker(options2);
            marker2.setObject(record);
            mMarkes.add(marker2);
        }
    }


}
