package com.dalnolia.pingche.module.smallbus;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.services.route.DistanceSearch;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.FaceUtils;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.util.TicketCache;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.InitIndex;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.dialog.BottomSheetDialogHelper;
import com.dalnolia.pingche.module.face.BroadcastRecordUtil;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;
import com.dalnolia.pingche.module.tts.SoundUtils;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.dalnolia.pingche.network.statistic.MonitorBody;
import com.dalnolia.pingche.upload.UploadUtil;
import com.dalnolia.pingche.usbserial.UsbSerialHelp;
import com.dalnolia.pingche.utils.ClickUtils;
import com.dalnolia.pingche.utils.SystemUtil;
import com.dalnolia.pingche.utils.TimerTaskUtil;
import com.dalnolia.pingche.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

public class SmallBusHomeActivity extends AppLocationActivity<SmallBusHomeContract.IHomeView, SmallBusHomeContract.IHomePresenter> implements SmallBusHomeContract.IHomeView, IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener {

    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;
    @BindView(R.id.tv_add_ticket_offline)
    TextView mAddTicketOfflineTV;
    @BindView(R.id.layout_tip)
    View mLayoutTip;
    @BindView(R.id.line_view)
    LineView mLineView;
    @BindView(R.id.no_order_view)
    View mNoOrderView;
    @BindView(R.id.operation_area2_layout)
    View mOperationArea2Layout;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.code_ProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.layout_prgress)
    View mProgressLy;
    @BindView(R.id.tv_take_notice)
    TextView mTakeNoticeView;

    private AMap mAMap;
    private AMapNavi mAMapNavi;
    private LatLng mCurInLocation;
    private LinePlan mLinePlan;
    private List<LocationInfo> mLocationInfos;
    private int mNextStationId;
    private long mSequenceNum;
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    private MessageCondition mMessageCondition = new MessageCondition();
    private VerificationCodeCondition mVerificationCodeCondition = new VerificationCodeCondition();
    private TimerTaskUtil mTimerTaskUtil;
    private int strategy = 10;
    private boolean mIsNavi = false;
    private boolean isGoArrivalActivity = false;
    private boolean isDriverVoice;
    private boolean isHasLoadding;
    private boolean isHasVerifyCode = false;
    private boolean isHasGetConfig = false;
    private boolean isStopOrderReceiving = false;
    private List<ServiceArea> mAreaList = new ArrayList<>();
    private ServiceArea mSelectedArea = null;
    private String mArriveNextStationName = "";
    private boolean iscalculateDriveRoute = false;
    private boolean isGoToEmptyGuilde = false;

    private boolean isOnStop;
    private int mDriverMode;

    android.os.Handler mHandler = new android.os.Handler();

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
        initAMapNavi();
        initMapOption();
        drawServiceArea(mAreaList);
        if (!isGoArrivalActivity) {
            sendGrapOrder();
        }
        this.isOnStop = false;
        this.isHasGetConfig = false;
        this.isGoArrivalActivity = false;
        mPresenter.getBaseConfig(mCondition);
        // Both coordinates must be positive. A zero or negative value counts as "no location yet",
        // so getPreOrderConfig is not called.
        if (mCondition.lat > 0 && mCondition.lng > 0) {
            //防止连续点击
            if (!ClickUtils.isFastClick(3)) {
                mCondition.driverId = App.getInstance().getDriverId() + "";
                mPresenter.getPreOrderConfig(mCondition);
            }
        }

        mPresenter.queryMessages(mMessageCondition);

        LogUtils.d("AMapNavitt", " onResume   getNaviPath = " + (mAMapNavi == null ? "--" : mAMapNavi.getNaviPaths()));
        if (mIsNavi && mAMapNavi != null) {
            LogUtils.d("stopNavi", "-------resumeNavi");
            mAMapNavi.resumeNavi();
        }
        // 从SharedPreference 获取司机语音设置
        this.isHasLoadding = false;
        this.isDriverVoice = SharedPreferencesUtil.getBoolean(this, SharedPreferencesUtil.KEY_DRIVER_NO_OFF, true);
        setDriverVoice();
        // 获取保存地图模式，初始化 Strategy
        this.mDriverMode = SharedPreferencesUtil.getInt(this, SharedPreferencesUtil.KEY_DRIVER_MODE, 1);
        // Only modes 1 and 2 change strategy. Any other stored value keeps the current strategy,
        // which starts at 10.
        switch (this.mDriverMode) {
            case 1:
                this.strategy = 10;
                break;
            case 2:
                this.strategy = 0;
                break;
        }

        // The ticket cache is cleared before the pending-upload check and the cache query, so both
        // start from an empty list. This runs on face devices only.
        if (FaceUtils.getInstance().isFaceDevices()) {
            //判断票根上传
            TicketCache.clearCacheList();
            checkUpLoadChaceTicket();
            mPresenter.queryCheckTicketChache(mCondition);
        }
        mLineView.setArrowRight(!isGoToEmptyGuilde);
    }

    private void sendGrapOrder() {
        mGrabFragment = null;
        doNotify(new EventBusEvent(10005));
    }

    /**
     * 保存地图当前的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mAMapNaviView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.stopQueryLinePlant();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.isOnStop = true;
        //存储失败成功次数
        if (FaceUtils.getInstance().isFaceDevices()) {
            SharedPreferencesUtil.putInt(this, SharedPreferencesUtil.KEY_FACE_FAIL, App.getInstance().getFaceFailCount());
            SharedPreferencesUtil.putInt(this, SharedPreferencesUtil.KEY_FACE_SUCESSFUL, App.getInstance().getFacesucessfulCount());
        }
    }

    @Override
    protected void onDestroy() {
        mTimerTaskUtil.stopTimerBeat();

        if (mContentObserver != null) {
            getContentResolver().unregisterContentObserver(mContentObserver);
            mContentObserver = null;
        }
        // The handler is released only when rProgress is also set. If rProgress is null, mHandler
        // stays non-null.
        if (mHandler != null && rProgress != null) {
            mHandler.removeCallbacks(rProgress);
            rProgress = null;
            mHandler = null;
        }

        stopNavi();
        deactivate();
        destroyPush();
        destoryMarker();

        // The navigator is stopped and this listener removed before AMapNavi.destroy(), so the
        // listener gets no events during teardown.
        if (mAMapNavi != null) {
            LogUtils.d("stopNavi", "-------");
            mAMapNavi.stopNavi();
            mAMapNavi.removeAMapNaviListener(this);
            AMapNavi.destroy();
        }

        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
        }
        // 退出时候删除网络状态监听相关的
        mPresenter.disposableCountDownReconnect();
        //释放语音
        SystemTTS.getInstance(this).destroy();
        SoundUtils.getInstance(this).destroy();
        MonitorBody bodyStop = new MonitorBody();
        bodyStop.type = "退出优加小巴";
        UploadUtil.uploadMonitorLog(bodyStop);  //上传日志

        if (mBluetoothReceiver != null) {
            unregisterReceiver(mBluetoothReceiver);
            mBluetoothReceiver = null;
        }

        // Map references are nulled after their own destroy calls. This keeps the null checks in
        // this class from reaching destroyed objects.
        mAMap = null;
        mAMapNaviView = null;
        mAMapNavi = null;
        // 退出时候关闭控制板显示
        UsbSerialHelp.closeSerialPrort();
        super.onDestroy();
    }

    @Override
    public void onPrepare() {
        // Readiness needs both notification permission and an exemption from battery optimization.
        // If either is missing, the status view falls back to prepare.
        boolean b = SystemUtil.isNotificationsEnabled(this) && SystemUtil.isIgnoringBatteryOptimizations(this);
        if (b) {
            // An exact zero latitude or longitude is treated as a failed location fix.
            if (mCondition.lat == 0 || mCondition.lng == 0) {
                toastMsg("定位获取失败，请重新打开App。");
                return;
            }
            showProcessDialog();
            // Without a chosen area the area dialog is shown, and ready is not sent here.
            if (mSelectedArea == null) {
                showOperationAreaDialog(true, false);
            } else {
                mCondition.areaNo = mSelectedArea.areaId;
                mCondition.areaName = mSelectedArea.areaName;
                mPresenter.ready(mCondition);
            }
        } else {
            mStatusView.switchPrepareView();
            showSelectOperationView();
        }
    }

    @Override
    public void onDeparture() {
        showProcessDialog();
        mPresenter.start(mCondition);
    }

    @Override
    public void showCountDown(long remainTime, String remainTimeMinutes) {
        mStatusView.setCountDownView(remainTimeMinutes);
        // The countdown text is updated first. When the remaining time reaches zero or below, the
        // countdown subscription is disposed and the view switches to departure.
        if (remainTime <= 0) {
            mPresenter.disposable();
            mStatusView.switchDepartureView();
            showSelectOperationView();
        }
    }

    @Override
    public void showUpdateInfo(LinePlan linePlan) {
        if (linePlan != null) {
            Log.d("SmallBusHomeActivitys", "showUpdateInfo: " + linePlan.toString());
            mLinePlan = linePlan;
            showTakeOrderNoticeSuccess(null);
        }
        MonitorBody bodyStop = new MonitorBody();
        if (linePlan != null) {
            bodyStop.data = linePlan.toString();
        }
        bodyStop.type = "行程更新";
        UploadUtil.uploadMonitorLog(bodyStop);  //上传日志
    }

    /**
     * Returns the screen to its idle state: no next station, sequence 0, no line plan, and order
     * receiving stopped.
     */
    private void setPrepareView() {
        this.isHasGetConfig = false;
        this.mNextStationId = 0;
        this.mArriveNextStationName = "";
        isStopOrderReceiving = true;
        setLineStatusView(0);
        mSequenceNum = 0L;
        mLinePlan = null;
        mNoOrderView.setVisibility(View.GONE);
        mStatusView.switchPrepareView();
        showSelectOperationView();
        mLayoutTip.setVisibility(View.GONE);
        mAddTicketOfflineTV.setText("停车补票");
        setAddTicketView();
        mTakeNoticeView.setVisibility(View.GONE);
    }

    /**
     * 查询行程成功
     *
     * @param linePlan -
     * @param type     -
     * @param code
     */
    @Override
    public void showLineSuccess(LinePlan linePlan, int type, int code) {
        dismissProcessDialog();
        mLineView.updatePassengerInfo(linePlan);
        // The area from the plan is adopted only when none is selected and areaNo is non-zero. It
        // is also persisted under "key_area_id".
        if (linePlan != null && linePlan.areaNo != 0 && mSelectedArea == null) {
            setSelectedArea(linePlan.areaNo);
            SharedPreferencesUtil.putInt(this, "key_area_id", linePlan.areaNo);
        }
        this.isHasLoadding = true;
        LogUtils.d("showLineSuccess", "type = " + type + "   code " + code + "   &&&  " + (linePlan == null ? "null" : linePlan.toString()));
        // These server codes end the trip before any type handling. They also skip the config and
        // verification-code queries at the end of this method.
        if (code == 10035) {
            uploadMonitorLog("10035停止导航", null);
            doStopNavi();
            setPrepareView();
            return;
        } else if (code == 10066) {
            uploadMonitorLog("10036停止导航", null);
            doStopNavi();
            setPrepareView();
            return;
        }
        else if (code == 10037) {
            uploadMonitorLog("10037停止导航", null);
            doStopNavi();
            mStatusView.switchStayView();
            showSelectOperationView();
            return;
        }
        if (type == 4) {
            showSelectOperationView();
        }
        if (linePlan != null && linePlan.messageList != null && !linePlan.messageList.isEmpty()) {
            // Only the first message in the list is used.
            MessageBean messageBean = linePlan.messageList.get(0);
            if (messageBean != null) {
                String bookingOrderNo = null;
                // Takes 19 characters starting at the first "20". For example, if "20" is at index
                // 5, the content needs at least 24 characters, and substring(5, 24) is taken.
                // Shorter content leaves bookingOrderNo null.
                if (messageBean.content != null && messageBean.content.contains("20")) {
                    int start = messageBean.content.indexOf("20");
                    // 取从"20"开始的19个字符，内容不够长时不截取
                    if (messageBean.content.length() >= start + 19) {
                        bookingOrderNo = messageBean.content.substring(start, start + 19);
                    }
                }
                // Task names 1002 to 1005 select the two dialog flags. Any other name shows no
                // dialog.
                if (messageBean.taskName.equals("1002"))
                    BottomSheetDialogHelper.showCarpoolBottomDialog(this, true, false, bookingOrderNo);
                else if (messageBean.taskName.equals("1003"))
                    BottomSheetDialogHelper.showCarpoolBottomDialog(this, false, false, bookingOrderNo);
                else if (messageBean.taskName.equals("1004"))
                    BottomSheetDialogHelper.showCarpoolBottomDialog(this, true, true, bookingOrderNo);
                else if (messageBean.taskName.equals("1005"))
                    BottomSheetDialogHelper.showCarpoolBottomDialog(this, false, true, bookingOrderNo);
            }
        }
        if (linePlan != null) {
            InitIndex index = new InitIndex();
            index.arrivalType = linePlan.arrivalType;
            index.parkingTime = linePlan.parkingTime;
            LogUtils.d("initCountDown", "mInitIndex = " + index.parkingTime + "  type = " + linePlan.type);
            // The arrival type and parking time are stored whenever a plan arrives, overwriting
            // the previous entry.
            DBUtils.write("key_init_config", index);
            mLinePlan = linePlan;
            showTakeOrderNoticeSuccess(null);
            mCondition.linePlanId = linePlan.linePlanId;
            LogUtils.d("linePlanId12", "linePlanId1 = " + linePlan.linePlanId);
            mCondition.startTime = linePlan.startTime;
            // For type 5, a plan of type 1 without readyStartTime only shows the operation area.
            // It does not go through detailLineStatus.
            if (type == 5 && linePlan.type == 1 && linePlan.readyStartTime == null) {
                LogUtils.d("initCountDown", "---- 查询-----");
                stopAddTicketDialog(false);
                mOperationArea2Layout.setVisibility(View.VISIBLE);
                setStatusViewVisibility(View.VISIBLE);
            } else if (type == 5 || type == 6) {
                detailLineStatus(linePlan, type);
            }
        }

        // Type 1 sends the current position at once, when one is known, and restarts the sequence
        // number at 0.
        if (type == 1) {
            if (mCurInLocation != null) {
                sendLocation(mCurInLocation.latitude, mCurInLocation.longitude, 0, 0, 0, 0, "location");
            }
            mSequenceNum = 0L;
            isStopOrderReceiving = false;
            setLineStatusView(1);
            setStatusViewVisibility(View.GONE);
            mOperationArea2Layout.setVisibility(View.GONE);
            if (!isGoToEmptyGuilde) {
                mNoOrderView.setVisibility(View.VISIBLE);
            }
        }

        if (type == 2) {
            setStatusViewVisibility(View.GONE);
            mOperationArea2Layout.setVisibility(View.GONE);
        }

        if (type == 3) {
            // type为3时linePlan可能为null
            if (linePlan != null && linePlan.status == 4) {
                toastMsg("班次结束");
                uploadMonitorLog("班次结束停止导航", null);
                showView();
                doStopNavi();
                setPrepareView();
                destoryMarker();
            } else {
                LogUtils.d("showLineSuccess", "进这里来---- ");
                setStatusViewVisibility(View.GONE);
                mOperationArea2Layout.setVisibility(View.GONE);
                if (!isGoToEmptyGuilde) {
                    mNoOrderView.setVisibility(View.VISIBLE);
                }
                // linePlan为null时不覆盖mLinePlan
                if (linePlan != null) {
                    mLinePlan = linePlan;
                    LogUtils.d("showLineSuccess", "mLinePlan----不为null ");
                }
            }
        }

        if (type == 4) {
            mPresenter.disposable();
            uploadMonitorLog("退出停止导航", null);
            showView();
            doStopNavi();
            setPrepareView();
        }
        // No plan and no no-order view means there is nothing to configure. Clearing
        // isHasVerifyCode makes the next query fetch the code again.
        if (mNoOrderView.getVisibility() != View.VISIBLE && mLinePlan == null) {
            isHasVerifyCode = false;
            mProgressLy.setVisibility((View.GONE));
        } else {
            //需要单独调用查询司机config信息接口
            if (!isHasGetConfig) {
                //获取策略信息
                mPresenter.queryDriverConfig(mCondition);
            }
            // queryLine 后 查询验证码
            if (!TextUtils.isEmpty(mVerificationCodeCondition.busNo) && !isHasVerifyCode) {
                // The code is requested only while isHasVerifyCode is false and a bus number is
                // set. The progress bar starts at 1.
                mProgressBar.setProgress(1);
                mVerificationCodeCondition.lat = mCondition.lat;
                mVerificationCodeCondition.lng = mCondition.lng;
                mPresenter.getVerificationCode(mVerificationCodeCondition);
            }
            if (mCondition.lat > 0 && mCondition.lng > 0) {
                //防止连续点击
                if (!ClickUtils.isFastClick(3)) {
                    mCondition.driverId = App.getInstance().getDriverId() + "";
                    mPresenter.getPreOrderConfig(mCondition);
                }
            }
        }

    }

    /**
     * 按行程状态更新界面和导航
     *
     * @param linePlan -
     * @param type     -type
     */
    private void detailLineStatus(final LinePlan linePlan, final int type) {
        if (linePlan == null) {
            return;
        }
        LogUtils.d("showLineSuccess", "type = " + type + "   " + linePlan.toString());
        switch (linePlan.status) {
            case 3:
                doStopNavi();
                mPresenter.disposable();
                setPrepareView();
                break;
            case 1:
                this.mNextStationId = 0;
                this.mArriveNextStationName = "";
                mStatusView.switchStayView();
                showSelectOperationView();
                if (FaceUtils.getInstance().isFaceDevices()) {
                    //删除人脸库
                    BroadcastRecordUtil.delectAllfacelist(mLifecycleProvider);

                }
                break;
            case 2:
                setStatusViewVisibility(View.GONE);
                mOperationArea2Layout.setVisibility(View.GONE);
                if (!isGoToEmptyGuilde) {
                    mNoOrderView.setVisibility(View.VISIBLE);
                }
                // During empty-vehicle guidance a plan without stops is ignored. The guidance flag
                // stays set and navigation is left as it is.
                if ((linePlan.routeList == null || linePlan.routeList.size() == 0) && isGoToEmptyGuilde) {
                    LogUtils.d("detailLineStatus", "正在空车调度 ");
                    return;
                } else {
                    isGoToEmptyGuilde = false;
                    mLocationInfos = linePlan.routeList;
                    //查询线路
                    if (mLinePlan.fullRouteList != null && mLinePlan.fullRouteList.size() > 0) {
                        searchRoute(mCurInLocation);
                    }

                    LogUtils.d("detailLineStatus", "nextStationName = " + this.mNextStationId + "   linePlan.nextStationName = " + linePlan.nextStationName + "    mIsNavi = " + mIsNavi + " iscalculateDriveRoute = " + iscalculateDriveRoute);
                    // The same next station while navigating or calculating returns early. This
                    // avoids recalculating the route and repeating the station announcement.
                    if (this.mNextStationId > 0 && this.mNextStationId == linePlan.nextStationId
                            && (mIsNavi || iscalculateDriveRoute)) {
                        return;
                    }
                    setLineStatusView(1);
                    this.mArriveNextStationName = "";
                    if (ValidateUtils.isNotEmptyList(mLocationInfos)) {
                        // runOnUiThread runs at once when already on the main thread, and
                        // otherwise posts the work. The announcement and route calculation always
                        // happen on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                speakStation(linePlan);
                                isGoToEmptyGuilde = false;
                                doCalcNavi(mLocationInfos, null);
                            }
                        });
                    } else {
                        // An empty route clears the next station. Navigation is stopped only if it
                        // is running.
                        this.mNextStationId = 0;
                        if (mIsNavi) {
                            doStopNavi();
                        }
                    }
                    break;
                }
            case 5:
                // Type 6 stops order receiving. The full reset to prepare happens only when the
                // line view is already hidden.
                if (type == 6) {
                    setStatusViewVisibility(View.GONE);
                    mOperationArea2Layout.setVisibility(View.GONE);
                    mSequenceNum = 0L;
                    toastMsg("已停止接单");
                    isStopOrderReceiving = true;
                    if (mLineView.getVisibility() == View.GONE) {
                        this.mNextStationId = 0;
                        this.mArriveNextStationName = "";
                        setPrepareView();
                    }
                }
                if (type == 5) {
                    mLocationInfos = linePlan.routeList;
                    setStatusViewVisibility(View.GONE);
                    mOperationArea2Layout.setVisibility(View.GONE);
                    if (ValidateUtils.isNotEmptyList(mLocationInfos)) {
                        // Same guard as in status 2: a resume that points at the current station
                        // while navigation is active changes nothing.
                        if (this.mNextStationId > 0 && this.mNextStationId == linePlan.nextStationId
                                && (mIsNavi || iscalculateDriveRoute)) {
                            return;
                        }
                        StringBuilder buff = new StringBuilder();
                        buff.append("行程恢复");
                        MonitorBody bodyStop = new MonitorBody();
                        bodyStop.type = buff.toString();
                        UploadUtil.uploadMonitorLog(bodyStop);  //上传日志
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                speakStation(linePlan);
                                uploadMonitorLog("行程恢复开始导航", null);
                                isGoToEmptyGuilde = false;
                                doCalcNavi(mLocationInfos, null);
                            }
                        });
                    } else {
                        this.mNextStationId = 0;
                        this.mArriveNextStationName = "";
                        uploadMonitorLog("行程恢复没有站点停止导航", null);
                        doStopNavi();
                    }
                }
                break;
            case 4:
                mPresenter.disposable();
                setPrepareView();
                break;
            case 6:
                this.mNextStationId = 0;
                this.mArriveNextStationName = "";
                setStatusViewVisibility(View.GONE);
                mOperationArea2Layout.setVisibility(View.GONE);
                break;
        }
    }
}
