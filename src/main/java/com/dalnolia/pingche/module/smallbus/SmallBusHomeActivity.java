package com.dalnolia.pingche.module.smallbus;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.RouteSearch;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.dialog.AddTicketCodeConfirmDialog;
import com.sydefen.bus.driver.dialog.AddTicketCodeDialog;
import com.sydefen.bus.driver.dialog.AddTicketSucessfulDialog;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.FaceUtils;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.SharedPreferencesUtil;
import com.sydefen.bus.driver.view.LineTextView;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.AddTicketResultBean;
import com.dalnolia.pingche.bean.apibean.BusCodeBean;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.apibean.TakeOrderNotice;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.dialog.SelectOperationDialog;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.dialog.EmptyCarDialog;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;
import com.dalnolia.pingche.module.tts.SoundUtils;
import com.dalnolia.pingche.module.user.smallbus.message.MessageCondition;
import com.dalnolia.pingche.usbserial.UsbSerialHelp;
import com.dalnolia.pingche.utils.TimerTaskUtil;
import com.dalnolia.pingche.utils.ToolBarUtils;
import com.dalnolia.pingche.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmallBusHomeActivity extends AppLocationActivity<SmallBusHomeContract.IHomeView, SmallBusHomeContract.IHomePresenter>
        implements SmallBusHomeContract.IHomeView, IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener {

    public static final String TAG = "SmallBusHomeActivitys";

    /**
     * Static, so one instance is shared by every instance of this activity.
     */
    private static RouteSearch mRouteSearch;

    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;

    // 高德导航界面
    private AMap mAMap;
    private AMapNavi mAMapNavi;
    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;

    @BindView(R.id.no_order_view)
    View mNoOrderView;

    private LatLngBounds bounds;

    // 司机基本信息区域
    @BindView(R.id.layout_header)
    RelativeLayout mUserView;
    @BindView(R.id.tv_name)
    TextView mName;

    @BindView(R.id.tv_operation_area)
    TextView mOperationAreaView;

    // 状态栏信息
    @BindView(R.id.tv_status)
    TextView mLineStatusView;

    @BindView(R.id.progress_text)
    LineTextView mProgressTv;
    // 定位信息显示
    @BindView(R.id.iv_gps_status)
    ImageView mGpsStatusImgView;
    @BindView(R.id.tv_gps_status)
    TextView mGpsStatusView;

    @BindView(R.id.tv_signal_desc)
    TextView mSignalDescView;
    @BindView(R.id.iv_connect_status)
    ImageView mConnectStatusImgView;
    @BindView(R.id.tv_reconnect_time)
    TextView mReconnectTimeView;
    @BindView(R.id.btn_reconnect)
    TextView mBtnConnect;

    @BindView(R.id.tv_mode_change)
    TextView mModeChangedView;

    @BindView(R.id.tv_appoint_count)
    TextView mAppointCountView;

    @BindView(R.id.tv_take_notice)
    TextView mTakeNoticeView;

    @BindView(R.id.layout_tip)
    View mLayoutTip;

    // 位置上传
    @BindView(R.id.tv_upload_location)
    TextView mUploadView;

    @BindView(R.id.layout_signal_action)
    View mLayoutSignalAction;

    @BindView(R.id.layout_appoint)
    RelativeLayout mLayoutAppoint;

    @BindView(R.id.iv_cur_location)
    View mCurLocationView;

    @BindView(R.id.arrival_button_view)
    TextView mArrivalButtonView;
    @BindView(R.id.overview_button_view)
    TextView mOverviewButtonView;
    @BindView(R.id.stop_button_view)
    View mStopView;

    @BindView(R.id.appointment_red_point)
    View mAppointmentRedPoint;
    @BindView(R.id.message_red_point)
    View mMessageRedPoint;

    private int strategy = 10;
    protected List<NaviLatLng> startList = new ArrayList<NaviLatLng>();
    protected List<NaviLatLng> endList = new ArrayList<NaviLatLng>();

    @BindView(R.id.navi_info_view)
    NaviView mNaviInfoView;
    @BindView(R.id.line_view)
    LineView mLineView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    boolean isShowStatusView = false;

    @BindView(R.id.btn_rank)
    View mRankView;
    @BindView(R.id.btn_heat_map)
    TextView mHeatMapView;

    // 确定是否显示全览方式
    boolean mIsShowAllView = true;

    private int SPEED = 120;
    private List<LocationInfo> mWayPoints = new ArrayList<>();

    private boolean mIsNavi = false;

    @BindView(R.id.operation_area2_layout)
    View mOperationArea2Layout;
    @BindView(R.id.tv_operation_area2)
    TextView mOperationArea2View;

    @BindView(R.id.tv_add_ticket_offline)
    TextView mAddTicketOfflineTV;

    @BindView(R.id.tv_add_ticket_online)
    TextView mAddTicketOnlineTV;

    @BindView(R.id.layout_prgress)
    View mProgressLy;
    @BindView(R.id.code_ProgressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.tv_share_client)
    TextView mShareClientView;

    @BindView(R.id.iv_all_icon_show)
    TextView mEyeShowOrClose;

    @BindView(R.id.select_guide_type)
    TextView mSelectTypeTV;
    @BindView(R.id.select_switf_guide_type)
    View mSelectDriverModeView;
    @BindView(R.id.select_guide_type_img)
    ImageView mSelectTypeImg;

    private LinePlan mLinePlan;

    private boolean mIsEmulator = true;

    // 请求条件
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    private MessageCondition mMessageCondition = new MessageCondition();

    private VerificationCodeCondition mVerificationCodeCondition = new VerificationCodeCondition();

    private BusCodeBean mVerificationCode;
    private boolean isGoArrivalActivity = false;

    private boolean isFirstDistance200Mills = true;
    private RouteOverLay mRouteOverLay = null;

    /**
     * 是否蓝牙模式
     */
    private boolean mIsBluetoothMode;
    private SelectOperationDialog mSelectOperationDialog = null;

    private boolean isDriverVoice;
    private boolean isHasLoadding;
    private boolean isMapLoaddingFinsh;
    private boolean isOnStop;
    private AddTicketCodeConfirmDialog mAddTicketCodeConfirmDialog;
    private AddTicketCodeDialog mAddTicketCodeDialog;
    private AddTicketSucessfulDialog mAddTicketSucessfulDialog;
    private CenterDialog mArrivalDialog;
    private long mBackTime;
    private LatLng mCurInLocation;
    private EmptyCarDialog mDispatcherDialog;
    private LocationInfo mDistanceLocation;
    private DriverConfig mDriverConfig;
    private long mGotoNextStationTime;
    private List<AddTicketResultBean> mListAddTicket;
    private List<LocationInfo> mLocationInfos;
    private LocationManager mLocationManager;
    private int mNextStationId;
    private int mPathRetainDistance;
    private int mRetainTime;
    private String mSearchRoute;
    private Polygon mSelectPolygon;
    private long mSequenceNum;
    private TakeOrderNotice mTakeOrderNotice;
    private TimerTaskUtil mTimerTaskUtil;
    private BluetoothManager manager;

    /**
     * 进入主页面的Activity
     *
     * @param activity
     * @param action
     */
    public static void launch(Context activity, String action) {
        // The action extra is read back in onNewIntent when the activity is already running.
        Intent intent = new Intent(activity, SmallBusHomeActivity.class);
        intent.putExtra("action", action);
        activity.startActivity(intent);
    }


    /**
     * Only a device named "SuperButton" switches Bluetooth mode on ACL connect or disconnect;
     * other devices are logged at most and otherwise ignored. Any adapter state change turns the
     * mode off first, before the state is announced.
     */
    private BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "onReceive: " + action);
            if (TextUtils.isEmpty(action)) {
                return;
            }
            BluetoothDevice mBluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            switch (action) {
                // 连接 ACL 事件
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    if (mBluetoothDevice != null && "SuperButton".equals(mBluetoothDevice.getName())) {
                        Log.d(TAG, "ACTION_ACL_CONNECTED: " + mBluetoothDevice.getName());
                        SystemTTS.getInstance(getApplicationContext()).SpeakText("蓝牙按钮连接成功");
                        setBluetoothEnable(true);
                    }
                    break;
                // 断开 ACL 事件
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:

                    if (mBluetoothDevice != null && "SuperButton".equals(mBluetoothDevice.getName())) {
                        Log.d(TAG, "ACTION_ACL_DISCONNECTED: " + mBluetoothDevice.getName());
                        SystemTTS.getInstance(getApplicationContext()).SpeakText("蓝牙按钮已断连，将切换回手动/自动模式，请重连");
                        setBluetoothEnable(false);
                    }
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    setBluetoothEnable(false);
                    // The extra defaults to 0 when absent. Intermediate states such as turning on
                    // or off are not announced, but the mode is still cleared above.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_ON:
                            Log.d(TAG, "BluetoothAdapter.STATE_ON");
                            SystemTTS.getInstance(getApplicationContext()).SpeakText("蓝牙已开启");
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            Log.d(TAG, "BluetoothAdapter.STATE_OFF");
                            SystemTTS.getInstance(getApplicationContext()).SpeakText("蓝牙已关闭");
                            break;
                    }
                default:
                    break;
            }
        }
    };

    /**
     * 管理uri改变调用通知
     */
    private ContentObserver mContentObserver = new ContentObserver(null) {
        // With a null handler, onChange can arrive off the main thread, so the permission check is
        // posted to the UI thread. The observer is registered before mLocationManager is assigned
        // in onCreate, so changes in that gap are ignored.
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (mLocationManager != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkPermission();
                    }
                });

            }
        }
    };

    private Runnable mResumeNavi = new Runnable() {
        @Override
        public void run() {
            if (mAMapNavi != null) {
                mAMapNaviView.recoverLockMode();
            }
        }
    };

    private boolean isFirstLocation = true;
    private long mLastLocationTime = 0L;
    private long mLastSearchRouteTime = 0L;
    private String mNextStationChange = "false";
    private List<Marker> markers = new ArrayList<>();
    private List<ServiceArea> mAreaList = new ArrayList<>();
    private boolean isShowOperationAreaDialog = false;
    private ServiceArea mSelectedArea = null;
    private List<Polygon> mPolygons = new ArrayList<>();
    private int progress = 1;
    /**
     * Interval in milliseconds between progress ticks of the verification code bar.
     */
    private long delayMillis = 10000L;
    private long mQueryTime = 0L;
    private boolean isHasVerifyCode = false;
    private boolean isHasGetConfig = false;
    private boolean isStopOrderReceiving = false;
    private long mCurrentTime = 0L;
    private boolean isStopNavi = false;
    private String mArriveNextStationName = "";
    private boolean iscalculateDriveRoute = false;
    Handler mHandler = new Handler();

    // 刷新进度条，走满 60 次后重新获取校验码
    Runnable rProgress = new Runnable() {
        @Override
        public void run() {
            mProgressBar.setProgress(progress);
            if (progress < 60) {
                progress++;
                mHandler.postDelayed(this, delayMillis);
            } else if (!TextUtils.isEmpty(mVerificationCodeCondition.busNo)) {
                // Only the bar is set back to 1 here; progress keeps 60, and this branch does not
                // repost the runnable.
                mProgressBar.setProgress(1);
                // The request carries the latest position held in mCondition at the moment the
                // countdown ends.
                mVerificationCodeCondition.lat = mCondition.lat;
                mVerificationCodeCondition.lng = mCondition.lng;
                mPresenter.getVerificationCode(mVerificationCodeCondition);
            }
        }
    };

    private boolean isInnitMapOptions = false;
    private boolean isUpLoading = false;
    private boolean isGoToEmptyGuilde = false;
    private boolean isShowStopDialog = false;
    private boolean isQuryStopVerificationCode = false;

    @Override
    public String getClassName() {
        return SmallBusHomeActivity.class.getName();
    }

    /**
     * Does nothing while order receiving is stopped, so callers cannot overwrite that state.
     * Status 0 shows the view unselected, 1 and 2 show it selected with the same text, and any
     * other value leaves the view as it was.
     */
    private void setLineStatusView(int status) {
        if (isStopOrderReceiving) {
            return;
        }

        LogUtils.d("setLineStatusView", "status = " + status);
        switch (status) {
            case 0:
                mHeatMapView.setVisibility(View.GONE);
                mLineStatusView.setSelected(false);
                mLineStatusView.setText("营运中，等待接单");
                break;
            case 1:
            case 2:
                mHeatMapView.setVisibility(View.GONE);
                mLineStatusView.setSelected(true);
                mLineStatusView.setText("营运中，等待接单");
                break;
            default:
                break;
        }
    }


    @Override
    protected SmallBusHomeContract.IHomePresenter initPresenter() {
        return new SmallBusHomePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInnitMapOptions = false;

        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        App.getInstance().initOtherSDK();
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
        checkPermission();
        // The map view must receive the saved state through its own onCreate before the map is
        // used.
        mAMapNaviView.onCreate(savedInstanceState);
        // These views call back into this activity through IStatusListener and
        // INextStationListener.
        mStatusView.setStatusListener(this);
        mLineView.setListener(this);
        mPresenter.checkUpdate();
        SoundUtils.getInstance(this);

        // This must be cleared before setLineStatusView(0) below, or that call would return early
        // and leave the default status unset.
        isStopOrderReceiving = false;

        // 设置营运状态, 默认为营运中等待接单状态
        setLineStatusView(0);
        initDistanceQuery();
        mSelectDriverModeView.setVisibility(View.GONE);
        mUploadView.setVisibility(View.GONE);
        mModeChangedView.setVisibility(View.GONE);
        // The initial Bluetooth mode comes from devices already connected. The receiver registered
        // next then tracks later changes.
        initBluetooth();
        registerBluetoothReceiver();

        // 打开设置定位开关 监听
        this.getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false,
                mContentObserver);

        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // This is back-dated by 31000 ms, so any wait of up to 31 s measured from this value is
        // already over at start.
        mGotoNextStationTime = System.currentTimeMillis() - 31000;

        initMapConfig();
        // Face success and failure counts are restored from preferences only on face devices.
        if (FaceUtils.getInstance().isFaceDevices()) {
            App.getInstance().setFaceFailCount(SharedPreferencesUtil.getInt(this, SharedPreferencesUtil.KEY_FACE_FAIL, 0));
            App.getInstance().setFacesucessfulCount(SharedPreferencesUtil.getInt(this, SharedPreferencesUtil.KEY_FACE_SUCESSFUL, 0));
        }
        UsbSerialHelp.openSerialPrort();
        // 查询线路配置参数
        mPresenter.queryDriverConfig(mCondition);
    }


    private void registerBluetoothReceiver() {
        //注册所有蓝牙事件
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        // These two actions are listed alongside the standard ones. Only the three constants above
        // are handled in onReceive.
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(mBluetoothReceiver, intentFilter);
    }

    /**
     * Only GATT connections are checked. If "SuperButton" is found, the mode turns on and the loop
     * stops. Each non-matching device sets the mode off, and an empty list or any RuntimeException
     * also leaves the mode off.
     */
    private void initBluetooth() {
        manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (manager != null) {
            try {
                List<BluetoothDevice> devices = manager.getConnectedDevices(BluetoothProfile.GATT);
                if (ValidateUtils.isEmptyList(devices)) {
                    Log.d(TAG, "initBluetooth: 无连接的蓝牙设备");
                    setBluetoothEnable(false);
                } else if (ValidateUtils.isNotEmptyList(devices)) {
                    for (BluetoothDevice bluetoothDevice : devices) {
                        // getName() can return null. The resulting NullPointerException falls into
                        // the catch below, which turns the mode off.
                        if (bluetoothDevice.getName().equals("SuperButton")) {
                            setBluetoothEnable(true);
                            SystemTTS.getInstance(this).SpeakText("蓝牙按钮连接成功");
                            return;
                        } else {
                            setBluetoothEnable(false);
                        }
                    }
                }
            } catch (RuntimeException e) {
                setBluetoothEnable(false);
                Log.d(TAG, "initBluetooth: " + e.getMessage());
            }
        }
    }


    public boolean isBluetoothMode() {
        return mIsBluetoothMode;
    }

    /**
     * The event is posted on every call, even when the mode does not change. 2002 means on and
     * 2003 means off.
     */
    private void setBluetoothEnable(boolean enable) {
        this.mIsBluetoothMode = enable;
        if (enable) {
            EventBus.getDefault().post(new EventBusEvent(2002));
        } else {
            EventBus.getDefault().post(new EventBusEvent(2003));
        }
    }


    private DistanceSearch mDistanceSearch;

    private int mDriverMode;

    private long mLastUploadLocationTime;

    private void initDistanceQuery() {
        try {
            mDistanceSearch = new DistanceSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Results from distance searches arrive in this activity's onDistanceSearched.
        mDistanceSearch.setDistanceSearchListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the "grab" action clears isGoArrivalActivity; other actions are ignored. setIntent
        // is not called, so getIntent() still returns the intent that created the activity.
        String action = intent.getStringExtra("action");
        if (!TextUtils.isEmpty(action) && action.equals("grab")) {
            isGoArrivalActivity = false;
        }
    }


}
