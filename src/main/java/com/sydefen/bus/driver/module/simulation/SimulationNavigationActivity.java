/*
 * Runs a simulated drive from an optional start point to a destination passed as SimulationInfo
 * extras, then returns RESULT_OK to the launching screen. initData configures the navigation view
 * and registers this activity as the engine listener. The map-loaded callback then calls doNavi to
 * compute a route, and route success starts emulator navigation. After that, engine callbacks feed
 * remaining distance and time into the line view and each location into LocationProvider. The
 * emulator speed is stored under "key_speed" and reapplied by setSpeedView, and each quit action
 * goes through doQuit.
 */
package com.sydefen.bus.driver.module.simulation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.dialog.ItemSelectorDialog;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SimulationNavigationActivity extends AppLocationActivity {

    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.btn_speed)
    TextView mSpeedView;
    @BindView(R.id.overview_button_view)
    TextView mOverviewButtonView;
    @BindView(R.id.line_view)
    SimulationLineView mLineView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * The start point is optional; when it is null, doNavi routes without an explicit start.
     */
    private SimulationInfo mStartSimulationInfo;
    /**
     * The destination; initData reads its station name directly, so the launcher must supply it.
     */
    private SimulationInfo mSimulationInfo;

    private AMapNavi mAMapNavi;
    private AMap mAMap;
    /**
     * Emulator speed in km/h; the default is replaced by the stored value in setSpeedView.
     */
    private int SPEED = 120;


    /**
     * Both points travel as Serializable extras, and the screen opens for result with request code
     * 20000, so the caller receives RESULT_OK when it quits.
     */
    public static void launch(Activity activity,SimulationInfo startSimulationInfo,SimulationInfo endSimulationInfo) {
        Intent intent = new Intent(activity, SimulationNavigationActivity.class);
        intent.putExtra("start_address", startSimulationInfo);
        intent.putExtra("end_address", endSimulationInfo);
        activity.startActivityForResult(intent,20000);
    }

    @Override
    protected int getContentView() {
        return R.layout.module_simulation_navigation_ui;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, -1);
        mStartSimulationInfo=(SimulationInfo) getIntent().getSerializableExtra("start_address");
        //结束地址
        mSimulationInfo=(SimulationInfo) getIntent().getSerializableExtra("end_address");

        this.requestBaseInitWithBack(mToolbar, getPageTitle());
        // The map view needs the saved state forwarded here, just as it needs the lifecycle calls
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mAMapNaviView.onCreate(savedInstanceState);

        mLineView.setNextStationView(mSimulationInfo.stationName);

        // Options are read, changed and written back as one object, hiding junction views, traffic
        // display, the route list and the settings menu while keeping the screen on and the route
        // drawn automatically.
        AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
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
        options.setLeaderLineEnabled(0xFFFF0000);
        options.setAutoChangeZoom(true);//自动放大拉近地图
        options.setLayoutVisible(false);//关掉不让下一个路口出来了
        options.setAfterRouteAutoGray(true);
        mAMapNaviView.setViewOptions(options);
        mAMap = mAMapNaviView.getMap();
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        // Both accuracy-circle colours have alpha 0, so only the custom icon shows, updated every
        // 1000 ms.
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//定位蓝点
        myLocationStyle.radiusFillColor(0x00FFFFFF);//定位蓝点精度圆圈填充颜色的方法
        myLocationStyle.strokeColor(0x00FFFFFF);//定位蓝点精度圆圈边框颜色的方法
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location_circle));
        mAMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.543672, 114.059616), 18));
        mAMap.setMyLocationEnabled(true);
        mAMapNaviView.setNaviMode(0);

        // If obtaining the engine throws, the trace is printed and mAMapNavi stays null;
        // setSpeedView, mResumeNavi, onCalculateRouteSuccess and stopNavi check for that.
        try {
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
            // Registering this activity is what routes the engine callbacks below into this
            // screen: route results, navigation info, location changes and the end of emulation.
            mAMapNavi.addAMapNaviListener(this);
            mAMapNavi.setEmulatorNaviSpeed(SPEED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Route calculation waits for the map load callback, and doNavi runs each time that
        // callback fires.
        mAMapNaviView.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                doNavi();
            }
        });

        // Each finger lift cancels any pending re-lock and posts a new one, so the camera re-locks
        // 5 seconds after the last touch; touches lifted 3 s apart re-lock 8 s after the first.
        mAMapNaviView.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    getHandler().removeCallbacks(mResumeNavi);
                    getHandler().postDelayed(mResumeNavi,5000);
                }
            }
        });
        // This runs after the engine is set up, so the stored speed replaces the 120 applied just
        // above.
        setSpeedView();
    }

    /**
     * Loads the stored speed, 120 when none is saved, into SPEED, the button label and the engine.
     */
    private void setSpeedView(){
        SPEED = DBUtils.read("key_speed",120);
        mSpeedView.setText(SPEED+"km/h");
        if (mAMapNavi != null) mAMapNavi.setEmulatorNaviSpeed(SPEED);
    }

    /**
     * Puts the navigation view back into lock mode; the touch listener posts it.
     */
    private Runnable mResumeNavi = new Runnable() {
        @Override
        public void run() {
            if(mAMapNavi!=null){
                mAMapNaviView.recoverLockMode();
            }
        }
    };



    private static final int strategy = 10;

    /**
     * Both point lists are cleared and refilled on each call, so repeated map loads never pile up
     * points. With no start info the overload without start points is used, and both calls pass an
     * empty waypoint list.
     */
    private void doNavi() {
        NaviLatLng naviLatLng = new NaviLatLng(mSimulationInfo.lat, mSimulationInfo.lng);
        eList.clear();
        eList.add(naviLatLng);
        if (mStartSimulationInfo == null) {
            mAMapNavi.calculateDriveRoute(eList, new ArrayList<NaviLatLng>(), strategy);
        } else {
            NaviLatLng startPointLatlng = new NaviLatLng(mStartSimulationInfo.lat, mStartSimulationInfo.lng);

            sList.clear();
            sList.add(startPointLatlng);
            mAMapNavi.calculateDriveRoute(sList, eList, new ArrayList<NaviLatLng>(), strategy);
        }
    }

    /**
     * Single-element start and end lists reused by doNavi.
     */
    protected List<NaviLatLng> sList = new ArrayList<>();
    protected List<NaviLatLng> eList = new ArrayList<>();

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "模拟导航";
    }



    /**
     * Forwards each engine location to the shared LocationProvider, so any listener registered
     * there receives the simulated positions.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        LocationProvider.getInstance(this).update(aMapNaviLocation);
    }

    /**
     * Both buttons share this handler, bound in the view binding. The overview button's label
     * doubles as its state: while it reads "全览", a tap shows the whole route and changes the label
     * to "导航", and the next tap restores lock mode and the label.
     */
    @OnClick({R.id.btn_speed, R.id.overview_button_view})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_speed:
                showSelectSpeedkDialog();
                break;
            case R.id.overview_button_view:
                if (mOverviewButtonView.getText().equals("全览")) {
                    mOverviewButtonView.setText("导航");
                    mAMapNaviView.displayOverview();
                } else {
                    mOverviewButtonView.setText("全览");
                    //恢复锁车模式
                    mAMapNaviView.recoverLockMode();
                }
                break;
        }
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        if (mAMapNavi != null) {
            // 2: emulator navigation
            mAMapNavi.startNavi(2);
        }
    }

    /**
     * A failed route shows a message and quits through doQuit, which also reports RESULT_OK.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        toastMsg("导航规划失败");
        doQuit();
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
        super.onNaviInfoUpdate(naviinfo);
        // Remaining distance and time for the whole path refresh the line view on each update.
        mLineView.setRetainInfo(naviinfo.getPathRetainDistance(), naviinfo.getPathRetainTime());
    }


    /**
     * When the simulated drive ends, a dialog is shown whose only action quits the screen; no
     * cancel button text or listener is passed.
     */
    @Override
    public void onEndEmulatorNavi() {
        CenterDialog.create(this, false, "导航结束", "是否退出导航？", null, null, "退出导航", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                doQuit();
            }
        }).show();
    }

    /**
     * Finishing is intercepted by a confirmation dialog: cancel only dismisses it, and the quit
     * button dismisses it and then runs doQuit.
     */
    @Override
    protected void executeFinish() {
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
        }).show();
    }

    /**
     * Back presses show the same confirmation as executeFinish instead of closing the screen
     * directly.
     */
    @Override
    public void onBackPressed() {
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
        }).show();
    }

    /**
     * Navigation is stopped before the result is set and the activity finishes, so each quit path
     * returns RESULT_OK for request code 20000.
     */
    private void doQuit() {
        stopNavi();
        setResult(RESULT_OK);
        finish();
    }

    private void stopNavi() {
        if (mAMapNavi != null) {
            //结束导航
            mAMapNavi.stopNavi();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mAMapNaviView.onResume(),重新绘制加载地图
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mAMapNaviView.onPause() 暂停地图的绘制
        mAMapNaviView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mAMapNaviView.onSaveInstanceState (outState)，保存地图当前的状态
        mAMapNaviView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the view is destroyed and the listener removed, navigation is stopped,
        // the shared engine is destroyed, and then all three references are cleared before the
        // superclass runs.
        if (mAMapNaviView != null) {
            //在activity执行onDestroy时执行mAMapNaviView.onDestroy()，销毁地图
            mAMapNaviView.onDestroy();
            mAMapNavi.removeAMapNaviListener(this);
        }
        stopNavi();
        if (mAMapNavi != null) {
            // The static destroy runs only when an engine instance was obtained.
            AMapNavi.destroy();
        }
        mAMap = null;
        mAMapNaviView = null;
        mAMapNavi = null;
        super.onDestroy();
    }

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        event.getType();
    }

    /**
     * Positions in this list map one-to-one to the speeds written in the click handler, so
     * reordering either one changes what is stored.
     */
    private void showSelectSpeedkDialog() {
        List<String> list = new ArrayList<>();
        list.add("10km/h");
        list.add("15km/h");
        list.add("20km/h");
        list.add("30km/h");
        list.add("40km/h");
        list.add("60km/h");
        list.add("80km/h");
        list.add("100km/h");
        list.add("120km/h");
        list.add("150km/h");
        list.add("180km/h");

        ItemSelectorDialog dialog = new ItemSelectorDialog(this, list);
        dialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.dismiss();
                if (position == 0) {
                    DBUtils.write("key_speed", 10);
                }
                if (position == 1) {
                    DBUtils.write("key_speed", 15);
                }
                if (position == 2) {
                    DBUtils.write("key_speed", 20);
                }
                if (position == 3) {
                    DBUtils.write("key_speed", 30);
                }
                if (position == 4) {
                    DBUtils.write("key_speed", 40);
                }
                if (position == 5) {
                    DBUtils.write("key_speed", 60);
                }
                if (position == 6) {
                    DBUtils.write("key_speed", 80);
                }
                if (position == 7) {
                    DBUtils.write("key_speed", 100);
                }
                if (position == 8) {
                    DBUtils.write("key_speed", 120);
                    setSpeedView();
                }
                if (position == 9) {
                    DBUtils.write("key_speed", 150);
                    setSpeedView();
                }
                if (position == 10) {
                    DBUtils.write("key_speed", 180);
                    setSpeedView();
                }
                setSpeedView();
            }
        });
        dialog.show();
    }

}
