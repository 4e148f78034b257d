/*
 * Shows one schedule on an AMap map: the route as a textured line, a marker for each stop and, in
 * mode 1, the bus's own position. The LinePlanType passed to newInstance decides the mode. When
 * its from field is 1, the map is set up with initMap(mMapView, false), the current schedule is
 * queried, and location updates move the bus marker. Otherwise the history schedule is queried.
 * The query waits until the map has loaded; showLinePlanSuccess then fits the camera and draws the
 * markers and route. Previous and next buttons step a selected-stop index through the stops, and
 * the lifecycle methods are forwarded to the map view.
 */
package com.sydefen.bus.driver.module.lineplan.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppLocationFragment;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.bean.apibean.LinePoint;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;
import com.sydefen.bus.driver.bean.apibean.ShuttleStop;
import com.sydefen.bus.driver.bean.localbean.LinePlanType;
import com.sydefen.bus.driver.module.lineplan.LinePlanCondition;
import com.sydefen.bus.driver.module.map.SydefenMapView;
import com.sydefen.bus.driver.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends AppLocationFragment<ScheduleContract.IScheduleView, ScheduleContract.ISchedulePresenter>
        implements ScheduleContract.IScheduleView {

    /**
     * The single bus marker. It is replaced on every drawn location and removed in onDestroyView.
     */
    private Marker mBusLocationMarker;
    private Polyline mRoutePolyLine;
    @BindView(R.id.map_view)
    SydefenMapView mMapView;
    /**
     * Last accepted device position, used by the current-location button. It is null until a fix
     * arrives.
     */
    private LatLng mLatLng;
    private LinePlan mLinePlan;
    private LinePlanCondition mCondition = new LinePlanCondition();
    private LinePlanType mLinePlanType;
    /**
     * Kept from initData because the map view's onCreate runs later, in initView, and needs it.
     */
    private Bundle mSavedInstanceState;
    /**
     * Station markers currently on the map, kept so that a redraw can destroy them before adding
     * new ones.
     */
    private List<Marker> mMarkers = new ArrayList<>();
    @BindView(R.id.tv_pre_station)
    TextView mPreView;
    @BindView(R.id.tv_next_station)
    TextView mNextView;
    /**
     * Index of the selected stop. Starting at 0 matches the initial state of previous disabled and
     * next enabled.
     */
    private int mIndex = 0;

    public static Fragment newInstance(LinePlanType data) {
        Fragment fragment = new MapFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SchedulePresenter initPresenter() {
        return new SchedulePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLinePlanType = (LinePlanType) bundle.getSerializable("data");
            // scheduleId is copied here so that both query paths in onMapLoaded send it.
            mCondition.scheduleId = mLinePlanType.scheduleId;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.module_fragment_linplan_map_ui;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mMapView.onCreate(mSavedInstanceState);
        if (mLinePlanType.from == 1) {
            initMap(mMapView, false);
        } else {
            initMap(mMapView);
        }
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {

            @Override
            public void onMapLoaded() {
                // 地图加载完成后再请求数据
                if (mLinePlanType.from == 1) {
                    mPresenter.querySchedule(mCondition);
                } else {
                    mPresenter.queryHistorySchedule(mCondition);
                }
            }
        });

        mPreView.setEnabled(false);
        mNextView.setEnabled(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void lazyInitView(View view) {
    }

    @Override
    public void onMyLocationChange(Location location) {
        LogUtils.d("LocationChangedsmap", mLinePlanType.from + "   mapfragment2 lat = " + location.toString());
        // Fixes with a latitude or longitude of zero or below are skipped, so a (0, 0) reading
        // neither replaces mLatLng nor moves the bus.
        if (location.getLatitude() > 0 && location.getLongitude() > 0) {
            mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The position is stored in both modes, but the bus is drawn only when from is 1.
            if (mLinePlanType.from == 1) {
                drawBusLocation(mLatLng);
            }
        }
    }

    /**
     * Removes the earlier bus marker first so only one stays on the map. zIndex 100 places it
     * above the route line, which is drawn at zIndex 0.
     */
    private void drawBusLocation(LatLng latLng) {
        // 移除车辆
        if (mBusLocationMarker != null) {
            mBusLocationMarker.remove();
        }
        BitmapDescriptor busLocationDes = BitmapDescriptorFactory.fromResource(R.drawable.ic_car_location);
        MarkerOptions busOptions = new MarkerOptions()
                .position(new LatLng(latLng.latitude, latLng.longitude))
                .icon(busLocationDes)
                .zIndex(100);
        mBusLocationMarker = mAMap.addMarker(busOptions);
        mBusLocationMarker.setClickable(false);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        LogUtils.d("LocationChangeds", "mapfragment lat = " + location.getLatitude() + "   -- , lng = " + location.getLongitude());
    }

    @Override
    public void showGpsSuccess(ShuttleStop stop, LinePlanCondition condition) {
    }

    @OnClick({R.id.iv_cur_location, R.id.iv_overview, R.id.tv_pre_station, R.id.tv_next_station})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cur_location:
                if (mLatLng != null) {
                    // Zoom 16 is the same level moverStation uses. Nothing happens before the
                    // first accepted fix.
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
                }
                break;
            case R.id.iv_overview:
                if (mLinePlan != null) {
                    doScaleMap(mLinePlan.stopList);
                }
                break;
            case R.id.tv_pre_station:
                // The index changes before moverStation runs, and only while it stays between 0
                // and the last stop.
                if (mLinePlan != null && mIndex > 0) {
                    moverStation(--mIndex);
                }
                break;
            case R.id.tv_next_station:
                // With five stops the last index is 4. From mIndex 3 the index becomes 4 and
                // moverStation disables next; at 4, further clicks are ignored.
                if (mLinePlan != null && mIndex < mLinePlan.stopList.size() - 1) {
                    moverStation(++mIndex);
                }
                break;
        }
    }

    @Override
    public void showLinePlanSuccess(LinePlan data) {
        mLinePlan = data;
        doScaleMap(mLinePlan.stopList);
        addStationMarker(mLinePlan.stopList);
        addPolylineRoute(data.pointInfoList);
    }

    private void moverStation(int index) {
        // Before data arrives, clicks change nothing.
        if (mLinePlan != null) {
            // Button states follow the index: at 0 only next is enabled, at the last index only
            // previous, and in between both.
            if (index == 0) {
                mPreView.setEnabled(false);
                mNextView.setEnabled(true);
            } else if (index == mLinePlan.stopList.size() - 1) {
                mPreView.setEnabled(true);
                mNextView.setEnabled(false);
            } else {
                mPreView.setEnabled(true);
                mNextView.setEnabled(true);
            }
            // Every stop is cleared before one is marked, so exactly one stop is selected. The
            // markers are then redrawn because the selection is drawn into the icon. This changes
            // only middle stops, since the two ends use fixed icons.
            for (ShuttleStop stop : mLinePlan.stopList) {
                stop.isSelected = false;
            }
            ShuttleStop selectedStop = mLinePlan.stopList.get(index);
            selectedStop.isSelected = true;
            addStationMarker(mLinePlan.stopList);
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(selectedStop.lat, selectedStop.lng), 16));
        }
    }

    /**
     * The bounds grow to include every stop, and the camera animates to them with 100 dp of
     * padding so that the whole line fits on screen.
     */
    private void doScaleMap(List<ShuttleStop> stops) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ShuttleStop model : stops) {
            builder.include(new LatLng(model.lat, model.lng));
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                AndroidUtils.dp2px(App.getInstance(), 100)));
    }

    /**
     * The earlier route line is removed so that a new plan replaces it. Points are drawn in list
     * order with an arrow texture, 16 dp wide, at zIndex 0 under the end-stop and bus markers.
     */
    protected void addPolylineRoute(List<LinePoint> linParam) {
        if (mRoutePolyLine != null) {
            mRoutePolyLine.remove();
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (LinePoint latPoint : linParam) {
            latLngs.add(new LatLng(latPoint.lat, latPoint.lng));
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_arrow));
        polylineOptions.addAll(latLngs);
        polylineOptions.zIndex(0);
        polylineOptions.width(AndroidUtils.dp2px(App.getInstance(), 16));
        mRoutePolyLine = mAMap.addPolyline(polylineOptions);
    }

    protected void addStationMarker(List<ShuttleStop> stops) {
        // Old station markers are destroyed and the list is emptied, so redraws after a selection
        // change never stack markers.
        for (Marker marker : mMarkers) {
            marker.destroy();
        }
        mMarkers.clear();
        Marker stationMarker;
        for (int i = 0; i < stops.size(); i++) {
            ShuttleStop stop = stops.get(i);
            MarkerOptions stationOptions = new MarkerOptions();
            stationOptions.position(new LatLng(stop.lat, stop.lng));
            // The first stop gets ic_station_on_big and the last gets ic_station_off_big, both at
            // zIndex 100. In a one-stop list only the first branch applies.
            if (i == 0) {
                stationOptions.zIndex(100);
                stationOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_station_on_big));
            } else if (i == stops.size() - 1) {
                stationOptions.zIndex(100);
                stationOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_station_off_big));
            } else {
                // Middle stops use a label view turned into a bitmap. A selected stop gets a blue
                // background with white text; any other stop gets the plain background with
                // main-colour text.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_marker_station, null);
                TextView tv = view.findViewById(R.id.tv_station_name);
                tv.setText(stop.stopName);
                if (stop.isSelected) {
                    tv.setBackgroundResource(R.drawable.bg_station_marker_blue);
                    tv.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundResource(R.drawable.bg_station_marker);
                    tv.setTextColor(App.getInstance().getResources().getColor(R.color.main_color_normal));
                }
                stationOptions.icon(BitmapDescriptorFactory.fromView(view));
            }
            stationMarker = mAMap.addMarker(stationOptions);
            // The stop is attached to its marker, so code holding the marker can get back to the
            // stop.
            stationMarker.setObject(stop);
            mMarkers.add(stationMarker);
        }
    }

    @Override
    public void showError(String message) {
        // The message is shown and the whole host activity is closed.
        toastMsg(message);
        mActivity.finish();
    }

    @Override
    public void onScanSuccess(int signType, String ticket) {

    }

    @Override
    public void onScanFail(String message) {

    }

    @Override
    public void onSignSuccess(long signTime) {

    }

    @Override
    public void onSignFail(String error) {

    }

    @Override
    public void onAllTicketsSuccess(List<PassengerFace> data) {
    }

    @Override
    public void showPassengerSuccess(LinePlan linePlan) {

    }

    @Override
    public void showCountDown() {

    }

    @Override
    public void showCountDownFailed() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void requestLocation() {
        super.requestLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the fragment's resume, pause and save-state calls, as the AMap
        // MapView requires.
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bus marker is removed and nulled so that a later drawBusLocation does not act on a
        // marker from the old view.
        if (mBusLocationMarker != null) {
            mBusLocationMarker.remove();
            mBusLocationMarker = null;
        }

    }

    @Override
    public void onDestroy() {
        // Clears everything drawn, turns off the my-location layer and drops the map reference.
        // The map view is destroyed after that, and super is called last.
        if (mAMap != null) {
            mAMap.clear();
            mAMap.setMyLocationEnabled(false);
            mAMap = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }
}
