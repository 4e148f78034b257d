/*
 * Driver screen for one bus schedule: it lists the schedule's stops and tracks the bus along them.
 * Location fixes come from the location component, or from emulated navigation when isTest() and
 * mSimulated both hold. Each fix is uploaded through the presenter and used to ask DistanceSearch
 * how far mNextStop is; within 200 metres the stop is announced by speech and mNextStop moves on.
 * Presenter replies arrive through the IScheduleView callbacks, which merge passenger counts into
 * mStops and mark stops as passed, current or ahead. On face-check devices, check results from
 * LocalCheckTicketCache are uploaded one at a time, guarded by isUpLoading.
 */
package com.sydefen.bus.driver.module.lineplan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppLocationFragment;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.bean.localbean.LinePlanType;
import com.sydefen.bus.driver.module.lineplan.LinePlanActivity;
import com.sydefen.bus.driver.module.lineplan.LinePlanCondition;
import com.sydefen.bus.driver.module.lineplan.LinePlanEnum;
import com.sydefen.bus.driver.module.lineplan.sign.SignActivity;
import com.sydefen.bus.driver.module.scan.ScanCheckTicketActivity;
import com.sydefen.bus.driver.network.body.schedule.TicketBody;
import com.sydefen.bus.driver.network.body.schedule.TicketSchoolBody;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.DistanceUitl;
import com.sydefen.bus.driver.util.FaceUtils;
import com.sydefen.bus.driver.util.LocalCheckTicketCache;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.NaviUtil;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.util.TicketCache;
import com.sydefen.bus.driver.util.ValidateUtils;
import com.dalnolia.pingche.module.face.BroadcastRecordUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the DistanceSearch listener, the stop list's child-click listener
 * and, while resumed on face devices, the LocalCheckTicketCache result listener.
 */
public class StationFragment
        extends
        AppLocationFragment<ScheduleContract.IScheduleView, ScheduleContract.ISchedulePresenter>
        implements
        ScheduleContract.IScheduleView,
        DistanceSearch.OnDistanceSearchListener ,
        BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener,
        LocalCheckTicketCache.CheckLisen{

    /**
     * Shows the schedule's verifyCode; its row mLayoutCodeCheck is hidden when that code is empty.
     */
    @BindView(R.id.tv_verify_code)
    TextView mCodeView;
    @BindView(R.id.tv_line_no)
    TextView mLineNoView;
    @BindView(R.id.tv_start_station)
    TextView mStartView;
    @BindView(R.id.tv_operation)
    TextView mOperationView;
    @BindView(R.id.tv_end_station)
    TextView mEndView;
    /**
     * Refreshed with the current HH:mm each time showCountDown runs.
     */
    @BindView(R.id.tv_current_time)
    TextView mTimeView;
    @BindView(R.id.rcv_station)
    RecyclerView mRecyclerView;
    /**
     * The visibility of this layout and the two below is decided only by setCheckTicketTypeShow.
     */
    @BindView(R.id.layout_code_check)
    View mLayoutCodeCheck;
    @BindView(R.id.layout_face_check)
    View mFaceCheckView;
    @BindView(R.id.layout_qr_check)
    View mLayoutQrCode;

    /**
     * One request object reused for querySchedule, queryTimerSchedule and uploadGps; scheduleId
     * starts from the fragment arguments and is overwritten with the plan's own on every upload.
     */
    private LinePlanCondition mCondition = new LinePlanCondition();
    private LinePlan mLinePlan;
    private LinePlanType mLinePlanType;
    /**
     * Handed to mAdapter in initView; the code below reads it as the displayed stops in order,
     * where index i holds the stop with seqNo i + 1.
     */
    private List<ShuttleStop> mStops = new ArrayList<>();
    /**
     * This field and the next two keep the last stopId handled as approaching, arrived and
     * departed, so a repeated server result for the same stop does not scroll or announce again.
     */
    private String mWillStopId = "";
    private String mArrivalStopId = "";
    private String mDepartureStopId = "";
    /**
     * Index in mStops of mNextStop. onDistanceSearched advances it, and an arrival in
     * showGpsSuccess sets it to that stop's seqNo.
     */
    private int mNextIndex = 0;
    /**
     * True while SignActivity was opened automatically near a stop; closeScanActivity clears it
     * once the bus is more than 200 m from mDestinationLatLng, allowing the next auto-open.
     */
    private boolean isShowScan;
    /**
     * True while a sign request is outstanding, so only one cached check result is uploaded at a
     * time; onSignSuccess and onSignFail clear it.
     */
    private boolean isUpLoading;


    private LineStationAdapter mAdapter;
    /**
     * Read from preferences with a default of true, but it only matters together with isTest().
     */
    private boolean mSimulated;
    /**
     * Time of the last navigation fix that was uploaded; onLocationChange lets at most one through
     * every 3000 ms.
     */
    private long mOneTime;


    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_fragment_linplan_station_ui;
    }

    /**
     * The LinePlanType travels under the key "data"; initData reads it back and copies its
     * scheduleId into mCondition before the first query in onResume.
     */
    public static Fragment newInstance(LinePlanType type) {
        Fragment fragment = new StationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        requestLocationWithCheck();
    }

    @Override
    protected void requestLocation() {
        activate();
    }

    /**
     * Returns false, so every isTest() && mSimulated branch is skipped and real location fixes
     * drive the screen.
     */
    public boolean isTest() {
        return false;
    }


    @Override
    protected void lazyInitView(View rootView) {

    }

    /**
     * 组件监听获取到位置时回调
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        LogUtils.d("LocationChangeds", "fragment lat = "+amapLocation.getLatitude()+"   -- , lng = "+amapLocation.getLongitude());
        // Only error code 0 is a usable fix. mCurLocation is set before closeScanActivity because
        // that method measures from it. The (0,0) check comes after it, so such a fix can still
        // close the scan screen but never reaches the activity or the server.
        if (amapLocation.getErrorCode() == 0) {
            mCurLocation=new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            closeScanActivity();
            LogUtils.d("mSimulated","isTest()  = "+isTest()+"   -- , mSimulated = "+mSimulated);
            if(isTest() && mSimulated){
               return;
            }
            if (amapLocation.getLatitude() == 0 && amapLocation.getLongitude() == 0) {
               return;
            }
            LinePlanActivity linePlanActivity = (LinePlanActivity) mActivity;
            linePlanActivity.onLocationChanged(mCurLocation);
            // Uploads and distance queries run only while the plan is in the OPERATION status;
            // before that, fixes only move the activity's map position.
            if (mLinePlan != null && mLinePlan.status == LinePlanEnum.OPERATION.getStatus()) {
                mCondition.lat = amapLocation.getLatitude();
                mCondition.lng = amapLocation.getLongitude();
                mCondition.busId = mLinePlan.busId;
                mCondition.scheduleId = mLinePlan.scheduleId;
                mCondition.gpsTime = System.currentTimeMillis();
                mPresenter.uploadGps(mCondition);
                searchDistance(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
            }
        } else {
            LogUtils.d("lgq", "GPS Failed: "
                    + amapLocation.getErrorCode() + " "
                    + amapLocation.getErrorInfo());
        }


    }

    @Override
    protected ScheduleContract.ISchedulePresenter initPresenter() {
        return new SchedulePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mLinePlanType = (LinePlanType) arguments.getSerializable("data");
            // Seeds the schedule id so the first querySchedule in onResume can run before any plan
            // has been loaded.
            mCondition.scheduleId = mLinePlanType.scheduleId;
        }
        SystemTTS.getInstance(getContext());
        // A recreated fragment starts with no auto-opened scan screen and no pending upload.
        isShowScan = false;
        isUpLoading = false;

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new LineStationAdapter(mStops);
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);

        // The default of true means simulation is on unless the preference was saved as false.
        mSimulated = SharedPreferencesUtil
                .getBoolean(getActivity(),
                        SharedPreferencesUtil.KEY_DRIVER_SIMULATED, true);
        LogUtils.d("mSimulated","initView  isTest()  = "+isTest()+"   -- , mSimulated = "+mSimulated);
        // Emulated navigation makes this fragment the navigation listener, so onLocationChange
        // receives the emulated fixes at SPEED.
        if (isTest() && mSimulated) {
            try {
                mAMapNavi = AMapNavi.getInstance(mActivity.getApplicationContext());
                mAMapNavi.addAMapNaviListener(this);
                mAMapNavi.setEmulatorNaviSpeed(SPEED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Must exist before the first searchDistance; if construction fails, mDistanceSearch stays
        // null and distance queries are silently skipped.
        initDistanceQuery();
    }

    @Override
    public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        if (mLinePlan == null) {
            return;
        }
        if (mLinePlan.status > LinePlanEnum.WAITING.getStatus()) {
            ShuttleStop shuttleStop = mStops.get(position);
            SignActivity.launch(mActivity, mLinePlan, shuttleStop, false);
        } else {
            showToast("行程未开始，不能进行乘客签到");
        }
    }


    private DistanceSearch mDistanceSearch;

    private void initDistanceQuery() {
        try {
            mDistanceSearch = new DistanceSearch(mActivity.getApplicationContext());
            mDistanceSearch.setDistanceSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Each resume restarts the countdown and reloads the schedule. On face devices the check
     * listener is set here and cleared in onPause, so onCheckResult fires only while resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.countDown();
        mPresenter.querySchedule(mCondition);
        if (FaceUtils.getInstance().isFaceDevices()){
            LocalCheckTicketCache.getInstance().setOnLisent(this);
        }
    }

    @Override
    public void onCheckResult(boolean success, String checkMessage, PassengerFace face) {
        SystemTTS.getInstance(getActivity()).SpeakText(checkMessage);
        if (!isUpLoading && face != null) {
            isUpLoading = true;
            LogUtils.e("getUpLoadTicket","获取上报  开始啊上报  mode = "+face.mode);
            doBgSign(face);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter's running subscriptions, including the countdown that drives
        // showCountDown.
        mPresenter.onStopDisposable();
        if (FaceUtils.getInstance().isFaceDevices()){
            LocalCheckTicketCache.getInstance().setOnLisent(null);
        }
    }

    @Override
    public void showCountDownFailed() {

    }

    @Override
    public void showLinePlanSuccess(LinePlan linePlan) {
        if (linePlan == null) {
            return;
        }
        this.mLinePlan = linePlan;
        setCheckTicketTypeShow(mLinePlan);
        TicketCache.mode =mLinePlan.mode;
        TicketCache.checkFace = mLinePlan.checkFace;
        TicketCache.checkIcNfc = mLinePlan.checkIcNfc;
        TicketCache.checkPassengerQrCode = mLinePlan.checkPassengerQrCode;
        mCodeView.setText(linePlan.verifyCode);
        mLineNoView.setText(linePlan.line.lineName);
        mStartView.setText(linePlan.line.startStationName);
        StringBuilder builder=new StringBuilder();
        builder.append("运营时间 ");
        if (!TextUtils.isEmpty(linePlan.date)){
            builder.append(linePlan.date+" ");
        }
        builder.append(linePlan.line.startTime)
                .append("-")
                .append(linePlan.line.endTime)
                .append(" 全程")
                .append(DistanceUitl.getDistance(linePlan.line.mileage));
        mOperationView.setText(builder.toString());
        mEndView.setText(linePlan.line.endStationName);
        // Must run after setCheckTicketTypeShow, because it reads the face layout's visibility
        // that call has just set.
        mAdapter.setShowSignButton(mFaceCheckView.getVisibility()==View.VISIBLE||linePlan.checkTicketType == 2);
        // After the first load, counts and finishCheck are copied by stopId into the existing
        // ShuttleStop objects, so the status values set by showGpsSuccess survive a refresh. The
        // first load goes through resetData instead.
        if (mStops.size() > 0) {
            for (ShuttleStop stopTemp : mStops) {
                for (ShuttleStop traceTemp : linePlan.stopList) {
                    if (stopTemp.stopId.equals(traceTemp.stopId)) {
                        stopTemp.offNum = traceTemp.offNum;
                        stopTemp.onNum = traceTemp.onNum;
                        stopTemp.finishCheck = traceTemp.finishCheck;
                        break;
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.resetData(linePlan.stopList);
        }

        // Only the first plan response points mNextStop at the first stop; later responses keep
        // the progress made by the distance and GPS callbacks.
        if (isFirstNavi) {
            isFirstNavi = false;
            mNextStop = linePlan.stopList.get(0);
            mNextIndex = 0;
        }
        // While operating, the presenter's timed query begins; showError retries that query if it
        // fails.
        if (linePlan.status == LinePlanEnum.OPERATION.getStatus()) {
            mPresenter.queryTimerSchedule(mCondition);
            if (isTest() && mSimulated) {
                doNavi(linePlan.stopList);
            }
        }

    }

    /**
     * Decides which check entry shows. Example: a face device with checkFace 1 shows the face
     * layout and hides QR. A non-face device with checkTicketType 2 shows QR and hides face. With
     * checkTicketType 1 both are hidden, and any other type leaves QR's visibility as it was.
     */
    private void setCheckTicketTypeShow(LinePlan mLinePlan) {
        if (mLinePlan==null){
            return;
        }
        if (!TextUtils.isEmpty(mLinePlan.verifyCode)) {
            mLayoutCodeCheck.setVisibility(View.VISIBLE);
        } else {
            mLayoutCodeCheck.setVisibility(View.GONE);
        }
        if (FaceUtils.getInstance().isFaceDevices() && ((mLinePlan.checkFace != null && mLinePlan.checkFace == 1)
                || (mLinePlan.checkIcNfc != null && mLinePlan.checkIcNfc == 1)
                || (mLinePlan.checkPassengerQrCode != null && mLinePlan.checkPassengerQrCode == 1))) {
            mFaceCheckView.setVisibility(View.VISIBLE);
            mLayoutQrCode.setVisibility(View.GONE);
        } else {
            mFaceCheckView.setVisibility(View.GONE);
            if (mLinePlan.checkTicketType==1){
                mLayoutQrCode.setVisibility(View.GONE);
            }else if (mLinePlan.checkTicketType==2){
                if (FaceUtils.getInstance().isFaceDevices()){
                    mLayoutQrCode.setVisibility(View.GONE);
                    mFaceCheckView.setVisibility(View.VISIBLE);
                }else {
                    mLayoutQrCode.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    @Override
    public void showPassengerSuccess(LinePlan linePlan) {
        mLinePlan.status = linePlan.status;
        mAdapter.setShowSignButton(mFaceCheckView.getVisibility()==View.VISIBLE||linePlan.checkTicketType == 2);
        LinePlanActivity linePlanActivity = (LinePlanActivity) mActivity;
        linePlanActivity.updateLinePlan(linePlan);
        if (mStops.size() > 0) {
            for (ShuttleStop stopTemp : mStops) {
                for (ShuttleStop traceTemp : linePlan.stopList) {
                    if (stopTemp.stopId.equals(traceTemp.stopId)) {
                        stopTemp.offNum = traceTemp.offNum;
                        stopTemp.onNum = traceTemp.onNum;
                        stopTemp.finishCheck = traceTemp.finishCheck;
                        break;
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.resetData(linePlan.stopList);
        }
        // Past WAITING on a face device, the ticket passenger list is loaded, and
        // onAllTicketsSuccess then refreshes TicketCache and the face images.
        if (mLinePlan.status > LinePlanEnum.WAITING.getStatus()) {
            if (FaceUtils.getInstance().isFaceDevices()){
                if (mPresenter!=null){
                    mPresenter.queryLineTicketPassengers(mLinePlan.scheduleId);
                }
            }
        }
    }

    @Override
    public void onScanSuccess(int checkResult, String checkMessage) {
        SystemTTS.getInstance(getActivity()).SpeakText(checkMessage);
    }

    @Override
    public void onScanFail(String checkMessage) {
        SystemTTS.getInstance(getActivity()).SpeakText(checkMessage);
    }

    @Override
    public void onAllTicketsSuccess(List<PassengerFace> tickets) {
        if (tickets!=null&&tickets.size()>0){
            TicketCache.clearCacheList();
            TicketCache.addCacheList(tickets);
            FaceUtils.getInstance().setSelectfacePosition(0);
            FaceUtils.getInstance().downloadFaceImg(tickets,mLifecycleProvider);
        }
    }
    @Override
    public void onSignSuccess(long ticketId) {
        isUpLoading = false;
        if (FaceUtils.getInstance().isFaceDevices()){
          LocalCheckTicketCache.getInstance().removeItem(ticketId);
        }
    }

    @Override
    public void onSignFail(String message) {
        isUpLoading = false;
    }

    @Override
    public void showGpsSuccess(ShuttleStop stop, LinePlanCondition condition) {
        LogUtils.d("lgq", "后台服务计算到站**********");
        if (stop != null) {
            LinePlanActivity linePlanActivity = (LinePlanActivity) mActivity;
            linePlanActivity.showStationStatus(stop);
            for (int i = 0; i < mStops.size(); i++) {
                ShuttleStop stopTemp = mStops.get(i);
                if (i + 1 < stop.seqNo) {
                    stopTemp.status = 1;
                    continue;
                }
                if (i + 1 == stop.seqNo) {
                    // The server's stop is given the local name and counts so the announcement
                    // below uses the displayed values.
                    stop.stopName = stopTemp.stopName;
                    stop.onNum = stopTemp.onNum;
                    stop.offNum = stopTemp.offNum;
                    // The straight-line distance is only logged.
                    int distance = (int) AMapUtils.calculateLineDistance
                            (new LatLng(condition.lat, condition.lng), new LatLng(stopTemp.lat, stopTemp.lng));
                    LogUtils.d("lgq", "距离站点 " + stop.stopName + " " + stopTemp.lat + " " + stopTemp.lng + " " + distance + "米");
                    if (stop.status == 0) {
                        stopTemp.status = 2;
                    }
                    if (stop.status == 1) {
                        stopTemp.status = 3;
                    }
                    if (stop.status == 2) {
                        stopTemp.status = 1;
                    }
                    continue;
                }
                stopTemp.status = 3;
            }

            if (stop.status == 0) {
                LogUtils.d("lgq", "已到站: " + stop.stopName);
            }
            if (stop.status == 1) {
                LogUtils.d("lgq", "未到站: " + stop.stopName);
            }
            if (stop.status == 2) {
                LogUtils.d("lgq", "已过站: " + stop.stopName);
            }
            LogUtils.d("lgq", "班次ID: " + mCondition.scheduleId);
            LogUtils.d("lgq", "****************************************************");
            LogUtils.d("lgq", "                                   ");
            // Each arrival is handled once per stopId. The terminal case needs the arrived stop to
            // be both mNextStop and the last stop. It starts the activity's end countdown and
            // speaks at most once, and it sets isArrivalDestination, which silences every later
            // announcement.
            if (stop.status == 0 && !stop.stopId.equals(mArrivalStopId)) {
                mArrivalStopId = stop.stopId;
                StringBuilder stringBuilder = new StringBuilder();
                String curStopId = stop.stopId;
                String nextStopId = mNextStop.stopId;
                String endStopId = mStops.get(mStops.size() - 1).stopId;

                if (curStopId.equals(nextStopId) && nextStopId.equals(endStopId)) {
                    stringBuilder.append("到达");
                    stringBuilder.append(stop.stopName);
                    stringBuilder.append("，");
                    stringBuilder.append("本站预计 ");
                    stringBuilder.append(stop.onNum);
                    stringBuilder.append("人上，");
                    stringBuilder.append(stop.offNum);
                    stringBuilder.append("人下，");
                    stringBuilder.append("这是本次行程的终点站，请在 A P P 上结束行程");
                    if (!isArrivalDestination) {
                        LinePlanActivity linePlanActivity1 = (LinePlanActivity) getActivity();
                        if (linePlanActivity1 != null) {
                            linePlanActivity1.startEndCountDown();
                        }
                        SystemTTS.getInstance(getContext()).SpeakText(stringBuilder.toString());
                    }
                    isArrivalDestination = true;
                } else {
                    stringBuilder.append("到达");
                    stringBuilder.append(stop.stopName);
                    stringBuilder.append("，");
                    stringBuilder.append("本站预计 ");
                    stringBuilder.append(stop.onNum);
                    stringBuilder.append("人上，");
                    stringBuilder.append(stop.offNum);
                    stringBuilder.append("人下，");
                    // Because seqNo is 1-based, mStops.get(seqNo) is the following stop; at the
                    // last stop no next stop is named.
                    if (stop.seqNo < mStops.size()) {
                        stringBuilder.append("下一站前往");
                        stringBuilder.append(mStops.get(stop.seqNo).stopName);
                    }

                    if (!isArrivalDestination) {
                        SystemTTS.getInstance(getContext()).SpeakText(stringBuilder.toString());
                    }

                }
                LogUtils.d("lgq", stringBuilder.toString());
                LogUtils.d("lgq", "是否已经到达终点 " + isArrivalDestination);
                // Points mNextStop past the arrived stop. Example: arriving at seqNo 3 sets index
                // 3, which is the stop with seqNo 4.
                mNextIndex = stop.seqNo;
                if (mNextIndex < mStops.size()) {
                    mNextStop = mStops.get(mNextIndex);
                }
            }
            mAdapter.notifyDataSetChanged();
            // Arrived and approaching stops pin their own row (seqNo - 1) to the top. Passed stops
            // pin the following row (seqNo), clamped to the last index.
            if (stop.status == 0) {
                mRecyclerView.scrollToPosition(stop.seqNo - 1);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(stop.seqNo - 1, 0);
                }
            }
            if (stop.status == 1) {
                if (!stop.stopId.equals(mWillStopId)) {
                    mWillStopId = stop.stopId;
                    mRecyclerView.scrollToPosition(stop.seqNo - 1);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    if (mLayoutManager != null) {
                        mLayoutManager.scrollToPositionWithOffset(stop.seqNo - 1, 0);
                    }
                }
            }
            if (stop.status == 2) {
                if (!stop.stopId.equals(mDepartureStopId)) {
                    mDepartureStopId = stop.stopId;
                    int nextStopSeqNo = stop.seqNo;
                    if (nextStopSeqNo >= mStops.size()) {
                        nextStopSeqNo = mStops.size() - 1;
                    }
                    mRecyclerView.scrollToPosition(nextStopSeqNo);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    if (mLayoutManager != null) {
                        mLayoutManager.scrollToPositionWithOffset(nextStopSeqNo, 0);
                    }
                }

            }

        }
        // Runs even when stop is null, passing every row currently marked 2 to the activity's
        // count view.
        for (ShuttleStop shuttleStopTemp : mStops) {
            if (shuttleStopTemp.status == 2) {
                LinePlanActivity linePlanActivity1 = (LinePlanActivity) getActivity();
                if (linePlanActivity1 != null) {
                    linePlanActivity1.setLineCountView(shuttleStopTemp);
                }

            }

        }
    }

    @Override
    public void showError(String errorMessage) {
        Log.d("lgq", "showError: " + errorMessage);
        getHandler().sendAction(new Runnable() {
            @Override
            public void run() {
                mPresenter.queryTimerSchedule(mCondition);
            }
        }, 2000);

    }

    @Override
    public void showCountDown() {
        String formatTime = new SimpleDateFormat("HH:mm").format(new Date());
        if (mTimeView != null) {
            mTimeView.setText(formatTime);
        }
        if (FaceUtils.getInstance().isFaceDevices()) {
            if (LocalCheckTicketCache.getInstance().hasChacheTicket()&&!isUpLoading){
                PassengerFace ticket =LocalCheckTicketCache.getInstance().getUpLoadTicket();
                LogUtils.d("getUpLoadTicket","获取上报  开始啊上报  ticket  = "+(ticket==null?"":ticket.toString()));
                if (ticket!=null){
                    isUpLoading = true;
                    LogUtils.e("getUpLoadTicket","获取上报  开始啊上报  mode = "+ticket.mode);
                    doBgSign(ticket);
                }

            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Persists the local check cache whenever the fragment stops.
        LocalCheckTicketCache.getInstance().saveTickeyToDB();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends location updates and any navigation, dropping the instance so a later view must
        // obtain it again.
        deactivate();
        if(mAMapNavi != null){
            mAMapNavi.stopNavi();
            mAMapNavi = null;
        }
    }


    /**
     * Created only in the emulated path of initView; SPEED is passed to setEmulatorNaviSpeed.
     */
    private AMapNavi mAMapNavi;
    private static final int SPEED = 120;

    /**
     * Cleared by the first showLinePlanSuccess so that only the first response sets mNextStop.
     */
    private boolean isFirstNavi = true;
    private ShuttleStop mNextStop;
    private LatLng mDestinationLatLng;
    private LatLng mCurLocation;
    /**
     * Once true, neither arrival nor approach announcements are spoken again for this fragment
     * instance.
     */
    private boolean isArrivalDestination = false;
    /**
     * Last stop announced as approaching by onDistanceSearched; kept apart from mWillStopId, which
     * showGpsSuccess uses.
     */
    private String mWillStationId = "";
    /**
     * Set when a route calculation succeeds, after which doNavi returns immediately.
     */
    private boolean isNai = false;

    /**
     * The first stop is the start, the last is the end and the stops between are way points; five
     * stops give start 0, end 4 and way points 1 to 3. The result arrives in
     * onCalculateRouteSuccess or onCalculateRouteFailure.
     */
    private void doNavi(List<ShuttleStop> list) {
        if (isNai) {
            return;
        }
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
        }
        // 设置路线
        if (ValidateUtils.isNotEmptyList(list)) {
            List<NaviLatLng> sList = new ArrayList<>();
            ShuttleStop shuttleStop = list.get(0);
            sList.add(new NaviLatLng(shuttleStop.lat, shuttleStop.lng));
            List<NaviLatLng> eList = new ArrayList<>();
            ShuttleStop eShuttleStop = list.get(list.size() - 1);
            eList.add(new NaviLatLng(eShuttleStop.lat, eShuttleStop.lng));
            List<NaviLatLng> wayList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ShuttleStop stopTmp = list.get(i);
                if (i > 0 && i < list.size() - 1) {
                    wayList.add(new NaviLatLng(stopTmp.lat, stopTmp.lng));
                }
            }
            // 计算路线
            if (mAMapNavi != null) {
                LogUtils.d("lgq",mAMapNavi.calculateDriveRoute(sList, eList, wayList, 10)+"");
            }
        }
    }


    @Override
    public void onEndEmulatorNavi() {
        Log.d("lgq", "模拟导航结束");
    }

    @Override
    public void onArrivedWayPoint(int i) {
        super.onArrivedWayPoint(i);

        if (mLinePlan != null) {
            ShuttleStop reachedStop = mLinePlan.stopList.get(i + 1);
            Log.d("lgq", "途径点: "
                    + reachedStop.stopName + " "
                    + reachedStop.lat + "  "
                    + reachedStop.lng);
        }
    }


    @OnClick({R.id.layout_face_check, R.id.layout_qr_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_face_check:
                if (mLinePlan == null) {
                    return;
                }
                if (mLinePlan.status > LinePlanEnum.WAITING.getStatus()) {
                    if (FaceUtils.getInstance().isFaceDevices()){
                        showToast("请点击某一个站点进入");
                    }else {
                        showToast("该设备不支持人脸识别");
                    }
                } else {
                    showToast("行程未开始，不能进行人连验票");
                }
                break;
            case R.id.layout_qr_check:
                if (mLinePlan == null) {
                    return;
                }
                if (mLinePlan.status > LinePlanEnum.WAITING.getStatus()) {
                    if (FaceUtils.getInstance().isFaceDevices()){
                        showToast("请点击某一个站点进入");
                    }else {
                        ScanCheckTicketActivity.launch(mActivity, mLinePlan, mNextStop);
                    }
                } else {
                    showToast("行程未开始，不能进行扫码验票");
                }
                break;
        }
    }


    @Override
    public void onLocationChange(AMapNaviLocation amapNaviLocation) {
        LogUtils.d("LocationChangeds", "fragment2 lat = "+amapNaviLocation.getCoord().getLatitude()+"   -- , lng = "+amapNaviLocation.getCoord().getLongitude());
        mCurLocation=new LatLng(amapNaviLocation.getCoord().getLatitude(), amapNaviLocation.getCoord().getLongitude());
        LinePlanActivity linePlanActivity = (LinePlanActivity) mActivity;
        linePlanActivity.onLocationChanged(mCurLocation);
        if (mLinePlan != null && mLinePlan.status == LinePlanEnum.OPERATION.getStatus()) {
            mCondition.lat = amapNaviLocation.getCoord().getLatitude();
            mCondition.lng = amapNaviLocation.getCoord().getLongitude();
            mCondition.busId = mLinePlan.busId;
            mCondition.scheduleId = mLinePlan.scheduleId;
            mCondition.gpsTime = System.currentTimeMillis();
            long mThreeTime = System.currentTimeMillis();
            int interval = 3000;//时间间隔
            if (mThreeTime - mOneTime >= interval) {
                closeScanActivity();
                mOneTime = mThreeTime;
                LogUtils.d("lgq", "Navigation GPS Upload: "+amapNaviLocation.getCoord().getLatitude()+" "+amapNaviLocation.getCoord().getLongitude());
                searchDistance(new LatLng(amapNaviLocation.getCoord().getLatitude(), amapNaviLocation.getCoord().getLongitude()));
                mPresenter.uploadGps(mCondition);
            }

        }

    }

    /**
     * 测算距离
     *
     * @param latLng
     */
    private void searchDistance(LatLng latLng) {
        // Does nothing until mNextStop is set by the first plan response. The query has one origin
        // and mNextStop as destination, and the answer arrives asynchronously in
        // onDistanceSearched.
        if (mNextStop != null) {
            List<LatLonPoint> latLonPoints = new ArrayList<>();
            latLonPoints.add(new LatLonPoint(latLng.latitude,latLng.longitude));

            LatLonPoint latLonPoint = new LatLonPoint(mNextStop.lat, mNextStop.lng);
            DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
            distanceQuery.setOrigins(latLonPoints);//设置起点
            distanceQuery.setDestination(latLonPoint);//设置终点
            distanceQuery.setType(1);//设置测距类型

            if (mDistanceSearch != null) {
                mDistanceSearch.calculateRouteDistanceAsyn(distanceQuery);
            }
        }

    }

    @Override
    public void onInitNaviSuccess() {
        Log.d("lgq", "初始化导航成功");

    }


    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Only error code 0 starts navigation and sets isNai; other codes are only logged, so
        // doNavi may try again on a later plan response.
        if (aMapCalcRouteResult.getErrorCode() == 0) {
            mAMapNavi.startNavi(2);
            isNai = true;
            Log.d("lgq", "导航开始");
        } else {
            Log.d("lgq", "导航开始" + aMapCalcRouteResult.getErrorDetail());
        }
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        Log.d("lgq", "路线规划失败" + aMapCalcRouteResult.getErrorDetail());
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        // Only the 1000 code is handled. With a single origin the summed distance is just that
        // origin's distance to mNextStop.
        if (errorCode == 1000) {
            //通过distanceResult.getDistanceResults() 可以获取DistanceItem的列表，列表中的序号对应起点的序号
            int sumOrigins = 0;
            for (DistanceItem distanceItem : distanceResult.getDistanceResults()) {
                sumOrigins += distanceItem.getDistance();//获取起点到终点的距离，单位：米
            }
            if (mNextStop != null && mStops.size() > 0) {
                LogUtils.d("lgq", "班次ID: " + mCondition.scheduleId);
                LogUtils.d("lgq", "下一站：" + mNextStop.stopName + " " + mNextStop.lat + " " + mNextStop.lng);
                LogUtils.d("lgq", "计算距离成功，距离下一站：" + sumOrigins + "米");
                // Once the index has passed the last stop, later results are ignored.
                if (mNextIndex >= mStops.size()) {
                    return;
                }
                // Within 200 m the stop is announced once per stopId. For a mode 9 plan with
                // checkTicketType 2, SignActivity also opens by itself if anyone boards or alights
                // there, and stays the only auto-opened screen until closeScanActivity resets
                // isShowScan.
                if (sumOrigins <= 200) {
                    LogUtils.d("lgq", "mWillStationId = " + mWillStationId);
                    LogUtils.d("lgq", "mNextStop.stopId = " + mNextStop.stopId);
                    if (!mWillStationId.equals(mNextStop.stopId)) {
                        if (mLinePlan != null&&mLinePlan.mode==9) {
                            if (mLinePlan.checkTicketType == 2 && !isShowScan) {
                                if (mNextStop.onNum + mNextStop.offNum > 0) {
                                    mDestinationLatLng = new LatLng(mNextStop.lat, mNextStop.lng);
                                    isShowScan = true;
                                    SignActivity.launch(mActivity, mLinePlan, mNextStop, true);
                                }
                            }
                        }
                        mWillStationId = mNextStop.stopId;
                        if (!isArrivalDestination) {
                            SystemTTS.getInstance(getContext()).SpeakText("即将到达 " + mNextStop.stopName + "，请注意停靠");
                            LogUtils.d("lgq", "即将到达：" + mNextStop.stopName);
                        }
                    }
                    // The index advances on every result within 200 m, so the next query measures
                    // to the following stop. Example: 180 m to index 2 announces it, then moves
                    // mNextStop to index 3; at the last stop mNextStop stays put.
                    mNextIndex++;
                    if (mNextIndex < mStops.size()) {
                        LogUtils.d("lgq", "下一站序号: " + mNextIndex);
                        mNextStop = mStops.get(mNextIndex);
                    }


                }
            }
        } else {
            LogUtils.d("lgq", "计算距离失败");
        }

    }

    private void closeScanActivity() {
        // Needs mCurLocation, which both callers set first. NaviUtil.getDistance takes longitude
        // before latitude here. Past 200 m, a face device closes the face app when a stored
        // activity name is not empty; other devices post an EventBus event instead.
        if (isShowScan && mDestinationLatLng != null) {
            double distance = NaviUtil.getDistance(
                    mCurLocation.longitude, mCurLocation.latitude,
                    mDestinationLatLng.longitude, mDestinationLatLng.latitude);
            if (distance > 200) {
                isShowScan = false;
                mDestinationLatLng = null;
                if (FaceUtils.getInstance().isFaceDevices()) {
                    if (!TextUtils.isEmpty(SharedPreferencesUtil.getActivityName(App.getInstance().getApplicationContext(),""))
                    ){
                        BroadcastRecordUtil.killFaceApp();
                    }
                }else {
                    EventBus.getDefault().post(new EventBusEvent(91400));
                }

            }
        }
    }

    private void doBgSign(PassengerFace ticket) {
        // Set here as well, so both callers block further uploads until onSignSuccess or
        // onSignFail. Mode 9 tickets use the school body, which also carries stopId and onOff; a
        // null checkTime falls back to the current time.
        isUpLoading = true;
        if (ticket.mode == 9) {
            TicketSchoolBody ticketBody=new TicketSchoolBody();
            ticketBody.ticketId=ticket.ticketId;
            ticketBody.lat=ticket.lat;
            ticketBody.lng=ticket.lng;
            ticketBody.stopId=ticket.stopId;
            ticketBody.onOff=ticket.onOff;
            ticketBody.checkType=5;
            ticketBody.realtime=ticket.realtime;
            ticketBody.checkTime=ticket.checkTime==null? System.currentTimeMillis():ticket.checkTime;
            LogUtils.e("getUpLoadTicket", "校园线路 上报 参数 "+ticketBody.toString());
            mPresenter.schoolsign(ticketBody);
        } else {
            TicketBody ticketBody=new TicketBody();
            ticketBody.ticketId=ticket.ticketId;
            ticketBody.lat=ticket.lat;
            ticketBody.lng=ticket.lng;
            ticketBody.checkType=5;
            ticketBody.realtime=ticket.realtime;
            ticketBody.checkTime=ticket.checkTime==null? System.currentTimeMillis():ticket.checkTime;
            LogUtils.e("getUpLoadTicket", "上报 参数 "+ticketBody.toString());
            mPresenter.sign(ticketBody);
        }
    }
}
