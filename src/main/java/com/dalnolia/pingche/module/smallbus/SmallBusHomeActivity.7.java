package com.dalnolia.pingche.module.smallbus;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.DistanceSearch;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.dialog.AddTicketCodeDialog;
import com.sydefen.bus.driver.dialog.StopDialog;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.view.LineTextView;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.BaseConfig;
import com.dalnolia.pingche.bean.apibean.BusCodeBean;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.bean.localbean.LongConnection;
import com.dalnolia.pingche.bean.localbean.PushNotification;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.bean.push.AppointOrderEvent;
import com.dalnolia.pingche.module.carpool.enums.LinePlanStatusEnum;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.dialog.EmptyCarDialog;
import com.dalnolia.pingche.module.smallbus.pick.info.RouteInfoActivity;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;
import com.dalnolia.pingche.module.tts.SoundUtils;
import com.dalnolia.pingche.utils.ValidateUtils;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 小巴terminal主界面
 */
public class SmallBusHomeActivity extends AppLocationActivity<SmallBusHomeContract.IHomeView, SmallBusHomeContract.IHomePresenter>
        implements SmallBusHomeContract.IHomeView, IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener {

    @BindView(R.id.line_view)
    LineView mLineView;
    @BindView(R.id.no_order_view)
    View mNoOrderView;
    @BindView(R.id.btn_reconnect)
    TextView mBtnConnect;
    @BindView(R.id.iv_connect_status)
    ImageView mConnectStatusImgView;
    @BindView(R.id.layout_signal_action)
    View mLayoutSignalAction;
    @BindView(R.id.layout_tip)
    View mLayoutTip;
    @BindView(R.id.layout_prgress)
    View mProgressLy;
    @BindView(R.id.progress_text)
    LineTextView mProgressTv;
    @BindView(R.id.tv_reconnect_time)
    TextView mReconnectTimeView;
    @BindView(R.id.tv_signal_desc)
    TextView mSignalDescView;

    boolean mIsShowAllView = true;
    private LinePlan mLinePlan;
    private boolean mIsNavi = false;//是否正在导航
    private LatLng mCurInLocation;
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();

    private EmptyCarDialog mDispatcherDialog;
    private AddTicketCodeDialog mAddTicketCodeDialog;

    @BindView(R.id.status_view)
    StatusView mStatusView;
    private boolean isFirstLocation = true;

    Handler mHandler = new Handler();
    private boolean isGoToEmptyGuilde = false;
    private boolean isShowStopDialog = false;

    @Override
    public void showReasonSuccess(List<Reason> reasons) {
        dismissProcessDialog();
        if (reasons != null && !reasons.isEmpty()) {
            // The first reason is preselected, so confirming without a choice still sends one.
            reasons.get(0).isSelected = true;
            new StopDialog(this, "请选择停运原因", new StopDialog.OnSelectActionLisnet() {
                @Override
                public void onClick(int position) {
                    pushEvent("停止运营dialog", "确定");
                    Reason reason = null;
                    // If several reasons are marked, the last one wins. If none is marked,
                    // reasonId keeps whatever value mCondition already held.
                    for (Reason reason1 : reasons) {
                        if (reason1.isSelected) {
                            reason = reason1;
                        }
                    }
                    showProcessDialog();
                    if (reason != null) {
                        mCondition.reasonId = reason.reasonId;
                    }
                    mPresenter.stop(mCondition);
                }

                @Override
                public void onClose() {
                    pushEvent("停止运营dialog", "取消");
                }
            }, reasons);
        }
    }

    @Override
    public void showUpdateSuccess(UpdateResult result) {
        Actions.processUpdate(this, result);
    }

    @Override
    public void showForbidSuccess() {
        dismissProcessDialog();
        RouteInfoActivity.launch(this);
    }

    @Override
    public void showCurrentCity(OperationCity city) {
        // The city is set on App and written under "key_city" before the service-area query.
        App.getInstance().setCity(city);
        DBUtils.write("key_city", city);
        mPresenter.queryServiceArea(mCondition);
    }

    /**
     * Clears the first-location flag and retries with a forced query about 3 s later. The retry
     * still depends on the status-view and location conditions in queryLinePlan.
     */
    @Override
    public void showQueryFailed(String message) {
        isFirstLocation = true;
        getHandler().sendAction(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("changeLineData ", "showQueryFailed 开始查询");
                queryLinePlan(true);
            }
        }, 3001);
    }

    private long mSequenceNum = 0;
    private List<LocationInfo> mLocationInfos;
    private String mNextStationChange = "false";
    private int progress = 1;
    private long mQueryTime = 0;
    private boolean isHasVerifyCode = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK and data is handled. Both handled types clear the
        // arrival marker so changeLineData does not drop the next update for that station.
        if(requestCode == 1000 && resultCode == RESULT_OK && data != null){
            int type = data.getIntExtra("key_type",0);

            LogUtils.d("showLineSuccess","onActivityResult  -------- type = " + type);

            if (type == 2000) {
                mArriveNextStationName = "";
                LinePlan info = (LinePlan) data.getSerializableExtra("key_data");
                if(info != null){
                   // Polling is stopped before the returned plan is shown.
                   mPresenter.stopQueryLinePlant();
                   showLineSuccess(info,3,1);
                }
            }

            if (type == 2001) {
                mArriveNextStationName = "";
                showArrivalNotNextStation("",0);
                queryLinePlan(true);
            }

        }

    }

    private String mArriveNextStationName = "";

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        if (event == null) {
            return;
        }
        int type = event.getType();

        LogUtils.d("doNotify", "type = " + type);
        switch (type) {
            case 300:{
                destroyPush();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            }
            case 91200:{
                destroyPush();
                finish();
                break;
            }
            case 502:{
                // A token error is ignored when not logged in, so it is not handled twice after
                // logout.
                if(!App.getInstance().isLogin()){
                    return;
                }
                
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        doTokenError();
                    }
                });
                break;
            }
            case 10006:{
                if(null != event.getExtra()){
                    setConnectStatusView((LongConnection) event.getExtra());
                }
                break;
            }
            case 2001: {
                if (null != event.getExtra()) {
                    EmptyDispatcher((LinePlan) event.getExtra());
                }
                break;
            }
            case 1003: {
                ReConnectGpsToast();
                break;
            }
            // Event 70005 is posted only after a non-null plan has been handed to changeLineData.
            // The plan itself is applied later on the UI thread.
            case 1002: {
                if(null != event.getExtra()){
                    changeLineData((LinePlan) event.getExtra());
                    EventBus.getDefault().post(new EventBusEvent(70005));
                }
                break;
            }
            case 2004: {
                if(null != event.getExtra()){
                    showAppointDialog((AppointOrderEvent) event.getExtra());
                }
                break;
            }
        }
    }

    private void ReConnectGpsToast(){
        // The toast shows only while the current plan is DRIVING.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLinePlan != null && mLinePlan.status == LinePlanStatusEnum.DRIVING.getStatus()) {
                    toastMsg("连接已恢复");
                }
            }
        });
    }

    /**
     * Applies a pushed line plan. Runs the state changes on the UI thread because bus events may
     * arrive on another thread. Does nothing for a null plan.
     */
    private void changeLineData(final LinePlan info) {
        if(info == null){
            return;
        }
        // An update that still names the station just arrived at is dropped. The arrival marker is
        // cleared only when the update has no route left, so a later plan for the same station
        // name can get through.
        if(!TextUtils.isEmpty(mArriveNextStationName) && mArriveNextStationName.equals(info.nextStationName)){
            if(info.routeList == null || info.routeList.size() == 0){
                mArriveNextStationName = "";
            }
            return;
        }
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryAppointOrder();
                // Sequence rule: a value of 1 starts a new run and resets the counter. While
                // navigating, an update is applied only if its number is higher than the last one;
                // otherwise it is treated as stale. Example: with last = 5, an update of 4 is
                // dropped, but an update of 1 is accepted. When not navigating, any number is
                // accepted. A number of 0 or less also resets the counter to 0.
                if (info.sequenceNum > 0) {
                    if(info.sequenceNum == 1){
                        mSequenceNum = 0;
                    }
                    if (info.sequenceNum > mSequenceNum || !mIsNavi) {
                        mSequenceNum = info.sequenceNum;
                    } else {
                        Log.d("SmallBusHomeActivitys", "不是最新的序列号: new: " + info.sequenceNum + " old: " + mSequenceNum);
                        return;
                    }
                } else {
                    mSequenceNum = 0;
                }
                if (mLinePlan == null) {
                    mLinePlan = new LinePlan();
                }
                // Copies selected fields onto the existing plan instead of replacing it. Status is
                // not among them, so the DRIVING checks keep the previously stored status.
                mLinePlan.willGetOffNum = info.willGetOffNum;
                mLinePlan.willGoOnNum = info.willGoOnNum;
                mLinePlan.passengersNum = info.passengersNum;
                mLinePlan.linePlanId = info.linePlanId;
                mLinePlan.sequenceNum = info.sequenceNum;
                mLinePlan.stationName = info.stationName;
                mLinePlan.parkingTime = info.parkingTime;
                mLinePlan.busId = info.busId;
                mLinePlan.code = info.code;
                mLinePlan.stationNum = info.stationNum;
                mLinePlan.totalDistance = info.totalDistance;
                mLinePlan.totalDuration = info.totalDuration;
                mLinePlan.messageId = info.messageId;
                mLinePlan.requestIds = info.requestIds;
                mLinePlan.nextStationId = info.nextStationId;
                mLinePlan.nextStationName = info.nextStationName;
                mLinePlan.nextStationAliasName = info.nextStationAliasName;
                mLinePlan.secondStationName = info.secondStationName;
                mLinePlan.routeList = info.routeList;

                mLineView.updatePassengerInfo(info);
                mNextStationChange = info.nextStationChange;
                LogUtils.d("changeLineData","changeLineData = " + mNextStationChange);
                if(isGoToEmptyGuilde){
                    isGoToEmptyGuilde = false;
                    mNoOrderView.setVisibility(View.VISIBLE);
                }
                mLocationInfos = info.routeList;
                // The new-order alert comes before the station-change branches, so navigation
                // logging is skipped for an update that carries a new request. In the spoken text,
                // orderMode 3 takes precedence over orderType.
                if(info.newRequest){
                    String tts_str = "";
                    if(info.orderMode == 3){
                        tts_str = "您有一个新的补票订单，请注意查看";
                    }else if(info.orderType == 0){
                        tts_str = "您有一个新的拼车订单，请注意查看";
                    }else {
                        tts_str = "您有一个新的专车订单，请注意查看";
                    }
                    SystemTTS.getInstance(SmallBusHomeActivity.this).SpeakText(tts_str);

                    PushNotification content = new PushNotification();
                    content.title = info.orderMode == 3 ? "您有一个新的补票订单，请注意查看" : "订单来啦，去接乘客吧";
                    content.bizType = App.getInstance().getPlusBizType();
                    Actions.normalMode(SmallBusHomeActivity.this, content);
                    SoundUtils.getInstance(SmallBusHomeActivity.this).playOrderRing();
                    SoundUtils.getInstance(SmallBusHomeActivity.this).playVibrator();
                }
                else if(info.nextStationChange.equals("true")){
                    uploadMonitorLog("站点改变，开始导航",null);
                }
                else if(ValidateUtils.isEmptyList(mLocationInfos)){
                    uploadMonitorLog("站点没有改变，站点不存在，停止导航",null);
                    doStopNavi();
                }else {
                    if(!mIsNavi){
                        uploadMonitorLog("站点没有改变，开始导航",null);
                    }
                }

                dismissStationDialog();
                // Forced query, so the 5-second throttle does not delay the refresh after a pushed
                // change.
                queryLinePlan(true);
                // Cancellation is handled only when the update is not a new request. cancelType 0,
                // 1 and 2 map to display types 1, 2 and 3, and any other value maps to 1000. Types
                // 0 and 2 also post event 2005.
                if(!info.newRequest && info.cancelTicket.equals("true")){
                    if(info.cancelType == 0){
                        showArrivalNotNextStation(null,1);
                        EventBus.getDefault().post(new EventBusEvent(2005));
                    }else if(info.cancelType == 1){
                        showArrivalNotNextStation(null,2);
                    }else if(info.cancelType == 2){
                        showArrivalNotNextStation(null,3);
                        EventBus.getDefault().post(new EventBusEvent(2005));
                    }else{
                        showArrivalNotNextStation(null,1000);
                    }
                }
            }
        });
    }

    @Override
    public void showReconnectCountDown(int second) {
        LogUtils.d("showReconnectCountDown", "showReconnectCountDown: "+second);
        int mReconnectTime = second;
        if(second == 0){
            mCondition.reconnectType = 2;
            mSignalDescView.setText("当前连接中断，请立即重连");
            mBtnConnect.setVisibility(View.VISIBLE);
            mReconnectTimeView.setVisibility(View.GONE);
        }else if(second > 0){
            mReconnectTimeView.setText(mReconnectTime + "″");
            mBtnConnect.setVisibility(View.GONE);
            mReconnectTimeView.setVisibility(View.VISIBLE);
            if(!mIsNavi){
                queryLinePlan(false);
            }
        }
    }

    /**
     * Throttled query. A non-forced call runs only if more than 5000 ms have passed since the last
     * query. Example: with the last query at t, a call at t+4 s is ignored. Any call, forced or
     * not, is skipped while the status view is visible or before a location is known.
     */
    private void queryLinePlan(boolean isForceQueryPlan) {
        long now = System.currentTimeMillis();
        if((isForceQueryPlan || (now - mQueryTime) > 5 * 1000) && mStatusView.getVisibility() == View.GONE && mCurInLocation != null){
            LogUtils.d("queryTimes","delay秒执行一次----- " + (now - mQueryTime));
            mQueryTime = System.currentTimeMillis();
            mPresenter.query(mCondition);
        }
    }


    @Override
    public void showBaseConfig(BaseConfig mBaseConfig) {
        if (mBaseConfig.needOpenKeepProcess == 1) {
            showOpenPermissionSettingDialog();
        }
    }

    private BusCodeBean mVerificationCode;
    @Override
    public void showVerificationCodeSuccess(BusCodeBean code) {

        if(code == null){
            return;
        }
        mVerificationCode = code;

        // Precedence: a pending stop dialog comes first, then an open add-ticket dialog, and only
        // then the progress bar. The code is stored before any of these branches.
        if(isShowStopDialog){
            dismissProcessDialog();
            showStopAddTicketDialog();
            return;
        }

        if(mAddTicketCodeDialog != null && mAddTicketCodeDialog.isShowing()){
            dismissProcessDialog();
            mAddTicketCodeDialog.setVerifyCode(code.verifyCode);
            return;
        }

        if ((code == null || TextUtils.isEmpty(code.verifyCode))) {
            isHasVerifyCode = false;
            mProgressLy.setVisibility(View.GONE);
        } else {
            isHasVerifyCode = true;
            if (mIsShowAllView) {
                mProgressLy.setVisibility(View.VISIBLE);
            }
            mProgressTv.setText(code.verifyCode);
            progress = 1;
            // Removing the callback before posting keeps only one rProgress pending, and progress
            // restarts from 1.
            mHandler.removeCallbacks(rProgress);
            mHandler.postDelayed(rProgress, 0);
        }
    }

    @Override
    public void showVerificationCodeFailed(String msg) {
        isHasVerifyCode = false;
        mProgressLy.setVisibility(View.GONE);
    }

    private void setConnectStatusView(LongConnection info) {
         if(info == null){
           return;
         }
        // Status 0 means connected. heartCount 0, 1 and 2 give strong, middle and weak icons. Any
        // other count, including negatives, is shown as disconnected. Only count 0 hides the tip;
        // counts 1 and 2 leave it as it was.
        if (info.status == 0) {
            mCondition.reconnectType = 0;
            mPresenter.disposableCountDownReconnect();
            if (info.heartCount == 0) {
                mConnectStatusImgView.setImageResource(R.drawable.ic_connect_strong);
                mLayoutTip.setVisibility(View.GONE);
            } else if (info.heartCount == 1) {
                mConnectStatusImgView.setImageResource(R.drawable.ic_connect_middle);
            } else if (info.heartCount == 2) {
                mConnectStatusImgView.setImageResource(R.drawable.ic_connect_weak);
            } else {
                mLayoutTip.setVisibility(View.VISIBLE);
                mSignalDescView.setText("当前连接中断，正在重连，请稍后…");
                mConnectStatusImgView.setImageResource(R.drawable.ic_connect_no);
            }
        } else {
            mConnectStatusImgView.setImageResource(R.drawable.ic_connect_no);
            mLayoutTip.setVisibility(View.VISIBLE);
            if(mCondition.reconnectType == 2){
                mSignalDescView.setText("当前连接中断，请立即重连");
            }else if(mCondition.reconnectType == 1){
                mSignalDescView.setText("正在重连，请稍后…");
            }else {
                mSignalDescView.setText("当前连接中断，正在重连，请稍后…");
            }

            mLayoutSignalAction.setVisibility(View.VISIBLE);

            // Each non-zero status restarts a 30-second reconnect countdown.
            mCondition.reconnectTime = 30;
            mPresenter.countDownReconnect(mCondition);
        }

        // The tip is kept hidden whenever there is no plan, the plan is not DRIVING, or navigation
        // is running. This overrides the visibility set above.
        if (mLinePlan != null && mLinePlan.status != LinePlanStatusEnum.DRIVING.getStatus()) {
            mLayoutTip.setVisibility(View.GONE);
        }else {
            if(mLinePlan == null){
                mLayoutTip.setVisibility(View.GONE);
            }
            if(mIsNavi){
                mLayoutTip.setVisibility(View.GONE);
            }
         }
    }

    private void dismissDispatcherDialog(){
        // The reference is cleared only when the dialog was showing; a hidden dialog stays
        // referenced.
        if(null != mDispatcherDialog && mDispatcherDialog.isShowing()){
            mDispatcherDialog.dismiss();
            mDispatcherDialog = null;
        }
    }

}
