package com.dalnolia.pingche.module.smallbus;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.services.route.DistanceSearch;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.service.DaemonJobService;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.dialog.SelectOperationDialog;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.utils.ClickUtils;
import com.dalnolia.pingche.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Driver home screen: hosts the navigation view, the operation-area picker and the status view,
 * and links the push connection to the chosen area.
 */
public class SmallBusHomeActivity
    extends AppLocationActivity<SmallBusHomeContract.IHomeView, SmallBusHomeContract.IHomePresenter>
    implements SmallBusHomeContract.IHomeView, IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener {

    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.navi_info_view)
    NaviView mNaviInfoView;
    @BindView(R.id.operation_area2_layout)
    View mOperationArea2Layout;
    @BindView(R.id.tv_operation_area2)
    TextView mOperationArea2View;
    @BindView(R.id.tv_operation_area)
    TextView mOperationAreaView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    private Polygon mSelectPolygon;
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    private MessageCondition mMessageCondition = new MessageCondition();
    private VerificationCodeCondition mVerificationCodeCondition = new VerificationCodeCondition();
    /**
     * Set only after the view options are applied, so initMapOption takes effect once. A failed
     * attempt leaves it false, and a later call retries.
     */
    private boolean isInnitMapOptions = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        SystemTTS.getInstance(this);
        CarpoolUser user = App.getInstance().getPlusUser();
        // Cleared before the map loads. onMapLoadedfinish sets it back to true.
        isMapLoaddingFinsh = false;
        if (user != null) {
            mName.setText(user.name + "（司机）");
        }
        if (user != null && !TextUtils.isEmpty(user.busNo)) {
            mVerificationCodeCondition.busNo = user.busNo;
        }
        mMessageCondition.driverId = App.getInstance().getDriverId();
        // Must be read before initAMapNavi, which passes SPEED to setEmulatorNaviSpeed. The
        // default is 120 when nothing is stored.
        SPEED = DBUtils.read("key_speed", 120);
        initAMapNavi();
        runTaskGetdata();
    }

    private void initMapConfig() {
        // Waits 1000 ms before configuring the map. The null check skips the work if the views are
        // no longer bound by then.
        mAMapNaviView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNaviInfoView == null) {
                    return;
                }
                initMapOption();
                mNaviInfoView.setNaviView(mAMapNaviView);
                mAMapNaviView.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                    @Override
                    public void onMapLoaded() {
                        onMapLoadedfinish();
                    }
                });
                mAMapNaviView.setNaviMode(0);
                mAMapNaviView.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        // Each finger release restarts a 5000 ms countdown. Removing the pending
                        // callback first means only the last touch counts before the camera
                        // re-locks.
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            getHandler().removeCallbacks(mResumeNavi);
                            getHandler().postDelayed(mResumeNavi, 5000);
                        }
                    }
                });
            }
        }, 1000);
    }

    private Runnable mResumeNavi = new Runnable() {
        @Override
        public void run() {
            if (mAMapNavi != null) {
                mAMapNaviView.recoverLockMode();
            }
        }
    };

    private void initMapOption() {
        if (mAMapNaviView == null) {
            return;
        }
        if (isInnitMapOptions) {
            return;
        }
        // Exceptions are swallowed here, which keeps isInnitMapOptions false.
        try {
            AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
            //设置是否显示路口放大图(路口模型图）
            options.setModeCrossDisplayShow(false);
            //设置实景图路口(实景图)
            options.setRealCrossDisplayShow(false);
            // 设置是否显示路况光柱
            options.setTrafficBarEnabled(false);
            // 设置是否显示交通路况图层
            options.setTrafficLayerEnabled(true);
            // 设置摄像头信息改变时，是否在底图中显示摄像头气泡
            options.setCameraBubbleShow(false);
            // 设置路线列表按钮是否显示
            options.setRouteListButtonShow(false);
            // 设置界面中菜单按钮是否显示
            options.setSettingMenuEnabled(false);
            // 设置屏幕是否常亮
            options.setScreenAlwaysBright(true);
            // 设置摄像头播报图标区域显示或隐藏
            options.setCameraInfoUpdateEnabled(true);
            // 设置是否自动切换白天和黑夜模式
            options.setAutoNaviViewNightMode(true);
            options.setAutoDrawRoute(false);
            // 设置走过的路线是否置灰
            options.setAfterRouteAutoGray(true);
            // 设置牵引线，-1 表示不显示
            options.setLeaderLineEnabled(-1);
            // 隐藏导航界面自带的布局
            options.setLayoutVisible(false);
            RouteOverlayOptions routeOptions = new RouteOverlayOptions();
            routeOptions.setOnRouteCameShow(true);
            routeOptions.setTurnArrowIs3D(false);
            options.setRouteOverlayOptions(routeOptions);
            options.setAutoChangeZoom(true);
            options.setWayPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_off_station));
            mAMapNaviView.setViewOptions(options);
            isInnitMapOptions = true;
        } catch (Exception e) {
        }

    }

    private boolean isMapLoaddingFinsh = false;
    private AMap mAMap;

    private void onMapLoadedfinish() {
        isMapLoaddingFinsh = true;
        try {
            mAMap = mAMapNaviView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(true);
            mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        } catch (Exception e) {
        }
        // The pre-order config request runs 3000 ms after load. It goes out only if both
        // coordinates are above zero, so an unset 0/0 position sends nothing.
        // ClickUtils.isFastClick(3) throttles repeat requests.
        mAMapNaviView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null && mCondition.lat > 0 && mCondition.lng > 0) {
                    if (!ClickUtils.isFastClick(3)) {
                        mCondition.driverId = (App.getInstance().getDriverId()) + "";
                        mPresenter.getPreOrderConfig(mCondition);
                    }
                }
            }
        }, 3000);
    }

    private void setDriverVoice() {
        if (mAMapNavi != null) {
            LogUtils.d("setDriverVoice", "    isDriverVoice = " + isDriverVoice);
            mAMapNavi.setUseInnerVoice(isDriverVoice, true);
        }
    }

    private AMapNavi mAMapNavi;
    private LatLng mCurInLocation;
    private int SPEED = 120;
    private boolean isDriverVoice;

    private void initAMapNavi() {
        try {
            // Creates the navigator and registers this listener only on the first call, so
            // repeated calls never add the listener twice.
            if (mAMapNavi == null) {
                // With no stored preference, the built-in voice defaults to on.
                isDriverVoice = SharedPreferencesUtil.getBoolean(SmallBusHomeActivity.this, SharedPreferencesUtil.KEY_DRIVER_NO_OFF, true);
                mAMapNavi = AMapNavi.getInstance(this.getApplicationContext());
                mAMapNavi.addAMapNaviListener(this);
                mAMapNavi.setEmulatorNaviSpeed(SPEED);
            }
        } catch (com.amap.api.maps.AMapException e) {
            e.printStackTrace();
            LogUtils.e("initAMapNavi ", "initData   " + e.getMessage());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestLocationWithCheck();
        // The daemon job is started only from Lollipop (API 21) up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DaemonJobService.startJob(this);
        }
    }

    @Override
    protected void requestLocation() {
        checkPermission();
    }

    /**
     * Order: GPS first. With GPS on, check notifications, and only if they are on, check battery
     * optimization. activate() runs whenever GPS is on, even while a settings dialog is showing.
     */
    private void checkPermission() {
        if (SystemUtil.isLocationEnable(this)) {
            dimissGpsDialog();
            if (!SystemUtil.isNotificationsEnabled(this)) {
                showOpenPermissionSettingDialog();
                uploadMonitorLog("前台通知未开启", "");
            } else {
                uploadMonitorLog("前台通知已开启", "");
                if (SystemUtil.isIgnoringBatteryOptimizations(this)) {
                    uploadMonitorLog("电池优化设置已开启", "");
                } else {
                    showOpenPermissionSettingDialog();
                    uploadMonitorLog("电池优化设置未开启", "");
                }
            }
            activate();
            uploadMonitorLog("GPS已开启", "");
        } else {
            showOpenGpsDialog();
            uploadMonitorLog("GPS关闭", "");
        }
    }

    private void showMyLocation(boolean isShow) {
        if (mAMap != null && mAMap.getMyLocationStyle() != null) {
            mAMap.getMyLocationStyle().showMyLocation(isShow);
        }
    }

    private LatLngBounds bounds;

    /**
     * Needs mAMap, which is assigned in onMapLoadedfinish, and a non-null area.areaList. Points
     * keep list order.
     */
    protected Polygon drawArea(ServiceArea area, int fillColorArgb, int strokeColorArgb) {
        Polygon polygon = null;
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < area.areaList.size(); i++) {
            points.add(new LatLng(area.areaList.get(i).latitude, area.areaList.get(i).longitude));
        }
        PolygonOptions polygonOption = new PolygonOptions();
        polygonOption.addAll(points);
        polygonOption.strokeWidth(8)
            .strokeColor(strokeColorArgb)
            .fillColor(fillColorArgb);
        polygon = mAMap.addPolygon(polygonOption);
        return polygon;
    }

    private void slectOperationArea(ServiceArea area, boolean isAnimate) {
        if (mSelectPolygon != null) {
            mSelectPolygon.remove();
            mSelectPolygon = null;
        }
        if (area != null) {
            // Fill and stroke share the same orange, rgb(250,107,9). The fill uses alpha 25 of 255
            // (about 10%), and the stroke 0xFF is fully opaque.
            mSelectPolygon = drawArea(area, Color.argb(25, 250, 107, 9), 0xFFFA6B09);
        }
        if (isAnimate) {
            if (bounds != null) {
                // Padding is 80 px on the left, right and top. The bottom padding is half the
                // screen height, keeping the area in the upper half above the dialog (e.g. 960 px
                // on a 1920 px screen).
                changeAmapCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80,
                        80, AndroidUtils.getHeight(this) / 2));
            } else {
                // With no bounds available, zooms to 9.9 over 1000 ms.
                mAMap.animateCamera(CameraUpdateFactory.zoomTo(9.9f), 1000, null);
            }
        } else {
            // While the picker is open, the camera is left where the preview put it. Otherwise it
            // centers at zoom 17 on the current location, falling back to the area center.
            if (!isShowOperationAreaDialog) {
                if (mCurInLocation != null) {
                    changeAmapCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation, 17));
                } else {
                    if (area != null && !TextUtils.isEmpty(area.centerPoint)) {
                        // centerPoint 格式为 "经度,纬度"
                        String[] points = area.centerPoint.split(",");
                        if (points.length == 2) {
                            if (!TextUtils.isEmpty(points[0]) && !TextUtils.isEmpty(points[1])) {
                                double lat = Double.parseDouble(points[1]);
                                double lng = Double.parseDouble(points[0]);
                                changeAmapCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17));
                            }
                        }
                    }
                }
            }
        }
    }

    boolean isShowStatusView = false;

    private void showSelectOperationView() {
        isShowStatusView = true;
        mOperationArea2Layout.setVisibility(View.VISIBLE);
        // With no area chosen, the prompt text shows and the status view stays hidden.
        if (mSelectedArea == null) {
            mOperationArea2View.setText("请选择运营区");
            setStatusViewVisibility(View.GONE);
        } else {
            setStatusViewVisibility(View.VISIBLE);
        }
    }

    /**
     * The push client connects only when the status view is hidden and an area is selected. Every
     * other case destroys it, including a visible status view.
     */
    private void setStatusViewVisibility(int visibility) {
        mStatusView.setVisibility(visibility);
        if (visibility != View.VISIBLE && mSelectedArea != null) {
            PushClient.getInstance().connect();
        } else {
            PushClient.getInstance().destroy();
        }
    }

    private SelectOperationDialog mSelectOperationDialog;
    private List<ServiceArea> mAreaList = new ArrayList<>();
    private boolean isShowOperationAreaDialog = false;
    private ServiceArea mSelectedArea = null;

    /**
     * Preselects the saved "key_area_id". The index stays 0 when nothing is saved or the id is not
     * in mAreaList.
     */
    private void showOperationAreaDialog(boolean isReady, boolean isAddTicket) {
        isShowOperationAreaDialog = true;
        mSelectOperationDialog = new SelectOperationDialog(this, mAreaList);
        int index = 0;
        if (mAreaList != null && !mAreaList.isEmpty()) {
            int selectAreaId = SharedPreferencesUtil.getInt(SmallBusHomeActivity.this, "key_area_id", -1);
            if (selectAreaId != -1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    if (mAreaList.get(i).areaId == selectAreaId) {
                        index = i;
                        break;
                    }
                }
            }
        }
        mSelectOperationDialog.setSelectedIndex(index);
        final int finalIndex = index;
        // Previews the preselected area 200 ms later. The size check covers an empty list, where
        // index 0 does not exist.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finalIndex < mAreaList.size()) {
                    slectOperationArea(mAreaList.get(finalIndex), true);
                }
            }
        }, 200);
        mSelectOperationDialog.setOnItemClickListener(new SelectOperationDialog.OnItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                if (position < 0 || position >= mAreaList.size()) {
                    return;
                }
                slectOperationArea(mAreaList.get(position), true);
            }

            @Override
            public void onConfirm(int index, ServiceArea area) {
                // Must be cleared before slectOperationArea(..., false) below, or that call would
                // skip recentering the camera.
                isShowOperationAreaDialog = false;
                // Assigned before setAddTicketView, slectOperationArea and
                // showSelectOperationView, which read mSelectedArea.
                mSelectedArea = area;
                setAddTicketView();
                slectOperationArea(mSelectedArea, false);
                // Saved so the next dialog opens on this area.
                SharedPreferencesUtil.putInt(SmallBusHomeActivity.this, "key_area_id", mSelectedArea.areaId);
                mOperationArea2View.setText(mSelectedArea.areaName);
                mOperationAreaView.setText("营运区：" + mSelectedArea.areaName);
                showSelectOperationView();
                // In ready mode, the chosen area goes into the ready request. Otherwise, for an
                // add-ticket flow, the confirm dialog is stopped only when the area has
                // driverPatchTicket == 1.
                if (isReady) {
                    mCondition.areaNo = mSelectedArea.areaId;
                    mCondition.areaName = mSelectedArea.areaName;
                    mPresenter.ready(mCondition);
                } else {
                    if (isAddTicket) {
                        if (mSelectedArea.driverPatchTicket == 1) {
                            stopAddTicketConfirmDialog();
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                isShowOperationAreaDialog = false;
                if (isReady) {
                    dismissProcessDialog();
                    mStatusView.switchPrepareView();
                    showSelectOperationView();
                }
                // Restores the outline of the last confirmed area, dropping the previewed one. A
                // null mSelectedArea leaves no outline.
                slectOperationArea(mSelectedArea, false);
            }
        });
        // The dialog can only be closed through its confirm or cancel actions.
        mSelectOperationDialog.setCanceledOnTouchOutside(false);
        mSelectOperationDialog.show();
    }

}
