/*
 * Shows the passengers of one scheduled trip at one stop and records their ticket checks. initData
 * reads the trip and stop from the intent, builds the list and asks the presenter for passengers;
 * showPassengerRes and showError draw the result. On face-terminal devices, face, QR and IC/NFC
 * reads arrive in doNotify. They are matched against TicketCache and checked locally through
 * LocalCheckTicketCache. The checked tickets are then uploaded one at a time by doSign, guarded by
 * isUpLoading. On other devices, a tap in the list signs directly and scanning is done in
 * ScanCheckTicketActivity. The single mCondition object carries location, stop and ticket fields
 * into every presenter call.
 */
package com.sydefen.bus.driver.module.lineplan.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.Passenger;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.bean.apibean.PassengerRes;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.module.lineplan.LinePlanEnum;
import com.sydefen.bus.driver.module.scan.ScanCheckTicketActivity;
import com.sydefen.bus.driver.network.body.schedule.ScheduleBody;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.FaceUtils;
import com.sydefen.bus.driver.util.LocalCheckTicketCache;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.TicketCache;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;
import com.dalnolia.pingche.module.face.BroadcastRecordUtil;
import com.dalnolia.pingche.module.face.FaceBody;
import com.dalnolia.pingche.module.smallbus.dialog.BottomDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 乘客点名验票界面.
 */
public class SignActivity
        extends AppLocationActivity<SignContract.ISignView, SignContract.ISignPresenter>
        implements BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener, SignContract.ISignView, LocalCheckTicketCache.CheckLisen {

    /**
     * ButterKnife injects these views from the ids in the layout returned by getContentView.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.stateView)
    StateViewLayout mStateView;
    @BindView(R.id.tv_station_name)
    TextView mStationView;
    @BindView(R.id.ry_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty)
    View mEmptyView;

    /**
     * setRefeshBnt fills this label with the check methods the trip allows.
     */
    @BindView(R.id.sign_qr_face_tv)
    TextView mQrFaceTvView;

    /**
     * setRefeshBnt hides this container when no check method applies; clicking it opens the
     * scanner or the face app.
     */
    @BindView(R.id.layout_qr_check)
    View mQrFaceCheckLyView;

    /**
     * One mutable request object shared by every presenter call. initData sets scheduleId and
     * stopId, and location callbacks write lat and lng. doSign overwrites ticketId, realtime,
     * checkType and onOff. Because the same object is reused, a later queryPassengers carries
     * whatever fields the last sign left in it.
     */
    private SignCondition mCondition = new SignCondition();
    /**
     * initData hands this same list instance to SignAdapter. onItemChildClick and getIsOnOff read
     * it directly, so they rely on the adapter keeping its rows in this list.
     */
    private List<Passenger> mPassengers = new ArrayList<>();
    private SignAdapter mAdapter;
    private LinePlan mLinePlan;
    private ShuttleStop mShuttleStop;
    /**
     * When true, initData opens the scanner or the face app at once, without waiting for a tap.
     */
    private boolean mIsFromAuto;
    private boolean isFaceCheck;//标识是否人脸识别

    /**
     * The extra keys "data", "on_station" and "from" must match the ones initData reads back.
     * initData uses getSerializableExtra for the trip and the stop.
     */
    public static void launch(Context context, LinePlan linePlan, ShuttleStop shuttleStop, boolean isFromAuto) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("data", linePlan);
        intent.putExtra("on_station", shuttleStop);
        intent.putExtra("from", isFromAuto);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        // This runs each time the screen becomes visible. It is paired with deactivate in onStop,
        // so location updates run only while the screen is shown.
        super.onStart();
        if (!SystemUtil.isLocationEnable(this)) {
            showOpenGpsDialog();
        } else {
            requestLocationWithCheck();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        deactivate();
    }


    @Override
    protected void requestLocation() {
        // The base request runs first; updates are then activated only if the device location
        // service is on, otherwise the user is asked to enable GPS.
        super.requestLocation();
        if (SystemUtil.isLocationEnable(this)) {
            activate();
        } else {
            showOpenGpsDialog();
        }
    }

    @Override
    public void doNotify(EventBusEvent event) {
        // This dispatches device events by type. On each successful lookup, the cached
        // PassengerFace object itself is stamped with the current position, the stop and the
        // direction. It is then passed to CkeckTicket with exactly one of its four source flags
        // set: face first, QR second, IC third. A lookup that finds no ticket reports failure code
        // 4 in every branch.
        switch (event.getType()) {
            case 8001:
                // Face events are ignored entirely when no trip is loaded; the other event types
                // have no such check.
                if (mLinePlan != null) {
                    if (event.getExtra() != null) {
                        FaceBody faceBody = (FaceBody) event.getExtra();
                        if (faceBody != null) {
                            // The face result is reduced to a passenger ID and looked up in
                            // TicketCache, which onAllTicketsSuccess fills.
                            String passengerID = FaceUtils.getInstance().getPassengerID(faceBody);

                            PassengerFace passengerFace = TicketCache.getTicketPassangerByID(passengerID);
                            if (passengerFace != null) {
                                passengerFace.lat = mCondition.lat;
                                passengerFace.lng = mCondition.lng;
                                passengerFace.stopId = mCondition.stopId;
                                passengerFace.onOff = getIsOnOff(passengerFace.ticketId);
                                LocalCheckTicketCache.getInstance().CkeckTicket(passengerFace, true, false, false, false);
                            } else {
                                LocalCheckTicketCache.getInstance().checkTicketFail(4);
                            }
                        }
                    } else {
                        // An event without extra data reports code 1, the same code that event
                        // 8002 reports.
                        LocalCheckTicketCache.getInstance().checkTicketFail(1);
                    }
                }
                break;
            case 8002:
                LocalCheckTicketCache.getInstance().checkTicketFail(1);
                break;
            case 8003: //二维码数据
                if (event.getExtra() != null) {
                    String qrcodeStr = (String) event.getExtra();
                    qrcodeStr = qrcodeStr.trim();//去掉字符串首尾的空格
                    // QR strings that contain "passenger" are looked up whole. Any other string is
                    // split on '-' and only the first piece is looked up as the older format; for
                    // example, "abc-123" is looked up as "abc".
                    if (qrcodeStr != null && qrcodeStr.contains("passenger")) {
                        PassengerFace ticketPassanger = TicketCache.getTicketPassangerByQR(qrcodeStr);
                        if (ticketPassanger != null) {
                            ticketPassanger.lat = mCondition.lat;
                            ticketPassanger.lng = mCondition.lng;
                            ticketPassanger.stopId = mCondition.stopId;
                            ticketPassanger.onOff = getIsOnOff(ticketPassanger.ticketId);
                            LocalCheckTicketCache.getInstance().CkeckTicket(ticketPassanger, false, true, false, false);
                        } else {
                            LocalCheckTicketCache.getInstance().checkTicketFail(4);
                        }
                    } else {
                        String[] qrstr = qrcodeStr.split("-");
                        if (qrstr.length > 0 && !TextUtils.isEmpty(qrstr[0])) {
                            PassengerFace ticketPassanger = TicketCache.getTicketPassangerByOldQR(qrstr[0]);
                            if (ticketPassanger != null) {
                                ticketPassanger.lat = mCondition.lat;
                                ticketPassanger.lng = mCondition.lng;
                                ticketPassanger.stopId = mCondition.stopId;
                                ticketPassanger.onOff = getIsOnOff(ticketPassanger.ticketId);
                                LocalCheckTicketCache.getInstance().CkeckTicket(ticketPassanger, false, true, false, false);
                            } else {
                                LocalCheckTicketCache.getInstance().checkTicketFail(4);
                            }
                        } else {
                            // Only a QR whose first piece is empty reaches the server here.
                            // Examples are "" (split gives [""]) and "-" (split gives an empty
                            // array, because trailing empty strings are dropped). The raw string
                            // is sent with the trip and the position; the answer comes back
                            // through onScanSuccess or onScanFail.
                            ScheduleBody body = new ScheduleBody();
                            body.qrcodeStr = qrcodeStr;
                            body.scheduleId = mLinePlan.scheduleId;
                            body.lng = mCondition.lng;
                            body.lat = mCondition.lat;
                            mPresenter.qrSign(body);
                        }
                    }
                } else {
                    // A QR event with no data reports code 2, and an IC event with no data reports
                    // code 3.
                    LocalCheckTicketCache.getInstance().checkTicketFail(2);
                }
                break;
            case 8004: //IC/NFC刷卡数据
                if (event.getExtra() != null) {
                    String ic_no = (String) event.getExtra();
                    // The card number is trimmed before lookup, so leading or trailing whitespace
                    // from the reader does not prevent a match.
                    ic_no = ic_no.trim();//去掉字符串首尾的空格
                    PassengerFace ticketPassanger = TicketCache.getTicketPassangerByIC(ic_no);
                    if (ticketPassanger != null) {
                        ticketPassanger.lat = mCondition.lat;
                        ticketPassanger.lng = mCondition.lng;
                        ticketPassanger.stopId = mCondition.stopId;
                        ticketPassanger.onOff = getIsOnOff(ticketPassanger.ticketId);
                        LocalCheckTicketCache.getInstance().CkeckTicket(ticketPassanger, false, false, true, false);
                    } else {
                        LocalCheckTicketCache.getInstance().checkTicketFail(4);
                    }

                } else {
                    LocalCheckTicketCache.getInstance().checkTicketFail(3);
                }
                break;
        }
    }

    /**
     * The first passenger in mPassengers with a matching ticketId decides the result: 2 if that
     * passenger is marked isOff, otherwise 1. When no passenger matches, the result is also 1. For
     * example, a ticket whose row has isOff true gives 2.
     */
    private int getIsOnOff(long ticketId) {
        int onOff = 1;
        for (Passenger passenger : mPassengers) {
            if (passenger.ticketId == ticketId) {
                if (passenger.isOff) {
                    onOff = 2;
                }
                return onOff;
            }
        }
        return onOff;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        mCondition.lat = aMapLocation.getLatitude();
        mCondition.lng = aMapLocation.getLongitude();
    }

    @Override
    protected Status getCurrentStatus() {
        // initData switches the state view to this status first; showPassengerRes or showError
        // replaces it.
        return Status.STATUS_LOADING;
    }

    @Override
    protected SignContract.ISignPresenter initPresenter() {
        // The presenter receives the activity's lifecycle provider and handler from the base
        // class.
        return new SignPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_shuttle_bus_sign_ui;
    }

    @Override
    protected String getPageTitle() {
        return "乘客签到";
    }

    @Override
    protected void onResume() {
        // On face devices, this registers as the local check listener and reloads every ticket of
        // the schedule into the terminal cache, through onAllTicketsSuccess, each time the screen
        // resumes.
        super.onResume();
        if (FaceUtils.getInstance().isFaceDevices()) {//上下车人脸识别终端模式下设置
            LocalCheckTicketCache.getInstance().setOnLisent(this);
            mPresenter.queryLineTicketPassengers(mLinePlan.scheduleId);//把所有票同步到人脸终端的缓存中
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        mStateView.switchStatus(getCurrentStatus());
        mRefreshLayout.setColorSchemeResources(R.color.main_color_normal);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.queryPassengers(mCondition);
            }
        });
        mLinePlan = (LinePlan) getIntent().getSerializableExtra("data");
        mIsFromAuto = getIntent().getBooleanExtra("from", false);
        mShuttleStop = (ShuttleStop) getIntent().getSerializableExtra("on_station");
        if (mLinePlan == null) {
            showToast("获取行程信息失败");
            finish();
            return;
        }
        isFaceCheck = false;

        // The container is made visible first so that setRefeshBnt can hide it when no method
        // applies.
        mQrFaceCheckLyView.setVisibility(View.VISIBLE);
        setRefeshBnt();

        requestBaseInitWithBack(mToolbar, getPageTitle());
        mAdapter = new SignAdapter(mPassengers);
        // The adapter gets the trip status and whether the trip mode is 9; mode 9 also selects
        // schoolsign in doSign.
        mAdapter.setBusStatus(mLinePlan.status);
        mAdapter.isSchool(mLinePlan.mode == 9);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);
        mCondition.scheduleId = mLinePlan.scheduleId;
        mCondition.stopId = mShuttleStop.stopId;
        showProcessDialog(true);
        mPresenter.queryPassengers(mCondition);
        if (mIsFromAuto) {
            startScanOrFaceApp();
        }
        // The upload guard starts cleared. On face devices, the presenter countdown started here
        // is stopped in onDestroy, and its callbacks onCountDown and onCountDownFailed drain the
        // local upload queue.
        isUpLoading = false;
        if (FaceUtils.getInstance().isFaceDevices()) {//上下车人脸识别终端模式下设置
            mPresenter.upHasCheckTicketCountDown();
        }
    }

    /**
     * On face devices, the label joins every enabled method with '/', removes the last '/' and
     * adds " 签到". For example, with face and IC/NFC enabled, "人脸识别/IC/NFC/" becomes "人脸识别/IC/NFC
     * 签到". checkTicketType 2 sets the text to "扫码签到" and returns early, skipping the IC/NFC part.
     * An empty name hides the container. The null checks on the boxed flags avoid unboxing a null
     * value.
     */
    private void setRefeshBnt() {
        if (mLinePlan == null) {
            mQrFaceCheckLyView.setVisibility(View.GONE);
            return;
        }
        if (FaceUtils.getInstance().isFaceDevices()) {
            String name = "";
            if (mLinePlan.checkFace != null && mLinePlan.checkFace == 1) {
                name = name + "人脸识别/";
            }
            if ((mLinePlan.checkPassengerQrCode != null && mLinePlan.checkPassengerQrCode == 1) || mLinePlan.checkTicketType == 2) {
                name = name + "二维码/";
                if (mLinePlan.checkTicketType == 2) {
                    mQrFaceTvView.setText("扫码签到");
                    return;
                }

            }

            if (mLinePlan.checkIcNfc != null && mLinePlan.checkIcNfc == 1) {
                name = name + "IC/NFC/";
            }

            if (name.length() > 1) {
                name = name.substring(0, name.length() - 1) + " 签到";
                mQrFaceTvView.setText(name);
            } else {
                mQrFaceCheckLyView.setVisibility(View.GONE);
            }
        } else {
            if (mLinePlan.checkTicketType == 2) {
                mQrFaceTvView.setText("扫码签到");
            } else {
                mQrFaceCheckLyView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Face devices start the external face app by broadcast; other devices open the in-app
     * scanner.
     */
    private void startScanOrFaceApp() {
        if (FaceUtils.getInstance().isFaceDevices()) {
            BroadcastRecordUtil.starFaceApp(SignActivity.this);//广播开启人脸识别APP
        } else {
            ScanCheckTicketActivity.launch(this, mLinePlan, mShuttleStop);
        }
    }

    @Override
    public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        final Passenger item = mPassengers.get(position);
        if (view.getId() == R.id.tv_phone_num) {
            BottomDialogUtils.showCalldialog(this, item.contactPhoneNum);
        } else {
            signUpLoad(item);
        }
    }

    /**
     * A passenger already marked as signed only hears a spoken warning. On face devices, the
     * ticket is checked locally with the manual flag, and the row is marked as signed at once
     * without waiting for the server. On other devices, the check time is stamped now and the
     * ticket is uploaded directly.
     */
    private void signUpLoad(Passenger item) {
        LogUtils.w("FacedoNotify", "   ----- 上报验票  " + item.toString() + "  mode = " + mLinePlan.mode);
        if (!item.hasSigned) {
            if (FaceUtils.getInstance().isFaceDevices()) {//上下车人脸识别终端模式下设置
                PassengerFace passengerFace = TicketCache.getPassangerByTicketId(item.ticketId);
                if (passengerFace != null) {
                    passengerFace.lat = mCondition.lat;
                    passengerFace.lng = mCondition.lng;
                    passengerFace.stopId = mCondition.stopId;
                    passengerFace.onOff = getIsOnOff(passengerFace.ticketId);
                    LocalCheckTicketCache.getInstance().CkeckTicket(passengerFace, false, false, false, true);
                } else {
                    LocalCheckTicketCache.getInstance().checkTicketFail(4);
                }
                item.hasSigned = true;
                mAdapter.notifyDataSetChanged();
            } else {
                showProcessDialog();
                mCondition.checkTime = System.currentTimeMillis();
                doSign(item.ticketId, item.isOff, false, false);
            }
        } else {
            SystemTTS.getInstance(this).SpeakText("已验票，请勿重复验票");
        }
    }

    /**
     * Direct checks send realtime 1 and checkType 3; uploads from the local cache send realtime 0
     * and checkType 5. Only mode 9 sets onOff, to 1 or 2 for off mode, and calls schoolsign. Every
     * other mode calls sign and leaves onOff at its previous value. The results return through
     * showActionSuccess or showActionFailed.
     */
    private void doSign(long ticketId, boolean isOffMode, boolean isFaceChecked, boolean isCacheUploading) {

        mCondition.ticketId = ticketId;
        mCondition.realtime = isCacheUploading ? 0 : 1;
        mCondition.checkType = isCacheUploading ? 5 : 3;
        if (mLinePlan.mode == 9) {
            int mode = 1;
            if (isFaceChecked) {
                isFaceCheck = true;
            }
            if (isOffMode) {
                mode = 2;
            }
            mCondition.onOff = mode;
            mPresenter.schoolsign(mCondition);
        } else {
            mPresenter.sign(mCondition);
        }
    }

    @Override
    public void showPassengerRes(PassengerRes res) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        dismissProcessDialog();

        mStateView.switchStatus(Status.STATUS_NORMAL);
        if (res == null) {
            return;
        }
        if (ValidateUtils.isEmptyList(res.getAllList())) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
        setStopView(res);
        List<Passenger> passengers = res.getAllList();
        checkLocalTicket(passengers);
        mAdapter.resetData(passengers);
    }

    /**
     * 把本地已验票乘客状态也设置成已验票，
     * 即利用本地人脸终端缓存对乘客状态做本地修改
     */
    private void checkLocalTicket(List<Passenger> passengers) {
        // For a ticket held in the local check cache, the server row is marked as signed; if the
        // server already agrees, the cache entry is marked too. For a row the server marks as
        // signed but the cache lacks, the full ticket is found in TicketCache by passengerId, not
        // by ticketId. It is then stored in the cache as signed, so later local checks treat it as
        // already used.
        if (FaceUtils.getInstance().isFaceDevices()) {//上下车人脸识别终端模式下设置
            for (int i = 0; i < passengers.size(); i++) {
                Passenger passenger = passengers.get(i);
                PassengerFace passengerFace = LocalCheckTicketCache.getInstance().getTicketPassenger(passenger.ticketId);
                if (passengerFace != null) {//本地缓存中存有此数据
                    if (passenger.hasSigned) {
                        passengerFace.hasSigned = true;
                    }
                    passengers.get(i).hasSigned = true;
                } else {
                    if (passenger.hasSigned) {
                        PassengerFace passangerByID = TicketCache.getTicketPassangerByID("" + passenger.passengerId);
                        if (passangerByID != null) {
                            passangerByID.hasSigned = true;
                            LocalCheckTicketCache.getInstance().puttTicketCache(passangerByID);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showActionSuccess(long ticketId) {
        showProcessDialog();
        mPresenter.queryPassengers(mCondition);
        if (!FaceUtils.getInstance().isFaceDevices()) {//上下车人脸识别终端模式下设置
            if (mLinePlan != null && mLinePlan.mode == 9 && isFaceCheck) {
                isFaceCheck = false;
                SystemTTS.getInstance(this).SpeakText("验票成功");
            }
        } else {
            LocalCheckTicketCache.getInstance().removeItem(ticketId);
            isUpLoading = false;
        }
    }

    @Override
    public void showActionFailed(final String message) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                dismissProcessDialog();
                showToast(message);
                if (FaceUtils.getInstance().isFaceDevices()) {//上下车人脸识别终端模式下设置
                    isUpLoading = false;
                    if (message != null && message.contains("购买车票")) {
                        SystemTTS.getInstance(SignActivity.this).SpeakText(message);
                        return;
                    }
                }
                if (mLinePlan != null && mLinePlan.mode == 9 && isFaceCheck) {
                    isFaceCheck = false;
                    SystemTTS.getInstance(SignActivity.this).SpeakText(message);
                }
            }
        });

    }

    @Override
    public void onScanSuccess(int status, String msg) {
        dismissProcessDialog();
        SystemTTS.getInstance(this).SpeakText(TextUtils.isEmpty(msg) ? "验票成功" : msg);
        mPresenter.queryPassengers(mCondition);
    }

    @Override
    public void onScanFail(String msg) {
        dismissProcessDialog();
        SystemTTS.getInstance(this).SpeakText(TextUtils.isEmpty(msg) ? "验票失败" : msg);
        showToast(msg);
    }


    @Override
    public void onCountDown() {
        LogUtils.d("getUpLoadTicketsign", "hasChacheTicket = " + LocalCheckTicketCache.getInstance().hasChacheTicket() + "    isUpLoading = " + isUpLoading);
        if (LocalCheckTicketCache.getInstance().hasChacheTicket() && !isUpLoading) {
            PassengerFace passangerFace = LocalCheckTicketCache.getInstance().getUpLoadTicket();
            LogUtils.d("getUpLoadTicket", "ticket = " + (passangerFace == null ? "" : passangerFace.toString()));
            if (passangerFace != null) {
                isUpLoading = true;
                mCondition.checkTime = passangerFace.checkTime == null ? System.currentTimeMillis() : passangerFace.checkTime;
                doSign(passangerFace.ticketId, (passangerFace.verifySuccess != 3), false, true);
            }
        }
    }

    /**
     * 获取到本地线路所有票回调
     */
    @Override
    public void onAllTicketsSuccess(List<PassengerFace> passengerFaceList) {

        if (passengerFaceList != null && passengerFaceList.size() > 0) {
            TicketCache.clearCacheList();
            TicketCache.addCacheList(passengerFaceList);
            FaceUtils.getInstance().setSelectfacePosition(0);
            FaceUtils.getInstance().downloadFaceImg(passengerFaceList, mLifecycleProvider);
        }
    }


    @Override
    public void onCountDownFailed() {
        if (LocalCheckTicketCache.getInstance().hasChacheTicket() && !isUpLoading) {
            PassengerFace passangerFace = LocalCheckTicketCache.getInstance().getUpLoadTicket();
            if (passangerFace != null) {
                isUpLoading = true;
                mCondition.checkTime = passangerFace.checkTime == null ? System.currentTimeMillis() : passangerFace.checkTime;
                doSign(passangerFace.ticketId, (passangerFace.verifySuccess != 3), false, true);
            }
        }
    }

    /**
     * For example, stop "A" with 3 boarding and 1 leaving shows "A  3上 / 1下".
     */
    public void setStopView(PassengerRes passengerRes) {
        String stopName = passengerRes.stopName;
        int onNum = passengerRes.onNum;
        int offNum = passengerRes.offNum;
        mStationView.setText(stopName + "  " + onNum + "上 / " + offNum + "下");
    }

    @Override
    public void showError(String msg) {
        ToolBarUtils.stopRefresh(mRefreshLayout);
        dismissProcessDialog();
        showToast(msg);
        if (mPassengers.size() <= 0) {
            mStateView.switchStatus(Status.STATUS_ERROR);
            mStateView.getErrorView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mStateView.switchStatus(Status.STATUS_LOADING);
                    mPresenter.queryPassengers(mCondition);
                }
            });
        } else {
            mStateView.switchStatus(Status.STATUS_NORMAL);
        }
    }

    @OnClick({R.id.layout_sign_refresh, R.id.layout_qr_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_sign_refresh:
                showProcessDialog(true);
                mPresenter.queryPassengers(mCondition);
                break;
            case R.id.layout_qr_check://扫描二维码验票
                if (mLinePlan != null && mLinePlan.status > LinePlanEnum.WAITING.getStatus()) {
                    if (FaceUtils.getInstance().isFaceDevices()) {
                        startScanOrFaceApp();
                    } else {
                        ScanCheckTicketActivity.launch(this, mLinePlan, mShuttleStop);
                    }
                } else {
                    showToast("当前未发车，请返回首页发车！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mPassengers != null) {
            mPresenter.queryPassengers(mCondition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("autoscan", requestCode + " ==  1007---- onActivityResult  --- finish  >> -1  resultCode = " + resultCode);
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCheckResult(boolean isSuccess, String msg, PassengerFace passengerFace) {
        SystemTTS.getInstance(SignActivity.this).SpeakText(msg);
        if (!isUpLoading) {
            LogUtils.d("getUpLoadTicket", "ticket = " + (passengerFace == null ? "" : passengerFace.toString()));
            if (passengerFace != null) {
                isUpLoading = true;
                mCondition.checkTime = passengerFace.checkTime == null ? System.currentTimeMillis() : passengerFace.checkTime;
                doSign(passengerFace.ticketId, (passengerFace.verifySuccess != 3), false, true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (FaceUtils.getInstance().isFaceDevices()) {//上下车人脸识别终端模式下设置
            mPresenter.stopCountDown();
        }
        super.onDestroy();
    }

    /**
     * Guards the cached-ticket upload queue so that only one upload runs at a time. onCountDown,
     * onCountDownFailed and onCheckResult set it before calling doSign and start nothing while it
     * is true. In this class it is cleared in initData and when a sign result arrives.
     */
    private boolean isUpLoading;
}
