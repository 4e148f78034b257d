package com.dalnolia.pingche.module.smallbus;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.RouteSearch;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.dialog.AddTicketCodeDialog;
import com.sydefen.bus.driver.dialog.AddTicketSucessfulDialog;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.CrashReportUtil;
import com.sydefen.bus.driver.util.FaceUtils;
import com.sydefen.bus.driver.util.LocalCheckTicketCache;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.AddTicketResultBean;
import com.dalnolia.pingche.bean.apibean.AddTicketResultCodeBean;
import com.dalnolia.pingche.bean.apibean.BusCheckTicketInfoBean;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

public class SmallBusHomeActivity extends AppLocationActivity<SmallBusHomeContract.IHomeView, SmallBusHomeContract.IHomePresenter> implements SmallBusHomeContract.IHomeView, IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener {
    private static RouteSearch mRouteSearch;
    private AMapNavi mAMapNavi;
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    private long mLastSearchRouteTime = 0;
    private LinePlan mLinePlan;
    private AddTicketCodeDialog mAddTicketCodeDialog;
    private AddTicketSucessfulDialog mAddTicketSucessfulDialog;
    private List<AddTicketResultBean> mListAddTicket;
    private boolean isOnStop;
    private String mSearchRoute;
    private boolean isUpLoading = false;
    /**
     * Joins points as "lng,lat" pairs separated by ";" with no trailing separator, so two points
     * give "116.1,39.9;116.2,39.8" and an empty list gives "".
     */
    private String getRountPoint(List<LatLonPoint> byPointList) {
        StringBuilder byPointRount = new StringBuilder();
        for (int i = 0; i < byPointList.size(); i++) {
            LatLonPoint latLonPoint2 = byPointList.get(i);
            byPointRount.append(latLonPoint2.getLongitude());
            byPointRount.append(",");
            byPointRount.append(latLonPoint2.getLatitude());
            if (i < byPointList.size() - 1) {
                byPointRount.append(";");
            }
        }
        return byPointRount.toString();
    }

    /**
     * Plans a driving route from the current position to the last station of the line plan,
     * passing through the stations before it.
     */
    private void searchRoute(LatLng start) {
        long now = System.currentTimeMillis();
        // search at most once every 5 seconds
        if (now - mLastSearchRouteTime < 5000) {
            return;
        }
        // The time is recorded before the plan and position checks, so a call that returns early
        // below still blocks searches for the next 5 seconds.
        mLastSearchRouteTime = now;
        LogUtils.d("AMapNavitt", " searchRoute   getNaviPath = " + (mAMapNavi == null ? "--" : AMapNavi.isNaviStarted()));
        // A zero latitude or longitude is treated as having no position fix.
        if (mLinePlan == null || mLinePlan.fullRouteList.isEmpty() || start == null || start.latitude == 0 || start.longitude == 0) {
            return;
        }
        try {
            int toIndex = mLinePlan.fullRouteList.size() - 1;
            LatLonPoint startPionts = new LatLonPoint(start.latitude, start.longitude);
            LatLonPoint endPoints = new LatLonPoint(mLinePlan.fullRouteList.get(toIndex).lat, mLinePlan.fullRouteList.get(toIndex).lng);
            mSearchRoute = "startPoint = " + startPionts.toString() + "  endPoint = " + endPoints.toString();
            LogUtils.d("searchRouteqgf",mSearchRoute);
            List<LatLonPoint> byPionts = new ArrayList<>();
            if (mLinePlan.fullRouteList.size() > 1) {
                // Waypoints are the first stations in order, never the final one, and at most 6.
                // With 10 stations these are stations 0 to 5; with 3 stations they are 0 and 1.
                int count = Math.min(mLinePlan.fullRouteList.size() - 1, 6);
                mSearchRoute += "  byPoints = ";
                for (int i = 0; i < count; i++) {
                    Station mStation = mLinePlan.fullRouteList.get(i);
                    LatLonPoint mLatLonPoint = new LatLonPoint(mStation.lat, mStation.lng);
                    byPionts.add(mLatLonPoint);
                    mSearchRoute += mLatLonPoint.toString() + "  ";
                }
            }
            RouteSearch.FromAndTo mFromAndTo = new RouteSearch.FromAndTo(startPionts, endPoints);
            // Mode 0, with no avoid areas and no avoid road.
            RouteSearch.DriveRouteQuery mDriveRouteQuery = new RouteSearch.DriveRouteQuery(mFromAndTo, 0, byPionts, null, null);
            // mRouteSearch is static, so it is shared with and outlives individual activity
            // instances.
            if (mRouteSearch == null) {
                setONRouteSearchLisent();
            }
            mRouteSearch.calculateDriveRouteAsyn(mDriveRouteQuery);
        } catch (Exception e) {
            // Only a fixed message is reported; the caught exception itself is not attached.
            CrashReportUtil.postCatchedException(this, new RuntimeException("searchRouteError"));
        }

    }

    @Override
    public void onUpLoadTicketSuccess(boolean success, long ticketId) {
        // Uploads run one at a time. Clearing the flag and then calling checkUpLoadChaceTicket
        // starts the next one. A ticket is removed from the local cache only when its upload
        // succeeds.
        isUpLoading = false;
        if (success) {
            LocalCheckTicketCache.getInstance().removeItem(ticketId);
        }
        checkUpLoadChaceTicket();
    }

    @Override
    public void onCheckTicketChacheSuccess(boolean success, BusCheckTicketInfoBean bean) {
        setTicketCache(bean);
    }

    @Override
    public void onVerificationStopCodeSuccess(AddTicketResultCodeBean addTicketResultCodeBean) {
        if (addTicketResultCodeBean == null) {
            return;
        }
        // The order number and linePlanId are taken only while the code dialog is showing;
        // otherwise the result is dropped.
        if (mAddTicketCodeDialog != null && mAddTicketCodeDialog.isShowing()) {
            mAddTicketCodeDialog.setOrdernum(addTicketResultCodeBean.patchOrderNum + "");
            mCondition.linePlanId = addTicketResultCodeBean.linePlanId;
            LogUtils.d("linePlanId12", "linePlanId2 = " + addTicketResultCodeBean.linePlanId);
        }
    }

    @Override
    public void onQuryAddStopOrderSuccess(List<AddTicketResultBean> list) {
        if (list != null) {
            showAddTicketSucessful(list);
        }
    }

    private void showAddTicketSucessful(List<AddTicketResultBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // The dialog callback reads this field, so a later list replaces the one being stepped
        // through.
        this.mListAddTicket = list;
        if (mAddTicketSucessfulDialog == null) {
            SystemTTS.getInstance(SmallBusHomeActivity.this).SpeakText("乘客补票成功，尾号" + ValidateUtils.getPhoneLastFour(mListAddTicket.get(0).phoneNum) + "，已补票" + mListAddTicket.get(0).passengerNum + "人");
            // onFinishTime(count) announces and displays entry count; once count reaches the list
            // size, nothing more happens.
            mAddTicketSucessfulDialog = new AddTicketSucessfulDialog(this, new AddTicketSucessfulDialog.Lisent() {
                @Override
                public void onFinishTime(int count) {
                    if (mListAddTicket != null && mListAddTicket.size() > count) {
                        if (!mAddTicketSucessfulDialog.isShowing()) {
                            mAddTicketSucessfulDialog.showDialog();
                        }
                        SystemTTS.getInstance(SmallBusHomeActivity.this).SpeakText("乘客补票成功，尾号" + ValidateUtils.getPhoneLastFour(mListAddTicket.get(count).phoneNum) + "，已补票" + mListAddTicket.get(count).passengerNum + "人");
                        mAddTicketSucessfulDialog.setDatas(mListAddTicket, count);
                    }
                }
            });
            mAddTicketSucessfulDialog.setDatas(list, 0);
        } else {
            // A new list restarts at index 0. It is spoken only if the dialog is hidden, so a
            // visible dialog just swaps its data silently.
            mAddTicketSucessfulDialog.setDatas(list, 0);
            if (!mAddTicketSucessfulDialog.isShowing()) {
                SystemTTS.getInstance(SmallBusHomeActivity.this).SpeakText("乘客补票成功，尾号" + ValidateUtils.getPhoneLastFour(mListAddTicket.get(0).phoneNum) + "，已补票" + mListAddTicket.get(0).passengerNum + "人");
                mAddTicketSucessfulDialog.showDialog();
            }
        }
    }

    private void upLoadChaceTicket(PassengerFace ticket) {
        // Skips the upload while another is in flight or the activity is stopped.
        if (isUpLoading || isOnStop) {
            return;
        }
        LogUtils.d("getUpLoadTicket", "ticket = " + (ticket == null ? "" : ticket.toString()));
        if (ticket != null) {
            isUpLoading = true;
            mPresenter.upLoadTicket(ticket.ticketId, ticket.checkTime);
        }
    }

    private void checkUpLoadChaceTicket() {
        // Cached ticket uploads happen only on face devices.
        if (FaceUtils.getInstance().isFaceDevices()) {
            upLoadChaceTicket(LocalCheckTicketCache.getInstance().getUpLoadTicket());
        }
    }

    @Override
    protected int getContentView() {
        return com.sydefen.bus.driver.R.layout.module_activity_main_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    public boolean isEmulator() {
        return false;
    }

    @Override
    public void showUpdateFailed(String result) {

    }

    @Override
    public void showTakeOrderStatusFailed(String data) {

    }


    /**
     * Left empty so the back key does not leave this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
