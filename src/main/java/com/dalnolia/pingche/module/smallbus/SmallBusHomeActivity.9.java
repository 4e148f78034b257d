package com.dalnolia.pingche.module.smallbus;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.utils.DBUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.tencent.bugly.crashreport.CrashReport;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.util.CrashReportUtil;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.apibean.TakeOrderNotice;
import com.dalnolia.pingche.bean.carpool.RoutStationBean;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.bean.push.AppointOrderEvent;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.dialog.DialogUtils;
import com.dalnolia.pingche.module.smallbus.dialog.EmptyCarDialog;
import com.dalnolia.pingche.module.smallbus.view.StatusView;
import com.dalnolia.pingche.module.tts.SoundUtils;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.dalnolia.pingche.network.smallbus.body.RouteBody;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.utils.TimeUtil;
import com.dalnolia.pingche.utils.TimerTaskUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 小巴司机端主页
 */
public class SmallBusHomeActivity extends AppLocationActivity<
        SmallBusHomeContract.IHomeView,
        SmallBusHomeContract.IHomePresenter> implements SmallBusHomeContract.IHomeView
        , IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener {

    @BindView(R.id.status_view)
    StatusView mStatusView;

    @BindView(R.id.message_red_point)
    View mMessageRedPoint;

    @BindView(R.id.appointment_red_point)
    View mAppointmentRedPoint;

    @BindView(R.id.tv_take_notice)
    TextView mTakeNoticeView;

    @BindView(R.id.no_order_view)
    View mNoOrderView;
    @BindView(R.id.arrival_button_view)
     TextView mArrivalButtonView;

    @BindView(R.id.layout_tip)
    View mLayoutTip;

    private boolean isHasLoadding;
    private int mRetainTime;
    private boolean mIsNavi = false;

    private EmptyCarDialog mDispatcherDialog;

    private CenterDialog mArrivalDialog;

    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();

    private TimerTaskUtil mTimerTaskUtil;

    private long mBackTime;

    private LinePlan mLinePlan;

    private TakeOrderNotice mTakeOrderNotice;

    /**
     * It starts at 0 so that the first timer beat passes the 30-second check.
     */
    private long mQueryTime = 0L;


    private String mSearchRoute;

    @Override
    public void showClickArrivalFailed(String message) {
        dismissProcessDialog();
        // An empty message shows the not-near-station dialog. Otherwise the server message is
        // toasted.
        if (TextUtils.isEmpty(message)) {
            showClickArrivalFailedDialog();
        } else {
            toastMsg(message);
        }
    }

    private void showClickArrivalFailedDialog() {
        mArrivalDialog = CenterDialog.create(this, "提示", "当前不在站点附近，不可操作到站哦"
                , null, null, "好的，我知道了", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }).show();
        mArrivalDialog.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the down event of key code 135 closes the dialog and is consumed. Other
                // keys pass through.
                boolean b =  event.getAction() == KeyEvent.ACTION_DOWN && keyCode == 135;
                if(b){
                    dialog.dismiss();
                }
                return b;
            }
        });
    }

    private void setTakeOrderNotice() {
        if (mTakeOrderNotice != null) {
            // This toggles the notice setting. When it is off, the driver confirms first and
            // notice 1 is sent. When it is on, notice 0 is sent without asking.
            if (!mTakeOrderNotice.isNotice()) {
                showOffBusDialog();
            } else {
                showProcessDialog();
                mCondition.notice = 0;
                mCondition.takeOrderNoticeRight = mTakeOrderNotice.takeOrderNoticeRight;
                mPresenter.setTakeOrderNotice(mCondition);
            }
        }
    }

    private void showOffBusDialog() {
        CenterDialog.create(this, "提示", "下车后，订单来了将会发短信通知您！"
                , "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }, "好的", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        showProcessDialog();
                        mCondition.notice = 1;
                        mCondition.takeOrderNoticeRight = mTakeOrderNotice.takeOrderNoticeRight;
                        mPresenter.setTakeOrderNotice(mCondition);
                    }
                }).show();
    }

    @Override
    public void showTakeOrderNoticeSuccess(TakeOrderNotice takeOrderNotice) {
        setAddTicketView();

        // A null result keeps the previous notice and leaves the progress dialog open.
        if (takeOrderNotice != null) {
            dismissProcessDialog();
            mTakeOrderNotice = takeOrderNotice;
        }

        // The toggle is shown only with the notice right and a loaded line plan. Its selected
        // state mirrors isNotice.
        if (mTakeOrderNotice != null && mTakeOrderNotice.isTakeOrderNoticeRight() && mLinePlan != null) {
            mTakeNoticeView.setVisibility(View.VISIBLE);
            if (mTakeOrderNotice.isNotice()) {
                mTakeNoticeView.setText("回到车内");
                mTakeNoticeView.setSelected(true);
            } else {
                mTakeNoticeView.setText("下车休息");
                mTakeNoticeView.setSelected(false);
            }
        } else {
            mTakeNoticeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        dismissProcessDialog();
        if (!TextUtils.isEmpty(message)) {
            toastMsg(message);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Key code 135 is always consumed here and never reaches the default handling.
        if (keyCode == 135) {
            // This runs on every press of the key, before any of the checks below.
            setBluetoothEnable(true);
             boolean b =  mArrivalDialog != null && mArrivalDialog.getDialog().isShowing();
              // The key is ignored while the arrival-failed dialog is open, when there is no line
              // plan, or when status is not 2.
              if (b || mLinePlan == null || mLinePlan.status != 2) {
                    return true;
                }
                if (mIsNavi) {
                    long currentTime = SystemClock.elapsedRealtime();
                    // A press within 3000 ms of mBackTime is dropped and moves mBackTime to the
                    // current time. SystemClock.elapsedRealtime() keeps wall-clock changes from
                    // affecting this.
                    if (currentTime - mBackTime < 3000) {
                        Log.d("SmallBusHomeActivitys", "showNextStationDialog: 3秒内重复点击");
                        mBackTime = currentTime;
                        return true;
                    }
                    Log.d("SmallBusHomeActivitys", "onKeyDown: 到站");
                    // The key goes through the arrival button's click handler, so the key and a
                    // tap behave the same.
                    mArrivalButtonView.performClick();
                } else {
                    Log.d("SmallBusHomeActivitys", "onKeyDown: 不在行程中");
                }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMessageSuccess(List<MessageBean> list) {
        checkReader(list);
    }

    private void showMessageDialog(final MessageBean mMessage) {
        if (mMessage == null) {
            return;
        }
        //看是否展示
        if (mMessage.isShow != 1) {
            return;
        }
        // Views and dialogs are touched here, so the work runs on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMessageRedPoint.setVisibility(View.VISIBLE);
                DialogUtils.showMessageDialog(SmallBusHomeActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<Long> mNoReadList = (ArrayList<Long>) DBUtils.read("key_message_info");
                        if (mNoReadList == null) {
                            mNoReadList = new ArrayList<>();
                        }
                        // Each id is stored once, and the list is written back only when it
                        // changes.
                        if (!mNoReadList.contains(mMessage.id)) {
                            mNoReadList.add(mMessage.id);
                            DBUtils.write("key_message_info", mNoReadList);
                        }
                        mMessageRedPoint.setVisibility(View.GONE);
                        // Messages are queried again after reading so that the red point is
                        // recomputed.
                        mPresenter.queryMessages(new MessageCondition());
                    }
                }, mMessage.title, TimeUtil.getTimeYYYYMMddHHmmss(mMessage.ctime), mMessage.content + "\n\n");
            }
        });
    }

    /**
     * 检查是否已读
     *
     * @param list
     */
    private void checkReader(List<MessageBean> list) {
        // Message ids stored under "key_message_info" count as read.
        if (list == null || list.size() == 0) {
            mMessageRedPoint.setVisibility(View.GONE);
            return;
        }

        List<Long> mNoReadList = (ArrayList<Long>) DBUtils.read("key_message_info");
        // With no stored ids, every message counts as unread.
        if (mNoReadList == null || mNoReadList.size() == 0) {
            mMessageRedPoint.setVisibility(View.VISIBLE);
            return;
        }
         boolean mIsNoRead = false;
        for (MessageBean messageBean : list) {
            if (!mNoReadList.contains(messageBean.id)) {
                mIsNoRead = true;
                break;
            }
        }
        // When every message is read, the red point is left as it is rather than hidden.
        if (mIsNoRead) {
            mMessageRedPoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 行程中且无订单时显示调度弹窗
     *
     * @param mLinePlan
     */
    private void EmptyDispatcher(final LinePlan mLinePlan) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This checks the activity's current plan, not the parameter. The parameter only
                // feeds the dialog.
                if (SmallBusHomeActivity.this.mLinePlan != null) {
                    if (SmallBusHomeActivity.this.mLinePlan.status == 2
                            && mNoOrderView.getVisibility() == View.VISIBLE) {
                        showEmptyDispatcherDialog(mLinePlan, 0);
                    }
                }
            }
        });
    }

    private void showAppointDialog(final AppointOrderEvent appointOrderEvent) {
        if (appointOrderEvent == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any exception in this block is swallowed, so a failure silently skips the
                // remaining notification steps.
                try {

                    String msg;
                    // orderType 2 also shows a detail dialog 1000 ms later, posted on the red
                    // point view.
                    if (appointOrderEvent.orderType == 2) {
                        msg = "您有一个新的专车预约订单，请注意查看";
                        mAppointmentRedPoint.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showMessageDialog(SmallBusHomeActivity.this, null, "",
                                        appointOrderEvent.latestAppointOrderTime,
                                        "系统为您分配了新的预约订单，请到预约订单列表页面查看详细信息！");
                            }
                        }, 1000);
                    } else {
                        msg = "您有一个新的拼车预约订单，请注意查看";
                    }
                    //播放铃铛
                    SoundUtils.getInstance(SmallBusHomeActivity.this).playAppointOrderRing();
                    //播放语音
                    speakText(msg);
                    AppointOrder appointOrder = new AppointOrder();
                    appointOrder.appointmentNo = appointOrderEvent.newAppointOrderNum;
                    appointOrder.fromPushClinet = true; //是来自推送
                    appointOrder.latestAppointmentTime = appointOrderEvent.latestAppointOrderTime;
                    // The red point flag is stored in shared preferences, not only on the view.
                    SharedPreferencesUtil.putBoolean(SmallBusHomeActivity.this, SharedPreferencesUtil.KEY_APPOINTMEN_RED_POINT, true);
                    showAppointOrderSuccess(appointOrder);
                    queryAppointOrder();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 启动定时器
     */
    private void runTaskGetdata() {
        // The instance is reused across calls, so only one TimerTaskUtil is kept.
        if (mTimerTaskUtil == null) {
            mTimerTaskUtil = new TimerTaskUtil();
        }
        mTimerTaskUtil.startTimerBeat(new TimerTaskUtil.OnLisentTimerTask() {
            @Override
            public void oncaback() {
                try {
                    // This is sent on every beat, before the query check.
                    PushClient.getInstance().doSendPassenger();
                    long QUEYTIME = System.currentTimeMillis() - mQueryTime;
                    // && binds tighter than ||. Until isHasLoadding is true, the line plan is
                    // queried on every beat. After that it is queried only when more than 30000 ms
                    // have passed since mQueryTime and the status view is hidden.
                    if ((QUEYTIME > 30000) && mStatusView.getVisibility() == View.GONE || !isHasLoadding) {
                        LogUtils.d("queryTimes", "30秒执行一次----- " + QUEYTIME);
                        queryLinePlan(false);

                        if (mLayoutTip.getVisibility() == View.VISIBLE) {
                            connetClientGPS();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void readBusFailDialog(String s) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_addticket_ui, null);
        TextView mText = inflate.findViewById(R.id.tv_title);
        TextView mContent = inflate.findViewById(R.id.tv_content);
        TextView mokButton = inflate.findViewById(R.id.dialog_ok);
        mText.setText("温馨提示");
        // The message is shown with "！" appended.
        mContent.setText(s + "！");
        final CenterDialog centerDialog = new CenterDialog.Builder(this)
                .contentView(inflate)
                .build();
        centerDialog.show();

        mokButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.getDialog().dismiss();
            }
        });
    }

    private  static RouteSearch mRouteSearch;

private void setONRouteSearchLisent() {
    try {
        // This is built on the application context. Each call replaces the shared static instance
        // and its listener.
        mRouteSearch = new RouteSearch(App.getInstance().getApplicationContext());
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                LogUtils.d("setONRouteSearchLisent", "----+onBusRouteSearched");
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                LogUtils.d("setONRouteSearchLisent", "----+onDriveRouteSearched");

                // 1000 is the AMap success code. Any other code is reported together with
                // mSearchRoute.
                if (errorCode == 1000) {
                    // While the dispatcher dialog is showing, the result only feeds the dialog's
                    // arrival time and no route is uploaded.
                    if (mDispatcherDialog != null && mDispatcherDialog.isShowing()) {
                        if (result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                DrivePath drivePath = result.getPaths().get(0);
                                // getDuration() is in seconds, so for example 420 s becomes 420000
                                // ms for the dialog.
                                long mDispatcherTime = drivePath.getDuration();
                                LogUtils.d("setONRouteSearchLisent", "----+mDispatcherTime = " + mDispatcherTime);
                                mDispatcherDialog.setarrowTime(mDispatcherTime * 1000);
                            }
                        }
                        CrashReportUtil.postCatchedException(SmallBusHomeActivity.this, new RuntimeException("UploadPolylineRouteError4"));
                    } else {
                        uploadPolylineRoute(result);
                    }
                } else {
                    CrashReport.putUserData(SmallBusHomeActivity.this, "rCode", "" + errorCode);
                    CrashReport.putUserData(SmallBusHomeActivity.this, "searchRoute", mSearchRoute);
                    CrashReportUtil.postCatchedException(SmallBusHomeActivity.this, new RuntimeException("onDriveRouteSearchedError"));
                }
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
        CrashReportUtil.postCatchedException(this, new RuntimeException("SetRouteSearchListenerError"));
    }
}

// 按途经点把路线切分到各站点，计算到站时间后上传
private void uploadPolylineRoute(DriveRouteResult result) {
    try {
        if (result == null || result.getPaths() == null) {
            CrashReportUtil.postCatchedException(this, new RuntimeException("UploadPolylineRouteError3"));
            return;
        }
        if (result.getPaths().size() > 0) {
            List<RoutStationBean> mRoutStationBeans = new ArrayList<>();

            List<LatLonPoint> list;

            int duration;

            int tempTime;

            // stationIndex and firstStation carry across paths, while the point list, distance,
            // duration and tempTime start over for each path.
            boolean firstStation = true;
            int stationIndex = 0;
            int distance;
            for (DrivePath path : result.getPaths()) {
                List<DriveStep> steps = path.getSteps();
                list = new ArrayList<>();
                distance = 0;
                duration = 0;
                tempTime = 0;


                for (int i = 0; i < steps.size(); i++) {
                    DriveStep step = steps.get(i);
                    distance += (int) step.getDistance();
                    duration += (int) step.getDuration();
                    String s = step.getAssistantAction();
                    list.addAll(step.getPolyline());
                    if (!TextUtils.isEmpty(s) && s.contains("途经地")) {
                        if (mLinePlan != null && mLinePlan.fullRouteList != null
                                && stationIndex < mLinePlan.fullRouteList.size()) {
                            // The first station ignores its own segment time and uses mRetainTime
                            // seconds. Later stations add each segment's duration to a running
                            // total. For example, with mRetainTime 120 and later segments of 300
                            // and 200 seconds, the arrival times are now plus 120 s, 420 s and 620
                            // s.
                            if (firstStation) {
                                tempTime = mRetainTime;
                            } else {
                                tempTime = tempTime + duration;
                            }
                            RoutStationBean mRout = new RoutStationBean();
                            Station station = mLinePlan.fullRouteList.get(stationIndex);
                            mRout.stationId = station.stationId;
                            mRout.stationName = station.stationName;
                            mRout.duration = firstStation ? mRetainTime : duration;
                            mRout.distance = distance;
                            // The durations are in seconds, so they are multiplied by 1000 before
                            // being added to System.currentTimeMillis().
                            mRout.arriveTime = firstStation ? System.currentTimeMillis() + mRetainTime * 1000 :
                                    System.currentTimeMillis() + tempTime * 1000;
                            LogUtils.d("StationlineRoute", "stationName = " + mRout.stationName + "  ---到达时间 " + TimeUtil.getTimeYYYYMMddHHmmss(mRout.arriveTime) + "     " + mRout.arriveTime);
                            mRout.tracingPoint = getRountPoint(list);
                            mRoutStationBeans.add(mRout);
                            stationIndex++;
                            // These are reset after each station so that distance, duration and
                            // tracing points cover only the stretch up to the next station.
                            list.clear();
                            distance = 0;
                            duration = 0;
                            firstStation = false;
                        }
                    } else {
                        // A last step that is itself a waypoint is handled by the branch above, so
                        // the last step closes at most one segment.
                        if (i == steps.size() - 1) {
                            if (mLinePlan != null && mLinePlan.fullRouteList != null
                                    && stationIndex < mLinePlan.fullRouteList.size()) {
                                if (firstStation) {
                                    tempTime = mRetainTime;
                                } else {
                                    tempTime = tempTime + duration;
                                }
                                RoutStationBean mRout = new RoutStationBean();
                                Station station = mLinePlan.fullRouteList.get(stationIndex);
                                mRout.stationId = station.stationId;
                                mRout.stationName = station.stationName;
                                mRout.duration = firstStation ? mRetainTime : duration;
                                mRout.distance = distance;
                                mRout.arriveTime = firstStation ? System.currentTimeMillis() + mRetainTime * 1000 :
                                        System.currentTimeMillis() + tempTime * 1000;
                                mRout.tracingPoint = getRountPoint(list);
                                LogUtils.d("StationlineRoute", "stationName = " + mRout.stationName + "  ---到达时间 " + TimeUtil.getTimeYYYYMMddHHmmss(mRout.arriveTime) + "     " + mRout.arriveTime);
                                mRoutStationBeans.add(mRout);
                                stationIndex++;
                                list.clear();
                                distance = 0;
                                duration = 0;
                                firstStation = false;
                            }
                        }
                    }
                }
            }
            if (mRoutStationBeans.size() > 0) {
                RouteBody mRouteBody = new RouteBody();
                // mLinePlan was non-null when the entries were built, because entries are only
                // added under that check.
                mRouteBody.version = mLinePlan.version;
                mRouteBody.routeSiteList = mRoutStationBeans;
                mRouteBody.busNo = App.getInstance().getPlusUser().busNo;
                String s = App.getAppGson().toJson(mRouteBody, RouteBody.class);
                LogUtils.d("addPolylineRoute", "  站点 = " + App.getAppGson().toJson(mLinePlan, LinePlan.class));
                LogUtils.d("addPolylineRoute", "" + s);
                mPresenter.uploadLinePlan(mRouteBody);
            } else {
                CrashReportUtil.postCatchedException(this, new RuntimeException("UploadPolylineRouteError2"));
            }
        }

    } catch (Exception e) {
        // Any exception while building or uploading the route is reported as
        // UploadPolylineRouteError.
        CrashReportUtil.postCatchedException(this, new RuntimeException("UploadPolylineRouteError"));
    }
}
}
