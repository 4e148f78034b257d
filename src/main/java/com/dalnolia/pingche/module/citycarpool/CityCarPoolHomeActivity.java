/*
 * Runs the intercity carpool driver's home screen. The presenter's results come back through the
 * view callbacks, and setLinePlan turns each plan into one of three states: off duty, waiting for
 * a trip, or driving a route. For a route, reCalcNavi sends the first route point to AMapNavi.
 * onCalculateRouteSuccess then draws the overlay, starts navigation and sets mIsNavi; stopNavi and
 * setPrepareView undo this. mCondition is the request object that the location, plan and
 * connection code all share. Push events reach doNotify, and all except logout are moved to the UI
 * thread before they touch views or the presenter.
 */
package com.dalnolia.pingche.module.citycarpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.Actions;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.base.DialogActivity;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.bean.localbean.LongConnection;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.citycarpool.arrival.CityArrivalActivity;
import com.dalnolia.pingche.module.citycarpool.station.CityCarPoolStationActivity;
import com.dalnolia.pingche.module.citycarpool.trip.TripActivity;
import com.dalnolia.pingche.module.citycarpool.trip.TripresultBean;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.SmallBusHomeCondition;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;
import com.dalnolia.pingche.module.user.smallbus.message.MessageActivity;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.dalnolia.pingche.push.PushClient;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Intercity carpool home (business type 23): hold to go on duty, take the trips that the
 * dispatcher plans (TripActivity), drive to each station, report arrival there
 * (CityArrivalActivity), and end the shift. The plan is polled every 3 s; push updates,
 * messages and the connection state are shown on the map.
 */
public class CityCarPoolHomeActivity extends AppLocationActivity<CityHomeContract.IHomeView,
        CityHomeContract.IHomePresenter> implements CityHomeContract.IHomeView, IStatusListener,
        INextStationListener {

    /**
     * Request code that onActivityResult pairs with result code 1 to refresh the plan after a trip
     * has been started.
     */
    public static final int REQUEST_TRIP = 1;

    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.id.layout_header)
    RelativeLayout mUserView;
    @BindView(R.id.tv_mode_change)
    TextView mModeChangedView;
    @BindView(R.id.tv_status)
    TextView mLineStatusView;
    @BindView(R.id.iv_cur_location)
    TextView mCurLocationView;
    @BindView(R.id.no_order_view)
    View mNoOrderView;
    @BindView(R.id.navi_info_view)
    NaviView mNaviInfoView;
    @BindView(R.id.overview_button_view)
    TextView mOverviewButtonView;
    @BindView(R.id.arrival_button_view)
    TextView mArrivalButtonView;
    @BindView(R.id.line_view)
    LineView mLineView;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.user_name)
    TextView mName;
    @BindView(R.id.tv_gps_status)
    TextView mGpsStatusView;
    @BindView(R.id.iv_gps_status)
    ImageView mGpsStatusImgView;
    @BindView(R.id.iv_connect_status)
    ImageView mConnectStatusImgView;
    @BindView(R.id.layout_reconnect)
    View mLayoutTip;
    @BindView(R.id.layout_signal_action)
    View mLayoutSignalAction;
    @BindView(R.id.tv_reconnect_time)
    TextView mReconnectTimeView;
    @BindView(R.id.btn_reconnect)
    TextView mBtnConnect;
    @BindView(R.id.tv_signal_desc)
    TextView mSignalDescView;
    @BindView(R.id.iv_all_icon_show)
    TextView mEyeShowOrClose;
    @BindView(R.id.stop_button_view)
    View mStopView;
    @BindView(R.id.layout_trip)
    View mTripLy;
    @BindView(R.id.message_red_point)
    View mMessageRedPoint;
    @BindView(R.id.tv_trip_count)
    TextView mTvTripCount;
    @BindView(R.id.trip_red_point)
    View mTvTripRed;
    @BindView(R.id.tv_upload_location)
    TextView mUploadView;

    /**
     * Shared request object: location fixes write lat/lng, setLinePlan writes linePlanId, and the
     * connection code writes the reconnect fields. Each presenter call reads whatever is set at
     * that moment, so a field must be filled before the call that needs it.
     */
    private final SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    /**
     * driverId is filled once in onCreate, and the object is reused by every onResume message
     * query.
     */
    private final MessageCondition mMessageCondition = new MessageCondition();
    private AMap mAMap;
    private AMapNavi mAMapNavi;
    private RouteOverLay mRouteOverLay;
    /**
     * Null means off duty. setLinePlan sets it and setPrepareView clears it, and the change from
     * null to a plan triggers the one queryOrders call per shift.
     */
    private LinePlan mLinePlan;
    /**
     * Copy of the current route, kept so the navigation mode switch can recalculate without a new
     * plan; only its first entry is used as the destination.
     */
    private List<LocationInfo> mLocationInfos;
    /**
     * Station last announced and routed to. A different id, or not navigating, triggers a new
     * route. Setting it to 0 makes the next plan count as new, unless that plan's id is also 0.
     */
    private int mNextStationId;
    /**
     * -1 means no trip count yet, so the first orders result only sets the baseline. For example,
     * -1 then 2 gives no alert, and 2 then 3 shows the red point and speaks.
     */
    private int mTripCount = -1;
    /**
     * True only between a successful route calculation and stopNavi; it gates the mode switch and
     * the location upload.
     */
    private boolean mIsNavi = false;
    /**
     * Read only when onCalculateRouteSuccess starts navigation, so a toggle takes effect on the
     * next calculation.
     */
    private boolean mIsEmulator = false;
    private boolean mIsShowAllView = true;
    /**
     * Last good fix, null until the first one arrives; the locate button, manual arrival and the
     * station list depend on it.
     */
    private LatLng mCurInLocation;
    private AMapLocation mAMapLocation;
    /**
     * Passed to calculateDriveRoute as its route strategy.
     */
    private final static int strategy = 10;

    @Override
    protected CityHomeContract.IHomePresenter initPresenter() {
        return new CityPoolHomePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_city_carpool_activity_home;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public String getClassName() {
        return CityCarPoolHomeActivity.class.getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this screen is shown, so the map stays visible during driving.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ToolBarUtils.requestStatusBarLight(this, true);
        mStatusView.setStatusListener(this);
        mLineView.setListener(this);
        mLineView.setArrowRight(true);
        mMessageCondition.driverId = App.getInstance().getDriverId();
        mPresenter.checkUpdate();
        // Starts the plan query; its results arrive in showLineSuccess, showUpdateInfo or
        // showQueryFailed.
        mPresenter.queryLine();
        PushClient.getInstance().connect();
        // Creates the speech instance up front; onDestroy destroys it.
        SystemTTS.getInstance(this);
        // 0 shows off duty, 1 on duty waiting for a trip, and 2 on duty with a route.
        setLineStatusView(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        CarpoolUser user = App.getInstance().getPlusUser();
        if (user != null) {
            mName.setText(user.name + "（司机）");
        }
        // AMapNaviView has to get each lifecycle call: onCreate here, and onResume, onPause and
        // onDestroy in the matching methods below.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMap = mAMapNaviView.getMap();
        // Fixed starting camera at zoom 18; it stays there until the locate button or navigation
        // moves it.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.543672, 114.059616), 18));
        mAMap.setMyLocationEnabled(true);
        mNaviInfoView.setNaviView(mAMapNaviView);
        try {
            // If getInstance throws, mAMapNavi stays null; reCalcNavi, stopNavi and onDestroy
            // check for that. The mode switch is only reachable after a route succeeded.
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
            mAMapNavi.addAMapNaviListener(this);
        } catch (com.amap.api.maps.AMapException e) {
            e.printStackTrace();
        }
        mLayoutTip.setVisibility(View.GONE);
        // Starts in the hold-to-go-on-duty state; onPrepare and onDeparture are its callbacks.
        mStatusView.switchPrepareView();
        requestLocationWithCheck();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
        // Queried on every resume, so coming back from MessageActivity checks the red point again
        // against the stored read ids.
        mPresenter.queryMessages(mMessageCondition);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pairs with activate() in requestLocation.
        deactivate();
        PushClient.getInstance().destroy();
        mAMapNaviView.onDestroy();
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
            mAMapNavi.stopNavi();
        }
        ((CityPoolHomePresenter) mPresenter).closeQueryMsg();
        SystemTTS.getInstance(this).destroy();
        super.onDestroy();
    }

    /**
     * Back does nothing: the shift ends by the stop button, logout or the exit event.
     */
    @Override
    public void onBackPressed() {
    }

    private void setLineStatusView(int status) {
        // Any on-duty status (1 or 2) selects the view; 0 alone clears it.
        mLineStatusView.setSelected(status != 0);
        mLineStatusView.setText(status == 0 ? "休息中" : status == 1 ? "营运中，等待行程" : "营运中");
    }

    @OnClick({R.id.tv_mode_change, R.id.iv_cur_location, R.id.overview_button_view,
            R.id.arrival_button_view, R.id.btn_reconnect, R.id.iv_all_icon_show, R.id.stop_button_view,
            R.id.layout_trip, R.id.tv_upload_location, R.id.user_header, R.id.layout_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mode_change:
                // The mode switch only acts while navigating. It stops the current navigation and
                // recalculates the kept route, so the new NaviType is applied when the route
                // succeeds.
                if (!mIsNavi) {
                    break;
                }
                mIsEmulator = !mIsEmulator;
                mModeChangedView.setText(mIsEmulator ? "模拟导航" : "实时导航");
                mAMapNavi.stopNavi();
                reCalcNavi(mLocationInfos);
                break;
            case R.id.iv_cur_location:
                // Does nothing before the first fix; otherwise it centres the map on the fix at
                // zoom 17.
                if (mCurInLocation != null) {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation, 17));
                }
                break;
            case R.id.overview_button_view:
                // The button's own text holds the state: "全览" means the map is following. Pressing
                // it shows the overview and changes the text to "导航", and pressing again locks
                // back.
                if (mOverviewButtonView.getText().equals("全览")) {
                    mOverviewButtonView.setText("导航");
                    mAMapNaviView.displayOverview();
                } else {
                    mOverviewButtonView.setText("全览");
                    mAMapNaviView.recoverLockMode();
                }
                break;
            case R.id.arrival_button_view:
                // Arrival is checked against the current position, so without a fix no request
                // is sent.
                if (mCurInLocation == null || mLinePlan == null) {
                    toastMsg("获取当前位置失败");
                    return;
                }
                // The server checks the copied bound position. The answer comes in
                // showClickArrivalSuccess or showClickArrivalFailed, and both close this dialog.
                showProcessDialog();
                mCondition.boundLat = mCurInLocation.latitude;
                mCondition.boundLng = mCurInLocation.longitude;
                mPresenter.canClickArrival(mCondition);
                break;
            case R.id.btn_reconnect:
                // Manual reconnect: the running countdown is cancelled, and reconnectType 1 marks
                // a retry in progress until setConnectStatusView resets it to 0 or a new countdown
                // ends and sets 2.
                mPresenter.disposableCountDownReconnect();
                mCondition.reconnectType = 1;
                mSignalDescView.setText("正在重连，请稍后…");
                mBtnConnect.setVisibility(View.GONE);
                mReconnectTimeView.setVisibility(View.VISIBLE);
                PushClient.getInstance().connect();
                break;
            case R.id.iv_all_icon_show:
                mIsShowAllView = !mIsShowAllView;
                mEyeShowOrClose.setText(mIsShowAllView ? "隐藏" : "显示");
                mEyeShowOrClose.setSelected(!mIsShowAllView);
                // INVISIBLE rather than GONE keeps the space of the stop and upload buttons, so
                // the layout does not shift.
                mStopView.setVisibility(mIsShowAllView ? View.VISIBLE : View.INVISIBLE);
                mUploadView.setVisibility(mIsShowAllView ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.stop_button_view:
                showStopDialog();
                break;
            case R.id.layout_trip:
                mTvTripRed.setVisibility(View.GONE);
                // Plan id 0 is sent when off duty; the navigating flag goes to the trip screen as
                // well.
                TripActivity.launch(this, mLinePlan == null ? 0 : mLinePlan.linePlanId, mIsNavi);
                break;
            case R.id.tv_upload_location:
                // Uses the lat/lng of the last fix; the city name comes back in showCurrentCity.
                mPresenter.queryCurrentCity(mCondition);
                break;
            case R.id.user_header:
                UserInfoCityPoolActivity.launch(this);
                break;
            case R.id.layout_message:
                // The red point is hidden at once; the next onResume query shows it again if
                // unread messages remain.
                mMessageRedPoint.setVisibility(View.GONE);
                MessageActivity.launch(this);
                break;
            default:
                break;
        }
    }

    private void showStopDialog() {
        // Only "确定" sends the stop; its result returns as showLineSuccess type 4, which resets to
        // the prepare view.
        CenterDialog.create(this, "确定结束本次营运吗？", "", "取消", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                dialogPlus.dismiss();
            }
        }, "确定", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                dialogPlus.dismiss();
                showProcessDialog();
                mPresenter.stop(mCondition);
            }
        }).show();
    }

    // ---------------------------------------------------------------- status view

    @Override
    public void onPrepare() {
        // Both status-view actions start the shift with the same request. Success returns as
        // showLineSuccess type 1, and failure goes to showStartFailed, which restores the prepare
        // view.
        showProcessDialog();
        mPresenter.start(mCondition);
    }

    @Override
    public void onDeparture() {
        onPrepare();
    }

    @Override
    public void showStartFailed(String message) {
        dismissProcessDialog();
        toastMsg(message);
        mStatusView.switchPrepareView();
    }

    // ---------------------------------------------------------------- plan

    /**
     * type 1 start, 3 arrival, 4 stop, 5 poll, 6 update that found the plan ended (10035/10037).
     */
    @Override
    public void showLineSuccess(LinePlan plan, int type, int code) {
        // Polls (type 5) open no progress dialog, so only the other types close one.
        if (type != 5) {
            dismissProcessDialog();
        }
        // Stop and an ended plan reset the screen whatever plan came with them.
        if (type == 4 || type == 6) {
            setPrepareView();
            return;
        }
        setLinePlan(plan);
    }

    @Override
    public void showUpdateInfo(LinePlan linePlan) {
        setLinePlan(linePlan);
    }

    /**
     * No plan means the driver is off duty; a plan without a route waits for a trip; a plan with
     * a route is driven to its next station.
     */
    private void setLinePlan(LinePlan plan) {
        // A null plan resets the screen only if a plan was held before, so repeated null polls
        // while off duty change nothing.
        if (plan == null) {
            if (mLinePlan != null) {
                setPrepareView();
            }
            return;
        }
        // setPrepareView nulls mLinePlan, so orders are queried once per on-duty period.
        boolean first = mLinePlan == null;
        mLinePlan = plan;
        mCondition.linePlanId = plan.linePlanId;
        mStatusView.setVisibility(View.GONE);
        mLineView.updatePassengerInfo(plan);
        if (first) {
            mPresenter.queryOrders();
        }
        if (ValidateUtils.isNotEmptyList(plan.routeList)) {
            mNoOrderView.setVisibility(View.GONE);
            mLineView.setVisibility(View.VISIBLE);
            setLineStatusView(2);
            // Every poll calls this, so routing is redone only for a new next station or when not
            // navigating. For example, while navigating to station 12, a poll with 12 does
            // nothing, but a poll with 15 announces it and routes again.
            if (mNextStationId != plan.nextStationId || !mIsNavi) {
                mNextStationId = plan.nextStationId;
                speakStation(plan);
                // Copied, so the route kept for a mode switch does not change with the plan's own
                // list.
                mLocationInfos = new ArrayList<>(plan.routeList);
                reCalcNavi(mLocationInfos);
            }
        } else {
            mNoOrderView.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.GONE);
            setLineStatusView(1);
            // A plan without a route ends any navigation left from the previous trip.
            if (mIsNavi) {
                stopNavi();
            }
        }
    }

    private void setPrepareView() {
        stopNavi();
        mLinePlan = null;
        mNextStationId = 0;
        mCondition.linePlanId = 0;
        // Reset to -1 so the first trip count of the next shift only sets the baseline.
        mTripCount = -1;
        setLineStatusView(0);
        mLineView.setVisibility(View.GONE);
        mNoOrderView.setVisibility(View.GONE);
        mTvTripCount.setText("0");
        mTvTripRed.setVisibility(View.GONE);
        mStatusView.switchPrepareView();
    }

    private void speakStation(LinePlan plan) {
        // Nothing is spoken when the plan has no next station name.
        if (!TextUtils.isEmpty(plan.nextStationName)) {
            SystemTTS.getInstance(this).SpeakText("下一站" + plan.nextStationName);
        }
    }

    @Override
    public void showQueryFailed(String message) {
        // An error ends the 3 s poll; it is started again after 2 s.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    mPresenter.queryLine();
                }
            }
        }, 2 * 1000);
    }

    @Override
    public void showUpdateFailed(String message) {
        toastMsg(message);
    }

    @Override
    public void showOrdersSuccess(TripresultBean resultBean) {
        // A null result or list counts as 0 trips.
        int count = resultBean == null || resultBean.resultList == null ? 0 : resultBean.resultList.size();
        mTvTripCount.setText(String.valueOf(count));
        // A grown list means the dispatcher planned a new trip.
        if (mTripCount >= 0 && count > mTripCount) {
            mTvTripRed.setVisibility(View.VISIBLE);
            SystemTTS.getInstance(this).SpeakText("您有新的行程");
        }
        mTripCount = count;
    }

    // ---------------------------------------------------------------- stations and arrival

    @Override
    public void showStation() {
        // Needs a plan, because the station query uses mCondition.linePlanId, which setLinePlan
        // fills.
        if (mLinePlan != null) {
            mPresenter.queryStation(mCondition);
        }
    }

    @Override
    public void showStationSuccess(List<Station> stations) {
        if (ValidateUtils.isEmptyList(stations)) {
            toastMsg("暂无站点信息");
            return;
        }
        // mCurInLocation may still be null here if no fix has arrived.
        CityCarPoolStationActivity.launch(this, mLinePlan, stations, mCurInLocation);
    }

    @Override
    public void showClickArrivalSuccess() {
        dismissProcessDialog();
        // Manual arrival opens the arrival screen; its answer comes back to onActivityResult under
        // REQUEST_ARRIVAL.
        CityArrivalActivity.launch(this, mLinePlan, CityArrivalActivity.FROM_ARRIVAL, CityArrivalActivity.OPERATION_MANUAL);
    }

    @Override
    public void showClickArrivalFailed(String message) {
        dismissProcessDialog();
        // Uses a default "not near the station" text when the server sends no message.
        toastMsg(TextUtils.isEmpty(message) ? "未到达站点附近，不能到站" : message);
    }

    @Override
    public void showArrivalNotNextStation(String message, int nextId) {
        dismissProcessDialog();
        // Navigation is stopped before the refresh, so when a refreshed plan reaches setLinePlan,
        // mIsNavi being false makes it route again.
        stopNavi();
        mPresenter.update(mCondition);
    }

    @Override
    public void showArrivalFailed(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TRIP && resultCode == 1) {
            // A trip was started: the plan now carries its route.
            mPresenter.update(mCondition);
        } else if (requestCode == CityArrivalActivity.REQUEST_ARRIVAL && resultCode == Activity.RESULT_OK && data != null) {
            // On a normal arrival the returned plan is applied at once. mNextStationId is set to 0
            // first, so the next station is announced and routed even if its id has not changed.
            if (data.getIntExtra("key_type", 0) == CityArrivalActivity.TYPE_ARRIVAL_NORMAL) {
                LinePlan plan = (LinePlan) data.getSerializableExtra("key_data");
                if (plan != null) {
                    mNextStationId = 0;
                    setLinePlan(plan);
                }
            } else {
                // Other arrival types stop navigation and report the arrival through the
                // presenter.
                stopNavi();
                mPresenter.arrival(mCondition);
            }
            // In both cases the plan is then refreshed from the server.
            mPresenter.update(mCondition);
        }
    }

    // ---------------------------------------------------------------- navigation

    private void reCalcNavi(List<LocationInfo> locationInfos) {
        // Does nothing without a navigator or a route, and mIsNavi stays as it was.
        if (mAMapNavi == null || ValidateUtils.isEmptyList(locationInfos)) {
            return;
        }
        // Only the first route point is the destination, and no waypoints are passed; later
        // stations are routed as the plan's next station changes.
        LocationInfo end = locationInfos.get(0);
        List<NaviLatLng> eList = new ArrayList<>();
        eList.add(new NaviLatLng(end.lat, end.lng));
        // The result arrives asynchronously in onCalculateRouteSuccess or onCalculateRouteFailure.
        mAMapNavi.calculateDriveRoute(eList, new ArrayList<NaviLatLng>(), strategy);
    }

    private void stopNavi() {
        // Clearing the flag first lets the next plan with a route recalculate even if its station
        // is unchanged.
        mIsNavi = false;
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
        }
        if (mRouteOverLay != null) {
            mRouteOverLay.removeFromMap();
            mRouteOverLay.destroy();
            // Nulled so the next successful route does not remove an overlay that is already
            // destroyed.
            mRouteOverLay = null;
        }
        mNaviInfoView.setVisibility(View.GONE);
        mOverviewButtonView.setVisibility(View.GONE);
        mArrivalButtonView.setVisibility(View.GONE);
        mCurLocationView.setVisibility(View.VISIBLE);
        mUserView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // A recalculation during navigation replaces the old overlay, so only one route is drawn.
        if (mRouteOverLay != null) {
            mRouteOverLay.removeFromMap();
            mRouteOverLay.destroy();
        }
        mRouteOverLay = new RouteOverLay(mAMap, mAMapNavi.getNaviPath(), this);
        mRouteOverLay.addToMap();
        // The navigation type is taken from the emulator flag at this moment.
        mAMapNavi.startNavi(mIsEmulator ? NaviType.EMULATOR : NaviType.GPS);
        mIsNavi = true;
        mUserView.setVisibility(View.GONE);
        mCurLocationView.setVisibility(View.INVISIBLE);
        mNaviInfoView.setVisibility(View.VISIBLE);
        mOverviewButtonView.setVisibility(View.VISIBLE);
        mArrivalButtonView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // mIsNavi is left unchanged. If it was false, the next poll with a route tries again.
        toastMsg("导航规划失败：" + aMapCalcRouteResult.getErrorCode());
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        mNaviInfoView.setDistance(naviInfo.getCurStepRetainDistance());
        mNaviInfoView.setNextRoadName(naviInfo.getNextRoadName());
        mLineView.setRetainInfo(naviInfo.getPathRetainDistance(), naviInfo.getPathRetainTime());
    }

    @Override
    public void onArriveDestination() {
        // Speaks an empty station name when no plan is held.
        SystemTTS.getInstance(this).SpeakText("即将到达" + (mLinePlan == null ? "" : mLinePlan.nextStationName));
    }

    // ---------------------------------------------------------------- location

    @Override
    protected void requestLocation() {
        // Starts the location updates that onDestroy stops with deactivate().
        activate();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A fix with a non-zero error code is dropped, so the last good position stays in use.
        if (location.getErrorCode() != 0) {
            return;
        }
        mAMapLocation = location;
        mCurInLocation = new LatLng(location.getLatitude(), location.getLongitude());
        App.getInstance().setLatLng(mCurInLocation);
        mCondition.lat = location.getLatitude();
        mCondition.lng = location.getLongitude();
        setGpsStatus(location.getGpsAccuracyStatus());
        // Locator fixes are uploaded only while not navigating; during navigation onLocationChange
        // uploads instead, tagged "navigation".
        if (!mIsNavi) {
            sendUploadLocation(location.getLatitude(), location.getLongitude(), location.getBearing(),
                    location.getSpeed(), location.getAccuracy(), "location");
        }
        EventBus.getDefault().post(new EventBusEvent(70004));
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        if (mRouteOverLay != null) {
            mRouteOverLay.updatePolyline(location);
        }
        sendUploadLocation(location.getCoord().getLatitude(), location.getCoord().getLongitude(),
                location.getBearing(), location.getSpeed(), location.getAccuracy(), "navigation");
    }

    private void setGpsStatus(int status) {
        // A good accuracy shows strong, a bad one shows weak, and any other value shows no GPS.
        if (status == AMapLocation.GPS_ACCURACY_GOOD) {
            mGpsStatusImgView.setImageResource(R.drawable.ic_gps_strong);
            mGpsStatusView.setText("强");
        } else if (status == AMapLocation.GPS_ACCURACY_BAD) {
            mGpsStatusImgView.setImageResource(R.drawable.ic_gps_weak);
            mGpsStatusView.setText("弱");
        } else {
            mGpsStatusImgView.setImageResource(R.drawable.ic_gps_no);
            mGpsStatusView.setText("无");
        }
    }

    @Override
    public void showCurrentCity(OperationCity currentCity) {
        if (currentCity != null) {
            mUploadView.setText(currentCity.name);
        }
    }

    // ---------------------------------------------------------------- connection

    private void setConnectStatusView(LongConnection info) {
        // Status 0 is connected: the reconnect state and countdown are cleared. heartCount chooses
        // the icon: 0 strong, 1 middle, and anything else weak, so 3 shows weak.
        if (info.status == 0) {
            mCondition.reconnectType = 0;
            mPresenter.disposableCountDownReconnect();
            mConnectStatusImgView.setImageResource(info.heartCount == 0 ? R.drawable.ic_connect_strong
                    : info.heartCount == 1 ? R.drawable.ic_connect_middle : R.drawable.ic_connect_weak);
            mLayoutTip.setVisibility(View.GONE);
        } else {
            // Each disconnect report restarts a 30 s countdown. The text asks for an immediate
            // reconnect only after an earlier countdown ran out (type 2).
            mConnectStatusImgView.setImageResource(R.drawable.ic_connect_no);
            mLayoutTip.setVisibility(View.VISIBLE);
            mLayoutSignalAction.setVisibility(View.VISIBLE);
            mSignalDescView.setText(mCondition.reconnectType == 2 ? "当前连接中断，请立即重连" : "当前连接中断，正在重连，请稍后…");
            mCondition.reconnectTime = 30;
            mPresenter.countDownReconnect(mCondition);
        }
    }

    @Override
    public void showReconnectCountDown(int leftTime) {
        // When the countdown reaches 0 it is cancelled, type 2 is set and the manual reconnect
        // button replaces the seconds display.
        if (leftTime <= 0) {
            mPresenter.disposableCountDownReconnect();
            mCondition.reconnectType = 2;
            mSignalDescView.setText("当前连接中断，请立即重连");
            mBtnConnect.setVisibility(View.VISIBLE);
            mReconnectTimeView.setVisibility(View.GONE);
        } else {
            mReconnectTimeView.setText(leftTime + "″");
            mBtnConnect.setVisibility(View.GONE);
            mReconnectTimeView.setVisibility(View.VISIBLE);
        }
    }

    // ---------------------------------------------------------------- messages and update

    @Override
    public void showMessageSuccess(List<MessageBean> messages) {
        // Read message ids are stored under this key. With nothing stored, any message counts as
        // unread; the loop stops at the first unread one, and an empty list hides the point.
        List<Long> read = (List<Long>) DBUtils.read("key_message_info");
        boolean unread = false;
        for (MessageBean message : messages) {
            if (read == null || !read.contains(message.id)) {
                unread = true;
                break;
            }
        }
        mMessageRedPoint.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUpdateSuccess(UpdateResult result) {
        Actions.processUpdate(this, result);
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        // An empty message only closes the dialog.
        if (!TextUtils.isEmpty(msg)) {
            toastMsg(msg);
        }
    }

    @Override
    public void doNotify(final EventBusEvent event) {
        switch (event.getType()) {
            // exit
            case EventType.TYPE_LOGIN_OUT:
                // Logout is handled directly, without runOnUiThread.
                PushClient.getInstance().destroy();
                finish();
                break;
            // token error
            case 502:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((CityPoolHomePresenter) mPresenter).closeQueryMsg();
                        mPresenter.closeQueryLine();
                        PushClient.getInstance().destroy();
                        App.getInstance().logout();
                        DialogActivity.launch(CityCarPoolHomeActivity.this, DialogActivity.TYPE_CITY_CARPOOL);
                    }
                });
                break;
            // reconnected
            case 1003:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.queryLine();
                    }
                });
                break;
            // intercity plan changed: 4003 with a new passenger request
            case 4002:
            case 4003:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both codes refresh the plan; 4003 also announces a new order.
                        if (event.getType() == 4003) {
                            SystemTTS.getInstance(CityCarPoolHomeActivity.this).SpeakText("您有新的订单");
                        }
                        mPresenter.update(mCondition);
                    }
                });
                break;
            case 10006:
                // The extra is cast to LongConnection and ignored when null.
                if (event.getExtra() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setConnectStatusView((LongConnection) event.getExtra());
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
