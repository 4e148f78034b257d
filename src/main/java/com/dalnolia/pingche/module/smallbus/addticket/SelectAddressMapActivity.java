/*
 * Lets the user pick a boarding or drop-off point for a ticket by moving a map. When the map
 * loads, or the camera settles on a new centre, the centre is written into mCondition. A POI
 * search through GaoDeSearchUtil then runs when any point is allowed, and a nearest-station query
 * through the presenter runs otherwise. Both results reach setStations, which fills the list, sets
 * the hint text, redraws markers and enables confirm only when something was found. Flags
 * isSelectedItemClick and canRequest keep camera moves caused by tapping a station from starting
 * new searches. Confirming posts the chosen station on EventBus under the mFrom code and closes
 * the screen.
 */
package com.dalnolia.pingche.module.smallbus.addticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.CheckOperation;
import com.dalnolia.pingche.bean.apibean.DriverConfig;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.bean.apibean.ServiceArea;
import com.dalnolia.pingche.bean.apibean.Station;
import com.dalnolia.pingche.bean.apibean.Ticket;
import com.dalnolia.pingche.bean.carpool.ConfirmBusPriceBean;
import com.dalnolia.pingche.bean.carpool.MatchCondition;
import com.dalnolia.pingche.module.smallbus.adapter.StationListAdapter;
import com.dalnolia.pingche.module.smallbus.view.LocationView;
import com.dalnolia.pingche.utils.GaoDeSearchUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressMapActivity extends AppLocationActivity<AddTickettContract.IAddTicketthView, AddTickettContract.IAddTickettPresenter> implements AddTickettContract.IAddTicketthView,
        GaoDeSearchUtil.StationSearchLisent{

    @BindView(R.id.select_address_map)
    TextureMapView mMapView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.location_view)
    LocationView mLocationView;
    @BindView(R.id.empty_search_ly)
    View mEmptyLy;
    @BindView(R.id.select_station_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_address_ok)
    TextView mSelectAddressOk;

    /**
     * Position of the station last tapped in the list; onStationClick moves the camera here, so it
     * must be set before that call.
     */
    private LatLng mStationLatLng;
    private LatLng mCurLatLng;
    /**
     * Last camera centre accepted by onCameraChangeFinish; a later callback with exactly the same
     * target is ignored. setStations also uses it as the spot for the breathe animation.
     */
    private LatLng mCurCameraLatLng;
    /**
     * Starts at 0, so a settle whose zoom differs only records the zoom and skips the search. For
     * example, the first settle at zoom 16 after onMapLoaded records 16 and returns.
     */
    private float mCurrentZoom;
    /**
     * Shared query holding the city id and the current centre; onMapLoaded, onCameraChangeFinish
     * and doNotify overwrite lat and lng before each search.
     */
    private MatchCondition mCondition = new MatchCondition();
    /**
     * The list handed to the adapter when it is created; item clicks read stations from it by
     * position.
     */
    private List<Station> mNearestStations = new ArrayList<>();
    private OperationCity mCity;
    private StationListAdapter mStationListAdapter;
    List<Polyline> listPolyline = new ArrayList<>();
    private int mFrom = 0;
    private Station currentSelectStation;
    /**
     * Set just before the camera moves to a tapped station, so the next onCameraChangeFinish
     * consumes it and returns without searching.
     */
    private boolean isSelectedItemClick;

    /**
     * True when a camera settle may start a search. onStationClick clears it, and search callbacks
     * or the next blocked settle set it back.
     */
    private boolean canRequest = true;
    private GaoDeSearchUtil mGaoDeSearchUtil;
    /**
     * Compared with mFrom to choose up or down wording, and carried as the EventBus type when the
     * choice is confirmed.
     */
    private final int TYPE_ADDTICKRT_END = 30086;//添加车票终点
    private final int TYPE_ADDTICKRT_ON = 29986;//添加车票 起点
    private boolean isAnyPoint = false;//是否允许任意地点

    /**
     * Only "from" and "key_is_spel" are read back in initData; the "data" station extra is not
     * read in this class.
     */
    public static void launch(Context context, Station station, int from, boolean isAnyPoint) {
        Intent intent = new Intent(context, SelectAddressMapActivity.class);
        intent.putExtra("data", station);
        intent.putExtra("from", from);
        intent.putExtra("key_is_spel", isAnyPoint);
        context.startActivity(intent);

    }

    @Override
    protected int getContentView() {
        return R.layout.smallbus_select_address_map_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }


    @Override
    protected String getPageTitle() {
        return "地图选点";
    }

    /**
     * The map view must receive onCreate before getMap is used. mCondition starts from the app's
     * stored location and city, and the adapter and item click handler are wired here. The first
     * search happens later, in the map-loaded callback.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        mFrom = getIntent().getIntExtra("from", 0);
        isAnyPoint = getIntent().getBooleanExtra("key_is_spel", false);
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        setMapView(mAMap);
        mCondition.lat = App.getInstance().getLatLng().latitude;
        mCondition.lng = App.getInstance().getLatLng().longitude;
        mCity = App.getInstance().getCity();
        mCondition.cityId = mCity.cityId;
        mStationListAdapter = new StationListAdapter(mNearestStations);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mStationListAdapter);

        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                mAMap.clear();
                // The map is first centred at zoom 16 on the app location, and the first search of
                // the chosen mode starts from there.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mCondition.lat, mCondition.lng), 16));
                showProcessDialog(true);
                if (isAnyPoint) {//获取任意点信息
                    mGaoDeSearchUtil.searchPoiByKey(mCity.name, mCondition.lat, mCondition.lng, 5);
                } else {
                    mPresenter.searchNeareastStation(mCondition);
                }
                // The service area is queried in both modes; its result is drawn as outlines by
                // drawServiceArea.
                mPresenter.queryServiceArea(mCondition);
            }
        });
        mStationListAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every flag so that only the tapped row shows as selected.
                for (Station station : mNearestStations) {
                    station.isSelected = false;
                }
                SelectAddressMapActivity.this.currentSelectStation = mNearestStations.get(position);
                SelectAddressMapActivity.this.currentSelectStation.isSelected = true;
                mStationLatLng = new LatLng(SelectAddressMapActivity.this.currentSelectStation.lat,
                        SelectAddressMapActivity.this.currentSelectStation.lng);
                mSelectAddressOk.setSelected(true);
                //点击item引起的地图移动不再触发搜索
                isSelectedItemClick = true;
                onStationClick(currentSelectStation);
                mStationListAdapter.notifyDataSetChanged();
            }
        });

        // Sets the initial hint before any result arrives; setStations replaces it once a search
        // returns.
        if (mFrom == TYPE_ADDTICKRT_END) {//添加车票 终点站
            mLocationView.setOnDesc("拖动地图选择下车点");
        } else {
            mLocationView.setOnDesc("我在这里");
        }
        mGaoDeSearchUtil = new GaoDeSearchUtil();
        mGaoDeSearchUtil.setLisent(this);

    }

    @Override
    protected AddTickettContract.IAddTickettPresenter initPresenter() {
        return new AddTickettPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    public void checkStartEndStationFail(String msg) {

    }


    @Override
    public void checkStartEndStationSuccess() {
    }

    /**
     * Re-enables camera-driven searches but leaves the current list and markers unchanged.
     */
    @Override
    public void onNeareastStationFailed(String result) {
        dismissProcessDialog();
        canRequest = true;
    }

    @Override
    public void onNotInOperation() {
        dismissProcessDialog();
    }

    @Override
    public void onNeareastStationSuccess(List<Station> stations) {
        dismissProcessDialog();
        canRequest = true;
        setStations(stations);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Stays null until the first location fix; the locate button falls back to activate()
        // while it is null.
        mCurLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onServiceAreaSuccess(List<ServiceArea> serviceAreaList) {
        dismissProcessDialog();
        drawServiceArea(serviceAreaList);
    }

    /**
     * @description 绘制服务区域
     */
    private void drawServiceArea(List<ServiceArea> serviceAreaList) {
        // A null or empty result returns early and keeps any outlines already drawn.
        if (serviceAreaList == null || serviceAreaList.size() == 0) return;
        // Old outlines are removed first so that repeated results do not stack on the map.
        if (listPolyline != null) {
            for (Polyline polyline : listPolyline) {
                polyline.remove();
            }
            listPolyline.clear();
        }
        // Each service area becomes one solid 2dp polyline through its points in the given order.
        for (int i = 0; i < serviceAreaList.size(); i++) {
            List<LatLng> listLations = new ArrayList<>();
            for (int j = 0; j < serviceAreaList.get(i).areaList.size(); j++) {
                listLations.add(new LatLng(serviceAreaList.get(i).areaList.get(j).latitude,
                        serviceAreaList.get(i).areaList.get(j).longitude));
            }
            PolylineOptions options = new PolylineOptions();
            options.addAll(listLations);
            options.width(AndroidUtils.dp2px(this, 2));
            options.color(0xff1b6fff);
            options.setDottedLine(false);
            options.setDottedLineType(0);
            Polyline polyline = mAMap.addPolyline(options);
            listPolyline.add(polyline);
        }
    }

    @OnClick({R.id.select_address_tv, R.id.select_address_ok, R.id.iv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location://点击定位到当前点
                // Animates to the last known position at zoom 16; with no fix yet it asks location
                // updates to start.
                if (mCurLatLng != null) {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurLatLng, 16));
                } else {
                    activate();
                }
                break;
            case R.id.select_address_ok:
                // Confirm acts only while the button is in its selected state. setStations and
                // item taps set that state, and only when a station exists. The posted event
                // carries mFrom as its type and currentSelectStation as its extra.
                if (mSelectAddressOk.isSelected()) {
                    EventBus.getDefault().post(new EventBusEvent(mFrom, currentSelectStation));
                    finish();
                }
                break;
            case R.id.select_address_tv:
                selectStationAddress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        super.onCameraChangeFinish(cameraPosition);
        LogUtils.d("onCameraChangeFinish", "---------------onCameraChangeFinish");
        // Checks run in order: tap flag, null position, zoom change, then unchanged centre. Only a
        // settle that passes all four can search.
        if (isSelectedItemClick) {
            isSelectedItemClick = false;
            return;
        }
        if (cameraPosition == null) return;
        if (mCurrentZoom != cameraPosition.zoom) {
            mCurrentZoom = cameraPosition.zoom;
            return;
        }
        if (mCurCameraLatLng != null && mCurCameraLatLng.latitude == cameraPosition.target.latitude && mCurCameraLatLng.longitude == cameraPosition.target.longitude) {
            return;
        }
        mCurCameraLatLng = cameraPosition.target;
        // After a station tap, the first settle that reaches here only re-arms canRequest and
        // pulses at the centre. The next new centre searches again.
        if (canRequest) {
            mCondition.lat = mCurCameraLatLng.latitude;
            mCondition.lng = mCurCameraLatLng.longitude;
            if (isAnyPoint) {//获取任意点信息
                mGaoDeSearchUtil.searchPoiByKey(mCity.name, mCondition.lat, mCondition.lng, 5);
            } else {
                mPresenter.searchNeareastStation(mCondition);
            }
        } else {
            canRequest = true;
            startBreatheAnimation(mAMap, mCurCameraLatLng);
        }
    }

    private void setStations(List<Station> stations) {
        // For a non-empty result, every station is unselected, and isUp is true only when picking
        // the start point.
        if (stations != null && stations.size() > 0) {
            for (Station item : stations) {
                item.isSelected = false;
                if (mFrom == TYPE_ADDTICKRT_ON) {//添加车票的起点
                    item.isUp = true;
                } else {
                    item.isUp = false;
                }
            }
            // The first station becomes the confirmable choice even when it is far away.
            currentSelectStation = stations.get(0);
            mSelectAddressOk.setSelected(true);
            mEmptyLy.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Within 50 of the centre, the first station is marked selected and the hint says to
            // board or alight here. For example, a distance of 30 selects it, while 80 leaves it
            // unselected, shows the drag prompt, and still keeps confirm enabled.
            if (currentSelectStation.distance <= 50) {
                currentSelectStation.isSelected = true;
                if (mFrom == TYPE_ADDTICKRT_ON) {//添加车票的起点
                    mLocationView.setOnDesc("在这里上车");
                } else if (mFrom == TYPE_ADDTICKRT_END) {//添加车票的终点
                    mLocationView.setOnDesc("在这里下车");
                } else {
                    mLocationView.setOnDesc("我在这里");
                }
            } else {
                if (mFrom == TYPE_ADDTICKRT_ON) {//添加车票的起点
                    mLocationView.setOnDesc("请拖动地图选择上车站点");
                } else {
                    mLocationView.setOnDesc("请拖动地图选择下车站点");
                }
            }
            startBreatheAnimation(mAMap, mCurCameraLatLng);
            // The list and the map markers are both refreshed from the same result, with
            // isAnyPoint telling addStations which kind of points they are.
            mStationListAdapter.resetData(stations);
            addStations(stations, isAnyPoint);
        } else {
            // An empty or null result disables confirm, shows the empty layout and removes the
            // markers.
            mSelectAddressOk.setSelected(false);
            if (mFrom == TYPE_ADDTICKRT_ON) {//添加车票的起点
                mLocationView.setOnDesc("请拖动地图选择上车站点");
            } else {
                mLocationView.setOnDesc("请拖动地图选择下车站点");
            }
            mStationListAdapter.notifyDataSetChanged();
            mEmptyLy.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            clearMarkes();
        }
    }

    /**
     * Blocks the next camera-driven search, redraws the markers from mNearestStations, and zooms
     * to 18 on mStationLatLng.
     */
    public void onStationClick(Station station) {
        canRequest = false;
        if (mFrom == TYPE_ADDTICKRT_ON) {//添加车票的起点
            mLocationView.setOnDesc("在这里上车");
        } else if (mFrom == TYPE_ADDTICKRT_END) {//添加车票的终点
            mLocationView.setOnDesc("在这里下车");
        } else {
            mLocationView.setOnDesc("我在这里");
        }
        addStations(mNearestStations, isAnyPoint);
        mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mStationLatLng, 18));
        startBreatheAnimation(mAMap, mStationLatLng);
    }

    @Override
    public void showInitConfig(DriverConfig driverConfig) {
    }

    @Override
    public void showQueryCarPoolSuccess(ConfirmBusPriceBean result) {
    }

    @Override
    public void showQueryCarPoolFailed(String err) {
    }

    @Override
    public void showConfirmSuccess(Ticket result) {
    }

    @Override
    public void showConfirmFailure(String err) {
    }

    @Override
    public void showError(String err) {
    }

    @Override
    public void onCheckOperationSuccess(CheckOperation result) {
    }

    @Override
    public void onCheckOperationFail() {
    }

    /**
     * Runs the work through the activity handler. Only type 1008 is handled; its extra must be an
     * Address. The map then moves there at zoom 18 and searches in the current mode.
     */
    @Override
    public void doNotify(EventBusEvent event) {
        LogUtils.d("doNotify", "AddTickettActivity  type = " + event.getType());
        getHandler().sendAction(new Runnable() {
            @Override
            public void run() {
                if (event.getType() == 1008) {//地址搜索
                    Address address = (Address) event.getExtra();
                    mCondition.lat = address.lat;
                    mCondition.lng = address.lng;
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mCondition.lat, mCondition.lng), 18));
                    showProcessDialog(true);
                    if (isAnyPoint) {
                        mGaoDeSearchUtil.searchPoiByKey(mCity.name, mCondition.lat, mCondition.lng, 5);
                    } else {
                        mPresenter.searchNeareastStation(mCondition);
                    }
                }
            }
        });
    }

    /**
     * @description 选择全城地址
     */
    private void selectStationAddress() {
        // Passes the mode and the any-point flag on, so the search screen works with the same kind
        // of choice.
        StationSearchActivity.launch(this, mFrom, isAnyPoint);
    }

    @Override
    public void onTicketResultSuccess() {

    }

    @Override
    public void onTicketResultFailure(int errorCode, String msg) {

    }

    @Override
    protected void onDestroy() {
        // Map and location resources are released before the superclass teardown runs.
        onMapDestroy();
        super.onDestroy();
    }

    /**
     * Clears overlays, turns off the location layer and stops location updates. It then drops the
     * map references, so the null checks skip them on any later call.
     */
    public void onMapDestroy() {
        if (mAMap != null) {
            mAMap.clear();
            mAMap.setMyLocationEnabled(false);
        }
        deactivate();
        mAMap = null;
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    @Override
    public void onPoiSearched(List<Station> stations) {
        dismissProcessDialog();
        canRequest = true;
        setStations(stations);
    }
}
