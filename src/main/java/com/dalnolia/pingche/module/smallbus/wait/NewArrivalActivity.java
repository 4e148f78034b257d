package com.dalnolia.pingche.module.smallbus.wait;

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
 * The view side of the arrival contract, the listener for call and cancel buttons inside order
 * rows, and the receiver of local ticket-check results from LocalCheckTicketCache.
 */
public class NewArrivalActivity extends AppBaseActivity<ArrivalContract.IArrivalView, ArrivalContract.IArrivalPresenter>
        implements ArrivalContract.IArrivalView, BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener, LocalCheckTicketCache.CheckLisen {

    /**
     * Shared request object passed to almost every presenter call; stationId, stationName,
     * linePlanId, index, countDownTime, onList, offList and ticketId are written here before the
     * matching query is sent.
     */
    private NewArrivalCondition mCondition = new NewArrivalCondition();
    public static final String TAG = "SmallBusDriver";
    @BindView(R.id.tv_station_name)
    TextView mStationNameView;
    @BindView(R.id.tv_station_name_alis)
    TextView mStationNameAlisView;
    @BindView(R.id.tv_station_next)
    TextView mNextStationView;
    @BindView(R.id.tv_station_desc)
    TextView mStationDescView;
    @BindView(R.id.tv_order_count)
    TextView mOrderCountView;
    @BindView(R.id.tv_code)
    TextView mCodeView;
    @BindView(R.id.tv_count_time)
    TextView mCountTimeView;
    @BindView(R.id.tv_count_time_desc)
    TextView mCountTimeDescView;
    @BindView(R.id.no_order_view)
    View mNoOrderView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_tip)
    RelativeLayout mLayoutTip;
    @BindView(R.id.check_face_bnt)
    TextView mFaceTV;


    private NewStationOrderAdapter mAdapter;
    /**
     * List handed to the adapter when it is built; onItemChildClick indexes it by row position,
     * and showStationOrders and setTimeDownShow count and read its entries.
     */
    private List<StationOrder> mStationOrders = new ArrayList<>();
    private LinePlan mLinePlan;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_arrival)
    TextView btnArrival;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_station_next_desc)
    TextView tvStationNextDesc;

    /**
     * Holds one of the OPERATION_* values or FROM_STATION from the key_from extra, and falls back
     * to OPERATION_MANUAL when the intent carries none.
     */
    private int mFrom = OPERATION_MANUAL;
    /**
     * Becomes true in showStationOrders when every counted order has status 2, and is put back to
     * false only by reviseUserInfoList when a new boarding passenger appears.
     */
    private boolean isTotalChecked = false;
    /**
     * When true, goToNextStationApi leaves for the next station by itself once the countdown hits
     * zero and all tickets are checked; it is set from the config arrivalType and by events 2002
     * and 2003.
     */
    private boolean isAutoArrival = false;
    /**
     * Arrival announcement text built once in showStationOrders and spoken by voiceRunable after a
     * delay.
     */
    private  String voiceText;
    /**
     * Set when the plan has no second station; showCountDown then keeps the arrival button
     * selected while the countdown is still running.
     */
    private boolean isLastStation = false;
    /**
     * Makes the arrival announcement get built and posted only once per activity instance, since
     * nothing sets it back to true.
     */
    private boolean isFirstSoundPlay = true;
    /**
     * Gates first-load work in showStationOrders (countdown length and tip text); setTimeDownShow
     * clears it, while onNewIntent and onResume for FROM_AUTORIVAL set it again.
     */
    private boolean isFirst = true;
    /**
     * Makes setLineView send mPresenter.arrival only on its first non-FROM_STATION call; nothing
     * resets it, so a later onNewIntent does not report arrival again.
     */
    private boolean isInit = true;

    public static final int REQUEST_ARRIVAL = 1000;
    public static final int TYPE_ARRIVAL_NORMAL = 2000;
    public static final int TYPE_ARRIVAL_NOT = 2001;
    public static final int OPERATION_AUTO = 3000;
    /**
     * The operation codes come out as 3000, 3001 and 3002; FROM_AUTORIVAL below shares 3000 with
     * OPERATION_AUTO, so a check against either one matches the same launches.
     */
    public static final int OPERATION_MANUAL = OPERATION_AUTO + 1;
    public static final int OPERATION_BLUETOOTH = OPERATION_AUTO + 2;
    public static final int FROM_AUTORIVAL = OPERATION_AUTO ;
    public static final int FROM_STATION = OPERATION_AUTO + 3;
    /**
     * Upper bound and fallback for the parking countdown, and also the start value of the
     * no-next-station countdown.
     */
    public static final int COUNT_DOWN_SECOND = 60;
    /**
     * Times of the last station query and the last line re-query, used by queryStation and
     * reQueryLine to drop repeats that come within 3 seconds.
     */
    private long queryStationTime;
    private long reQueryLineTime;
    /**
     * True after a cancel succeeds or a data-change push arrives; showLinePlan and
     * showStationOrders then close the page when the next station has changed or the order list
     * has emptied. onResume and the cancel dialog clear it.
     */
    private boolean isCancelPassager;
    /**
     * Works as a 'no face download running' gate: starDownLoad clears it before it starts a
     * download, and the download callback sets it again.
     */
    private boolean isFaceImgDownload;
    /**
     * True from onStop until the next onResume; it blocks launching the face app and the automatic
     * leave after the no-next countdown.
     */
    private boolean isGotoBack;
    /**
     * Number of face downloads started; setFaceCachData keeps starting downloads while this is
     * below three times the passenger count.
     */
    private int mDownLoadCount;
    /**
     * Latest userInfoList from the server, after reviseUserInfoList has carried over isNewData
     * flags; null until the first order load.
     */
    private List<StationOrder> mListPassenger;
    private InitIndex mInitIndex;
    private Station mStation;
    /**
     * -1 means no refund rate has come from the check-ticket config, and the cancel dialog then
     * shows a fixed 10% or 20%.
     */
    private double mRefundfeeRate = -1;
    /**
     * Posted 5 seconds after the first order load and removed in onStop, so the announcement is
     * not spoken once the page is no longer visible.
     */
    Runnable voiceRunable = new Runnable() {
        @Override
        public void run() {
            if(!TextUtils.isEmpty(voiceText)){
                SystemTTS.getInstance(getApplicationContext()).SpeakText(voiceText);
            }
        }
    };

    //----------------人脸识别start--------------------------
    private int mCountDownTime = -1;
    private int countDownTime = COUNT_DOWN_SECOND;
    /**
     * Stays equal to countDownTime (60) until the no-next-station countdown ticks, and setLineView
     * only starts that countdown while it still equals 60, so redrawing the header does not
     * restart it.
     */
    private int mNoNextCountDownTime = countDownTime;
    /**
     * True once the face app has been launched from this page; it stops setTicketCache and the
     * download callback from launching it again, and onDestroy clears it.
     */
    private boolean isShowFaceDev = false;
    /**
     * Allows only one ticket upload at a time; it is cleared in onUpLoadTicketSuccess.
     */
    private boolean isUpLoading = false;
    /**
     * Face entries keyed by the passenger id taken from the face image URL; an entry is added when
     * its download starts and removed when the download fails, so only finished or running
     * downloads stay.
     */
    private HashMap<String, PassengerFace> mFaceCach;


    /**
     * Starts the page for a result with REQUEST_ARRIVAL; because of CLEAR_TOP with SINGLE_TOP, if
     * the page is already on top it gets the new extras through onNewIntent instead of a new
     * instance.
     */
    public static void launch(Activity activity, LinePlan plan,int from) {
        Intent intent = new Intent(activity, NewArrivalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_data", plan);
        intent.putExtra("key_from", from);
        activity.startActivityForResult(intent, REQUEST_ARRIVAL);
    }

    /**
     * Same as the other launch but also passes a Station; setLineView uses its name, index and
     * (when positive) id in the FROM_STATION case.
     */
    public static void launch(Activity activity, LinePlan plan, Station station,int from) {
        Intent intent = new Intent(activity, NewArrivalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_data", plan);
        intent.putExtra("key_station", station);
        intent.putExtra("key_from", from);
        activity.startActivityForResult(intent, REQUEST_ARRIVAL);
    }

    @Override
    public String getClassName() {
        return NewArrivalActivity.class.getName();
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_smallbus_new_arrival;
    }

    @Override
    protected ArrivalContract.IArrivalPresenter initPresenter() {
        // The presenter gets the lifecycle provider and the activity handler, and reports results
        // through the show/on callbacks of this class.
        return new ArrivalPresenter(mLifecycleProvider, getHandler());
    }

    /**
     * Runs init again with the new extras and sets isFirst, so the next order load sets up the
     * countdown and tip text again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            isFirst = true;
            init(intent);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true);
        init(getIntent());
        SystemTTS.getInstance(this);
    }

    /**
     * Resets per-station state from an intent; both the first create and onNewIntent call it, so
     * every step here has to work when it runs again on the same views.
     */
    private void init(Intent intent) {
        mLinePlan = (LinePlan) intent.getSerializableExtra("key_data");
        mStation = (Station) intent.getSerializableExtra("key_station");
        mFrom = intent.getIntExtra("key_from", OPERATION_MANUAL);
        // Cached init config; it may be null, and parkingTime and arrivalType are only read from
        // it after a null check.
        mInitIndex = (InitIndex) DBUtils.read("key_init_config");
        LogUtils.d("initCountDown","mInitIndex = "+(mInitIndex == null ? "null" : mInitIndex.parkingTime));

        mAdapter = new NewStationOrderAdapter(mStationOrders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Removes earlier dividers so that a second init through onNewIntent does not stack one
        // divider on top of another.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        mRecyclerView.addItemDecoration(new DrawableDivider(mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);
        // Puts the no-next-station countdown back to its start value so setLineView can start it
        // for this station.
        mNoNextCountDownTime = countDownTime;

        // Opens the face download gate and zeroes the counter so a new download chain can start
        // for this station's passengers.
        isFaceImgDownload = true;
        mDownLoadCount = 0;
        doClickArrivalLisent();
        setArrivalTag();

        //人脸识别start
        if(mFrom ==FROM_AUTORIVAL){
            mCondition.isAutoStation=true;
        }else{
            mCondition.isAutoStation=false;
        }
        //------------------------人脸识别 end---------
        if (mLinePlan == null || mLinePlan.linePlanId <= 0 || mLinePlan.nextStationId <= 0) {
            showProcessDialog();
            reQueryLine();
        } else {
            setLineView(mLinePlan);
            if(!TextUtils.isEmpty(mLinePlan.nextStationName)){
                String type = "动态";
                String value = "已到达";
                UsbSerialHelp.sendData(type, true, value, mLinePlan.nextStationName);
            }
        }
        // On face devices the check button shows if any check mode is on. At this point the
        // TicketCache flags hold whatever the last setTicketCache stored, since this page's config
        // only comes back later from queryCheckTicketChache.
        if(FaceUtils.getInstance().isFaceDevices()){
            if((TicketCache.checkPassengerQrCode !=null&& TicketCache.checkPassengerQrCode ==1)
                    || (TicketCache.checkFace !=null&& TicketCache.checkFace ==1)
                    || (TicketCache.checkIcNfc !=null&& TicketCache.checkIcNfc ==1)){
                mFaceTV.setVisibility(View.VISIBLE);
        }
            doClickFaceAppLisent();
            LocalCheckTicketCache.getInstance().setOnLisent(this);
            if((TicketCache.checkPassengerQrCode !=null&& TicketCache.checkPassengerQrCode ==1)
                    || (TicketCache.checkFace !=null&& TicketCache.checkFace ==1)
                    || (TicketCache.checkIcNfc !=null&& TicketCache.checkIcNfc ==1)){

            }

            // May launch the face app after 2 seconds, subject to the conditions in
            // starDeviceFaceApp.
            starDeviceFaceApp();

        }
        // Asks for the check-ticket config at the current position; the answer comes in
        // onCheckTicketChacheSuccess, which sets the check modes and the refund rate.
        mPresenter.queryCheckTicketChache(App.getInstance().getLatLng().latitude, App.getInstance().getLatLng().longitude);

        // A pull-to-refresh first drops the pending order request and then queries the orders
        // again with the current condition.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.disposableOrder();
                mPresenter.queryStationOrders(mCondition);
            }
        });
        // Lets the refresh gesture start only when the list is already scrolled to the top.
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return mRecyclerView.canScrollVertically(-1);
            }
        });
    }

    /**
     * Stores '<next station name>#@<current millis>' on the App instance, and skips this when the
     * plan or its next station name is missing.
     */
    private void setArrivalTag() {
        if (mLinePlan != null && !TextUtils.isEmpty(mLinePlan.nextStationName)) {
            App.getInstance().setSmallBusArrivalTag(mLinePlan.nextStationName+"#@"+System.currentTimeMillis());
        }
    }

    /**
     * Launches the external face-check app at most once per next-station name. QR or face mode
     * must be on. Once the order list is loaded, at least one order must be of type 1 (boarding).
     * The station name must differ from the one saved in shared preferences (default '-'), the
     * page must not be stopped, and a second station must exist. The name is saved before the
     * delayed launch, and isGotoBack is checked again when the 2-second delay ends.
     */
    private void starDeviceFaceApp(){
        if ((TicketCache.checkPassengerQrCode !=null&& TicketCache.checkPassengerQrCode ==1)
                || (TicketCache.checkFace !=null&& TicketCache.checkFace ==1)){
            // While the order list is still null the boarding-passenger check is skipped, so the
            // launch can happen before orders arrive.
            if (mListPassenger!=null) {
                //没有待上车乘客则不启动人脸识别
                boolean hasUpPassenger = false;
                for (StationOrder stationOrder:mListPassenger){
                    LogUtils.d("starDeviceFaceApp","mListPassenger = "+stationOrder.toString());
                    //待上车状态
                    if(stationOrder.type==1){
                        LogUtils.d("starDeviceFaceApp","有上车人-------");
                        hasUpPassenger = true;
                    }
                }
                if(!hasUpPassenger){
                    return;
                }
            }

            String nest= "";
            if(mLinePlan!=null && !TextUtils.isEmpty(mLinePlan.nextStationName)){
                nest = mLinePlan.nextStationName;
            }
            String savename = SharedPreferencesUtil.getNextStationName(this,"-");
            LogUtils.d("starDeviceFaceApp","savename = "+savename + "   nest = "+nest +"  isGotoBack = "+isGotoBack);
            if(!isGotoBack&&!nest.equals(savename) && !mNextStationView.getText().toString().contains("暂无")){
                SharedPreferencesUtil.putNextStationName(this,nest);
                isShowFaceDev = true;
                LogUtils.d("starDeviceFaceApp","启动--------");
                mFaceTV.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!isGotoBack) {
                            BroadcastRecordUtil.starFaceApp(NewArrivalActivity.this);
                        }
                    }
                },2000);

            }
        }
    }

    /**
     * Starts the presenter countdown from mCondition.countDownTime when a second station exists;
     * at the last station it sets mCountDownTime to 0 at once, so goToNextStationApi treats the
     * wait as over. mLinePlan must be non-null here.
     */
    private void initCountDown() {
        if(mInitIndex!=null && mInitIndex.arrivalType == 1){
            isAutoArrival = true;
        }
        if (!TextUtils.isEmpty(mLinePlan.secondStationName)){
            mPresenter.countDown(mCondition.countDownTime);
        }else{
            mCountDownTime = 0;
        }
    }

    /**
     * Fills the header and the query condition from a plan according to mFrom; a null plan shows a
     * toast and asks for the line again. OPERATION_BLUETOOTH matches no case, so for it only the
     * code and linePlanId are set before the arrival report.
     */
    private void setLineView(LinePlan plan) {
        if (plan == null) {
            toastMsg("获取班次信息失败");
            mPresenter.queryLine();
            return;
        }
        mCondition.linePlanId = plan.linePlanId;
        LogUtils.d("setLineView", "stationId = "+(mStation==null?"---":mStation.stationId) +"  nextStationId = " + plan.nextStationId +" mFrom = "+mFrom);
        mCodeView.setText(plan.code);
        switch (mFrom) {
            case OPERATION_AUTO:
            case OPERATION_MANUAL:
                mToolbar.removeAllViews();
                requestBaseInitWithNoBack(mToolbar, "到达站点");
                // For arrival launches the condition points at the plan's next station, which is
                // the one the bus has just reached.
                mCondition.stationId = plan.nextStationId;
                mCondition.stationName = plan.nextStationName;
                mStationDescView.setText("到达站点");
                tvStationNextDesc.setVisibility(View.VISIBLE);
                btnArrival.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(plan.nextStationName)) {
                    mStationNameView.setText(plan.nextStationName);

                    if(TextUtils.isEmpty(plan.nextStationAliasName)) {
                        mStationNameAlisView.setVisibility(android.view.View.GONE);
                    }else {
                        mStationNameAlisView.setVisibility(android.view.View.VISIBLE);
                        mStationNameAlisView.setText(plan.nextStationAliasName);
                    }
                } else {
                    mStationNameView.setText("已到达目的站");
                }

                mNextStationView.setVisibility(View.VISIBLE);
                // secondStationName is the stop after this one. When it is empty this is the last
                // stop: the button switches to confirm-arrival, gets selected, and starts the
                // no-next-station countdown.
                if (!TextUtils.isEmpty(plan.secondStationName)) {
                    mNextStationView.setText(plan.secondStationName);
                    mNextStationView.setTextColor(getResources().getColor(R.color.red_FF502E));
                } else {
                    mNextStationView.setText("暂无");
                    mNextStationView.setTextColor(getResources().getColor(R.color.text_gray));
                    isLastStation = true;
                    // Checking the button text means a repeated setLineView does not set the text
                    // again or restart the countdown.
                    if(!btnArrival.getText().toString().contains("点击确认到站")) {
                        btnArrival.setText("点击确认到站");
                        btnArrival.setSelected(true);
                        if(mNoNextCountDownTime==countDownTime) {
                            mPresenter.noNextStationCountDown(mNoNextCountDownTime);
                        }
                    }
                }

                break;
            case FROM_STATION:
                mToolbar.removeAllViews();
                requestBaseInitWithBack(mToolbar, "站点信息");
                mCondition.stationId = plan.nextStationId;
                mCondition.stationName = plan.nextStationName;
                // In station-info mode a positive id on the passed Station replaces the plan's
                // next station in the query, and its index is carried along.
                if (mStation != null) {
                    mCondition.index = mStation.index;
                    if (!TextUtils.isEmpty(mStation.stationName)) {
                        mStationNameView.setText(mStation.stationName);
                    }
                    if (mStation.stationId > 0) {
                        mCondition.stationId = mStation.stationId;
                        mCondition.stationName = mStation.stationName;
                    }
                }
                mStationDescView.setText("站点");
                tvStationNextDesc.setVisibility(View.GONE);
                mNextStationView.setVisibility(View.GONE);
                btnArrival.setVisibility(View.GONE);
                break;
        }
        // Reports arrival to the server once per activity instance and never in station-info mode.
        if(isInit && mFrom != FROM_STATION) {
            isInit = false;
            LogUtils.d("initCountDown", "---- arrival ");
            mPresenter.arrival(mCondition);
        }
    }

    private void doClickArrivalLisent() {
        // throttleFirst passes the first tap and drops any others within the next 5 seconds; the
        // subscription ends with ON_DESTROY.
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
                        toastMsg("操作失败");
                    }
                });
    }
    private void doClickFaceAppLisent() {
        // A manual launch of the face app that also saves the next station name, so
        // starDeviceFaceApp will not launch it again for the same station.
        RxView.clicks(mFaceTV)
                .throttleFirst(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (mLinePlan != null) {
                            SharedPreferencesUtil.putNextStationName(NewArrivalActivity.this,mLinePlan.nextStationName);
                        }
                        isShowFaceDev =true;
                        LogUtils.d("starDeviceFaceApp","启动--------");
                            BroadcastRecordUtil.starFaceApp(NewArrivalActivity.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        toastMsg("操作失败");
                    }
                });
    }

    private void onclickGoNextStation() {
        // 'Close current page' text is set by showStationOrders when the route has ended; in that
        // state the tap just stops the timers and closes.
        if(btnArrival.getText().toString().contains("关闭当前页")) {
            mPresenter.timeStopDisposable();
            mPresenter.disposableOrder();
            finish();
            return;
        }
        //按钮未被selected并且未全部验票并且有乘客时，列表没有对应数据时 查询本站订单为空---重新获取列表
        if (btnArrival.isSelected() || isTotalChecked || ValidateUtils.isEmptyList(mListPassenger)) {
            if(!ValidateUtils.isEmptyList(mListPassenger)&&(mAdapter.getData()==null||mAdapter.getData().size()==0)) {
                mPresenter.checkStationOrder(mCondition);
                return;
            }
            showProcessDialog(true);
            mPresenter.gotoNextStation(mCondition);
        } else {
            toastMsg("请等待乘客验票后发车");
            SystemTTS.getInstance(getApplicationContext()).SpeakText("本站还有乘客未验票，不可去下一站");
            mPresenter.checkStationOrder(mCondition);
        }
    }


    @Override
    public void onItemChildClick(BaseRecyclerViewAdapter baseRecyclerViewAdapter, View view, int position) {
        // Row position indexes mStationOrders directly, so that list must match the adapter's
        // rows.
        if (view.getId() == R.id.btn_call) {
            StationOrder stationOrder = mStationOrders.get(position);
            if (!TextUtils.isEmpty(stationOrder.phoneNum)) {
                SystemUtil.callService(this, stationOrder.phoneNum);
            } else {
                toastMsg("暂无手机号码");
            }

        } else if (view.getId() == R.id.btn_cancel) {
            StationOrder stationOrder = mStationOrders.get(position);
            showCancelDialog(stationOrder);
        }
    }

    /**
     * Builds the cancel confirmation for status 1 (waiting) or status 2 (already checked) orders,
     * and leaves the layout's own text for any other status. Without a server rate the fee is 10%
     * when orderType is 2 and orderAppointment is not 2, otherwise 20%; for example orderType 2
     * with orderAppointment 1 shows 10%, and orderType 2 with orderAppointment 2 shows 20%.
     */
    private void showCancelDialog(final StationOrder order) {

        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_content, null);
        TextView tvOne = view.findViewById(R.id.tv_text_1);
        TextView tvTwo = view.findViewById(R.id.tv_text_2);
        TextView tvThree = view.findViewById(R.id.tv_text_3);

        if (order.status == 1) {
            tvThree.setVisibility(View.GONE);
            if (mRefundfeeRate != -1) {
                tvOne.setText("1、取消后将收取乘客费用的"+mRefundfeeRate+"%");
            } else {
                tvOne.setText("1、取消后将收取乘客费用的"+((order.orderType == 2&&order.orderAppointment!=2) ? "10%" : "20%"));
            }
            tvTwo.setText("2、取消后将删除该乘客下车点");
        }
        if (order.status == 2) {
            tvThree.setVisibility(View.VISIBLE);
            SpannableString str = new SpannableString("1、该乘客已验票，请确认乘客是否已上车");
            // Colors the characters at indices 5 to 7 of the checked-ticket warning in the same
            // red as R.color.red_FF502E.
            str.setSpan(new ForegroundColorSpan(0xFFFF502E),5,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvOne.setText(str);
            if (mRefundfeeRate != -1) {
                tvTwo.setText("2、取消后将收取乘客费用的"+mRefundfeeRate+"%");
            } else {
                tvTwo.setText("2、取消后将收取乘客费用的"+((order.orderType == 2&&order.orderAppointment!=2) ? "10%" : "20%"));
            }
            tvThree.setText("3、取消后将删除该乘客下车点");
        }
        final CenterDialog mDialog = new CenterDialog.Builder(this)
                .contentView(view)
                .build();
        mDialog.show();
        TextView btCancel = view.findViewById(R.id.btn_confirm);
        btCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mDialog.getDialog().dismiss();
                showProcessDialog();
                // The ticket to cancel travels in the shared condition. isCancelPassager is
                // cleared here and set again only in showCancelSuccess.
                mCondition.ticketId = order.ticketId;
                isCancelPassager = false;
                mPresenter.cancelPassengerOrder(mCondition);
            }
        });
        TextView btnclose = view.findViewById(R.id.btn_cancel);
        btnclose.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mDialog.getDialog().dismiss();
            }
        });
    }

    @Override
    public void showCancelSuccess() {
        dismissProcessDialog();
        toastMsg("您已取消乘客订单");
        isCancelPassager = true;
        //如果自己位置 订单全部取消 则return


        if (mStationOrders.size() == 0) {
            mPresenter.timeStopDisposable();
            mPresenter.disposableOrder();
            finish();
            return;
        }

        if(mStationOrders.size() == 1){
            StationOrder mStationOrders = this.mStationOrders.get(0);
            if(mCondition.ticketId==mStationOrders.ticketId){
                mPresenter.timeStopDisposable();
                mPresenter.disposableOrder();
                finish();
            }
            return;
        }

        mPresenter.queryLine();
    }

    @Override
    public void showCancelFailed(String msg) {
        dismissProcessDialog();
        toastMsg(msg);
    }

    @Override
    public void showLinePlan(LinePlan plan, int code) {
        dismissProcessDialog();
        if (plan != null) {
            //如果取消乘客订单，并且下一站对应不上 finish return
            if (isCancelPassager && mLinePlan != null) {
                if (!TextUtils.equals(plan.nextStationName, mLinePlan.nextStationName)) {
                    mPresenter.timeStopDisposable();
                    mPresenter.disposableOrder();
                    finish();
                    return;
                }
            }
            mLinePlan = plan;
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
    public void showStationSuccess(List<Station> stationList) {
        if (stationList != null && stationList.size() != 0) {
            for (Station station : stationList) {
                if (station.stationName.equals(mStationNameView.getText().toString())) {
                    mCondition.stationId = station.stationId;
                    mCondition.stationName = station.stationName;
                    if (mFrom == FROM_STATION) {
                        mCondition.index = station.index;
                    }
                }
            }
            if (mCondition.stationId >= 0) {
                mPresenter.queryStationOrders(mCondition);
            }
        }
    }

    @Override
    public void onLineFailed(String msg) {
        dismissProcessDialog();
        if (mLinePlan != null) {
            setLineView(mLinePlan);
        } else {
            reQueryLine();
        }

    }

    @Override
    public void onStationFailed(String msg) {
        LogUtils.d("okhttp", " onStationFailed = " + msg);
        queryStation();
    }

    /**
     * Example: a query at time 0 ms and a failure at 1200 ms sends no new query; a failure at 3500
     * ms sends one and moves the timestamp forward.
     */
    private void queryStation() {
        if (System.currentTimeMillis() - queryStationTime > 3000) {
            queryStationTime = System.currentTimeMillis();
            mPresenter.queryStation(mCondition.linePlanId);
        }
    }

    @Override
    public void onNoNextStationCountDown(int downTime) {
            mNoNextCountDownTime = downTime;
            if (downTime > 0) {
                btnArrival.setText("点击确认到站(" + downTime + "秒后自动确认)");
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


    @Override
    public void showCountDown(int countDownTime) {
        mCountDownTime = countDownTime;
        if (countDownTime > 0) {
            mCountTimeView.setText(countDownTime + "\"");
            // Only when the button is disabled is its selection set again, to selected at the last
            // stop and unselected otherwise.
            if (!btnArrival.isEnabled()) {
                LogUtils.d("ArrivalBntSelected", " showCountDown  show 按钮");
                btnArrival.setSelected(isLastStation ? true : false);
            }
        }else{
                mPresenter.timeStopDisposable();
            mCountTimeView.setText(countDownTime + "\"");
            mCountDownTime=0;
        }
        goToNextStationApi();
    }

    /**
     * 倒计时结束时按钮可点击；自动到站且全部验票时直接去下一站
     * @return 是否已请求去下一站
     */

    private boolean goToNextStationApi() {
        // At -1 (no countdown yet) or any positive value this does nothing, so leaving on its own
        // needs the countdown to have ended.
        if (mCountDownTime == 0) {
            LogUtils.d("ArrivalBntSelected", " showCountDown  show 按钮   isAutoArrival = "+isAutoArrival);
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
     * 修复上下车乘客列表（保存原数据的isNewData，标记新增的待上车乘客）
     */
    private void reviseUserInfoList(List<StationOrder> userInfoList) {
        // Does nothing on the first load (no previous list) or when the new list is empty.
        // Example: previous tickets 11 and 12, new tickets 11, 12 and 13 where 13 has status 1: 11
        // and 12 keep their flags, 13 is marked new, isTotalChecked turns false and the driver
        // hears a warning.
        if (mListPassenger == null || mListPassenger.isEmpty() || userInfoList == null || userInfoList.isEmpty()) {
            return;
        }
        boolean isExistUp = false;
        for (int i = 0; i < userInfoList.size(); i++) {
            StationOrder targetOrder = userInfoList.get(i);
            boolean isExist = false;
            for (int j = 0; j < mListPassenger.size(); j++) {
                if (mListPassenger.get(j).ticketId == targetOrder.ticketId) {
                    userInfoList.get(i).isNewData = mListPassenger.get(j).isNewData;
                    isExist = true;
                    break;
                }
            }
            if (!isExist && targetOrder.status==1) {
                isExistUp = true;
                userInfoList.get(i).isNewData = true;
            }
        }

        if (isExistUp) {
            isTotalChecked = false;
            toastMsg("有乘客未上车，请等一下");
            SystemTTS.getInstance(getApplicationContext()).SpeakText("有乘客未上车，请等一下");
        }
    }

    @Override
    public void showStationOrders(StationOrderResult stationOrderResult) {
        dismissProcessDialog();
        swipeRefreshLayout.setRefreshing(false);
        // A null result only ends the dialog and the refresh spinner, and leaves the list and the
        // flags as they were.
        if (stationOrderResult == null)
            return;
        if (ValidateUtils.isEmptyList(stationOrderResult.userInfoList))
            mNoOrderView.setVisibility(View.VISIBLE);
        else
            mNoOrderView.setVisibility(View.GONE);

        LogUtils.d("showStationOrders", stationOrderResult.toString());
        //行程不存在

        if (ValidateUtils.isEmptyList(stationOrderResult.userInfoList)) {

            // An empty order list while the plan has an empty (not null) route list means the trip
            // is over: after a cancel the page closes; otherwise it switches to a 'close current
            // page' state whose tap finishes the page.
            if (mLinePlan!=null&&mLinePlan.fullRouteList != null && mLinePlan.fullRouteList.isEmpty()) {

                if (isCancelPassager) {
                    mPresenter.timeStopDisposable();

                    mPresenter.disposableOrder();
                    finish();
                    return;
                } else {
                    mListPassenger = new ArrayList<>();
                    mAdapter.resetData(mListPassenger);
                    mNextStationView.setText("暂无");
                    mNextStationView.setTextColor(getResources().getColor(R.color.text_gray));
                    btnArrival.setText("关闭当前页");
                    btnArrival.setSelected(true);
                    //删除人脸缓存-------------
                    if(FaceUtils.getInstance().isFaceDevices()){
                        // Passes the empty list so the face cache is not loaded, and only the
                        // TicketCache lookup is cleared.
                        setFaceCachData(mListPassenger);
                    }
                    return;
                }
            }
        }
        // This must run before mListPassenger is replaced, because it compares the new list
        // against the previous one.
        reviseUserInfoList(stationOrderResult.userInfoList);
        mListPassenger = stationOrderResult.userInfoList;
        //计算上下车
        caceluteOnOffList();
        // A close-page button, or a confirm-arrival button while a second station now exists,
        // means the header no longer matches the server. The no-next countdown is stopped and the
        // line is fetched again.
        if (checkUpdata()) {
            mPresenter.stopNoNextStationCountDown();
            //先更新判断状态更新 再 刷新车次，没有下一站就关掉当前页面
            mPresenter.queryLine();
        }
        if(FaceUtils.getInstance().isFaceDevices()){
            if (mListPassenger != null) {
                // Local check results override server status only for orders still at 1:
                // verifySuccess 1 turns them to 2, and anything else leaves them at 1.
                for(StationOrder stationOrder :mListPassenger){
                   PassengerFace checkPassengerFace = LocalCheckTicketCache.getInstance().getTicketPassenger(stationOrder.ticketId);
                    if(checkPassengerFace!=null && (stationOrder!=null&&stationOrder.status==1)){
                        stationOrder.status = checkPassengerFace.verifySuccess ==1?2:1;
                    }
                }
            }
            //按本地验票结果更新status后，上传未提交的验票并预加载人脸
            checkUpLoadChaceTicket();
            setFaceCachData(mListPassenger);
        }
        // Hands the merged list to the adapter; the counting below reads mStationOrders as the
        // adapter's rows.
        mAdapter.resetData(mListPassenger);

        if (isFirst) {
            mOrderCountView.setText("本站订单");
            // Countdown seconds come from waitTime when an appointment order exists, otherwise
            // from the config's parkingTime; with no config it keeps its earlier value. Values
            // below 1 or above 60 become 60: parkingTime 0 gives 60, 90 gives 60, 45 stays 45.
            if(stationOrderResult.isExistAppointmentOrder()){
                mCondition.countDownTime = stationOrderResult.waitTime;
            }else {
                if(mInitIndex!=null){
                    mCondition.countDownTime = mInitIndex.parkingTime;
                }
            }
            LogUtils.d("initCountDown", mCondition.countDownTime+"     isAutoArrival = "+(mInitIndex == null ? "null" : mInitIndex.arrivalType));
            if(mCondition.countDownTime<1 ||mCondition.countDownTime >COUNT_DOWN_SECOND){
                mCondition.countDownTime = COUNT_DOWN_SECOND ;
            }
            //显示接送站倒计时提示
            setTimeDownShow();
        }

        //站内订单信息变更时，重新计算验票状态
        if (mFrom == OPERATION_AUTO || mFrom == OPERATION_MANUAL) {
            LogUtils.d("showStationOrders", "mFrom = " + mFrom);
            //计算验票状态
            int valid_count = 0;
            // Orders with orderMode 2 count as checked and are given status 2. isTotalChecked only
            // turns true here and needs at least one order; for statuses 2, 2 and 1 the count is 2
            // of 3, so it stays as it was.
            for (StationOrder s : mStationOrders) {
                if(s.orderMode == 2){
                    s.status = 2;
                }
                if (s.status == 2) {
                    valid_count++;
                }
            }
            if(valid_count>0 && valid_count == mStationOrders.size()){
                isTotalChecked = true;
            }

            // Once the countdown has ended or all are checked the button is selected; if the page
            // leaves on its own, the return skips the announcement.
            if (mCountDownTime == 0 || isTotalChecked) {
                btnArrival.setSelected(true);
               if(goToNextStationApi()){
                   return;
               }
            }

            if(isFirstSoundPlay){
                isFirstSoundPlay = false;
                //播放语音
                int upNum = 0;
                int upNumT = 0;
                int downNumT = 0;
                if(mStationOrders!=null && mStationOrders.size()>0){
                    for (StationOrder stationOrder :mStationOrders){
                        if(stationOrder.type == 1){
                            upNum++;
                            upNumT+=(stationOrder.adultNum + stationOrder.childrenNum);
                        }else if(stationOrder.type == 2){
                            downNumT+=(stationOrder.adultNum + stationOrder.childrenNum);
                        }
                    }
                }
                if(upNum>0 ){
                    if(upNumT>0){
                        String downT = "";
                        if(downNumT>0){
                            downT = downNumT + "人下，";
                        }
                        voiceText = "已到站，"+"本站有"+upNumT+"人上，"+downT+"请等待乘客上"+(downNumT>0?"下":"")+"车。";
                    }else{
                        voiceText = "已到站,请注意停靠。";
                    }

                }else{
                    voiceText = "已到站，请提醒乘客带好随身物品下车。";
                }

                // The 5-second delay lets the spoken text come after any earlier speech; onStop
                // removes it if the page leaves first.
                getHandler().postDelayed(voiceRunable,5000);
            }
        }

    }

    /**
     * 统计本站上车、下车的票号列表
     */
    private void caceluteOnOffList() {
        // A list stays null, not empty, when no order has that type; types other than 1 and 2 go
        // in neither list. Example: types 1, 2 and 1 with tickets 5, 6 and 7 give onList [5, 7]
        // and offList [6].
        if (mListPassenger == null || mListPassenger.size() == 0) {
            mCondition.offList = null;
            mCondition.onList = null;
        } else {
            List<Integer> onList = null;
            List<Integer> offLIst = null;
            for (StationOrder stationOrder : mListPassenger) {
                if (stationOrder.type == 1) {
                    if (onList == null) {
                        onList = new ArrayList<>();
                    }
                    onList.add(stationOrder.ticketId);
                } else if (stationOrder.type == 2) {
                    if (offLIst == null) {
                        offLIst = new ArrayList<>();
                    }
                    offLIst.add(stationOrder.ticketId);
                }
            }
            mCondition.onList = onList;
            mCondition.offList = offLIst;
        }

    }

    /**
     * True when the button is in the close-page state, or shows confirm-arrival while the
     * next-station view holds a real name instead of '暂无'.
     */
    private boolean checkUpdata(){
                if(btnArrival.getText().toString().contains("关闭当前页")) {
                    return true;
                }else if(btnArrival.getText().toString().contains("点击确认到站") && !mNextStationView.getText().toString().contains("暂无")) {
                    return true;
                }
                return false;
    }

    /**
     * Rebuilds the TicketCache lookup, then starts at most one face download per call and returns,
     * so downloads run one after another through starDownLoad's callback. Starts keep going while
     * mDownLoadCount is below three times the passenger count (two passengers allow six) or some
     * passenger has no cache entry. While a download is running only the lookup is rebuilt.
     */
    private void setFaceCachData(List<StationOrder> stationOrders){
        if(isFaceImgDownload && stationOrders!=null && stationOrders.size()!=0){
            FaceUtils.getInstance().setSelectfacePosition(0);
            addTicketCacheList();
            //预加载乘客人脸
            if(mFaceCach ==null){
                mFaceCach = new HashMap<>();
            }
            if(mDownLoadCount<mListPassenger.size()*3||checkisUpdataPassenger()) {
                for (StationOrder stationOrder : stationOrders) {
                    if (TextUtils.isEmpty(stationOrder.faceImgUrl) || stationOrder.faceImgUrl.length() <= 0) {
                        continue;
                    }
                    String key = StringUtil.getPassengerId(stationOrder.faceImgUrl);
                    if(TextUtils.isEmpty(key)){
                        continue;
                    }
                    PassengerFace passengerFace = mFaceCach.get(key);
                    if (passengerFace == null) {
                        mDownLoadCount++;
                        passengerFace = new PassengerFace();
                        passengerFace.passengerId = key;
                        passengerFace.faceImgUrl = "" + stationOrder.faceImgUrl;
                        passengerFace.qrCode =  stationOrder.qrCode;
                        passengerFace.nfcCard =  stationOrder.nfcCard;
                        //验证状态：0 -> 上车码待验证；1 -> 已验证；
                        passengerFace.verifySuccess = stationOrder.status-1;
                        passengerFace.ticketId = stationOrder.ticketId;
                        passengerFace.upLoad = 0; //0未上传
                        passengerFace.onOff = stationOrder.type;
                        passengerFace.lat = App.getInstance().getLatLng().latitude; //纬度
                        passengerFace.lng = App.getInstance().getLatLng().longitude; //经度
                        starDownLoad(passengerFace);
                        return;
                    }
                }
            }
        }else {
            addTicketCacheList();
        }
    }

    /**
     * True as soon as any passenger whose URL yields an id has no entry in mFaceCach; mFaceCach
     * must already exist, which setFaceCachData ensures before calling this.
     */
    private boolean checkisUpdataPassenger(){
        if(mListPassenger!=null&&mListPassenger.size()!=0){
            for(StationOrder stationOrder:mListPassenger){
                String key = StringUtil.getPassengerId(stationOrder.faceImgUrl);
                if(TextUtils.isEmpty(key)){
                    continue;
                }
                PassengerFace  passengerFace = mFaceCach.get(key);
                if(passengerFace ==null){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears and refills the TicketCache list that doNotify searches by passenger id, QR code and
     * IC card; when the face URL yields no id, the passenger's uid is used as the key.
     */
    private void addTicketCacheList(){
        TicketCache.clearCacheList();
        if(mListPassenger !=null && mListPassenger.size()>0){
            for(StationOrder stationOrder:mListPassenger){
                PassengerFace passengerFace = new PassengerFace();
                String key = StringUtil.getPassengerId(stationOrder.faceImgUrl);
                if(TextUtils.isEmpty(key)){
                    key = ""+stationOrder.uid;
                }
                passengerFace.passengerId = key;
                passengerFace.faceImgUrl = "" + stationOrder.faceImgUrl;
                passengerFace.qrCode =  stationOrder.qrCode;
                passengerFace.nfcCard =  stationOrder.nfcCard;
                //验证状态：0 -> 上车码待验证；1 -> 已验证；
                passengerFace.verifySuccess = stationOrder.status-1;
                passengerFace.ticketId = stationOrder.ticketId;
                passengerFace.upLoad = 0; //0未上传
                passengerFace.onOff = stationOrder.type;
                passengerFace.lat = App.getInstance().getLatLng().latitude; //纬度
                passengerFace.lng = App.getInstance().getLatLng().longitude; //经度
                TicketCache.addCacheList(passengerFace);
            }
        }
    }

   /**
    * The entry goes into mFaceCach before the download, so the chain does not pick the same
    * passenger again while it runs. The callback reopens the gate, may launch the face app for
    * automatic arrivals once downloads started reach the passenger count, removes the entry keyed
    * by the callback string when the download fails, and continues the chain.
    */
   private void starDownLoad(PassengerFace passengerFace){
        if(isFaceImgDownload) {
            isFaceImgDownload = false;
            mFaceCach.put(passengerFace.passengerId, passengerFace);
            LogUtils.d("starDownLoadface", "" + passengerFace.toString());
            FaceUtils.getInstance().downloadImg(passengerFace, mLifecycleProvider, new BroadcastRecordUtil.Lisent() {
                @Override
                public void onLoadfinish(boolean isSucess, String s) {
                    isFaceImgDownload = true;
                    //如果匹配 打开人脸识别程序
                    if (mDownLoadCount >= mListPassenger.size()&&TicketCache.checkFace != null && TicketCache.checkFace == 1&&mFrom ==FROM_AUTORIVAL&&!isShowFaceDev) {
                        starDeviceFaceApp();
                    }
                    LogUtils.d("starDownLoadface", s + "   isSucess " + isSucess);
                    if(!isSucess&&mFaceCach!=null){
                        mFaceCach.remove(s);
                    }
                    setFaceCachData(mListPassenger);
                }
            });
        }
   }

    //----------人脸识别end---------------

    @Override
    public void onCheckOrders(StationOrderResult stationOrderResult) {
        if (stationOrderResult == null) {
            toastMsg("数据为空");
        } else if (stationOrderResult.userInfoList == null || stationOrderResult.userInfoList.size() == 0) {
            toastMsg("用户列表为空");
        } else {
            toastMsg("重新获取成功");
            showStationOrders(stationOrderResult);
        }
    }

    @Override
    public void onCheckOrdersFail(String msg) {
        if (msg.startsWith("Unable to resolve host")) {
            toastMsg("网络连接失败，请检查网络");
            return;
        }
        toastMsg(msg);

    }

    /**
     * Picks which order decides the tip: the first order if it is a boarding appointment order
     * (type 1, orderAppointment 2), otherwise the second order when there is one. With no orders
     * nothing runs and isFirst stays true, so the next order load tries again. At the last stop
     * the tip switches to the 'please take your belongings' text and the seconds view is hidden.
     */
    private void setTimeDownShow(){
        if(mStationOrders!=null&&mStationOrders.size()>0){
            StationOrder stationOrder = mStationOrders.get(0);
            //是否有固定乘客 1：上车，2下车
            if(!(stationOrder.type==1&&stationOrder.orderAppointment == 2) && mStationOrders.size()>1){
                stationOrder = mStationOrders.get(1);
            }

            if(mFrom != FROM_STATION) {

                isFirst=false;
                mLayoutTip.setVisibility(View.VISIBLE);

                if(stationOrder.orderAppointment == 2 && stationOrder.orderType==2) {
                    mCountTimeDescView.setText("请在乘客验票上车后再去下一站.\n若乘客同意提前出发，请先引导乘客在验票页面点击同意.");
                }else{
                    mCountTimeView.setVisibility(android.view.View.VISIBLE);
                    mCountTimeDescView.setText("若有乘客未上车，倒计时结束后才可去下一站。\n若乘客全部上车，可提前去下一站。");
                }

                if(TextUtils.isEmpty(mLinePlan.secondStationName)){
                    mCountTimeView.setVisibility(android.view.View.GONE);
                    mCountTimeDescView.setText("车辆已到站，请提醒乘客带好随身物品下车！");
                }

                initCountDown();

            }else {
                mLayoutTip.setVisibility(View.GONE);
            }



        }
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        toastMsg(msg);
    }

    @Override
    public void showLineSuccess(LinePlan plan, int code, int count) {
        dismissProcessDialog();
        if(mFrom == OPERATION_BLUETOOTH){
            if(!TextUtils.isEmpty(plan.nextStationName)) {
                SystemTTS.getInstance(App.getInstance().getApplicationContext()).SpeakText("现在去往下一站" + plan.nextStationName);
            }
        }
        setArrivalTag();
        mPresenter.timeStopDisposable();
        mPresenter.disposableOrder();
        Intent intent = new Intent();
        intent.putExtra("key_data", plan);
        intent.putExtra("key_type", TYPE_ARRIVAL_NORMAL);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showArrivalNotNextStation(String msg, int code) {
        dismissProcessDialog();
        setArrivalTag();
        mPresenter.timeStopDisposable();
        mPresenter.disposableOrder();
        Intent intent = new Intent();
        intent.putExtra("key_type", TYPE_ARRIVAL_NOT);
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * 到达站点不能下一站 按钮可点击
     * */
    @Override
    public void showNextStationFailed(String msg) {
        btnArrival.setSelected(true);
        dismissProcessDialog();
        toastMsg(msg);
        uploadMonitorLog("去下一站失败",null);
    }

    @Override
    public void showArrivalFailed(String msg) {

        if(TextUtils.isEmpty(msg)){
            getHandler().sendAction(new Runnable() {
                @Override
                public void run() {
                    mPresenter.arrival(mCondition);
                }
            },2000);
        }else{
            toastMsg(msg);
        }

    }

    @Override
    public void onStationOrdersFail(String msg) {
        dismissProcessDialog();
        swipeRefreshLayout.setRefreshing(false);
        if (msg != null && msg.contains("timeout")) {
            toastMsg("链接超时");
        }
        //重新获取车次信息
        reQueryLine();

    }

    /**
     * Drops calls within 3 seconds of the last one. Without a plan id it fetches the line;
     * otherwise it fetches the stations so showStationSuccess can resolve the station id by name.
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

    @Override
    protected void onResume() {
        super.onResume();
        isCancelPassager = false;
        isGotoBack = false;
        //保证正常发车首次执行
        if(mFrom == FROM_AUTORIVAL){
            isFirst= true;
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
        MonitorBody body = new MonitorBody();
        body.type = "退出到站页面";
        UploadUtil.uploadMonitorLog(body);
        super.onDestroy();
    }

    /**
     * The back key does nothing here; the page closes only through the finish calls in its
     * handlers.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == 135) {
                Log.d(TAG, "Arrival onKeyDown: ");
                doOperation();
                return true;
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
            case 1002:
            case 10007:
                LogUtils.d(TAG, "消息推送 数据变更  getType = " + event.getType());
                if (mPresenter != null) {
                    isCancelPassager = true;
                    mPresenter.queryLine();
                }
                break;

            //关闭到站页面
            case 502:
            case 1004:
            case 1005:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.timeStopDisposable();
                        mPresenter.disposableOrder();
                        if (FaceUtils.getInstance().isFaceDevices()) {
                            BroadcastRecordUtil.killFaceApp();
                        }
                        finish();
                    }
                });
                break;

            //人脸验票
            case 8001:
                if(mLinePlan != null){
                    FaceBody faceBody = null;
                    if (event.getExtra() != null) {
                        faceBody = ((FaceBody) event.getExtra());
                    }
                    if(faceBody !=null){
                        // Looks the face match up by passenger id in TicketCache; no match reports
                        // failure code 5, and a missing FaceBody reports code 1.
                        PassengerFace localPassengerFace = TicketCache.getTicketPassangerByID(FaceUtils.getInstance().getPassengerID(faceBody));
                        LogUtils.d("CkeckTicket", "  TYPE_FACE_authentication  验票接受 ");
                        if(localPassengerFace !=null){
                            LocalCheckTicketCache.getInstance().CkeckTicket(localPassengerFace,true,false,false,false);
                        }else{
                            LocalCheckTicketCache.getInstance().checkTicketFail(5);
                        }
                    }else{
                        LocalCheckTicketCache.getInstance().checkTicketFail(1);
                    }
                }

                break;

            //人脸验票失败
            case 8002:
                LocalCheckTicketCache.getInstance().checkTicketFail(1);
                break;

            //二维码验票
            case 8003:
                String pushQR = null;
                if (event.getExtra() != null) {
                    // The extra is taken to be a String; the trimmed code is matched against
                    // TicketCache, with code 5 for no match and code 2 when no extra came.
                    pushQR = ((String) event.getExtra()).trim();
                }
                if(pushQR!=null) {
                    PassengerFace ticketPassanger = TicketCache.getTicketPassangerByQR(pushQR);
                    if(ticketPassanger !=null){
                        LocalCheckTicketCache.getInstance().CkeckTicket(ticketPassanger,false,true,false,false);
                    }else {
                        LocalCheckTicketCache.getInstance().checkTicketFail(5);
                    }
                }else{
                    LocalCheckTicketCache.getInstance().checkTicketFail(2);
                }

                break;

            //IC卡验票
            case 8004:
                String pushIC = null;
                if (event.getExtra() != null) {
                    pushIC = ((String) event.getExtra()).trim();
                }
                if(pushIC!=null) {
                    PassengerFace ticketPassanger = TicketCache.getTicketPassangerByIC(pushIC);
                    if(ticketPassanger !=null){

                        // The third flag is set for IC cards, as the first is for face and the
                        // second for QR; no match reports code 5 and a missing extra reports code
                        // 3.
                        LocalCheckTicketCache.getInstance().CkeckTicket(ticketPassanger,false,false,true,false);
                    }else {
                        LocalCheckTicketCache.getInstance().checkTicketFail(5);
                    }
                }else{
                    LocalCheckTicketCache.getInstance().checkTicketFail(3);
                }

                break;
            case 2003:
                // Automatic leaving follows the cached config's arrivalType of 1 and shows the tip
                // layout; without config it is turned off.
                if (mInitIndex != null) {
                        if (mInitIndex.arrivalType == 1) {
                            isAutoArrival = true;
                            mLayoutTip.setVisibility(View.VISIBLE);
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
    public void onCheckResult(boolean isAutoFace, String log, PassengerFace uploadPassengerFace) {
        SystemTTS.getInstance(this).SpeakText(log);
        upLoadChaceTicket(uploadPassengerFace);
    }

    @Override
    public void onUpLoadTicketSuccess(boolean isSucess,long ticketId) {
        isUpLoading = false;
        if(isSucess){
            LocalCheckTicketCache.getInstance().removeItem(ticketId);
        }
        checkUpLoadChaceTicket();
    }

    @Override
    public void onCheckTicketChacheSuccess(boolean isSuccess, BusCheckTicketInfoBean busCheckTicketInfoBean) {
        setTicketCache(busCheckTicketInfoBean);
    }

    /**
     * Reads the refund rate stored under key "4"; a missing key or a failure while reading keeps
     * -1. Non-face devices or a null config hide the check button and clear all three modes.
     * Otherwise the modes are copied into TicketCache, and the face app may launch if it has not
     * launched yet.
     */
    private void setTicketCache(BusCheckTicketInfoBean busCheckTicketInfoBean) {
        if (busCheckTicketInfoBean != null && busCheckTicketInfoBean.refundFeeRate != null) {
            try {
                mRefundfeeRate = busCheckTicketInfoBean.refundFeeRate.get("4");
            } catch (Exception e) {
                // 缺少该费率时保持默认值
            }
        }

        if (!FaceUtils.getInstance().isFaceDevices() || busCheckTicketInfoBean == null) {
            mFaceTV.setVisibility(View.GONE);
            TicketCache.checkFace = null;
            TicketCache.checkIcNfc = null;
            TicketCache.checkPassengerQrCode = null;
            return;
        }
        //是否开启人脸
        TicketCache.checkFace = busCheckTicketInfoBean.checkFace;
        //是否开启IC刷卡
        TicketCache.checkIcNfc = busCheckTicketInfoBean.checkIcNfc;
        //是否开启二维码验票
        TicketCache.checkPassengerQrCode = busCheckTicketInfoBean.checkPassengerQrCode;
        if ((TicketCache.checkPassengerQrCode !=null&& TicketCache.checkPassengerQrCode ==1)
                ||(TicketCache.checkFace !=null&& TicketCache.checkFace ==1)||(TicketCache.checkIcNfc!=null&& TicketCache.checkIcNfc ==1)){
            mFaceTV.setVisibility(View.VISIBLE);
        }

        if (!isShowFaceDev) {
            starDeviceFaceApp();
        }

    }

    /**
     * Sends at most one upload at a time; while one is running, new results wait in the local
     * cache until onUpLoadTicketSuccess pulls the next one.
     */
    private void upLoadChaceTicket(PassengerFace uploadPassengerFace){
       if(!isUpLoading){
           LogUtils.d("getUpLoadTicket", "ticket = "+(uploadPassengerFace==null?"":uploadPassengerFace.toString()));
             if(uploadPassengerFace !=null && mPresenter !=null){
                       isUpLoading = true;
                       mPresenter.upLoadTicket(uploadPassengerFace.ticketId, uploadPassengerFace.checkTime);
             }
       }
    }

    /**
     * Only face devices keep local check results, so only they look for a pending upload.
     */
    private void checkUpLoadChaceTicket(){
        if(FaceUtils.getInstance().isFaceDevices()){
            upLoadChaceTicket(LocalCheckTicketCache.getInstance().getUpLoadTicket());
        }
    }
}
