package com.dalnolia.pingche.module.smallbus;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.route.DistanceSearch;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.dialog.StopDialog;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.localbean.LineRoute;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.bean.localbean.RouteNode;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.carpool.CarpoolArrivalActivity;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.wait.NewArrivalActivity;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.usbserial.UsbSerialHelp;
import com.dalnolia.pingche.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SmallBusHomeActivity extends AppLocationActivity<SmallBusHomeContract.IHomeView,
        SmallBusHomeContract.IHomePresenter> implements SmallBusHomeContract.IHomeView,
        IStatusListener,INextStationListener,DistanceSearch.OnDistanceSearchListener {
    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.iv_cur_location)
    View mCurLocationView;
    @BindView(R.id.navi_info_view)
    NaviView mNaviInfoView;
    @BindView(R.id.line_view)
    LineView mLineView;
    @BindView(R.id.layout_header)
    RelativeLayout mUserView;
    @BindView(R.id.arrival_button_view)
    TextView mArrivalButtonView;
    @BindView(R.id.overview_button_view)
    TextView mOverviewButtonView;
    @BindView(R.id.layout_tip)
    View mLayoutTip;
    @BindView(R.id.no_order_view)
    View mNoOrderView;
    /**
     * 导航开始经纬度列表
     */
    protected List<NaviLatLng> startList = new ArrayList<NaviLatLng>();
    /**
     * 导航结束的经纬度列表
     */
    protected List<NaviLatLng> endList = new ArrayList<NaviLatLng>();
    private int mDriverMode;
    private LinePlan mLinePlan;
    private AMap mAMap;
    private AMapNavi mAMapNavi;
    private LatLng mCurInLocation;
    private long mSequenceNum;
    private List<LocationInfo> mWayPoints =new ArrayList<>();//途经点的缓存
    private List<LocationInfo> mLocationInfos ;//站点列表
    private boolean mIsNavi = false;
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    private boolean isGoArrivalActivity = false;
    private RouteOverLay mRouteOverLay = null;
    private boolean isStopNavi = false;
    private String mArriveNextStationName = "";//到站下一站名称
    private LocationInfo mDistanceLocation;
    private long mGotoNextStationTime;
    private boolean iscalculateDriveRoute = false;
    private boolean isGoToEmptyGuilde = false;

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        iscalculateDriveRoute = false;
        Log.d("onCalculateRouteSuccess", "onCalculateRouteSuccess: 导航规划成功"+System.currentTimeMillis());
        if (mAMap == null) {
            return;
        }
        if (mAMapNavi ==null){
            initAMapNavi();
            queryLinePlan(true);
            return;
        }
        queryLinePlan(true);
        // Redraw only once the navigator exists. The first success merely creates it and
        // re-queries the plan, so the route is drawn on a later success.
        final AMapNaviPath path = mAMapNavi.getNaviPath();
        // The old overlay is cleared before the stop check, so a pending stop still leaves the map
        // empty.
        clearMap();
        // A set isStopNavi drops this one result without drawing or starting guidance. It is reset
        // here, so only a single result is skipped.
        if (isStopNavi){
            isStopNavi = false;
            return;
        }
        LogUtils.d("AMapNaviPathpsl","mAMapNavi.getNaviPath();-----"+path.getBoundsForPath());
        LogUtils.d("AMapNaviPathpsl","mDriverMode = "+mDriverMode+" ------getPathid =   "+path.getPathid()+"   不允许掉头RouteId: ");
        mRouteOverLay = new RouteOverLay(mAMap, path, this);
        mRouteOverLay.setArrowOnRoute(true);// 在线路上显示动态箭头
        mRouteOverLay.setLightsVisible(true); //显示路口红绿灯
        mRouteOverLay.setNaviArrowVisible(true); // 显示导航箭头
        mRouteOverLay.setTrafficLine(true);// 显示交通拥堵状况
        mRouteOverLay.setAMapNaviPath(path);
        mRouteOverLay.addToMap();
        if (mAMapNavi != null){
            if (mCurInLocation != null){
                changeAmapCamera(CameraUpdateFactory.newLatLng(mCurInLocation));
                mAMapNaviView.recoverLockMode();
            }

            if (isEmulator()) {
                uploadMonitorLog("线路规划成功并开始导航", null);
                mAMapNavi.startNavi(2);// 模拟导航
            } else {
                uploadMonitorLog("线路规划成功并开始导航",null);
                mAMapNavi.startNavi(1);// 真实导航
            }
            dismissDispatcherDialog();
            setLineStatusView(2);
            showMyLocation(false);
            mUserView.setVisibility(View.INVISIBLE);
            mNoOrderView.setVisibility(View.GONE);
            mCurLocationView.setVisibility(View.INVISIBLE);
            mNaviInfoView.setVisibility(View.VISIBLE);
            mOverviewButtonView.setVisibility(View.VISIBLE);
            mArrivalButtonView.setVisibility(View.VISIBLE);
            // In empty-guide mode the station line view stays hidden.
            if (!isGoToEmptyGuilde){
                mLineView.setVisibility(View.VISIBLE);
            }
            // After an arrival page has been opened, the line view shows no right arrow.
            mLineView.setArrowRight(!isGoArrivalActivity);
            changeAmapCamera(CameraUpdateFactory.zoomTo(17));
            // Upload only after guidance has started, so the server receives the path the
            // navigator is actually following.
            doUploadRoute(path);
            UsbSerialHelp.sendData("动态",true,"前往",mLinePlan.nextStationName);
        }
    }

    /**
     * 上报导航路径
     * @param path
     */
    private void doUploadRoute(AMapNaviPath path){
        if (mAMapNavi != null){
            LineRoute lineRoute = new LineRoute();
            if (mCurInLocation != null){
                lineRoute.curLat = mCurInLocation.latitude;
                lineRoute.curLng = mCurInLocation.longitude;
            }
            if (mLinePlan != null){
                lineRoute.arriveStationId = mLinePlan.nextStationId;
                lineRoute.driverId = mLinePlan.driverId;
                lineRoute.linePlanId = mLinePlan.linePlanId;
            }
            // One RouteNode is built per navigation step, each with status 1.
            List<AMapNaviStep> steps = path.getSteps();
            List<RouteNode> locationTmcResInfos = new ArrayList<>();
            for (int i = 0; i < steps.size(); i++) {
                AMapNaviStep step = steps.get(i);
                Log.d("SmallBusHomeActivitys", "step: "+step.getLinks().size());
                RouteNode node = new RouteNode();
                node.status = 1;
                StringBuilder polyline = new StringBuilder();
                // Coordinates are written longitude first, pairs split by ";" with no trailing
                // separator. For example, (lat 39.9, lng 116.1) then (lat 40.0, lng 116.2) gives
                // "116.1,39.9;116.2,40.0". A step with no coordinates gives "".
                for (int j = 0; j < step.getCoords().size(); j++) {
                    NaviLatLng temp = step.getCoords().get(j);
                    polyline.append(temp.getLongitude()).append(",").append(temp.getLatitude());
                    if (j<step.getCoords().size()-1){
                        polyline.append(";");
                    }
                }
                node.polyline = polyline.toString();
                locationTmcResInfos.add(node);
            }
            lineRoute.tmcsResList = locationTmcResInfos;
            LogUtils.d("uploadLinePlan","lineRoute = "+App.getAppGson().toJson(lineRoute, LineRoute.class));
            PushClient.getInstance().uploadLinePlan(lineRoute);
        }
    }

    @Override
    public void onCalculateRouteFailure(final AMapCalcRouteResult aMapCalcRouteResult) {
        // Clear the in-progress flag on failure as well, so a new calculation can be requested.
        iscalculateDriveRoute = false;
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.title(null, "提示" + aMapCalcRouteResult.getErrorCode());
        String msg = aMapCalcRouteResult.getErrorDescription() + (ValidateUtils.isNotEmptyList(mLocationInfos)?"\n导航规划失败,重新导航！":"\n导航规划失败，请重新启动优点出行！");
        dialog.message(null, msg, false, 1.0f);
        // The dialog cannot be cancelled, so the driver must press the button to retry or leave.
        dialog.setCancelable(false);
        dialog.positiveButton(null, "好的", new Function1<MaterialDialog, Unit>() {
            @Override
            public Unit invoke(MaterialDialog dialog) {
                // If stations are known, recalculate from the last known position. If not, there
                // is nothing to route to and the activity closes.
                if (ValidateUtils.isNotEmptyList(mLocationInfos)){
                    // The button callback may not run on the UI thread, and doCalcNavi touches the
                    // navigator and views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LocationInfo locationInfo = new LocationInfo();
                            locationInfo.lat = mCurInLocation.latitude;
                            locationInfo.lng = mCurInLocation.longitude;
                            doCalcNavi(mLocationInfos,locationInfo);
                        }
                    });
                }else {
                    finish();
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                return null;
            }
        });
        dialog.show();
        String errorDetail = "errorCode = " + aMapCalcRouteResult.getErrorCode() + " : " + aMapCalcRouteResult.getErrorDetail();
        LogUtils.d("onCalculateRoute", errorDetail);
        uploadMonitorLog("导航规划失败", errorDetail);
    }

    @Override
    public void onArriveDestination() {
        toastMsg("到达目的地");
        // The sequence number is reset so the next route starts counting again.
        mSequenceNum = 0;
        LogUtils.d("calculateDriveRoute",  "onArriveDestination  导航结束-------");
        // 3000 marks an arrival detected by navigation. Only this code is subject to the repeat
        // filters in showNextStationPage.
        showNextStationPage(3000);
        uploadMonitorLog("到达目的地触发到站", "");
    }

    @Override
    public void onStartNavi(int i) {
        dismissPermissionSettingDialog();
        LogUtils.d("calculateDriveRoute","onStartNavi  sList = "+startList.toString()+"   eList = "+endList.toString());
        mIsNavi = true;
        mLayoutTip.setVisibility(View.GONE);
    }

    @Override
    public void onEndEmulatorNavi() {
        // The emulator-end callback triggers arrival only in emulator mode.
        if (isEmulator()) {
            toastMsg("模拟导航结束");
            mSequenceNum = 0;
            LogUtils.d("calculateDriveRoute",  "onEndEmulatorNavi  模拟导航结束-------");
            showNextStationPage(3000);
            uploadMonitorLog("模拟导航结束", "");
        }
    }

    @Override
    public void onArrivedWayPoint(int i) {
        if (ValidateUtils.isNotEmptyList(mWayPoints)) {
            // The callback index is used directly as the position in mWayPoints. The cache must
            // list way points in the order they were passed to the route calculation.
            LocationInfo locationInfo = mWayPoints.get(i);
            speakText("到达" + locationInfo.stationName);
            LogUtils.d("calculateDriveRoute",  "onArrivedWayPoint  到达途经点触发到站-------  "+i);
            showNextStationPage(3000);
            uploadMonitorLog("到达途经点触发到站" + locationInfo.stationName, "");
            // In emulator mode, simulated driving is paused so it does not continue past the way
            // point.
            if (isEmulator()){
                mAMapNavi.pauseNavi();
            }
        }
    }

    /**
     * 到站后跳转相应界面
     * @param operation  到站的类型
     */
    private void showNextStationPage(int operation) {
        // Every open dialog is closed first, so even an ignored arrival leaves none behind.
        dismissStationDialog();
        dismissDispatcherDialog();
        dismissArrivalDialog();
        if (mLinePlan == null){
            LogUtils.d("showNextStationPage", "11 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
            toastMsg("导航结束，线路为空");
            if (mIsNavi) {
                stopNavi();
            }
            return;
        }
        if (mLocationInfos  == null || mLocationInfos.size() == 0){
            mArriveNextStationName = "";
            LogUtils.d("showNextStationPage", "22 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
            if (mIsNavi) {
                stopNavi();
            }
            toastMsg("导航结束，站点列表为空");
            return;
        }
        // When a distance target is set and it differs exactly from the first station's
        // coordinates, the arrival is rejected.
        if (operation == 3000 && mLocationInfos != null && mLocationInfos.size() != 0) {
            LocationInfo info = mLocationInfos.get(0);
            if (mDistanceLocation != null && (mDistanceLocation.lng != info.lng || mDistanceLocation.lat != info.lat)){
                LogUtils.d("showNextStationPage", "33 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
                if (mIsNavi) {
                    stopNavi();
                }
                toastMsg("导航结束，经纬度为空");
                return;
            }
        }
        // The tag has the form "stationName#@millis". The same station reported again within 500
        // ms is ignored without stopping navigation.
        String arrivalTag = App.getInstance().getSmallBusArrivalTag();
        if (mLinePlan != null && !TextUtils.isEmpty(arrivalTag) && operation  == 3000
                && !TextUtils.isEmpty(mLinePlan.nextStationName)  ){
            String[] split = arrivalTag.split("#@");
            if (split.length > 0){
                LogUtils.d("showNextStationPage", "33s stopNavi  ------- arrivalTag = "+arrivalTag);
                long arrivalTime = TextUtils.isEmpty(split[1])?0:Long.parseLong(split[1]);
                long rTimr = System.currentTimeMillis() - arrivalTime;
                LogUtils.d("showNextStationPage", (mLinePlan == null?"null":mLinePlan.nextStationName)+"    tag = "+arrivalTag+"   rTimr ="+rTimr);
                if (split[0].equals(mLinePlan.nextStationName) && rTimr < 500){
                    LogUtils.d("showNextStationPage", "33s stopNavi  --------");
                    return;
                }
            }
        }
        //30秒内重复触发到站则过滤
        if (System.currentTimeMillis() - mGotoNextStationTime < 30 * 1000 && operation == 3000){
            LogUtils.d("showNextStationPage", "44 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
            if (mIsNavi) {
                stopNavi();
            }
            toastMsg("导航结束，多次触发");
            return;
        }
        // This state is changed before the duplicate-name check below, so it also holds when that
        // check returns.
        isGoArrivalActivity = true;
        mDistanceLocation = null;
        // In Bluetooth mode the code becomes 3002 after the time filter. The name check below then
        // no longer applies.
        if (isBluetoothMode()){
            operation = 3002;
        }
        if (mLinePlan != null) {
            // A navigation arrival at the station already recorded as reached is rejected. This
            // guards against repeats outside the 30 s window.
            if (!TextUtils.isEmpty(mArriveNextStationName) && mArriveNextStationName.equals(mLinePlan.nextStationName)  && operation  == 3000 ){
                LogUtils.d("showNextStationPage", "55 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
                if (mIsNavi) {
                    stopNavi();
                }
                toastMsg("导航结束，下一站已触发");
                return;
            }else {
                // Only 3000 records the station and time. Other codes clear the name, so a later
                // navigation arrival at the same station is still accepted.
                if (operation == 3000){
                    mArriveNextStationName = mLinePlan.nextStationName;
                    mGotoNextStationTime = System.currentTimeMillis();
                }else {
                    mArriveNextStationName = "";
                }
            }
            LogUtils.d("showNextStationPage", "88 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation+"   isGoToEmptyGuilde = "+isGoToEmptyGuilde);
            // Navigation is always stopped here, whichever page follows.
            stopNavi();
            if (!isGoToEmptyGuilde  ){
                // Plan polling stops before the arrival page opens. lineTripId decides which
                // arrival page is launched.
                mPresenter.stopQueryLinePlant();
                if (mLinePlan.lineTripId == null){
                    CarpoolArrivalActivity.launch(this, mLinePlan, operation);
                }else {
                    NewArrivalActivity.launch(this, mLinePlan, operation);
                }
            }else {
                if (isGoToEmptyGuilde){
                    mNoOrderView.setVisibility(View.VISIBLE);
                }
                speakText("导航结束");
            }
            // Empty-guide mode lasts for one arrival only.
            isGoToEmptyGuilde = false;
        } else {
            LogUtils.d("showNextStationPage", "66 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation+"   isGoToEmptyGuilde = "+isGoToEmptyGuilde);
            if (mIsNavi) {
                stopNavi();
            }
            toastMsg("导航结束，线路为空");
        }

    }

    public void showQuitDialog() {
        List<Reason> items = new ArrayList<>();
        Reason reason = new Reason();
        reason.reasonDesc = "停止接单";
        // The first reason starts out selected.
        reason.isSelected = true;
        items.add(reason);
        Reason reason2 = new Reason();
        reason2.reasonDesc = "停止运营";
        items.add(reason2);
        new StopDialog(this,"请选择", new StopDialog.OnSelectActionLisnet() {
            @Override
            public void onClick(int type) {
                // Type 1 goes offline at once with reason id 0. Any other type loads the reasons
                // first and sets quitType 0.
                if (type == 1){
                    pushEvent("停止接单dialog","确定");
                    mCondition.quitType = 1;
                    mCondition.reasonId = 0;
                    mPresenter.offLine(mCondition);
                }else {
                    //显示理由
                    mCondition.quitType = 0;
                    mPresenter.queryReason(mCondition);
                }
            }

            @Override
            public void onClose() {

            }
        },items);

    }
}
