/*
 * Runs the driver's screen for one chartered trip: a map, plus one status panel chosen by the
 * trip's status code. The plan arrives as an intent extra. Once the map has loaded, the presenter
 * is asked for details, and its callbacks repaint the panels, markers and route lines and keep
 * polling going. Panel listeners turn driver actions into presenter calls that all share one
 * mutable query condition. Location fixes, from the map or from simulated navigation, are uploaded
 * as GPS records and can move a departed trip to waiting-for-boarding near the origin.
 */
package com.sydefen.bus.driver.module.chartered.lineplan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviLocation;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.base.UrlConstant;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan;
import com.sydefen.bus.driver.bean.chartered.CostTip;
import com.sydefen.bus.driver.bean.chartered.TimeMileageSurplus;
import com.sydefen.bus.driver.enums.CharterTripStatusEnum;
import com.sydefen.bus.driver.module.chartered.UploadUtil;
import com.sydefen.bus.driver.module.chartered.lineplan.address.AddressChooseActivity;
import com.sydefen.bus.driver.module.chartered.lineplan.dialog.CancelTipDialog;
import com.sydefen.bus.driver.module.chartered.lineplan.dialog.ConfirmLinePlanTipDialog;
import com.sydefen.bus.driver.module.chartered.lineplan.dialog.FeeConfirmFragmentDialog;
import com.sydefen.bus.driver.module.chartered.lineplan.dialog.FeeTipDialog;
import com.sydefen.bus.driver.module.chartered.lineplan.dialog.WaitingDialog;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnCallListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnCancelListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnConfirmFeeListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnDepartureListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnHelpListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnNaviListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnPriceListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnSelectDestinationListener;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnStartListener;
import com.sydefen.bus.driver.module.chartered.lineplan.view.EndView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.GoOnStationView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.RouteView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.StayView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.TipsView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.WaitView;
import com.sydefen.bus.driver.module.simulation.LocationProvider;
import com.sydefen.bus.driver.module.simulation.OnLocationListener;
import com.sydefen.bus.driver.module.simulation.SimulationInfo;
import com.sydefen.bus.driver.module.simulation.SimulationNavigationActivity;
import com.sydefen.bus.driver.network.charter.body.UploadGpsBody;
import com.sydefen.bus.driver.util.NaviUtil;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.TimeUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

public class CharterBusLinePlanActivity extends AppLocationActivity<CharterBusLinePlanContract.ICharterBusLinePlanView, CharterBusLinePlanContract.ICharterBusLinePlanPresenter> implements CharterBusLinePlanContract.ICharterBusLinePlanView, OnCallListener, OnDepartureListener, OnNaviListener, OnCancelListener, OnStartListener, OnPriceListener, OnHelpListener, OnSelectDestinationListener, OnLocationListener, OnConfirmFeeListener {
    /**
     * Lets only the first accepted fix center the camera, so later fixes don't keep pulling the
     * map away from where the driver has panned.
     */
    private boolean isFirstLocation = true;
    /**
     * One condition object is reused for every presenter call. The map-loaded callback sets
     * rentTicketId; onDeparture and doArrivalOnStation overwrite lat and lng.
     */
    private CharterBusLinePlanCondition mCondition = new CharterBusLinePlanCondition();
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tips_view)
    TipsView mTipsView;
    @BindView(R.id.wait_view)
    WaitView mWaitView;
    @BindView(R.id.go_on_station_view)
    GoOnStationView mGoOnStationView;
    @BindView(R.id.stay_view)
    StayView mStayView;
    @BindView(R.id.end_view)
    EndView mEndView;
    @BindView(R.id.route_view)
    RouteView mRouteView;

    @BindView(R.id.btn_back)
    ImageView mBackView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.layout_toolbar)
    View mLayoutToolBar;
    /**
     * Starts as the intent extra and is replaced by every plan passed to showLinePlanSuccess.
     * Location and drawing code read the latest status and coordinates from here.
     */
    private CharterLinePlan mLinePlan;
    private LatLng mCurrentLatLng;
    /**
     * One waiting dialog serves both the passenger-confirmation wait and the payment wait. A
     * non-null, showing instance stops a second one from being created while polling repeats.
     */
    private WaitingDialog mWaitingStartTripDialog;
    /**
     * Non-null while the fee confirmation has been shown. This stops repeated APPLY_END polls from
     * opening it again, until dismissConfirmFragmentDialog clears it.
     */
    private FeeConfirmFragmentDialog mFeeConfirmFragmentDialog;
    private ConfirmLinePlanTipDialog mConfirmLinePlanTipDialog;
    private boolean isSimulationNavi = true;


    /**
     * The extra key "data" must match the one read in initData, or the screen closes at once with
     * a failure toast.
     */
    public static void launch(Context context, CharterLinePlan plan) {
        Intent intent = new Intent(context, CharterBusLinePlanActivity.class);
        intent.putExtra("data", plan);
        context.startActivity(intent);
    }

    @Override
    protected CharterBusLinePlanContract.ICharterBusLinePlanPresenter initPresenter() {
        return new CharterBusLinePlanPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ToolBarUtils.requestStatusBarLight(CharterBusLinePlanActivity.this, true, 0xFFFFFF);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestBaseInitWithBack(mToolbar, "行程详情");
        mMapView.onCreate(savedInstanceState);
        initMap(mMapView);
        mLinePlan = (CharterLinePlan) getIntent().getSerializableExtra("data");
        if (mLinePlan == null) {
            toastMsg("获取线路信息失败");
            finish();
            return;
        }
        // The first detail query waits until the map has loaded, so the markers and polylines
        // drawn from its response go onto a ready map.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                showProcessDialog();
                // rentTicketId is copied into the shared condition here, before the first query;
                // every later presenter call depends on it.
                mCondition.rentTicketId = mLinePlan.rentTicketId;
                mPresenter.queryDetail(mCondition);
            }
        });
        // The activity listens to every panel, so all driver actions end up in the handler methods
        // below, whichever panel is visible.
        mStayView.setOnCallListener(this);
        mStayView.setOnDepartureListener(this);
        mStayView.setOnNaviListener(this);
        mGoOnStationView.setOnCallListener(this);
        mGoOnStationView.setOnNaviListener(this);
        mWaitView.setOnCallListener(this);
        mWaitView.setOnCancelListener(this);
        mWaitView.setOnStartListener(this);
        mRouteView.setOnCallListener(this);
        mRouteView.setOnNaviListener(this);
        mRouteView.setOnHelpListener(this);
        mRouteView.setOnSelectDestinationListener(this);
        mEndView.setOnPriceListener(this);
        // simulated-navigation fixes arrive through onLocation
        LocationProvider.getInstance(this).register(this);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only fixes with positive latitude and longitude are used; for example, a (0, 0) fix is
        // ignored entirely.
        if (location.getLatitude() > 0 && location.getLongitude() > 0) {
            mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (isFirstLocation) {
                isFirstLocation = false;
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 16f));
                // With simulated navigation on, the map's own fixes are uploaded just once, on the
                // first fix; after that, uploads come from onLocation instead.
                if (isSimulationNavi()) {
                    UploadGpsBody body = new UploadGpsBody();
                    body.busNo = mLinePlan.busNo;
                    body.lat = location.getLatitude();
                    body.lng = location.getLongitude();
                    body.bearing = location.getBearing();
                    body.accuracy = location.getAccuracy();
                    body.speed = location.getSpeed();
                    body.gpsTime = location.getTime();
                    body.rentTicketId = mLinePlan.rentTicketId;
                    UploadUtil.uploadGps(body);
                }
            }

            // A dotted line from the bus to the boarding point is drawn only while the status code
            // is below WAIT_ON_BOARD; from that status on, the line is removed.
            if (mLinePlan != null && mLinePlan.originLat > 0 && mLinePlan.originLng > 0) {
                // The first fix with a known origin frames both the bus and the origin once; later
                // fixes leave the camera alone.
                if (isFirstBound) {
                    isFirstBound = false;
                    setBound(new LatLng(mLinePlan.originLat, mLinePlan.originLng), mCurrentLatLng, null);
                }
                if (mLinePlan.tripStatus < CharterTripStatusEnum.WAIT_ON_BOARD.getStatus()) {
                    addPolylineCurToOn(mAMap, mCurrentLatLng, new LatLng(mLinePlan.originLat, mLinePlan.originLng));
                } else {
                    addPolylineCurToOn(mAMap, null, null);
                }
            }
            // Real GPS is uploaded on every fix, but only while the status code lies strictly
            // between STAY and END. This relies on the status codes being ordered along the trip.
            if (!isSimulationNavi()) {
                if (mLinePlan != null && mLinePlan.tripStatus > CharterTripStatusEnum.STAY.getStatus() && mLinePlan.tripStatus < CharterTripStatusEnum.END.getStatus()) {
                    UploadGpsBody body = new UploadGpsBody();
                    body.busNo = mLinePlan.busNo;
                    body.lat = location.getLatitude();
                    body.lng = location.getLongitude();
                    body.bearing = location.getBearing();
                    body.accuracy = location.getAccuracy();
                    body.speed = location.getSpeed();
                    body.gpsTime = location.getTime();
                    body.rentTicketId = mLinePlan.rentTicketId;
                    UploadUtil.uploadGps(body);

                    // Each real fix is also checked against the 1 km arrival rule, which only acts
                    // in DRIVER_DEPARTURE.
                    doArrivalOnStation(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_cur_location})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            executeFinish();
        }
        if (view.getId() == R.id.btn_cur_location) {
            if (mCurrentLatLng != null) {
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 16f));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Handles each polled detail. START and popup-tip responses show a dialog and stop here
     * without repainting. Other statuses fall through a chain of checks that don't return, so
     * DRIVER_DEPARTURE, WAIT_ON_BOARD, ROUTING and APPLY_END also reach the final
     * showLinePlanSuccess call.
     */
    @Override
    public void showPoolingDetailSuccess(CharterLinePlan linePlan) {
        // In START, the waiting dialog is created only if none is showing, so repeated polls keep
        // a single dialog up.
        if (linePlan.tripStatus == CharterTripStatusEnum.START.getStatus()) {
            if (mWaitingStartTripDialog != null && mWaitingStartTripDialog.isShowing()) {
                return;
            } else {
                mWaitingStartTripDialog = new WaitingDialog(CharterBusLinePlanActivity.this, "等待乘客确认，请稍候...");
                mWaitingStartTripDialog.show();
            }
            return;
        }
        // A popup tip stops polling and shows a confirmation. Its click resets the wait panel's
        // arrival state and queries once more, which repaints and restarts polling through
        // showLinePlanSuccess.
        if (linePlan.isPopupTips) {
            dismissStartTripDialog();
            mPresenter.disposablePollingQueryDetail();
            mConfirmLinePlanTipDialog = new ConfirmLinePlanTipDialog(this);
            mConfirmLinePlanTipDialog.setListener(new IDialog.OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    mWaitView.resetArrivalView();
                    mPresenter.queryDetail(mCondition);
                }
            });
            mConfirmLinePlanTipDialog.show();
            return;
        } else {
            dismissConfirmLinePlanDialog();
        }
        if (linePlan.tripStatus == CharterTripStatusEnum.DRIVER_DEPARTURE.getStatus()) {
            dismissStartTripDialog();
            showLinePlanSuccess(linePlan);
        }
        if (linePlan.tripStatus == CharterTripStatusEnum.WAIT_ON_BOARD.getStatus()) {
            dismissStartTripDialog();
            showLinePlanSuccess(linePlan);
        }
        if (linePlan.tripStatus == CharterTripStatusEnum.ROUTING.getStatus()) {
            dismissStartTripDialog();
            showLinePlanSuccess(linePlan);
        }
        // APPLY_END stops polling and opens the non-cancelable fee dialog once. Its confirmation
        // returns through onConfirmFee.
        if (linePlan.tripStatus == CharterTripStatusEnum.APPLY_END.getStatus()) {
            dismissStartTripDialog();
            mPresenter.disposablePollingQueryDetail();
            if (mFeeConfirmFragmentDialog != null) {
                return;
            }
            mFeeConfirmFragmentDialog = new FeeConfirmFragmentDialog();
            Bundle arguments = new Bundle();
            arguments.putSerializable("data", linePlan);
            mFeeConfirmFragmentDialog.setArguments(arguments);
            mFeeConfirmFragmentDialog.setCancelable(false);
            mFeeConfirmFragmentDialog.setOnConfirmFeeListener(this);
            mFeeConfirmFragmentDialog.show(getSupportFragmentManager(), "fee");
        }
        // WAIT_PAID drops any fee dialog, repaints the route panel and then keeps a payment
        // waiting dialog up, returning before the final repaint.
        if (linePlan.tripStatus == CharterTripStatusEnum.WAIT_PAID.getStatus()) {
            dismissConfirmFragmentDialog();
            showLinePlanSuccess(linePlan);
            if (mWaitingStartTripDialog != null && mWaitingStartTripDialog.isShowing()) {
                return;
            } else {
                mWaitingStartTripDialog = new WaitingDialog(CharterBusLinePlanActivity.this, "等待用户支付服务费，请稍候...");
                mWaitingStartTripDialog.show();
            }
            return;
        }
        showLinePlanSuccess(linePlan);
    }

    private void dismissConfirmFragmentDialog() {
        if (mFeeConfirmFragmentDialog != null) {
            mFeeConfirmFragmentDialog.dismissAllowingStateLoss();
            mFeeConfirmFragmentDialog = null;
        }
    }


    private void dismissConfirmLinePlanDialog() {
        if (mConfirmLinePlanTipDialog != null) {
            mConfirmLinePlanTipDialog.dismiss();
            mConfirmLinePlanTipDialog = null;
        }
    }

    private void dismissStartTripDialog() {
        if (mWaitingStartTripDialog != null) {
            mWaitingStartTripDialog.dismiss();
            mWaitingStartTripDialog = null;
        }
    }

    /**
     * Repaints everything from a plan: it hides all panels, redraws the origin markers and
     * restarts polling, then shows the single panel and overlays that match the status. Statuses
     * other than STAY and DRIVER_DEPARTURE first dispose the countdown. Any status outside the
     * listed in-progress ones stops polling and the remaining-time query, and closes all dialogs.
     */
    @Override
    public void showLinePlanSuccess(CharterLinePlan linePlan) {
        Log.d("lgq", "showLinePlanSuccess: " + linePlan.tripStatus);
        dismissProcessDialog();
        // Stored before drawing, because the polyline and arrival code read mLinePlan rather than
        // the argument.
        mLinePlan = linePlan;

        mStayView.setVisibility(View.GONE);
        mGoOnStationView.setVisibility(View.GONE);
        mWaitView.setVisibility(View.GONE);
        mRouteView.setVisibility(View.GONE);
        mEndView.setVisibility(View.GONE);

        mTipsView.setVisibility(View.GONE);

        addStartMarker(linePlan);
        addStartTextMarker(linePlan);

        mPresenter.pollingQueryDetail(mCondition);

        if (linePlan.tripStatus == CharterTripStatusEnum.STAY.getStatus()) {
            mStayView.setVisibility(View.VISIBLE);
            mStayView.setLinePlan(linePlan);
        } else if (linePlan.tripStatus == CharterTripStatusEnum.DRIVER_DEPARTURE.getStatus()) {
            mTipsView.setVisibility(View.VISIBLE);
            // The tips panel is seeded with 10 here; the countdown text is otherwise computed in
            // showInterval.
            mTipsView.setDescView(10);

            mGoOnStationView.setVisibility(View.VISIBLE);
            mGoOnStationView.setLinePlan(linePlan);
        } else {
            mPresenter.disposableCountDown();
            if (linePlan.tripStatus == CharterTripStatusEnum.WAIT_ON_BOARD.getStatus()) {
                mWaitView.resetArrivalView();
                mWaitView.setLinePlan(linePlan);
                mWaitView.setVisibility(View.VISIBLE);
                mPresenter.queryTimeMileageSurplus(mCondition);
                // With a null list, addTripWayPolyline only removes the route line, so no route is
                // drawn before the trip is under way.
                addTripWayPolyline(mAMap, null);
            } else if (linePlan.tripStatus == CharterTripStatusEnum.START.getStatus()) {
                // START disposes polling before restarting it, unlike the shared call above, so
                // the poll begins afresh in this status.
                mPresenter.disposablePollingQueryDetail();
                mPresenter.pollingQueryDetail(mCondition);

                mWaitView.setLinePlan(linePlan);
                mWaitView.setVisibility(View.VISIBLE);
                mPresenter.queryTimeMileageSurplus(mCondition);
                addTripWayPolyline(mAMap, null);
            } else if (linePlan.tripStatus == CharterTripStatusEnum.ROUTING.getStatus()) {
                mRouteView.setVisibility(View.VISIBLE);
                mRouteView.setLinePlan(linePlan);
                mPresenter.queryTimeMileageSurplus(mCondition);
                addTripWayPolyline(mAMap, linePlan.getPolyLinePoints());
            } else if (linePlan.tripStatus == CharterTripStatusEnum.APPLY_END.getStatus()) {
                mRouteView.setVisibility(View.VISIBLE);
                mRouteView.setLinePlan(linePlan);
                mPresenter.queryTimeMileageSurplus(mCondition);
                addTripWayPolyline(mAMap, linePlan.getPolyLinePoints());
            } else if (linePlan.tripStatus == CharterTripStatusEnum.WAIT_PAID.getStatus()) {
                dismissConfirmFragmentDialog();
                mRouteView.setVisibility(View.VISIBLE);
                mRouteView.setLinePlan(linePlan);
                mPresenter.queryTimeMileageSurplus(mCondition);
                addTripWayPolyline(mAMap, linePlan.getPolyLinePoints());
            } else {
                dismissConfirmFragmentDialog();
                mPresenter.disposablePollingQueryDetail();
                mPresenter.disposableQueryTimeMileageSurplus();
                dismissStartTripDialog();
                dismissConfirmLinePlanDialog();
                // For END, the frame covers origin, destination and every route point. The origin
                // label is removed by passing null, while the start and end pin icons stay.
                if (linePlan.tripStatus == CharterTripStatusEnum.END.getStatus()) {
                    setEndView(linePlan);
                    addStartMarker(mLinePlan);
                    addStartTextMarker(null);
                    addEndMarker(mLinePlan);
                    addEndWayPolyline(mAMap, linePlan.getPolyLinePoints());
                    setBound(new LatLng(mLinePlan.originLat, mLinePlan.originLng), new LatLng(mLinePlan.destinationLat, mLinePlan.destinationLng), mLinePlan.getPolyLinePoints());
                }
                if (linePlan.tripStatus == CharterTripStatusEnum.CANCELED.getStatus()) {
                    setEndView(linePlan);
                    addEndWayPolyline(mAMap, null);
                    // The camera move to the origin is posted 500 ms later on the activity's
                    // handler rather than run at once.
                    getHandler().sendAction(new Runnable() {
                        @Override
                        public void run() {
                            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLinePlan.originLat, mLinePlan.originLng), 16f));
                        }
                    }, 500);
                }
                if (linePlan.tripStatus == CharterTripStatusEnum.CLOSED.getStatus()) {
                    setEndView(linePlan);
                    addEndWayPolyline(mAMap, null);
                    getHandler().sendAction(new Runnable() {
                        @Override
                        public void run() {
                            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLinePlan.originLat, mLinePlan.originLng), 16f));
                        }
                    }, 500);
                }
            }
        }
    }


    /**
     * Shared by END, CANCELED and CLOSED. It undoes the full-screen layout set in onCreate, shows
     * the toolbar in place of the floating back button, and turns off the my-location layer.
     */
    private void setEndView(CharterLinePlan linePlan) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ToolBarUtils.requestStatusBarLight(CharterBusLinePlanActivity.this, true);
        mEndView.setVisibility(View.VISIBLE);
        mEndView.setLinePlan(linePlan);

        mBackView.setVisibility(View.GONE);
        mLayoutToolBar.setVisibility(View.VISIBLE);
        mAMap.setMyLocationEnabled(false);
    }

    @Override
    public void showTimeMileageSurplus(TimeMileageSurplus timeMileageSurplus) {
        mWaitView.setTimeMileageSurplus(timeMileageSurplus);
        mRouteView.setTimeMileageSurplus(timeMileageSurplus);
    }

    @Override
    @Deprecated
    public void showInterval(long interval) {
        if (mLinePlan != null) {
            // Whole minutes until departure; Java division truncates toward zero. Example: 25 min
            // ahead gives 25, and since 25 > 10 the panel shows 15. 5 min ahead shows 5. 30 s late
            // gives 0 and shows 0. 3 min late gives -3 and the overdue text shows 3.
            long departingTime = (TimeUtil.getMills(mLinePlan.departureTime) - System.currentTimeMillis()) / 1000 / 60;
            if (departingTime > 10) {
                mTipsView.setDescView(departingTime - 10);
            } else if (departingTime >= 0) {
                mTipsView.setDescView(departingTime);
            } else {
                long delayedTime = Math.abs(departingTime);
                mTipsView.setBeyondDescView(delayedTime);
            }
        }
    }

    @Override
    public void showActionSuccess(CharterLinePlan linePlan, int tripStatus) {
        dismissProcessDialog();
        // A tripStatus of 4000 closes the screen. Otherwise the returned plan is shown directly,
        // or the details are queried again when none came back.
        if (tripStatus == 4000) {
            finish();
        } else {
            if (linePlan != null) {
                showLinePlanSuccess(linePlan);
            } else {
                mPresenter.queryDetail(mCondition);
            }
        }
    }

    @Override
    public void showActionFailed(String msg) {
        dismissProcessDialog();
        toastMsg(msg);
        // A failed action also resets the wait panel's arrival view.
        mWaitView.resetArrivalView();
    }

    @Override
    public void showError(String msg) {
        // Unlike showActionFailed, a general error closes the screen.
        dismissProcessDialog();
        toastMsg(msg);
        finish();
    }


    @Override
    public void onCall(String phone) {
        // TextUtils.isEmpty covers both null and "", so no dial is attempted without a number.
        if (!TextUtils.isEmpty(phone)) {
            SystemUtil.callService(CharterBusLinePlanActivity.this, phone);
        }
    }

    @Override
    public void onDeparture() {
        showProcessDialog();
        // The current position is sent with the departure when known; otherwise the condition
        // keeps whatever lat and lng an earlier call left in it.
        if (mCurrentLatLng != null) {
            mCondition.lat = mCurrentLatLng.latitude;
            mCondition.lng = mCurrentLatLng.longitude;
        }
        mPresenter.departure(mCondition);
    }

    @Override
    public void onNavigation(String name, LatLng latLng) {
        doNavigation(name, latLng);
    }

    public boolean isSimulationNavi() {
        // the driver's simulated-navigation setting, off unless switched on
        return SharedPreferencesUtil.getBoolean(this, SharedPreferencesUtil.KEY_DRIVER_SIMULATED, false);
    }

    @Override
    public void onStartLinePlan() {
        showProcessDialog();
        mPresenter.startTrip(mCondition);
    }

    @Override
    public void onCancel() {
        // Cancellation is a two-step flow: the presenter is called only from the tip dialog's
        // confirm callback.
        CancelTipDialog cancelTipDialog = new CancelTipDialog(this);
        cancelTipDialog.setOnCancelListener(() -> {
            showProcessDialog();
            mPresenter.cancelTrip(mCondition);
        });
        cancelTipDialog.show();
    }

    @Override
    public void onPrice() {
        // The fee page URL is the fixed H5 fee-detail prefix with the plan's centerOrderId
        // appended.
        SystemUtil.goWeb(this, "费用明细", UrlConstant.H5_FEE_DETAIL + mLinePlan.centerOrderId);
    }

    @Override
    public void onHelp() {
        // The presenter's answer comes back through showCostTipSuccess, which closes the progress
        // dialog and shows the fee tips.
        showProcessDialog();
        mPresenter.cost(mCondition);
    }

    @Override
    public void showCostTipSuccess(CostTip costTip) {
        dismissProcessDialog();
        FeeTipDialog feeTipDialog = new FeeTipDialog(this, costTip);
        feeTipDialog.show();
    }

    @Override
    public void OnSelectDestination() {
        AddressChooseActivity.launch(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_charterbus_lineplan_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    private Marker mStartMarker;

    /**
     * Removes any previous start pin first, so repeated repaints leave one pin. A null plan just
     * clears it.
     */
    protected void addStartMarker(CharterLinePlan lintPlan) {
        if (mStartMarker != null) {
            mStartMarker.remove();
        }
        if (lintPlan == null) {
            return;
        }
        LatLng latLng = new LatLng(lintPlan.originLat, lintPlan.originLng);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromResource(getCarpoolStartId()));

        markerOption.setFlat(true);
        mStartMarker = mAMap.addMarker(markerOption);
        mStartMarker.setClickable(false);
    }

    private Marker mEndMarker;

    /**
     * Same replace-then-add pattern as the start pin, placed at the destination with the end icon.
     */
    protected void addEndMarker(CharterLinePlan lintPlan) {
        if (mEndMarker != null) {
            mEndMarker.remove();
        }
        if (lintPlan == null) {
            return;
        }
        LatLng latLng = new LatLng(lintPlan.destinationLat, lintPlan.destinationLng);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromResource(getCarpoolEndId()));

        markerOption.setFlat(true);
        mEndMarker = mAMap.addMarker(markerOption);
        mEndMarker.setClickable(false);
    }

    private Marker mStartTextMarker;

    /**
     * Renders a layout as a bitmap label at the origin. Both text views get originName, and the
     * title uses a bold stroke paint.
     */
    protected void addStartTextMarker(CharterLinePlan lintPlan) {
        if (mStartTextMarker != null) {
            mStartTextMarker.remove();
        }
        if (lintPlan == null) {
            return;
        }
        LatLng latLng = new LatLng(lintPlan.originLat, lintPlan.originLng);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.module_carpool_layout_marker_current_location, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_bottom);
        Paint paint = tvTitle.getPaint();
        paint.setFakeBoldText(true);
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.STROKE);
        tvTitle.setText(lintPlan.originName);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        tvDesc.setText(lintPlan.originName);
        markerOption.icon(BitmapDescriptorFactory.fromView(view));

        markerOption.setFlat(true);
        // Anchor (0, 0.5) puts the view's left-middle point on the origin, so the label sits to
        // the right of the pin; z-index 90 draws it above other overlays.
        markerOption.anchor(0f, 0.5f);
        markerOption.zIndex(90);
        mStartTextMarker = mAMap.addMarker(markerOption);
    }


    private Polyline mCurToOnPolyline;

    /**
     * Keeps one dotted line from the bus to the boarding point. The first call creates it; later
     * calls only move its two points. A null endpoint removes it from the map.
     */
    protected void addPolylineCurToOn(AMap aMap, LatLng cur, LatLng on) {
        if (cur == null || on == null) {
            if (mCurToOnPolyline != null) {
                mCurToOnPolyline.remove();
            }
            return;
        }
        if (mCurToOnPolyline == null) {
            List<LatLng> latLngList = new ArrayList<>();
            latLngList.add(cur);
            latLngList.add(on);
            PolylineOptions options = new PolylineOptions();
            options.addAll(latLngList);
            options.width(AndroidUtils.dp2px(App.getInstance(), 5));
            options.color(0xff46c083);
            options.setDottedLineType(PolylineOptions.DOTTEDLINE_TYPE_CIRCLE);
            options.setDottedLine(true);
            mCurToOnPolyline = aMap.addPolyline(options);
        } else {
            List<LatLng> latLngList = new ArrayList<>();
            latLngList.add(cur);
            latLngList.add(on);
            mCurToOnPolyline.setPoints(latLngList);
        }
    }


    @Override
    protected void onDestroy() {
        clearPolyline();
        clearStartTextMarker();
        clearStartMarker();
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        mAMap = null;
        LocationProvider.getInstance(this).unRegister(this);
        deactivate();
        super.onDestroy();
    }

    private void clearStartMarker() {
        if (mStartMarker != null) {
            mStartMarker.remove();
            mStartMarker.destroy();
            mStartMarker = null;
        }
    }

    private void clearStartTextMarker() {
        if (mStartTextMarker != null) {
            mStartTextMarker.remove();
            mStartTextMarker.destroy();
            mStartTextMarker = null;
        }
    }


    private void clearPolyline() {
        if (mCurToOnPolyline != null) {
            mCurToOnPolyline.remove();
            mCurToOnPolyline = null;
        }
    }

    private boolean isFirstBound = true;

    /**
     * Frames all points with padding: a quarter of the screen width on each side, a fifth of the
     * height on top and half at the bottom. On a 1080x2340 screen that is 270, 270, 468 and 1170
     * px.
     */
    private void setBound(LatLng start, LatLng end, List<LatLng> polyline) {
        LatLngBounds.Builder build = LatLngBounds.builder();
        build.include(end);
        build.include(start);
        if (ValidateUtils.isNotEmptyList(polyline)) {
            for (LatLng latLng : polyline) {
                build.include(latLng);
            }
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(build.build(), AndroidUtils.getWidth(this) / 4, AndroidUtils.getWidth(this) / 4, AndroidUtils.getHeight(this) / 5, AndroidUtils.getHeight(this) / 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1008 carrying an Address under "data" is handed to the route
        // panel. Canceled or empty results are ignored.
        if (requestCode == 1008 && resultCode == RESULT_OK && data != null) {
            Address address = (Address) data.getSerializableExtra("data");
            mRouteView.setAddress(address);
        }
    }

    /**
     * With simulation on, a simulated navigation screen is launched for the target and its fixes
     * return through onLocation. Otherwise a navigation chooser gets only the coordinates, not the
     * name.
     */
    private void doNavigation(String name, LatLng latLng) {
        if (isSimulationNavi()) {
            doSimulationNavi(name, latLng);
            return;
        }
        NaviUtil.naviSelectDialog(CharterBusLinePlanActivity.this, latLng);
    }

    private void doSimulationNavi(String name, LatLng latLng) {
        SimulationInfo info = new SimulationInfo();
        info.lat = latLng.latitude;
        info.lng = latLng.longitude;
        info.stationName = name;
        SimulationNavigationActivity.launch(this, null, info);
    }


    /**
     * Time of the last accepted simulated fix in ms. It starts at 0, so the first fix always
     * passes the throttle.
     */
    protected long mCurrent;

    @Override
    public void onLocation(AMapNaviLocation aMapNaviLocation) {
        long time = System.currentTimeMillis();
        if ((time - mCurrent) < 2000) {
            return;
        }
        mCurrent = time;
        if (aMapNaviLocation != null) {
            UploadGpsBody body = new UploadGpsBody();
            body.busNo = mLinePlan.busNo;
            body.lat = aMapNaviLocation.getCoord().getLatitude();
            body.lng = aMapNaviLocation.getCoord().getLongitude();
            body.bearing = aMapNaviLocation.getBearing();
            body.accuracy = aMapNaviLocation.getAccuracy();
            body.speed = aMapNaviLocation.getSpeed();
            body.gpsTime = aMapNaviLocation.getTime();
            body.rentTicketId = mLinePlan.rentTicketId;
            UploadUtil.uploadGps(body);

            doArrivalOnStation(new LatLng(aMapNaviLocation.getCoord().getLatitude(), aMapNaviLocation.getCoord().getLongitude()));
        }
    }


    private void doArrivalOnStation(LatLng latLng) {
        if (mLinePlan != null && mLinePlan.tripStatus == CharterTripStatusEnum.DRIVER_DEPARTURE.getStatus()) {
            // The straight-line distance is cast to whole meters, so 999.7 m becomes 999 and
            // triggers the switch. The check runs on each fix until the status leaves
            // DRIVER_DEPARTURE.
            int distance = (int) AMapUtils.calculateLineDistance(latLng, new LatLng(mLinePlan.originLat, mLinePlan.originLng));
            // within 1 km of the boarding point: switch to waiting for boarding
            if (distance < 1000) {
                Log.d("lgq", "1公里内触发等待上车页面: ");
                mCondition.lat = latLng.latitude;
                mCondition.lng = latLng.longitude;
                mPresenter.updateStatusWaitGettingOn(mCondition);
            }
        }
    }


    @Override
    public void onConfirmFee(CharterLinePlan linePlan) {
        dismissConfirmFragmentDialog();
        showLinePlanSuccess(linePlan);
    }

    @Override
    public void showPoolingDetailFailed(String msg) {
        getHandler().sendAction(new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    mPresenter.pollingQueryDetail(mCondition);
                }
            }
        }, 3000);
    }

    private Polyline mWayPolyLine;

    /**
     * Replaces the route line with the given points, framed by the origin in front and the current
     * position at the end. Both are added only when the plan and a fix are known. The list passed
     * in is changed in place; an empty or null list only clears the line.
     */
    protected void addTripWayPolyline(AMap aMap, List<LatLng> latLngList) {
        clearWayPolyLine(mWayPolyLine);
        if (ValidateUtils.isEmptyList(latLngList)) {
            return;
        }
        if (mLinePlan != null && mCurrentLatLng != null) {
            latLngList.add(0, new LatLng(mLinePlan.originLat, mLinePlan.originLng));
            latLngList.add(mCurrentLatLng);
        }
        PolylineOptions options = new PolylineOptions();
        options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_arrow_gray));
        options.zIndex(0);
        options.addAll(latLngList);
        options.width(AndroidUtils.dp2px(App.getInstance(), 16));
        mWayPolyLine = aMap.addPolyline(options);
    }


    /**
     * Like addTripWayPolyline, but the points are framed from origin to destination, for the
     * finished trip.
     */
    protected void addEndWayPolyline(AMap aMap, List<LatLng> latLngList) {
        clearWayPolyLine(mWayPolyLine);
        if (ValidateUtils.isEmptyList(latLngList)) {
            return;
        }
        if (mLinePlan != null) {
            latLngList.add(0, new LatLng(mLinePlan.originLat, mLinePlan.originLng));
            latLngList.add(new LatLng(mLinePlan.destinationLat, mLinePlan.destinationLng));
        }
        PolylineOptions options = new PolylineOptions();
        options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_arrow_gray));
        options.zIndex(0);
        options.addAll(latLngList);
        options.width(AndroidUtils.dp2px(App.getInstance(), 16));
        mWayPolyLine = aMap.addPolyline(options);
    }

    private void clearWayPolyLine(Polyline wayPolyLine) {
        if (wayPolyLine != null) {
            wayPolyLine.remove();
        }
    }
}
