package com.dalnolia.pingche.module.smallbus;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.route.DistanceSearch;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.FaceUtils;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.util.TicketCache;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.base.DialogActivity;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.bean.apibean.BusCheckTicketInfoBean;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.dialog.BookingStationActivity;
import com.dalnolia.pingche.dialog.StationDialogActivity;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.dialog.EmptyCarDialog;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.push.ShuttlePushClient;
import com.dalnolia.pingche.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmallBusHomeActivity extends AppLocationActivity<SmallBusHomeContract.IHomeView, SmallBusHomeContract.IHomePresenter>
        implements SmallBusHomeContract.IHomeView, IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener {

    private LinePlan mLinePlan;

    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();

    private RouteOverLay mRouteOverLay = null;
    private AMap mAMap;

    private List<ServiceArea> mAreaList = new ArrayList<>();
    private ServiceArea mSelectedArea = null;
    private List<Marker> markers = new ArrayList<>();
    private List<Polygon> mPolygons = new ArrayList<>();

    private boolean isHasGetConfig = false;

    private long mSequenceNum;

    private boolean isStopNavi = false;
    private boolean iscalculateDriveRoute = false;

    private boolean isGoToEmptyGuilde = false;

    private int mNextStationId;

    private AMapNavi mAMapNavi;

    private CenterDialog mArrivalDialog;

    private EmptyCarDialog mDispatcherDialog;

    private DriverConfig mDriverConfig;


    private LatLng mCurInLocation;

    private int strategy = 10;
    protected List<NaviLatLng> startList = new ArrayList<>();
    protected List<NaviLatLng> endList = new ArrayList<>();
    boolean isShowStatusView = false;
    private List<LocationInfo> mWayPoints = new ArrayList<>();
    private boolean mIsNavi = false;

    @BindView(R.id.btn_rank)
    View mRankView;

    @BindView(R.id.line_view)
    LineView mLineView;

    @BindView(R.id.iv_cur_location)
    View mCurLocationView;

    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;

    @BindView(R.id.navi_info_view)
    NaviView mNaviInfoView;


    @BindView(R.id.overview_button_view)
    TextView mOverviewButtonView;

    @BindView(R.id.no_order_view)
    View mNoOrderView;

    @BindView(R.id.arrival_button_view)
    TextView mArrivalButtonView;

    @BindView(R.id.tv_appoint_count)
    TextView mAppointCountView;
    @BindView(R.id.appointment_red_point)
    View mAppointmentRedPoint;

    @BindView(R.id.layout_appoint)
    RelativeLayout mLayoutAppoint;

    @BindView(R.id.tv_operation_area)
    TextView mOperationAreaView;
    @BindView(R.id.tv_operation_area2)
    TextView mOperationArea2View;


    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;

    private LocationInfo mDistanceLocation;
    private boolean isFirstDistance200Mills = true;

    @BindView(R.id.tv_share_client)
    TextView mShareClientView;

    @BindView(R.id.layout_header)
    RelativeLayout mUserView;

    private void destroyPush() {
        PushClient.getInstance().destroy();
        ShuttlePushClient.getInstance().destroy();
    }

    private void doTokenError() {
        destroyPush();
        App.getInstance().logout();
        DialogActivity.launch(this, 1);
    }



    @Override
    public void showEmptyDispatcherDialog(LinePlan mLinePlan, int state) {
        // The dialog is built only once, and never while empty-car guidance runs. Later calls only
        // pass the new state to the existing dialog. The parameter hides the field, and the
        // listeners below use the parameter's routeList.
        if (mLinePlan != null && (mDispatcherDialog == null) && !isGoToEmptyGuilde) {
            mDispatcherDialog = new EmptyCarDialog(this, mLinePlan);
            mDispatcherDialog.setOnClickLisen(new EmptyCarDialog.onClickDialog() {
                @Override
                public void onCloselClick() {
                    mPresenter.disposable();
                    dismissDispatcherDialog();
                }

                @Override
                public void onGuildeClick() {//前往空车引导
                    dismissDispatcherDialog();
                    mPresenter.disposable();
                    // Set before doCalcNavi so that stopNavi inside it keeps the no-order view
                    // hidden. showStation also ignores calls while this is true.
                    isGoToEmptyGuilde = true;
                    mLocationInfos = mLinePlan.routeList;
                    doCalcNavi(mLocationInfos, null);
                }

                @Override
                public void onTimeFinish() {
                    mPresenter.disposable();
                    dismissDispatcherDialog();
                }
            });
            if (mLinePlan != null) {
                mPresenter.countDown(mCondition);
            }
        } else {
            if (mDispatcherDialog != null) {
                mDispatcherDialog.setData(state);
            }
        }
        // Runs for every non-null plan, whether or not a dialog was created.
        if (mLinePlan != null) {
            searchRoute(mCurInLocation);
        }
    }

    private List<LocationInfo> mLocationInfos;


    /**
     * Routes only to the first entry. The other entries become markers, not route waypoints,
     * because the waypoint list passed is empty. mLinePlan must be non-null. Nothing happens
     * without a current fix, and a latitude of exactly 0 counts as no fix.
     */
    private void doCalcNavi(List<LocationInfo> mLocationInfos, LocationInfo locationInfo) {
        if (mCurInLocation == null || mCurInLocation.latitude == 0) {
            return;
        }
        mNextStationId = mLinePlan.nextStationId;
        if (mAMapNavi == null) {
            initAMapNavi();
        }
        // Must run before markers are added and isStopNavi is cleared, because stopNavi removes
        // all markers and the route overlay and sets isStopNavi to true.
        doStopNavi();
        if (mLocationInfos != null && mLocationInfos.size() > 0) {
            hideView();
            dismissDispatcherDialog();
            EventBus.getDefault().post(new EventBusEvent(1005));
            mWayPoints.clear();
            // The copy into mWayPoints is taken before addMarkers below shrinks mLocationInfos, so
            // mWayPoints keeps every entry.
            mWayPoints.addAll(mLocationInfos);
            LocationInfo locationInfo1 = mLocationInfos.get(0);
            mDistanceLocation = locationInfo1;
            // Distance tracking restarts for each new route, against its first entry.
            isFirstDistance200Mills = true;


            NaviLatLng naviLatLng = new NaviLatLng(locationInfo1.lat, locationInfo1.lng);
            endList.clear();
            endList.add(naviLatLng);

            addMarkers(mAMap, mLocationInfos);
            isStopNavi = false;

            iscalculateDriveRoute = true;
            if (locationInfo != null) {
                startList.clear();
                startList.add(new NaviLatLng(locationInfo.lat, locationInfo.lng));
                LogUtils.d("calculateDriveRoute", "calculateDriveRoute  sList = " + startList.toString()
                        + "   eList = " + endList.toString());
                // With an explicit start, the start list is passed. Otherwise the overload without
                // a start is used, and startList is filled only for the log line.
                mAMapNavi.calculateDriveRoute(startList, endList, new ArrayList<NaviLatLng>(), strategy);
            } else {
                startList.clear();
                startList.add(new NaviLatLng(mCurInLocation.latitude, mCurInLocation.longitude));
                LogUtils.d("calculateDriveRoute", "calculateDriveRoute  sList = " + startList.toString()
                        + "   eList = " + endList.toString());
                mAMapNavi.calculateDriveRoute(endList, new ArrayList<NaviLatLng>(), strategy);
            }
        }
    }

    private void doStopNavi() {
        stopNavi();
        requestLocation();
    }

    private void clearMap() {
        if (mRouteOverLay != null) {
            mRouteOverLay.removeFromMap();
            mRouteOverLay.destroy();
            mRouteOverLay = null;
        }
    }

    private void stopNavi() {
        // Resets all per-route state: sequence number, distance target, station dialog and line
        // views. The current position is then reported with zeroed values.
        mSequenceNum = 0;
        mIsNavi = false;
        isStopNavi = true;
        mDistanceLocation = null;
        dismissStationDialog();
        setLineStatusView(1);
        mLineView.setVisibility(View.GONE);
        mLineView.setArrowRight(true);
        mNaviInfoView.setVisibility(View.GONE);
        mOverviewButtonView.setVisibility(View.GONE);
        mArrivalButtonView.setVisibility(View.GONE);
        if (!isGoToEmptyGuilde) {
            mNoOrderView.setVisibility(View.VISIBLE);
        }
        mCurLocationView.setVisibility(View.VISIBLE);
        mUserView.setVisibility(View.VISIBLE);
        if (mAMapNavi != null) {
            LogUtils.d("stopNavi", "-------");
            mAMapNavi.stopNavi();
        }
        clearMap();
        destoryMarker();
        showMyLocation(true);
        drawServiceArea(mAreaList);
        if (mCurInLocation != null) {
            sendLocation(mCurInLocation.latitude, mCurInLocation.longitude, 0, 0, 0, 0, "location");
        }
    }

    @Override
    public void showStation() {
        if (isGoToEmptyGuilde) {
            return;
        }
        LogUtils.d("showStation", "showStation   -----  ");
        mPresenter.queryStation(mCondition);
    }


    private void destoryMarker() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * This changes the given list: with two or more entries, the one at index 1 is removed before
     * markers are drawn. For 4 waypoints that leaves 3 markers, and the caller's list also ends
     * with 3. Old markers are cleared first, so repeated calls never stack.
     */
    protected void addMarkers(AMap aMap, List<LocationInfo> list) {
        destoryMarker();
        if (list.size() >= 2) {
            list.remove(1);
        }
        for (LocationInfo locationInfo : list) {
            LatLng latLng = new LatLng(locationInfo.lat, locationInfo.lng);
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.draggable(false);
            options.zIndex(100f);
            if (TextUtils.isEmpty(locationInfo.stationName)) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_off_station));
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_marker, mMainLayout, false);
                TextView stationName = view.findViewById(R.id.tv_desc);
                stationName.setText(locationInfo.stationName);
                options.icon(BitmapDescriptorFactory.fromView(view));
            }
            Marker marker = aMap.addMarker(options);
            markers.add(marker);
        }
    }


    private void dismissStationDialog() {
        // The station dialogs are separate activities launched from here, so they are reached
        // through an EventBus event rather than a held reference.
        EventBus.getDefault().post(new EventBusEvent(70003));
    }


    @Override
    public void showStationSuccess(List<Station> list) {
        // A missing or empty list only shows a toast, and no dialog opens.
        if (ValidateUtils.isEmptyList(list)) {
            toastMsg("暂无下一站信息，请耐心等待呼叫~");
            return;
        }

        // A non-null lineTripId selects the booking variant. mLinePlan must be non-null here.
        if (mLinePlan.lineTripId != null) {
            BookingStationActivity.launch(this, mLinePlan, list, mCurInLocation);
        } else {
            StationDialogActivity.launch(this, mLinePlan, list, mCurInLocation);
        }
    }

    private void setSelectedArea(int areaID) {
        // -1 means no area. The loop does not stop at a match, so if two areas share an id, the
        // last one wins and the views are set twice.
        if (mAreaList != null && !mAreaList.isEmpty() && areaID != -1) {
            for (ServiceArea area : mAreaList) {
                if (area.areaId == areaID) {
                    mSelectedArea = area;
                    setAddTicketView();
                    slectOperationArea(mSelectedArea, false);
                    mOperationArea2View.setText(mSelectedArea.areaName);
                    mOperationAreaView.setText("营运区：" + mSelectedArea.areaName);
                    if (isShowStatusView) {
                        showSelectOperationView();
                    }
                }
            }
        }
    }

    @Override
    public void showQueryServiceAreaSuccess(List<ServiceArea> serviceAreas) {
        mAreaList = serviceAreas;
        drawServiceArea(serviceAreas);
        // The saved area id is restored only while nothing is selected, so a current selection
        // survives later area refreshes.
        if (mSelectedArea == null) {
            if (mAreaList != null && !mAreaList.isEmpty()) {
                int areaId = SharedPreferencesUtil.getInt(this, "key_area_id", -1);
                if (areaId != -1) {
                    setSelectedArea(areaId);
                }
            }
        }
    }

    private void setTicketCache(BusCheckTicketInfoBean  bean){
        // Only face devices that have a bean take the server flags. Every other case resets all
        // three to 0.
        if (FaceUtils.getInstance().isFaceDevices() && bean != null){
            TicketCache.checkFace = bean.checkFace;
            TicketCache.checkIcNfc = bean.checkIcNfc;
            TicketCache.checkPassengerQrCode = bean.checkPassengerQrCode;
        }else {
            TicketCache.checkFace = 0;
            TicketCache.checkIcNfc = 0;
            TicketCache.checkPassengerQrCode = 0;
        }
    }

    private LatLngBounds bounds;

    // Bounding box of all service area points; 0 marks a value not yet set.
    private void calculationLatLng() {
        // By the comparisons below, PositiveLong ends as the largest latitude and PositiveLat as
        // the smallest. NegativeLat ends as the largest longitude and NegativeLong as the
        // smallest. For points (30.1, 120.2) and (30.3, 120.0) they become 30.3, 30.1, 120.2 and
        // 120.0. With no points all four stay 0, and the bounds collapse to (0, 0).
        double PositiveLong = 0;
        double NegativeLong = 0;
        double PositiveLat = 0;
        double NegativeLat = 0;
        if (mAreaList != null && mAreaList.size() > 0) {
            for (ServiceArea mServiceArea : mAreaList) {
                List<ServiceArea.AreaPoint> areaList = mServiceArea.areaList;
                for (ServiceArea.AreaPoint area : areaList) {
                    if (PositiveLong == 0) {
                        PositiveLong = area.latitude;
                    }
                    if (NegativeLat == 0) {
                        NegativeLat = area.longitude;
                    }
                    if (PositiveLat == 0) {
                        PositiveLat = area.latitude;
                    }
                    if (NegativeLong == 0) {
                        NegativeLong = area.longitude;
                    }
                    if (PositiveLong < area.latitude) {
                        PositiveLong = area.latitude;
                    }
                    if (NegativeLat < area.longitude) {
                        NegativeLat = area.longitude;
                    }
                    if (PositiveLat > area.latitude) {
                        PositiveLat = area.latitude;
                    }
                    if (NegativeLong > area.longitude) {
                        NegativeLong = area.longitude;
                    }
                }
            }
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(PositiveLat, NegativeLong));
        builder.include(new LatLng(PositiveLat, NegativeLat));
        builder.include(new LatLng(PositiveLong, NegativeLong));
        builder.include(new LatLng(PositiveLong, NegativeLat));
        bounds = builder.build();
    }

    public void drawServiceArea(List<ServiceArea> mAreaList) {
        // Fetching the map can throw before the navi view is ready. The exception is dropped, and
        // drawing is skipped until a later call gets a map.
        if (mAMap == null) {
            try{
                mAMap = mAMapNaviView.getMap();
            }catch (Exception e){

            }
        }
        if (mAreaList == null || mAreaList.size() == 0) return;

        if (mAMap == null) return;

        calculationLatLng();
        // Old polygons are removed first. This runs on every stopNavi and every area query, and
        // copies would stack otherwise.
        for (Polygon polygon : mPolygons) {
            polygon.remove();
        }
        mPolygons.clear();
        for (int i = 0; i < mAreaList.size(); i++) {
            ServiceArea mArea = mAreaList.get(i);
            List<LatLng> mAreaLatLng = new ArrayList<>();
            for (int j = 0; j < mArea.areaList.size(); j++) {
                mAreaLatLng.add(new LatLng(mArea.areaList.get(j).latitude, mArea.areaList.get(j).longitude));
            }
            PolygonOptions rectOptions = new PolygonOptions();
            rectOptions.addAll(mAreaLatLng);
            // Colours are ARGB: an opaque outline and a fill with alpha 0x08, about 3% opacity, so
            // the map stays visible underneath.
            rectOptions.strokeWidth(5).strokeColor(0xff1b6fff)
                    .fillColor(0x0803b57e);
            Polygon mPolygon = mAMap.addPolygon(rectOptions);
            mPolygons.add(mPolygon);
        }
    }

    @Override
    public void showInitConfig(DriverConfig mDriverConfig) {
        isHasGetConfig = true;
        this.mDriverConfig = mDriverConfig;
        // Only a value of 1 turns the invite and rank views on. Any other value hides them.
        // mDriverConfig must be non-null.
        if (mDriverConfig.supportInvitePassenger == 1) {
            mShareClientView.setVisibility(View.VISIBLE);
        } else {
            mShareClientView.setVisibility(View.GONE);
        }
        showTakeOrderNoticeSuccess(mDriverConfig.takeOrderNotice);
        if (mDriverConfig.showIncomeRank == 1) {
            mRankView.setVisibility(View.VISIBLE);
        } else {
            mRankView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAppoinConfig(DriverConfig mDriverConfig) {
        // Only the two appointment fields are copied, so values already set by showInitConfig
        // stay. If no config has arrived yet, an empty one is created to hold them.
        if (this.mDriverConfig == null) {
            this.mDriverConfig = new DriverConfig();
        }
        this.mDriverConfig.supportAppointment = mDriverConfig.supportAppointment;
        this.mDriverConfig.normalAppointment = mDriverConfig.normalAppointment;
        if (mDriverConfig.isSupportAppointment()) {
            mLayoutAppoint.setVisibility(View.VISIBLE);
        } else {
            mLayoutAppoint.setVisibility(View.GONE);
        }
        queryAppointOrder();
    }

    @Override
    public void onAppoinConfigFailed(String erroMsg) {
        LogUtils.d("AppoinConfig", "  onAppoinConfigFailed " + erroMsg);
    }

    private void queryAppointOrder() {
        if (mDriverConfig != null && mDriverConfig.isSupportAppointment()) {
            mCondition.orderStatus = "on";
            mCondition.driverId = "" + App.getInstance().getDriverId();
            mPresenter.queryAppointmentOrderInfo(mCondition);
        }
    }

    @Override
    public void showAppointOrderSuccess(AppointOrder info) {
        if (info != null) {
            // The flag is stored, not shown directly. The dot appears only when the count is above
            // 0 and the flag is true. A count of 0 hides the dot but leaves the stored flag
            // unchanged.
            if (info.fromPushClinet) {
                SharedPreferencesUtil.putBoolean(this, SharedPreferencesUtil.KEY_APPOINTMEN_RED_POINT, true);
            }
            if (info.appointmentNo > 0) {
                boolean isShow = SharedPreferencesUtil.getBoolean(this, SharedPreferencesUtil.KEY_APPOINTMEN_RED_POINT, false);
                LogUtils.d("showAppointOrderSuccess", "isShow = " + isShow);
                if (isShow) {
                    mAppointmentRedPoint.setVisibility(View.VISIBLE);
                } else {
                    mAppointmentRedPoint.setVisibility(View.GONE);
                }
                mAppointCountView.setText(info.appointmentNo + "");
            } else {
                mAppointCountView.setText("0");
                mAppointmentRedPoint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showInitFailed(String errorMsg) {
        // Retries the config query 3000 ms after each failure, with no limit on attempts.
        getHandler().sendAction(new Runnable() {
            @Override
            public void run() {
                mPresenter.queryDriverConfig(mCondition);
            }
        },3000);
    }

    private void dismissArrivalDialog() {
        if (mArrivalDialog != null) {
            // The key listener is detached before dismissing, so a later F5 press can no longer
            // trigger an arrival through this dialog.
            mArrivalDialog.getDialog().setOnKeyListener(null);
            mArrivalDialog.getDialog().dismiss();
            mArrivalDialog = null;
        }
    }


    @Override
    public void showClickArrivalSuccess() {
        dismissProcessDialog();
        showClickArrivalDialog();
        uploadMonitorLog("点击到站触发到站", "");
    }

    private void showClickArrivalDialog() {
        mArrivalDialog = CenterDialog.create(this, "确认到站？",
                "到站后，请在站点等候乘客上下车",
                "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }, "确认到站", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        // 3001 is used for the on-screen confirm and 3002 for the key press below,
                        // which keeps the two paths apart.
                        showNextStationPage(3001);
                        uploadMonitorLog("手动点击触发到站", "");
                    }
                }).show();

        // The spoken prompt is given only in Bluetooth mode, and only when the next station name
        // is known.
        if (isBluetoothMode()) {
            if (mLinePlan != null && !TextUtils.isEmpty(mLinePlan.nextStationName)) {
                SystemTTS.getInstance(this).SpeakText("确认到达站点" + mLinePlan.nextStationName + "吗？" + "确认请再次点击按钮");
            }
        }


        // The Bluetooth button sends KEYCODE_F5 to confirm the arrival
        mArrivalDialog.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is acted on, so one press fires once. Other keys return false
                // and keep their default handling, such as back.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_F5) {
                        Log.d("SmallBusHomeActivitys", "onKey: 蓝牙到站");
                        dialog.dismiss();
                        showNextStationPage(3002);
                        return true;
                    }
                }

                return false;
            }
        });
    }

}
