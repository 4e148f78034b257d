/*
 * Runs the driver's arrival screen for one stop of a carpool line plan. It takes the plan from the
 * intent or queries for it, reports arrival, loads the stop's boarding and alighting orders, and
 * decides when the driver may move on. Presenter callbacks drive the screen, and mCondition is the
 * shared request object that every presenter call reads. On face-check devices it also mirrors the
 * orders into TicketCache and downloads face images one at a time. It routes face, QR and card
 * events from the event bus to LocalCheckTicketCache and uploads check records one after another.
 * The page closes through finish() and returns TYPE_ARRIVAL_NORMAL or TYPE_ARRIVAL_NOT to the
 * caller.
 */
package com.dalnolia.pingche.module.smallbus.carpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.DBUtils;
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.FaceUtils;
import com.sydefen.bus.driver.util.LocalCheckTicketCache;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.util.TicketCache;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.BusCheckTicketInfoBean;
import com.dalnolia.pingche.bean.apibean.InitIndex;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.StationOrder;
import com.dalnolia.pingche.bean.apibean.StationOrderResult;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.face.BroadcastRecordUtil;
import com.dalnolia.pingche.module.face.FaceBody;
import com.dalnolia.pingche.module.smallbus.wait.ArrivalContract;
import com.dalnolia.pingche.module.smallbus.wait.ArrivalPresenter;
import com.dalnolia.pingche.module.smallbus.wait.NewArrivalCondition;
import com.dalnolia.pingche.network.statistic.MonitorBody;
import com.dalnolia.pingche.upload.UploadUtil;
import com.dalnolia.pingche.usbserial.UsbSerialHelp;
import com.dalnolia.pingche.utils.StringUtil;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the view for ArrivalContract, as the listener for the call and cancel buttons inside
 * order rows, and as the listener that LocalCheckTicketCache reports check and upload results to.
 */
public class CarpoolArrivalActivity extends AppBaseActivity<ArrivalContract.IArrivalView, ArrivalContract.IArrivalPresenter>
        implements ArrivalContract.IArrivalView, BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener, LocalCheckTicketCache.CheckLisen {

    public static final int COUNT_DOWN_SECOND = 60;
    /**
     * Both launch methods pass this request code to startActivityForResult; the result intent
     * carries key_type set to TYPE_ARRIVAL_NORMAL or TYPE_ARRIVAL_NOT.
     */
    public static final int REQUEST_ARRIVAL = 1000;
    public static final int TYPE_ARRIVAL_NORMAL = 2000;
    public static final int TYPE_ARRIVAL_NOT = 2001;

    /**
     * Holds the same value (3000) as OPERATION_AUTO, so either constant matches the same key_from.
     * init sets mCondition.isAutoStation only for this value.
     */
    public final static int FROM_AUTORIVAL = 3000;
    /**
     * Station-view mode: the toolbar gets a back entry, the arrival button and next-stop views are
     * hidden, no arrival is reported and the countdown tip stays hidden.
     */
    public final static int FROM_STATION = 3003;

    @BindView(R.id.tv_station_name)
    TextView mStationNameView;
    @BindView(R.id.tv_station_name_alis)
    TextView mStationNameAlisView;
    @BindView(R.id.tv_code)
    TextView mCodeView;
    @BindView(R.id.tv_station_next)
    TextView mNextStationView;
    @BindView(R.id.tv_count_time)
    TextView mCountTimeView;
    @BindView(R.id.tv_order_count)
    TextView mOrderCountView;
    @BindView(R.id.tv_count_time_desc)
    TextView mCountTimeDescView;
    @BindView(R.id.tv_station_desc)
    TextView mStationDescView;
    @BindView(R.id.tv_station_next_desc)
    TextView tvStationNextDesc;

    @BindView(R.id.iv_empty)
    ImageView mEmptyView;
    @BindView(R.id.check_face_bnt)
    TextView mFaceTV;


    @BindView(R.id.layout_tip)
    RelativeLayout mLayoutTip;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_arrival)
    TextView btnArrival;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private CarpoolArrivalAdapter mAdapter;
    private LinePlan mLinePlan;
    private Station mStation;
    private InitIndex mInitIndex;
    /**
     * Request state read by every presenter call: line plan id, station id, name and index,
     * countdown length, the ticket id being cancelled and the on/off ticket id lists. It is
     * created once per instance and keeps its values across onNewIntent unless a field is
     * overwritten.
     */
    private NewArrivalCondition mCondition = new NewArrivalCondition();

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Latest order list from the server. It stays null until the first result arrives, and the
     * face-cache, download and face-app code read it.
     */
    private List<StationOrder> mListPassenger;

    /**
     * The list the adapter was built with. onItemChildClick indexes rows by position in it, and
     * showStationOrders and setTimeDownShow count and inspect its entries.
     */
    private List<StationOrder> mStationOrders = new ArrayList<>();

    public static final int OPERATION_AUTO = 3000;
    /**
     * This is the default mode when the intent has no key_from; init and setLineView treat it like
     * the auto-arrival mode.
     */
    public static final int OPERATION_MANUAL = 3001;
    /**
     * The shown code treats this mode specially only in showLineSuccess, which speaks the next
     * stop. setLineView has no branch for it.
     */
    public static final int OPERATION_BLUETOOTH = 3002;

    /**
     * Set true in showStationOrders when every listed order has status 2, which lets the driver
     * leave before the countdown ends. reviseUserInfoList clears it when a new unboarded order
     * appears.
     */
    private boolean isTotalChecked = false;
    /**
     * Set from mInitIndex.arrivalType == 1 or by event 2003. Together with isTotalChecked and an
     * elapsed countdown, it makes goToNextStationApi request the next stop without a tap.
     */
    private boolean isAutoArrival = false;
    private boolean isLastStation = false;
    /**
     * The arrival announcement plays at most once per instance, because nothing sets this flag
     * back to true.
     */
    private boolean isFirstSoundPlay = true;

    /**
     * While true, the next order result sets up the countdown length and tip; setTimeDownShow
     * clears it outside station mode. onNewIntent sets it again, and so does onResume in
     * auto-arrival mode.
     */
    private boolean isFirst = true;
    private int mFrom = OPERATION_MANUAL;
    /**
     * setLineView reports arrival only on its first run in an instance; later retries come from
     * showArrivalFailed.
     */
    private boolean isInit = true;


    private String voiceText;
    /**
     * Posted five seconds after the first order list and removed in onStop, so leaving the page
     * drops a pending announcement. An empty voiceText is skipped.
     */
    Runnable voiceRunable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(voiceText))
                SystemTTS.getInstance(getApplicationContext()).SpeakText(voiceText);
        }
    };

    /**
     * CLEAR_TOP together with SINGLE_TOP makes an instance already in the task receive onNewIntent
     * instead of a new copy starting. No station is passed, so mStation becomes null in init.
     */
    public static void launch(Activity activity, LinePlan linePlan, int from) {
        Intent mIntent = new Intent(activity, CarpoolArrivalActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("key_data", linePlan);
        mIntent.putExtra("key_from", from);
        activity.startActivityForResult(mIntent, REQUEST_ARRIVAL);
    }

    /**
     * Same as the method above but also passes the station, which setLineView uses in FROM_STATION
     * mode to choose the stop shown.
     */
    public static void launch(Activity activity, LinePlan linePlan, Station mStation, int from) {
        Intent mIntent = new Intent(activity, CarpoolArrivalActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mIntent.putExtra("key_data", linePlan);
        mIntent.putExtra("key_station", mStation);
        mIntent.putExtra("key_from", from);
        activity.startActivityForResult(mIntent, REQUEST_ARRIVAL);
    }

    public static final String TAG = "SmallBusDriver";


    @Override
    public String getClassName() {
        return CarpoolArrivalActivity.class.getName();
    }

    @Override
    protected int getContentView() {
        return R.layout.carpool_arrival;
    }

    @Override
    protected ArrivalContract.IArrivalPresenter initPresenter() {
        // The presenter gets the lifecycle provider and handler from the base activity; the Rx
        // click streams below also bind to that provider.
        return new ArrivalPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            isFirst = true;
            init(intent);
        }
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle state) {
        ToolBarUtils.requestStatusBarLight(this, true);
        // init needs the views bound by the base activity, so it runs here rather than earlier.
        // The TTS call afterwards only obtains the shared instance.
        init(getIntent());
        SystemTTS.getInstance(this);
    }

    private void init(Intent intent) {
        mLinePlan = (LinePlan) intent.getSerializableExtra("key_data");
        mStation = (Station) intent.getSerializableExtra("key_station");
        mFrom = intent.getIntExtra("key_from", OPERATION_MANUAL);
        // Settings stored locally under key_init_config. They may be null; then parking time falls
        // back to 60 seconds and auto arrival stays off.
        mInitIndex = (InitIndex) DBUtils.read("key_init_config");
        LogUtils.d("initCountDown", "mInitIndex = " + (mInitIndex == null ? "null" : mInitIndex.parkingTime));
        mAdapter = new CarpoolArrivalAdapter(mStationOrders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        while (mRecyclerView.getItemDecorationCount() > 0) mRecyclerView.removeItemDecorationAt(0);
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);
        // Resets per-stop state. mNoNextCountDownTime equal to countDownTime is the signal
        // setLineView uses to start the last-stop countdown, and the download counter and flag
        // restart the face image chain.
        mNoNextCountDownTime = countDownTime;
        isFaceImgDownload = true;
        mDownLoadCount = 0;
        doClickArrivalLisent();
        setArrivalTag();
        if (mFrom == FROM_AUTORIVAL) {
            mCondition.isAutoStation = true;
        } else {
            mCondition.isAutoStation = false;
        }
        // A plan counts as usable only with positive line plan and next station ids. Otherwise the
        // progress dialog shows and reQueryLine fetches the line or station data.
        if (mLinePlan != null && mLinePlan.linePlanId > 0 && mLinePlan.nextStationId > 0) {
            setLineView(mLinePlan);
            if (!TextUtils.isEmpty(mLinePlan.nextStationName))
                UsbSerialHelp.sendData("动态", true, "已到达", mLinePlan.nextStationName);
        } else {
            showProcessDialog();
            reQueryLine();
        }

        // The face button appears if any check mode equals 1. When all three modes are still null,
        // the check config for the current location is requested, and onCheckTicketChacheSuccess
        // then applies it.
        if (FaceUtils.getInstance().isFaceDevices()) {

            if ((TicketCache.checkPassengerQrCode != null && TicketCache.checkPassengerQrCode == 1) ||
                    (TicketCache.checkFace != null && TicketCache.checkFace == 1) ||
                    (TicketCache.checkIcNfc != null && TicketCache.checkIcNfc == 1)) {
                mFaceTV.setVisibility(View.VISIBLE);
            }
            doClickFaceAppLisent();
            LocalCheckTicketCache.getInstance().setOnLisent(this);
            if (TicketCache.checkPassengerQrCode == null && TicketCache.checkFace == null
                    && TicketCache.checkIcNfc == null) {
                mPresenter.queryCheckTicketChache(App.getInstance().getLatLng().latitude,
                        App.getInstance().getLatLng().longitude);
            }

            starDeviceFaceApp();
        }

        // The pending order request is disposed before querying again, so two order responses do
        // not race.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mPresenter.disposableOrder();
                mPresenter.queryStationOrders(mCondition);
            }
        });
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                // Passing -1 asks whether the list can scroll upward, so the refresh gesture
                // starts only when the list is at its top.
                return mRecyclerView.canScrollVertically(-1);
            }
        });
    }

    /**
     * Stores the next stop name joined by "#@" to the current epoch milliseconds on the App
     * instance. Nothing is stored when there is no plan or no stop name.
     */
    private void setArrivalTag() {
        if (mLinePlan != null && !TextUtils.isEmpty(mLinePlan.nextStationName)) {
            App.getInstance().setSmallBusArrivalTag(mLinePlan.nextStationName + "#@" + System.currentTimeMillis());
        }
    }

    /**
     * Launches the external face app when QR or face checking is on. If orders are loaded, it
     * needs at least one boarding (type 1) order; a null list skips that check. It launches once
     * per stop name, not while the page is stopped, and not when there is no next stop.
     */
    private void starDeviceFaceApp() {
        if ((TicketCache.checkPassengerQrCode != null && TicketCache.checkPassengerQrCode == 1) ||
                (TicketCache.checkFace != null && TicketCache.checkFace == 1)) {
            // 检查 用户上车数据，

            if (mListPassenger != null) {
                boolean isStart = true;
                for (StationOrder stationOrder : mListPassenger) {
                    LogUtils.d("starDeviceFaceApp", "mListPassenger = " + stationOrder.toString());
                    if (stationOrder.type == 1) {
                        LogUtils.d("starDeviceFaceApp", "有上车人-------");
                        isStart = false;
                    }
                }

                // 本站没有上车乘客时不启动
                if (isStart) {
                    return;
                }
            }

            String nextStationName = "";
            if (mLinePlan != null) {
                if (!TextUtils.isEmpty(mLinePlan.nextStationName))
                    nextStationName = mLinePlan.nextStationName;
            }

            // The name saved at the last launch, with "-" when none is saved. A match with the
            // current stop name means the app was already started for this stop.
            String name = SharedPreferencesUtil.getNextStationName(this, "-");
            LogUtils.d("starDeviceFaceApp", "savename = " + name + "   nest = "
                    + nextStationName + "  isGotoBack = " + isGotoBack);

            if (isGotoBack == false) {

                if (!nextStationName.equals(name)) {

                    // The next-stop label shows the "none" text only on the last stop, so no
                    // launch happens there.
                    if (!mNextStationView.getText().toString().contains("暂无")) {
                        // The name is saved before the delayed launch, so later calls for the same
                        // stop return early. The check inside the Runnable repeats the isGotoBack
                        // test because onStop may run during the two-second delay.
                        SharedPreferencesUtil.putNextStationName(this, nextStationName);

                        isShowFaceDev = true;
                        LogUtils.d("starDeviceFaceApp", "启动--------");
                        mFaceTV.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isGotoBack == false) {
                                    BroadcastRecordUtil.starFaceApp(CarpoolArrivalActivity.this);
                                }
                            }
                        }, 2000);
                    }
                }
            }
        }
    }

    /**
     * Only ever turns auto arrival on. The countdown starts only when a following stop exists;
     * otherwise mCountDownTime 0 makes goToNextStationApi treat the wait as already over.
     */
    private void initCountDown() {
        if (mInitIndex != null) {
            if (mInitIndex.arrivalType == 1) {
                isAutoArrival = true;
            }
        }
        if (!TextUtils.isEmpty(mLinePlan.secondStationName))
            mPresenter.countDown(mCondition.countDownTime);
        else
            mCountDownTime = 0;
    }

    /**
     * Fills the header for the current mode and fixes mCondition's station. A null plan shows a
     * toast and queries the line again instead.
     */
    private void setLineView(LinePlan linePlan) {
        if (linePlan == null) {
            toastMsg("获取班次信息失败");
            mPresenter.queryLine();
            return;
        }

        mCondition.linePlanId = linePlan.linePlanId;
        LogUtils.d("setLineView", "stationId = " + (mStation == null ? "---" : mStation.stationId) + "  nextStationId = " + linePlan.nextStationId + " mFrom = " + mFrom);
        mCodeView.setText(linePlan.code);

        // Arrival modes target the plan's next stop. An empty next-stop name means the destination
        // is reached and the screen shows that text.
        if (mFrom == FROM_AUTORIVAL || mFrom == OPERATION_MANUAL) {
            mToolbar.removeAllViews();
            requestBaseInitWithNoBack(mToolbar, "到达站点");
            mCondition.stationId = linePlan.nextStationId;
            mCondition.stationName = linePlan.nextStationName;

            mStationDescView.setText("到达站点");
            tvStationNextDesc.setVisibility(View.VISIBLE);
            btnArrival.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(linePlan.nextStationName)) {
                mStationNameView.setText(linePlan.nextStationName);
                if (TextUtils.isEmpty(linePlan.nextStationAliasName)) {
                    mStationNameAlisView.setVisibility(View.GONE);

                } else {
                    mStationNameAlisView.setVisibility(View.VISIBLE);
                    mStationNameAlisView.setText(linePlan.nextStationAliasName);
                }
            } else {
                mStationNameView.setText("已到达目的站");
            }

            mNextStationView.setVisibility(View.VISIBLE);
            // With no following stop this is the last stop: the button becomes selected and shows
            // the confirm label. The contains check and the mNoNextCountDownTime == countDownTime
            // check start the 60-second countdown only once. For example, after ten ticks the
            // value is 50, so a later setLineView does not restart it.
            if (!TextUtils.isEmpty(linePlan.secondStationName)) {
                mNextStationView.setText(linePlan.secondStationName);
                mNextStationView.setTextColor(getResources().getColor(R.color.red_FF502E));
            } else {
                mNextStationView.setText("暂无");
                mNextStationView.setTextColor(getResources().getColor(R.color.text_gray));
                isLastStation = true;
                if (!btnArrival.getText().toString().contains("点击确认到站")) {
                    btnArrival.setText("点击确认到站");
                    btnArrival.setSelected(true);
                    if (mNoNextCountDownTime == countDownTime) {
                        mPresenter.noNextStationCountDown(mNoNextCountDownTime);
                    }
                }
            }
        } else if (mFrom == FROM_STATION) {
            mToolbar.removeAllViews();
            requestBaseInitWithBack(mToolbar, "站点信息");
            mCondition.stationId = linePlan.nextStationId;
            mCondition.stationName = linePlan.nextStationName;

            if (mStation != null) {
                mCondition.index = mStation.index;
                if (!TextUtils.isEmpty(mStation.stationName))
                    mStationNameView.setText(mStation.stationName);
                if (mStation.stationId > 0) {
                    mCondition.stationId = mStation.stationId;
                    mCondition.stationName = mStation.stationName;
                }
            }
            mStationDescView.setText("站点");
            tvStationNextDesc.setVisibility(View.GONE);
            mNextStationView.setVisibility(View.GONE);
            btnArrival.setVisibility(View.GONE);
        }


        // Arrival is reported only in arrival modes and only once; the presenter answers through
        // showArrivalFailed, showArrivalNotNextStation or the order callbacks.
        if (isInit && mFrom != FROM_STATION) {
            isInit = false;
            LogUtils.d("initCountDown", "---- arrival ");
            mPresenter.arrival(mCondition);
        }

    }


    private void doClickArrivalLisent() {
        // throttleFirst drops taps for five seconds after one is handled, so repeated taps or F5
        // presses cannot send several next-stop requests. The subscription ends at ON_DESTROY.
        RxView.clicks(btnArrival)
                .throttleFirst(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        onclickGoNextStation();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProcessDialog();
                        CarpoolArrivalActivity.this.toastMsg("操作失败");
                    }
                });
    }


    /**
     * A manual launch saves the stop name and sets isShowFaceDev, so starDeviceFaceApp and the
     * download callback do not launch the app again for this stop.
     */
    private void doClickFaceAppLisent() {
        RxView.clicks(mFaceTV)
                .throttleFirst(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        SharedPreferencesUtil.putNextStationName(CarpoolArrivalActivity.this, mLinePlan.nextStationName);
                        isShowFaceDev = true;
                        LogUtils.d("starDeviceFaceApp", "启动--------");
                        BroadcastRecordUtil.starFaceApp(CarpoolArrivalActivity.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        CarpoolArrivalActivity.this.toastMsg("操作失败");
                    }
                });
    }


    /**
     * Three cases are handled in order. The close label ends the page. Without a selected button
     * or all orders checked, it warns by speech and rechecks orders. With no rows it rechecks
     * instead of departing. Only then does it show progress and request the next stop.
     */
    private void onclickGoNextStation() {

        if (btnArrival.getText().toString().contains("关闭当前页")) {
            mPresenter.timeStopDisposable();
            mPresenter.disposableOrder();
            finish();
            return;
        }
        if (!btnArrival.isSelected() && !isTotalChecked) {
            CarpoolArrivalActivity.this.toastMsg("请等待乘客验票后发车");
            SystemTTS.getInstance(getApplicationContext()).SpeakText("本站还有乘客未验票，不可去下一站");
            mPresenter.checkStationOrder(mCondition);
            return;
        }

        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            mPresenter.checkStationOrder(mCondition);
            return;
        }
        showProcessDialog();
        mPresenter.gotoNextStation(mCondition);
    }

    @Override
    public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        // position indexes mStationOrders, so it relies on the adapter rows matching that list.
        if (view.getId() == R.id.btn_call) {
            StationOrder unOnOffPassenger = mStationOrders.get(position);
            if (!TextUtils.isEmpty(unOnOffPassenger.phoneNum)) {
                SystemUtil.callService(this, unOnOffPassenger.phoneNum);
            } else {
                toastMsg("暂无手机号码");

            }
        } else if (view.getId() == R.id.btn_cancel) {
            showCancelDialog(mStationOrders.get(position));
        }
    }

    /**
     * The dialog text depends on status: 1 shows two lines and 2 shows three, and any other status
     * leaves the inflated texts. Both branches give 10% only when orderType is 2 and
     * orderAppointment is not 2. For example, orderType 2 with appointment 1 gives 10%, while
     * orderType 1 gives 20%.
     */
    private void showCancelDialog(final StationOrder stationOrder) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content, null);
        TextView text1 = contentView.findViewById(R.id.tv_text_1);
        TextView text2 = contentView.findViewById(R.id.tv_text_2);
        TextView text3 = contentView.findViewById(R.id.tv_text_3);


        if (stationOrder.status == 1) {
            text3.setVisibility(View.GONE);
            text1.setText("1、取消后将收取乘客费用的" + ((stationOrder.orderType != 2 || stationOrder.orderAppointment == 2) ? "20%" : "10%"));
            text2.setText("2、取消后将删除该乘客下车点");
        }

        if (stationOrder.status == 2) {
            text3.setVisibility(View.VISIBLE);

            SpannableString spannableString = new SpannableString("1、该乘客已验票，请确认乘客是否已上车");
            // Characters 5 to 7 (end index 8 is exclusive) of the first line are coloured with
            // opaque 0xFFFF502E; these are the three characters 已验票.
            spannableString.setSpan(new ForegroundColorSpan(0xFFFF502E), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text1.setText(spannableString);

            text2.setText("2、取消后将收取乘客费用的" + ((stationOrder.orderType == 2 && stationOrder.orderAppointment != 2) ? "10%" : "20%"));
            text3.setText("3、取消后将删除该乘客下车点");
        }

        final CenterDialog centerDialog = new CenterDialog.Builder(this)
                .contentView(contentView)
                .build();

        centerDialog.show();

        ((TextView) contentView.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.getDialog().dismiss();
                showProcessDialog();
                // The ticket id stays in mCondition after the request, and showCancelSuccess
                // compares it with the remaining order. isCancelPassager stays false until the
                // cancel succeeds.
                mCondition.ticketId = stationOrder.ticketId;
                isCancelPassager = false;
                mPresenter.cancelPassengerOrder(mCondition);
            }
        });

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerDialog.getDialog().dismiss();
            }
        });
    }

    @Override
    public void showCancelSuccess() {
        dismissProcessDialog();
        toastMsg("您已取消乘客订单");
        isCancelPassager = true;

        if (mStationOrders.size() == 0) {
            mPresenter.timeStopDisposable();
            mPresenter.disposableOrder();
            finish();
        } else if (mStationOrders.size() == 1) {
            StationOrder stationOrder = mStationOrders.get(0);
            if (mCondition.ticketId == stationOrder.ticketId) {
                mPresenter.timeStopDisposable();
                mPresenter.disposableOrder();
                finish();
            }
        } else {
            mPresenter.queryLine();
        }

    }

    @Override
    public void showCancelFailed(String errorMsg) {
        dismissProcessDialog();
        toastMsg(errorMsg);
    }

    @Override
    public void showLinePlan(LinePlan linePlan, int totalCount) {
        dismissProcessDialog();

        if (linePlan != null) {

            if (isCancelPassager && mLinePlan != null) {

                if (!TextUtils.equals(linePlan.nextStationName, mLinePlan.nextStationName)) {
                    mPresenter.timeStopDisposable();
                    mPresenter.disposableOrder();
                    finish();
                    return;

                }
            }

            mLinePlan = linePlan;
            setLineView(mLinePlan);
            setArrivalTag();
        } else {
            if (mLinePlan != null) {
                setLineView(mLinePlan);
            } else {
                reQueryLine();
            }
        }
    }

    @Override
    public void showStationSuccess(List<Station> stations) {
        if (stations == null || stations.size() == 0) {
            return;
        }
        for (Station station : stations) {
            if (station.stationName.equals(mStationNameView.getText().toString())) {
                mCondition.stationId = station.stationId;
                mCondition.stationName = station.stationName;
                if (mFrom == FROM_STATION)
                    mCondition.index = station.index;
            }

        }
        if (mCondition.stationId >= 0) {
            mPresenter.queryStationOrders(mCondition);
        }
    }

    @Override
    public void onLineFailed(String errorMsg) {
        dismissProcessDialog();
        if (mLinePlan != null) {
            setLineView(mLinePlan);
        } else {
            reQueryLine();
        }
    }

    @Override
    public void onStationFailed(String errorMsg) {
        LogUtils.d("okhttp", " onStationFailed = " + errorMsg);
        queryStation();
    }

    /**
     * Time of the last station query. It starts at 0, so the first call always passes the
     * three-second check.
     */
    private long queryStationTime;

    private void queryStation() {
        // Allows at most one station query every three seconds. For example, failures at t and
        // t+1000 ms send only one request.
        if (System.currentTimeMillis() - queryStationTime > 3000) {
            queryStationTime = System.currentTimeMillis();
            mPresenter.queryStation(mCondition.linePlanId);
        }
    }


    @Override
    public void onNoNextStationCountDown(int countDown) {
        mNoNextCountDownTime = countDown;
        if (countDown > 0) {
            btnArrival.setText("点击确认到站(" + countDown + "秒后自动确认)");
        } else {
            mNoNextCountDownTime = 0;
            mPresenter.stopNoNextStationCountDown();
            btnArrival.setText("点击确认到站");
            if (!isGotoBack) {
                showProcessDialog();
                mPresenter.gotoNextStation(mCondition);
            }
        }
    }

    // 到站倒计时
    private int mCountDownTime = -1;
    /**
     * Length of the last-stop countdown. mCountDownTime is -1 before the stop countdown starts,
     * and 0 once it has ended or when there is no following stop.
     */
    private int countDownTime = 60;
    private int mNoNextCountDownTime = countDownTime;
    /**
     * True once the face app has been started from this page. The download callback and
     * setTicketCache test it so they do not launch again, and onDestroy clears it.
     */
    private boolean isShowFaceDev = false;

    @Override
    public void showCountDown(int second) {
        mCountDownTime = second;
        if (second > 0) {
            mCountTimeView.setText(second + "\"");

            if (!btnArrival.isEnabled()) {
                LogUtils.d("ArrivalBntSelected", " showCountDown  show 按钮");
                btnArrival.setSelected(isLastStation);
            }
        } else {
            mPresenter.timeStopDisposable();
            mCountTimeView.setText(second + "\"");

            mCountDownTime = 0;
        }
        goToNextStationApi();
    }

    /**
     * Returns true only when it started the next-stop request, so showStationOrders stops there
     * and skips the announcement. For example, with the countdown at 0, isAutoArrival true and
     * isTotalChecked false, the button is selected but the driver must tap, and it returns false.
     */
    private boolean goToNextStationApi() {
        if (mCountDownTime == 0) {
            LogUtils.d("ArrivalBntSelected", " showCountDown  show 按钮" + "   isAutoArrival = " + isAutoArrival);
            btnArrival.setSelected(true);
            if (isAutoArrival && isTotalChecked) {
                showProcessDialog();
                mPresenter.gotoNextStation(mCondition);
                return true;
            }
        }

        return false;
    }

    /**
     * Carries each ticket's isNewData flag over from the previous list by ticketId. A ticket
     * missing before and now at status 1 is flagged new and triggers the spoken warning. Both
     * lists must be non-empty, so the first load never warns. Example: old tickets {11, 12} and
     * new {11, 12, 13 with status 1} flag 13.
     */
    private void reviseUserInfoList(final List<StationOrder> list) {

        if (mListPassenger != null && !mListPassenger.isEmpty() && list != null && !list.isEmpty()) {
            boolean isUpdata = false;
            boolean isPase = false;

            for (int i = 0; i < list.size(); i++) {
                isPase = false;
                StationOrder so = list.get(i);
                for (int j = 0; j < mListPassenger.size(); j++) {
                    if (mListPassenger.get(j).ticketId == so.ticketId) {
                        so.isNewData = mListPassenger.get(j).isNewData;
                        isPase = true;
                        break;
                    }
                }
                if (isPase == false) {
                    if (so.status == 1) {
                        list.get(i).isNewData = true;
                        isUpdata = true;
                    }
                }
            }

            if (isUpdata) {
                isTotalChecked = false;
                toastMsg("有乘客未上车，请等一下");
                SystemTTS.getInstance(getApplicationContext()).SpeakText("有乘客未上车，请等一下");
            }
        }
    }


    /**
     * 设置订单列表
     *
     * @param stationOrderResult
     */
    @Override
    public void showStationOrders(final StationOrderResult stationOrderResult) {

        dismissProcessDialog();
        swipeRefreshLayout.setRefreshing(false);

        // A null result shows the empty image; mListPassenger and the buttons keep their state.
        if (stationOrderResult == null) {
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.GONE);
            }
            return;
        }

        LogUtils.d("showStationOrders", stationOrderResult.toString());

        // With no orders, a page reached after a cancel or push closes. Otherwise the button
        // becomes the selected close label, and setFaceCachData clears TicketCache through
        // addTicketCacheList.
        if (ValidateUtils.isEmptyList(stationOrderResult.userInfoList)) {
            if (isCancelPassager) {
                mPresenter.timeStopDisposable();
                mPresenter.disposableOrder();
                finish();
                return;
            }

            mListPassenger = new ArrayList<>();
            mAdapter.resetData(mListPassenger);
            mNextStationView.setText("暂无");
            mNextStationView.setTextColor(getResources().getColor(R.color.text_gray));
            btnArrival.setText("关闭当前页");
            btnArrival.setSelected(true);
            if (FaceUtils.getInstance().isFaceDevices())
                setFaceCachData(mListPassenger);
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.GONE);
            }
            return;
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // The revision must run before mListPassenger is replaced, because it compares against the
        // previous list. The on/off id lists in mCondition are then rebuilt from the new list.
        reviseUserInfoList(stationOrderResult.userInfoList);
        mListPassenger = stationOrderResult.userInfoList;
        caceluteOnOffList();

        // The close or confirm label only comes from the no-orders or last-stop states. Seeing it
        // now while orders exist means the line data is stale, so the last-stop countdown stops
        // and the line is queried again.
        if (checkUpdata()) {
            mPresenter.stopNoNextStationCountDown();
            mPresenter.queryLine();
        }

        // A status-1 order that LocalCheckTicketCache has recorded as verified is shown as status
        // 2; other statuses are kept. Pending local check records are then uploaded and the face
        // cache is rebuilt.
        if (FaceUtils.getInstance().isFaceDevices()) {
            // 以防万一检查票状态做一下保护
            for (StationOrder passengerFace : mListPassenger) {
                PassengerFace item = LocalCheckTicketCache.getInstance().getTicketPassenger(passengerFace.ticketId);
                if (item != null && passengerFace != null) {
                    if (passengerFace.status == 1) {
                        passengerFace.status = item.verifySuccess == 1 ? 2 : 1;
                    }
                }
            }

            checkUpLoadChaceTicket();
            setFaceCachData(mListPassenger);
        }

        mAdapter.resetData(mListPassenger);
        // An appointment order sets the wait from the server's waitTime, otherwise the configured
        // parking time. Values below 1 become 60; for example, parkingTime 0 gives a 60-second
        // wait.
        if (isFirst) {
            mOrderCountView.setText("本站订单");
            if(stationOrderResult.isExistAppointmentOrder()){
                mCondition.countDownTime = stationOrderResult.waitTime;
            }else{
                if(mInitIndex !=null){
                    mCondition.countDownTime = mInitIndex.parkingTime;
                }
            }
            LogUtils.d("initCountDown", mCondition.countDownTime + "     isAutoArrival = " + (mInitIndex == null ? "null" : mInitIndex.arrivalType));

            if (mCondition.countDownTime < 1)
                mCondition.countDownTime = 60;

            setTimeDownShow();
        }

        // orderMode 2 orders count as checked (status 2). isTotalChecked is only set here, and
        // only when at least one order exists and all have status 2; for example, two of three
        // checked leaves it unchanged.
        if (mFrom == FROM_AUTORIVAL || mFrom == OPERATION_MANUAL) {
            LogUtils.d("showStationOrders", "mFrom = " + mFrom);
            int cancelCount = 0;
            int total = 0;
            for (StationOrder order : mStationOrders) {
                if (order.orderMode == 2) {
                    order.status = 2;
                }

                if (order.status == 2) {
                    cancelCount++;
                }
            }

            if (mStationOrders != null && cancelCount > 0 && cancelCount == mStationOrders.size())
                isTotalChecked = true;


            // An elapsed countdown or a fully checked list enables departure. An automatic
            // departure returns before the announcement is built.
            if ((mCountDownTime == 0) || isTotalChecked) {
                btnArrival.setSelected(true);
                if (goToNextStationApi()) return;
            }
            if (isFirstSoundPlay) {
                isFirstSoundPlay = false;

                // total counts boarding orders, while onCount and offCount count people (adults
                // plus children). For example, three boarding and two alighting give the text with
                // 3人上，2人下 asking passengers to get on and off. With no boarding orders, the text
                // reminds riders to take their belongings.
                int onCount = 0;
                int offCount = 0;
                if (mStationOrders != null && mStationOrders.size() > 0) {
                    for (StationOrder stationOrder : mStationOrders) {

                        if (stationOrder.type == 1) {
                            total++;
                            onCount += stationOrder.adultNum + stationOrder.childrenNum;
                        } else if (stationOrder.type == 2) {
                            offCount += (stationOrder.adultNum + stationOrder.childrenNum);
                        }
                    }
                }


                if (total > 0) {
                    if (onCount > 0) {
                        voiceText = "已到站，本站有" + onCount + "人上，" +
                                ((offCount > 0) ? offCount + "人下，" : "") +
                                "请等待乘客上" + (offCount > 0 ? "下" : "") + "车。";
                    } else {
                        voiceText = "已到站,请注意停靠。";
                    }

                } else {
                    voiceText = "已到站，请提醒乘客带好随身物品下车。";
                }


                getHandler().postDelayed(voiceRunable, 5 * 1000);
            }

        }
    }

    /**
     * Splits ticket ids by type: 1 for boarding and 2 for alighting; other types are ignored. A
     * list stays null when no order of its type exists, and both are null for an empty order list.
     */
    private void caceluteOnOffList() {
        if (mListPassenger == null || mListPassenger.size() == 0) {
            mCondition.onList = null;
            mCondition.offList = null;
            return;
        }

        List<Integer> onList = null;
        List<Integer> offList = null;
        for (StationOrder stationOrder : mListPassenger) {
            if (stationOrder.type == 1) {
                if (onList == null)
                    onList = new ArrayList<>();
                onList.add(stationOrder.ticketId);
            } else if (stationOrder.type == 2) {
                if (offList == null)
                    offList = new ArrayList<>();
                offList.add(stationOrder.ticketId);
            }
        }

        mCondition.onList = onList;
        mCondition.offList = offList;
    }

    // 检查界面是否需要更新
    private boolean checkUpdata() {
        // Both labels are set only in the no-orders and last-stop branches. Seeing one while a
        // next stop is shown means the screen no longer matches the orders.
        if (btnArrival.getText().toString().contains("关闭当前页")) {
            return true;
        } else if (btnArrival.getText().toString().contains("点击确认到站")) {
            if (!mNextStationView.getText().toString().contains("暂无")) {
                return true;
            }
        }
        return false;
    }


    /**
     * True from onStop until onResume; it blocks face app launches and the automatic departure
     * after the last-stop countdown.
     */
    private boolean isGotoBack;
    /**
     * False while a face image download is in flight, which keeps downloads to one at a time.
     */
    private boolean isFaceImgDownload;
    /**
     * Maps passenger id to records whose images are downloaded or downloading. Failed ids are
     * removed so a later pass can try them again.
     */
    private HashMap<String, PassengerFace> mFaceCach;
    /**
     * Counts downloads started since init. More starts are allowed until it reaches three times
     * the passenger count; after that, only when checkisUpdataPassenger finds an uncached id.
     */
    private int mDownLoadCount;


    /**
     * Always rebuilds TicketCache first, then starts at most one download and returns. The
     * download callback calls this method again to continue, so two passengers with images
     * download A, then B, then stop. While a download is in flight only the cache is refreshed.
     */
    private void setFaceCachData(List<StationOrder> listinfo) {
        if (!isFaceImgDownload || listinfo == null || listinfo.size() == 0) {
            addTicketCacheList();
            return;
        }

        FaceUtils.getInstance().setSelectfacePosition(0);
        addTicketCacheList();
        if (mFaceCach == null)
            mFaceCach = new HashMap<>();

        if (mDownLoadCount < mListPassenger.size() * 3 || checkisUpdataPassenger()) {
            for (StationOrder info : listinfo) {
                if (!TextUtils.isEmpty(info.faceImgUrl) && info.faceImgUrl.length() > 0) {
                    String id = StringUtil.getPassengerId(info.faceImgUrl);
                    // 检查没有缓存才开始下载，如果缓存队列中的有则不在缓存。
                    // 下载失败时会从缓存中移除，之后还会重新下载。
                    if (!TextUtils.isEmpty(id) && mFaceCach.get(id) == null) {
                        mDownLoadCount++;
                        PassengerFace passengerFace = new PassengerFace();
                        passengerFace.passengerId = id;
                        passengerFace.faceImgUrl = "" + info.faceImgUrl;
                        passengerFace.qrCode = info.qrCode;
                        passengerFace.nfcCard = info.nfcCard;
                        passengerFace.verifySuccess = info.status - 1; // 值与验票状态一致，方便缓存更新
                        passengerFace.ticketId = info.ticketId;
                        passengerFace.upLoad = 0;
                        passengerFace.onOff = info.type;
                        passengerFace.lat = App.getInstance().getLatLng().latitude;
                        passengerFace.lng = App.getInstance().getLatLng().longitude;

                        starDownLoad(passengerFace); // 下载完成后继续处理下一个
                        return;// 只执行一次就返回
                    }
                }
            }

        }

    }

    /**
     * True when any passenger's image yields an id that is not yet in mFaceCach.
     */
    private boolean checkisUpdataPassenger() {
        if (mListPassenger == null || mListPassenger.size() == 0) {
            return false;
        }
        for (StationOrder info : mListPassenger) {
            String id = StringUtil.getPassengerId(info.faceImgUrl);
            if (!TextUtils.isEmpty(id) && mFaceCach.get(id) == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears and refills the global ticket cache from mListPassenger. passengerId falls back to
     * uid when the image URL gives no id, and status - 1 maps status 2 to verifySuccess 1.
     */
    private void addTicketCacheList() {
        TicketCache.clearCacheList();
        if (mListPassenger != null && mListPassenger.size() > 0) {
            for (StationOrder info : mListPassenger) {
                PassengerFace passengerFace = new PassengerFace();

                String id = StringUtil.getPassengerId(info.faceImgUrl);
                if (TextUtils.isEmpty(id)) {
                    id = info.uid + "";
                }
                passengerFace.passengerId = id;
                passengerFace.faceImgUrl = "" + info.faceImgUrl;
                passengerFace.qrCode = info.qrCode;
                passengerFace.nfcCard = info.nfcCard;
                passengerFace.verifySuccess = info.status - 1; // 值与验票状态一致，方便缓存更新
                passengerFace.ticketId = info.ticketId;
                passengerFace.upLoad = 0;
                passengerFace.onOff = info.type;
                passengerFace.lat = App.getInstance().getLatLng().latitude;
                passengerFace.lng = App.getInstance().getLatLng().longitude;
                TicketCache.addCacheList(passengerFace);
            }
        }
    }


    /**
     * The id goes into mFaceCach before the download, so the next pass skips it. The callback
     * frees the slot and drops the entry on failure. It may start the face app once as many
     * downloads have started as there are passengers, but only in auto-arrival mode with face
     * checking on. It then continues the chain.
     */
    private void starDownLoad(PassengerFace passengerFace) {
        if (isFaceImgDownload) {
            isFaceImgDownload = false;
            mFaceCach.put(passengerFace.passengerId, passengerFace);
            LogUtils.d("starDownLoadface", "" + passengerFace.toString());
            FaceUtils.getInstance().downloadImg(passengerFace, mLifecycleProvider, new BroadcastRecordUtil.Lisent() {
                @Override
                public void onLoadfinish(boolean isSucess, String recordID) {
                    isFaceImgDownload = true;

                    // 全部下载后，开启人脸验票时启动人脸识别
                    if (mDownLoadCount >= mListPassenger.size() && TicketCache.checkFace != null
                            && TicketCache.checkFace == 1 && mFrom == FROM_AUTORIVAL
                            && isShowFaceDev == false) {
                        starDeviceFaceApp();
                    }

                    LogUtils.d("starDownLoadface", recordID + "   isSucess " + isSucess);
                    if (!isSucess && mFaceCach != null) {
                        mFaceCach.remove(recordID); // 一定要移除
                    }
                    setFaceCachData(mListPassenger);
                }
            });
        }
    }

    @Override
    public void onCheckOrders(StationOrderResult stationOrderResult) {
        if (stationOrderResult == null) {
            toastMsg("数据为空");
        } else {
            if (stationOrderResult.userInfoList == null || stationOrderResult.userInfoList.size() == 0) {
                toastMsg("用户列表为空");
            } else {
                toastMsg("重新获取成功");
                showStationOrders(stationOrderResult);
            }
        }
    }

    @Override
    public void onCheckOrdersFail(String errorMsg) {
        // A message starting with the DNS failure text is replaced by a network hint; errorMsg
        // must not be null here.
        if (errorMsg.startsWith("Unable to resolve host")) {
            toastMsg("网络连接失败，请检查网络");
        } else
            toastMsg(errorMsg);
    }

    /**
     * Uses the first order for the tip unless it is not a boarding appointment (type 1 with
     * appointment 2) and a second order exists. For example, an alighting first order followed by
     * a second order uses the second. The last-stop text overrides the tip, then the countdown
     * starts. In station mode the tip is hidden and isFirst stays true.
     */
    private void setTimeDownShow() {
        if (mStationOrders != null && mStationOrders.size() > 0) {
            StationOrder nOrder = mStationOrders.get(0);
            // 首单不是上车预约单时，有第二单则读取第二单的数据
            if ((nOrder.type != 1 || nOrder.orderAppointment != 2) && mStationOrders.size() > 1) {
                nOrder = mStationOrders.get(1);
            }
            if (mFrom != FROM_STATION) {
                isFirst = false;

                mLayoutTip.setVisibility(View.VISIBLE);
                if (nOrder.orderAppointment == 2 && nOrder.orderType == 2) {

                    mCountTimeDescView.setText("请在乘客验票上车后再去下一站.\n若乘客同意提前出发，请先引导乘客在验票页面点击同意.");
                } else {
                    mCountTimeView.setVisibility(View.VISIBLE);
                    mCountTimeDescView.setText("若有乘客未上车，倒计时结束后才可去下一站。\n若乘客全部上车，可提前去下一站。");
                }

                if (TextUtils.isEmpty(mLinePlan.secondStationName)) {
                    mCountTimeView.setVisibility(View.GONE);
                    mCountTimeDescView.setText("车辆已到站，请提醒乘客带好随身物品下车！");
                }

                initCountDown();
            } else {
                mLayoutTip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        dismissProcessDialog();
        toastMsg(errorMsg);
    }

    @Override
    public void showLineSuccess(LinePlan linePlan, int lineType, int totalCount) {
        dismissProcessDialog();
        if (mFrom == OPERATION_BLUETOOTH && !TextUtils.isEmpty(linePlan.nextStationName)) {
            SystemTTS.getInstance(App.getInstance().getApplicationContext()).SpeakText("现在去往下一站" + linePlan.nextStationName);
        }

        setArrivalTag();

        mPresenter.timeStopDisposable();
        mPresenter.disposableOrder();
        Intent intent = new Intent();
        intent.putExtra("key_data", linePlan);
        intent.putExtra("key_type", TYPE_ARRIVAL_NORMAL);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showArrivalNotNextStation(String errorMsg, int code) {
        dismissProcessDialog();
        setArrivalTag();
        mPresenter.timeStopDisposable();
        mPresenter.disposableOrder();
        Intent intent = new Intent();
        intent.putExtra("key_type", TYPE_ARRIVAL_NOT);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showNextStationFailed(String errorMsg) {
        btnArrival.setSelected(true);
        dismissProcessDialog();
        toastMsg(errorMsg);
        uploadMonitorLog("去下一站失败",null);
    }

    @Override
    public void showArrivalFailed(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            getHandler().sendAction(new Runnable() {
                @Override
                public void run() {
                    mPresenter.arrival(mCondition);
                }
            }, 2000);
        } else
            toastMsg(errorMsg);
    }

    @Override
    public void onStationOrdersFail(String errorMsg) {
        dismissProcessDialog();
        swipeRefreshLayout.setRefreshing(false);
        if (errorMsg != null && errorMsg.contains("timeout")) {
            toastMsg("链接超时");
        }
        reQueryLine();
    }

    private long reQueryLineTime;

    /**
     * Throttled to once per three seconds. Without a line plan id it queries the line; otherwise
     * the station list, which leads back to an order query.
     */
    private void reQueryLine() {
        if (System.currentTimeMillis() - reQueryLineTime > 3000) {
            reQueryLineTime = System.currentTimeMillis();
            if (mCondition.linePlanId <= 0) {
                mPresenter.queryLine();
            } else {
                queryStation();
            }
        }
    }

    /**
     * Set after a successful cancel or a pushed data change. It makes showLinePlan close the page
     * when the stop changed and showStationOrders close it when no orders remain. onResume clears
     * it.
     */
    private boolean isCancelPassager;

    @Override
    protected void onResume() {
        super.onResume();
        isCancelPassager = false;
        isGotoBack = false;
        if (mFrom == FROM_AUTORIVAL) {
            isFirst = true;
        }
        if (mCondition.stationId >= 0) {
            showProcessDialog(true);
            mPresenter.queryStationOrders(mCondition);
        } else {
            reQueryLine();
        }
    }

    @Override
    protected void onStop() {
        getHandler().removeCallbacks(voiceRunable);
        mPresenter.timeStopDisposable();
        isGotoBack = true;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        isShowFaceDev = false;
        mPresenter.disposableOrder();
        mPresenter.stopNoNextStationCountDown();
        MonitorBody monitorBody = new MonitorBody();
        monitorBody.type = "退出到站页面";
        UploadUtil.uploadMonitorLog(monitorBody);
        super.onDestroy();
    }

    /**
     * 硬件按钮点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // F5 acts like tapping the arrival button; performClick goes through the throttled Rx
        // click stream, so the five-second throttle applies to it too.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_F5:
                    Log.d(TAG, "Arrival onKeyDown: ");
                    doOperation();
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void doOperation() {
        btnArrival.performClick();
    }

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        switch (event.getType()) {
            // Pushed data changes set isCancelPassager before querying the line, so a changed next
            // stop closes this page in showLinePlan.
            case 1002:
            case 10007:
                LogUtils.d(TAG, "消息推送 数据变更  getType = " + event.getType());
                if (mPresenter != null) {
                    isCancelPassager = true;
                    mPresenter.queryLine();
                }
                break;
            // These events close the page; the work runs on the UI thread, and on face devices the
            // face app is ended first.
            case 502:
            case 1004:
            case 1005:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.timeStopDisposable();
                        mPresenter.disposableOrder();
                        if (FaceUtils.getInstance().isFaceDevices())
                            BroadcastRecordUtil.killFaceApp();
                        finish();
                    }
                });
                break;

            // A face result is looked up by passenger id in TicketCache, but only once a line plan
            // is loaded. Each source passes a different true flag to CkeckTicket: the first for
            // face, the second for QR and the third for card. Each failure case passes its own
            // failure code.
            case 8001:
                if (mLinePlan != null) {
                    if (event.getExtra() != null) {
                        FaceBody faceBody = (FaceBody) event.getExtra();
                        if (faceBody != null) {
                            String id = FaceUtils.getInstance().getPassengerID(faceBody);
                            PassengerFace passengerFace = TicketCache.getTicketPassangerByID(id);
                            LogUtils.d("CkeckTicket", "  TYPE_FACE_authentication  验票接受 ");
                            if (passengerFace != null) {
                                LocalCheckTicketCache.getInstance().CkeckTicket(passengerFace, true, false, false, false);
                            } else {
                                LocalCheckTicketCache.getInstance().checkTicketFail(5);
                            }
                        } else {
                            LocalCheckTicketCache.getInstance().checkTicketFail(1);
                        }
                    } else {
                        LocalCheckTicketCache.getInstance().checkTicketFail(1);
                    }
                }
                break;
            case 8002:
                // 认证失败
                LocalCheckTicketCache.getInstance().checkTicketFail(1);
                break;
            case 8003:
                // The QR text is trimmed before lookup, and the card number below is trimmed the
                // same way.
                if (event.getExtra() != null) {
                    String qr = (String) event.getExtra();
                    PassengerFace passenger = TicketCache.getTicketPassangerByQR(qr.trim());
                    if (passenger != null) {
                        LocalCheckTicketCache.getInstance().CkeckTicket(passenger, false, true, false, false);
                    } else {
                        LocalCheckTicketCache.getInstance().checkTicketFail(5);
                    }
                } else {
                    LocalCheckTicketCache.getInstance().checkTicketFail(2);
                }

                break;
            case 8004:
                if (event.getExtra() != null) {
                    String readCard = (String) event.getExtra();
                    PassengerFace passenger = TicketCache.getTicketPassangerByIC(readCard.trim());
                    if (passenger != null) {
                        LocalCheckTicketCache.getInstance().CkeckTicket(passenger, false, false, true, false);
                    } else {
                        LocalCheckTicketCache.getInstance().checkTicketFail(5);
                    }

                } else {
                    LocalCheckTicketCache.getInstance().checkTicketFail(3);
                }
                break;

            // Recomputes auto arrival from the stored config; without config it is switched off.
            case 2003:
                if (mInitIndex != null) {
                    if (mInitIndex.arrivalType == 1) {
                        isAutoArrival = true;
                    } else {
                        isAutoArrival = false;
                    }
                } else {
                    isAutoArrival = false;
                }
                break;
            case 2002:
                isAutoArrival = false;
                break;
        }
    }

    @Override
    public void onCheckResult(boolean isSuccess, String message, PassengerFace passengerFace) {
        SystemTTS.getInstance(this).SpeakText(message);

        upLoadChaceTicket(passengerFace);
    }

    /**
     * True while an upload request is pending, so only one upload runs at a time.
     */
    private boolean isUpLoading = false;

    @Override
    public void onUpLoadTicketSuccess(boolean isSuccess, long ticketid) {
        isUpLoading = false;
        if (isSuccess) {
            LocalCheckTicketCache.getInstance().removeItem(ticketid);
        }
        checkUpLoadChaceTicket();
    }

    @Override
    public void onCheckTicketChacheSuccess(boolean isSuccess, BusCheckTicketInfoBean busCheckTicketInfoBean) {
        setTicketCache(busCheckTicketInfoBean);
    }

    /**
     * Stores the three modes globally and may start the face app. On a non-face device or with a
     * null bean, all three become null and the button hides, so the next init requests the config
     * again.
     */
    private void setTicketCache(BusCheckTicketInfoBean bean) {
        if (FaceUtils.getInstance().isFaceDevices() && bean != null) {
            TicketCache.checkFace = bean.checkFace;
            TicketCache.checkIcNfc = bean.checkIcNfc;
            TicketCache.checkPassengerQrCode = bean.checkPassengerQrCode;
            if ((TicketCache.checkPassengerQrCode != null && TicketCache.checkPassengerQrCode == 1) ||
                    (TicketCache.checkFace != null && TicketCache.checkFace == 1) ||
                    (TicketCache.checkIcNfc != null && TicketCache.checkIcNfc == 1)) {
                mFaceTV.setVisibility(View.VISIBLE);
            }
            if (isShowFaceDev == false)
                starDeviceFaceApp();
        } else {
            mFaceTV.setVisibility(View.GONE);
            TicketCache.checkFace = null;
            TicketCache.checkIcNfc = null;
            TicketCache.checkPassengerQrCode = null;
        }
    }

    /**
     * Does nothing while an upload is pending. Records are still picked up later, because
     * checkUpLoadChaceTicket takes the next pending one from LocalCheckTicketCache after each
     * upload finishes.
     */
    private void upLoadChaceTicket(PassengerFace passenger) {
        if (!isUpLoading) {
            LogUtils.d("getUpLoadTicket", "ticket = " + (passenger == null ? "" : passenger.toString()));
            if (passenger != null && mPresenter != null) {
                isUpLoading = true;
                mPresenter.upLoadTicket(passenger.ticketId, passenger.checkTime);
            }
        }
    }


    /**
     * 上传本地缓存中待上传的验票记录
     */
    private void checkUpLoadChaceTicket() {
        if (FaceUtils.getInstance().isFaceDevices())
            upLoadChaceTicket(LocalCheckTicketCache.getInstance().getUpLoadTicket());
    }

    @Override
    public void onBackPressed() {

    }
}
