/*
 * Shows the remaining stops of a line plan on an AMap map and in a reorderable list, and sends the
 * edited order to a presenter. launch passes a line plan, a station list and an optional location
 * as extras, and initData reads them and sets up an asynchronous drive route search. detailStation
 * deep-copies the received list into mStations, attaching one shared merged record (spelis) to an
 * orderType 2 group's pick-up and drop-off rows. Every reorder swaps field contents between rows,
 * then setChangeBottomVisible redraws markers via addStationMarker, which starts searchRoute; the
 * route callback draws the polyline, the distance title and the vehicle icon. mStationOldList
 * stays unchanged for undo, while the adapter and map read mStations.
 */
package com.dalnolia.pingche.dialog;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.localbean.SpelisStation;
import com.dalnolia.pingche.bean.localbean.Station;
import com.dalnolia.pingche.bean.localbean.StationItem;
import com.dalnolia.pingche.dialog.adapter.SmallBusChangeStationAdapter;
import com.dalnolia.pingche.module.smallbus.SmallBusStationContract;
import com.dalnolia.pingche.module.smallbus.SmallBusStationPresenter;
import com.dalnolia.pingche.module.smallbus.carpool.CarpoolArrivalActivity;
import com.dalnolia.pingche.utils.CustomMapUtil;
import com.sydefen.bus.driver.util.NaviUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Serves as both the screen and the presenter's view: user edits change mStations in place, and
 * presenter results come back through showError, onUpdateSuccess, onUpdateFailed and
 * showStationSuccess.
 */
public class StationDialogActivity extends AppBaseActivity<SmallBusStationContract.IView, SmallBusStationContract.IPresenter> implements SmallBusStationContract.IView {

    /**
     * Map controller taken from mMapView in initMap; onDestroy sets it to null, and the route
     * callback checks for that before drawing.
     */
    private AMap mAMap;
    @BindView(R.id.dialog_map) MapView mMapView;
    @BindView(R.id.dialog_title_tv) TextView mTvTitle;
    @BindView(R.id.dialog_title_station) TextView mTVStation;
    @BindView(R.id.dialog_title_on) TextView mTvPassager;
    @BindView(R.id.dialog_station_list) RecyclerView mRecyclerView;
    @BindView(R.id.dialog_return_home) View mReturnHome;
    @BindView(R.id.dialog_change_ly) View mChangeLy;
    private SmallBusChangeStationAdapter mAdapter;
    /**
     * Request code launch passes to startActivityForResult, so the caller can tell this screen's
     * result apart.
     */
    public static final int REQUEST_ARRIVAL = 1000;
    /**
     * Route start when searchRoute begins at index 0, and the place the vehicle icon is drawn;
     * initData falls back to the app-wide location when the extra is missing.
     */
    private LatLng currentLatLng;
    String TAG = "StationDialogActivityIView";
    private LinePlan mLinePlan;
    private RouteSearch mRouteSearch;
    /**
     * Header counts filled by caculateOncountResult from mStationOldList: stops counted per
     * sub-stop, and passengers boarding.
     */
    private int mStationNum;
    private int onNum;
    /**
     * Working copy the adapter displays and every reorder edits; detailStation clears and refills
     * it rather than replacing it, so the adapter's reference stays valid.
     */
    private List<Station> mStations = new ArrayList<>();
    /**
     * Station list as received from the intent or the presenter; undo rebuilds mStations from it,
     * so it must not be edited directly.
     */
    private List<Station> mStationOldList = new ArrayList<>();
    /**
     * Holds both the dot and the numbered label marker of every stop drawn, so each redraw and
     * onDestroy can remove all of them.
     */
    private List<Marker> listStatiomMark = new ArrayList<>();
    /**
     * Route lines added by addPolylineRoute, kept so the next route result or onDestroy can remove
     * them.
     */
    private List<Polyline> mPolylineList = new ArrayList<>();
    private Marker mBusMarker;
    /**
     * Row index searchRoute starts from; it is only set to 0 here. At 0 the route starts at
     * currentLatLng and addPolylineRoute removes old lines first, and addBusMarkToMap draws only
     * while it is 5 or less.
     */
    private int mStarPosition;

    /**
     * The extra keys must match those read in initData. The list is cast to Serializable, so the
     * list object passed in must be serializable at runtime, or putExtra fails.
     */
    public static void launch(Activity activity, LinePlan linePlan, List<Station> stations,LatLng latLng) {
        Intent intent = new Intent(activity, StationDialogActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top of the task instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("key_data", linePlan);
        intent.putExtra("key_station", (Serializable) stations);
        intent.putExtra("key_location",latLng);
        activity.startActivityForResult(intent, REQUEST_ARRIVAL);
    }

    @Override
    protected int getContentView() {
        return R.layout.station_dialog_ui;
    }

    @Override
    protected SmallBusStationContract.IPresenter initPresenter() {
        // The presenter receives the lifecycle provider and the handler from the base class; its
        // callbacks land in the IView methods below.
        return new SmallBusStationPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, since mMapView is a bound view and must exist; the map view
        // needs the saved state for its own lifecycle.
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
        // The map view is paused before the activity itself, mirroring onResume, which resumes it
        // after super.onResume.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Overlays are removed before the map view is destroyed, since they belong to that map.
        for (Polyline polyline : mPolylineList) {
            if (polyline != null) polyline.remove();
        }
        mPolylineList.clear();
        if (mBusMarker != null) {
            mBusMarker.remove();
            mBusMarker = null;
        }
        for (Marker m : listStatiomMark) {
            m.remove();
        }
        listStatiomMark.clear();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Setting mAMap to null makes a late drive route callback return early instead of drawing
        // on a destroyed map.
        if (mAMap != null) {
            mAMap.clear();
            mAMap.setMyLocationEnabled(false);
            mAMap = null;
        }
        mRouteSearch = null;
        super.onDestroy();
    }

    @Override
    protected String getPageTitle() {
        return "站点列表";
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Extras are read with the keys used in launch; stations arrive as a deserialized copy,
        // independent of the caller's list.
        mLinePlan = (LinePlan) getIntent().getSerializableExtra("key_data");
        mStationOldList = (List<Station>) getIntent().getSerializableExtra("key_station");
        currentLatLng = getIntent().getParcelableExtra("key_location");
        mStarPosition = 0;
        // With no location passed in, the app's last known location is used, which the route
        // search start and the vehicle icon need.
        if(currentLatLng == null){
            currentLatLng = App.getInstance().getLatLng();
        }
        // If RouteSearch construction throws, the exception is only printed and mRouteSearch stays
        // null, so searchRoute skips the query and no route is drawn.
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                    LogUtils.d(TAG,"----+onBusRouteSearched");
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    LogUtils.d(TAG,"----+onDriveRouteSearched   mStarPosition =" + mStarPosition);
                    // The search is asynchronous; a result arriving after onDestroy finds mAMap
                    // null and is dropped.
                    if (mAMap == null) {
                        return;
                    }
                    addPolylineRoute(driveRouteResult);
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                    LogUtils.d(TAG,"----+onWalkRouteSearched");
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                    LogUtils.d(TAG,"----+onRideRouteSearched");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts come from the original list, not mStations, so they reflect the received data
        // before any reorder.
        caculateOncountResult();
        mTVStation.setText(mStationNum + "");
        mTvPassager.setText(onNum + "");
    }

    /**
     * The float total in metres is truncated to int before formatting, so 12345.8 becomes 12345.
     */
    private void setDistance(float distance){
        mTvTitle.setText("全程" + NaviUtil.formatKMUint((int)distance)+ "，剩余");
    }

    /**
     * detailStation runs first so mStations is filled before the adapter is created around it.
     */
    private void initView() {
        detailStation(mStationOldList);
        // Reordering is turned off if any received station already has a merged record or is
        // orderType 2; one such station is enough.
        boolean isCanChangeSttion = true;
        for(Station station:mStationOldList){
            if(station.spelis != null || (station.orderType != null && station.orderType == 2)){
                isCanChangeSttion = false;
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SmallBusChangeStationAdapter(mStations);
        mAdapter.setCanChangeSttion(isCanChangeSttion);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A plain row opens the arrival screen for that station with request code 3003.
                Station station = mStations.get(position);
                CarpoolArrivalActivity.launch(StationDialogActivity.this,mLinePlan,station,3003);
            }
        });
        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_switf_byway:
                        switfbyway(position);
                        break;
                    case R.id.img_right_1:
                        itemTodown(position);
                        break;
                    case R.id.img_right_2:
                        ItemToUp(position);
                        break;
                    // Each of these four child views opens the arrival screen for one sub-stop of
                    // the row's merged record, read through the row's spelis.
                    case R.id.item_spelis_ly1:
                        StationItem stationOnstation = mStations.get(position).spelis.onStation;
                        lacuchNewArrivalActivity(stationOnstation);
                        break;
                    case R.id.item_spelis_ly2:
                        StationItem stationByway1 = mStations.get(position).spelis.bywayStation1;
                        lacuchNewArrivalActivity(stationByway1);
                        break;
                    case R.id.item_spelis_ly3:
                        StationItem stationByway2 = mStations.get(position).spelis.bywayStation2;
                        lacuchNewArrivalActivity(stationByway2);
                        break;
                    case R.id.item_spelis_ly4:
                        StationItem stationOffstation = mStations.get(position).spelis.offStation;
                        lacuchNewArrivalActivity(stationOffstation);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The arrival screen takes a Station, so the sub-stop's fields are copied into a fresh one;
     * onList and offList go through coypList, not shared references.
     */
    private void lacuchNewArrivalActivity(StationItem stationItem){
        Station station = new Station();
        station.goOnNum = stationItem.goOnNum;
        station.getOffNum = stationItem.getOffNum;
        station.stationName = stationItem.stationName;
        station.stationId = stationItem.stationId;
        station.lat = stationItem.lat;
        station.lng = stationItem.lng;
        station.index = stationItem.index;
        station.version = stationItem.version;
        station.changeindex = stationItem.changeindex;
        station.onList = stationItem.coypList(stationItem.onList);
        station.offList = stationItem.coypList(stationItem.offList);
        CarpoolArrivalActivity.launch(StationDialogActivity.this,mLinePlan,station,3003);
    }

    /**
     * Swaps the two via-stops of the merged record at position, field by field; both bywayStation1
     * and bywayStation2 must be non-null.
     */
    private void switfbyway(int position) {
        Station mStation = mStations.get(position);
        StationItem stationByway1 = mStation.spelis.bywayStation1;
        // A snapshot of via-stop 1 is needed because its object is overwritten with via-stop 2's
        // data before via-stop 2 reads the old values.
        StationItem stationByway1Old = new StationItem();
        stationByway1Old.goOnNum = stationByway1.goOnNum;
        stationByway1Old.getOffNum = stationByway1.getOffNum;
        stationByway1Old.stationName = stationByway1.stationName;
        stationByway1Old.stationId = stationByway1.stationId;
        stationByway1Old.lat = stationByway1.lat;
        stationByway1Old.lng = stationByway1.lng;
        stationByway1Old.index = stationByway1.index;
        stationByway1Old.version = stationByway1.version;
        // After the swap via-stop 1 carries changeindex position and via-stop 2 position+1; for
        // position 2 that is 2 and 3.
        stationByway1Old.changeindex = position+1;
        stationByway1Old.onList = stationByway1.coypList(stationByway1.onList);
        stationByway1Old.offList = stationByway1.coypList(stationByway1.offList);
        StationItem stationByway2 = mStations.get(position).spelis.bywayStation2;
        mStations.get(position).spelis.bywayStation1.goOnNum = stationByway2.goOnNum;
        mStations.get(position).spelis.bywayStation1.getOffNum = stationByway2.getOffNum;
        mStations.get(position).spelis.bywayStation1.stationName = stationByway2.stationName;
        mStations.get(position).spelis.bywayStation1.stationId = stationByway2.stationId;
        mStations.get(position).spelis.bywayStation1.lat = stationByway2.lat;
        mStations.get(position).spelis.bywayStation1.lng = stationByway2.lng;
        mStations.get(position).spelis.bywayStation1.index = stationByway2.index;
        mStations.get(position).spelis.bywayStation1.version = stationByway2.version;
        mStations.get(position).spelis.bywayStation1.changeindex = position;
        mStations.get(position).spelis.bywayStation1.onList = stationByway2.coypList(stationByway2.onList);
        mStations.get(position).spelis.bywayStation1.offList = stationByway2.coypList(stationByway2.offList);
        mStations.get(position).spelis.bywayStation2.goOnNum = stationByway1Old.goOnNum;
        mStations.get(position).spelis.bywayStation2.getOffNum = stationByway1Old.getOffNum;
        mStations.get(position).spelis.bywayStation2.stationName = stationByway1Old.stationName;
        mStations.get(position).spelis.bywayStation2.stationId = stationByway1Old.stationId;
        mStations.get(position).spelis.bywayStation2.lat = stationByway1Old.lat;
        mStations.get(position).spelis.bywayStation2.lng = stationByway1Old.lng;
        mStations.get(position).spelis.bywayStation2.index = stationByway1Old.index;
        mStations.get(position).spelis.bywayStation2.changeindex = stationByway1Old.changeindex;
        mStations.get(position).spelis.bywayStation2.version = stationByway1Old.version;
        mStations.get(position).spelis.bywayStation2.onList = stationByway1Old.coypList(stationByway1Old.onList);
        mStations.get(position).spelis.bywayStation2.offList = stationByway1Old.coypList(stationByway1Old.offList);
        // The list is refreshed and the save/undo bar is shown, which also redraws markers and the
        // route.
        mAdapter.notifyDataSetChanged();
        setChangeBottomVisible(true);
    }

    /**
     * Moves row position one place down by swapping contents with the row below. Only the listed
     * fields move; spelis, orderType, groupId and passList stay with their slot.
     */
    private void itemTodown(int position) {
        // Checked before the bounds test; for the last row the check itself returns false and the
        // bounds test below then skips the swap.
        if(checkOnOffPoisition(false,position)){
            toastMsg("同一笔订单上下车点不可逆序");
            return;
        }
        // The last row has nothing below it, so nothing happens there.
        if (position <= mStations.size() - 2) {
            Station stationOldList = mStations.get(position);
            Station station = mStations.get(position + 1);
            // stationTemp snapshots the moving row because its Station object is overwritten
            // before the row below receives its old values.
            Station stationTemp = new Station();
            stationTemp.goOnNum = stationOldList.goOnNum;
            stationTemp.getOffNum = stationOldList.getOffNum;
            stationTemp.stationName = stationOldList.stationName;
            stationTemp.stationId = stationOldList.stationId;
            stationTemp.lat = stationOldList.lat;
            stationTemp.lng = stationOldList.lng;
            stationTemp.index = stationOldList.index;
            stationTemp.version = stationOldList.version;
            // The rows end with changeindex equal to their new index: moving row 1 down gives the
            // former row 2 data changeindex 1 and the former row 1 data changeindex 2.
            stationTemp.changeindex = position+1;
            stationTemp.onList = stationOldList.coypList(stationOldList.onList);
            stationTemp.offList = stationOldList.coypList(stationOldList.offList);
            // Contents are written into the existing Station objects rather than swapping list
            // entries, so the adapter sees the same objects with new data.
            mStations.get(position).goOnNum = station.goOnNum;
            mStations.get(position).getOffNum = station.getOffNum;
            mStations.get(position).stationName = station.stationName;
            mStations.get(position).stationId = station.stationId;
            mStations.get(position).lat = station.lat;
            mStations.get(position).lng = station.lng;
            mStations.get(position).index = station.index;
            mStations.get(position).version = station.version;
            mStations.get(position).changeindex = position;
            mStations.get(position).onList = station.coypList(station.onList);
            mStations.get(position).offList = station.coypList(station.offList);
            mStations.get(position + 1).goOnNum = stationTemp.goOnNum;
            mStations.get(position + 1).getOffNum = stationTemp.getOffNum;
            mStations.get(position + 1).stationName = stationTemp.stationName;
            mStations.get(position + 1).stationId = stationTemp.stationId;
            mStations.get(position + 1).lat = stationTemp.lat;
            mStations.get(position + 1).lng = stationTemp.lng;
            mStations.get(position + 1).index = stationTemp.index;
            mStations.get(position + 1).changeindex = stationTemp.changeindex;
            mStations.get(position + 1).version = stationTemp.version;
            mStations.get(position + 1).onList = stationTemp.coypList(stationTemp.onList);
            mStations.get(position + 1).offList = stationTemp.coypList(stationTemp.offList);
            mAdapter.notifyDataSetChanged();
            setChangeBottomVisible(true);
        }
    }

    /**
     * true shows the save/undo bar and hides the return button, false does the reverse; both cases
     * redraw markers and restart the route search.
     */
    private void setChangeBottomVisible(boolean isvisible) {
        mChangeLy.setVisibility(isvisible ? View.VISIBLE : View.GONE);
        mReturnHome.setVisibility(isvisible ? View.GONE : View.VISIBLE);
        addStationMarker();
    }

    /**
     * Mirror of itemTodown: swaps row position with the one above, and the same fields stay with
     * their slot.
     */
    private void ItemToUp(int position) {
        if(checkOnOffPoisition(true,position)){
            toastMsg("同一笔订单上下车点不可逆序");
            return;
        }
        // Row 0 has nothing above it, so nothing happens there.
        if (position > 0) {
            Station stationOldList = mStations.get(position);
            Station station = mStations.get(position - 1);
            Station stationTemp = new Station();
            stationTemp.goOnNum = stationOldList.goOnNum;
            stationTemp.getOffNum = stationOldList.getOffNum;
            stationTemp.stationName = stationOldList.stationName;
            stationTemp.stationId = stationOldList.stationId;
            stationTemp.lat = stationOldList.lat;
            stationTemp.lng = stationOldList.lng;
            stationTemp.index = stationOldList.index;
            stationTemp.version = stationOldList.version;
            // The moving data ends at position-1 with that changeindex, and the former upper row
            // gets changeindex position.
            stationTemp.changeindex = position-1;
            stationTemp.onList = stationOldList.coypList(stationOldList.onList);
            stationTemp.offList = stationOldList.coypList(stationOldList.offList);
            mStations.get(position).goOnNum = station.goOnNum;
            mStations.get(position).getOffNum = station.getOffNum;
            mStations.get(position).stationName = station.stationName;
            mStations.get(position).stationId = station.stationId;
            mStations.get(position).lat = station.lat;
            mStations.get(position).lng = station.lng;
            mStations.get(position).index = station.index;
            mStations.get(position).version = station.version;
            mStations.get(position).changeindex = position;
            mStations.get(position).onList = station.coypList(station.onList);
            mStations.get(position).offList = station.coypList(station.offList);
            mStations.get(position - 1).goOnNum = stationTemp.goOnNum;
            mStations.get(position - 1).getOffNum = stationTemp.getOffNum;
            mStations.get(position - 1).stationName = stationTemp.stationName;
            mStations.get(position - 1).stationId = stationTemp.stationId;
            mStations.get(position - 1).lat = stationTemp.lat;
            mStations.get(position - 1).lng = stationTemp.lng;
            mStations.get(position - 1).index = stationTemp.index;
            mStations.get(position - 1).version = stationTemp.version;
            mStations.get(position - 1).changeindex = stationTemp.changeindex;
            mStations.get(position - 1).onList = stationTemp.coypList(stationTemp.onList);
            mStations.get(position - 1).offList = stationTemp.coypList(stationTemp.offList);
            mAdapter.notifyDataSetChanged();
            setChangeBottomVisible(true);
        }
    }

    // Returns true when swapping would put an order's drop-off before its pick-up
    private boolean checkOnOffPoisition(boolean isUp,int position) {
        // With no rows there is nothing to reverse, so the move is allowed.
        if(mStations.size() == 0){
            return false;
        }

        Station nowStation = mStations.get(position);
        // Only the adjacent row matters because a move swaps exactly two neighbours. Moving up
        // fails when the row above boards a rider this row drops off: offList [7] here and onList
        // [7, 9] above gives true.
        if(isUp){
            if(position>0){
                Station upStation = mStations.get(position-1);
                if(upStation.onList != null && upStation.onList.size() > 0 && nowStation.offList != null && nowStation.offList.size() > 0){
                    for (int rider:nowStation.offList){
                        if (upStation.onList.contains(rider)){
                            return true;
                        }
                    }
                }
            }
        }else {
            // Moving down fails when this row boards a rider the row below drops off; the bound
            // test keeps the last row from reading past the list.
            if(position >= 0 && position + 1 < mStations.size()){
                Station downStation = mStations.get(position+1);
                if(nowStation.onList != null && nowStation.onList.size() > 0 && downStation.offList != null && downStation.offList.size() > 0){
                    for (int rider:downStation.offList){
                        if (nowStation.onList.contains(rider)){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * One ButterKnife handler for the locate, back, return-home, save and undo buttons, told apart
     * by view id.
     */
    @OnClick({R.id.dialog_location, R.id.dialog_return_img, R.id.dialog_return_home, R.id.dialog_change_save, R.id.dialog_change_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_location:
                // Zoom 16 centred on the last known position; skipped when no position is known.
                if (currentLatLng != null) {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16.0F));
                }
                break;
            case R.id.dialog_return_img:
            case R.id.dialog_return_home:
                finish();
                break;
            case R.id.dialog_change_return:
                // Undo rebuilds mStations from the untouched original list, dropping every swap
                // made since.
                detailStation(mStationOldList);
                mAdapter.notifyDataSetChanged();
                setChangeBottomVisible(false);
                break;
            case R.id.dialog_change_save:
                // The progress dialog stays until the presenter calls onUpdateSuccess or
                // onUpdateFailed, which both dismiss it.
                showProcessDialog(true);
                mPresenter.changeStation(mStations);
                break;
        }
    }

    /**
     * A custom style is applied only when CustomMapUtil returns options; zoom buttons and rotation
     * gestures are switched off.
     */
    protected void initMap() {
        mAMap = mMapView.getMap();
        CustomMapStyleOptions customMapStyleOptions = CustomMapUtil.loadCustonMaps(this);
        if (customMapStyleOptions != null) {
            mAMap.setCustomMapStyle(customMapStyleOptions);
        }
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        // Sets the map's centre point to half the screen width and 180 dp from the top; camera
        // moves then centre on that point.
        int xCenter = AndroidUtils.getWidth(this)/2;
        int yCenter = AndroidUtils.dp2px(this,180);
        mAMap.setPointToCenter(xCenter,yCenter);
        // Markers are first drawn once the map has loaded; later redraws come from
        // setChangeBottomVisible, doNotify and showStationSuccess.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addStationMarker();
            }
        });
    }

    /**
     * Rebuilds every stop marker from mStations, collects their positions and the current location
     * into a bounds box, restarts the route search, and fits the camera to the box.
     */
    private void addStationMarker() {
        for (Marker m : listStatiomMark) {
            m.remove();
        }
        listStatiomMark.clear();
        LatLng latLng;
        LatLngBounds.Builder latlngBuilder = LatLngBounds.builder();
        // The current location is included so the vehicle and every stop fit in view together.
        if (currentLatLng != null) {
            latlngBuilder.include(currentLatLng);
        }
        int textStationNum = 0;
        for (int i = 0; i < mStations.size(); i++) {
            // Labels count every stop drawn before. A merged row numbers its present sub-stops
            // upward from there; row 2 with all four sub-stops gets 03 to 06, and a plain row 3
            // after it 07.
            Station station=mStations.get(i);
            SpelisStation spelisStation = station.spelis;
            // A plain row gets a dot from getIcon and a label that is green when anyone boards
            // (type 1), otherwise yellow (type 3).
            if (spelisStation == null) {
                latLng = new LatLng(station.lat, station.lng);
                addStationMarkToMap(latLng, station.goOnNum, station.getOffNum,false);
                addDingMarkToMap(latLng,station.goOnNum>0?1:3,textStationNum+1);
                latlngBuilder.include(latLng);
                textStationNum++;
            }else {
                // Merged sub-stops are drawn in order pick-up, via 1, via 2, drop-off with label
                // types 1, 2, 2 and 3, skipping any that are null.
                if (spelisStation.onStation != null) {
                    latLng = new LatLng(spelisStation.onStation.lat, spelisStation.onStation.lng);
                    addStationMarkToMap(latLng, spelisStation.onStation.goOnNum, spelisStation.onStation.getOffNum,false);
                    addDingMarkToMap(latLng,1,textStationNum+1);
                    latlngBuilder.include(latLng);
                    textStationNum++;
                }
                if (spelisStation.bywayStation1 != null) {
                    latLng = new LatLng(spelisStation.bywayStation1.lat, spelisStation.bywayStation1.lng);
                    addStationMarkToMap(latLng, spelisStation.bywayStation1.goOnNum, spelisStation.bywayStation1.getOffNum,true);
                    addDingMarkToMap(latLng,2,textStationNum+1);
                    latlngBuilder.include(latLng);
                    textStationNum++;
                }
                if (spelisStation.bywayStation2 != null) {
                    latLng = new LatLng(spelisStation.bywayStation2.lat, spelisStation.bywayStation2.lng);
                    addStationMarkToMap(latLng, spelisStation.bywayStation2.goOnNum, spelisStation.bywayStation2.getOffNum,true);
                    addDingMarkToMap(latLng,2,textStationNum+1);
                    latlngBuilder.include(latLng);
                    textStationNum++;
                }
                if (spelisStation.offStation != null) {
                    latLng = new LatLng(spelisStation.offStation.lat, spelisStation.offStation.lng);
                    addStationMarkToMap(latLng, spelisStation.offStation.goOnNum, spelisStation.offStation.getOffNum,false);
                    addDingMarkToMap(latLng,3,textStationNum+1);
                    latlngBuilder.include(latLng);
                    textStationNum++;
                }
            }
        }
        // Each redraw also restarts the route search; the result arrives later in
        // onDriveRouteSearched.
        searchRoute(mStarPosition);
        // Fits all collected points with 50 dp padding on each side.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latlngBuilder.build(),AndroidUtils.dp2px(this, 50),
                AndroidUtils.dp2px(this, 50),AndroidUtils.dp2px(this, 50),AndroidUtils.dp2px(this, 50)));

    }

    /**
     * Draws the vehicle icon at currentLatLng pointing toward lastPosition, the second point of
     * the current route.
     */
    private void addBusMarkToMap(LatLng lastPosition){
        // Without a known position nothing is drawn, and a marker from an earlier call stays.
        if(currentLatLng != null && mStarPosition <= 5) {
            if (mBusMarker != null) {
                mBusMarker.remove();
                mBusMarker = null;
            }
            // NaviUtil.caculAngle computes the heading from the current position to the next route
            // point, which rotates the icon.
            Float angle = NaviUtil.caculAngle(currentLatLng, lastPosition);
            ImageView iconImg = new ImageView(this);
            iconImg.setImageResource(R.drawable.icon_car_black);
            MarkerOptions markerOption = new MarkerOptions().position(currentLatLng)
                    .icon(BitmapDescriptorFactory.fromView(iconImg))
                    .rotateAngle(angle)
                    .draggable(false);
            // Centre anchor so the rotation turns the icon about its middle.
            markerOption.anchor(0.5f, 0.5f);
            mBusMarker = mAMap.addMarker(markerOption);
            // z 60 keeps the icon above the route line, which uses z 0.
            mBusMarker.setZIndex(60f);
        }
    }

    /**
     * Byway stops always get the blue dot; other stops get a dot chosen by getIcon from their
     * boarding and alighting counts.
     */
    private void addStationMarkToMap(LatLng latLng,int goOnNum,int getOffNum,boolean isBywayStation) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        if(isBywayStation){
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_blue_point));
        }else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(getIcon(goOnNum,getOffNum)));
        }
        // Flat and centre-anchored so the dot lies on the map at its exact point.
        markerOptions.setFlat(true);
        markerOptions.anchor(0.5f, 0.5f);
        Marker oMarker = mAMap.addMarker(markerOptions);
        listStatiomMark.add(oMarker);
    }

    /**
     * Numbered label marker: a layout is inflated, filled, and turned into the marker bitmap, so
     * later view changes do not show.
     */
    private void addDingMarkToMap(LatLng latLng,int type,int index) {
        final View markerView = LayoutInflater.from(this).inflate(R.layout.map_ding_ui, null, false);
        TextView desc = markerView.findViewById(R.id.item_desc_tv);
        // Numbers below 10 get a leading zero: 3 shows as 03, 12 as 12.
        desc.setText(index<10?"0"+index:index+"");
        ImageView bg = markerView.findViewById(R.id.item_bg_img);
        bg.setImageResource(getIconDing(type));
        MarkerOptions markerOption = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromView(markerView))
                .draggable(false);
        // z 60 keeps labels above the route line; they join listStatiomMark so the next redraw
        // removes them.
        Marker mMarker = mAMap.addMarker(markerOption);
        mMarker.setZIndex(60f);
        listStatiomMark.add(mMarker);
    }

    /**
     * Turns a drive route result into one polyline, a distance title and the vehicle icon; a null
     * result or null path list is only logged.
     */
    protected void addPolylineRoute(DriveRouteResult result) {
        if (result == null || result.getPaths() == null) {
            LogUtils.e(TAG,"---result.getPaths()  is  null  ");
            return;
        }
        // At start index 0 each new result replaces the old lines; this removal happens even when
        // the new result holds no paths.
        if (mStarPosition == 0 && mPolylineList.size() > 0) {
            for (Polyline polyline : mPolylineList) {
                if (polyline != null) polyline.remove();
            }
            mPolylineList.clear();
        }
        LogUtils.d(TAG,"---result.getPaths().size() = " + result.getPaths().size());

        // Points from every step of every path are joined into one list, and their distances
        // summed.
        if (result.getPaths().size() > 0) {
            List<LatLng> latLngList = new ArrayList<LatLng>();
            float mDistance = 0;
            for (DrivePath drivePath : result.getPaths()) {
                final List<DriveStep> steps = drivePath.getSteps();
                for (DriveStep driveStep : steps) {
                    // Distance is the sum of step distances: steps of 800 and 1200 metres give
                    // 2000 for the title.
                    mDistance +=  driveStep.getDistance();
                    LogUtils.d("mDistance",steps.size() + "---mDistance = " + mDistance + "  ** " + driveStep.getDistance() + "  " + drivePath.getDistance());
                    List<LatLonPoint> latLonPoints = driveStep.getPolyline();
                    for(LatLonPoint latLonPoint : latLonPoints){
                        LatLng latLng = new LatLng(latLonPoint.getLatitude(),latLonPoint.getLongitude());
                        latLngList.add(latLng);
                    }
                }
            }
            setDistance(mDistance);
            // The bus icon needs at least two route points; the second point sets its heading.
            if (latLngList.size() > 1) {
                addBusMarkToMap(latLngList.get(1));
            }
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addAll(latLngList);
            polylineOptions.zIndex(0);
            // Width of 5 dp converted to pixels through the application context.
            polylineOptions.width(AndroidUtils.dp2px(App.Instance(), 5f));
            polylineOptions.setDottedLine(false);
            // ARGB colour, fully opaque.
            polylineOptions.color(0xFF2194FC);
            Polyline polyline = mAMap.addPolyline(polylineOptions);
            mPolylineList.add(polyline);
            LogUtils.d(TAG,"----+addPolylineRoute   结束   mStarPosition =" + mStarPosition);
        }
    }

    /**
     * Counts stops and boarding passengers over mStationOldList. A plain station adds one stop and
     * its goOnNum; a merged record adds one stop per present sub-stop, and only its pick-up adds
     * passengers.
     */
    public void caculateOncountResult() {
        onNum = 0;
        mStationNum = 0;
        // Several stations can share one merged record object, so an identity set makes each
        // record count once; equals on the record is not used.
        Set<SpelisStation> countedSpelis = Collections.newSetFromMap(new IdentityHashMap<SpelisStation, Boolean>());
        for (Station station : mStationOldList) {
            if (station.spelis != null) {
                // add returns false for a record already seen, so a second station pointing at it
                // adds nothing.
                if (!countedSpelis.add(station.spelis)) {
                    continue;
                }
                if (station.spelis.onStation != null) {
                    mStationNum++;
                    onNum += station.spelis.onStation.goOnNum;
                }
                if (station.spelis.bywayStation1 != null) {
                    mStationNum++;
                }
                if (station.spelis.bywayStation2 != null) {
                    mStationNum++;
                }
                if (station.spelis.offStation != null) {
                    mStationNum++;
                }
            } else {
                // Example: plain rows with goOnNum 2 and 0 plus one record with pick-up (3
                // boarding), via 1 and drop-off give 5 stops and 5 passengers.
                mStationNum++;
                onNum += station.goOnNum;
            }
        }
    }

    /**
     * Handles three event types after the base class: 70003 closes the screen, 70004 redraws on a
     * new location, 70005 reloads the stations from the presenter.
     */
    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        switch (event.getType()) {
            case 70003:
                finish();
                break;
            case 70004:
                LatLng latlng = App.getInstance().getLatLng();
                // Exact coordinate comparison, so any change of the app location redraws the
                // markers and restarts the route from index 0.
                if(latlng != null && (latlng.longitude!=currentLatLng.longitude || latlng.latitude!=currentLatLng.latitude)){
                    currentLatLng = latlng;
                    mStarPosition = 0;
                    addStationMarker();
                }
                break;
            case 70005:
                toastMsg("站点信息更新");
                // The reload result arrives in showStationSuccess.
                mPresenter.queryStation(mLinePlan.linePlanId);
                break;
        }
    }

    @Override
    public void showError(String err) {
        dismissProcessDialog();
        toastMsg(err);
    }

    @Override
    public void onUpdateSuccess(String msg) {
        dismissProcessDialog();
        toastMsg("操作成功");
        finish();
    }

    @Override
    public void onUpdateFailed(String err) {
        dismissProcessDialog();
        toastMsg(err);
    }

    /**
     * Replaces the original list with the reloaded one and rebuilds everything from it, so unsaved
     * swaps in mStations are lost; a null or empty result shows a message and closes the screen.
     */
    @Override
    public void showStationSuccess(List<Station> stations) {
        if (stations != null && stations.size() != 0) {
            // Kept as the new undo source, so undo afterwards restores this reloaded list.
            this.mStationOldList = stations;
            detailStation(this.mStationOldList);
            boolean isCanChangeSttion = true;
            for(Station station:stations){
                if(station.spelis != null || (station.orderType != null && station.orderType == 2)){
                    isCanChangeSttion = false;
                }
            }
            mAdapter.setCanChangeSttion(isCanChangeSttion);
            mAdapter.notifyDataSetChanged();
            caculateOncountResult();
            mTVStation.setText(mStations.size() + "");
            mTvPassager.setText(onNum + "");
            // The map is redrawn from the rebuilt mStations.
            addStationMarker();
        } else{
            toastMsg("站点列表为空");
            finish();
        }
    }

    // Merges the orderType 2 stations of one group into a shared spelis entry
    private void detailStation(List<Station> stations) {
        // A null or empty input leaves mStations as it was.
        if (stations == null || stations.size() <= 0) {
            return;
        }
        // Cleared in place, not reassigned, because the adapter holds this same list.
        mStations.clear();
        // A Gson round trip gives deep copies, so later swaps on mStations never change the
        // caller's list; undo depends on that.
        stations = new Gson().fromJson(new Gson().toJson(stations), new TypeToken<List<Station>>() {}.getType());
        Station mStationSplis = null;
        boolean isAddOffStation = false;
        // First pass over orderType 2 stations builds one shared record and its groupId from the
        // first such station, and fills the two via slots from the first two such stations that
        // have a passList.
        for (Station mStation : stations) {
            if (mStation.orderType != null && mStation.orderType == 2) {
                // Only one record is made; later orderType 2 stations from another group still
                // fill empty via slots here.
                if(mStationSplis == null){
                    mStationSplis = new Station();
                    SpelisStation spelisStation = new SpelisStation();
                    mStationSplis.spelis = spelisStation;
                    mStationSplis.groupId = mStation.groupId;
                }
                // continue stops one station from filling both via slots; its boarding is kept and
                // alighting set to 0.
                if (mStation.passList != null && mStationSplis.spelis.bywayStation1 == null) {
                    StationItem stationItem = new StationItem();
                    stationItem.goOnNum = mStation.goOnNum;
                    stationItem.groupId = mStation.groupId;
                    stationItem.getOffNum = 0;
                    stationItem.stationName = mStation.stationName;
                    stationItem.stationId = mStation.stationId;
                    stationItem.lat = mStation.lat;
                    stationItem.lng = mStation.lng;
                    stationItem.index = mStation.index;
                    stationItem.version = mStation.version;
                    stationItem.passList = mStation.coypList(mStation.passList);
                    mStationSplis.spelis.bywayStation1 = stationItem;
                    continue;
                }
                if (mStation.passList != null && mStationSplis.spelis.bywayStation2 == null) {
                    StationItem stationItem = new StationItem();
                    stationItem.groupId = mStation.groupId;
                    stationItem.goOnNum = mStation.goOnNum;
                    stationItem.getOffNum = 0;
                    stationItem.stationName = mStation.stationName;
                    stationItem.stationId = mStation.stationId;
                    stationItem.lat = mStation.lat;
                    stationItem.lng = mStation.lng;
                    stationItem.index = mStation.index;
                    stationItem.version = mStation.version;
                    stationItem.passList = mStation.coypList(mStation.passList);
                    mStationSplis.spelis.bywayStation2 = stationItem;
                }
            }
        }

        // Second pass: each input station is added to mStations exactly once, in input order, and
        // the record itself is never added as a row. Group stations with onList set the pick-up,
        // those with offList the drop-off.
        for (Station mStation : stations) {
            if (mStation.orderType != null && mStation.orderType == 2 && mStationSplis != null && mStation.onList != null && mStationSplis.groupId == mStation.groupId) {
                mStationSplis.stationId = mStation.stationId;
                mStationSplis.spelis.onStation = new StationItem();
                mStationSplis.spelis.onStation.goOnNum = mStation.goOnNum;
                mStationSplis.spelis.onStation.getOffNum = mStation.getOffNum;
                mStationSplis.spelis.onStation.stationName = mStation.stationName;
                mStationSplis.spelis.onStation.stationId = mStation.stationId;
                mStationSplis.spelis.onStation.lat = mStation.lat;
                mStationSplis.spelis.onStation.lng = mStation.lng;
                mStationSplis.spelis.onStation.index = mStation.index;
                mStationSplis.spelis.onStation.version = mStation.version;
                mStationSplis.spelis.onStation.onList = mStation.coypList(mStation.onList);
                // The pick-up row points at the shared record, so its sub-stops appear in its list
                // row and on the map.
                mStation.spelis = mStationSplis.spelis;
                LogUtils.d("detailStation", "所有数据---  " + mStation.toString());
            } else if (mStation.orderType != null && mStation.orderType == 2 && mStationSplis != null && mStation.offList != null && mStationSplis.groupId == mStation.groupId) {
                mStationSplis.spelis.offStation = new StationItem();
                mStationSplis.spelis.offStation.goOnNum = mStation.goOnNum;
                mStationSplis.spelis.offStation.getOffNum = mStation.getOffNum;
                mStationSplis.spelis.offStation.stationName = mStation.stationName;
                mStationSplis.spelis.offStation.stationId = mStation.stationId;
                mStationSplis.spelis.offStation.lat = mStation.lat;
                mStationSplis.spelis.offStation.lng = mStation.lng;
                mStationSplis.spelis.offStation.index = mStation.index;
                mStationSplis.spelis.offStation.version = mStation.version;
                mStationSplis.spelis.offStation.offList = mStation.coypList(mStation.offList);
                mStation.spelis = mStationSplis.spelis;
                LogUtils.d("detailStation", "所有数据---  " + mStation.toString());
                // Marks that a drop-off was attached; all three branches below still add the
                // station.
                isAddOffStation = true;
            }

            // Every branch adds the station, so the choice only affects logging.
            if (mStation.orderType != null && mStation.orderType == 2 && mStationSplis != null && mStationSplis.spelis.offStation == null && mStation.offList != null && !isAddOffStation) {
                mStations.add(mStation);
                LogUtils.d("detailStation", "所有数据---  " + mStation.toString());
            }else if(mStation.orderType != null && mStation.orderType == 2){
                mStations.add(mStation);
            } else {
                mStations.add(mStation);
            }
        }
    }

    private boolean isHasAdd(Station mStation) {
        boolean isHasAdd = false;
        for (Station station : mStations) {
            if (mStation.stationId == station.stationId) {
                isHasAdd = true;
            }
            if (station.spelis != null) {
                if (station.spelis.onStation != null && mStation.stationId == station.spelis.onStation.stationId) {
                    isHasAdd = true;
                }
                if (station.spelis.bywayStation1 != null && mStation.stationId == station.spelis.bywayStation1.stationId) {
                    isHasAdd = true;
                }
                if (station.spelis.bywayStation2 != null && mStation.stationId == station.spelis.bywayStation2.stationId) {
                    isHasAdd = true;
                }
                if (station.spelis.offStation != null && mStation.stationId == station.spelis.offStation.stationId) {
                    isHasAdd = true;
                }
            }
        }
        return isHasAdd;
    }

    /**
     * Asks for one driving route from the start of row i through every stop in mStations; the
     * result comes back in onDriveRouteSearched.
     */
    private void searchRoute(int i) {
        // Nothing to route when the list is empty or i is past its last row.
        if (mStations == null || mStations.size() <= 0 || mStations.size()-1 < i) {
            return;
        }
        LatLonPoint startPoint = null;
        LatLonPoint endPoint = null;
        // At index 0 the vehicle's position is the start, so currentLatLng must be set by then.
        if(i == 0){
            startPoint = new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude);
        }else if(mStations.get(i).spelis == null){
            startPoint = new LatLonPoint(mStations.get(i).lat, mStations.get(i).lng);
        }else{
            // For a merged row the start is its first present sub-stop, in order pick-up, via 1,
            // via 2, drop-off.
            SpelisStation spelis = mStations.get(i).spelis;
            if(spelis.onStation != null){
                startPoint = new LatLonPoint(spelis.onStation.lat, spelis.onStation.lng);
            }else if(spelis.bywayStation1 != null){
                startPoint = new LatLonPoint(spelis.bywayStation1.lat, spelis.bywayStation1.lng);
            }else if(spelis.bywayStation2 != null){
                startPoint = new LatLonPoint(spelis.bywayStation2.lat, spelis.bywayStation2.lng);
            }else if(spelis.offStation != null){
                startPoint = new LatLonPoint(spelis.offStation.lat, spelis.offStation.lng);
            }
        }

        // Every station point is a waypoint; the last one is the destination
        List<LatLonPoint> wayPoints = new ArrayList<>();
        for(Station mStation:mStations){
            if(mStation.spelis == null){
                endPoint = new LatLonPoint(mStation.lat, mStation.lng);
                wayPoints.add(endPoint);
            }else if(mStation.spelis != null){
                if(mStation.spelis.onStation != null) {
                    endPoint = new LatLonPoint(mStation.spelis.onStation.lat, mStation.spelis.onStation.lng);
                    wayPoints.add(endPoint);
                }
                if(mStation.spelis.bywayStation1 != null) {
                    endPoint = new LatLonPoint(mStation.spelis.bywayStation1.lat, mStation.spelis.bywayStation1.lng);
                    wayPoints.add(endPoint);
                }
                if(mStation.spelis.bywayStation2 != null) {
                    endPoint = new LatLonPoint(mStation.spelis.bywayStation2.lat, mStation.spelis.bywayStation2.lng);
                    wayPoints.add(endPoint);
                }
                if(mStation.spelis.offStation != null) {
                    endPoint = new LatLonPoint(mStation.spelis.offStation.lat, mStation.spelis.offStation.lng);
                    wayPoints.add(endPoint);
                }

            }
        }
        // endPoint is the last point added, so it is also the last waypoint in wayPoints.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // Drive query with strategy argument 0, all stops as waypoints, and no areas or roads to
        // avoid.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, wayPoints, null, null);
        // When RouteSearch failed to build, no search runs and the current lines stay.
        if (mRouteSearch != null) {
            mRouteSearch.calculateDriveRouteAsyn(query);
        }
    }

    private void testdata() {
        Station mdata = new Station();
        mdata.index = mStations.size();
        mdata.spelis = new SpelisStation();
        Station mStation = mStations.get(0);
        StationItem stationItem = new StationItem();
        stationItem.goOnNum = 1;
        stationItem.getOffNum = 0;
        stationItem.stationName = "购物公园";
        stationItem.stationId = mStation.stationId;
        stationItem.lat = 22.535704;
        stationItem.lng = 114.053848;
        stationItem.index = 5;
        stationItem.version = mStation.version;
        stationItem.onList = mStation.coypList(mStation.onList);
        stationItem.offList = mStation.coypList(mStation.offList);
        mdata.spelis.onStation = stationItem;

        Station mStation2 = mStations.get(0);
        StationItem stationItem2 = new StationItem();
        stationItem2.goOnNum = 0;
        stationItem2.getOffNum = 0;
        stationItem2.stationName = "华融大厦";
        stationItem2.stationId = mStation2.stationId;
        stationItem2.lat = 22.537914;
        stationItem2.lng = 114.053585;
        stationItem2.index = 6;
        stationItem2.version = mStation2.version;
        stationItem2.onList = mStation2.coypList(mStation2.onList);
        stationItem2.offList = mStation2.coypList(mStation2.offList);
        mdata.spelis.bywayStation1 = stationItem2;

        Station mStation3 = mStations.get(0);
        StationItem stationItem3 = new StationItem();
        stationItem3.goOnNum = 0;
        stationItem3.getOffNum = 0;
        stationItem3.stationName = "航天大厦";
        stationItem3.stationId = mStation3.stationId;
        stationItem3.lat = 22.538565;
        stationItem3.lng = 114.051151;
        stationItem3.index = 7;
        stationItem3.version = mStation3.version;
        stationItem3.onList = mStation3.coypList(mStation3.onList);
        stationItem3.offList = mStation3.coypList(mStation3.offList);
        mdata.spelis.bywayStation2 = stationItem3;

        Station mStation4 = mStations.get(0);
        StationItem stationItem4 = new StationItem();
        stationItem4.goOnNum = 0;
        stationItem4.getOffNum = 1;
        stationItem4.stationName = "福田高铁";
        stationItem4.stationId = mStation4.stationId;
        stationItem4.lat = 22.538136;
        stationItem4.lng = 114.057201;
        stationItem4.index = 8;
        stationItem4.version = mStation4.version;
        stationItem4.onList = mStation4.coypList(mStation4.onList);
        stationItem4.offList = mStation4.coypList(mStation4.offList);
        mdata.spelis.offStation = stationItem4;

        mStations.add(mdata);
    }

    /**
     * Dot icon from boarding and alighting counts: both above zero picks green-red, alighting only
     * picks red, and anything else, including both zero, picks green.
     */
    private int getIcon(int onstation,int offstation) {
        if (onstation > 0 && offstation > 0) {
            return R.drawable.icon_point_green_red;
        } else if (onstation == 0 && offstation > 0) {
            return R.drawable.icon_point_red;
        } else {
            return R.drawable.icon_point_green;
        }
    }

    /**
     * Label background: type 1 green, type 2 blue, any other value yellow.
     */
    private int getIconDing(int type) {
        if (type == 1) {
            return R.drawable.icon_ding_green;
        } else if(type == 2) {
            return R.drawable.icon_ding_blue;
        }else {
            return R.drawable.icon_ding_yellow;
        }
    }

}
