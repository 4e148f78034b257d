/*
 * Abstract activity base that attaches an AMap map and a separate AMap location client to the
 * app's permission-aware activity hierarchy. initMap sets up one MapView: an optional custom
 * style, no rotation or tilt, a shifted center point, a custom location marker and a fixed
 * starting camera, then registers this class for marker and camera callbacks. activate and
 * deactivate manage the location client and must be paired, because activate does nothing while a
 * client exists. The listener callbacks and page hooks are all empty here, so subclasses override
 * only what they use.
 */
package com.sydefen.bus.driver.base;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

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
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.CustomMapUtil;
import com.sydefen.bus.driver.util.LogUtils;

public abstract class AppLocationActivity<V extends AppBaseView, T extends AppBaseActivityPresenter<V>>
        extends PermissionActivity<V, T> implements AMapLocationListener,
        AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener,
        AMapNaviListener {

    /**
     * Set by initMap and cleared in onDestroy, so it is null before initMap and after destruction;
     * subclasses must check it in late callbacks.
     */
    protected AMap mAMap;

    /**
     * Zoom level for the initial camera in initMap; it is protected so subclasses can reuse it
     * when they recentre.
     */
    protected static final float ZOOM = 16;

    /**
     * Non-null from activate's constructor call until the next deactivate; activate's null check
     * depends on deactivate resetting it.
     */
    private AMapLocationClient mAMapLocationClient;

    /**
     * Uses the large bus drawable as the location marker.
     */
    protected void initMap(MapView mMapView) {
        initMap(mMapView, R.drawable.ic_bus_big);
    }

    protected void initMap(MapView mMapView, int myLocation) {
        mAMap = mMapView.getMap();
        // TextUtils.isEmpty covers both null and "", so either one leaves the default map style in
        // place.
        String path = CustomMapUtil.loadCustomMap(this);
        if (!TextUtils.isEmpty(path)) {
            mAMap.setCustomMapStylePath(path);
            mAMap.setMapCustomEnable(true);
        }

        UiSettings mUiSettings = mAMap.getUiSettings();
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setGestureScaleByMapCenter(true);
        mUiSettings.setLogoBottomMargin(AndroidUtils.dp2px(this, 12));
        mUiSettings.setLogoLeftMargin(AndroidUtils.dp2px(this, 12));

        // Moves the map's center anchor to a screen point half the width across and 250 dp down.
        // For example, a 1080 px wide screen at density 3 gives (540, 750), so the camera target
        // is not the view's geometric middle.
        int px = AndroidUtils.getWidth(this) / 2;
        int py = AndroidUtils.dp2px(this, 250);
        mAMap.setPointToCenter(px, py);

        // 自定义精度范围的圆形边框颜色  都为0则透明
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The top (alpha) byte of 0xffffff is zero, so this white fill and stroke draw nothing.
        myLocationStyle.radiusFillColor(0xffffff);
        myLocationStyle.strokeColor(0xffffff);
        myLocationStyle.showMyLocation(true);
        // The marker refreshes every 2000 ms, independent of the 3000 ms interval of the client
        // that activate starts.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(myLocation));
        myLocationStyle.myLocationType(5);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);

        // Puts the camera on a fixed coordinate at ZOOM, so the map has a defined view before any
        // location fix.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.543672, 114.059616), ZOOM));
        // Both listeners are this class, whose handlers do nothing unless a subclass overrides
        // onMyLocationChange or the camera callbacks.
        mAMap.setOnMyLocationChangeListener(this);
        mAMap.setOnCameraChangeListener(this);
    }

    /**
     * Creates and starts one AMapLocationClient that sends Hight_Accuracy fixes every 3000 ms to
     * onLocationChanged. If the constructor throws, the field stays null and a later call retries.
     * If a later step throws, the field keeps that client and activate will not rebuild it until
     * deactivate runs.
     */
    protected void activate() {
        if (mAMapLocationClient == null) {
            LogUtils.d("netonLocationChange", " activate ---  ");
            try {
                mAMapLocationClient = new AMapLocationClient(
                        this);
                AMapLocationClientOption mLocationOption;
                mLocationOption = new AMapLocationClientOption();
                mLocationOption.setInterval(3000L);
                // 设置高精度定位模式
                mLocationOption
                        .setLocationMode(AMapLocationMode.Hight_Accuracy);
                // Listener and options are set before startLocation, so the request begins with
                // them in place.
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
     * Stops updates, detaches this listener and releases the client. It then nulls the field so
     * the next activate builds a new client; with no client it only resets the field.
     */
    protected void deactivate() {
        if (mAMapLocationClient != null) {
            mAMapLocationClient.stopLocation();
            mAMapLocationClient.unRegisterLocationListener(this);
            mAMapLocationClient.onDestroy();
        }
        mAMapLocationClient = null;
    }


    /**
     * Picks the marker size from screen density: 480 dpi or below gets the normal drawable, and
     * anything above, such as 560 or 640, gets the big one.
     */
    protected int getCarpoolStartId() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (dm.densityDpi <= 480) {
            return R.drawable.ic_carpool_start;
        } else {
            return R.drawable.ic_carpool_start_big;
        }
    }

    /**
     * Uses the same 480 dpi threshold as getCarpoolStartId, for the end marker.
     */
    protected int getCarpoolEndId() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (dm.densityDpi <= 480) {
            return R.drawable.ic_carpool_end;
        } else {
            return R.drawable.ic_carpool_end_big;
        }
    }

    /**
     * Drops the map reference after the superclass teardown, so code that reads mAMap later sees
     * null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAMap != null) {
            mAMap = null;
        }
    }

    @Override
    public void showToast(String str) {
        Toast toast = null;
        toast = Toast.makeText(this, str, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Neutral defaults returning 0 or null; a subclass that needs a layout, status or title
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
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * Fixes from the client started in activate arrive here; the base ignores them, so a subclass
     * must override this to use them.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapCameraInfos) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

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
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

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
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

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
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    /**
     * Receives the map's own marker updates registered in initMap, which are separate from
     * onLocationChanged.
     */
    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    /**
     * Like the other navigation callbacks, this does nothing unless overridden.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }
}
