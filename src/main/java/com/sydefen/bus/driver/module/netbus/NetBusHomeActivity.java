/*
 * Runs the navigation screen for one network-bus order. The order arrives through the intent. Once
 * the navigation map has loaded, the screen plans a driving route with AMapNavi to the pickup stop
 * or the drop-off stop, chosen by goToStartEnd, then draws the route and starts guidance. Location
 * fixes come from two sources: the location SDK while idle and the navigator while guiding. Both
 * are throttled and pushed to NetBusPushClient. While guiding, a separate RouteSearch rebuilds a
 * polyline at most once per five seconds and uploads it through the presenter, together with the
 * remaining time and distance taken from onNaviInfoUpdate. Presenter callbacks refresh the running
 * order, fare, passengers and run status. stopNavi is the shared teardown step, and it runs before
 * every new plan.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.bean.NetPassengerResultBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.module.netbus.api.NetBusHomeContract;
import com.sydefen.bus.driver.module.netbus.api.NetBusHomePresenter;
import com.sydefen.bus.driver.module.netbus.arrival.NetArrivalActivity;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.GoingOrderBody;
import com.sydefen.bus.driver.module.netbus.body.NetRouteBody;
import com.sydefen.bus.driver.module.netbus.body.NetRouteBodyWrap;
import com.sydefen.bus.driver.module.netbus.view.NetLineView;
import com.sydefen.bus.driver.network.body.schedule.RunStatusBody;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.dialog.ItemLocationSelectorDialog;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.smallbus.SmallBusHomeCondition;
import com.dalnolia.pingche.module.smallbus.VerificationCodeCondition;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.tts.SoundUtils;
import com.dalnolia.pingche.module.user.CityConfig;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.dalnolia.pingche.network.statistic.MonitorBody;
import com.dalnolia.pingche.push.NetBusPushClient;
import com.dalnolia.pingche.utils.ColorUtils;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.TimeUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as the presenter's view and as the next-station listener of mLineView. It also registers
 * itself as the navigator's listener in initAMapNavi, so the navigation callbacks below receive
 * route, location and arrival events. The distance-search callback is empty.
 */
public class NetBusHomeActivity extends AppLocationActivity<NetBusHomeContract.IHomeView,
        NetBusHomeContract.IHomePresenter> implements NetBusHomeContract.IHomeView,
        DistanceSearch.OnDistanceSearchListener, INextStationListener {
    public static final String TAG = "NetBusHomeActivity";
    /**
     * The activity forwards onCreate, onResume, onPause, onSaveInstanceState and onDestroy to this
     * view by hand. It is set to null at the end of onDestroy.
     */
    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.navi_info_view)
    NaviView mNaviInfoView;
    @BindView(R.id.overview_button_view)
    TextView mOverviewButtonView;
    @BindView(R.id.line_view)
    NetLineView mLineView;
    @BindView(R.id.tv_upload_location)
    TextView mUploadView;
    @BindView(R.id.tv_mode_change)
    TextView mModeChangedView;
    @BindView(R.id.stop_accept_orders)
    TextView mStopAcceptOderView;
    @BindView(R.id.layout_signal_action)
    View mLayoutSignalAction;
    @BindView(R.id.btn_reconnect)
    TextView mBtnConnect;
    @BindView(R.id.layout_tip)
    View mLayoutTip;
    @BindView(R.id.tv_signal_desc)
    TextView mSignalDescView;
    @BindView(R.id.tv_reconnect_time)
    TextView mReconnectTimeView;
    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.id.home_money_ly)
    View mMoneyLyView;
    @BindView(R.id.home_money_tv)
    TextView mMoneyTv;
    /**
     * Used only as a presence check by mContentObserver. It is assigned after the observer is
     * registered in onCreate, so a setting change that arrives before that assignment triggers no
     * permission check.
     */
    private LocationManager mLocationManager;
    /**
     * 当前地图
     */
    private AMap mAMap;
    private AMapNavi mAMapNavi;
    /**
     * Static, so one instance is shared by every instance of this activity. searchRoute creates it
     * lazily, and stopNavi detaches its listener and clears it.
     */
    private static RouteSearch mRouteSearch;
    /**
     * 路径规划策略
     */
    private int strategy = 10;
    private int mDriverMode;//引导方式
    /**
     * 路径起点
     */
    protected List<NaviLatLng> sList = new ArrayList<>();
    /**
     * 路径终点
     */
    protected List<NaviLatLng> eList = new ArrayList<>();
    /**
     * Emulator speed. initData loads it from DBUtils key "key_speed" (default 120) before calling
     * initAMapNavi. It is applied only when the navigator instance is first created.
     */
    private int SPEED = 120;
    private List<LocationInfo> mLocationInfos;
    /**
     * goToStartEnd selects the leg. A value of 1 routes to the start stop; otherwise starCalcNavi
     * and searchRoute route to the end stop. onRunningOrderSuccess replaces the whole order.
     */
    private NetRunningOrderBean linePlanOrder;
    /**
     * Taken from the "type" extra, defaulting to 1.
     */
    private int mStatus;
    /**
     * 途经点
     */
    private List<LocationInfo> mWayPoints = new ArrayList<>();
    private LinePlan mLinePlan;
    // 导航中
    private boolean mIsNavi = false;
    private boolean mIsEmulator = true;
    /**
     * Holds the latest latitude and longitude written by setCongitLatLng, plus the reconnect flag
     * set by connetClientGPS.
     */
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    /**
     * 调度弹窗
     */
    private CenterDialog mDispatcherDialog;
    private ImageView mCloseView;
    private TextView mStationNameView;
    private TextView mCountDownView;
    private MessageCondition mMessageCondition = new MessageCondition();
    private VerificationCodeCondition mVerificationCodeCondition = new VerificationCodeCondition();

    /**
     * 画路线
     */
    private RouteOverLay mRouteOverLay = null;
    /**
     * GPS的状态改变监听
     */
    private ContentObserver mContentObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (mLocationManager != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkPermission();
                    }
                });
            }
        }
    };

    /**
     * 恢复导航
     */
    private Runnable mResumeNavi = new Runnable() {
        @Override
        public void run() {
            if (mAMapNavi != null) {
                mAMapNaviView.recoverLockMode();
            }
        }
    };

    /**
     * Starts the screen with the serializable order under "data" and the leg or status code under
     * "type". onCreate reads both.
     */
    public static void launch(Context context, NetRunningOrderBean order, int type) {
        Intent intent = new Intent(context, NetBusHomeActivity.class);
        intent.putExtra("data", order);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public String getClassName() {
        return NetBusHomeActivity.class.getName();
    }

    @Override
    protected NetBusHomeContract.IHomePresenter initPresenter() {
        // Gives the presenter the lifecycle provider and this activity's handler. Its results
        // return through the IHomeView callbacks below.
        return new NetBusHomePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the guard so the delayed initMapOption applies the view options for this
        // instance.
        isInnitMapOptions=false;
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
        // Checks GPS, notifications and battery settings before any map work, and calls activate
        // when location is on.
        checkPermission();
        mAMapNaviView.onCreate(savedInstanceState);

        // The order is read before mLineView and any later route planning use it.
        linePlanOrder = (NetRunningOrderBean) getIntent().getSerializableExtra("data");
        mStatus = getIntent().getIntExtra("type",1);
        mLineView.setStationName(linePlanOrder);
        SoundUtils.getInstance(this);
        initDistanceQuery();
        mUploadView.setVisibility(View.GONE);
        mModeChangedView.setVisibility(View.GONE);
        //Gps定位开关的监听
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor
                        (Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                false, mContentObserver);
        // Assigned after the observer is registered, which is what enables the observer's callback
        // to act.
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Map options, the load listener and the touch listener are installed one second later.
        // Route planning waits for onMapLoadedfinish.
        initMapConfig();
        mLineView.setListener(this);
    }


    /**
     * Plans the route for the current leg of linePlanOrder. It first makes sure the navigator
     * exists. It then stops any running guidance through doStopNavi, which also sets isStopNavi.
     * Next it puts the pickup or drop-off stop into eList and drops a titled marker there. Finally
     * it clears isStopNavi, so the result of this new calculation is not swallowed by
     * onCalculateRouteSuccess. The route is planned from the device's current position.
     */
    private void starCalcNavi() {
        if (mAMapNavi == null) {
            initAMapNavi();
        }
        doStopNavi();
        if (linePlanOrder != null) {
            //计算准备上车的导航路径
            if (linePlanOrder.goToStartEnd == 1) {
                NaviLatLng npoint = new NaviLatLng(linePlanOrder.startStopLat
                        , linePlanOrder.startStopLng);
                eList.clear();
                eList.add(npoint);
                addMarkers(mAMap, new LatLng(linePlanOrder.startStopLat, linePlanOrder.startStopLng)
                        , linePlanOrder.startStop);
            } else {
                //计算终点导航路径
                NaviLatLng npoint = new NaviLatLng(linePlanOrder.endStopLat
                        , linePlanOrder.endStopLng);
                eList.clear();
                eList.add(npoint);
                addMarkers(mAMap, new LatLng(linePlanOrder.endStopLat, linePlanOrder.endStopLng)
                        , linePlanOrder.endStop);
            }
            // Must follow doStopNavi. Otherwise the flag it set would make onCalculateRouteSuccess
            // discard this plan instead of drawing it.
            isStopNavi=false;
            LogUtils.d("calculateDriveRoute", "calculateDriveRoute = " + eList.toString());
            //终点规划
            mAMapNavi.calculateDriveRoute(eList, new ArrayList<NaviLatLng>(),
                    strategy);
        }

    }

    /**
     * The DistanceSearch constructor can throw AMapException. In that case the error is printed
     * and mDistanceSearch stays null. onDistanceSearched does nothing with results.
     */
    private void initDistanceQuery() {
        //距离查询
        try {
            mDistanceSearch = new DistanceSearch(this);
            mDistanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        SystemTTS.getInstance(this);
        CarpoolUser user = App.getInstance().getPlusUser();
        // Cleared here so that later callbacks keep forcing onMapLoadedfinish until the map load,
        // or a fallback, sets it again.
        isMapLoaddingFinsh = false;
        if (user != null) {
            if (!TextUtils.isEmpty(user.busNo)) {
                mVerificationCodeCondition.busNo = user.busNo;
            }
        }
        mMessageCondition.driverId = App.getInstance().getDriverId();
        // Read before initAMapNavi so the first navigator creation uses the stored speed.
        SPEED = DBUtils.read("key_speed", 120);

        initAMapNavi();
    }

    /**
     * 延迟初始化地图配置
     */
    private void initMapConfig() {
        //1000ms之后再mapoption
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
                // Sets the navi view's display mode to 0 before guidance starts.
                mAMapNaviView.setNaviMode(0);
                mAMapNaviView.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                // Removing the pending runnable before reposting means only the
                                // last touch counts. A release at 0 s followed by another at 2 s
                                // re-locks at 5 s, not at 3 s.
                                getHandler().removeCallbacks(mResumeNavi);
                                getHandler().postDelayed(mResumeNavi, 3 * 1000);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }, 1000);

    }

    /**
     * Lets initMapOption run its body once per instance, although both onResume and the delayed
     * config call it.
     */
    private boolean isInnitMapOptions=false;
    /**
     * Configures the navi view options. Automatic route drawing is turned off here because
     * onCalculateRouteSuccess draws the route itself with RouteOverLay. Any exception is swallowed
     * before the guard is set, so the next onResume tries again.
     */
    private void initMapOption() {
        if (mAMapNaviView == null) {
            return;
        }
        if(isInnitMapOptions){
            return;
        }
        try {
            AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
            options.setModeCrossDisplayShow(false);//3D模型交叉口放大图
            options.setRealCrossDisplayShow(false);//真实交叉口放大图
            options.setTrafficBarEnabled(false);//交通态势灯
            options.setTrafficLayerEnabled(true);//前方道路是否开启交通图层
            options.setCameraBubbleShow(false);//电子眼放大图
            options.setRouteListButtonShow(false);//是否显示路线列表按钮
            options.setSettingMenuEnabled(false);//设置菜单是否启用
            options.setScreenAlwaysBright(true);//设置是否保持屏幕常亮
            options.setCameraInfoUpdateEnabled(true);
            options.setAutoNaviViewNightMode(true);//夜间模式
            options.setAutoDrawRoute(false);//设置是否自动绘制路径
            options.setAfterRouteAutoGray(true);//走过的路线是否置灰
            options.setLeaderLineEnabled(-1);//引导线的颜色,色值由argb组成
            options.setWayPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_off_station));//设置途经点的bitmap
            options.setAutoChangeZoom(true);//放大地图时动态缩放地图
            options.setLayoutVisible(false);//设置界面元素是否可见，默认全部可见
            RouteOverlayOptions routeOverlayOptions = new RouteOverlayOptions();
            routeOverlayOptions.setOnRouteCameShow(true);
            routeOverlayOptions.setTurnArrowIs3D(true);
            options.setRouteOverlayOptions(routeOverlayOptions);//单独设置路线的样式
            mAMapNaviView.setViewOptions(options);
            // Set only after setViewOptions returns. A failure earlier in the block leaves the
            // guard false so the configuration is retried.
            isInnitMapOptions=true;
        } catch (Exception e) {
        }
    }

    /**
     * Set by onMapLoadedfinish. sendLocation and the location-error branch call onMapLoadedfinish
     * while it is false, so route planning is not held up forever by a map that never reports
     * loaded.
     */
    private boolean isMapLoaddingFinsh;

    /**
     * Marks the map as loaded and caches the AMap. It enables rotate gestures and scaling around
     * the map centre, and centres the camera at zoom 16. It then always starts route planning,
     * even when the map setup above threw. Each call re-plans, so a late real load after a forced
     * call plans again.
     */
    private void onMapLoadedfinish() {
        isMapLoaddingFinsh = true;
        try {
            mAMap = mAMapNaviView.getMap();
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setRotateGesturesEnabled(true);
            uiSettings.setGestureScaleByMapCenter(true);
            // Falls back to the app-wide stored position when no fix has been recorded yet. If
            // that is also null, the fixed coordinate below is used.
            if (mCurInLocation == null) {
                mCurInLocation = App.getInstance().getLatLng();
            }
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation == null ?
                    new LatLng(22.543672, 114.059616) : mCurInLocation, 16));
        } catch (Exception e) {

        }

        starCalcNavi();
    }

    /**
     * Uses the navigator singleton bound to the application context. The listener and emulator
     * speed are attached only when this field is null, which avoids registering this activity
     * twice. A failure is logged and leaves the field null.
     */
    private void initAMapNavi() {
        try {
            if (mAMapNavi == null) {
                mAMapNavi = AMapNavi.getInstance(getApplicationContext());
                mAMapNavi.addAMapNaviListener(this);
                //设置模拟导航的行车速度
                mAMapNavi.setEmulatorNaviSpeed(SPEED);
            }
        } catch (com.amap.api.maps.AMapException e) {
            e.printStackTrace();
            LogUtils.e("initAMapNavi ", "initData   " + e.getMessage());
        }
    }

    /**
     * 是否开启导航内置语音
     */
    private void setDriverVoice() {
        if (mAMapNavi != null) {
            boolean isDriverVoice = SharedPreferencesUtil.getBoolean(this, SharedPreferencesUtil.KEY_NetDRIVER_NO_OFF, true);
            LogUtils.d("setDriverVoice", "    isDriverVoice = " + isDriverVoice);
            mAMapNavi.setUseInnerVoice(isDriverVoice, true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs the inherited location check on every start. This activity routes it to
        // checkPermission through requestLocation.
        requestLocationWithCheck();
    }

    @Override
    protected void requestLocation() {
        checkPermission();
    }

    /**
     * When location services are on, it closes the GPS dialog. It then shows the
     * permission-settings dialog if notifications are off or battery optimisation is not ignored,
     * logging each outcome. It starts location updates through activate in both cases. When
     * location is off, it only shows the GPS dialog and logs. Each call uploads several monitor
     * log entries.
     */
    private void checkPermission() {
        if (SystemUtil.isLocationEnable(this)) {
            dimissGpsDialog();
            // 检测通知弹窗
            if (!SystemUtil.isNotificationsEnabled(this)) {
                showOpenPermissionSettingDialog();
                uploadMonitorLog("前台通知未开启", "");
            } else {
                uploadMonitorLog("前台通知已开启", "");
                // 忽略电池优化
                if (SystemUtil.isIgnoringBatteryOptimizations(this)) {
                    uploadMonitorLog("电池优化设置已开启", "");
                } else {
                    showOpenPermissionSettingDialog();
                    uploadMonitorLog("电池优化设置未开启", "");
                }
            }
            // Runs even when the notification or battery dialog was just shown. Those settings do
            // not block location updates.
            activate();
            uploadMonitorLog("GPS已开启", "");
        } else {
            showOpenGpsDialog();
            uploadMonitorLog("GPS关闭", "");
        }
    }


    @OnClick({R.id.tv_mode_change, R.id.tv_upload_location, R.id.stop_accept_orders,
            R.id.btn_reconnect, R.id.overview_button_view, R.id.home_money_close,
            R.id.arrival_button_view,R.id.btn_call,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrival_button_view:
                // Stops guidance and clears the route before opening the arrival screen for this
                // order.
                stopNavi();
                NetArrivalActivity.launch(this, linePlanOrder);
                break;
            case R.id.btn_call:
                if(!TextUtils.isEmpty(linePlanOrder.passengerPhone)){
                    // Dials the passenger's phone number from the order.
                    SystemUtil.callService(this,linePlanOrder.passengerPhone);
                }else {
                    toastMsg("暂无手机号码");
                }
                break;
            case R.id.home_money_close:
                mMoneyLyView.setVisibility(View.GONE);
                break;
            case R.id.btn_reconnect:
                // 重连
                connetClientGPS();
                break;
            case R.id.tv_upload_location:
                showLocationSelectDialog();
                break;
            case R.id.stop_accept_orders:
                stopAcceptArderDialog();
                break;
            case R.id.tv_mode_change:
                // The toggle is driven by the label text. Any label other than the two expected
                // ones leaves both the text and mIsEmulator unchanged.
                String mode = mModeChangedView.getText().toString();
                if (mode.equals("实时导航")) {
                    mModeChangedView.setText("模拟导航");
                    mIsEmulator = true;
                } else if (mode.equals("模拟导航")) {
                    mModeChangedView.setText("实时导航");
                    mIsEmulator = false;
                }
                break;
            case R.id.overview_button_view:
                // The overview button label doubles as its state. When it reads "全览" the whole
                // route is shown and the button offers going back to navigation; otherwise the
                // camera re-locks to the car.
                if (mOverviewButtonView.getText().equals("全览")) {
                    mOverviewButtonView.setText("导航");
                    mAMapNaviView.displayOverview();
                } else {
                    mOverviewButtonView.setText("全览");
                    mAMapNaviView.recoverLockMode();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Sets reconnectType to 1 and switches the panel to a "reconnecting" message with the
     * countdown view visible. It does not reconnect anything itself.
     */
    private void connetClientGPS() {
        mCondition.reconnectType = 1;
        mSignalDescView.setText("正在重连，请稍后…");
        mBtnConnect.setVisibility(View.GONE);
        mReconnectTimeView.setVisibility(View.VISIBLE);
    }

    private void showLocationSelectDialog() {
        CityConfig cityConfig = new CityConfig();
        List<OperationCity> cities = cityConfig.getOperationCities();
        ItemLocationSelectorDialog dialog = new ItemLocationSelectorDialog(this, cities);
        dialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen city becomes the app's city and is persisted under "key_location".
                // Its coordinates become the app-wide position, and the button shows its name.
                OperationCity city = cities.get(position);
                App.getInstance().setCity(city);
                DBUtils.write("key_location", city);
                App.getInstance().setLatLng(new LatLng(city.lat, city.lng));
                mUploadView.setText(city.name);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks for confirmation before StopOrder sends the stop-taking-orders status.
     */
    private void stopAcceptArderDialog() {
        CenterDialog.create(this, "温馨提示", "是否确认停止接单？",
                null, null, "确认",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus dialog, View view) {
                        dialog.dismiss();
                        StopOrder();
                    }
                }).show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded to the navi view first, so the map resumes before the navigator and options
        // are touched.
        mAMapNaviView.onResume();
        // Recreates the navigator if it was never obtained. Both this call and initMapOption are
        // no-ops once done.
        initAMapNavi();
        initMapOption();
        // Resumes guidance only if mIsNavi is still true.
        if (mIsNavi) {
            if (mAMapNavi != null) {
                mAMapNavi.resumeNavi();
            }
        }
        setDriverVoice();
        // Maps the stored driver mode to a route strategy. The new value applies to the next
        // calculateDriveRoute, not to a route already being followed.
        mDriverMode = SharedPreferencesUtil.getInt(this, SharedPreferencesUtil.KEY_DRIVER_MODE, 0);
        switch (mDriverMode) {
            case 0:
                strategy = 2;
                break;
            case 1:
                strategy = 10;
                break;
            case 2:
                strategy = 0;
                break;
        }
        // Until the map has loaded, the running-order refresh is skipped. The load itself plans
        // the route from the intent's order. The refresh result arrives in onRunningOrderSuccess,
        // which re-plans.
        if (isMapLoaddingFinsh) {
            LatLng latLng = App.getInstance().getLatLng();
            GoingOrderBody body = new GoingOrderBody();
            body.lat = latLng.latitude;
            body.lng = latLng.longitude;
            mPresenter.getRunningOrder(body);
        }
        // Assumes the order from the intent is present. The result arrives in onPassengerSuccess.
        mPresenter.queryPassengers(linePlanOrder.orderNo);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAMapNaviView.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground stops guidance, clears the route overlay and markers, and clears
        // mIsNavi.
        stopNavi();
    }

    /**
     * Tears down in dependency order. The order is: stop fare polling; unregister the GPS
     * observer; stop guidance and location updates; remove markers; then stop, detach and destroy
     * the navigator singleton before destroying the navi view and the speech engines. Fields are
     * set to null last, before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        mPresenter.stopCalFare();
        if (mContentObserver != null) {
            getContentResolver().unregisterContentObserver(mContentObserver);
            // Set to null after unregistering, so a second destroy pass cannot unregister it
            // again.
            mContentObserver = null;
        }
        stopNavi();
        deactivate();
        destoryMarker();

        if (mAMapNavi != null) {
            LogUtils.d("stopNavi", "-------");
            mAMapNavi.stopNavi();
            mAMapNavi.removeAMapNaviListener(this);
            //destroy的时候对相应的导航对象进行回收
            AMapNavi.destroy();
        }
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
        }
        SystemTTS.getInstance(this).destroy();
        SoundUtils.getInstance(this).destroy();
        MonitorBody monitorBody = new MonitorBody();
        monitorBody.type = "退出优加小巴";
        mAMap = null;
        mAMapNaviView = null;
        mAMapNavi = null;
        super.onDestroy();
    }

    /**
     * Skips null or empty text, so callers can pass station names that may be missing.
     */
    private void speakText(String text) {
        if (!TextUtils.isEmpty(text)) {
            SystemTTS.getInstance(this).SpeakText(text);
        }
    }

    /**
     * Handles fixes from the location SDK. A fix with error code 0 is cached for sendLocation and
     * the periodic check. While not navigating it is also uploaded, and the pending location check
     * is cancelled. A fix at the same coordinates as mCurInLocation stops here. A new positive
     * coordinate updates the stored position. The first such fix looks up the city and centres the
     * camera. An error clears the cache, forces the map-loaded path if needed, and logs the
     * failure.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation == null) {
            return;
        }
        LogUtils.d("UploadGPSaddt", mIsNavi + " 定位  onLocationChanged:   " + amapLocation.getLatitude() + "," + amapLocation.getLongitude());
        if (amapLocation.getErrorCode() == 0) {
            mAMapLocation = amapLocation;
            if (!mIsNavi) {
                sendLocation(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getAltitude(),
                        amapLocation.getBearing(), amapLocation.getSpeed(), amapLocation.getAccuracy(), "location");
                cancelLocationCheck();
            }
            // Only positive latitude and longitude are stored as the current position. Zero or
            // negative values, such as an empty fix, are still uploaded above but do not move
            // mCurInLocation.
            if (amapLocation.getLatitude() > 0 && amapLocation.getLongitude() > 0) {
                if (mCurInLocation!=null){
                    if (amapLocation.getLatitude() ==mCurInLocation.latitude &&amapLocation.getLongitude() ==mCurInLocation.longitude){
                        return;
                    }
                }
                if (amapLocation.getLatitude() > 0 && amapLocation.getLongitude() > 0) {
                    setCongitLatLng(amapLocation);
                    // Only the first usable fix queries the city. The presenter answers in
                    // showCurrentCity, which then triggers queryCalFare.
                    if (isFirstLocation) {
                        isFirstLocation = false;
                        mPresenter.queryCurrentCity(mCurInLocation.latitude, mCurInLocation.longitude);
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation, 16));
                    }
                    LogUtils.d("NetBusHomeActivity", "onLocationChanged: 高德定位设置本地经纬度" + mCurInLocation.toString());
                }
            }
        } else {
            mAMapLocation = null;
            LocationInfo info = new LocationInfo();
            info.errorCode = amapLocation.getErrorCode();
            info.errorInfo = amapLocation.getErrorInfo();
            // With location failing, the map-loaded path is forced so route planning can still
            // start from the fallback position.
            if (!isMapLoaddingFinsh) {
                onMapLoadedfinish();
            }
            String mes = "errorCode = " + amapLocation.getErrorCode() + " " + amapLocation.getErrorInfo();
            LogUtils.d("NetBusHomeActivity", "onLocationChanged: " + mes);
            uploadMonitorLog("定位失败", mes);
        }
    }

    /**
     * With a null location, it seeds mCurInLocation and mCondition from the app-wide position, but
     * only if nothing is stored yet. Otherwise it overwrites both with the fix and publishes the
     * fix as the app-wide position.
     */
    private void setCongitLatLng(AMapLocation amapLocation) {
        if (amapLocation == null) {
            LatLng latLng = App.getInstance().getLatLng();
            if (latLng != null && mCurInLocation == null) {
                mCurInLocation = latLng;
                mCondition.lat = latLng.latitude;
                mCondition.lng = latLng.longitude;
            }
            return;
        }
        mCurInLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        mCondition.lat = amapLocation.getLatitude();
        mCondition.lng = amapLocation.getLongitude();
        App.getInstance().setLatLng(mCurInLocation);
    }

    @Override
    protected void processMessage(Message msg) {
        super.processMessage(msg);
        // 定时位置检测
        if (msg.what == 10000) {
            if (mAMapLocation != null) {
                sendLocation(mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAltitude(),
                        mAMapLocation.getBearing(), mAMapLocation.getSpeed(), mAMapLocation.getAccuracy(), "location");
            }
            sendLocationCheck();
        }
    }

    /**
     * Time in milliseconds of the last accepted upload in sendLocation.
     */
    private long mCur;
    /**
     * Remaining route distance from the latest onNaviInfoUpdate. It is attached to every upload.
     */
    private int mPathRetainDistance;
    private LatLng mPosition;
    /**
     * Last stored position, written by setCongitLatLng and the map-load fallback. It is used for
     * camera moves, the stop-time upload and the retry start point.
     */
    private LatLng mCurInLocation;

    /**
     * Handles navigator fixes. The route overlay is updated on every fix. Everything else runs at
     * most once per second: fixes at 0, 400 and 1100 ms are processed at 0 and 1100 only. While
     * guiding, each processed fix is uploaded as "navigation". At most every five seconds it also
     * refreshes mRouteBody's speed, heading and position and starts an asynchronous route search
     * from here.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        // 更新自车位置
        if (mRouteOverLay != null) {
            mRouteOverLay.updatePolyline(aMapNaviLocation);
        }
        long cur = System.currentTimeMillis();
        if (cur - mDistanceTime < 1000) {
            return;
        }
        mDistanceTime = cur;
        mPosition = new LatLng(aMapNaviLocation.getCoord().getLatitude(),
                aMapNaviLocation.getCoord().getLongitude());
        // The navigator position becomes the app-wide position even when not guiding. onResume's
        // running-order query and StopOrder read it from there.
        App.getInstance().setLatLng(mPosition);
        LogUtils.d("UploadGPSadd", mIsNavi + " 导航  onLocationChanged:  " + aMapNaviLocation.getCoord().getLatitude() + ","
                + aMapNaviLocation.getCoord().getLongitude());
        // 导航时上传经纬度
        if (mIsNavi) {
            sendLocation(aMapNaviLocation.getCoord().getLatitude(), aMapNaviLocation.getCoord().getLongitude(), aMapNaviLocation.getAltitude(),
                    aMapNaviLocation.getBearing(), aMapNaviLocation.getSpeed(), aMapNaviLocation.getAccuracy(), "navigation");
            cancelLocationCheck();
            //更新路线
            if (cur - mOldTime > 5 * 1000) {
                mOldTime = cur;
                if (mRouteBody != null) {
                    mRouteBody.speed = aMapNaviLocation.getSpeed();
                    mRouteBody.angle = aMapNaviLocation.getBearing();
                    mRouteBody.lat = aMapNaviLocation.getCoord().getLatitude();
                    mRouteBody.lng = aMapNaviLocation.getCoord().getLongitude();
                }
                searchRoute(mPosition);
            }
        }
    }

    /**
     * Builds a LocationInfo and queues it for upload. Calls within two seconds of the last
     * accepted one are dropped: calls at 0 s, 1.5 s and 2.1 s send the first and third. Bus fields
     * are added when a carpool user is logged in. Provider, satellite, accuracy, trust and
     * altitude come from the cached SDK fix when one exists; its altitude replaces the altitude
     * argument.
     */
    private void sendLocation(double latitude, double longitude, double altitude, float bearing
            , float speed, float accuracy, String locationSource) {
        long now = System.currentTimeMillis();
        if (now - mCur < 2 * 1000) {
            return;
        }
        mCur = now;
        LocationInfo info = new LocationInfo();
        info.lat = latitude;
        info.lng = longitude;
        info.angle = bearing;
        info.speed = speed;
        info.accuracy = accuracy;
        info.locationSource = locationSource;
        info.altitude = altitude;
        if (App.getInstance().getPlusUser() != null) {
            info.busId = App.getInstance().getPlusUser().busId;
            info.busNo = App.getInstance().getPlusUser().busNo;
            info.bizType = App.getInstance().getPlusUser().bizType;
        }
        if (mAMapLocation != null) {
            info.locationType = mAMapLocation.getLocationType();
            info.gpsProvider = mAMapLocation.getProvider();
            // GPS卫星数
            info.satelliteNum = mAMapLocation.getSatellites();
            info.gpsAccuracyStatus = mAMapLocation.getGpsAccuracyStatus();
            info.gpsAccuracyStatusDesc = info.getGpsAccuracyStatusDesc();
            // 定位可信度
            info.trustedLevel = mAMapLocation.getTrustedLevel();
            info.altitude = mAMapLocation.getAltitude();
        }
        // Carries the last known remaining path distance. Before any navigation info arrives it is
        // 0.
        info.distance = mPathRetainDistance;
        info.timestamp = System.currentTimeMillis();
        info.time = TimeUtil.getTime(info.timestamp);
        // Reaching this point forces the map-loaded path if the map never reported loaded, which
        // also starts route planning.
        if (!isMapLoaddingFinsh) {
            onMapLoadedfinish();
        }
        // 上传经纬度  定位  导航
        NetBusPushClient.getInstance().addLocation(info);
    }

    @Override
    public void onInitNaviFailure() {
        Log.d(TAG, "导航初始化失败: ");
        // Calls initAMapNavi again. It only creates a navigator when the field is null.
        initAMapNavi();
    }

    @Override
    public void onInitNaviSuccess() {
        Log.d(TAG, "导航初始化成功: ");
    }

    /**
     * Shows the current-step distance and next road in the info view and the total remaining
     * distance and time in the line view. It then fills the shared mRouteBody that searchRoute and
     * uploadPolylineRoute send. The arrival time is in epoch seconds: at 1,000,000 ms with 600 s
     * remaining it is 1,000 + 600 = 1,600. The station is the start stop for leg 1 and the end
     * stop for leg 2. It stays "暂无" when the name is empty or the leg is neither.
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
        mNaviInfoView.setDistance(naviinfo.getCurStepRetainDistance());
        mNaviInfoView.setNextRoadName(naviinfo.getNextRoadName());
        mLineView.setRetainInfo(naviinfo.getPathRetainDistance(), naviinfo.getPathRetainTime());
        mPathRetainDistance = naviinfo.getPathRetainDistance();
        if (naviinfo != null) {
            if (mRouteBody == null) {
                mRouteBody = new NetRouteBody();
            }

            mRouteBody.duration = naviinfo.getPathRetainTime();
            mRouteBody.arriveTime = (System.currentTimeMillis() / 1000) + naviinfo.getPathRetainTime();
            mRouteBody.stationName = "暂无";
            //准备上车计算导航
            if (linePlanOrder != null && linePlanOrder.goToStartEnd == 1) {
                if (!TextUtils.isEmpty(linePlanOrder.startStop)) {
                    mRouteBody.stationName = linePlanOrder.startStop;
                    mRouteBody.stationId = linePlanOrder.startStopId;
                }
            } else {
                //完成行程导航
                if (linePlanOrder != null && linePlanOrder.goToStartEnd == 2) {
                    if (!TextUtils.isEmpty(linePlanOrder.endStop)) {
                        mRouteBody.stationName = linePlanOrder.endStop;
                        mRouteBody.stationId = linePlanOrder.endStopId;
                    }
                }
            }
            mRouteBody.distance = mPathRetainDistance;
            if (linePlanOrder!=null){
                mRouteBody.orderNo = linePlanOrder.orderNo;
            }
        }
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
        LogUtils.d("aMapLaneInfo", "aMapLaneInfo = " + aMapLaneInfo.toString());
        mNaviInfoView.setDriveWayView(aMapLaneInfo);
    }

    /**
     * Draws and starts the planned route. It returns without drawing if the map is not ready. If
     * the navigator is missing, it creates one and returns. A result that arrives after stopNavi
     * is consumed by clearing isStopNavi and ignored. Otherwise it builds a RouteOverLay on the
     * navigator's current path with arrows, lights and traffic, and adds it to the map. It then
     * starts guidance and closes the dispatcher dialog. The info view and overview button are
     * shown and the camera zooms to 17.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        Log.d("onCalculateRoute", "onCalculateRouteSuccess: 导航规划成功" + System.currentTimeMillis());

        if (mAMap == null) {
            return;
        }
        if (mAMapNavi == null) {
            initAMapNavi();
            return;
        }
        if (isStopNavi) {
            isStopNavi = false;
            return;
        }
        AMapNaviPath mAMapNaviPath = mAMapNavi.getNaviPath();
        LogUtils.d("AMapNaviPathpsl", "mAMapNavi.getNaviPath();-----" + mAMapNaviPath.getBoundsForPath());

        LogUtils.d("AMapNaviPathpsl", "mDriverMode = " + mDriverMode + " ------getPathid =   "
                + mAMapNaviPath.getPathid() + "   不允许掉头RouteId: ");

        // 绘制规划出的路线
        mRouteOverLay = new RouteOverLay(mAMap, mAMapNaviPath, this);
        mRouteOverLay.setArrowOnRoute(true);
        mRouteOverLay.setLightsVisible(true);
        mRouteOverLay.setNaviArrowVisible(true);
        mRouteOverLay.setTrafficLine(true);
        mRouteOverLay.setAMapNaviPath(mAMapNaviPath);
        mRouteOverLay.addToMap();

        if (mAMapNavi != null) {
            // isEmulator returns false in this class, so guidance starts with real GPS.
            if (isEmulator()) {
                uploadMonitorLog("线路规划成功并开始导航", null);
                mAMapNavi.startNavi(NaviType.EMULATOR);
            } else {
                uploadMonitorLog("线路规划成功并开始导航", null);
                mAMapNavi.startNavi(NaviType.GPS);
            }
            dismissDispatcherDialog();
            mNaviInfoView.setVisibility(View.VISIBLE);
            mOverviewButtonView.setVisibility(View.VISIBLE);
            mAMap.animateCamera(CameraUpdateFactory.zoomTo(17));
        }
    }

    /**
     * Marks guidance as active, which switches uploads to the navigator stream, and hides the tip
     * panel and the permission dialog.
     */
    @Override
    public void onStartNavi(int type) {
        dismissPermissionSettingDialog();
        LogUtils.d("calculateDriveRoute", "onStartNavi  sList = " + sList.toString() + "   eList = " + eList.toString());
        mIsNavi = true;
        mLayoutTip.setVisibility(View.GONE);
    }

    /**
     * Shows a non-cancelable dialog with the error code and description. Confirming re-plans from
     * the current position to the first entry of mLocationInfos when that list is non-empty.
     * Otherwise it finishes the screen with a fade. The error is also logged and uploaded.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        String error = "errorCode = " + aMapCalcRouteResult.getErrorCode() + " : " + aMapCalcRouteResult.getErrorDetail();
        Log.d("onCalculateRoute", "onCalculateRouteSuccess: 导航规划失败" + error);
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.title(null, "提示" + aMapCalcRouteResult.getErrorCode());
        dialog.message(null, aMapCalcRouteResult.getErrorDescription() +
                (ValidateUtils.isNotEmptyList(mLocationInfos) ?
                        "\n导航规划失败,重新导航！" :
                        "\n导航规划失败，请重新启动优点出行！"), false, 1.0f);
        dialog.setCancelable(false);
        //确定并退出
        dialog.positiveButton(null, "好的", new Function1<MaterialDialog, Unit>() {
            @Override
            public Unit invoke(MaterialDialog materialDialog) {
                if (ValidateUtils.isNotEmptyList(mLocationInfos)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The retry starts from mCurInLocation, the last stored position,
                            // rather than the navigator's own start.
                            LocationInfo info = new LocationInfo();
                            info.lat = mCurInLocation.latitude;
                            info.lng = mCurInLocation.longitude;
                            doCalcNavi(mLocationInfos, info);
                        }
                    });
                } else {
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return null;
            }
        });
        dialog.show();
        LogUtils.d("onCalculateRoute", error);
        uploadMonitorLog("导航规划失败", error);
    }

    @Override
    public void onArriveDestination() {
        toastMsg("到达目的地");
        LogUtils.d("calculateDriveRoute", "onArriveDestination  导航结束-------");
        uploadMonitorLog("到达目的地触发到站", "");
        // Both natural arrival and the end of emulated guidance open the arrival screen with the
        // extra true flag. The button and waypoint paths use the two-argument launch.
        NetArrivalActivity.launch(this, linePlanOrder,true);
    }

    @Override
    public void onEndEmulatorNavi() {
        if (isEmulator()) {
            toastMsg("模拟导航结束");
            LogUtils.d("calculateDriveRoute", "onEndEmulatorNavi  模拟导航结束-------");
            uploadMonitorLog("模拟导航结束", "");
        }
        // The arrival screen opens on every emulated-guidance end. Only the toast and logging
        // depend on isEmulator.
        NetArrivalActivity.launch(this, linePlanOrder,true);
    }

    /**
     * Announces and logs the reached waypoint by the navigator's index into mWayPoints. In
     * emulation it pauses the navigator, then opens the arrival screen. With no stored waypoints
     * nothing happens.
     */
    @Override
    public void onArrivedWayPoint(int arrivedIndex) {
        if (ValidateUtils.isNotEmptyList(mWayPoints)) {
            LocationInfo info = mWayPoints.get(arrivedIndex);
            speakText("到达" + info.stationName);
            LogUtils.d("calculateDriveRoute", "onArrivedWayPoint  到达途经点触发到站-------  " + arrivedIndex);
            uploadMonitorLog("到达途经点触发到站" + info.stationName, "");
            if (isEmulator()) {
                mAMapNavi.pauseNavi();
            }
            NetArrivalActivity.launch(this, linePlanOrder);
        }
    }

    /**
     * The reference is cleared only when the dialog was showing. A built but hidden dialog stays
     * referenced and is reused by showEmptyDispatcherDialog.
     */
    private void dismissDispatcherDialog() {
        if (mDispatcherDialog != null) {
            if (mDispatcherDialog.getDialog().isShowing()) {
                mDispatcherDialog.getDialog().dismiss();
                mDispatcherDialog = null;
            }
        }
    }

    private long mOldTime = 0;
    private long mDistanceTime = 0;
    private boolean isFirstLocation = true;
    private DistanceSearch mDistanceSearch;

    /**
     * Drives a ten-step countdown dialog suggesting a station when there are no orders. With count
     * at 10 or more it closes the dialog. The first call with a non-null plan builds, shows and
     * speaks it; a null plan builds nothing. Later calls update the station and speech if given
     * and redraw the countdown. For count 3 the text shows 7.
     */
    public void showEmptyDispatcherDialog(LinePlan plan, int count) {
        int dismissTime = 10 - count;
        if (dismissTime <= 0) {
            dismissDispatcherDialog();
        } else {
            if (mDispatcherDialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_smallbus_empty_dispatcher, null);
                mCloseView = view.findViewById(R.id.ic_close);
                mCloseView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissDispatcherDialog();
                    }
                });
                mStationNameView = view.findViewById(R.id.tv_empty_station);
                if (plan != null) {
                    String stationName = plan.stationName;
                    mStationNameView.setText(stationName);
                    SystemTTS.getInstance(this).SpeakText("当前暂无订单，建议您前往站点 " + stationName);
                    mCountDownView = view.findViewById(R.id.tv_empty_count_down);
                    mDispatcherDialog = new CenterDialog.Builder(this)
                            .contentView(view)
                            .cancelable(false)
                            .build();
                    mDispatcherDialog.getDialog().show();
                }
            } else {
                if (plan != null) {
                    if (mStationNameView != null) {
                        String stationName = plan.stationName;
                        mStationNameView.setText(stationName);
                        SystemTTS.getInstance(this).SpeakText("当前暂无订单，建议您前往站点 " + stationName);
                    }
                }
                SpannableString s = new SpannableString("本弹框 " + dismissTime + "″ 后消失");
                // The span starts at index 4, just after the three characters and the space, and
                // covers the digits plus the following ″ mark. For 7 that is [4, 6); for 10 it is
                // [4, 7). Colour and size use the same range.
                s.setSpan(new ForegroundColorSpan(ColorUtils.getFontRed()), 4, String.valueOf(dismissTime).length() + 4 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new AbsoluteSizeSpan(20, true), 4, String.valueOf(dismissTime).length() + 4 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (mCountDownView != null) {
                    mCountDownView.setText(s);
                }
            }
        }
    }

    /**
     * 根据新的位置计算线路
     *
     * @param location 当前位置
     */
    private void searchRoute(LatLng location) {
        LogUtils.d("AMapNavitt", " searchRoute   getNaviPath = " + (mAMapNavi == null ? "--" : AMapNavi.isNaviStarted()));
        // Both stop latitudes must be set, even though only one is used for the current leg.
        if (linePlanOrder == null || linePlanOrder.startStopLat == 0 || linePlanOrder.endStopLat == 0 || location.latitude == 0 || location.longitude == 0) {
            return;
        }
        LatLonPoint startLatLonPoint = new LatLonPoint(location.latitude, location.longitude);
        //准备上车计算导航
        LatLonPoint endLatLonPoint;
        if (linePlanOrder.goToStartEnd == 1) {//接乘客
            endLatLonPoint = new LatLonPoint(linePlanOrder.startStopLat, linePlanOrder.startStopLng);
        } else {
            //完成行程导航
            endLatLonPoint = new LatLonPoint(linePlanOrder.endStopLat, linePlanOrder.endStopLng);
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLonPoint, endLatLonPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                0,
                null, null, null);
        // stopNavi sets the field to null, so the first search after each stop rebuilds the
        // searcher and its listener.
        if (mRouteSearch == null) {
            setONRouteSearchLisent();
        }
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Creates the shared searcher on the application context. Only driving results matter here:
     * they are passed to uploadPolylineRoute, and the other result types are just logged. A
     * construction failure is printed and leaves mRouteSearch null.
     */
    private void setONRouteSearchLisent() {
        try {
            mRouteSearch = new RouteSearch(App.getInstance().getApplicationContext());
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                    LogUtils.d("setONRouteSearchLisent", "----+onBusRouteSearched");
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    LogUtils.d("setONRouteSearchLisent", "----+onDriveRouteSearched");
                    uploadPolylineRoute(driveRouteResult);

                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                    LogUtils.d("setONRouteSearchLisent", "----+onWalkRouteSearched");

                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                    LogUtils.d("setONRouteSearchLisent", "----+onRideRouteSearched");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens the first path's steps into one coordinate list and stores it as the route body's
     * tracing string. It wraps that body, with the carpool bus number when the login user has one,
     * and sends it through the presenter. It returns early on a null result, no paths, or no route
     * body yet. The route body is first created by onNaviInfoUpdate.
     */
    private void uploadPolylineRoute(DriveRouteResult result) {
        if (result == null) {
            return;
        }
        if (result.getPaths().isEmpty()) {
            return;
        }
        if (mRouteBody == null) {
            return;
        }
        List<DriveStep> steps = result.getPaths().get(0).getSteps();
        List<LatLonPoint> polylineList = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++) {
            polylineList.addAll(steps.get(i).getPolyline());
        }
        mRouteBody.tracingPoint = getRountPoint(polylineList);
        if (mNetRouteBodyWrap == null) {
            mNetRouteBodyWrap = new NetRouteBodyWrap();
        }
        User user = App.getInstance().getLoginUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.carpoolBusNo)){
                mNetRouteBodyWrap.busNo = user.carpoolBusNo;
            }
        }
        // A new one-item list is made on each upload, so the reused wrapper never carries bodies
        // from earlier uploads.
        mNetRouteBodyWrap.orderList = new ArrayList<>();
        mNetRouteBodyWrap.orderList.add(mRouteBody);
        mPresenter.uploadRoutePredict(mNetRouteBodyWrap);
        polylineList.clear();
    }

    /**
     * Reused across uploads. Only its bus number and order list are written here.
     */
    private NetRouteBodyWrap mNetRouteBodyWrap;
    /**
     * Shared state. onNaviInfoUpdate writes timing, station and distance; onLocationChange writes
     * motion and position; uploadPolylineRoute adds the polyline and sends it.
     */
    private NetRouteBody mRouteBody;

    /**
     * Serialises points as longitude,latitude pairs joined by semicolons, with no trailing
     * separator. Points (lng 1.5, lat 2.5) and (lng 3.5, lat 4.5) give "1.5,2.5;3.5,4.5". An empty
     * list gives an empty string.
     */
    private String getRountPoint(List<LatLonPoint> polylineList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < polylineList.size(); i++) {
            LatLonPoint point = polylineList.get(i);
            builder.append(point.getLongitude());
            builder.append(",");
            builder.append(point.getLatitude());
            if (i < polylineList.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * 规划导航路线，终点为第一个途经点
     *
     * @param wayPoints  途经点
     * @param startPoint 起点，为空时从当前位置出发
     */
    private void doCalcNavi(List<LocationInfo> wayPoints, LocationInfo startPoint) {
        if (mAMapNavi == null) {
            initAMapNavi();
        }
        doStopNavi();
        if (wayPoints != null && wayPoints.size() > 0) {
            mWayPoints.clear();
            mWayPoints.addAll(wayPoints);
            //终点规划
            LocationInfo info1 = wayPoints.get(0);
            NaviLatLng npoint1 = new NaviLatLng(info1.lat, info1.lng);
            eList.clear();
            eList.add(npoint1);
            isStopNavi=false;
            if (startPoint != null) {
                //起点规划
                sList.clear();
                sList.add(new NaviLatLng(startPoint.lat, startPoint.lng));
                LogUtils.d("calculateDriveRoute", "calculateDriveRoute  sList = " + sList.toString() + "   eList = " + eList.toString());
                mAMapNavi.calculateDriveRoute(sList, eList, new ArrayList<NaviLatLng>(),
                        strategy);
            } else {
                LogUtils.d("calculateDriveRoute", "calculateDriveRoute = " + eList.toString());
                //终点规划
                mAMapNavi.calculateDriveRoute(eList, new ArrayList<NaviLatLng>(),
                        strategy);
            }
        }
    }

    /**
     * Stops guidance, then re-runs the settings check, which restarts location updates. Both
     * planning entry points call it before starting a new calculation.
     */
    private void doStopNavi() {
        stopNavi();
        requestLocation();
    }

    /**
     * Removes and destroys the drawn route overlay. Setting it to null stops onLocationChange from
     * updating it.
     */
    private void clearMap() {
        if (mRouteOverLay != null) {
            mRouteOverLay.removeFromMap();
            mRouteOverLay.destroy();
            mRouteOverLay = null;
        }
    }

    /**
     * Set by stopNavi and cleared either by a planning call or by onCalculateRouteSuccess, which
     * drops one result while it is set.
     */
    private boolean isStopNavi=false;
    /**
     * Common teardown for guidance. It clears the guiding flags and detaches and drops the route
     * searcher so pending polyline results are ignored. It hides the info view and overview
     * button, stops the navigator, and removes the overlay and markers. Last, it uploads the
     * stored position once; that upload is still subject to the two-second throttle and carries
     * zero heading, speed and accuracy.
     */
    private void stopNavi() {
        mIsNavi = false;
        isStopNavi=true;
        if (mRouteSearch != null) {
            mRouteSearch.setRouteSearchListener(null);
            mRouteSearch = null;
        }
        mNaviInfoView.setVisibility(View.GONE);
        mOverviewButtonView.setVisibility(View.GONE);
        if (mAMapNavi != null) {
            LogUtils.d("stopNavi", "-------");
            mAMapNavi.stopNavi();
        }
        clearMap();
        destoryMarker();
        if (mCurInLocation != null) {
            // 停止导航时上传一次位置
            sendLocation(mCurInLocation.latitude, mCurInLocation.longitude, 0, 0, 0, 0, "location");
        }
    }

    /**
     * Markers added by addMarkers. destoryMarker empties it, so at most one marker exists at a
     * time.
     */
    private List<Marker> markers = new ArrayList<>();

    private void destoryMarker() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * 添加Marker
     *
     * @param aMap   地图
     * @param latLng 位置
     * @param title  title
     */
    protected void addMarkers(AMap aMap, LatLng latLng, String title) {
        destoryMarker();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // Marker不可拖拽
        markerOptions.draggable(false);
        markerOptions.zIndex(100);
        if (TextUtils.isEmpty(title)) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_off_station));
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_marker, mMainLayout, false);
            TextView textView = view.findViewById(R.id.tv_desc);
            textView.setText(title);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            markerOptions.icon(bitmap);
        }
        Marker marker = aMap.addMarker(markerOptions);
        markers.add(marker);
    }

    @Override
    public void showError(String msg) {
        // Closes any progress dialog, then toasts the message if it is not empty.
        dismissProcessDialog();
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg);
        }
    }

    /**
     * Receives the city lookup started by the first location fix. The city is stored on the app
     * and under "key_city" before the fare query uses it.
     */
    @Override
    public void showCurrentCity(OperationCity city) {
        App.getInstance().setCity(city);
        DBUtils.write("key_city", city);
        queryCalFare(city);
    }

    /**
     * 查询预计价格
     *
     * @param city 当前城市
     */
    private void queryCalFare(OperationCity city) {
        LogUtils.d("queryCalFare", city == null ? "---- city is null" : city.toString());
        if (city == null) {
            return;
        }
        if (linePlanOrder != null && linePlanOrder.goToStartEnd == 2) {
            FareBody body = new FareBody();
            body.orderNo = linePlanOrder.orderNo;
            body.cityId = city.cityId;
            mPresenter.queryCalFare(body);
        }
    }

    /**
     * Shows the fare panel with the returned fare, except for orders whose carType is 1.
     */
    @Override
    public void onCalFareSuccess(NetCalFareBean bean) {
        if (bean != null) {
            if (linePlanOrder != null) {
                if (linePlanOrder.carType != 1) {
                    mMoneyLyView.setVisibility(View.VISIBLE);
                    mMoneyTv.setText("" + bean.fare);
                }
            }
        }
    }

    @Override
    public void onPassengerSuccess(NetPassengerResultBean bean) {
        mLineView.updatePassengerInfo(bean);
    }

    /**
     * Reached after StopOrder succeeds. It closes the progress dialog, confirms, and hides the
     * stop button so it cannot be sent twice.
     */
    @Override
    public void updateRunStatusSuccess(int status, boolean isForceSignState) {
        dismissProcessDialog();
        LogUtils.d("api_http", "---status = " + status);
        showToast("操作成功！");
        mStopAcceptOderView.setVisibility(View.GONE);
    }

    /**
     * Sends run status 0 with the app-wide position and client id after the confirmation dialog.
     * Success and failure come back through updateRunStatusSuccess and updateRunStatusFailure.
     */
    private void StopOrder() {
        showProcessDialog(true);
        RunStatusBody body = new RunStatusBody();
        LatLng latLng = App.getInstance().getLatLng();
        body.lat = latLng.latitude;
        body.lng = latLng.longitude;
        body.appDriverId = App.getInstance().getClientId();
        body.toStatus = 0;
        mPresenter.updateRunStatus(body);
    }

    @Override
    public void updateRunStatusFailure(int status, String msg) {
        dismissProcessDialog();
        showToast(msg);
    }


    /**
     * A refreshed order replaces the current one, updates the station names, re-plans the route
     * and re-queries the fare. A null order finishes the screen.
     */
    @Override
    public void onRunningOrderSuccess(NetRunningOrderBean order) {
        if (order != null) {
            linePlanOrder = order;
            mLineView.setStationName(linePlanOrder);
            starCalcNavi();
            queryCalFare(App.getInstance().getCity());
        } else {
            finish();
        }
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int code) {

    }

    /**
     * The screen closes when the running order cannot be loaded.
     */
    @Override
    public void onRunningOrderFail() {
        finish();
    }

    /**
     * Called through the next-station listener set in onCreate. It opens the station screen for
     * the current order.
     */
    @Override
    public void showStation() {
        NetStationActivity.launch(this, linePlanOrder);
    }

    /**
     * Events are passed to the base class first. Event type 92501 finishes this screen.
     */
    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        int type = event.getType();
        LogUtils.d("doNotify", "type = " + type);
        if (type == 92501) {
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.netbus_activity_main_ui;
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
     * Always false, so guidance starts with NaviType.GPS and the emulator-only branches in the
     * arrival callbacks never run.
     */
    public boolean isEmulator() {
        return false;
    }
}
