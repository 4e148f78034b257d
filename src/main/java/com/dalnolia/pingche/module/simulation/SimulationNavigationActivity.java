/*
 * Screen that plans a driving route to a passed-in destination and runs AMap's emulated navigation
 * along it at a stored speed. initData sets up the navigation view and map, and registers the
 * activity as the navigator's listener. It then waits for the map to load before doNavi requests a
 * route; success starts emulation, and failure toasts and quits. Each location fix from the
 * navigator is forwarded to LocationProvider's listeners. The back-press dialog, the
 * end-of-emulation dialog and route failure all quit through doQuit, which stops navigation and
 * returns RESULT_OK to the launcher.
 */
package com.dalnolia.pingche.module.simulation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.base.AppLocationActivity;

import java.util.ArrayList;
import java.util.List;

public class SimulationNavigationActivity extends AppLocationActivity {

    /**
     * Route strategy passed unchanged to both calculateDriveRoute calls in doNavi.
     */
    private static final int strategy = 10;
    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.overview_button_view)
    TextView mOverviewButtonView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private SimulationInfo mStartSimulationInfo;
    private SimulationInfo mSimulationInfo;
    private AMapNavi mAMapNavi;
    private AMap mAMap;
    /**
     * Default only; initData overwrites it from the stored "key_speed" value before it reaches
     * setEmulatorNaviSpeed.
     */
    private int SPEED = 120;

    /**
     * Start may be null, which makes doNavi plan from the current position. The result comes back
     * to the caller under request code 10002.
     */
    public static void launch(Activity context, SimulationInfo start, SimulationInfo end) {
        Intent intent = new Intent(context, SimulationNavigationActivity.class);
        intent.putExtra("key_start_address", start);
        intent.putExtra("key_end_address", end);
        context.startActivityForResult(intent, 10002);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestStatusBarLight();
        mStartSimulationInfo = (SimulationInfo) getIntent().getSerializableExtra("key_start_address");
        mSimulationInfo = (SimulationInfo) getIntent().getSerializableExtra("key_end_address");
        // Read before the navigator is created, so the stored speed applies to this run.
        SPEED = DBUtils.read("key_speed", 120);
        requestBaseInitWithNoBack(mToolbar, getPageTitle());
        // The map view's onCreate must run before its options or map are read below.
        mAMapNaviView.onCreate(savedInstanceState);
        final AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
        options.setModeCrossDisplayShow(false);
        options.setRealCrossDisplayShow(false);
        options.setTrafficBarEnabled(false);
        options.setTrafficLayerEnabled(false);
        options.setCameraBubbleShow(false);
        options.setRouteListButtonShow(false);
        options.setSettingMenuEnabled(false);
        options.setScreenAlwaysBright(true);
        options.setAutoNaviViewNightMode(false);
        options.setAutoDrawRoute(true);
        options.setLeaderLineEnabled(Color.RED);
        options.setWayPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_off_station));
        options.setAutoChangeZoom(true);
        options.setLayoutVisible(false);
        options.setAfterRouteAutoGray(true);
        mAMapNaviView.setViewOptions(options);
        mAMap = mAMapNaviView.getMap();
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.radiusFillColor(0xffffff);
        myLocationStyle.strokeColor(0xffffff);
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.interval(1000 * 1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location_circle));
        mAMap.setMyLocationStyle(myLocationStyle);
        // Fixed initial camera target at zoom 18, shown before any route is drawn.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.543672, 114.059616), 18));
        mAMap.setMyLocationEnabled(true);
        mAMapNaviView.setNaviMode(0);
        // If getInstance throws, mAMapNavi stays null: onMapLoaded then never calls doNavi, and
        // every later use is null-checked.
        try {
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
            mAMapNavi.addAMapNaviListener(this);
            mAMapNavi.setEmulatorNaviSpeed(SPEED);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Route planning waits for the map to load, so the route can be drawn on a ready map.
        mAMapNaviView.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (mAMapNavi != null) {
                    doNavi();
                }
            }
        });
        mAMapNaviView.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                }
            }
        });
    }

    /**
     * Reused between calls; doNavi clears them before each request.
     */
    protected List<NaviLatLng> sList = new ArrayList<>();
    protected List<NaviLatLng> eList = new ArrayList<>();

    /**
     * Planning is asynchronous, and its outcome arrives in onCalculateRouteSuccess or
     * onCalculateRouteFailure. mSimulationInfo must be non-null. With no start point, the overload
     * without a start list is used (destinations, waypoints, strategy); otherwise the route runs
     * from start to end, with no waypoints in either case.
     */
    private void doNavi() {
        NaviLatLng endLat = new NaviLatLng(mSimulationInfo.lat, mSimulationInfo.lng);
        eList.clear();
        eList.add(endLat);
        if (mStartSimulationInfo == null)
            mAMapNavi.calculateDriveRoute(eList, new ArrayList<NaviLatLng>(), strategy);
        else {
            NaviLatLng startLat = new NaviLatLng(mStartSimulationInfo.lat, mStartSimulationInfo.lng);
            sList.clear();
            sList.add(startLat);
            mAMapNavi.calculateDriveRoute(sList, eList, new ArrayList<NaviLatLng>(), strategy);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.module_uplus_simulation_navigation_ui;
    }

    @Override
    protected String getPageTitle() {
        return "模拟导航";
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        // Each navigator fix, including emulated ones, is rebroadcast to the shared provider.
        LocationProvider.getInstance(this).update(aMapNaviLocation);
    }

    @OnClick({R.id.overview_button_view})
    public void onClick(View view) {
        if (view.getId() == R.id.overview_button_view) {
            if (mOverviewButtonView.getText().equals("全览")) {
                mOverviewButtonView.setText("导航");
                mAMapNaviView.displayOverview();
            } else {
                mOverviewButtonView.setText("全览");
                mAMapNaviView.recoverLockMode();
            }
        }
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        if (mAMapNavi != null) {
            // Type 2 is AMap's emulator mode, which matches the onEndEmulatorNavi callback below.
            mAMapNavi.startNavi(2);
        }
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Failure still quits through doQuit, so the caller also gets RESULT_OK here.
        toastMsg("导航规划失败");
        doQuit();
    }

    @Override
    public void onEndEmulatorNavi() {
        // Not cancelable and offers only the exit button, so reaching the destination always ends
        // in leaving the screen.
        CenterDialog.create(this, false, "导航结束", "是否退出导航？", null, null,
                "退出导航", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        doQuit();
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // Cancelable, and "取消" only dismisses, so navigation continues unless the user confirms
        // the exit.
        CenterDialog.create(this, true, "退出导航", "是否退出导航？", "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }, "退出导航", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        doQuit();
                    }
                })
                .show();
    }

    /**
     * 退出
     */
    private void doQuit() {
        // Navigation is stopped before the result is set and the activity finishes.
        stopNavi();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 结束本次导航
     */
    private void stopNavi() {
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
        }
    }

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        // Event type 4000 finishes without setting a result; onDestroy still stops and destroys
        // the navigator.
        if (event.getType() == 4000) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap map views need the host's lifecycle forwarded, as here and in onPause and
        // onSaveInstanceState.
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAMapNaviView.onSaveInstanceState(outState);
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    private Runnable mResumeNavi = new Runnable() {
        @Override
        public void run() {
            if (mAMapNavi != null) {
                mAMapNaviView.recoverLockMode();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The listener is removed first so no callbacks reach a closing activity. Next comes
        // stopping, then destroying the shared navigator, so the next getInstance builds a fresh
        // one. The view is destroyed and the references are cleared last.
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
        }
        stopNavi();
        if (null != mAMapNavi) {
            AMapNavi.destroy();
        }
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
        }
        mAMap = null;
        mAMapNaviView = null;
        mAMapNavi = null;
        super.onDestroy();
    }
}
