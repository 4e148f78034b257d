package com.dalnolia.pingche.module.smallbus;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.sydefen.bus.driver.util.CrashReportUtil;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.module.listener.INextStationListener;
import com.dalnolia.pingche.module.listener.IStatusListener;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;
import com.dalnolia.pingche.module.tts.SoundUtils;
import com.dalnolia.pingche.push.PushClient;
import com.dalnolia.pingche.utils.ColorUtils;
import com.dalnolia.pingche.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmallBusHomeActivity extends AppLocationActivity<SmallBusHomeContract.IHomeView,
        SmallBusHomeContract.IHomePresenter> implements SmallBusHomeContract.IHomeView,
        IStatusListener, INextStationListener, DistanceSearch.OnDistanceSearchListener {
    @BindView(R.id.tv_gps_status)
    TextView mGpsStatusView;
    @BindView(R.id.iv_gps_status)
    ImageView mGpsStatusImgView;
    @BindView(R.id.line_view)
    LineView mLineView;
    @BindView(R.id.navi_info_view)
    NaviView mNaviInfoView;
    @BindView(R.id.operation_area2_layout)
    View mOperationArea2Layout;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    private boolean mIsNavi=false;//是否高德导航中
    private boolean isMapLoaddingFinsh;//是否加载地图完毕
    private SmallBusHomeCondition mCondition = new SmallBusHomeCondition();
    private LocationInfo mDistanceLocation;

    private LatLng mCurInLocation;
    private LinePlan mLinePlan;
    private boolean isFirstDistance200Mills = true;
    private DistanceSearch mDistanceSearch;
    private RouteOverLay mRouteOverLay = null;
    private int mNextStationId;
    private long mSequenceNum;
    private int mRetainTime;
    private AMap mAMap;
    private boolean isFirstLocation = true;
    private long mLastLocationTime = 0;
    private String mNextStationChange = "false";
    private long mLastUploadLocationTime;
    private boolean isShowOperationAreaDialog = false;
    private int mPathRetainDistance;
    private boolean isStopOrderReceiving = false;
    private long mCurrentTime = 0;
    private boolean isQuryStopVerificationCode = false;
    private void speakStation(LinePlan linePlan) {
        LogUtils.d("changeLineData", "播报 mNextStationChange = " + mNextStationChange);
        // Announces only a positive next station id that differs from mNextStationId.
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
        // Errors mentioning "区域" get a dialog and others a toast. The prepare view is restored
        // either way.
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
        // Next station and passenger counts are cleared before the line view is refreshed, so the
        // old trip's numbers are not shown.
        if (mLinePlan != null) {
            mLinePlan.nextStationName = null;
            mLinePlan.passengersNum = 0;
            mLinePlan.willGetOffNum = 0;
            mLinePlan.willGoOnNum = 0;
            mLineView.updatePassengerInfo(mLinePlan);
        }
        dismissProcessDialog();
        String message = null;
        // Any other arrivalStatus leaves message null, so no toast or speech follows.
        if (arrivalStatus == 0) {
            message = "本次行程结束";
        } else if (arrivalStatus == 2) {
            message = "司机已取消行程，本次行程结束";
        } else if (arrivalStatus == 1) {
            // Only a passenger cancellation plays the cancel ring.
            SoundUtils.getInstance(this).playOrderCancelRing();
            message = "乘客已取消行程，本次行程结束";
        } else if (arrivalStatus==3){
            message = "系统已取消行程，本次行程结束";
        }
        showNotNextStationDialog(message);
        // The prepare view is restored only when order receiving has been stopped.
        if (isStopOrderReceiving) {
            setPrepareView();
        }
    }

    private void showNotNextStationDialog(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Posted to the UI thread so the toast and speech run there whatever thread calls
            // this.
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
            // After an upload the location check is cancelled. processMessage restarts it after it
            // resends the cached fix.
            if (!mIsNavi) {
                sendLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAltitude(), aMapLocation.getBearing(), aMapLocation.getSpeed(), aMapLocation.getAccuracy(), "location");
                cancelLocationCheck();
            }
            // Only fixes with positive latitude and longitude update the current position, query
            // the city or start the station timer.
            if (aMapLocation.getLatitude() > 0 && aMapLocation.getLongitude() > 0) {
                // A fix identical to the current position returns here, skipping the camera, city
                // query and station timer.
                if (mCurInLocation != null && aMapLocation.getLatitude() == mCurInLocation.latitude && aMapLocation.getLongitude() == mCurInLocation.longitude) {
                    return;
                }
                if (aMapLocation.getLatitude() > 0 && aMapLocation.getLongitude() > 0) {
                    setCongitLatLng(aMapLocation);
                    // The city is queried only for the first valid fix. The camera moves only if
                    // the operation area layout is not visible.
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
            // Clearing the cached fix stops the resend timer from uploading a stale position. The
            // error code and message are still pushed.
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

    private void setCongitLatLng(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            // With no fix, the cached App position is used, but only when no current position
            // exists yet.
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
            // If setCurrentLocation ignored the new fix, this stores the previous position again.
            App.getInstance().setLatLng(mCurInLocation);
            if(isQuryStopVerificationCode){
                stopAddTicketDialog(false);
            }
        }
    }


    private void sendToStationLocation() {
        if (mCurrentTime <= 0) {
            mCurrentTime = System.currentTimeMillis();
        } else {
            // The first call only records the time. After that the event is posted at most once
            // every 5 seconds.
            if ((System.currentTimeMillis() - mCurrentTime) >= (5 * 1000)) {
                EventBus.getDefault().post(new EventBusEvent(70004));
                mCurrentTime = System.currentTimeMillis();
            }
        }
    }
    private void setGpsStatus(int status) {
        switch (status) {
            // Any status other than bad or good, including unknown, shows "无".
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
            // The update is skipped while no presenter is attached.
            if (mPresenter != null) {
                mPresenter.update(mCondition);
            }
        }
    }


    private void setCurrentLocation(LatLng latLng) {
        // Positions are ignored while the operation area dialog is shown, and latitude 0 is
        // rejected. Only the first accepted position moves the camera and queries the line plan.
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


    private void changeAmapCamera(CameraUpdate cameraUpdate) {
        mAMap.animateCamera(cameraUpdate);
    }
    @Override
    public void onLocationChange(AMapNaviLocation location) {
        // The route line follows every navigation fix. Only the work after the one second throttle
        // below is rate limited.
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
        // While navigating, uploads come from navigation fixes. onLocationChanged uploads only
        // when not navigating, so each fix is sent by one source.
        if (mIsNavi) {
            sendLocation(location.getCoord().getLatitude(), location.getCoord().getLongitude(), location.getAltitude(), location.getBearing(), location.getSpeed(), location.getAccuracy(), "navigation");
            cancelLocationCheck();
            searchRoute(mCurInLocation);
        }
        // The driving distance to mDistanceLocation arrives later in onDistanceSearched. If
        // mDistanceSearch is null, no query is made.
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
        // Only result code 1000 is handled; any other code drops the result silently, so no
        // reminder or arrival fires for that fix.
        if (code == 1000) {
            List<DistanceItem> distanceItems = distanceResult.getDistanceResults();
            //默认一个点
            int distance = 0;
            // The query has a single origin, so this sum is that one driving distance. For
            // example, 180 m starts the reminder and 4 m counts as arrival.
            for (DistanceItem item : distanceItems) {
                distance += item.getDistance();
            }
            // Beyond 200 m nothing happens. From 6 to 200 m the reminder plays only while
            // isFirstDistance200Mills is true. At 5 m or less the stop counts as reached.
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
                // Arrival resets mSequenceNum, and the next station page shows after 3000 ms.
                mSequenceNum = 0;
                LogUtils.d("calculateDriveRoute", "onDistanceSearched  距离小于5米-------");
                showNextStationPage(3 * 1000);
            }
        }
    }

    private void sendLocation(double lat, double lng, double altitude, float bearing, float speed, float accuracy, String locationSource) {
        long time = System.currentTimeMillis();
        // mLastUploadLocationTime is shared by the "location" and "navigation" sources, so the two
        // together upload at most once every 2 seconds.
        if (time - mLastUploadLocationTime < 2000) { //小于两秒不在更新数据
            return;
        }
        try{
            // The slot is taken before the record is built, so an exception below still blocks
            // uploads for the next 2 seconds.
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
            // When a fix is cached, its altitude replaces the altitude passed in, including the
            // navigation one.
            if (mAMapLocation != null) {
                info.locationType = mAMapLocation.getLocationType();
                info.gpsProvider = mAMapLocation.getProvider();
                info.satelliteNum = mAMapLocation.getSatellites();
                info.gpsAccuracyStatus = mAMapLocation.getGpsAccuracyStatus();
                info.gpsAccuracyStatusDesc = info.getGpsAccuracyStatusDesc();
                info.trustedLevel = mAMapLocation.getTrustedLevel();
                info.altitude = mAMapLocation.getAltitude();
            }
            // This is the remaining path distance from the last navigation update, and 0 before
            // any update.
            info.distance = mPathRetainDistance;
            info.timestamp = System.currentTimeMillis();
            info.time = TimeUtil.getTime(info.timestamp);
            if (mLinePlan != null) {
                info.linePlanId = mLinePlan.linePlanId;
                info.nextStationName = mLinePlan.nextStationName;
                info.nextStationId = mLinePlan.nextStationId;
            }
            // Both a successful upload and a location error call onMapLoadedfinish if the map has
            // not finished loading.
            if (!isMapLoaddingFinsh) {
                onMapLoadedfinish();
            }
            PushClient.getInstance().addLocation(this, info);

        }
        catch (Exception e){
            // Only a fixed message is reported; the caught exception is not attached.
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
        // The remaining time and distance are cached; the distance is sent with later location
        // uploads.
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
}
