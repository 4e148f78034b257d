/*
 * Runs the driver's main screen: it shows the current line plan, navigates to the next station,
 * reports the vehicle position and reacts to push events. Presenter results arrive in
 * showLineSuccess, which passes the plan to setLinePlan; a driving plan goes to reCalcNavi, whose
 * route callback onCalculateRouteSuccess draws the route and starts guidance, while stopNavi and
 * setPrepareView take the screen back down. Positions come from the location client, the map's own
 * location layer and the navigator, and every report is sent through the once-per-second gate in
 * sendLocation. The map and navigator exist only after the delayed setup in initData, and
 * onDestroy releases them.
 */
package com.dalnolia.pingche.module.airport;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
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
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.service.DaemonJobService;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.base.DialogActivity;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.Passenger;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.sydefen.bus.driver.bean.apibean.PushNotification;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.dialog.ShowPassengerDialog;
import com.dalnolia.pingche.dialog.ShowStationDialog;
import com.dalnolia.pingche.module.airport.view.HeaderView;
import com.dalnolia.pingche.module.airport.view.LineView;
import com.dalnolia.pingche.module.airport.view.StatusView;
import com.dalnolia.pingche.module.enums.LinePlanEnum;
import com.dalnolia.pingche.module.listener.IClientListener;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.adapter.ReasonAdapter;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.SignalView;
import com.dalnolia.pingche.module.tts.SoundUtils;
import com.dalnolia.pingche.module.user.UserInfoActivity;
import com.dalnolia.pingche.network.statistic.MonitorBody;
import com.dalnolia.pingche.push.PushClient;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts at once as the presenter's view, as the listener for the status, header and line views, as
 * the distance-search callback, and as the navigator listener that is registered on AMapNavi
 * during the delayed setup. Most callbacks read or change the same fields (mLinePlan, mCondition,
 * mIsNavi, mLocationInfos), so the order in which they fire decides what the screen shows.
 */
public class AirportHomeActivity extends AppLocationActivity<AirportHomeContract.IAirportHomeView,
        AirportHomeContract.IAirportHomePresenter> implements AirportHomeContract.IAirportHomeView,
        IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener, IClientListener,
        AMap.OnMyLocationChangeListener {

    /**
     * Log tag used by processMessage and by the clearMap trace.
     */
    private static final String TAG = "AirportDriver";
    /**
     * Set to null in onDestroy, which is why the delayed setup runnable checks it before using it.
     */
    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.header_view)
    HeaderView mHeaderView;
    @BindView(R.id.layout_header)
    RelativeLayout mUserView;
    @BindView(R.id.no_order_view)
    TextView mNoOrderView;
    @BindView(R.id.line_view)
    LineView mLineView;
    @BindView(R.id.iv_cur_location)
    TextView mCurLocationView;
    /**
     * Null until the delayed setup in initData has run, and null again after onDestroy.
     */
    private AMap mAMap;

    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.id.zoom_intersection_view)
    ZoomInIntersectionView mZoomInIntersectionView;
    @BindView(R.id.navi_info_view)
    NaviView mNaviInfoView;
    /**
     * Taken from the AMapNavi singleton during the delayed setup; onDestroy removes this listener,
     * stops guidance and destroys the singleton.
     */
    private AMapNavi mAMapNavi;
    @BindView(R.id.tv_mode_change)
    TextView mModeChangedView;
    @BindView(R.id.tv_status)
    TextView mLineStatusView;
    @BindView(R.id.overview_button_view)
    TextView mOverviewButtonView;
    @BindView(R.id.arrival_button_view)
    TextView mArrivalButtonView;
    private long mBackTime;
    @BindView(R.id.signal_view)
    SignalView mSignalView;
    /**
     * Route strategy passed to every calculateDriveRoute and reCalculateRoute call in this class.
     */
    private final static int strategy = 10;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    /**
     * Latest plan received from the presenter. It is cleared when the screen returns to the
     * prepare state, and while set it supplies linePlanId to location reports and the text of the
     * arrival dialog.
     */
    private LinePlan mLinePlan;

    /**
     * Maps a status code to the label and selected state of the status badge: 0 means resting and
     * is unselected, while 1 and 2 are both selected. Any other value leaves the badge as it is.
     * Code 1 is used for the waiting, departure and driving plans and after stopNavi, and code 2
     * only once a route has been calculated.
     */
    private void setLineStatusView(int status) {
        switch (status) {
            case 0:
                mLineStatusView.setSelected(false);
                mLineStatusView.setText("休息中");
                break;
            case 1:
                mLineStatusView.setSelected(true);
                mLineStatusView.setText("营运中，等待接单");
                break;
            case 2:
                mLineStatusView.setSelected(true);
                mLineStatusView.setText("营运中");
                break;
            default:
                break;
        }
    }

    @Override
    protected AirportHomeContract.IAirportHomePresenter initPresenter() {
        return new AirportHomePresenter(mLifecycleProvider, getHandler());
    }

    /**
     * Emulator speed given to the navigator. It starts at 120 and is replaced by the stored
     * "key_speed" value in onCreate.
     */
    private int SPEED = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the delayed setup and before any reCalcNavi call, since both pass SPEED to
        // the navigator.
        SPEED = DBUtils.read("key_speed", 120);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
        // The status and header views get the same presenter and the same mCondition object, so
        // fields written to the condition here (lat, lng, linePlanId, startTime, countDownType,
        // reasonId, quitType) are what those views and the presenter read.
        mStatusView.init(this, mPresenter, mCondition);
        mStatusView.setStatusListener(this);
        mHeaderView.init(this, mPresenter, mCondition);
        mHeaderView.setListener(this);
        mHeaderView.setClientListener(this);
        mLineView.setClientListener(this);
        mLineView.setListener(this);
        // Start-up requests: an update check, plan polling that keeps running until
        // disposablePoolingQuery is called, and the service area query answered in
        // showQueryServiceAreaSuccess.
        mPresenter.checkUpdate();
        mPresenter.pooling(mCondition);
        mPresenter.queryServiceArea();
        // Opens the push connection whose events return through doNotify; quit() destroys it
        // again.
        PushClient.getInstance().connect();
        SystemTTS.getInstance(this);
        SoundUtils.getInstance(this);
        setLineStatusView(0);
        initDistanceQuery();
    }

    /**
     * Filter for new-order pushes (event 3000): a push whose positive sequenceNum is not above
     * this value is ignored. Reset in setPrepareView and stopNavi.
     */
    private long mStartSequenceNum;
    /**
     * Filter for line-update pushes (event 3001), kept apart from mStartSequenceNum; reset only in
     * setPrepareView and by the event itself.
     */
    private long mSequenceNum;

    /**
     * Route list of the plan being driven. It is kept so that the delayed setup and the mode
     * switch can recalculate, and stopNavi clears it.
     */
    private List<LocationInfo> mLocationInfos;

    /**
     * If the DistanceSearch constructor throws, mDistanceSearch stays null and onLocationChange
     * skips the 200 m distance queries because of its null check.
     */
    private void initDistanceQuery() {
        try {
            mDistanceSearch = new DistanceSearch(this);
            mDistanceSearch.setDistanceSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The driver's name is shown only when a logged-in user is present; otherwise the label
        // keeps its layout text.
        CarpoolUser pUser = App.getInstance().getPlusUser();
        if (pUser != null) {
            mName.setText(pUser.name + "（司机）");
        }
        // The map view must get onCreate with the saved state before its map or options are used,
        // which is why the delayed setup comes after this call.
        mAMapNaviView.onCreate(savedInstanceState);
        // Map and navigator setup runs 1 s after creation. Until this runnable has run, mAMap and
        // mAMapNavi are null, and code that uses them without a check, such as drawServiceArea,
        // depends on that delay having passed.
        mAMapNaviView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity can be destroyed within the one-second delay, and onDestroy sets
                // the view to null.
                if (mAMapNaviView == null) {
                    return;
                }
                AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
                options.setModeCrossDisplayShow(true);
                options.setRealCrossDisplayShow(true);
                options.setCrossLocation(new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0));
                options.setTrafficBarEnabled(false);
                options.setTrafficLayerEnabled(true);
                options.setCameraBubbleShow(false);
                options.setRouteListButtonShow(false);
                options.setSettingMenuEnabled(false);
                options.setScreenAlwaysBright(true);
                options.setCameraInfoUpdateEnabled(true);
                options.setAutoNaviViewNightMode(true);
                // The navigator must not draw its own route, because onCalculateRouteSuccess draws
                // one with RouteOverLay and clearMap removes it again.
                options.setAutoDrawRoute(false);
                options.setLeaderLineEnabled(Color.RED);
                options.setWayPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_off_station));
                options.setAutoChangeZoom(true);
                // The built-in navigation layout is hidden; distance, next road and lanes are
                // shown in mNaviInfoView and mLineView from onNaviInfoUpdate and showLaneInfo.
                options.setLayoutVisible(false);
                RouteOverlayOptions routeOverlayOptions = new RouteOverlayOptions();
                routeOverlayOptions.setOnRouteCameShow(true);
                routeOverlayOptions.setTurnArrowIs3D(true);
                options.setRouteOverlayOptions(routeOverlayOptions);
                mAMapNaviView.setViewOptions(options);
                mAMapNaviView.setLazyZoomInIntersectionView(mZoomInIntersectionView);
                mNaviInfoView.setNaviView(mAMapNaviView);
                mAMapNaviView.setNaviMode(0);
                mAMapNaviView.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {

                            case MotionEvent.ACTION_UP:
                                // resume the locked navigation view 3s after the user stops touching the map
                                getHandler().removeCallbacks(mResumeNavi);
                                getHandler().postDelayed(mResumeNavi, 3000);
                                break;
                        }
                    }
                });
                // The first point at which mAMap is non-null; code that uses the map without a
                // check depends on having reached here.
                mAMap = mAMapNaviView.getMap();
                mAMap.getUiSettings().setRotateGesturesEnabled(false);
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                // Fill and stroke are fully transparent (alpha 0), so only the location icon is
                // drawn and not the accuracy circle.
                myLocationStyle.radiusFillColor(0x00FFFFFF);
                myLocationStyle.strokeColor(0x00FFFFFF);
                myLocationStyle.myLocationType(2);
                myLocationStyle.showMyLocation(true);
                // The location layer refreshes every 1000 ms, and each refresh calls
                // onMyLocationChange.
                myLocationStyle.interval(1000);
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location_circle));
                mAMap.setMyLocationStyle(myLocationStyle);
                // Fixed start camera at zoom 18, used until the driver presses the locate button
                // or guidance moves the camera.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.543672, 114.059616), 18));
                mAMap.setMyLocationEnabled(true);
                mAMap.setOnMyLocationChangeListener(AirportHomeActivity.this);
                mAMap.setOnCameraChangeListener(AirportHomeActivity.this);

                try {
                    // AMapNavi is a process-wide singleton; the listener added here is removed in
                    // onDestroy before AMapNavi.destroy.
                    mAMapNavi = AMapNavi.getInstance(getApplicationContext());
                    mAMapNavi.addAMapNaviListener(AirportHomeActivity.this);
                } catch (com.amap.api.maps.AMapException e) {
                    e.printStackTrace();
                }

                mAMapNavi.setEmulatorNaviSpeed(SPEED);
                // A driving plan that arrived during the first second left its route in
                // mLocationInfos while reCalcNavi returned early on a null navigator, so the route
                // is calculated here instead.
                if (mLocationInfos != null) {
                    reCalcNavi(mLocationInfos);
                }
            }
        }, 1000);
        // Location permission is checked first; requestLocation below then either starts the
        // location client or asks the driver to turn on GPS.
        requestLocationWithCheck();
        showWriteStorageWithCheck();
    }

    @Override
    public void showWriteStorage() {
    }

    /**
     * Called with false when guidance starts and with true when it stops; nothing happens before
     * the map setup or when the map has no style.
     */
    private void showMyLocation(boolean show) {
        if (mAMap != null && mAMap.getMyLocationStyle() != null) {
            mAMap.getMyLocationStyle().showMyLocation(show);
        }
    }

    /**
     * Latest successful fix from the location client. It is used to recentre the map and for the
     * immediate reports that send zero bearing, speed and accuracy.
     */
    private LatLng mCurInLocation;

    @OnClick({R.id.stop_button_view,
            R.id.arrival_button_view,
            R.id.overview_button_view,
            R.id.tv_mode_change,
            R.id.iv_cur_location,
            R.id.avator
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cur_location:
                // Before the first successful fix the locate button does nothing.
                if (mCurInLocation != null) {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation, 18));
                }
                break;
            case R.id.avator:
                UserInfoActivity.launch(this);
                break;
            case R.id.arrival_button_view:
                showNextStationDialog(null, true);
                break;
            case R.id.overview_button_view:
                // The button's own label holds the state: while it shows the overview label the
                // press switches to the overview, and otherwise it returns to the locked follow
                // view.
                if (mOverviewButtonView.getText().equals("全览")) {
                    mOverviewButtonView.setText("导航");
                    mAMapNaviView.displayOverview();
                } else {
                    mOverviewButtonView.setText("全览");
                    mAMapNaviView.recoverLockMode();
                }
                break;
            case R.id.stop_button_view:
                showQuitDialog();
                break;
            case R.id.tv_mode_change:
                // The mode switch is ignored unless guidance is running (mIsNavi).
                if (!mIsNavi) {
                    break;
                }
                String title = mModeChangedView.getText().toString();
                // Toggles the label and mIsEmulator; switching to real-time also asks the
                // navigator to recalculate.
                if (title.equals("实时导航")) {
                    mModeChangedView.setText("模拟导航");
                    mIsEmulator = true;
                } else if (title.equals("模拟导航")) {
                    mModeChangedView.setText("实时导航");
                    mIsEmulator = false;
                    mAMapNavi.reCalculateRoute(strategy);
                }
                // Only the navigator is stopped here, not this class's stopNavi, so mLocationInfos
                // is kept and mNaviRunnable can recalculate from it.
                mAMapNavi.stopNavi();
                getHandler().sendAction(mNaviRunnable);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Background jobs are available only from API 21, so the daemon job is not started on
        // older devices.
        if (Build.VERSION.SDK_INT >= 21) {
            DaemonJobService.startJob(this);
        }
    }

    @Override
    protected void requestLocation() {
        // With location services off, a dialog asks to enable GPS instead of starting the location
        // client.
        if (SystemUtil.isLocationEnable(this)) {
            activate();
        } else {
            showOpenGpsDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view has to receive onResume, onPause, onSaveInstanceState and onDestroy from
        // the activity, as forwarded in these callbacks.
        mAMapNaviView.onResume();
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
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop location, close push, remove station markers, destroy the map view,
        // detach the listener, then stop and destroy the navigator.
        deactivate();
        mIsReady = false;
        quit();
        for (Marker marker : markers) {
            marker.destroy();
        }
        markers.clear();
        mAMapNaviView.onDestroy();
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
        }
        // mAMapNavi is still set at this point, so stopNavi stops guidance before AMapNavi.destroy
        // below; stopNavi also sends a last position report if a fix exists.
        stopNavi();
        AMapNavi.destroy();
        // Setting these to null makes a still-pending setup runnable return early and makes
        // mResumeNavi do nothing.
        mAMap = null;
        mAMapNaviView = null;
        mAMapNavi = null;
        SystemTTS.getInstance(this).destroy();
        SoundUtils.getInstance(this).destroy();
        if (mZoomInIntersectionView != null) {
            mZoomInIntersectionView.recycleResource();
        }
        // Polling is ended before super.onDestroy so no query result reaches a destroyed screen.
        mPresenter.disposablePoolingQuery();
        super.onDestroy();
    }

    /**
     * The back key is consumed without calling super, so it never closes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_airport_main_ui;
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
     * Triggered from the status view; the presenter's answer comes back through callbacks such as
     * showLineSuccess or showReadyFailed.
     */
    @Override
    public void onPrepare() {
        showProcessDialog();
        mPresenter.ready(mCondition);
    }

    @Override
    public void onDeparture() {
        Log.d("lgq", "onDeparture: ");
        LogUtils.info("click", 0, " onDeparture");
        // Pending presenter work is discarded before start is sent.
        mPresenter.disposable();
        showProcessDialog();
        mPresenter.start(mCondition);
    }

    @Override
    public void showCountDown(long millisUntilFinished, String value) {
        mStatusView.setCountDownView(value);
        // When the countdown reaches zero or below, the start request is sent automatically, as in
        // onDeparture, and polling is also stopped.
        if (millisUntilFinished <= 0) {
            LogUtils.info("click", 0, " showCountDown");
            mPresenter.disposable();
            mPresenter.disposablePoolingQuery();
            showProcessDialog();
            mPresenter.start(mCondition);
        }
    }

    @Override
    public void showStartFailed(String msg, int code) {
        LogUtils.info("click", code, " showStartFailed");
        toastMsg(msg);
        // Polling is resumed after a failed start.
        mPresenter.pooling(mCondition);
        // For error code 100018 the countdown is started again with countDownType 2 before the
        // departure view is shown.
        if (code == 100018) {
            mCondition.countDownType = 2;
            mPresenter.countDown(mCondition);
        }
        mStatusView.switchDepartureView();
        dismissProcessDialog();
    }

    /**
     * Puts the screen back to the state before a line is ready: polling resumes, both sequence
     * filters and the plan are reset, the line panels and buttons are hidden, and an open arrival
     * dialog is closed. It does not stop guidance; callers that need that call stopNavi first.
     */
    private void setPrepareView() {
        mPresenter.pooling(mCondition);
        mStartSequenceNum = 0;
        mSequenceNum = 0;
        setLineStatusView(0);
        mLinePlan = null;
        mHeaderView.setVisibility(View.GONE);
        mNoOrderView.setVisibility(View.GONE);
        mLineView.setVisibility(View.GONE);
        mOverviewButtonView.setVisibility(View.GONE);
        mArrivalButtonView.setVisibility(View.GONE);
        mStatusView.switchPrepareView();
        if (mNextStationTipDialog != null) {
            mNextStationTipDialog.getDialog().dismiss();
        }
    }

    /**
     * Posted after a map touch; mAMapNavi is null before the setup and after onDestroy, so the
     * runnable does nothing then.
     */
    private Runnable mResumeNavi = new Runnable() {
        @Override
        public void run() {
            if (mAMapNavi != null) {
                mAMapNaviView.recoverLockMode();
            }
        }
    };

    @Override
    public void showLineSuccess(LinePlan linePlan, int type, int code) {
        dismissProcessDialog();
        dismissNextStationDialog();
        // Codes 10035 and 10037 reset the screen exactly like TYPE_STOP and return before the plan
        // is applied.
        if (code == 10035) {
            mPresenter.disposable();
            mIsReady = false;
            mLinePlan = null;
            // stopNavi sets mIsReady back to true, so after this branch and the TYPE_STOP branch
            // the flag ends up true.
            stopNavi();
            mLineView.setLineInfo(null);
            setPrepareView();
            return;
        }
        if (code == 10037) {
            mPresenter.disposable();
            mIsReady = false;
            mLinePlan = null;
            stopNavi();
            mLineView.setLineInfo(null);
            setPrepareView();
            return;
        }

        // Set before the type dispatch, so each type except the stop paths finishes with clearMap.
        mIsReady = true;
        // A null plan keeps the previous mLinePlan and condition; setLinePlan ignores null.
        if (linePlan != null) {
            mLinePlan = linePlan;
            mHeaderView.setHeaderInfo(mLinePlan);
            mLineView.updatePassengerInfo(mLinePlan);
            // The condition carries linePlanId and startTime into later presenter calls.
            mCondition.linePlanId = mLinePlan.linePlanId;
            mCondition.startTime = linePlan.startTime;
        }

        // TYPE_QUERY
        if (type == 5) {
            setLinePlan(linePlan);
            Log.d("lgq", "showLineSuccess: TYPE_QUERY");
            LogUtils.info("click", 1, "TYPE_QUERY");
        }
        // TYPE_CONNECTED_QUERY
        if (type == 8) {
            setLinePlan(linePlan);
            LogUtils.info("click", 1, "TYPE_CONNECTED_QUERY");
        }
        // TYPE_UPDATE
        if (type == 7) {
            Log.d("lgq", "showLineSuccess: TYPE_UPDATE");
            LogUtils.info("click", 1, "TYPE_UPDATE");
            setLinePlan(linePlan);
        }
        // TYPE_READY
        if (type == 1) {
            LogUtils.info("click", 1, "TYPE_READY");
            // The report here and the one at the end of this method come within the same
            // millisecond, so sendLocation's one-second gate drops the second one.
            if (mCurInLocation != null) {
                sendLocation(mCurInLocation.latitude, mCurInLocation.longitude, 0, 0, 0, "location");
            }
            setLinePlan(linePlan);
        }
        // TYPE_DEPARTURE
        if (type == 2) {
            setLinePlan(linePlan);
            LogUtils.info("click", 1, "TYPE_DEPARTURE");
        }
        // TYPE_ARRIVAL
        if (type == 3) {
            setLinePlan(linePlan);
            LogUtils.info("click", 1, "TYPE_ARRIVAL");
        }
        // TYPE_STOP
        if (type == 4) {
            mPresenter.disposable();
            mIsReady = false;
            mLinePlan = null;
            stopNavi();
            mLineView.setLineInfo(null);
            setPrepareView();
            LogUtils.info("click", 1, "TYPE_STOP");
        }

        // Reports the position after every plan change, provided no report went out in the last
        // second.
        if (mCurInLocation != null) {
            sendLocation(mCurInLocation.latitude, mCurInLocation.longitude, 0, 0, 0, "location");
        }
        // Removes the old route overlay; for a driving plan the new one is drawn later, when
        // onCalculateRouteSuccess runs.
        if (mIsReady) {
            clearMap();
        }
    }

    /**
     * Applies a plan by its status. Each status check is a separate if statement, and a null plan
     * changes nothing.
     */
    private void setLinePlan(LinePlan linePlan) {
        if (linePlan != null) {
            // Waiting for orders: the header and status panel are hidden, the no-order notice is
            // shown and polling continues.
            if (linePlan.status == LinePlanEnum.STATUS_IN_ORDER.getStatus()) {
                mHeaderView.setVisibility(View.GONE);
                setLineStatusView(1);
                mStatusView.setVisibility(View.GONE);
                mNoOrderView.setVisibility(View.VISIBLE);
                mPresenter.pooling(mCondition);
            }
            // Departure pending: shows the header and the departure panel, stores startTime and
            // starts countdown type 1, whose end in showCountDown sends the start request.
            if (linePlan.status == LinePlanEnum.STATUS_DEPARTURE.getStatus()) {
                setLineStatusView(1);
                mHeaderView.setVisibility(View.VISIBLE);
                mNoOrderView.setVisibility(View.GONE);
                mHeaderView.setHeaderInfo(linePlan);
                mStatusView.setVisibility(View.VISIBLE);
                mStatusView.switchDepartureView();
                mCondition.startTime = linePlan.startTime;
                mPresenter.pooling(mCondition);
                mCondition.countDownType = 1;
                mPresenter.countDown(mCondition);
            }
            // Driving: stops any running guidance and all polling, announces the next station and
            // recalculates the route from routeList.
            if (linePlan.status == LinePlanEnum.STATUS_DRIVING.getStatus()) {
                if (mAMapNavi != null) {
                    mAMapNavi.stopNavi();
                }
                mPresenter.disposable();
                mPresenter.disposablePoolingQuery();
                mHeaderView.setVisibility(View.GONE);
                mStatusView.setVisibility(View.GONE);
                mNoOrderView.setVisibility(View.GONE);
                speakStation(linePlan);
                setLineStatusView(1);
                mLocationInfos = linePlan.routeList;
                // If the navigator is not ready yet, reCalcNavi returns and the delayed setup
                // retries from mLocationInfos.
                reCalcNavi(mLocationInfos);
            }
            // Emergency goes back to the prepare view without calling stopNavi, so a route already
            // drawn stays on the map.
            if (linePlan.status == LinePlanEnum.STATUS_EMERGENCY.getStatus()) {
                mPresenter.disposable();
                mIsReady = false;
                setPrepareView();
            }
            if (linePlan.status == LinePlanEnum.STATUS_STOP.getStatus()) {
                mPresenter.disposable();
                stopNavi();
                mIsReady = false;
                mLinePlan = null;
                mLineView.setLineInfo(null);
                setPrepareView();
            }
            // Off-line only hides the status panel, shows a notice and stops polling; the plan and
            // the map stay as they are.
            if (linePlan.status == LinePlanEnum.STATUS_OFF_LINE.getStatus()) {
                mStatusView.setVisibility(View.GONE);
                toastMsg("已停止接单");
                mPresenter.disposablePoolingQuery();
            }
        }
    }

    /**
     * Nothing is spoken for a missing plan or an empty next station name.
     */
    private void speakStation(LinePlan linePlan) {
        if (linePlan != null && !TextUtils.isEmpty(linePlan.nextStationName)) {
            speakText("下一站" + linePlan.nextStationName);
        }
    }

    /**
     * Speaks through the shared TTS instance; empty text is skipped.
     */
    private void speakText(String text) {
        if (!TextUtils.isEmpty(text)) {
            SystemTTS.getInstance(this).SpeakText(text);
        }
    }

    @Override
    public void showReadyFailed(String msg) {
        toastMsg(msg);
        setPrepareView();
        dismissProcessDialog();
    }

    @Override
    public void showArrivalFailed(String msg) {
        toastMsg(msg);
        dismissProcessDialog();
    }

    @Override
    public void showArrivalNotNextStation(String msg, int code) {
        // Cleared so that the location client fills it again, since stopNavi below sets mIsNavi to
        // false and onLocationChanged then writes a fresh position.
        mCurLocation = null;
        dismissNextStationDialog();
        setLineStatusView(1);
        stopNavi();
        showMyLocation(true);
        mStatusView.setVisibility(View.GONE);
        // Counts and the next station are cleared on the local plan copy so the line view shows an
        // empty next stop.
        if (mLinePlan != null) {
            mLinePlan.nextStationName = null;
            mLinePlan.passengersNum = 0;
            mLinePlan.willGetOffNum = 0;
            mLinePlan.willGoOnNum = 0;
            mLineView.setLineInfo(mLinePlan);
        }
        dismissProcessDialog();
    }

    /**
     * Keeps a map-layer fix only if its latitude and longitude are both positive. For example (0,
     * 0), a null location or a fix at longitude -73 all set mLocation to null, and processMessage
     * then has no fallback position.
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            if (location.getLatitude() > 0 && location.getLongitude() > 0) {
                mLocation = location;
            } else {
                mLocation = null;
            }
        } else {
            mLocation = null;
        }
    }

    /**
     * Time of the last distance query; onLocationChange sends at most one query per second.
     */
    private long mDistanceTime = 0;
    private DistanceSearch mDistanceSearch;
    /**
     * Station the 200 m alert checks against. While it is null no distance queries are sent; it is
     * set by reCalcNavi and cleared by the alert or by stopNavi.
     */
    private LocationInfo mDistanceLocation;

    @Override
    protected void processMessage(Message msg) {
        super.processMessage(msg);
        Log.d(TAG, "processMessage: " + msg.what);
        switch (msg.what) {
            case 10000:
                //设置三秒钟没有上报位置信息 就上报当前位置
                Log.d(TAG, "processMessage: 3秒没有上报位置 就上报当前位置");
                // The location client fix is used first and the map-layer fix only when there is
                // no client fix; with neither, nothing is sent. Either way the report passes
                // through sendLocation's one-second gate.
                if (mAMapLocation != null) {
                    sendLocation(mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getBearing(), mAMapLocation.getSpeed(), mAMapLocation.getAccuracy(), "location");
                } else if (mLocation != null) {
                    sendLocation(mLocation.getLatitude(), mLocation.getLongitude(), mLocation.getBearing(), mLocation.getSpeed(), mLocation.getAccuracy(), "location");
                }
                sendLocationCheck();
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 means success. Any other code clears the stored fix and restarts the client
        // by deactivating and activating it.
        if (location.getErrorCode() == 0) {
            mAMapLocation = location;
            mCondition.lat = location.getLatitude();
            mCondition.lng = location.getLongitude();
            // While guiding, mCurLocation comes from the navigator in onLocationChange, so the
            // client only writes it while no guidance runs.
            if (!mIsNavi) {
                mCurLocation = new NaviLatLng(location.getLatitude(), location.getLongitude());
            }
            mCurInLocation = new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            mAMapLocation = null;
            deactivate();
            activate();
        }
    }

    /**
     * Navigator position callback: moves the drawn route, becomes the source of mCurLocation
     * during guidance, sends a "navigation" report and, at most once per second, asks for the
     * driving distance to the next station.
     */
    @Override
    public void onLocationChange(AMapNaviLocation location) {
        if (mRouteOverLay != null) {
            mRouteOverLay.updatePolyline(location);
        }
        if (mIsNavi) {
            mCurLocation = location.getCoord();
        }

        // mIsUseNaviLocation starts true and is not changed anywhere in this class.
        if (mIsUseNaviLocation) {
            sendLocation(location.getCoord().getLatitude(), location.getCoord().getLongitude(), location.getBearing(), location.getSpeed(), location.getAccuracy(), "navigation");
            cancelLocationCheck();
            sendLocationCheck();
        }

        // query the driving distance to the next station at most once per second
        long cur = System.currentTimeMillis();
        if (cur - mDistanceTime < 1000) {
            return;
        }
        mDistanceTime = cur;
        // One origin (the current navigator position) and one destination (the next station); the
        // answer arrives in onDistanceSearched.
        if (mDistanceLocation != null) {
            List<LatLonPoint> list = new ArrayList<>();
            list.add(new LatLonPoint(location.getCoord().getLatitude(), location.getCoord().getLongitude()));
            LatLonPoint point = new LatLonPoint(mDistanceLocation.lat, mDistanceLocation.lng);
            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
            query.setOrigins(list);
            query.setDestination(point);
            query.setType(1);
            if (mDistanceSearch != null) {
                mDistanceSearch.calculateRouteDistanceAsyn(query);
            }
        }

    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        // Only the search service's success code 1000 is handled. Distances of all result items
        // are added, which with a single origin is one item.
        if (i == 1000) {
            int drivingDistance = 0;
            List<DistanceItem> items = distanceResult.getDistanceResults();
            for (DistanceItem item : items) {
                drivingDistance += item.getDistance();
            }
            // At 200 m or less the target is cleared, so the alert fires once per station. For
            // example 180 m vibrates, speaks and shows the signal view, while 250 m does nothing
            // and the next query follows a second later.
            if (drivingDistance <= 200) {
                mDistanceLocation = null;
                SoundUtils.getInstance(this).playVibrator();
                speakText("距离下一站还有两百米");
                mSignalView.show();
            }
        }
    }

    private long mCur;

    /**
     * Every position report goes through here, and the gate is shared by all sources. For example
     * a navigator report at t=0 is sent, a report at t=400 ms is dropped and one at t=1000 ms is
     * sent.
     */
    private void sendLocation(double lat, double lng, float angle, float speed, float accuracy, String locationSource) {
        long cur = System.currentTimeMillis();
        if (cur - mCur < 1000) {
            return;
        }
        mCur = cur;
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.lat = lat;
        locationInfo.lng = lng;
        locationInfo.angle = angle;
        locationInfo.speed = speed;
        locationInfo.accuracy = accuracy;
        locationInfo.locationSource = locationSource;
        // Bus fields are filled only when a user is logged in, and linePlanId only while a plan is
        // held.
        if (App.getInstance().getPlusUser() != null) {
            locationInfo.busId = App.getInstance().getPlusUser().busId;
            locationInfo.busNo = App.getInstance().getPlusUser().busNo;
            locationInfo.bizType = App.getInstance().getPlusUser().bizType;
        }
        locationInfo.timestamp = System.currentTimeMillis();
        if (mLinePlan != null) {
            locationInfo.linePlanId = mLinePlan.linePlanId;
        }

        PushClient.getInstance().addLocation(this, locationInfo);
    }

    /**
     * 当前路线和下一站信息
     *
     * @param naviInfo 导航信息
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        //更新视图
        mNaviInfoView.setDistance(naviInfo.getCurStepRetainDistance());
        mNaviInfoView.setNextRoadName(naviInfo.getNextRoadName());
        // Remaining distance and time for the whole path go to the line view, and the current step
        // values to the navigation panel.
        mLineView.setRetainView(naviInfo.getPathRetainDistance(), naviInfo.getPathRetainTime());
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
        mNaviInfoView.setDriveWayView(aMapLaneInfo);
    }

    // -------------路线规划
    private NaviLatLng mCurLocation;
    /**
     * True from onCalculateRouteSuccess until stopNavi. It controls the mode switch and which
     * source writes mCurLocation.
     */
    private boolean mIsNavi = false;
    private boolean mIsReady = false;
    private boolean mIsUseNaviLocation = true;
    /**
     * Changed by the mode switch; the route and start decisions below read isEmulator() instead.
     */
    private boolean mIsEmulator = true;

    /**
     * Request state shared with the presenter and the status and header views: position, plan id,
     * start time, countdown type, quit type and reason.
     */
    private AirportHomeCondition mCondition = new AirportHomeCondition();
    public static final String KEY_NEW_REQUEST = "new_request";
    public static final String KEY_CANCEL = "cancel";
    private boolean isNewRequest = false;
    private String mNextStationChange = "false";


    /**
     * Replaces any old overlay with the new path and starts guidance. It then stops polling, sets
     * status 2, hides the idle controls and shows the navigation panel, the overview and arrival
     * buttons and the line view, and zooms the camera to 19.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        clearMap();
        AMapNaviPath path = mAMapNavi.getNaviPath();
        mRouteOverLay = new RouteOverLay(mAMap, path, this);
        mRouteOverLay.setArrowOnRoute(true);
        mRouteOverLay.setLightsVisible(true);
        mRouteOverLay.setNaviArrowVisible(true);
        mRouteOverLay.setTrafficLine(true);
        mRouteOverLay.addToMap();
        if (mAMapNavi != null) {
            // isEmulator returns false, so guidance starts in GPS mode here.
            if (isEmulator()) {
                mAMapNavi.startNavi(NaviType.EMULATOR);
            } else {
                mAMapNavi.startNavi(NaviType.GPS);
            }
            mPresenter.disposablePoolingQuery();
            setLineStatusView(2);
            showMyLocation(false);
            mIsNavi = true;
            mUserView.setVisibility(View.GONE);
            mNoOrderView.setVisibility(View.GONE);
            mCurLocationView.setVisibility(View.INVISIBLE);
            mNaviInfoView.setVisibility(View.VISIBLE);
            mOverviewButtonView.setVisibility(View.VISIBLE);
            mArrivalButtonView.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);
            mAMap.animateCamera(CameraUpdateFactory.zoomTo(19));
        }
    }

    /**
     * Returns false, so every isEmulator branch in this class takes the real-time path.
     */
    public boolean isEmulator() {
        return false;
    }

    /**
     * Counts consecutive route failures; it is reset only when the failure dialog is shown.
     */
    private int mCalculateRouteFailureCount = 0;

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        Log.d("lgq", "重新规划导航" + mCalculateRouteFailureCount);
        MonitorBody body = new MonitorBody();
        body.data = aMapCalcRouteResult.getErrorCode() + " : " + aMapCalcRouteResult.getErrorDetail();
        body.type = "导航规划失败";
        uploadMonitorLog(body);
        LogUtils.info("click", 0, " onCalculateRouteFailure" + aMapCalcRouteResult.getErrorCode());
        // Up to three retries: failures one to three raise the count to 1, 2 and 3 and
        // recalculate. The fourth failure shows the dialog and resets the count to 0.
        if (mCalculateRouteFailureCount < 3) {
            mCalculateRouteFailureCount++;
            if (mAMapNavi != null) {
                mAMapNavi.reCalculateRoute(strategy);
            }
        } else {
            mCalculateRouteFailureCount = 0;
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.title(null, "提示" + aMapCalcRouteResult.getErrorCode());
            dialog.message(null, "导航规划失败，请重新启动优+小巴！", false, 1.0f);
            // The dialog cannot be cancelled; its only button finishes this activity.
            dialog.setCancelable(false);
            dialog.positiveButton(null, "好的", new Function1<MaterialDialog, Unit>() {

                @Override
                public Unit invoke(MaterialDialog dialog) {
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return null;
                }
            }).show();
        }
    }

    @Override
    public void onArriveDestination() {
        Log.d("lgq", "onArriveDestination: ");
        toastMsg("到达目的地");
        stopNavi();
        // After arriving, the arrival dialog opens as non-cancelable (isClick false), so the
        // driver must confirm.
        showNextStationDialog(null, false);
    }

    @Override
    public void onEndEmulatorNavi() {
        Log.d("lgq", "onEndEmulatorNavi: ");
        stopNavi();
        // After an emulator run ends, the arrival dialog is shown only in emulator mode; stopNavi
        // runs either way.
        if (isEmulator()) {
            toastMsg("模拟导航结束");
            showNextStationDialog(null, false);
        }
    }

    @Override
    public void onArrivedWayPoint(int i) {
        // i indexes mWayPoints, which reCalcNavi fills with the same list that is routed.
        if (ValidateUtils.isNotEmptyList(mWayPoints)) {
            LocationInfo locationInfo = mWayPoints.get(i);
            speakText("到达" + locationInfo.stationName);
            showNextStationDialog(locationInfo, false);
            if (isEmulator()) {
                mAMapNavi.pauseNavi();
            }
        }
    }

    /**
     * Built again on each showNextStationDialog; showLineSuccess and showArrivalNotNextStation
     * close it.
     */
    private CenterDialog mNextStationTipDialog;

    private void dismissNextStationDialog() {
        if (mNextStationTipDialog != null) {
            mNextStationTipDialog.getDialog().dismiss();
        }
    }

    /**
     * Closes the station and passenger dialogs and any earlier arrival dialog, then builds a new
     * one. It can be cancelled only when opened from the arrival button. Confirm sends an arrival
     * request, whose result arrives in showLineSuccess or in a failure callback.
     */
    private void showNextStationDialog(final LocationInfo locationInfo, boolean isClick) {
        dismissStationDialog();
        dismissPassengerDialog();
        if (mNextStationTipDialog != null && mNextStationTipDialog.getDialog().isShowing()) {
            mNextStationTipDialog.getDialog().dismiss();
        }
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_next_station, null, false);
        mNextStationTipDialog = new CenterDialog.Builder(this)
                .cancelable(isClick)
                .contentView(contentView)
                .footer()
                .build();
        TextView confirmView = contentView.findViewById(R.id.confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProcessDialog();
                mPresenter.arrival(mCondition);

            }
        });
        TextView stationName = contentView.findViewById(R.id.tv_station_name);
        TextView stationNumView = contentView.findViewById(R.id.tv_station_count);
        TextView tvStationNext = contentView.findViewById(R.id.tv_station_next);
        TextView tvStationContent = contentView.findViewById(R.id.tv_station_next_desc);
        TextView codeView = contentView.findViewById(R.id.tv_code);
        // Without a plan the texts are not filled, and the layout's own contents are shown.
        if (mLinePlan != null) {
            codeView.setText(mLinePlan.code);
            if (!TextUtils.isEmpty(mLinePlan.nextStationName)) {
                stationName.setText(mLinePlan.nextStationName);
            } else {
                stationName.setText("已到达目的站");
            }

            // A second station name means the dialog announces the next leg; without one it
            // reports the order as finished.
            if (!TextUtils.isEmpty(mLinePlan.secondStationName)) {
                tvStationContent.setText("确定后将导航下一站：");
                tvStationNext.setVisibility(View.VISIBLE);
                tvStationNext.setText(mLinePlan.secondStationName);
                tvStationNext.setTextColor(getResources().getColor(R.color.text_primary_black));
            } else {
                tvStationContent.setText("本次订单已完成，请重新接单。");
                tvStationNext.setVisibility(View.INVISIBLE);
                tvStationNext.setText("暂无新的站点");
                tvStationNext.setTextColor(getResources().getColor(R.color.text_gray));
            }
            // The prefix before the number is three characters, so the span starts at index 3. For
            // example 12 gives a string in which "12" sits at 3–5 and is coloured and set to 18
            // dp.
            String startStr = "下车 " + mLinePlan.willGetOffNum + " 人";
            SpannableString spannableString = new SpannableString(startStr);

            ForegroundColorSpan span1 = new ForegroundColorSpan((0xFFFF502E));
            spannableString.setSpan(span1, 3, String.valueOf(mLinePlan.willGetOffNum).length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), 3, String.valueOf(mLinePlan.willGetOffNum).length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stationNumView.setText(spannableString);
        }
        mNextStationTipDialog.show();
    }

    /**
     * Offers a single preselected option. Confirm compares the chosen text with the
     * stop-taking-orders label: a match goes off-line with quitType 1, otherwise quitType 0 asks
     * the presenter for reasons, which arrive in showReasonSuccess. With the one option built here
     * the reason query is the path taken.
     */
    public void showQuitDialog() {
        final List<Reason> reasons = new ArrayList<>();
        Reason reason = new Reason();
        reason.reasonDesc = "停止运营";
        reason.isSelected = true;
        reasons.add(reason);

        final CenterDialog dialog = new CenterDialog.Builder(this)
                .cancelable(true)
                .contentLayoutRes(R.layout.module_home_dialog_ui)
                .footer()
                .build();
        dialog.setTitle("请选择");
        dialog.setPositive("确定", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                Reason reason = null;
                // The last selected entry wins; the item click handler below keeps exactly one
                // entry selected.
                for (Reason r : reasons) {
                    if (r.isSelected) {
                        reason = r;
                    }
                }
                showProcessDialog();
                if (reason != null) {
                    if (reason.reasonDesc.equals("停止接单")) {
                        mPresenter.disposablePoolingQuery();
                        mCondition.quitType = 1;
                        mCondition.reasonId = 0;
                        mPresenter.offLine(mCondition);
                    } else {
                        mCondition.quitType = 0;
                        mPresenter.queryReason(mCondition);
                    }
                }
            }
        });
        dialog.setNegative("取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                pushEvent("停止接单dialog", "取消");
            }
        });
        RecyclerView recyclerView = dialog.getDialog().findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final ReasonAdapter reasonAdapter = new ReasonAdapter(reasons);
        reasonAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every entry and then selects the clicked one, so the selection works like
                // a radio group.
                for (Reason r : reasons) {
                    r.isSelected = false;
                }
                reasons.get(position).isSelected = true;
                reasonAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(reasonAdapter);
        dialog.show();
    }

    @Override
    public void showReasonSuccess(final List<Reason> reasons) {
        dismissProcessDialog();
        if (reasons == null || reasons.isEmpty()) {
            return;
        }
        // The first reason is preselected on the presenter's list itself, so confirm always finds
        // a selection.
        reasons.get(0).isSelected = true;
        final CenterDialog dialog = new CenterDialog.Builder(this)
                .cancelable(true)
                .contentLayoutRes(R.layout.module_home_dialog_ui)
                .footer()
                .build();
        dialog.setTitle("请选择停运原因");
        dialog.setPositive("确定", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                pushEvent("停止运营dialog", "确定");
                Reason reason = null;
                for (Reason r : reasons) {
                    if (r.isSelected) {
                        reason = r;
                    }
                }
                // Polling is stopped before the stop request; if the stop fails, showStopFailed
                // starts it again.
                mPresenter.disposablePoolingQuery();
                showProcessDialog();
                if (reason != null) {
                    mCondition.reasonId = reason.reasonId;
                }
                mPresenter.stop(mCondition);
            }
        });
        dialog.setNegative("取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                pushEvent("停止运营dialog", "取消");
            }
        });
        RecyclerView recyclerView = dialog.getDialog().findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final ReasonAdapter reasonAdapter = new ReasonAdapter(reasons);
        reasonAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (Reason r : reasons) {
                    r.isSelected = false;
                }
                reasons.get(position).isSelected = true;
                reasonAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(reasonAdapter);
        dialog.show();
    }

    @Override
    public void showUpdateSuccess(UpdateResult data) {
        Actions.processUpdate(this, data);
    }

    @Override
    public void showStopFailed(String msg, int code) {
        dismissProcessDialog();
        toastMsg(msg);
        // Polling resumes because the stop confirm ended it.
        mPresenter.pooling(mCondition);
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg);
        }
    }

    @Override
    public void showQueryFailed(String msg) {
        // Polling is retried after 2 s. The old chain is disposed first so that only one runs.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    mPresenter.disposablePoolingQuery();
                    mPresenter.pooling(mCondition);
                }
            }
        }, 2 * 1000);
    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void doNotify(final EventBusEvent event) {
        // Push events arrive off the UI thread, so each handler that touches views or the
        // presenter runs through runOnUiThread.
        switch (event.getType()) {
            // main exit
            case EventType.TYPE_LOGIN_OUT:
                quit();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            // line update
            case 3001:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final LinePlan linePlan = (LinePlan) event.getExtra();
                        long oldSequenceNum = mSequenceNum;
                        // The reply reports the sequence number held before this event, and it is
                        // sent even for events the filter then drops.
                        PushClient.getInstance().replyEventAirportLineUpdate(linePlan, oldSequenceNum);
                        // Sequence rules: 1 restarts the counter, a value not above the stored one
                        // is dropped, and 0 or below resets the counter and is accepted. For
                        // example, with 5 stored, 3 is dropped, 1 is accepted and stores 1, and 6
                        // is accepted.
                        if (linePlan.sequenceNum > 0) {
                            if (linePlan.sequenceNum == 1) {
                                mSequenceNum = 0;
                            }
                            if (linePlan.sequenceNum <= mSequenceNum) {
                                Log.d("lgq", "不是最新的序列号: new: " + linePlan.sequenceNum + " old: " + mSequenceNum);
                                return;
                            } else {
                                mSequenceNum = linePlan.sequenceNum;
                            }
                        } else {
                            mSequenceNum = 0;
                        }

                        if (linePlan.newRequest) {
                            PushNotification notification = new PushNotification();
                            notification.title = "您有新的订单来啦";
                            Actions.normalMode(AirportHomeActivity.this, notification);
                            SoundUtils.getInstance(AirportHomeActivity.this).playOrderRing();
                            SoundUtils.getInstance(AirportHomeActivity.this).playVibrator();
                        }
                        if (linePlan.cancelTicket.equals("true")) {
                            SoundUtils.getInstance(AirportHomeActivity.this).playOrderCancelRing();
                            speakText("有乘客放弃行程");
                            Log.d("lgq", "run: cancelTicket");
                            LogUtils.info("click", 0, "cancelTicket");
                        }
                        // The plan is fetched again, and the result is applied through
                        // showLineSuccess.
                        mPresenter.disposablePoolingQuery();
                        mPresenter.update(mCondition);
                    }
                });
                break;

            // token error
            case 502:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        doTokenError();
                    }
                });
                break;
            // push received
            case 3000:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final LinePlan linePlan = (LinePlan) event.getExtra();
                        // The refresh is requested before the sequence check, so an outdated push
                        // still updates the plan but does not ring.
                        mPresenter.disposablePoolingQuery();
                        mPresenter.update(mCondition);
                        if (linePlan.sequenceNum > 0) {
                            if (linePlan.sequenceNum <= mStartSequenceNum) {
                                Log.d("lgq", "不是最新的序列号: new: " + linePlan.sequenceNum + " old: " + mStartSequenceNum);
                                return;
                            } else {
                                mStartSequenceNum = linePlan.sequenceNum;
                            }
                        } else {
                            mStartSequenceNum = 0;
                        }
                        PushNotification notification = new PushNotification();
                        notification.title = "您有新的订单来啦";
                        Actions.normalMode(AirportHomeActivity.this, notification);
                        SoundUtils.getInstance(AirportHomeActivity.this).playOrderRing();
                        SoundUtils.getInstance(AirportHomeActivity.this).playVibrator();
                    }
                });
                break;
            // connected
            case 1003:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first connection after start-up is skipped because onCreate already
                        // queries; each later connection asks the presenter to reconnect.
                        if (!isFirstConnected) {
                            LogUtils.info("click", 0, " TYPE_CONNECTED");
                            mPresenter.reConnect(mCondition);
                        }
                        isFirstConnected = false;
                    }
                });
                break;
        }
    }

    /**
     * Cleared after the first connected event, so only later connections call reConnect.
     */
    private boolean isFirstConnected = true;

    /**
     * Stops polling, closes the push connection, logs the user out and opens DialogActivity with
     * mode 2.
     */
    private void doTokenError() {
        mPresenter.disposablePoolingQuery();
        quit();
        App.getInstance().logout();
        DialogActivity.launch(this, 2);
    }


    private void quit() {
        PushClient.getInstance().destroy();
    }


    /**
     * Reads mLocationInfos when it runs; if stopNavi cleared it by then, reCalcNavi just calls
     * stopNavi again.
     */
    private Runnable mNaviRunnable = new Runnable() {
        @Override
        public void run() {
            reCalcNavi(mLocationInfos);
        }
    };

    /**
     * Reused start and end lists, cleared before each route request.
     */
    protected List<NaviLatLng> sList = new ArrayList<NaviLatLng>(); // 起点，可以是多个起点
    protected List<NaviLatLng> eList = new ArrayList<NaviLatLng>(); // 终点，可以是多个终点

    /**
     * Copy of the routed station list; onArrivedWayPoint looks up the station by index here.
     */
    private List<LocationInfo> mWayPoints = new ArrayList<>();

    /**
     * The first route entry is treated as the next station. It becomes the 200 m distance-alert
     * target, and mWayPoints keeps a full copy, so onArrivedWayPoint can index it.
     */
    private void reCalcNavi(List<LocationInfo> locationInfos) {
        LogUtils.info("click", 0, " reCalcNavi");
        // A null or empty route ends guidance through stopNavi.
        if (locationInfos != null && locationInfos.size() > 0) {
            // Without a navigator the call returns but keeps mLocationInfos, so the delayed setup
            // can retry.
            if (mAMapNavi == null) {
                return;
            }
            mWayPoints.clear();
            mWayPoints.addAll(locationInfos);
            LocationInfo loc = mWayPoints.get(0);

            mDistanceLocation = loc;

            mAMapNavi.setEmulatorNaviSpeed(SPEED);
            LocationInfo eLocation = null;
            // Real-time mode routes to the first entry; emulator mode routes to the last entry and
            // passes the others as waypoints.
            if (isEmulator()) {
                eLocation = locationInfos.get(locationInfos.size() - 1);
            } else {
                eLocation = locationInfos.get(0);
            }
            NaviLatLng end = new NaviLatLng(eLocation.lat, eLocation.lng);
            eList.clear();
            eList.add(end);

            List<NaviLatLng> centerLocations = new ArrayList<>();
            // Waypoints cover every entry except the last; in real-time mode the list is then
            // replaced by an empty one.
            for (int i = 0; i < locationInfos.size() - 1; i++) {
                LocationInfo info = locationInfos.get(i);
                NaviLatLng naviLatLng = new NaviLatLng(info.lat, info.lng);
                centerLocations.add(naviLatLng);
            }
            if (!isEmulator()) {
                centerLocations = new ArrayList<>(0);
            }

            // addMarkers leaves the entry at index 1 off the map but does not change the list
            // passed in, which is mLocationInfos, the plan's routeList.
            addMarkers(mAMap, locationInfos);
            if (isEmulator()) {
                Log.d("lgq", "reCalcNavi: 模拟导航");
                if (mCurLocation != null) {
                    sList.clear();
                    sList.add(mCurLocation);
                    mAMapNavi.calculateDriveRoute(sList, eList, centerLocations, strategy);
                } else {
                    mAMapNavi.calculateDriveRoute(eList, centerLocations, strategy);
                }
            } else {
                Log.d("lgq", "reCalcNavi: 实时导航");
                // Without a start list the navigator routes from the current position to the first
                // entry, with no waypoints.
                mAMapNavi.calculateDriveRoute(eList, new ArrayList<NaviLatLng>(), strategy);
            }
        } else {
            stopNavi();
        }
    }


    /**
     * Route drawn by onCalculateRouteSuccess; clearMap removes it.
     */
    private RouteOverLay mRouteOverLay = null;

    /**
     * Ends guidance and restores the idle screen with the plan still held. It clears the distance
     * target and route list, sets mIsNavi false and mIsReady true, removes the route overlay and
     * sends a position report when a fix exists.
     */
    private void stopNavi() {
        LogUtils.info("click", 0, " stopNavi");
        mStartSequenceNum = 0;
        mIsNavi = false;
        mIsReady = true;
        mDistanceLocation = null;
        mLocationInfos = null;
        dismissStationDialog();
        setLineStatusView(1);
        mLineView.setVisibility(View.GONE);
        mNaviInfoView.setVisibility(View.GONE);
        mZoomInIntersectionView.setVisibility(View.GONE);
        mOverviewButtonView.setVisibility(View.GONE);
        mArrivalButtonView.setVisibility(View.GONE);
        mNoOrderView.setVisibility(View.VISIBLE);
        mCurLocationView.setVisibility(View.VISIBLE);
        mUserView.setVisibility(View.VISIBLE);
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
        }
        Log.d("lgq", "stopNavi: ");
        clearMap();
        showMyLocation(true);
        if (mCurInLocation != null) {
            sendLocation(mCurInLocation.latitude, mCurInLocation.longitude, 0, 0, 0, "location");
        }
    }

    /**
     * Removes only the route overlay; station markers stay until the next addMarkers call or
     * onDestroy.
     */
    private void clearMap() {
        Log.d("AirportDriver", "clearMap: ");
        if (mRouteOverLay != null) {
            mRouteOverLay.removeFromMap();
            mRouteOverLay.destroy();
            mRouteOverLay = null;
        }
    }


    private List<Marker> markers = new ArrayList<>();

    /**
     * Clears the previous markers, so only the latest station list is shown.
     */
    protected void addMarkers(AMap aMap, List<LocationInfo> locationInfos) {
        for (Marker mark : markers) {
            mark.remove();
            mark.destroy();
        }
        markers.clear();
        // The entry at index 1 is left off the markers; the caller's list is not changed. For
        // example, [A, B, C] is drawn as [A, C].
        List<LocationInfo> shown = new ArrayList<>(locationInfos);
        if (shown.size() >= 2) {
            shown.remove(1);
        }
        for (LocationInfo info : shown) {
            LatLng latLng = new LatLng(info.lat, info.lng);
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.draggable(false);
            // The markers sit at z-index 100 so they are drawn above the route.
            options.zIndex(100);
            // Entries without a station name get the plain stop icon; named entries get a view
            // with the name printed on it.
            if (TextUtils.isEmpty(info.stationName)) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_off_station));
            } else {
                View markerView = LayoutInflater.from(this).inflate(R.layout.layout_marker, mMainLayout, false);
                TextView descView = markerView.findViewById(R.id.tv_desc);
                descView.setText(info.stationName);
                options.icon(BitmapDescriptorFactory.fromView(markerView));
            }
            Marker marker = aMap.addMarker(options);
            markers.add(marker);
        }
    }


    @Override
    public void showStation() {
        mPresenter.queryStation(mCondition);
    }

    @Override
    public void showClient() {
        mPresenter.queryUsers(mCondition);
    }

    // -------------uu点下一站信息
    private ShowStationDialog mShowStationDialog;

    private void dismissStationDialog() {
        if (mShowStationDialog != null) {
            mShowStationDialog.dismiss();
        }
    }

    @Override
    public void showStationSuccess(List<Station> data) {
        // An empty result shows a notice and leaves an open station dialog as it is.
        if (ValidateUtils.isEmptyList(data)) {
            toastMsg("暂无下一站信息，请耐心等待呼叫~");
            return;
        }
        dismissStationDialog();
        mShowStationDialog = new ShowStationDialog(this, data);
        mShowStationDialog.show();
    }

    private ShowPassengerDialog mShowPassengerDialog;

    private void dismissPassengerDialog() {
        if (mShowPassengerDialog != null) {
            mShowPassengerDialog.dismiss();
        }
    }

    @Override
    public void showStationUsers(final List<Passenger> data) {
        if (ValidateUtils.isEmptyList(data)) {
            toastMsg("暂无乘客信息，请耐心等待呼叫~");
            return;
        }
        dismissPassengerDialog();
        mShowPassengerDialog = new ShowPassengerDialog(this, data);
        // A child click calls the passenger's phone number, taken from the list captured here by
        // position.
        mShowPassengerDialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View childItem, int position) {
                pushEvent("乘客列表dialog", "拨号");
                Passenger info = data.get(position);
                SystemUtil.callService(AirportHomeActivity.this, info.phoneNum);
            }
        });
        mShowPassengerDialog.show();
    }


    /**
     * Service area polygons that are currently drawn, removed before each new drawing.
     */
    private List<Polygon> mPolygons = new ArrayList<>();
    private List<ServiceArea> mAreaList = new ArrayList<>();

    @Override
    public void showQueryServiceAreaSuccess(List<ServiceArea> data) {
        // Only stores the list; drawing happens in drawServiceArea.
        mAreaList = data;
    }

    public void drawServiceArea(List<ServiceArea> areaList) {
        if (areaList == null || areaList.size() == 0) {
            return;
        }

        //  清空上次绘制的覆盖物
        for (Polygon polygon : mPolygons) {
            polygon.remove();
        }
        mPolygons.clear();

        //  四个角
        final LatLng topLeft = new LatLng(90, -180 + 0.000001);
        final LatLng topRight = new LatLng(90, 180 - 0.000001);
        final LatLng bottomRight = new LatLng(-90, 180 - 0.000001);
        final LatLng bottomLeft = new LatLng(-90, -180 + 0.000001);

        PolygonOptions curPolygonOptions = new PolygonOptions();
        curPolygonOptions.add(topLeft, topRight, bottomRight, bottomLeft);
        curPolygonOptions.strokeWidth(5f)
                .strokeColor(0xffd1d1d1)
                .fillColor(Color.argb(80, 12, 192, 202));

        // Each area becomes one polygon with a grey border and a fill of alpha 0x10 (16 of 255),
        // which is almost transparent.
        for (int i = 0; i < areaList.size(); i++) {
            ServiceArea area = areaList.get(i);

            //  构建经纬度集合
            List<LatLng> latLngList = new ArrayList<>();
            for (int j = 0; j < area.areaList.size(); j++) {
                latLngList.add(new LatLng(area.areaList.get(j).latitude, area.areaList.get(j).longitude));
            }

            // 设置PolygonOptions的属性
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.addAll(latLngList);
            polygonOptions.strokeWidth(5f)
                    .strokeColor(0xffd1d1d1)
                    .fillColor(0x10FFFFFF);

            // 在地图上添加覆盖物
            Polygon polygon = mAMap.addPolygon(polygonOptions);
            mPolygons.add(polygon);
        }
    }


}
