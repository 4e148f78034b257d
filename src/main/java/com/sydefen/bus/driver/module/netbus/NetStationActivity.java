/*
 * Shows a driver's order stops as a list and on an AMap map, together with a car marker and a
 * drawn driving route. initData builds the station list from the order passed in the intent and
 * prepares a RouteSearch. When the map finishes loading, addStationMarker places the markers, fits
 * the camera and starts searchRoute. Each asynchronous drive result is drawn by addPolylineRoute,
 * and the listener then requests the next window of stations until the last one is reached, with
 * mStarPosition carrying the window start between calls. showStationSuccess can replace the list
 * and restart the same drawing, and onDestroy removes the markers and polylines it tracked.
 */
package com.sydefen.bus.driver.module.netbus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.module.netbus.adapter.NetStationAdapter;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.module.smallbus.SmallBusStationContract;
import com.dalnolia.pingche.module.smallbus.SmallBusStationPresenter;
import com.dalnolia.pingche.utils.CustomMapUtil;
import com.sydefen.bus.driver.util.NaviUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Station screen driven by SmallBusStationPresenter; besides the presenter callbacks it runs its
 * own marker and route drawing against the AMap taken from mMapView.
 */
public class NetStationActivity extends AppBaseActivity<SmallBusStationContract.IView, SmallBusStationContract.IPresenter>
        implements SmallBusStationContract.IView {
  String TAG = "NetStationActivity";
  @BindView(R.id.dialog_title_tv)
  TextView mTvTitle;
  @BindView(R.id.dialog_title_station)
  TextView mTVStation;
  @BindView(R.id.dialog_title_on)
  TextView mTvPassager;
  @BindView(R.id.dialog_map)
  MapView mMapView; // 高德地图控件

  @BindView(R.id.dialog_station_list)
  RecyclerView mRecyclerView;
  @BindView(R.id.dialog_return_home)
  View mReturnHome;

  /**
   * Request code that launch passes to startActivityForResult, so the calling activity can tell
   * this screen's result apart.
   */
  public static final int REQUEST_ARRIVAL = 1000;
  private AMap mAMap;
  private NetRunningOrderBean mLinePlan;
  private NetStationAdapter mAdapter;
  private List<Station> mStations = new ArrayList<>();
  private LatLng mCurrentLatLng;
  /**
   * Holds both the small station dot markers and the numbered pin markers, so clearing this list
   * removes both kinds together.
   */
  private List<Marker> mListStationMark = new ArrayList<>();
  /**
   * One polyline per drive-route result; several accumulate when a long station list is searched
   * in windows.
   */
  private List<Polyline> mPolylineList = new ArrayList<>();
  private RouteSearch mRouteSearch;
  /**
   * searchRoute sets this to the end index of the window it has just requested, so when the result
   * arrives it already points at the start of the next window.
   */
  private int mStarPosition; // 画线从第几个站开始


  @Override
  protected SmallBusStationContract.IPresenter initPresenter() {
    return new SmallBusStationPresenter(mLifecycleProvider, getHandler());
  }

  /**
   * SINGLE_TOP with CLEAR_TOP reuses an existing instance on top of the stack instead of stacking
   * a second one; the order travels under the "key_data" extra that initData reads back.
   */
  public static void launch(final Activity activity, NetRunningOrderBean runningOrder) {
    final Intent intent = new Intent(activity, NetStationActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("key_data", runningOrder);
    activity.startActivityForResult(intent, REQUEST_ARRIVAL);
  }

  @Override
  protected Status getCurrentStatus() {
    return null;
  }

  @Override
  protected int getContentView() {
    return R.layout.net_station_activity_ui;
  }

  @Override
  protected String getPageTitle() {
    return "站点列表";
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    ToolBarUtils.requestStatusBarLight(this, true);
    TranslucentStatusCompat.requestTranslucentStatus(this);
    super.onCreate(savedInstanceState);
    // The MapView gets the saved state before initMap calls getMap on it, and initView runs after
    // the map is set up.
    mMapView.onCreate(savedInstanceState);
    initMap();
    initView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mMapView != null) {
      mMapView.onResume();
    }
  }

  @Override
  protected void onPause() {
    if (mMapView != null) {
      mMapView.onPause();
    }
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Overlays are removed before mMapView.onDestroy, and nulling mAMap afterwards makes a route
    // result that arrives late return early in onDriveRouteSearched.
    for (Polyline polyline : mPolylineList) {
      if (polyline != null) {
        polyline.remove();
      }
    }
    mPolylineList.clear();

    if (mBusMarker != null) {
      mBusMarker.remove();
      mBusMarker = null;
    }

    for (Marker marker : mListStationMark) {
      marker.remove();
    }

    mListStationMark.clear();
    if (mMapView != null) {
      mMapView.onDestroy();
    }

    mAMap = null;
    mRouteSearch = null;
    super.onDestroy();
  }

  @Override
  protected void initData(final Bundle savedInstanceState) {
    // Without an order in the intent nothing is built, so the list, the header counts and the
    // route search all stay empty.
    mLinePlan = (NetRunningOrderBean) getIntent().getSerializableExtra("key_data");
    if (mLinePlan == null) {
      return;
    }

    // A goToStartEnd of 2 gives a single drop-off station at the order's end stop. Any other value
    // gives a pick-up at the start stop followed by a drop-off at the end stop, each counting one
    // passenger.
    if (mLinePlan.goToStartEnd == 2) {
      Station station = new Station();
      station.lat = mLinePlan.endStopLat;
      station.lng = mLinePlan.endStopLng;
      station.stationName = mLinePlan.endStop;
      station.getOffNum = 1;
      mStations.add(station);
    } else {
      Station station = new Station();
      station.lat = mLinePlan.startStopLat;
      station.lng = mLinePlan.startStopLng;
      station.stationName = mLinePlan.startStop;
      station.goOnNum = 1;
      mStations.add(station);

      Station station2 = new Station();
      station2.lat = mLinePlan.endStopLat;
      station2.lng = mLinePlan.endStopLng;
      station2.stationName = mLinePlan.endStop;
      station2.getOffNum = 1;
      mStations.add(station2);
    }

    mStarPosition = 0;

    // The current location is only taken from App when none is set yet; it becomes the route start
    // for window 0 and the car marker's position.
    if (mCurrentLatLng == null) {
      mCurrentLatLng = App.getInstance().getLatLng();
    }
    try {
      mRouteSearch = new RouteSearch(this);
      mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
          LogUtils.d(TAG, "----+onBusRouteSearched");
        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
          LogUtils.d(TAG, "----+onDriveRouteSearched" + "   mStarPosition =" + mStarPosition);
          if (mAMap == null) {
            return;
          }
          addPolylineRoute(driveRouteResult);
          // Chains the windowed search: with 8 stations the first request ends at index 5, and
          // this call then requests 5 to 7; after that 7 is not below 7, so the chain stops.
          if (mStarPosition < mStations.size() - 1) {
            searchRoute(mStarPosition);
          }
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
          LogUtils.d(TAG, "----+onWalkRouteSearched");

        }

        @Override
        public void onRideRouteSearched(final RideRouteResult rideRouteResult, final int rCode) {
          LogUtils.d(TAG, "----+onRideRouteSearched");
        }
      });

    } catch (Exception e) {
      e.printStackTrace();
    }

    // The header shows the number of stations and the boarding total from caculateOncountResult.
    caculateOncountResult();
    mTVStation.setText("" + mStations.size());
    mTvPassager.setText("" + mOnNum);

  }


  //显示距离
  private void setDistance(float distance) {
    // The summed step distance is truncated to an int before NaviUtil formats it for the title.
    mTvTitle.setText("全程" + NaviUtil.formatKMUint((int) distance) + "，剩余");

  }

  private void initView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new NetStationAdapter(mStations);
    mRecyclerView.setAdapter(mAdapter);
  }

  @OnClick({R.id.dialog_return_home, R.id.dialog_return_img, R.id.dialog_location
  })
  public void onClick(View v) {

    switch (v.getId()) {
      case R.id.dialog_return_img:
      case R.id.dialog_return_home:
        finish();
        break;
      case R.id.dialog_location:
        // Centers the camera on the stored location at zoom 16; nothing happens while no location
        // is known.
        if (mCurrentLatLng != null) {
          mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 16f));
        }
        break;
      default:
        break;
    }
  }

  /**
   * 初始化地图
   */
  protected void initMap() {
    mAMap = mMapView.getMap();
    CustomMapStyleOptions customMapStyleOptions = CustomMapUtil.loadCustonMaps(this);
    if (customMapStyleOptions != null) {
      mAMap.setCustomMapStyle(customMapStyleOptions);
    }

    mAMap.getUiSettings().setZoomControlsEnabled(false);  //地图缩放控件
    mAMap.getUiSettings().setGestureScaleByMapCenter(true);
    mAMap.getUiSettings().setRotateGesturesEnabled(false);

    // Moves the map's reference point to half the screen width and 180dp from the top, so camera
    // moves center on that point instead of the middle of the view.
    int mapCenterX = AndroidUtils.getWidth(this) / 2;
    int mapCenterY = AndroidUtils.dp2px(this, 180);
    mAMap.setPointToCenter(mapCenterX, mapCenterY);

    // Markers are drawn only after the map has loaded, which is also what starts the first route
    // search.
    mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
      @Override
      public void onMapLoaded() {
        addStationMarker();
      }
    });

  }

  /**
   * Redraws all station markers, then starts the route search from mStarPosition and animates the
   * camera to a bounds box with 50dp padding on each side. The box covers every station plus the
   * current location when one is known.
   */
  private void addStationMarker() {
    for (Marker marker : mListStationMark) {
      marker.remove();
    }

    mListStationMark.clear();

    LatLngBounds.Builder builder = LatLngBounds.builder();
    if (mCurrentLatLng != null) {
      builder.include(mCurrentLatLng);
    }
    for (int i = 0; i < mStations.size(); i++) {
      Station station = mStations.get(i);
      LatLng latLng = new LatLng(station.lat, station.lng);
      addStationMarkToMap(latLng, station.goOnNum, station.getOffNum);
      // Pins are numbered from 1 in list order, so the first station shows 01.
      addDingMarkToMap(latLng, station.goOnNum, i + 1);
      builder.include(latLng);
    }

    /**
     * 画线
     */
    searchRoute(mStarPosition);

    //转移镜头到包含所有覆盖物的区域
    mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
        AndroidUtils.dp2px(this, 50), AndroidUtils.dp2px(this, 50),
        AndroidUtils.dp2px(this, 50), AndroidUtils.dp2px(this, 50)));
  }

  /**
   * The car marker; it is kept apart from mListStationMark so it can be replaced on each route
   * result without touching the station markers.
   */
  private Marker mBusMarker; // 公交车的marker

  /**
   * Puts the car at the current location, rotated by the angle from that location toward latLng,
   * and replaces any earlier car marker.
   */
  private void addBusMarkToMap(LatLng latLng) {
    // Because mStarPosition has already been advanced to the window end, only results whose window
    // ends at index 5 or lower place the car. With 8 stations the first result (end 5) draws it
    // and the second (end 7) does not.
    if (mCurrentLatLng == null || mStarPosition > 5) return;

    if (mBusMarker != null) {
      mBusMarker.remove();
      mBusMarker = null;
    }

    Float angle = NaviUtil.caculAngle(mCurrentLatLng, latLng);
    ImageView imageView = new ImageView(this);
    imageView.setImageResource(R.drawable.icon_car_black_net);
    MarkerOptions busOption = new MarkerOptions();
    busOption.position(mCurrentLatLng);
    busOption.rotateAngle(angle);
    busOption.icon(BitmapDescriptorFactory.fromView(imageView));
    busOption.draggable(false);
    busOption.anchor(0.5f, 0.5f);
    mBusMarker = mAMap.addMarker(busOption);
    mBusMarker.setZIndex(60);

  }

  /**
   * Flat dot marker centered on the station, with its icon chosen from the boarding and alighting
   * counts by getIcon.
   */
  private void addStationMarkToMap(LatLng latLng, int goOnNum, int goOffNum) {
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(latLng);
    markerOptions.icon(BitmapDescriptorFactory.fromResource(getIcon(goOnNum, goOffNum)));
    markerOptions.setFlat(true);
    markerOptions.anchor(0.5f, 0.5f);
    Marker marker = mAMap.addMarker(markerOptions);
    mListStationMark.add(marker);
  }

  private void addDingMarkToMap(LatLng latLng, int goOnNum, int pos) {

    View markView = LayoutInflater.from(NetStationActivity.this).inflate(R.layout.map_ding_ui, null, false);
    TextView itemDescTv = markView.findViewById(R.id.item_desc_tv);
    // Pads single-digit numbers with a zero: 3 shows "03", while 12 shows "12".
    itemDescTv.setText(pos < 10 ? "0" + pos : pos + "");
    ImageView ivImg = markView.findViewById(R.id.item_bg_img);
    int icon = getIconDing(goOnNum);
    ivImg.setImageResource(icon);

    MarkerOptions busOption = new MarkerOptions();
    busOption.position(latLng);
    busOption.icon(BitmapDescriptorFactory.fromView(markView));
    busOption.draggable(false);
    // This local marker is stored in mListStationMark, not in the car marker field, so it is
    // cleared with the station markers.
    Marker mBusMarker = mAMap.addMarker(busOption);
    mBusMarker.setZIndex(60);
    mListStationMark.add(mBusMarker);
  }

  /**
   * 画线
   */
  protected void addPolylineRoute(DriveRouteResult mDriveRouteResult) {
    // With no usable result no line is drawn; the car is still placed, heading toward the first
    // station.
    if (mDriveRouteResult == null || mDriveRouteResult.getPaths() == null) {
      LogUtils.e(TAG, "---result.getPaths()  is  null  " );
      if (mStations != null && mStations.size() > 0 ) {
        addBusMarkToMap(new LatLng(mStations.get(0).lat,mStations.get(0).lng));
      }
      return;
    }
    if (mStarPosition == 0 && mPolylineList.size() > 0) {
      for (Polyline polyline : mPolylineList) {
        if (polyline != null) {
          polyline.remove();
        }
      }
      mPolylineList.clear();
    }

    LogUtils.d(TAG, "---result.getPaths().size() = " + mDriveRouteResult.getPaths().size());

    // Points from every path and step are joined into one list and the step distances are summed,
    // so a single polyline and one total cover the whole result.
    if (mDriveRouteResult.getPaths().size() > 0) {
      List<LatLng> list = new ArrayList<>();
      float mDistance = 0;
      for (DrivePath drivePaths : mDriveRouteResult.getPaths()) {
        List<DriveStep> driveSteps = drivePaths.getSteps();
        for (DriveStep driveStep : driveSteps) {
          mDistance += driveStep.getDistance();
          LogUtils.d("mDistance", driveSteps.size() + "---mDistance = " + mDistance + "  ** " + driveStep.getDistance() + "  " + drivePaths.getDistance());
          for (LatLonPoint latLonPoint : driveStep.getPolyline()) {
            list.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
          }
        }
      }

      setDistance(mDistance);

      // The second route point sets the car's heading; the car is drawn only when the route has at
      // least two points.
      if (list.size() > 1) {
        // The second route point sets the car's heading.
        addBusMarkToMap(list.get(1)); //添加车的icon
      }

      PolylineOptions polylineOptions = new PolylineOptions();
      polylineOptions.addAll(list);
      polylineOptions.zIndex(0);
      polylineOptions.width(AndroidUtils.dp2px(App.Instance(), 5));
      polylineOptions.setDottedLine(false);
      // Opaque ARGB color for the route line.
      polylineOptions.color(0xFF4FC183);
      Polyline polyline = mAMap.addPolyline(polylineOptions);
      mPolylineList.add(polyline);
      LogUtils.d(TAG, "----+addPolylineRoute   结束" + "   mStarPosition =" + mStarPosition);
    }

  }

  private int mOnNum;

  /**
   * Sums goOnNum over every station except the last. Two stations with 1 and 0 give 1; a single
   * station gives 0, and an empty list also gives 0 because the loop bound is -1.
   */
  public void caculateOncountResult() {
    mOnNum = 0;
    for (int i = 0; i < mStations.size() - 1; i++) {
      Station station = mStations.get(i);
      mOnNum += station.goOnNum;
    }
  }

  @Override
  public void showError(String error) {
    dismissProcessDialog();
    toastMsg(error);
  }

  /**
   * A successful update shows a fixed message and closes the screen.
   */
  @Override
  public void onUpdateSuccess(final String msg) {
    dismissProcessDialog();
    toastMsg("操作成功");
    finish();
  }

  @Override
  public void onUpdateFailed(String error) {
    dismissProcessDialog();
    toastMsg(error);
  }

  @Override
  public void showStationSuccess(List<Station> stations) {
    if (stations == null || stations.size() == 0) {
      toastMsg("站点列表为空");
      finish();
      return;
    }
    mStations = stations;
    mAdapter = new NetStationAdapter(mStations);
    mRecyclerView.setAdapter(mAdapter);
    caculateOncountResult();
    mStarPosition = 0;
    for (Polyline polyline : mPolylineList) {
      if (polyline != null) {
        polyline.remove();
      }
    }
    mPolylineList.clear();

    mTVStation.setText("" + mStations.size());
    mTvPassager.setText("" + mOnNum);
    addStationMarker();

  }

  /**
   * Requests one window of the route, starting at station index i and spanning at most five
   * stations. An index past the last station makes it return without any search.
   */
  private void searchRoute(int i) {
    if (mStations == null || mStations.size() <= 0 || mStations.size() - 1 < i) return;

    LatLonPoint latLonPointStart;
    LatLonPoint latLonPointEnd;
    int end = mStations.size() - 1;

    // Window 0 starts from the current location rather than station 0; station 0 is then the first
    // waypoint.
    if (i == 0) {
      latLonPointStart = new LatLonPoint(mCurrentLatLng.latitude, mCurrentLatLng.longitude);
    } else {
      latLonPointStart = new LatLonPoint(mStations.get(i).lat, mStations.get(i).lng);
    }

    // Caps the window: with 8 stations and i = 0, 8 > 6, so end becomes 5; with i = 5, 3 is not
    // above 6, so end stays at 7.
    if (mStations.size() - i > 6) {
      end = i + 5;
    }

    latLonPointEnd = new LatLonPoint(mStations.get(end).lat, mStations.get(end).lng);

    List<LatLonPoint> mListPoint = new ArrayList<>();
    // Only the stations of this window before its end are passed as waypoints.
    for (int j = i; j < end; j++) {
      Station station = mStations.get(j);
      mListPoint.add(new LatLonPoint(station.lat, station.lng));
    }

    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPointStart, latLonPointEnd);
    RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, mListPoint, null, null);
    // Without a RouteSearch no query is sent, but the window position below still advances.
    if (mRouteSearch != null) {
      mRouteSearch.calculateDriveRouteAsyn(query);
    }
    mStarPosition = end;
  }

  /**
   * 获取站点小图标
   */
  private int getIcon(int goOnNum, int goOffNum) {

    // A station with both boarding and alighting gets the two-color dot, alighting only gets red,
    // and every other case, including both counts at zero, gets green.
    if (goOnNum > 0 && goOffNum > 0) {
      return R.drawable.icon_point_green_red;
    } else if (goOnNum == 0 && goOffNum > 0) {
      return R.drawable.icon_point_red;
    } else {
      return R.drawable.icon_point_green;
    }

  }

  /**
   * 获取站点小图标
   */
  private int getIconDing(int goOnNum) {

    // Pins are green for stations where passengers board and red otherwise.
    if (goOnNum > 0) {

      return R.drawable.icon_net_station_green;
    } else {
      return R.drawable.icon_net_station_red;
    }

  }


}
