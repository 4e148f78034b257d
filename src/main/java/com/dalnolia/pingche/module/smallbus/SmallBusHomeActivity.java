/*
 * Drives the bus driver's main map screen: it shows the AMap navigation view, tracks the driver's
 * position, draws operation areas, and turns trip data from the presenter and from EventBus pushes
 * into navigation and arrival pages. Location fixes set mCurInLocation and mCondition.lat/lng
 * first, and trip queries, route calculation and verification-code requests wait for them. Trip
 * results arrive in showLineSuccess or changeLineData, which store mLinePlan and mLocationInfos
 * and call doCalcNavi to route to the first station in the list. Arrival can come from a
 * driving-distance check, navigation callbacks, the on-screen button or a Bluetooth key, and
 * showNextStationPage filters repeats before opening an arrival activity. mCondition is one
 * mutable request object reused by nearly every presenter call, so its fields keep their last
 * values between calls.
 */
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
import com.sydefen.bus.driver.bus.EventType;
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
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.view.MotionEvent;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.service.DaemonJobService;
import com.dalnolia.pingche.bean.apibean.CarpoolUser;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.utils.ClickUtils;
import com.sydefen.bus.driver.util.SystemUtil;
import butterknife.OnClick;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.dalnolia.pingche.base.AppBrowseActivity;
import com.dalnolia.pingche.base.H5;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.dialog.ItemLocationSelectorDialog;
import com.dalnolia.pingche.module.smallbus.addticket.AddTickettActivity;
import com.sydefen.bus.driver.module.netbus.NetHeatMapActivity;
import com.dalnolia.pingche.module.smallbus.share.ShareClientActivity;
import com.dalnolia.pingche.module.user.CityConfig;
import com.dalnolia.pingche.module.user.SmallBusUserInfoActivity;
import com.dalnolia.pingche.module.user.smallbus.appoint.AppointOrderActivity;
import com.dalnolia.pingche.module.user.smallbus.message.MessageActivity;
import com.sydefen.bus.driver.util.TicketCache;
import com.dalnolia.pingche.bean.apibean.InitIndex;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.dialog.BottomSheetDialogHelper;
import com.dalnolia.pingche.module.face.BroadcastRecordUtil;
import com.dalnolia.pingche.network.statistic.MonitorBody;
import com.dalnolia.pingche.upload.UploadUtil;
import android.os.Message;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.sydefen.bus.driver.util.CrashReportUtil;
import com.dalnolia.pingche.utils.ColorUtils;
import com.sydefen.bus.driver.util.TimeUtil;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.sydefen.bus.driver.dialog.StopDialog;
import com.dalnolia.pingche.bean.localbean.LineRoute;
import com.dalnolia.pingche.bean.localbean.Reason;
import com.dalnolia.pingche.bean.localbean.RouteNode;
import com.dalnolia.pingche.module.smallbus.carpool.CarpoolArrivalActivity;
import com.dalnolia.pingche.module.smallbus.wait.NewArrivalActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.sydefen.bus.driver.bean.apibean.UpdateResult;
import com.sydefen.bus.driver.util.Actions;
import com.dalnolia.pingche.bean.apibean.BaseConfig;
import com.dalnolia.pingche.bean.localbean.LongConnection;
import com.sydefen.bus.driver.bean.apibean.PushNotification;
import com.dalnolia.pingche.bean.push.AppointOrderEvent;
import com.dalnolia.pingche.module.carpool.enums.LinePlanStatusEnum;
import com.dalnolia.pingche.module.smallbus.pick.info.RouteInfoActivity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.dalnolia.pingche.base.DialogActivity;
import com.dalnolia.pingche.bean.apibean.AppointOrder;
import com.dalnolia.pingche.bean.apibean.BusCheckTicketInfoBean;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.dialog.BookingStationActivity;
import com.dalnolia.pingche.dialog.StationDialogActivity;
import com.dalnolia.pingche.push.ShuttlePushClient;
import android.os.SystemClock;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.tencent.bugly.crashreport.CrashReport;
import com.dalnolia.pingche.bean.carpool.RoutStationBean;
import com.dalnolia.pingche.module.smallbus.dialog.DialogUtils;
import com.dalnolia.pingche.network.smallbus.body.RouteBody;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.util.LocalCheckTicketCache;
import com.dalnolia.pingche.bean.apibean.AddTicketResultCodeBean;

/**
 * Acts as the view for SmallBusHomeContract and as the listener for the status panel and the line
 * view. initAMapNavi registers this activity as the AMapNavi listener, so navigation callbacks
 * such as onCalculateRouteSuccess, onLocationChange and onArriveDestination also land here.
 * Driving-distance results come back through onDistanceSearched.
 */
public class SmallBusHomeActivity extends AppLocationActivity<SmallBusHomeContract.IHomeView, SmallBusHomeContract.IHomePresenter>
        implements SmallBusHomeContract.IHomeView, IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener {

    public static final String TAG = "SmallBusHomeActivitys";

    /**
     * Static, so it is shared across instances of this activity. searchRoute creates it lazily
     * through setONRouteSearchLisent, and onDestroy sets it back to null.
     */
    private static RouteSearch mRouteSearch;

    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;

    // 高德导航界面
    private AMap mAMap;
    /**
     * Obtained from AMapNavi.getInstance in initAMapNavi. It is null before that call and again
     * after onDestroy, so code that uses it either checks for null or calls initAMapNavi first.
     */
    private AMapNavi mAMapNavi;
    @BindView(R.id.navi_view)
    AMapNaviView mAMapNaviView;

    @BindView(R.id.no_order_view)
    View mNoOrderView;

    /**
     * Filled by calculationLatLng from every service-area point. slectOperationArea uses it to
     * frame all areas at once when it animates; while it is null, that method zooms to a fixed
     * level instead.
     */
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

    /**
     * Route strategy passed to calculateDriveRoute. switDriverMode and onResume set it to 10 for
     * driver mode 1 (labelled shortest distance) and to 0 for mode 2 (labelled shortest time).
     */
    private int strategy = 10;
    /**
     * Start and end points of the most recent route calculation. doCalcNavi clears each list
     * before adding to it, so each holds one point at most; they are also written to the logs in
     * onStartNavi.
     */
    protected List<NaviLatLng> startList = new ArrayList<NaviLatLng>();
    protected List<NaviLatLng> endList = new ArrayList<NaviLatLng>();

    @BindView(R.id.navi_info_view)
    NaviView mNaviInfoView;
    @BindView(R.id.line_view)
    LineView mLineView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Set to true by showSelectOperationView. After that, setSelectedArea also refreshes the area
     * panel when it restores a saved area.
     */
    boolean isShowStatusView = false;

    @BindView(R.id.btn_rank)
    View mRankView;
    @BindView(R.id.btn_heat_map)
    TextView mHeatMapView;

    // 确定是否显示全览方式
    boolean mIsShowAllView = true;

    /**
     * Emulator navigation speed. initData reads it from DBUtils key "key_speed" with a default of
     * 120, and initAMapNavi passes it to setEmulatorNaviSpeed when the navigator is first created.
     */
    private int SPEED = 120;
    /**
     * Snapshot of the route list taken in doCalcNavi. onArrivedWayPoint uses the callback's index
     * to look up the station name in it.
     */
    private List<LocationInfo> mWayPoints = new ArrayList<>();

    /**
     * True from onStartNavi until stopNavi. It decides whether position uploads come from
     * onLocationChanged ("location") or from onLocationChange ("navigation"), and it gates the
     * arrival and overview buttons and the Bluetooth arrival key.
     */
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

    /**
     * Current trip, or null when no trip is running. showLineSuccess, showUpdateInfo and
     * changeLineData fill it, and setPrepareView clears it. changeLineData copies pushed fields
     * into the existing object, so fields it does not copy, such as fullRouteList and lineTripId,
     * keep the values from the last query.
     */
    private LinePlan mLinePlan;

    /**
     * Follows the label of the mode-change button; the tv_mode_change click handler flips it
     * together with the text.
     */
    private boolean mIsEmulator = true;

    // 请求条件
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    private MessageCondition mMessageCondition = new MessageCondition();

    /**
     * initData sets busNo from the logged-in user. lat/lng are copied from mCondition before each
     * getVerificationCode call, and showStopAddTicketDialog also sets areaNo/areaName.
     */
    private VerificationCodeCondition mVerificationCodeCondition = new VerificationCodeCondition();

    /**
     * Last verification code returned by the presenter. While it is non-null, stopAddTicketDialog
     * opens the stop-ticket dialog at once instead of fetching a code first.
     */
    private BusCodeBean mVerificationCode;
    /**
     * Set to true when showNextStationPage opens an arrival page. The next onResume then skips
     * sendGrapOrder once and clears the flag; onNewIntent with action "grab" clears it earlier so
     * the event is sent.
     */
    private boolean isGoArrivalActivity = false;

    /**
     * Makes the 200-metre reminder in onDistanceSearched fire once per leg. doCalcNavi resets it
     * each time a new route is started.
     */
    private boolean isFirstDistance200Mills = true;
    private RouteOverLay mRouteOverLay = null;

    /**
     * 是否蓝牙模式
     */
    private boolean mIsBluetoothMode;
    private SelectOperationDialog mSelectOperationDialog = null;

    private boolean isDriverVoice;
    /**
     * False until showLineSuccess has handled a result. onResume sets it back to false, and the
     * timer in runTaskGetdata keeps querying while it is false, whatever the time since the last
     * query.
     */
    private boolean isHasLoadding;
    /**
     * Set by onMapLoadedfinish. sendLocation and the location-error path call onMapLoadedfinish
     * when it is still false, so the delayed pre-order config request also runs when the
     * map-loaded callback never arrives.
     */
    private boolean isMapLoaddingFinsh;
    /**
     * True between onStop and the next onResume. upLoadChaceTicket does not start uploads while it
     * is true.
     */
    private boolean isOnStop;
    private AddTicketCodeConfirmDialog mAddTicketCodeConfirmDialog;
    private AddTicketCodeDialog mAddTicketCodeDialog;
    private AddTicketSucessfulDialog mAddTicketSucessfulDialog;
    private CenterDialog mArrivalDialog;
    /**
     * elapsedRealtime of the last hardware key 135 press handled by onKeyDown, used for its
     * 3-second repeat filter.
     */
    private long mBackTime;
    /**
     * Latest known position. setCurrentLocation sets it and it is null until the first usable fix,
     * so doCalcNavi, queryLinePlan and the arrival button do nothing or refuse until then.
     */
    private LatLng mCurInLocation;
    private EmptyCarDialog mDispatcherDialog;
    /**
     * First station of the current route. onLocationChange measures the driving distance to it,
     * and showNextStationPage compares it with the list head. stopNavi and showNextStationPage set
     * it to null, which also stops the distance checks.
     */
    private LocationInfo mDistanceLocation;
    private DriverConfig mDriverConfig;
    /**
     * Time of the last accepted automatic arrival (operation 3000), used for the 30-second repeat
     * filter in showNextStationPage.
     */
    private long mGotoNextStationTime;
    private List<AddTicketResultBean> mListAddTicket;
    private List<LocationInfo> mLocationInfos;
    private LocationManager mLocationManager;
    /**
     * Station id the current route leads to. doCalcNavi copies it from mLinePlan.nextStationId,
     * and detailLineStatus compares against it so it does not restart a route to the same station
     * while one is running or being calculated.
     */
    private int mNextStationId;
    /**
     * Remaining path distance from onNaviInfoUpdate; sendLocation reports it as the location's
     * distance.
     */
    private int mPathRetainDistance;
    /**
     * Remaining path time in seconds from onNaviInfoUpdate. uploadPolylineRoute uses it as the
     * first station's duration and as the base for every estimated arrival time.
     */
    private int mRetainTime;
    /**
     * Text form of the last route query (start, end and via points), kept only so a failed
     * onDriveRouteSearched can attach it to the crash report.
     */
    private String mSearchRoute;
    private Polygon mSelectPolygon;
    /**
     * Highest push sequence number that changeLineData has accepted. stopNavi, arrival handling
     * and line-status changes reset it to 0 so the next push is accepted.
     */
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
        Intent intent = new Intent(activity, SmallBusHomeActivity.class);
        intent.putExtra("action", action);
        activity.startActivity(intent);
    }


    /**
     * Reacts only to the Bluetooth device whose name is "SuperButton". ACL connect and disconnect
     * switch button mode on and off and announce the change by voice.
     */
    private BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "onReceive: " + action);
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // Adapter state-change broadcasts carry no device, so this is null for them; the ACL
            // branches check for null before reading the name.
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
                // Any adapter state change turns button mode off, whether the adapter is turning
                // on or off. Button mode comes back only through a later ACL_CONNECTED from the
                // button or a key 135 press.
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    setBluetoothEnable(false);
                    // Defaults to 0 when the extra is missing. That value matches neither STATE_ON
                    // nor STATE_OFF, so nothing is spoken.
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

    /**
     * Posted 5 seconds after the driver lifts a finger from the map (see initMapConfig). It
     * returns the navigation camera to lock mode after a manual pan or zoom.
     */
    private Runnable mResumeNavi = new Runnable() {
        @Override
        public void run() {
            if (mAMapNavi != null) {
                mAMapNaviView.recoverLockMode();
            }
        }
    };

    /**
     * The first successful fix triggers queryCurrentCity and centres the camera. showQueryFailed
     * sets this back to true so the next fix tries the city query again.
     */
    private boolean isFirstLocation = true;
    /**
     * onLocationChange uses this to handle navigation fixes at most once per second.
     */
    private long mLastLocationTime = 0L;
    /**
     * Enforces searchRoute's 5-second interval.
     */
    private long mLastSearchRouteTime = 0L;
    /**
     * Holds the nextStationChange text from the last changeLineData; it is only logged in
     * speakStation.
     */
    private String mNextStationChange = "false";
    private List<Marker> markers = new ArrayList<>();
    private List<ServiceArea> mAreaList = new ArrayList<>();
    /**
     * True while the operation-area dialog is open. setCurrentLocation ignores fixes meanwhile,
     * and slectOperationArea does not jump the camera to the driver's position, so the framing of
     * the area being chosen stays put.
     */
    private boolean isShowOperationAreaDialog = false;
    private ServiceArea mSelectedArea = null;
    private List<Polygon> mPolygons = new ArrayList<>();
    /**
     * Current step of the verification-code progress bar, from 1 to 60;
     * showVerificationCodeSuccess resets it to 1.
     */
    private int progress = 1;
    /**
     * Delay between progress-bar steps, 10 seconds.
     */
    private long delayMillis = 10000L;
    /**
     * Time of the last trip query sent by queryLinePlan; both queryLinePlan and the timer task
     * measure elapsed time from it.
     */
    private long mQueryTime = 0L;
    /**
     * True once a non-empty code has been shown on the home bar, so showLineSuccess does not
     * request a new one on every query.
     */
    private boolean isHasVerifyCode = false;
    /**
     * Set by showInitConfig and cleared in onResume and setPrepareView. showLineSuccess
     * re-requests driver config while it is false.
     */
    private boolean isHasGetConfig = false;
    /**
     * While true, setLineStatusView returns without changing the status label. setPrepareView and
     * the "stopped receiving" branch set it; onCreate and a type 1 result clear it.
     */
    private boolean isStopOrderReceiving = false;
    /**
     * Start of the current 5-second window in sendToStationLocation; 0 means no window has started
     * yet.
     */
    private long mCurrentTime = 0L;
    /**
     * Set by stopNavi. onCalculateRouteSuccess consumes it, so a route result that arrives after a
     * stop, with no new doCalcNavi in between, is discarded instead of starting navigation.
     * doCalcNavi clears it after its own stop.
     */
    private boolean isStopNavi = false;
    /**
     * Name of the station whose automatic arrival has already been handled. showNextStationPage
     * and changeLineData use it to ignore repeats for the same station until a new trip state
     * clears it.
     */
    private String mArriveNextStationName = "";
    /**
     * True from the calculateDriveRoute call until either route callback. detailLineStatus treats
     * a pending calculation like a running navigation when it decides whether to re-route.
     */
    private boolean iscalculateDriveRoute = false;
    /**
     * Runs the rProgress chain. onDestroy removes the callback and sets this to null.
     */
    Handler mHandler = new Handler();

    // 刷新进度条，走满 60 次后重新获取校验码
    Runnable rProgress = new Runnable() {
        @Override
        public void run() {
            mProgressBar.setProgress(progress);
            // Worked count: showVerificationCodeSuccess sets progress to 1 and posts at once. Each
            // run below 60 increments and reposts after 10 s, so steps 1 to 59 take 59 × 10 s =
            // 590 s before the run at 60 requests a fresh code.
            if (progress < 60) {
                progress++;
                mHandler.postDelayed(this, delayMillis);
            } else if (!TextUtils.isEmpty(mVerificationCodeCondition.busNo)) {
                mProgressBar.setProgress(1);
                mVerificationCodeCondition.lat = mCondition.lat;
                mVerificationCodeCondition.lng = mCondition.lng;
                mPresenter.getVerificationCode(mVerificationCodeCondition);
            }
        }
    };

    /**
     * Makes initMapOption apply the view options only once. If applying them throws, the flag
     * stays false and the next onResume tries again.
     */
    private boolean isInnitMapOptions = false;
    private boolean isUpLoading = false;
    /**
     * True while driving an empty-car dispatch route instead of a passenger trip. While it is set
     * the line view and no-order view stay hidden, showStation does nothing, and
     * showNextStationPage ends the guide with a voice prompt instead of opening an arrival page.
     */
    private boolean isGoToEmptyGuilde = false;
    /**
     * Marks that a code request was started only to open the stop-ticket dialog;
     * showVerificationCodeSuccess sees it and opens the dialog instead of updating the home bar.
     */
    private boolean isShowStopDialog = false;
    /**
     * Set when the stop-ticket dialog is requested before any position is known. setCongitLatLng
     * retries stopAddTicketDialog on the next fix while it is set.
     */
    private boolean isQuryStopVerificationCode = false;

    @Override
    public String getClassName() {
        return SmallBusHomeActivity.class.getName();
    }

    /**
     * Only updates the label when order receiving is not stopped. Status 0 shows the label
     * unselected; 1 and 2 show the same text but selected; other values are ignored. The heat-map
     * button is hidden in each handled case.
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

        // Looked up directly so the navigation view is available to the setup calls that follow.
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        App.getInstance().initOtherSDK();
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
        checkPermission();
        mAMapNaviView.onCreate(savedInstanceState);
        mStatusView.setStatusListener(this);
        mLineView.setListener(this);
        mPresenter.checkUpdate();
        SoundUtils.getInstance(this);

        // Must be cleared before setLineStatusView below; while it is true that method returns
        // without touching the label.
        isStopOrderReceiving = false;

        // 设置营运状态, 默认为营运中等待接单状态
        setLineStatusView(0);
        initDistanceQuery();
        mSelectDriverModeView.setVisibility(View.GONE);
        mUploadView.setVisibility(View.GONE);
        mModeChangedView.setVisibility(View.GONE);
        initBluetooth();
        registerBluetoothReceiver();

        // 打开设置定位开关 监听
        this.getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false,
                mContentObserver);

        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Worked: starting 31 000 ms in the past makes the first automatic arrival see a gap of at
        // least 31 s, which passes the 30-second repeat filter in showNextStationPage.
        mGotoNextStationTime = System.currentTimeMillis() - 31000;

        // Map options and listeners are set up after a one-second delay; see initMapConfig.
        initMapConfig();
        if (FaceUtils.getInstance().isFaceDevices()) {
            // Restores the face-check counters that onStop saves, only on face-recognition
            // devices.
            App.getInstance().setFaceFailCount(SharedPreferencesUtil.getInt(this, SharedPreferencesUtil.KEY_FACE_FAIL, 0));
            App.getInstance().setFacesucessfulCount(SharedPreferencesUtil.getInt(this, SharedPreferencesUtil.KEY_FACE_SUCESSFUL, 0));
        }
        // The serial port opened here is closed in onDestroy; onCalculateRouteSuccess sends the
        // next station name through it.
        UsbSerialHelp.openSerialPrort();
        // 查询线路配置参数
        mPresenter.queryDriverConfig(mCondition);
    }


    /**
     * The receiver is registered for the life of the activity and unregistered in onDestroy.
     */
    private void registerBluetoothReceiver() {
        //注册所有蓝牙事件
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(mBluetoothReceiver, intentFilter);
    }

    /**
     * Checks GATT devices that are already connected at start-up, since the receiver only sees
     * later ACL events. Each non-matching device sets button mode off and a device named
     * "SuperButton" sets it on and returns, so the result is on exactly when the button is in the
     * list. A device without a name makes getName() return null; the equals call then throws, and
     * the catch leaves button mode off.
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
     * Posts event 2002 when enabling and 2003 when disabling on every call, even if the mode does
     * not change, so subscribers can receive the same event several times in a row.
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

    /**
     * If the constructor throws, mDistanceSearch stays null and onLocationChange skips all
     * distance checks; arrival then depends on the navigation callbacks or the manual button.
     */
    private void initDistanceQuery() {
        try {
            mDistanceSearch = new DistanceSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (mDistanceSearch != null) {
            mDistanceSearch.setDistanceSearchListener(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getStringExtra("action");
        if (!TextUtils.isEmpty(action) && action.equals("grab")) {
            isGoArrivalActivity = false;
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        SystemTTS.getInstance(this);
        CarpoolUser user = App.getInstance().getPlusUser();
        isMapLoaddingFinsh = false;
        if (user != null) {
            mName.setText(user.name + "（司机）");
        }
        // Without a bus number, every verification-code request in this screen is skipped.
        if (user != null && !TextUtils.isEmpty(user.busNo)) {
            mVerificationCodeCondition.busNo = user.busNo;
        }
        // Driver id for message queries; mCondition.driverId is filled separately before each
        // pre-order or appointment query.
        mMessageCondition.driverId = App.getInstance().getDriverId();
        SPEED = DBUtils.read("key_speed", 120);
        initAMapNavi();
        runTaskGetdata();
    }

    /**
     * Runs one second later and returns early if the bound view is already gone.
     */
    private void initMapConfig() {
        mAMapNaviView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNaviInfoView == null) {
                    return;
                }
                initMapOption();
                mNaviInfoView.setNaviView(mAMapNaviView);
                mAMapNaviView.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                    @Override
                    public void onMapLoaded() {
                        onMapLoadedfinish();
                    }
                });
                mAMapNaviView.setNaviMode(0);
                // Each touch-up restarts the 5-second mResumeNavi timer, so lock mode resumes 5 s
                // after the last touch rather than after the first.
                mAMapNaviView.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                    @Override
                    public void onTouch(MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            getHandler().removeCallbacks(mResumeNavi);
                            getHandler().postDelayed(mResumeNavi, 5000);
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Called from initMapConfig and from every onResume. Any exception is swallowed and the flag
     * stays false, so the next call tries again.
     */
    private void initMapOption() {
        if (mAMapNaviView == null) {
            return;
        }
        if (isInnitMapOptions) {
            return;
        }
        try {
            AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
            //设置是否显示路口放大图(路口模型图）
            options.setModeCrossDisplayShow(false);
            //设置实景图路口(实景图)
            options.setRealCrossDisplayShow(false);
            // 设置是否显示路况光柱
            options.setTrafficBarEnabled(false);
            // 设置是否显示交通路况图层
            options.setTrafficLayerEnabled(true);
            // 设置摄像头信息改变时，是否在底图中显示摄像头气泡
            options.setCameraBubbleShow(false);
            // 设置路线列表按钮是否显示
            options.setRouteListButtonShow(false);
            // 设置界面中菜单按钮是否显示
            options.setSettingMenuEnabled(false);
            // 设置屏幕是否常亮
            options.setScreenAlwaysBright(true);
            // 设置摄像头播报图标区域显示或隐藏
            options.setCameraInfoUpdateEnabled(true);
            // 设置是否自动切换白天和黑夜模式
            options.setAutoNaviViewNightMode(true);
            // The route is drawn by this class's own RouteOverLay in onCalculateRouteSuccess, not
            // by the view.
            options.setAutoDrawRoute(false);
            // 设置走过的路线是否置灰
            options.setAfterRouteAutoGray(true);
            // 设置牵引线，-1 表示不显示
            options.setLeaderLineEnabled(-1);
            // 隐藏导航界面自带的布局
            options.setLayoutVisible(false);
            RouteOverlayOptions routeOptions = new RouteOverlayOptions();
            routeOptions.setOnRouteCameShow(true);
            routeOptions.setTurnArrowIs3D(false);
            options.setRouteOverlayOptions(routeOptions);
            options.setAutoChangeZoom(true);
            // Uses the same drawable as the unnamed station markers in addMarkers.
            options.setWayPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_off_station));
            mAMapNaviView.setViewOptions(options);
            isInnitMapOptions = true;
        } catch (Exception e) {
        }

    }

    /**
     * Can be reached from the map-loaded callback, from a location error and from sendLocation.
     * The flag is set first so later sendLocation calls do not repeat it. After 3 s it requests
     * pre-order config, but only with a positive position and when ClickUtils.isFastClick(3) does
     * not report a recent call.
     */
    private void onMapLoadedfinish() {
        isMapLoaddingFinsh = true;
        try {
            mAMap = mAMapNaviView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(true);
            mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        } catch (Exception e) {
        }
        mAMapNaviView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null && mCondition.lat > 0 && mCondition.lng > 0) {
                    // Same guard as in onResume and showLineSuccess, so these three callers share
                    // one throttle for getPreOrderConfig.
                    if (!ClickUtils.isFastClick(3)) {
                        mCondition.driverId = (App.getInstance().getDriverId()) + "";
                        mPresenter.getPreOrderConfig(mCondition);
                    }
                }
            }
        }, 3000);
    }

    /**
     * Applies the driver's voice preference to the navigator's built-in voice; onResume reloads
     * the preference before calling it.
     */
    private void setDriverVoice() {
        if (mAMapNavi != null) {
            LogUtils.d("setDriverVoice", "    isDriverVoice = " + isDriverVoice);
            mAMapNavi.setUseInnerVoice(isDriverVoice, true);
        }
    }

    /**
     * Does nothing while the navigator exists, so the listener is added and the speed set once per
     * instance. It is called from initData, onResume, onInitNaviFailure, doCalcNavi and
     * onCalculateRouteSuccess.
     */
    private void initAMapNavi() {
        try {
            if (mAMapNavi == null) {
                // The voice preference defaults to true when it has never been saved.
                isDriverVoice = SharedPreferencesUtil.getBoolean(SmallBusHomeActivity.this, SharedPreferencesUtil.KEY_DRIVER_NO_OFF, true);
                mAMapNavi = AMapNavi.getInstance(this.getApplicationContext());
                mAMapNavi.addAMapNaviListener(this);
                mAMapNavi.setEmulatorNaviSpeed(SPEED);
            }
        } catch (com.amap.api.maps.AMapException e) {
            e.printStackTrace();
            LogUtils.e("initAMapNavi ", "initData   " + e.getMessage());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestLocationWithCheck();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The daemon job is started only on API 21 and above.
            DaemonJobService.startJob(this);
        }
    }

    @Override
    protected void requestLocation() {
        checkPermission();
    }

    /**
     * Location must be enabled first; otherwise only the open-GPS dialog appears and activate() is
     * not called. With location on, a missing notification permission or a missing
     * battery-optimisation exemption shows the same settings dialog. Each call uploads monitor log
     * entries for what it found.
     */
    private void checkPermission() {
        if (SystemUtil.isLocationEnable(this)) {
            dimissGpsDialog();
            if (!SystemUtil.isNotificationsEnabled(this)) {
                showOpenPermissionSettingDialog();
                uploadMonitorLog("前台通知未开启", "");
            } else {
                uploadMonitorLog("前台通知已开启", "");
                if (SystemUtil.isIgnoringBatteryOptimizations(this)) {
                    uploadMonitorLog("电池优化设置已开启", "");
                } else {
                    showOpenPermissionSettingDialog();
                    uploadMonitorLog("电池优化设置未开启", "");
                }
            }
            activate();
            uploadMonitorLog("GPS已开启", "");
        } else {
            showOpenGpsDialog();
            uploadMonitorLog("GPS关闭", "");
        }
    }

    private void showMyLocation(boolean isShow) {
        if (mAMap != null && mAMap.getMyLocationStyle() != null) {
            mAMap.getMyLocationStyle().showMyLocation(isShow);
        }
    }

    /**
     * Copies the area's points into a polygon with an 8 px stroke and adds it to the map. The
     * polygon is returned so the caller can remove it later. mAMap must already exist.
     */
    protected Polygon drawArea(ServiceArea area, int fillColorArgb, int strokeColorArgb) {
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < area.areaList.size(); i++) {
            points.add(new LatLng(area.areaList.get(i).latitude, area.areaList.get(i).longitude));
        }
        PolygonOptions polygonOption = new PolygonOptions();
        polygonOption.addAll(points);
        polygonOption.strokeWidth(8)
            .strokeColor(strokeColorArgb)
            .fillColor(fillColorArgb);
        return mAMap.addPolygon(polygonOption);
    }

    /**
     * Replaces the highlighted polygon for the chosen area, or removes it when area is null. With
     * isAnimate it frames all areas using bounds, with bottom padding of half the screen height.
     * Without it, the camera moves to the driver's position or to the area's centre, unless the
     * area dialog is open.
     */
    private void slectOperationArea(ServiceArea area, boolean isAnimate) {
        if (mSelectPolygon != null) {
            mSelectPolygon.remove();
            mSelectPolygon = null;
        }
        if (area != null) {
            mSelectPolygon = drawArea(area, Color.argb(25, 250, 107, 9), 0xFFFA6B09);
        }
        if (isAnimate) {
            if (bounds != null) {
                changeAmapCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80,
                        80, AndroidUtils.getHeight(this) / 2));
            } else {
                mAMap.animateCamera(CameraUpdateFactory.zoomTo(9.9f), 1000, null);
            }
        } else {
            if (!isShowOperationAreaDialog) {
                if (mCurInLocation != null) {
                    changeAmapCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation, 17));
                } else {
                    if (area != null && !TextUtils.isEmpty(area.centerPoint)) {
                        // centerPoint 格式为 "经度,纬度"
                        String[] points = area.centerPoint.split(",");
                        if (points.length == 2) {
                            if (!TextUtils.isEmpty(points[0]) && !TextUtils.isEmpty(points[1])) {
                                double lat = Double.parseDouble(points[1]);
                                double lng = Double.parseDouble(points[0]);
                                changeAmapCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The status panel appears only once an area has been chosen; until then the area row asks the
     * driver to choose one.
     */
    private void showSelectOperationView() {
        isShowStatusView = true;
        mOperationArea2Layout.setVisibility(View.VISIBLE);
        if (mSelectedArea == null) {
            mOperationArea2View.setText("请选择运营区");
            setStatusViewVisibility(View.GONE);
        } else {
            setStatusViewVisibility(View.VISIBLE);
        }
    }

    /**
     * Ties the push connection to the status panel. The connection opens when the panel is hidden
     * and an area is selected; in every other case it is destroyed.
     */
    private void setStatusViewVisibility(int visibility) {
        mStatusView.setVisibility(visibility);
        if (visibility != View.VISIBLE && mSelectedArea != null) {
            PushClient.getInstance().connect();
        } else {
            PushClient.getInstance().destroy();
        }
    }

    /**
     * Pre-selects the saved "key_area_id" entry, or index 0 if none matches, and frames it after
     * 200 ms. isReady makes confirming send the ready request for the chosen area. isAddTicket
     * makes confirming open the ticket confirmation when the area allows driver patch tickets.
     */
    private void showOperationAreaDialog(boolean isReady, boolean isAddTicket) {
        isShowOperationAreaDialog = true;
        mSelectOperationDialog = new SelectOperationDialog(this, mAreaList);
        int index = 0;
        if (mAreaList != null && !mAreaList.isEmpty()) {
            int selectAreaId = SharedPreferencesUtil.getInt(SmallBusHomeActivity.this, "key_area_id", -1);
            if (selectAreaId != -1) {
                for (int i = 0; i < mAreaList.size(); i++) {
                    if (mAreaList.get(i).areaId == selectAreaId) {
                        index = i;
                        break;
                    }
                }
            }
        }
        mSelectOperationDialog.setSelectedIndex(index);
        final int finalIndex = index;
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The area list can change before the delayed framing runs, so the index is
                // checked against its current size.
                if (finalIndex < mAreaList.size()) {
                    slectOperationArea(mAreaList.get(finalIndex), true);
                }
            }
        }, 200);
        mSelectOperationDialog.setOnItemClickListener(new SelectOperationDialog.OnItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Positions outside the current list are ignored.
                if (position < 0 || position >= mAreaList.size()) {
                    return;
                }
                slectOperationArea(mAreaList.get(position), true);
            }

            @Override
            public void onConfirm(int index, ServiceArea area) {
                isShowOperationAreaDialog = false;
                mSelectedArea = area;
                setAddTicketView();
                slectOperationArea(mSelectedArea, false);
                // Saves the chosen area so showQueryServiceAreaSuccess can restore it in later
                // sessions.
                SharedPreferencesUtil.putInt(SmallBusHomeActivity.this, "key_area_id", mSelectedArea.areaId);
                mOperationArea2View.setText(mSelectedArea.areaName);
                mOperationAreaView.setText("营运区：" + mSelectedArea.areaName);
                showSelectOperationView();
                if (isReady) {
                    mCondition.areaNo = mSelectedArea.areaId;
                    mCondition.areaName = mSelectedArea.areaName;
                    mPresenter.ready(mCondition);
                } else {
                    if (isAddTicket) {
                        if (mSelectedArea.driverPatchTicket == 1) {
                            stopAddTicketConfirmDialog();
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                isShowOperationAreaDialog = false;
                if (isReady) {
                    dismissProcessDialog();
                    mStatusView.switchPrepareView();
                    showSelectOperationView();
                }
                slectOperationArea(mSelectedArea, false);
            }
        });
        mSelectOperationDialog.setCanceledOnTouchOutside(false);
        mSelectOperationDialog.show();
    }

    @OnClick({R.id.avator, R.id.iv_cur_location, R.id.select_switf_guide_type, R.id.stop_button_view,
            R.id.iv_all_icon_show, R.id.layout_message, R.id.btn_rank, R.id.layout_appoint,
            R.id.btn_reconnect, R.id.line_bus_real_time_refresh, R.id.btn_heat_map, R.id.tv_add_ticket_offline,
            R.id.tv_add_ticket_online, R.id.tv_upload_location, R.id.tv_share_client, R.id.operation_area2_layout,
            R.id.tv_take_notice, R.id.overview_button_view, R.id.arrival_button_view, R.id.tv_mode_change,
            R.id.pick_button_view})
    public void onClick(View view) {
        // Single handler for every view listed in the annotation; each case handles one button.
        switch (view.getId()) {
            case R.id.tv_mode_change:
                //模拟导航和实时导航切换
                String s = mModeChangedView.getText().toString();
                // The label is the state: each click switches between the two labels and sets
                // mIsEmulator to match.
                if (s.equals("实时导航")) {
                    mModeChangedView.setText("模拟导航");
                    mIsEmulator = true;
                } else if (s.equals("模拟导航")) {
                    mModeChangedView.setText("实时导航");
                    mIsEmulator = false;
                }
                break;
            case R.id.iv_cur_location:
                if (mCurInLocation != null) {
                    changeAmapCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation, 17));
                }
                break;
            case R.id.avator:
                SmallBusUserInfoActivity.launch(this);
                break;
            case R.id.select_switf_guide_type:
                switDriverMode();
                break;
            case R.id.stop_button_view:
                //结束服务
                showQuitDialog();
                break;
            case R.id.iv_all_icon_show:
                //显示or隐藏
                ShowOrHideView();
                break;
            case R.id.layout_message:
                mMessageRedPoint.setVisibility(View.GONE);
                MessageActivity.launch(this);
                break;
            case R.id.btn_rank:
                AppBrowseActivity.launch(this, "实时排行榜", H5.H5_INCOME_RANK + App.getInstance().getDriverId());
                break;
            case R.id.btn_reconnect:
                //重连
                connetClientGPS();
                break;
            case R.id.line_bus_real_time_refresh:
                // Needs a bus number, and ClickUtils.isFastClick() drops rapid repeat taps. The
                // bar restarts from 1 once the new code arrives.
                if (TextUtils.isEmpty(mVerificationCodeCondition.busNo) || ClickUtils.isFastClick()) {
                    return;
                }
                mProgressBar.setProgress(1);
                mVerificationCodeCondition.lat = mCondition.lat;
                mVerificationCodeCondition.lng = mCondition.lng;
                mPresenter.getVerificationCode(mVerificationCodeCondition);
                break;
            case R.id.tv_upload_location:
                //选择定位城市
                showLocationSelectDialog();
                break;
            case R.id.btn_heat_map:
                //热图
                NetHeatMapActivity.launch(this);
                break;
            case R.id.layout_appoint:
                //预约订单
                SharedPreferencesUtil.putBoolean(this, SharedPreferencesUtil.KEY_APPOINTMEN_RED_POINT, false);
                AppointOrderActivity.launch(this);
                queryAppointOrder();
                break;
            case R.id.tv_add_ticket_offline:
                // With no area yet, the area picker opens with isAddTicket set, so confirming an
                // area that allows patch tickets leads back to the ticket confirmation.
                if (mSelectedArea == null) {
                    showOperationAreaDialog(false, true);
                } else {
                    // 补票确认对话框
                    stopAddTicketConfirmDialog();
                }
                break;
            case R.id.tv_add_ticket_online:
                // 线上补票
                if (mLinePlan != null) {
                    // Online patch tickets need a running trip; the pay type comes from the driver
                    // config.
                    AddTickettActivity.launch(this, mDriverConfig.patchPayType);
                }
                break;
            case R.id.tv_share_client:
                // 邀请乘客
                ShareClientActivity.launch(this);
                break;
            case R.id.operation_area2_layout:
                showOperationAreaDialog(false, false);
                break;
            case R.id.tv_take_notice:
                // The notice toggle needs a running trip; without one the driver is told to start
                // the trip first.
                if (mLinePlan != null) {
                    setTakeOrderNotice();
                } else {
                    showTakeNoticeTipDialog();
                }
                break;
            case R.id.overview_button_view://全览
                // The button text is the state: "全览" shows the whole route and switches the label,
                // and the other label returns to lock mode.
                if (mOverviewButtonView.getText().equals("全览")) {
                    mOverviewButtonView.setText("导航");
                    mAMapNaviView.displayOverview();
                } else {
                    mOverviewButtonView.setText("全览");
                    mAMapNaviView.recoverLockMode();
                }
                break;
            case R.id.pick_button_view://扬招
                // The response arrives in showForbidSuccess, which opens RouteInfoActivity.
                showProcessDialog();
                mPresenter.forbidTakeOrder(mCondition);
                break;
            case R.id.arrival_button_view://到站
                if (mCurInLocation == null) {
                    toastMsg("获取当前位置失败");
                    return;
                }
                showProcessDialog();
                // The server decides whether the bus is near the station from these bounds.
                // Success opens the confirm dialog in showClickArrivalSuccess; failure ends in
                // showClickArrivalFailed.
                mCondition.boundLat = mCurInLocation.latitude;
                mCondition.boundLng = mCurInLocation.longitude;
                mPresenter.canClickArrival(mCondition);
                break;
            default:
                break;
        }
    }

    /**
     * A cached code opens the dialog at once. Otherwise a position is needed: with lat or lng
     * still 0 the request is deferred until setCongitLatLng sees the next fix. With a position, a
     * code is fetched and isShowStopDialog makes the success handler open the dialog. showProcess
     * only controls the progress spinner.
     */
    private void stopAddTicketDialog(boolean showProcess) {
        if (mVerificationCode != null) {
            showStopAddTicketDialog();
        } else {
            if (showProcess) {
                showProcessDialog(true);
            }
            if (mCondition.lat == 0 || mCondition.lng == 0) {
                isQuryStopVerificationCode = true;
                return;
            }
            isQuryStopVerificationCode = false;
            isShowStopDialog = true;
            mVerificationCodeCondition.lat = mCondition.lat;
            mVerificationCodeCondition.lng = mCondition.lng;
            mPresenter.getVerificationCode(mVerificationCodeCondition);
        }
    }

    /**
     * Builds the dialog once and re-shows it on later calls with the current area name, so
     * mSelectedArea must be set. It then starts the two add-order queries, whose results update
     * the order count and success list. The dialog's close paths stop both queries.
     */
    private void showStopAddTicketDialog() {
        isShowStopDialog = false;
        if (mAddTicketCodeDialog == null) {
            mAddTicketCodeDialog = new AddTicketCodeDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == null) {
                        //点击空白处
                        mPresenter.stopQueryStopBusAddOrderInfo();
                        mPresenter.stopAddOrderInfo();
                        onPrepare();
                    } else if (view.getId() == R.id.close_enable) {
                        //点击确定下班
                        mPresenter.stopQueryStopBusAddOrderInfo();
                        mPresenter.stopAddOrderInfo();
                        // Going off duty from here uses quitType 1 with no reason, the same
                        // request as "停止接单" in showQuitDialog.
                        mCondition.quitType = 1;
                        mCondition.reasonId = 0;
                        mPresenter.offLine(mCondition);
                    } else {
                        // Any other button refreshes the code, and only when a bus number is
                        // known.
                        if (TextUtils.isEmpty(mVerificationCodeCondition.busNo)) {
                            return;
                        }
                        showProcessDialog(true);
                        mVerificationCodeCondition.lat = mCondition.lat;
                        mVerificationCodeCondition.lng = mCondition.lng;
                        mPresenter.getVerificationCode(mVerificationCodeCondition);
                    }
                }
            }, App.getInstance().getPlusUser().busNo, mSelectedArea.areaName);

        } else {
            mAddTicketCodeDialog.setArea(mSelectedArea.areaName);
            mAddTicketCodeDialog.showDialog();
        }
        mVerificationCodeCondition.lat = mCondition.lat;
        mVerificationCodeCondition.lng = mCondition.lng;
        if (mSelectedArea != null) {
            mVerificationCodeCondition.areaNo = mSelectedArea.areaId;
            mVerificationCodeCondition.areaName = mSelectedArea.areaName;
        }
        mPresenter.queryStopBusAddOrderInfo(mVerificationCodeCondition);
        mPresenter.queryAddOrderInfo();
        // Shows the cached code right away; a fresh code replaces it through
        // showVerificationCodeSuccess.
        if (mVerificationCode != null)
            mAddTicketCodeDialog.setVerifyCode(mVerificationCode.verifyCode);
    }

    private void stopAddTicketConfirmDialog() {
        // A new confirmation is built only when none is on screen, so repeated taps do not stack
        // dialogs. A null view from the dialog means the driver wants another area; any other view
        // opens the stop-ticket dialog without a spinner.
        if (mAddTicketCodeConfirmDialog == null || !mAddTicketCodeConfirmDialog.isShowing())
            mAddTicketCodeConfirmDialog = new AddTicketCodeConfirmDialog(this, mSelectedArea.areaName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == null)
                        // 重选运营区域
                        showOperationAreaDialog(false, true);
                    else
                        // 显示验证码
                        stopAddTicketDialog(false);
                }
            });
    }

    /**
     * 切换导航模式
     */
    private void switDriverMode() {
        // Cycles between the two modes. Worked: 0 (never saved) becomes 1, 1 becomes 2, and 2
        // becomes 1. The mode is saved so onResume restores the same strategy, and an active
        // navigation is recalculated at once with the new strategy.
        if (mDriverMode >= 2)
            mDriverMode = 1;
        else
            mDriverMode += 1;
        SharedPreferencesUtil.putInt(this, SharedPreferencesUtil.KEY_DRIVER_MODE, mDriverMode);
        switch (mDriverMode) {
            case 1:
                strategy = 10;
                mSelectTypeTV.setText("路程最短");
                mSelectTypeImg.setImageResource(R.drawable.icon_two_local);
                break;
            case 2:
                strategy = 0;
                mSelectTypeTV.setText("时间最短");
                mSelectTypeImg.setImageResource(R.drawable.icon_black_time);
                break;
        }
        if (mIsNavi) {
            doCalcNavi(mLocationInfos, null);
        }
    }

    private void connetClientGPS() {
        // Runs on the UI thread because the timer task also calls it. It cancels the reconnect
        // countdown and sets reconnectType to 1, so setConnectStatusView shows "reconnecting" text
        // until the push client reports a new state.
        runOnUiThread(() -> {
            mPresenter.disposableCountDownReconnect();
            mCondition.reconnectType = 1;
            mSignalDescView.setText("正在重连，请稍后…");
            mBtnConnect.setVisibility(View.GONE);
            mReconnectTimeView.setVisibility(View.VISIBLE);
            PushClient.getInstance().connect();
        });
    }

    private void ShowOrHideView() {
        mIsShowAllView ^= true;
        if (mIsShowAllView) {
            showView();
        } else {
            hideView();
        }
    }


    /**
     * 设置补票按钮
     */
    private void setAddTicketView() {
        if (mLinePlan != null) {
            mAddTicketOfflineTV.setVisibility(View.GONE);
            if (mDriverConfig != null && mDriverConfig.supportDriverPatchTicket == 1 && mIsShowAllView) {
                mAddTicketOnlineTV.setVisibility(View.VISIBLE);
            } else {
                mAddTicketOnlineTV.setVisibility(View.GONE);
            }
        } else {
            mAddTicketOnlineTV.setVisibility(View.GONE);
            if (!mIsShowAllView || mSelectedArea == null || mSelectedArea.driverPatchTicket != 1) {
                mAddTicketOfflineTV.setVisibility(View.GONE);
            } else {
                mAddTicketOfflineTV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns views back on according to config, trip and navigation state; views whose conditions
     * fail are left as they were.
     */
    private void showView() {
        mIsShowAllView = true;
        mEyeShowOrClose.setText("隐藏");
        mEyeShowOrClose.setSelected(false);
        mStopView.setVisibility(View.VISIBLE);
        if (mDriverConfig != null) {
            if (mDriverConfig.showIncomeRank == 1) {
                mRankView.setVisibility(View.VISIBLE);
            }
            if (mDriverConfig.isSupportAppointment()) {
                mLayoutAppoint.setVisibility(View.VISIBLE);
            }
            if (mDriverConfig.supportInvitePassenger == 1)
                mShareClientView.setVisibility(View.VISIBLE);
        }
        setAddTicketView();
        if (mLinePlan != null) {
            mProgressLy.setVisibility(View.VISIBLE);
        }
        //通告
        if (mTakeOrderNotice != null && mTakeOrderNotice.isTakeOrderNoticeRight() && mLinePlan != null) {
            mTakeNoticeView.setVisibility(View.VISIBLE);
        }
        if (mIsNavi) {
            mArrivalButtonView.setVisibility(View.VISIBLE);
            mOverviewButtonView.setVisibility(View.VISIBLE);
        }
    }

    private void hideView() {
        mIsShowAllView = false;
        mEyeShowOrClose.setText("显示");
        mEyeShowOrClose.setSelected(true);
        mStopView.setVisibility(View.INVISIBLE);
        mModeChangedView.setVisibility(View.INVISIBLE);
        mSelectDriverModeView.setVisibility(View.INVISIBLE);
        mRankView.setVisibility(View.INVISIBLE);
        mUploadView.setVisibility(View.INVISIBLE);
        mProgressLy.setVisibility(View.GONE);
        mLayoutAppoint.setVisibility(View.GONE);
        mAddTicketOnlineTV.setVisibility(View.GONE);
        mAddTicketOfflineTV.setVisibility(View.GONE);
        mShareClientView.setVisibility(View.GONE);
        mTakeNoticeView.setVisibility(View.GONE);
        mOverviewButtonView.setVisibility(View.GONE);
        mArrivalButtonView.setVisibility(View.GONE);
    }

    private void showLocationSelectDialog() {
        // The chosen city is stored in App, in DBUtils "key_location" and as App's LatLng.
        // setCongitLatLng uses that LatLng as a fallback position when it gets no fix.
        final List<OperationCity> cities = new CityConfig().getOperationCities();
        final ItemLocationSelectorDialog dialog = new ItemLocationSelectorDialog(this, cities);
        dialog.setOnItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OperationCity city = cities.get(position);
                App.getInstance().setCity(city);
                DBUtils.write("key_location", city);
                App.getInstance().setLatLng(new LatLng(city.lat, city.lng));
                mUploadView.setText(city.name);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showTakeNoticeTipDialog() {
        CenterDialog.create(this, "请先长按发车", "您还未发车，不可操作哦", null, null, "好的", new IDialog.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
        initAMapNavi();
        initMapOption();
        drawServiceArea(mAreaList);
        // When returning from an arrival page, the grab event is skipped once; the flag is cleared
        // just below.
        if (!isGoArrivalActivity) {
            sendGrapOrder();
        }
        this.isOnStop = false;
        // Forces the next showLineSuccess to request driver config again.
        this.isHasGetConfig = false;
        this.isGoArrivalActivity = false;
        mPresenter.getBaseConfig(mCondition);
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
        switch (this.mDriverMode) {
            case 1:
                this.strategy = 10;
                break;
            case 2:
                this.strategy = 0;
                break;
        }

        if (FaceUtils.getInstance().isFaceDevices()) {
            //判断票根上传
            TicketCache.clearCacheList();
            checkUpLoadChaceTicket();
            mPresenter.queryCheckTicketChache(mCondition);
        }
        mLineView.setArrowRight(!isGoToEmptyGuilde);
    }

    /**
     * Sends event 10005 through this activity's own doNotify rather than EventBus. This class has
     * no case for it, so only the base class's doNotify acts on it.
     */
    private void sendGrapOrder() {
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
        // Line-plan polling stops while the screen is hidden; queryLinePlan starts it again
        // through the presenter.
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
        if (mHandler != null && rProgress != null) {
            mHandler.removeCallbacks(rProgress);
            rProgress = null;
            mHandler = null;
        }

        stopNavi();
        deactivate();
        destroyPush();
        destoryMarker();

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

        mAMap = null;
        mAMapNaviView = null;
        mAMapNavi = null;
        // The shared route search is cleared so the next instance builds one with its own
        // listener.
        mRouteSearch = null;
        // 退出时候关闭控制板显示
        UsbSerialHelp.closeSerialPrort();
        super.onDestroy();
    }

    @Override
    public void onPrepare() {
        boolean b = SystemUtil.isNotificationsEnabled(this) && SystemUtil.isIgnoringBatteryOptimizations(this);
        if (b) {
            if (mCondition.lat == 0 || mCondition.lng == 0) {
                toastMsg("定位获取失败，请重新打开App。");
                return;
            }
            showProcessDialog();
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
            // Passing null only refreshes the notice and ticket buttons against the new plan.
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
     * Resets all trip state and returns the UI to the prepare view. The offline ticket label is
     * reset and the ticket buttons re-evaluated with no trip.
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
        // Applies a trip query result. Codes 10035/10036 stop navigation and reset to prepare, and
        // 10037 stops and shows the stay view. Types 1 to 6 then drive further UI changes. The
        // last block fetches config, a code and pre-order config when a trip or the no-order view
        // is active.
        dismissProcessDialog();
        mLineView.updatePassengerInfo(linePlan);
        // A trip's area wins when none is selected yet, and it is saved as the preferred area.
        if (linePlan != null && linePlan.areaNo != 0 && mSelectedArea == null) {
            setSelectedArea(linePlan.areaNo);
            SharedPreferencesUtil.putInt(this, "key_area_id", linePlan.areaNo);
        }
        this.isHasLoadding = true;
        LogUtils.d("showLineSuccess", "type = " + type + "   code " + code + "   &&&  " + (linePlan == null ? "null" : linePlan.toString()));
        if (code == 10035) {
            uploadMonitorLog("10035停止导航", null);
            doStopNavi();
            setPrepareView();
            return;
        } else if (code == 10036) {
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
            MessageBean messageBean = linePlan.messageList.get(0);
            if (messageBean != null) {
                String bookingOrderNo = null;
                // Worked: for content "order 2012345678901234567 done", indexOf("20") is 6. The
                // string is 30 chars, which is at least 25, so substring(6, 25) gives the 19-char
                // number "2012345678901234567". Shorter content leaves bookingOrderNo null.
                if (messageBean.content != null && messageBean.content.contains("20")) {
                    int start = messageBean.content.indexOf("20");
                    // 取从"20"开始的19个字符，内容不够长时不截取
                    if (messageBean.content.length() >= start + 19) {
                        bookingOrderNo = messageBean.content.substring(start, start + 19);
                    }
                }
                // Task names 1002 to 1005 choose the flag pair passed to the bottom sheet:
                // (true,false), (false,false), (true,true) and (false,true).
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
            // Stores arrival type and parking time under "key_init_config" for later reads.
            DBUtils.write("key_init_config", index);
            mLinePlan = linePlan;
            showTakeOrderNoticeSuccess(null);
            mCondition.linePlanId = linePlan.linePlanId;
            LogUtils.d("linePlanId12", "linePlanId1 = " + linePlan.linePlanId);
            mCondition.startTime = linePlan.startTime;
            // Type 5 for a trip of type 1 that has no ready start time reopens the stop-ticket
            // flow and the status panel; other type 5 and type 6 results go through
            // detailLineStatus.
            if (type == 5 && linePlan.type == 1 && linePlan.readyStartTime == null) {
                LogUtils.d("initCountDown", "---- 查询-----");
                stopAddTicketDialog(false);
                mOperationArea2Layout.setVisibility(View.VISIBLE);
                setStatusViewVisibility(View.VISIBLE);
            } else if (type == 5 || type == 6) {
                detailLineStatus(linePlan, type);
            }
        }

        // Type 1 means receiving has started: the position is re-sent, the push sequence reset,
        // the status label re-enabled and the area panel hidden.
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
        // With the no-order view hidden and no trip, the code bar is cleared; otherwise the
        // config, code and pre-order requests below are made.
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
                // An empty route list during an empty-car guide keeps the guide route running
                // instead of stopping it.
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
                    // Returns when the plan still targets the station already being driven to or
                    // calculated, so repeated queries do not restart the same route.
                    if (this.mNextStationId > 0 && this.mNextStationId == linePlan.nextStationId
                            && (mIsNavi || iscalculateDriveRoute)) {
                        return;
                    }
                    setLineStatusView(1);
                    this.mArriveNextStationName = "";
                    if (ValidateUtils.isNotEmptyList(mLocationInfos)) {
                        // speakStation runs before doCalcNavi updates mNextStationId, so the
                        // announcement plays only when the next station differs from the one last
                        // routed to.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                speakStation(linePlan);
                                isGoToEmptyGuilde = false;
                                doCalcNavi(mLocationInfos, null);
                            }
                        });
                    } else {
                        this.mNextStationId = 0;
                        if (mIsNavi) {
                            doStopNavi();
                        }
                    }
                    break;
                }
            case 5:
                // Type 6 while in status 5 means order receiving was stopped; if the line view is
                // already gone, the screen returns straight to prepare.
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
                        // Same re-route guard as in status 2.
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
    /**
     * Speaks "next station" only for a positive id that differs from the station currently being
     * routed to.
     */
    private void speakStation(LinePlan linePlan) {
        LogUtils.d("changeLineData", "播报 mNextStationChange = " + mNextStationChange);
        if (linePlan != null && linePlan.nextStationId > 0 && linePlan.nextStationId != mNextStationId) {
            String next_station = "下一站" + linePlan.nextStationName;
            speakText(next_station);
        }
    }
    private void speakText(String next_station) {
        if (!TextUtils.isEmpty(next_station)) {
            SystemTTS.getInstance(this).SpeakText(next_station);
        }
    }

    @Override
    public void showReadyFailed(String errMsg) {
        dismissProcessDialog();
        if (errMsg.contains("区域")) {
            readBusFailDialog(errMsg);
        } else {
            toastMsg(errMsg);
        }
        setPrepareView();

    }

    @Override
    public void showStartFailed(String errMsg) {
        toastMsg(errMsg);
        mStatusView.switchDepartureView();
        showSelectOperationView();
        dismissProcessDialog();
    }

    @Override
    public void showArrivalNotNextStation(String errMsg, int arrivalStatus) {
        EventBus.getDefault().post(new EventBusEvent(1004));

        setLineStatusView(1);
        uploadMonitorLog("没有下一站停止导航", null);
        doStopNavi();
        showView();
        showMyLocation(true);
        setStatusViewVisibility(View.GONE);
        mOperationArea2Layout.setVisibility(View.GONE);
        if (mLinePlan != null) {
            mLinePlan.nextStationName = null;
            mLinePlan.passengersNum = 0;
            mLinePlan.willGetOffNum = 0;
            mLinePlan.willGoOnNum = 0;
            mLineView.updatePassengerInfo(mLinePlan);
        }
        dismissProcessDialog();
        String message = null;
        if (arrivalStatus == 0) {
            message = "本次行程结束";
        } else if (arrivalStatus == 2) {
            message = "司机已取消行程，本次行程结束";
        } else if (arrivalStatus == 1) {
            SoundUtils.getInstance(this).playOrderCancelRing();
            message = "乘客已取消行程，本次行程结束";
        } else if (arrivalStatus==3){
            message = "系统已取消行程，本次行程结束";
        }
        showNotNextStationDialog(message);
        // If receiving was stopped meanwhile, the screen also returns to prepare.
        if (isStopOrderReceiving) {
            setPrepareView();
        }
    }

    private void showNotNextStationDialog(String message) {
        if (!TextUtils.isEmpty(message)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toastMsg(message);
                    SystemTTS.getInstance(SmallBusHomeActivity.this).SpeakText(message);
                }
            });
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) return;
        LogUtils.d("UploadGPSaddt", mIsNavi+" 定位  onLocationChanged:   " + aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
        setGpsStatus(aMapLocation.getGpsAccuracyStatus());
        if (aMapLocation.getErrorCode() == 0) {
            mAMapLocation = aMapLocation;
            if (!mIsNavi) {
                sendLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAltitude(), aMapLocation.getBearing(), aMapLocation.getSpeed(), aMapLocation.getAccuracy(), "location");
                cancelLocationCheck();
            }
            // Only positive latitude and longitude are stored; other fixes are still uploaded
            // above but do not move mCurInLocation.
            if (aMapLocation.getLatitude() > 0 && aMapLocation.getLongitude() > 0) {
                if (mCurInLocation != null && aMapLocation.getLatitude() == mCurInLocation.latitude && aMapLocation.getLongitude() == mCurInLocation.longitude) {
                    return;
                }
                if (aMapLocation.getLatitude() > 0 && aMapLocation.getLongitude() > 0) {
                    setCongitLatLng(aMapLocation);
                    // The first usable fix starts the chain queryCurrentCity → showCurrentCity →
                    // queryServiceArea → showQueryServiceAreaSuccess, and centres the camera
                    // unless the area row is showing.
                    if (isFirstLocation) {
                        isFirstLocation = false;
                        mPresenter.queryCurrentCity(mCondition);
                        if (mOperationArea2Layout.getVisibility() != View.VISIBLE) {
                            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation, 17));
                        }
                    }
                    LogUtils.d("SmallBusHomeActivitys", "onLocationChanged: 高德定位设置本地经纬度" + mCurInLocation.toString());
                    sendToStationLocation();
                }
            }
        } else {
            mAMapLocation = null;
            LocationInfo locationInfo = new LocationInfo();
            locationInfo.errorCode = aMapLocation.getErrorCode();
            locationInfo.errorInfo = aMapLocation.getErrorInfo();
            if (!isMapLoaddingFinsh) {
                onMapLoadedfinish();
            }
            PushClient.getInstance().addLocation(this, locationInfo);
            String errorMsg = "errorCode = " + aMapLocation.getErrorCode() + " " + aMapLocation.getErrorInfo();
            LogUtils.d("SmallBusHomeActivitys", "onLocationChanged: " + errorMsg);
            uploadMonitorLog("定位失败", errorMsg);
        }
    }

    /**
     * Without a fix, App's stored LatLng is used only if no position is known yet. With a fix,
     * mCondition and App are updated and a stop-ticket request deferred for lack of position is
     * retried.
     */
    private void setCongitLatLng(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            LatLng latLng = App.getInstance().getLatLng();
            if (latLng != null) {
                if (mCurInLocation == null) {
                    setCurrentLocation(latLng);
                    mCondition.lat = latLng.latitude;
                    mCondition.lng = latLng.longitude;
                }
            }

        } else {
            setCurrentLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            mCondition.lat = aMapLocation.getLatitude();
            mCondition.lng = aMapLocation.getLongitude();
            App.getInstance().setLatLng(mCurInLocation);
            if(isQuryStopVerificationCode){
                stopAddTicketDialog(false);
            }
        }
    }


    /**
     * Posts event 70004 at most once per 5 s. Worked: calls at 0, 2, 4 and 6 s record the start at
     * 0, skip 2 and 4, then post at 6 s and restart the window.
     */
    private void sendToStationLocation() {
        if (mCurrentTime <= 0) {
            mCurrentTime = System.currentTimeMillis();
        } else {
            if ((System.currentTimeMillis() - mCurrentTime) >= (5 * 1000)) {
                EventBus.getDefault().post(new EventBusEvent(70004));
                mCurrentTime = System.currentTimeMillis();
            }
        }
    }
    /**
     * Unknown values, including "not available", fall into the default "无" state.
     */
    private void setGpsStatus(int status) {
        switch (status) {
            default:
                mGpsStatusImgView.setImageResource(R.drawable.ic_gps_no);
                mGpsStatusView.setText("无");
                mGpsStatusView.setTextColor(ColorUtils.getFontColor(R.color.gps_unkown));
                break;
            case AMapLocation.GPS_ACCURACY_BAD:
                mGpsStatusImgView.setImageResource(R.drawable.ic_gps_weak);
                mGpsStatusView.setText("弱");
                mGpsStatusView.setTextColor(ColorUtils.getFontColor(R.color.gps_weak));
                break;
            case AMapLocation.GPS_ACCURACY_GOOD:
                mGpsStatusImgView.setImageResource(R.drawable.ic_gps_strong);
                mGpsStatusView.setText("强");
                mGpsStatusView.setTextColor(ColorUtils.getFontColor(R.color.gps_strong));
                break;
        }
    }

    @Override
    protected void processMessage(Message msg) {
        super.processMessage(msg);
        //定时补发最近一次定位，并重新开始定位检查
        if (msg.what == 10000) {
            if (mAMapLocation != null) {
                sendLocation(mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAltitude(), mAMapLocation.getBearing(), mAMapLocation.getSpeed(), mAMapLocation.getAccuracy(), "location");
            }
            sendLocationCheck();
        } else if (msg.what == 20000) {
            if (mPresenter != null) {
                mPresenter.update(mCondition);
            }
        }
    }


    /**
     * Ignored while the area dialog is open and when latitude is 0. The first position centres the
     * camera and forces a trip query, which is why the trip is only loaded after a fix. Later
     * positions replace the stored one only when they differ.
     */
    private void setCurrentLocation(LatLng latLng) {
        if (!isShowOperationAreaDialog) {
            if (latLng != null && latLng.latitude != 0) {
                if (mCurInLocation == null) {
                    mCurInLocation = latLng;
                    App.getInstance().setLatLng(latLng);
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurInLocation, 17));
                    queryLinePlan(true);
                } else {
                    if (mCurInLocation.latitude != latLng.latitude || mCurInLocation.longitude != latLng.longitude) {
                        mCurInLocation = latLng;
                        App.getInstance().setLatLng(latLng);
                    }
                }
            }
        }
    }


    /**
     * Requires mAMap, which is set when the map loads.
     */
    private void changeAmapCamera(CameraUpdate cameraUpdate) {
        mAMap.animateCamera(cameraUpdate);
    }
    @Override
    public void onLocationChange(AMapNaviLocation location) {
        if (mRouteOverLay != null) {
            mRouteOverLay.updatePolyline(location);
        }
        long time = System.currentTimeMillis();
        if (time - mLastLocationTime < 1000) {
            return;
        }
        mLastLocationTime = time;
        setCurrentLocation(new LatLng(location.getCoord().getLatitude(), location.getCoord().getLongitude()));
        LogUtils.d("UploadGPSadd", mIsNavi+" 导航  onLocationChanged:  " + location.getCoord().getLatitude() + "," + location.getCoord().getLongitude());
        // During navigation these fixes are uploaded as "navigation", and searchRoute refreshes
        // the per-station route upload at most every 5 s.
        if (mIsNavi) {
            sendLocation(location.getCoord().getLatitude(), location.getCoord().getLongitude(), location.getAltitude(), location.getBearing(), location.getSpeed(), location.getAccuracy(), "navigation");
            cancelLocationCheck();
            searchRoute(mCurInLocation);
        }
        // Starts an asynchronous driving-distance query to the first station; the answer arrives
        // in onDistanceSearched.
        if (mDistanceLocation != null) {
            List<LatLonPoint> startPoints = new ArrayList<>();
            startPoints.add(new LatLonPoint(location.getCoord().getLatitude(), location.getCoord().getLongitude()));
            LatLonPoint endPoints = new LatLonPoint(mDistanceLocation.lat, mDistanceLocation.lng);
            DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
            distanceQuery.setOrigins(startPoints);
            distanceQuery.setDestination(endPoints);
            distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);  //设置测量距离的方法，支持直线距离和驾车路径距离
            if (mDistanceSearch != null) {
                mDistanceSearch.calculateRouteDistanceAsyn(distanceQuery);
            }
        }
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int code) {
        if (code == 1000) {
            List<DistanceItem> distanceItems = distanceResult.getDistanceResults();
            //默认一个点
            int distance = 0;
            for (DistanceItem item : distanceItems) {
                distance += item.getDistance();
            }
            if (distance > 200) {
                return;
            }
            if (distance > 5) {
                if (isFirstDistance200Mills) {
                    isFirstDistance200Mills = false;
                    if (mLinePlan != null) {
                        PushClient.getInstance().sendArrivalRemind(mLinePlan);
                    }
                    SoundUtils.getInstance(this).playVibrator();
                    String messag = "距离下一站还有两百米";
                    speakText(messag);
                }
            } else {
                // 3 * 1000 is the automatic-arrival code 3000, not a delay.
                mSequenceNum = 0;
                LogUtils.d("calculateDriveRoute", "onDistanceSearched  距离小于5米-------");
                showNextStationPage(3 * 1000);
            }
        }
    }

    /**
     * Upload throttle shared by every source. Worked: a send at 0 s blocks calls until 2 s, so a
     * call at 1.5 s is dropped. The timestamp is set before the record is built. Any exception is
     * reported as one generic crash without rethrowing.
     */
    private void sendLocation(double lat, double lng, double altitude, float bearing, float speed, float accuracy, String locationSource) {
        long time = System.currentTimeMillis();
        if (time - mLastUploadLocationTime < 2000) { //小于两秒不在更新数据
            return;
        }
        try{
            mLastUploadLocationTime = time;
            LocationInfo info = new LocationInfo();
            info.lat = lat;
            info.lng = lng;
            info.angle = bearing;
            info.speed = speed;
            info.accuracy = accuracy;
            info.locationSource = locationSource;
            info.altitude = altitude;
            if (App.getInstance().getPlusUser() != null) {
                info.busId = App.getInstance().getPlusUser().busId;
                info.busNo = App.getInstance().getPlusUser().busNo;
                info.bizType = App.getInstance().getPlusUser().bizType;
            }
            // When an AMap fix is held, its metadata, including altitude, overrides the values
            // passed in.
            if (mAMapLocation != null) {
                info.locationType = mAMapLocation.getLocationType();
                info.gpsProvider = mAMapLocation.getProvider();
                info.satelliteNum = mAMapLocation.getSatellites();
                info.gpsAccuracyStatus = mAMapLocation.getGpsAccuracyStatus();
                info.gpsAccuracyStatusDesc = info.getGpsAccuracyStatusDesc();
                info.trustedLevel = mAMapLocation.getTrustedLevel();
                info.altitude = mAMapLocation.getAltitude();
            }
            info.distance = mPathRetainDistance;
            info.timestamp = System.currentTimeMillis();
            info.time = TimeUtil.getTime(info.timestamp);
            if (mLinePlan != null) {
                info.linePlanId = mLinePlan.linePlanId;
                info.nextStationName = mLinePlan.nextStationName;
                info.nextStationId = mLinePlan.nextStationId;
            }
            if (!isMapLoaddingFinsh) {
                onMapLoadedfinish();
            }
            PushClient.getInstance().addLocation(this, info);

        }
        catch (Exception e){
            RuntimeException runtimeException=new RuntimeException("SendLocationError");
            CrashReportUtil.postCatchedException(this,runtimeException);
        }
    }

    @Override
    public void onInitNaviFailure() {
        Log.d("SmallBusHomeActivitys", "导航初始化失败: ");
        initAMapNavi();
    }

    @Override
    public void onInitNaviSuccess() {
        Log.d("SmallBusHomeActivitys", "导航初始化成功: ");
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
        mRetainTime = naviinfo.getPathRetainTime();
        mNaviInfoView.setDistance(naviinfo.getCurStepRetainDistance());
        mNaviInfoView.setNextRoadName(naviinfo.getNextRoadName());
        mLineView.setRetainInfo(naviinfo.getPathRetainDistance(), naviinfo.getPathRetainTime());
        mPathRetainDistance = naviinfo.getPathRetainDistance();
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
        LogUtils.d("aMapLaneInfo", "aMapLaneInfo = " + aMapLaneInfo.toString());
        mNaviInfoView.setDriveWayView(aMapLaneInfo);
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        iscalculateDriveRoute = false;
        Log.d("onCalculateRouteSuccess", "onCalculateRouteSuccess: 导航规划成功"+System.currentTimeMillis());
        if (mAMap == null) {
            return;
        }
        // Without a navigator, one is created and the trip re-queried instead of drawing this
        // result.
        if (mAMapNavi ==null){
            initAMapNavi();
            queryLinePlan(true);
            return;
        }
        queryLinePlan(true);
        final AMapNaviPath path = mAMapNavi.getNaviPath();
        clearMap();
        if (isStopNavi){
            isStopNavi = false;
            return;
        }
        LogUtils.d("AMapNaviPathpsl","mAMapNavi.getNaviPath();-----"+path.getBoundsForPath());
        LogUtils.d("AMapNaviPathpsl","mDriverMode = "+mDriverMode+" ------getPathid =   "+path.getPathid()+"   不允许掉头RouteId: ");
        mRouteOverLay = new RouteOverLay(mAMap, path, this);
        mRouteOverLay.setArrowOnRoute(true);// 在线路上显示动态箭头
        mRouteOverLay.setLightsVisible(true); //显示路口红绿灯
        mRouteOverLay.setNaviArrowVisible(true); // 显示导航箭头
        mRouteOverLay.setTrafficLine(true);// 显示交通拥堵状况
        mRouteOverLay.setAMapNaviPath(path);
        mRouteOverLay.addToMap();
        if (mAMapNavi != null){
            if (mCurInLocation != null){
                changeAmapCamera(CameraUpdateFactory.newLatLng(mCurInLocation));
                mAMapNaviView.recoverLockMode();
            }

            if (isEmulator()) {
                uploadMonitorLog("线路规划成功并开始导航", null);
                mAMapNavi.startNavi(2);// 模拟导航
            } else {
                uploadMonitorLog("线路规划成功并开始导航",null);
                mAMapNavi.startNavi(1);// 真实导航
            }
            dismissDispatcherDialog();
            setLineStatusView(2);
            showMyLocation(false);
            mUserView.setVisibility(View.INVISIBLE);
            mNoOrderView.setVisibility(View.GONE);
            mCurLocationView.setVisibility(View.INVISIBLE);
            mNaviInfoView.setVisibility(View.VISIBLE);
            mOverviewButtonView.setVisibility(View.VISIBLE);
            mArrivalButtonView.setVisibility(View.VISIBLE);
            if (!isGoToEmptyGuilde){
                mLineView.setVisibility(View.VISIBLE);
            }
            mLineView.setArrowRight(!isGoArrivalActivity);
            changeAmapCamera(CameraUpdateFactory.zoomTo(17));
            doUploadRoute(path);
            // Sends the next station name to the serial display; this needs mLinePlan to be set.
            UsbSerialHelp.sendData("动态",true,"前往",mLinePlan.nextStationName);
        }
    }

    /**
     * 上报导航路径
     * @param path
     */
    private void doUploadRoute(AMapNaviPath path){
        if (mAMapNavi != null){
            LineRoute lineRoute = new LineRoute();
            if (mCurInLocation != null){
                lineRoute.curLat = mCurInLocation.latitude;
                lineRoute.curLng = mCurInLocation.longitude;
            }
            if (mLinePlan != null){
                lineRoute.arriveStationId = mLinePlan.nextStationId;
                lineRoute.driverId = mLinePlan.driverId;
                lineRoute.linePlanId = mLinePlan.linePlanId;
            }
            List<AMapNaviStep> steps = path.getSteps();
            List<RouteNode> locationTmcResInfos = new ArrayList<>();
            for (int i = 0; i < steps.size(); i++) {
                AMapNaviStep step = steps.get(i);
                Log.d("SmallBusHomeActivitys", "step: "+step.getLinks().size());
                RouteNode node = new RouteNode();
                node.status = 1;
                StringBuilder polyline = new StringBuilder();
                for (int j = 0; j < step.getCoords().size(); j++) {
                    NaviLatLng temp = step.getCoords().get(j);
                    polyline.append(temp.getLongitude()).append(",").append(temp.getLatitude());
                    if (j<step.getCoords().size()-1){
                        polyline.append(";");
                    }
                }
                node.polyline = polyline.toString();
                locationTmcResInfos.add(node);
            }
            lineRoute.tmcsResList = locationTmcResInfos;
            LogUtils.d("uploadLinePlan","lineRoute = "+App.getAppGson().toJson(lineRoute, LineRoute.class));
            PushClient.getInstance().uploadLinePlan(lineRoute);
        }
    }

    @Override
    public void onCalculateRouteFailure(final AMapCalcRouteResult aMapCalcRouteResult) {
        iscalculateDriveRoute = false;
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.title(null, "提示" + aMapCalcRouteResult.getErrorCode());
        String msg = aMapCalcRouteResult.getErrorDescription() + (ValidateUtils.isNotEmptyList(mLocationInfos)?"\n导航规划失败,重新导航！":"\n导航规划失败，请重新启动优点出行！");
        dialog.message(null, msg, false, 1.0f);
        dialog.setCancelable(false);
        dialog.positiveButton(null, "好的", new Function1<MaterialDialog, Unit>() {
            @Override
            public Unit invoke(MaterialDialog dialog) {
                if (ValidateUtils.isNotEmptyList(mLocationInfos)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LocationInfo locationInfo = new LocationInfo();
                            locationInfo.lat = mCurInLocation.latitude;
                            locationInfo.lng = mCurInLocation.longitude;
                            doCalcNavi(mLocationInfos,locationInfo);
                        }
                    });
                }else {
                    finish();
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                return null;
            }
        });
        dialog.show();
        String errorDetail = "errorCode = " + aMapCalcRouteResult.getErrorCode() + " : " + aMapCalcRouteResult.getErrorDetail();
        LogUtils.d("onCalculateRoute", errorDetail);
        uploadMonitorLog("导航规划失败", errorDetail);
    }

    @Override
    public void onArriveDestination() {
        toastMsg("到达目的地");
        mSequenceNum = 0;
        LogUtils.d("calculateDriveRoute",  "onArriveDestination  导航结束-------");
        showNextStationPage(3000);
        uploadMonitorLog("到达目的地触发到站", "");
    }

    @Override
    public void onStartNavi(int i) {
        dismissPermissionSettingDialog();
        LogUtils.d("calculateDriveRoute","onStartNavi  sList = "+startList.toString()+"   eList = "+endList.toString());
        mIsNavi = true;
        mLayoutTip.setVisibility(View.GONE);
    }

    @Override
    public void onEndEmulatorNavi() {
        if (isEmulator()) {
            toastMsg("模拟导航结束");
            mSequenceNum = 0;
            LogUtils.d("calculateDriveRoute",  "onEndEmulatorNavi  模拟导航结束-------");
            showNextStationPage(3000);
            uploadMonitorLog("模拟导航结束", "");
        }
    }

    @Override
    public void onArrivedWayPoint(int i) {
        if (ValidateUtils.isNotEmptyList(mWayPoints)) {
            LocationInfo locationInfo = mWayPoints.get(i);
            speakText("到达" + locationInfo.stationName);
            LogUtils.d("calculateDriveRoute",  "onArrivedWayPoint  到达途经点触发到站-------  "+i);
            showNextStationPage(3000);
            uploadMonitorLog("到达途经点触发到站" + locationInfo.stationName, "");
            if (isEmulator()){
                mAMapNavi.pauseNavi();
            }
        }
    }

    /**
     * 到站后跳转相应界面
     * @param operation  到站的类型
     */
    private void showNextStationPage(int operation) {
        dismissStationDialog();
        dismissDispatcherDialog();
        dismissArrivalDialog();
        if (mLinePlan == null){
            LogUtils.d("showNextStationPage", "11 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
            toastMsg("导航结束，线路为空");
            if (mIsNavi) {
                stopNavi();
            }
            return;
        }
        if (mLocationInfos  == null || mLocationInfos.size() == 0){
            mArriveNextStationName = "";
            LogUtils.d("showNextStationPage", "22 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
            if (mIsNavi) {
                stopNavi();
            }
            toastMsg("导航结束，站点列表为空");
            return;
        }
        // A still-set target that differs from the list head means the trigger belongs to an
        // earlier leg.
        if (operation == 3000 && mLocationInfos != null && mLocationInfos.size() != 0) {
            LocationInfo info = mLocationInfos.get(0);
            if (mDistanceLocation != null && (mDistanceLocation.lng != info.lng || mDistanceLocation.lat != info.lat)){
                LogUtils.d("showNextStationPage", "33 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
                if (mIsNavi) {
                    stopNavi();
                }
                toastMsg("导航结束，经纬度为空");
                return;
            }
        }
        String arrivalTag = App.getInstance().getSmallBusArrivalTag();
        if (mLinePlan != null && !TextUtils.isEmpty(arrivalTag) && operation  == 3000
                && !TextUtils.isEmpty(mLinePlan.nextStationName)  ){
            // The tag has the form "name#@millis". Worked: tag "StationA#@1000" at time 1300 gives
            // 300 ms, under 500, and with a matching next-station name the call returns quietly.
            String[] split = arrivalTag.split("#@");
            if (split.length > 0){
                LogUtils.d("showNextStationPage", "33s stopNavi  ------- arrivalTag = "+arrivalTag);
                long arrivalTime = TextUtils.isEmpty(split[1])?0:Long.parseLong(split[1]);
                long sinceArrival = System.currentTimeMillis() - arrivalTime;
                LogUtils.d("showNextStationPage", (mLinePlan == null?"null":mLinePlan.nextStationName)+"    tag = "+arrivalTag+"   rTimr ="+sinceArrival);
                if (split[0].equals(mLinePlan.nextStationName) && sinceArrival < 500){
                    LogUtils.d("showNextStationPage", "33s stopNavi  --------");
                    return;
                }
            }
        }
        //30秒内重复触发到站则过滤
        if (System.currentTimeMillis() - mGotoNextStationTime < 30 * 1000 && operation == 3000){
            LogUtils.d("showNextStationPage", "44 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
            if (mIsNavi) {
                stopNavi();
            }
            toastMsg("导航结束，多次触发");
            return;
        }
        isGoArrivalActivity = true;
        mDistanceLocation = null;
        // From here on, Bluetooth mode reports any trigger as 3002, so the duplicate-name check
        // below is skipped and mArriveNextStationName is cleared instead of recorded.
        if (isBluetoothMode()){
            operation = 3002;
        }
        if (mLinePlan != null) {
            if (!TextUtils.isEmpty(mArriveNextStationName) && mArriveNextStationName.equals(mLinePlan.nextStationName)  && operation  == 3000 ){
                LogUtils.d("showNextStationPage", "55 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation);
                if (mIsNavi) {
                    stopNavi();
                }
                toastMsg("导航结束，下一站已触发");
                return;
            }else {
                if (operation == 3000){
                    mArriveNextStationName = mLinePlan.nextStationName;
                    mGotoNextStationTime = System.currentTimeMillis();
                }else {
                    mArriveNextStationName = "";
                }
            }
            LogUtils.d("showNextStationPage", "88 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation+"   isGoToEmptyGuilde = "+isGoToEmptyGuilde);
            stopNavi();
            if (!isGoToEmptyGuilde  ){
                mPresenter.stopQueryLinePlant();
                // Plans without lineTripId open the carpool arrival page, others the newer one;
                // both receive the operation code.
                if (mLinePlan.lineTripId == null){
                    CarpoolArrivalActivity.launch(this, mLinePlan, operation);
                }else {
                    NewArrivalActivity.launch(this, mLinePlan, operation);
                }
            }else {
                if (isGoToEmptyGuilde){
                    mNoOrderView.setVisibility(View.VISIBLE);
                }
                speakText("导航结束");
            }
            isGoToEmptyGuilde = false;
        } else {
            LogUtils.d("showNextStationPage", "66 stopNavi  -------- mIsNavi = "+mIsNavi+"   mArriveNextStationName = "+mArriveNextStationName+"    nextStationName = " + (mLinePlan == null?"null":mLinePlan.nextStationName)+"  operation =" + operation+"   isGoToEmptyGuilde = "+isGoToEmptyGuilde);
            if (mIsNavi) {
                stopNavi();
            }
            toastMsg("导航结束，线路为空");
        }

    }

    /**
     * Offers two choices. Type 1 goes offline at once with quitType 1 and no reason; any other
     * type fetches stop reasons, and the stop itself is sent from showReasonSuccess.
     */
    public void showQuitDialog() {
        List<Reason> items = new ArrayList<>();
        Reason reason = new Reason();
        reason.reasonDesc = "停止接单";
        reason.isSelected = true;
        items.add(reason);
        Reason reason2 = new Reason();
        reason2.reasonDesc = "停止运营";
        items.add(reason2);
        new StopDialog(this,"请选择", new StopDialog.OnSelectActionLisnet() {
            @Override
            public void onClick(int type) {
                if (type == 1){
                    pushEvent("停止接单dialog","确定");
                    mCondition.quitType = 1;
                    mCondition.reasonId = 0;
                    mPresenter.offLine(mCondition);
                }else {
                    //显示理由
                    mCondition.quitType = 0;
                    mPresenter.queryReason(mCondition);
                }
            }

            @Override
            public void onClose() {

            }
        },items);

    }

    @Override
    public void showReasonSuccess(List<Reason> reasons) {
        dismissProcessDialog();
        if (reasons != null && !reasons.isEmpty()) {
            reasons.get(0).isSelected = true;
            new StopDialog(this, "请选择停运原因", new StopDialog.OnSelectActionLisnet() {
                @Override
                public void onClick(int position) {
                    pushEvent("停止运营dialog", "确定");
                    Reason reason = null;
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
        App.getInstance().setCity(city);
        DBUtils.write("key_city", city);
        mPresenter.queryServiceArea(mCondition);
    }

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1000 && resultCode == RESULT_OK && data != null){
            int type = data.getIntExtra("key_type",0);

            LogUtils.d("showLineSuccess","onActivityResult  -------- type = " + type);

            if (type == 2000) {
                mArriveNextStationName = "";
                LinePlan info = (LinePlan) data.getSerializableExtra("key_data");
                if(info != null){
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

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        if (event == null) {
            return;
        }
        int type = event.getType();

        LogUtils.d("doNotify", "type = " + type);
        switch (type) {
            case EventType.TYPE_LOGIN_OUT:{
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
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast appears only while the trip is in the driving state.
                if (mLinePlan != null && mLinePlan.status == LinePlanStatusEnum.DRIVING.getStatus()) {
                    toastMsg("连接已恢复");
                }
            }
        });
    }

    /**
     * Applies a pushed trip change on the UI thread. Pushes for a station already arrived at are
     * dropped. Stale sequence numbers are dropped while navigating. Worked: with 5 stored, 4 is
     * dropped, 6 is accepted, and 1 resets the counter so it is accepted. Pushed fields are copied
     * into mLinePlan, and a forced query then lets showLineSuccess start the route.
     */
    private void changeLineData(final LinePlan info) {
        if(info == null){
            return;
        }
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
                if (info.sequenceNum > 0) {
                    if(info.sequenceNum == 1){
                        mSequenceNum = 0;
                    }
                    // When not navigating, any sequence number is accepted, since nothing is
                    // running for it to disturb.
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
                // New orders are announced as patch ticket (orderMode 3), carpool (orderType 0) or
                // private-car, with a ring and a vibration.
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
                queryLinePlan(true);
                // A cancellation maps cancelType 0, 1 and 2 to arrival statuses 1, 2 and 3. Types
                // 0 and 2 also post event 2005; other types end the leg without a message.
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
     * Sends a trip query when forced or when more than 5 s have passed, and in both cases only
     * with the status panel hidden and a known position. Worked: a non-forced call 3 s after the
     * last query is skipped.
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
        // A value of 1 shows the settings dialog for keeping the process alive.
        if (mBaseConfig.needOpenKeepProcess == 1) {
            showOpenPermissionSettingDialog();
        }
    }
    @Override
    public void showVerificationCodeSuccess(BusCodeBean code) {

        if(code == null){
            return;
        }
        mVerificationCode = code;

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
            // Removing the pending callback first keeps a single rProgress chain running.
            mHandler.removeCallbacks(rProgress);
            mHandler.postDelayed(rProgress, 0);
        }
    }

    @Override
    public void showVerificationCodeFailed(String msg) {
        isHasVerifyCode = false;
        mProgressLy.setVisibility(View.GONE);
    }

    /**
     * Status 0 means connected: heartCount 0, 1 and 2 show strong, middle and weak icons, and
     * higher counts show the disconnected tip. Any other status shows the disconnected tip, with
     * text chosen by reconnectType, and starts a 30-second reconnect countdown.
     */
    private void setConnectStatusView(LongConnection info) {
         if(info == null){
           return;
         }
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

            mCondition.reconnectTime = 30;
            mPresenter.countDownReconnect(mCondition);
        }

        // The connection tip stays visible only during a trip in the driving state while not
        // navigating; every other case hides it.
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
        if(null != mDispatcherDialog && mDispatcherDialog.isShowing()){
            mDispatcherDialog.dismiss();
            mDispatcherDialog = null;
        }
    }

    private void destroyPush() {
        PushClient.getInstance().destroy();
        ShuttlePushClient.getInstance().destroy();
    }

    /**
     * Closes both push clients before logging out, then shows the dialog activity.
     */
    private void doTokenError() {
        destroyPush();
        App.getInstance().logout();
        DialogActivity.launch(this, 1);
    }



    @Override
    public void showEmptyDispatcherDialog(LinePlan mLinePlan, int state) {
        if (mLinePlan != null && (mDispatcherDialog == null) && !isGoToEmptyGuilde) {
            mDispatcherDialog = new EmptyCarDialog(this, mLinePlan);
            mDispatcherDialog.setOnClickLisen(new EmptyCarDialog.onClickDialog() {
                @Override
                public void onCloselClick() {
                    mPresenter.disposable();
                    dismissDispatcherDialog();
                }

                @Override
                public void onGuildeClick() {//前往空车引导
                    dismissDispatcherDialog();
                    mPresenter.disposable();
                    // The flag is set before doCalcNavi so the route's success keeps the line view
                    // hidden and the arrival ends as a guide.
                    isGoToEmptyGuilde = true;
                    mLocationInfos = mLinePlan.routeList;
                    doCalcNavi(mLocationInfos, null);
                }

                @Override
                public void onTimeFinish() {
                    mPresenter.disposable();
                    dismissDispatcherDialog();
                }
            });
            if (mLinePlan != null) {
                mPresenter.countDown(mCondition);
            }
        } else {
            if (mDispatcherDialog != null) {
                mDispatcherDialog.setData(state);
            }
        }
        if (mLinePlan != null) {
            searchRoute(mCurInLocation);
        }
    }


    /**
     * Needs a known, non-zero position and reads mLinePlan.nextStationId, so mLinePlan must be
     * set. Any running navigation is stopped first. Only the list's first entry becomes the
     * destination; the others appear only as markers. With locationInfo the route starts there,
     * otherwise at the navigator's own position.
     */
    private void doCalcNavi(List<LocationInfo> mLocationInfos, LocationInfo locationInfo) {
        if (mCurInLocation == null || mCurInLocation.latitude == 0) {
            return;
        }
        mNextStationId = mLinePlan.nextStationId;
        if (mAMapNavi == null) {
            initAMapNavi();
        }
        doStopNavi();
        if (mLocationInfos != null && mLocationInfos.size() > 0) {
            hideView();
            dismissDispatcherDialog();
            EventBus.getDefault().post(new EventBusEvent(1005));
            mWayPoints.clear();
            // mWayPoints keeps a copy of every entry.
            mWayPoints.addAll(mLocationInfos);
            LocationInfo locationInfo1 = mLocationInfos.get(0);
            mDistanceLocation = locationInfo1;
            isFirstDistance200Mills = true;


            NaviLatLng naviLatLng = new NaviLatLng(locationInfo1.lat, locationInfo1.lng);
            endList.clear();
            endList.add(naviLatLng);

            addMarkers(mAMap, mLocationInfos);
            // stopNavi just set this to true; clearing it lets the coming route result be drawn.
            isStopNavi = false;

            iscalculateDriveRoute = true;
            if (locationInfo != null) {
                startList.clear();
                startList.add(new NaviLatLng(locationInfo.lat, locationInfo.lng));
                LogUtils.d("calculateDriveRoute", "calculateDriveRoute  sList = " + startList.toString()
                        + "   eList = " + endList.toString());
                mAMapNavi.calculateDriveRoute(startList, endList, new ArrayList<NaviLatLng>(), strategy);
            } else {
                startList.clear();
                startList.add(new NaviLatLng(mCurInLocation.latitude, mCurInLocation.longitude));
                LogUtils.d("calculateDriveRoute", "calculateDriveRoute  sList = " + startList.toString()
                        + "   eList = " + endList.toString());
                mAMapNavi.calculateDriveRoute(endList, new ArrayList<NaviLatLng>(), strategy);
            }
        }
    }

    /**
     * Stops navigation and re-runs checkPermission through requestLocation, which calls activate()
     * again when location is enabled.
     */
    private void doStopNavi() {
        stopNavi();
        requestLocation();
    }

    private void clearMap() {
        if (mRouteOverLay != null) {
            mRouteOverLay.removeFromMap();
            mRouteOverLay.destroy();
            mRouteOverLay = null;
        }
    }

    /**
     * Returns the screen to its idle state: clears sequence, target and flags, hides navigation
     * views, stops the navigator, removes the overlay and markers, and redraws the areas. The
     * current position is then sent as a plain location, still within the 2-second throttle.
     */
    private void stopNavi() {
        mSequenceNum = 0;
        mIsNavi = false;
        isStopNavi = true;
        mDistanceLocation = null;
        dismissStationDialog();
        setLineStatusView(1);
        mLineView.setVisibility(View.GONE);
        mLineView.setArrowRight(true);
        mNaviInfoView.setVisibility(View.GONE);
        mOverviewButtonView.setVisibility(View.GONE);
        mArrivalButtonView.setVisibility(View.GONE);
        if (!isGoToEmptyGuilde) {
            mNoOrderView.setVisibility(View.VISIBLE);
        }
        mCurLocationView.setVisibility(View.VISIBLE);
        mUserView.setVisibility(View.VISIBLE);
        if (mAMapNavi != null) {
            LogUtils.d("stopNavi", "-------");
            mAMapNavi.stopNavi();
        }
        clearMap();
        destoryMarker();
        showMyLocation(true);
        drawServiceArea(mAreaList);
        if (mCurInLocation != null) {
            sendLocation(mCurInLocation.latitude, mCurInLocation.longitude, 0, 0, 0, 0, "location");
        }
    }

    @Override
    public void showStation() {
        if (isGoToEmptyGuilde) {
            return;
        }
        LogUtils.d("showStation", "showStation   -----  ");
        mPresenter.queryStation(mCondition);
    }


    private void destoryMarker() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * With two or more entries, the one at index 1 is left off the markers; the caller's list is
     * not changed. For 4 waypoints that leaves 3 markers. Old markers are cleared first, so
     * repeated calls never stack.
     */
    protected void addMarkers(AMap aMap, List<LocationInfo> list) {
        destoryMarker();
        list = new ArrayList<>(list);
        if (list.size() >= 2) {
            list.remove(1);
        }
        for (LocationInfo locationInfo : list) {
            LatLng latLng = new LatLng(locationInfo.lat, locationInfo.lng);
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.draggable(false);
            options.zIndex(100f);
            if (TextUtils.isEmpty(locationInfo.stationName)) {
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_off_station));
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_marker, mMainLayout, false);
                TextView stationName = view.findViewById(R.id.tv_desc);
                stationName.setText(locationInfo.stationName);
                options.icon(BitmapDescriptorFactory.fromView(view));
            }
            Marker marker = aMap.addMarker(options);
            markers.add(marker);
        }
    }


    /**
     * Posts EventBus event 70003; no dialog reference is held here, so a subscriber has to close
     * the station list.
     */
    private void dismissStationDialog() {
        EventBus.getDefault().post(new EventBusEvent(70003));
    }


    @Override
    public void showStationSuccess(List<Station> list) {
        if (ValidateUtils.isEmptyList(list)) {
            toastMsg("暂无下一站信息，请耐心等待呼叫~");
            return;
        }

        if (mLinePlan.lineTripId != null) {
            BookingStationActivity.launch(this, mLinePlan, list, mCurInLocation);
        } else {
            StationDialogActivity.launch(this, mLinePlan, list, mCurInLocation);
        }
    }

    /**
     * Does not stop at the first match, so if ids repeat, the last matching area wins; -1 means
     * nothing is saved.
     */
    private void setSelectedArea(int areaID) {
        if (mAreaList != null && !mAreaList.isEmpty() && areaID != -1) {
            for (ServiceArea area : mAreaList) {
                if (area.areaId == areaID) {
                    mSelectedArea = area;
                    setAddTicketView();
                    slectOperationArea(mSelectedArea, false);
                    mOperationArea2View.setText(mSelectedArea.areaName);
                    mOperationAreaView.setText("营运区：" + mSelectedArea.areaName);
                    if (isShowStatusView) {
                        showSelectOperationView();
                    }
                }
            }
        }
    }

    @Override
    public void showQueryServiceAreaSuccess(List<ServiceArea> serviceAreas) {
        mAreaList = serviceAreas;
        drawServiceArea(serviceAreas);
        if (mSelectedArea == null) {
            if (mAreaList != null && !mAreaList.isEmpty()) {
                int areaId = SharedPreferencesUtil.getInt(this, "key_area_id", -1);
                if (areaId != -1) {
                    setSelectedArea(areaId);
                }
            }
        }
    }

    private void setTicketCache(BusCheckTicketInfoBean  bean){
        // Non-face devices, or a null bean, set all three checks to 0.
        if (FaceUtils.getInstance().isFaceDevices() && bean != null){
            TicketCache.checkFace = bean.checkFace;
            TicketCache.checkIcNfc = bean.checkIcNfc;
            TicketCache.checkPassengerQrCode = bean.checkPassengerQrCode;
        }else {
            TicketCache.checkFace = 0;
            TicketCache.checkIcNfc = 0;
            TicketCache.checkPassengerQrCode = 0;
        }
    }

    // Bounding box of all service area points; 0 marks a value not yet set.
    private void calculationLatLng() {
        double PositiveLong = 0;
        double NegativeLong = 0;
        double PositiveLat = 0;
        double NegativeLat = 0;
        if (mAreaList != null && mAreaList.size() > 0) {
            for (ServiceArea mServiceArea : mAreaList) {
                List<ServiceArea.AreaPoint> areaList = mServiceArea.areaList;
                for (ServiceArea.AreaPoint area : areaList) {
                    // Despite the names, PositiveLong ends as the largest latitude, PositiveLat
                    // the smallest latitude, NegativeLat the largest longitude and NegativeLong
                    // the smallest longitude. Worked: (lat 30.1, lng 120.2) fills all four; then
                    // (30.3, 120.0) sets max latitude 30.3 and min longitude 120.0.
                    if (PositiveLong == 0) {
                        PositiveLong = area.latitude;
                    }
                    if (NegativeLat == 0) {
                        NegativeLat = area.longitude;
                    }
                    if (PositiveLat == 0) {
                        PositiveLat = area.latitude;
                    }
                    if (NegativeLong == 0) {
                        NegativeLong = area.longitude;
                    }
                    if (PositiveLong < area.latitude) {
                        PositiveLong = area.latitude;
                    }
                    if (NegativeLat < area.longitude) {
                        NegativeLat = area.longitude;
                    }
                    if (PositiveLat > area.latitude) {
                        PositiveLat = area.latitude;
                    }
                    if (NegativeLong > area.longitude) {
                        NegativeLong = area.longitude;
                    }
                }
            }
        }
        // Includes the four corners of that box. With no points, all four stay 0 and the box
        // collapses to (0, 0).
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(PositiveLat, NegativeLong));
        builder.include(new LatLng(PositiveLat, NegativeLat));
        builder.include(new LatLng(PositiveLong, NegativeLong));
        builder.include(new LatLng(PositiveLong, NegativeLat));
        bounds = builder.build();
    }

    /**
     * Gets the map lazily, recomputes bounds, then replaces the previous polygons so repeated
     * calls do not stack them. The selected-area highlight is a separate polygon and is not
     * touched here. onResume, stopNavi and the area query result all call this.
     */
    public void drawServiceArea(List<ServiceArea> mAreaList) {
        if (mAMap == null) {
            try{
                mAMap = mAMapNaviView.getMap();
            }catch (Exception e){

            }
        }
        if (mAreaList == null || mAreaList.size() == 0) return;

        if (mAMap == null) return;

        calculationLatLng();
        for (Polygon polygon : mPolygons) {
            polygon.remove();
        }
        mPolygons.clear();
        for (int i = 0; i < mAreaList.size(); i++) {
            ServiceArea mArea = mAreaList.get(i);
            List<LatLng> mAreaLatLng = new ArrayList<>();
            for (int j = 0; j < mArea.areaList.size(); j++) {
                mAreaLatLng.add(new LatLng(mArea.areaList.get(j).latitude, mArea.areaList.get(j).longitude));
            }
            PolygonOptions rectOptions = new PolygonOptions();
            rectOptions.addAll(mAreaLatLng);
            rectOptions.strokeWidth(5).strokeColor(0xff1b6fff)
                    .fillColor(0x0803b57e);
            Polygon mPolygon = mAMap.addPolygon(rectOptions);
            mPolygons.add(mPolygon);
        }
    }

    @Override
    public void showInitConfig(DriverConfig mDriverConfig) {
        isHasGetConfig = true;
        this.mDriverConfig = mDriverConfig;
        if (mDriverConfig.supportInvitePassenger == 1) {
            mShareClientView.setVisibility(View.VISIBLE);
        } else {
            mShareClientView.setVisibility(View.GONE);
        }
        showTakeOrderNoticeSuccess(mDriverConfig.takeOrderNotice);
        if (mDriverConfig.showIncomeRank == 1) {
            mRankView.setVisibility(View.VISIBLE);
        } else {
            mRankView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAppoinConfig(DriverConfig mDriverConfig) {
        if (this.mDriverConfig == null) {
            this.mDriverConfig = new DriverConfig();
        }
        this.mDriverConfig.supportAppointment = mDriverConfig.supportAppointment;
        this.mDriverConfig.normalAppointment = mDriverConfig.normalAppointment;
        if (mDriverConfig.isSupportAppointment()) {
            mLayoutAppoint.setVisibility(View.VISIBLE);
        } else {
            mLayoutAppoint.setVisibility(View.GONE);
        }
        queryAppointOrder();
    }

    @Override
    public void onAppoinConfigFailed(String erroMsg) {
        LogUtils.d("AppoinConfig", "  onAppoinConfigFailed " + erroMsg);
    }

    /**
     * Queries open appointment orders only when the config supports appointments.
     */
    private void queryAppointOrder() {
        if (mDriverConfig != null && mDriverConfig.isSupportAppointment()) {
            mCondition.orderStatus = "on";
            mCondition.driverId = "" + App.getInstance().getDriverId();
            mPresenter.queryAppointmentOrderInfo(mCondition);
        }
    }

    @Override
    public void showAppointOrderSuccess(AppointOrder info) {
        if (info != null) {
            if (info.fromPushClinet) {
                SharedPreferencesUtil.putBoolean(this, SharedPreferencesUtil.KEY_APPOINTMEN_RED_POINT, true);
            }
            if (info.appointmentNo > 0) {
                boolean isShow = SharedPreferencesUtil.getBoolean(this, SharedPreferencesUtil.KEY_APPOINTMEN_RED_POINT, false);
                LogUtils.d("showAppointOrderSuccess", "isShow = " + isShow);
                if (isShow) {
                    mAppointmentRedPoint.setVisibility(View.VISIBLE);
                } else {
                    mAppointmentRedPoint.setVisibility(View.GONE);
                }
                mAppointCountView.setText(info.appointmentNo + "");
            } else {
                mAppointCountView.setText("0");
                mAppointmentRedPoint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showInitFailed(String errorMsg) {
        getHandler().sendAction(new Runnable() {
            @Override
            public void run() {
                mPresenter.queryDriverConfig(mCondition);
            }
        },3000);
    }

    /**
     * The key listener is removed before dismissing so a late Bluetooth key does not reach a
     * closed dialog.
     */
    private void dismissArrivalDialog() {
        if (mArrivalDialog != null) {
            mArrivalDialog.getDialog().setOnKeyListener(null);
            mArrivalDialog.getDialog().dismiss();
            mArrivalDialog = null;
        }
    }


    @Override
    public void showClickArrivalSuccess() {
        dismissProcessDialog();
        showClickArrivalDialog();
        uploadMonitorLog("点击到站触发到站", "");
    }

    /**
     * "确认到站" reports a manual arrival (3001). In Bluetooth mode the station name is spoken and a
     * second button press confirms.
     */
    private void showClickArrivalDialog() {
        mArrivalDialog = CenterDialog.create(this, "确认到站？",
                "到站后，请在站点等候乘客上下车",
                "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }, "确认到站", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        showNextStationPage(3001);
                        uploadMonitorLog("手动点击触发到站", "");
                    }
                }).show();

        if (isBluetoothMode()) {
            if (mLinePlan != null && !TextUtils.isEmpty(mLinePlan.nextStationName)) {
                SystemTTS.getInstance(this).SpeakText("确认到达站点" + mLinePlan.nextStationName + "吗？" + "确认请再次点击按钮");
            }
        }


        // The Bluetooth button sends KEYCODE_F5 to confirm the arrival
        mArrivalDialog.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Bluetooth confirmation reports operation 3002, which skips the
                    // automatic-arrival repeat filters.
                    if (keyCode == KeyEvent.KEYCODE_F5) {
                        Log.d("SmallBusHomeActivitys", "onKey: 蓝牙到站");
                        dialog.dismiss();
                        showNextStationPage(3002);
                        return true;
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void showClickArrivalFailed(String message) {
        dismissProcessDialog();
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
                // 135 is KeyEvent.KEYCODE_F5, the Bluetooth button's key, so pressing it closes
                // this notice.
                boolean b =  event.getAction() == KeyEvent.ACTION_DOWN && keyCode == 135;
                if(b){
                    dialog.dismiss();
                }
                return b;
            }
        });
    }

    /**
     * With notice off, a confirmation dialog asks before setting notice to 1; with notice on,
     * notice 0 is sent directly.
     */
    private void setTakeOrderNotice() {
        if (mTakeOrderNotice != null) {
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

        if (takeOrderNotice != null) {
            dismissProcessDialog();
            mTakeOrderNotice = takeOrderNotice;
        }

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

        if (keyCode == 135) {
            setBluetoothEnable(true);
             boolean b =  mArrivalDialog != null && mArrivalDialog.getDialog().isShowing();
              if (b || mLinePlan == null || mLinePlan.status != 2) {
                    return true;
                }
                if (mIsNavi) {
                    long currentTime = SystemClock.elapsedRealtime();
                    if (currentTime - mBackTime < 3000) {
                        Log.d("SmallBusHomeActivitys", "showNextStationDialog: 3秒内重复点击");
                        mBackTime = currentTime;
                        return true;
                    }
                    mBackTime = currentTime;
                    Log.d("SmallBusHomeActivitys", "onKeyDown: 到站");
                    // Goes through the same server proximity check as a tap on the arrival button.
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

    /**
     * Shows a message only when isShow is 1. Tapping the dialog records the id in the stored
     * "key_message_info" list, hides the red point and reloads messages.
     */
    private void showMessageDialog(final MessageBean mMessage) {
        if (mMessage == null) {
            return;
        }
        //看是否展示
        if (mMessage.isShow != 1) {
            return;
        }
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
                        if (!mNoReadList.contains(mMessage.id)) {
                            mNoReadList.add(mMessage.id);
                            DBUtils.write("key_message_info", mNoReadList);
                        }
                        mMessageRedPoint.setVisibility(View.GONE);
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
        // An empty message list hides the red point. An empty stored list shows it. Otherwise any
        // message whose id is not in the stored list shows it.
        if (list == null || list.size() == 0) {
            mMessageRedPoint.setVisibility(View.GONE);
            return;
        }

        List<Long> mNoReadList = (ArrayList<Long>) DBUtils.read("key_message_info");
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
                if (SmallBusHomeActivity.this.mLinePlan != null) {
                    if (SmallBusHomeActivity.this.mLinePlan.status == 2
                            && mNoOrderView.getVisibility() == View.VISIBLE) {
                        showEmptyDispatcherDialog(mLinePlan, 0);
                    }
                }
            }
        });
    }

    /**
     * orderType 2 adds a system message dialog after one second. Both order types ring and speak.
     * A local AppointOrder marked as push-sourced updates the count and red point at once, before
     * the real query refreshes them.
     */
    private void showAppointDialog(final AppointOrderEvent appointOrderEvent) {
        if (appointOrderEvent == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    String msg;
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
        if (mTimerTaskUtil == null) {
            mTimerTaskUtil = new TimerTaskUtil();
        }
        mTimerTaskUtil.startTimerBeat(new TimerTaskUtil.OnLisentTimerTask() {
            @Override
            public void oncaback() {
                try {
                    PushClient.getInstance().doSendPassenger();
                    long QUEYTIME = System.currentTimeMillis() - mQueryTime;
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

    /**
     * Builds a one-button notice from the add-ticket layout and appends "！" to the message.
     */
    private void readBusFailDialog(String s) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_addticket_ui, null);
        TextView mText = inflate.findViewById(R.id.tv_title);
        TextView mContent = inflate.findViewById(R.id.tv_content);
        TextView mokButton = inflate.findViewById(R.id.dialog_ok);
        mText.setText("温馨提示");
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

/**
 * Only the driving result is used. While the dispatch dialog shows, the first path's duration in
 * seconds becomes its arrival time in milliseconds (300 s gives 300000). Otherwise the result is
 * split per station and uploaded. Failed searches report the code and the query text.
 */
private void setONRouteSearchLisent() {
    try {
        mRouteSearch = new RouteSearch(App.getInstance().getApplicationContext());
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                LogUtils.d("setONRouteSearchLisent", "----+onBusRouteSearched");
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                LogUtils.d("setONRouteSearchLisent", "----+onDriveRouteSearched");

                if (errorCode == 1000) {
                    if (mDispatcherDialog != null && mDispatcherDialog.isShowing()) {
                        if (result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                DrivePath drivePath = result.getPaths().get(0);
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
                            LogUtils.d("StationlineRoute", "stationName = " + mRout.stationName + "  ---到达时间 " + TimeUtil.getTimeYYYYMMddHHmmss(mRout.arriveTime) + "     " + mRout.arriveTime);
                            mRout.tracingPoint = getRountPoint(list);
                            mRoutStationBeans.add(mRout);
                            stationIndex++;
                            list.clear();
                            distance = 0;
                            duration = 0;
                            firstStation = false;
                        }
                    } else {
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
        CrashReportUtil.postCatchedException(this, new RuntimeException("UploadPolylineRouteError"));
    }
}
    /**
     * Formats points as "lng,lat" joined by ";", the same format doUploadRoute uses; an empty list
     * gives an empty string.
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
     * The 5-second window is taken before the checks, so a rejected call still uses up the window.
     * The end point is the last station, and the via points are the first min(n − 1, 6) stations.
     * Worked: 10 stations give end index 9 and via points 0 to 5; 3 stations give end index 2 and
     * via points 0 and 1.
     */
    private void searchRoute(LatLng start) {
        long now = System.currentTimeMillis();
        // search at most once every 5 seconds
        if (now - mLastSearchRouteTime < 5000) {
            return;
        }
        mLastSearchRouteTime = now;
        LogUtils.d("AMapNavitt", " searchRoute   getNaviPath = " + (mAMapNavi == null ? "--" : AMapNavi.isNaviStarted()));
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
            RouteSearch.DriveRouteQuery mDriveRouteQuery = new RouteSearch.DriveRouteQuery(mFromAndTo, 0, byPionts, null, null);
            // mRouteSearch is static, so it is shared by activity instances. It is released in
            // onDestroy and rebuilt here on next use.
            if (mRouteSearch == null) {
                setONRouteSearchLisent();
            }
            mRouteSearch.calculateDriveRouteAsyn(mDriveRouteQuery);
        } catch (Exception e) {
            CrashReportUtil.postCatchedException(this, new RuntimeException("searchRouteError"));
        }

    }

    /**
     * Uploads run one at a time: each response clears the in-flight flag, removes the ticket on
     * success, and asks the cache for the next one.
     */
    @Override
    public void onUpLoadTicketSuccess(boolean success, long ticketId) {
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

    /**
     * The list is replaced on every poll. The first entry is spoken when the dialog is created or
     * shown again. The dialog's onFinishTime(count) moves to entry count and speaks it while the
     * current list has that many entries.
     */
    private void showAddTicketSucessful(List<AddTicketResultBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        this.mListAddTicket = list;
        if (mAddTicketSucessfulDialog == null) {
            SystemTTS.getInstance(SmallBusHomeActivity.this).SpeakText("乘客补票成功，尾号" + ValidateUtils.getPhoneLastFour(mListAddTicket.get(0).phoneNum) + "，已补票" + mListAddTicket.get(0).passengerNum + "人");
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
            mAddTicketSucessfulDialog.setDatas(list, 0);
            if (!mAddTicketSucessfulDialog.isShowing()) {
                SystemTTS.getInstance(SmallBusHomeActivity.this).SpeakText("乘客补票成功，尾号" + ValidateUtils.getPhoneLastFour(mListAddTicket.get(0).phoneNum) + "，已补票" + mListAddTicket.get(0).passengerNum + "人");
                mAddTicketSucessfulDialog.showDialog();
            }
        }
    }

    /**
     * Single in-flight upload, and none while the activity is stopped.
     */
    private void upLoadChaceTicket(PassengerFace ticket) {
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

    /**
     * Fixed at false, so onCalculateRouteSuccess starts real navigation (type 1) and the
     * emulator-only branches do not run.
     */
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
     * Empty body, so the back key does nothing on this screen; it closes through logout, event
     * 91200 or a route failure instead.
     */
    @Override
    public void onBackPressed() {
    }
}
