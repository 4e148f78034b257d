/*
 * Runs the driver's home screen for the net-bus business. It shows today's totals, the current
 * operating state, any order in progress and an unread-message dot, and lets the driver start or
 * stop operating, switch business or open related screens. Each onResume calls refresh, which
 * sends several presenter requests; the presenter answers through the IHomeView callbacks below,
 * and those update the views. Location callbacks store the newest position in App and pass it, at
 * most once every two seconds, to the push client. That client is connected in initData and
 * destroyed in onDestroy. Clicks set isHasClick, which cancels the delayed automatic jump into a
 * running order.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.bus.EventType;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.ColorBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.bean.TodayIncomeBean;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.dialog.ChangeDriverDialog;
import com.sydefen.bus.driver.enums.BizTypeEnum;
import com.sydefen.bus.driver.enums.OrderStatusEnum;
import com.sydefen.bus.driver.module.netbus.api.NetHomeContract;
import com.sydefen.bus.driver.module.netbus.api.NetHomePresenter;
import com.sydefen.bus.driver.module.netbus.body.GoingOrderBody;
import com.sydefen.bus.driver.module.netbus.dialog.CheckDialog;
import com.sydefen.bus.driver.module.netbus.fare.NetFareActivity;
import com.dalnolia.pingche.module.user.smallbus.message.MessageActivity;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.sydefen.bus.driver.network.body.schedule.RunStatusBody;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.Actions;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SystemUtil;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.push.NetBusPushClient;
import com.dalnolia.pingche.utils.BizTypeChangeUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class NetHomeActivity extends AppLocationActivity<NetHomeContract.IHomeView, NetHomeContract.IHomePresenter>
    implements NetHomeContract.IHomeView {

    @BindView(R.id.home_time_title)
    TextView mTotalTime;
    @BindView(R.id.home_money_title)
    TextView mTotalMoney;
    @BindView(R.id.home_order_title)
    TextView mTotalOrder;

    @BindView(R.id.home_inactive)
    View mStateInactiveView;
    @BindView(R.id.home_in_order)
    View mStateRunningView;
    @BindView(R.id.home_wait_order)
    View mStateWaitOrderView;
    @BindView(R.id.home_running_order)
    View mRunningOrderView;
    @BindView(R.id.home_msg_red_point)
    View mRedPointView;

    @BindView(R.id.running_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.running_distance_tv)
    TextView mOrderDistanceTv;
    @BindView(R.id.running_about_distance_tv)
    TextView mAboutDistanceTv;
    @BindView(R.id.running_price_tv)
    TextView mOrderPriceTv;
    @BindView(R.id.running_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.running_onStation_name)
    TextView mOnStationNameTv;
    @BindView(R.id.running_onStation_adress)
    TextView mOnStationAdressTv;
    @BindView(R.id.running_offStation_name)
    TextView mOffStationNameTv;
    @BindView(R.id.running_offStation_adress)
    TextView mOffStationAdressTv;

    //是否点击查看地图
    boolean isHasClick = false;
    /**
     * Kept so a second check dialog is not built while one is still showing.
     */
    private CheckDialog dialog;
    /**
     * Holds the last order from onRunningOrderSuccess, or null when there is none. It is handed to
     * the fare, travel and station-map screens.
     */
    private NetRunningOrderBean mRunningOrder;
    /**
     * Reloaded from App on each refresh and may be null. It supplies the driver id and the
     * business list used for switching.
     */
    private User mUser;
    /**
     * Set when an update dialog is created and cleared in onResume. While it is true, the delayed
     * jump into the running order does nothing.
     */
    private boolean isGoToUpdata;

    private LatLng mPosition;
    /**
     * Query filter for messages. Its driverId is filled in initData.
     */
    private MessageCondition mMessageCondition = new MessageCondition();
    /**
     * Holds the business picked in the dialog until bizTypesChangeSuccess writes it to the user.
     */
    private int mSelectBiztype;

    @Override
    protected Status getCurrentStatus() {
        return Status.STATUS_NORMAL;
    }

    @Override
    protected NetHomeContract.IHomePresenter initPresenter() {
        return new NetHomePresenter(mLifecycleProvider, getHandler());
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and finishes the activities
     * above it, instead of stacking a second home screen.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NetHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On each start, either asks the driver to turn on location services or requests location
        // through the base class.
        if (!SystemUtil.isLocationEnable(this)) {
            showOpenGpsDialog();
        } else {
            requestLocationWithCheck();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Opens the push connection that sendLocation feeds and onDestroy tears down.
        NetBusPushClient.getInstance().connect();    //连接推送
        mRedPointView.setVisibility(View.GONE);
        // The driver id must be set before the first message query in refresh. The update and
        // qualification checks both run asynchronously and report back through the callbacks
        // below.
        mMessageCondition.driverId = App.getInstance().getClientId();
        mPresenter.checkUpdate();
        checkVirify();
    }

    @Override
    protected void requestLocation() {
        super.requestLocation();
        // Location is activated only when location services are on; otherwise the driver is
        // prompted.
        if (SystemUtil.isLocationEnable(this)) {
            activate();
        } else {
            showOpenGpsDialog();
        }
    }

    @Override
    protected void processMessage(Message msg) {
        super.processMessage(msg);
    }

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        // A null event is ignored after the base class has seen it.
        if (event == null) {
            return;
        }
        int type = event.getType();
        LogUtils.d("doNotify", "type = " +type);
        // 92500 shows a new order and refreshes, 92501 announces a cancellation and refreshes,
        // 92502 shows the message dot, login-out closes the screen with a fade, and 502 logs out.
        switch (type) {
            case 92500:
                // The extra is cast to NetRunningOrderBean; an event of this type without an extra
                // does nothing.
                if (event.getExtra() != null) {
                    SystemTTS.getInstance(this).SpeakText("您已接到新订单，请尽快安全前往接驾地点");
                    setRunningOrderToView((NetRunningOrderBean) event.getExtra());
                    refresh();
                }
                break;
            case 92501:
                SystemTTS.getInstance(this).SpeakText("乘客已取消订单");
                refresh();
                break;
            case 92502:
                        //通知消息
                mRedPointView.setVisibility(View.VISIBLE);
                        break;
            case EventType.TYPE_LOGIN_OUT:
                finish();
                this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case 502:
                // Returns early when already logged out, so logout runs only for a logged-in user.
                if (!App.getInstance().isLogin()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        App.getInstance().logout();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the next screen from the order status. An order that has reached its stop opens the
     * fare screen; any other status opens the travel screen with the last known runStatus.
     */
    private void handleRunningOrderSuccess() {
        if (mRunningOrder == null) {
            return;
        }
        if (mRunningOrder.orderStatus == OrderStatusEnum.ARRIVED_STOP_STATION.getStatus()) {
            //订单已经到站跳转收费界面
            NetFareActivity.launch(this, mRunningOrder);
        } else {    //跳转出行
            NetBusHomeActivity.launch(this, mRunningOrder, runStatus);
        }
    }

    private void refresh() {
        // The driver id falls back to 0 when no user is stored. The requests are sent
        // independently and their answers may arrive in any order.
        mUser = App.getInstance().getLoginUser();
        mPresenter.getTodayIncome(mUser == null?0L : mUser.driverId);
        mPresenter.getOperationStatus(mUser == null?0L : mUser.driverId);
        // Uses the latest position that the location callbacks saved in App.
        LatLng latLng = App.getInstance().getLatLng();
        GoingOrderBody goingOrderBody = new GoingOrderBody();
        goingOrderBody.lat = latLng.latitude;
        goingOrderBody.lng = latLng.longitude;
        mPresenter.getRunningOrder(goingOrderBody);

        mPresenter.queryMessages(mMessageCondition);
        mPresenter.getlistCarColor();
    }


    @Override
    public void getTodayIncomeSuccess(TodayIncomeBean todayIncomeBean) {
        mTotalTime.setText(todayIncomeBean.duration);
        mTotalMoney.setText(todayIncomeBean.income);
        mTotalOrder.setText(todayIncomeBean.orderCnt);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("onActivityCreate","onActivityCreate: " + "NetHomeActivity");
        // Status-bar styling is applied after super.onCreate has set up the window.
        super.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        super.onLocationChanged(amapLocation);
        // Each fix replaces mPosition and the shared App position. sendLocation then decides
        // whether to forward it.
        mPosition = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        LogUtils.d("netonLocationChange","mPosition = " + mPosition.toString());
        App.getInstance().setLatLng(mPosition);
        sendLocation(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getAltitude(),
            amapLocation.getBearing(), amapLocation.getSpeed(), amapLocation.getAccuracy(),
            "navigation");
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        super.onLocationChange(aMapNaviLocation);
        // Navigation fixes take the same path as plain location fixes, and both are tagged
        // "navigation".
        mPosition = new LatLng(aMapNaviLocation.getCoord().getLatitude(),
            aMapNaviLocation.getCoord().getLongitude());
        LogUtils.d("netonLocationChange","mPosition = " + mPosition.toString());
        App.getInstance().setLatLng(mPosition);
        sendLocation(aMapNaviLocation.getCoord().getLatitude(), aMapNaviLocation.getCoord().getLongitude(),
            aMapNaviLocation.getAltitude(), aMapNaviLocation.getBearing(), aMapNaviLocation.getSpeed(),
            aMapNaviLocation.getAccuracy(), "navigation");

    }

    /**
     * Time in milliseconds of the last forwarded location. It starts at 0 so the first call always
     * passes.
     */
    private long mCur = 0;

    private void sendLocation(double lat, double lng, double altitude, float angle, float speed,
        float accuracy, String locationSource) {
        long curTimestamp = System.currentTimeMillis();
        // Throttle example: if the last send was at 10000 ms, a call at 11500 gives a gap of 1500,
        // which is under 2000, so it is dropped. A call at 12000 gives a gap of 2000, so it is
        // sent and mCur becomes 12000.
        if (curTimestamp - mCur < 2 * 1000) {
            return;
        }

        // Only sends that are accepted move mCur, so dropped calls do not delay the next send.
        mCur = curTimestamp;

        LocationInfo info = new LocationInfo();
        info.lat = lat;
        info.lng = lng;
        info.angle = angle;
        info.speed = speed;
        info.accuracy = accuracy;
        info.locationSource = locationSource;
        info.altitude = altitude;
        // The bus number comes from App, not from the fix.
        info.busNo = App.getInstance().getBusNo();
        Log.d("gps_location", "sendLocation: ");
        NetBusPushClient.getInstance().addLocation(info);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the update flag so the automatic jump can fire again after the driver returns
        // from the update screen.
        isGoToUpdata = false;
        refresh();
        // Pairs with setCloseAppOnOperation in onPause.
        mPresenter.setRecoverCloseAppOnOperation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the presenter the app has left the foreground and stops its running-order work
        // until the next onResume.
        mPresenter.setCloseAppOnOperation();
        mPresenter.stopRunningOrder();
    }

    @Override
    protected void onDestroy() {
        Log.d("onActivityDestroyed","onActivityDestroyed: " + "NetHomeActivity");
        // The push client and location updates are released before the base class is destroyed.
        NetBusPushClient.getInstance().destroy();
        deactivate();
        super.onDestroy();
    }

    @Override
    public void showMessageSuccess(List<MessageBean> result) {
        checkReader(result);
    }

    /**
     * 未读信息（默认配置消息已读）
     *
     * @param result 未读信息集合
     */
    private void checkReader(List<MessageBean> result) {
        // An empty or null list hides the dot.
        if (result == null || result.size() == 0) {
            mRedPointView.setVisibility(View.GONE);
            return;
        }
        // Ids stored under this key are treated as read; if none are stored, any message counts as
        // unread.
        List<Long> idList = (List<Long>) DBUtils.read("key_message_info");
        if (idList == null||idList.size()==0) {
            mRedPointView.setVisibility(View.VISIBLE);
            return;
        }
        boolean isReader = true;
        // Example: messages with ids 4 and 7 against stored ids [4] leave 7 unmatched, so the dot
        // is shown.
        for (MessageBean info : result) {
            if (!idList.contains(info.id)) {
                isReader = false;
                break;
            }
        }
        mRedPointView.setVisibility(isReader ? View.GONE : View.VISIBLE);
    }


    @Override
    public void showUpdateSuccess(UpdateResult updateResult) {
        // The progress dialog is dismissed before the update result is processed.
        dismissProcessDialog();
        Actions.processUpdate(this, updateResult);
    }

    /**
     * 切换业务成功
     */
    @Override
    public void bizTypesChangeSuccess(long driverId) {
        // The new driver id from the server replaces the old one on both the net-bus user and the
        // carpool user. The chosen business is then saved before switching screens.
        dismissProcessDialog();
        mUser.driverId = driverId;
        //切换业务成功
        CarpoolUser carpoolUser = App.getInstance().getPlusUser();
        if (carpoolUser != null) {
            carpoolUser.driverId = mUser.driverId;
            App.getInstance().setPlusUser(carpoolUser);
        }
        //记录登陆的业务
        mUser.bizType = mSelectBiztype;
        LogUtils.d("bizTypesChangeSuccess", "------------ driverId = " + mUser.driverId);
        App.getInstance().setUser(mUser);    //保存userinfo到本地
        BizTypeChangeUtils.selectBizType(mSelectBiztype, this);
    }

    @Override
    public void onBizTypesChangeFail(String mes) {
        dismissProcessDialog();
        showToast(mes);
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        showToast(msg);
    }

    @Override
    public void checkQualificationFailure(int code, String mes) {
        // Sets isHasClick so the automatic jump does not open an order behind the dialog. An empty
        // message does nothing more, and a message containing "timeout" only shows a toast.
        dismissProcessDialog();
        isHasClick = true;
        if (TextUtils.isEmpty(mes)) { return; }
        //连接超时只提示
        if (mes.contains("timeout")) {
            showToast(mes);
            return;
        }
        if (dialog == null || !dialog.isShowing()) {
            isGoToUpdata = true;
            dialog = new CheckDialog(this, mes, "去更新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens registration for the stored net city, or city id 0 when none is
                    // stored.
                    OperationCity city = App.getInstance().getNetCity();
                    RegisterNetBusActivity.launch(NetHomeActivity.this, city == null ? 0 : city.cityId);
                }
            });
        }
    }

    @Override
    public void checkQualificationSuccess() {
        RunStatusBody statusBody = new RunStatusBody();
        LatLng latLng = App.getInstance().getLatLng();
        statusBody.lat = latLng.latitude;
        statusBody.lng = latLng.longitude;
        statusBody.appDriverId = App.getInstance().getClientId();
        statusBody.toStatus = 1;
    }

    /**
     * Last status from updateRunStatusSuccess, or 0 after a failure. It is passed to the travel
     * screen.
     */
    private int runStatus;
    @Override
    public void updateRunStatusSuccess(int runstatus, boolean isPush) {
        dismissProcessDialog();
        LogUtils.d("api_http", "---status = " + runstatus);
        this.runStatus = runstatus;
        // Status 1 shows the running view, 2 shows the inactive view, and any other value shows
        // the waiting view, so exactly one of the three is visible. isPush adds a spoken prompt
        // that matches the status.
        if (runstatus == 1) {
            mStateRunningView.setVisibility(View.VISIBLE);
            mStateInactiveView.setVisibility(View.INVISIBLE);
            mStateWaitOrderView.setVisibility(View.INVISIBLE);
            if (isPush) {
                SystemTTS.getInstance(this).SpeakText("您已开始运营，可以接单了，请注意安全行驶");
            }
        } else if (runstatus == 2) {
            mStateRunningView.setVisibility(View.INVISIBLE);
            mStateInactiveView.setVisibility(View.VISIBLE);
            mStateWaitOrderView.setVisibility(View.INVISIBLE);
            if (isPush) {
                SystemTTS.getInstance(this).SpeakText("您已长时间运营不活跃，已停止匹配订单");
            }
        } else {
            mStateRunningView.setVisibility(View.INVISIBLE);
            mStateInactiveView.setVisibility(View.INVISIBLE);
            mStateWaitOrderView.setVisibility(View.VISIBLE);
            if (isPush) {
                SystemTTS.getInstance(this).SpeakText("您已停止运营，请注意休息，期待您下次安全启程");
            }
        }
    }

    @Override
    public void updateRunStatusFailure(int code, String mes) {
        dismissProcessDialog();
        // Code 3 shows a dialog with no action and blocks the automatic jump. Codes 1 and 2 show
        // an update dialog that leads to registration. Any other code shows only a toast.
        runStatus = 0;
        if (code == 3) {
            isHasClick = true;
            if (dialog == null || !dialog.isShowing()) {
                dialog = new CheckDialog(this, mes, "知道了", null);
            }
        } else if (code == 1 || code == 2) {    //更新资料
            if (dialog == null || !dialog.isShowing()) {
                isGoToUpdata = true;
                dialog = new CheckDialog(this, mes, "去更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OperationCity city = App.getInstance().getNetCity();
                        RegisterNetBusActivity.launch(NetHomeActivity.this, city == null ? 0 : city.cityId);
                    }
                });
            }
        } else {
            showToast(mes);
        }
    }

    @Override
    public void onRunningOrderSuccess(final NetRunningOrderBean data) {
        // Each answer resets isHasClick, so a click made before this answer does not cancel the
        // new jump.
        isHasClick = false;
        this.mRunningOrder = data;
        if (data != null) {
            setRunningOrderToView(data);
            // The jump is posted on a view, so it runs on the UI thread after 3000 ms. Example: if
            // the driver opens the heat map one second after the order appears, isHasClick is true
            // by then and the runnable does nothing.
            mOrderTimeTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //3秒后没有点击进去界面
                    if (!isHasClick && !isGoToUpdata) {
                        isHasClick = true;
                        handleRunningOrderSuccess();
                    }
                }
            }, 3000);
        } else {
            // With no order, the order card is hidden.
            mRunningOrderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetColorsListSuccess(List<ColorBean> data) {
        // The color list itself is not used here; only the progress dialog is dismissed.
        dismissProcessDialog();
    }

    private void setRunningOrderToView(final NetRunningOrderBean data) {
        // Posted with runOnUiThread because both doNotify and the presenter callback use this
        // method. The + "" turns numbers into text, since setText with an int would be read as a
        // resource id.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRunningOrderView.setVisibility(View.VISIBLE);
                mOrderTimeTv.setText(data.departTime);
                mOrderDistanceTv.setText(data.distance + "");
                mOrderPriceTv.setText(data.fare + "");
                mOnStationNameTv.setText(data.startStop + "");
                mOffStationNameTv.setText(data.endStop + "");
                // An empty address leaves the address view's visibility unchanged.
                if (!TextUtils.isEmpty(data.startStopAddr)) {
                    mOnStationAdressTv.setVisibility(View.VISIBLE);
                    mOnStationAdressTv.setText(data.startStopAddr + "");
                }
                if (!TextUtils.isEmpty(data.endStopAddr)) {
                    mOffStationAdressTv.setVisibility(View.VISIBLE);
                    mOffStationAdressTv.setText(data.endStopAddr + "");
                }
                mAboutDistanceTv.setText("预计全程 " + data.wholeDistance + "km");
                mPhoneTv.setText(data.phoneNum + "");
            }
        });
    }

    /**
     * 审核
     */
    private void checkVirify() {
        // The qualification result arrives in checkQualificationSuccess or
        // checkQualificationFailure.
        showProcessDialog(true);
        long driverId = App.getInstance().getClientId();
        mPresenter.checkQualification(driverId);
    }

    /**
     * 开始运营
     */
    private void clickStartOrder() {
        showProcessDialog(true);
        RunStatusBody statusBody = new RunStatusBody();
        LatLng latLng = App.getInstance().getLatLng();
        statusBody.lat = latLng.latitude;
        statusBody.lng = latLng.longitude;
        statusBody.appDriverId = App.getInstance().getClientId();
        // toStatus 1 asks the server to start operating. The reply comes through
        // updateRunStatusSuccess or updateRunStatusFailure.
        statusBody.toStatus = 1;
        mPresenter.updateRunStatus(statusBody);
    }

    /**
     * 停止运营
     */
    private void clickStopOrder() {
        //有进行中的订单时不能停止运营
        if (mRunningOrderView.getVisibility() == View.VISIBLE) {
            // The order card's visibility is used as the test for an unfinished order.
            showToast("需完成当前订单后，方可停止运营");
            return;
        }
        showProcessDialog(true);
        RunStatusBody statusBody = new RunStatusBody();
        LatLng latLng = App.getInstance().getLatLng();
        statusBody.lat = latLng.latitude;
        statusBody.lng = latLng.longitude;
        statusBody.appDriverId = App.getInstance().getClientId();
        // toStatus 0 asks the server to stop operating.
        statusBody.toStatus = 0;
        mPresenter.updateRunStatus(statusBody);
    }

    @OnClick({R.id.home_net_service, R.id.home_inorder_netservice, R.id.home_stop_order,
        R.id.home_do_order, R.id.btn_confirm_do_order, R.id.btn_stop_order, R.id.running_navigation_go,
        R.id.running_check_map, R.id.home_menu_user, R.id.home_heatmap_group, R.id.home_menu_msg})
    public void OnClick(View view) {
        // Ids in each pair share one action. Every branch except stop sets isHasClick, either
        // directly or through showSelectBizTypeDialog, which cancels a pending automatic jump.
        switch (view.getId()) {
            case R.id.home_net_service:
            case R.id.home_inorder_netservice:  //切换业务
                showSelectBizTypeDialog(mUser);
                break;
            case R.id.home_stop_order:
            case R.id.btn_stop_order:   //停止运营
                clickStopOrder();
                break;
            case R.id.home_do_order:
            case R.id.btn_confirm_do_order: //开始运营
                isHasClick = true;
                clickStartOrder();
                break;
            case R.id.home_heatmap_group:    //热力图
                isHasClick = true;
                NetHeatMapActivity.launch(this);
                break;
            case R.id.home_menu_user:   //个人信息
                isHasClick = true;
                NetBusUserInfoActivity.launch(this);
                break;
            case R.id.home_menu_msg:    //消息
                isHasClick = true;
                MessageActivity.launch(this, 1);
                break;
            case R.id.running_check_map:  //查看地图
                isHasClick = true;
                NetStationMapActivity.launch(this, mRunningOrder);
                break;
            case R.id.running_navigation_go:  //开始导航
                isHasClick = true;
                NetBusHomeActivity.launch(this, mRunningOrder, runStatus);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 135 is consumed by returning true; all other keys go to the base class.
        if (keyCode == 135) {//禁用该按键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 选择业务
     *
     * @param userInfo
     */
    private void showSelectBizTypeDialog(final User userInfo) {
        isHasClick = true;
        // Switching needs more than one business. The net-bus entry is left out of the list.
        // Example: a user with net-bus and one other business passes the size check, and the
        // dialog offers only that other business.
        if (userInfo != null && userInfo.bizTypeResList != null && userInfo.bizTypeResList.size() > 1) {
            List<BizTypeBean> datas = new ArrayList<>();
            for (BizTypeBean bizTypeBean : userInfo.bizTypeResList) {
                if (bizTypeBean.bizType != BizTypeEnum.NET_BUS.getType()) {
                    datas.add(bizTypeBean);
                }
            }
            new ChangeDriverDialog(this, "选择登录业务", datas,
                new ChangeDriverDialog.OnSelectActionLisnet() {
                    @Override
                    public void onClick(int bizType) {
                        // Picking a different business shows progress, keeps the choice and asks
                        // the server to switch. Picking the current business switches screens
                        // directly, without a server call.
                        if (bizType != userInfo.bizType) {
                            showProcessDialog();
                            mSelectBiztype = bizType;
                            mPresenter.bizTypesChange(userInfo.bizType, bizType, userInfo.driverId);
                        } else {
                            BizTypeChangeUtils.selectBizType(bizType, NetHomeActivity.this);
                        }
                    }
                });
        } else {
            showToast("该账户没有更多业务可切换");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    protected String getPageTitle() {
        return "首页";
    }

}
