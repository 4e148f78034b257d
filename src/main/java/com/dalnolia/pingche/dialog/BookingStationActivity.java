/*
 * Shows the stops of a line plan as a list beside a map, lets the driver reorder neighbouring
 * stops or swap the two byway points of a grouped row, and sends the edited order to the
 * presenter. launch passes the plan, the station list and a location in the Intent. initData reads
 * them and sets up RouteSearch, initView turns the list into rows through detailStation, and
 * initMap waits for the map to load before drawing. Each edit changes mStations in place, then
 * redraws the markers and starts a drive route search whose asynchronous result draws the line,
 * the distance and the car icon.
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
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.dalnolia.pingche.dialog.adapter.BookingStationAdapter;
import com.dalnolia.pingche.module.smallbus.SmallBusStationContract;
import com.dalnolia.pingche.module.smallbus.SmallBusStationPresenter;
import com.dalnolia.pingche.module.smallbus.wait.NewArrivalActivity;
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
 * Implements the view side of SmallBusStationContract. Presenter results come back through
 * showError, onUpdateSuccess, onUpdateFailed and showStationSuccess.
 */
public class BookingStationActivity extends AppBaseActivity<SmallBusStationContract.IView, SmallBusStationContract.IPresenter> implements SmallBusStationContract.IView {

    String TAG = "BookingStationActivityIView";

    @Override
    protected SmallBusStationContract.IPresenter initPresenter() {
        // The presenter receives the lifecycle provider and the handler supplied by the base
        // class.
        return new SmallBusStationPresenter(mLifecycleProvider, getHandler());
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
    protected int getContentView() {
        return R.layout.booking_station_ui;
    }

    /**
     * Request code that launch passes to startActivityForResult, so the calling activity can tell
     * this screen's result apart from others.
     */
    public static final int REQUEST_ARRIVAL = 1000;
    @BindView(R.id.dialog_station_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.dialog_return_home)
    View mReturnHome;
    @BindView(R.id.dialog_change_ly)
    View mChangeLy;
    @BindView(R.id.dialog_title_tv)
    TextView mTvTitle;
    @BindView(R.id.dialog_title_on)
    TextView mTvPassager;
    @BindView(R.id.dialog_title_station)
    TextView mTVStation;

    /**
     * Rows shown by the adapter. detailStation clears and refills this same instance and never
     * replaces it, because the adapter keeps a reference to it.
     */
    private List<Station> mStations = new ArrayList<>();
    /**
     * Baseline list from the Intent, or from the last showStationSuccess. Restore rebuilds the
     * rows from it, and the counts are computed from it.
     */
    private List<Station> mStationOldList = new ArrayList<>();
    private BookingStationAdapter mAdapter;
    /**
     * Plan read from the Intent. Its linePlanId is used to query stations again, and the plan is
     * passed to the detail page.
     */
    private LinePlan mLinePlan;

    /**
     * Starts this screen for a result. The extras go under the keys that initData reads back.
     */
    public static void launch(Activity activity, LinePlan plan, List<Station> stations, LatLng location) {
        Intent intent = new Intent(activity, BookingStationActivity.class);
        // SINGLE_TOP together with CLEAR_TOP brings an existing instance forward and clears the
        // activities above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_data", plan);
        // The list is cast to Serializable, so at run time the caller must pass a list type that
        // really is serializable, such as ArrayList.
        intent.putExtra("key_station", (Serializable) stations);
        intent.putExtra("key_location", location);
        activity.startActivityForResult(intent, REQUEST_ARRIVAL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
        super.onCreate(savedInstanceState);
        // mMapView is used here without a null check, so it must already be bound. The MapView
        // must receive onCreate with the saved state before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        // initMap runs before initView. Markers are not drawn here but from the onMapLoaded
        // callback, which reads the rows that initView builds.
        initMap();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map SDK needs the MapView to follow the activity's resume and pause calls.
        if (mMapView != null)
            mMapView.onResume();

    }

    @Override
    protected void onPause() {
        if (mMapView != null)
            mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Map objects are removed before MapView.onDestroy. mAMap and mRouteSearch are then set to
        // null, and a late route result is dropped by the null check in onDriveRouteSearched.
        for (Polyline line : mPolylineList) {
            if (line != null)
                line.remove();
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
        if (mMapView!=null)
            mMapView.onDestroy();
        if (mAMap != null) {
            mAMap.clear();
            mAMap.setMyLocationEnabled(false);
            mAMap = null;
        }
        mRouteSearch = null;
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extras are read under the same keys that launch writes.
        mLinePlan = (LinePlan) getIntent().getSerializableExtra("key_data");
        mStationOldList = (List<Station>) getIntent().getSerializableExtra("key_station");
        mCurrentLatLng = getIntent().getParcelableExtra("key_location");
        // A value of 0 makes searchRoute start at the current location and makes addPolylineRoute
        // replace any earlier lines.
        mStarPosition = 0;
        // Without a location extra, the app-wide location is used. When that is null too, the car
        // icon is not drawn and the location button does nothing.
        if (mCurrentLatLng == null)
            mCurrentLatLng = App.getInstance().getLatLng();
        // If RouteSearch cannot be constructed, the exception is printed and mRouteSearch stays
        // null. searchRoute then builds the query but never sends it.
        try {
            mRouteSearch = new RouteSearch(this);
            // This code only issues drive searches. The bus, walk and ride callbacks only log.
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                    LogUtils.d(TAG, "----+onBusRouteSearched");
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    LogUtils.d(TAG, "----+onDriveRouteSearched   mStarPosition =" + mStarPosition);
                    // A result can arrive after onDestroy has set mAMap to null. Returning here
                    // keeps it from drawing on a destroyed map.
                    if (mAMap == null)
                        return;
                    addPolylineRoute(driveRouteResult);
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                    LogUtils.d(TAG, "----+onWalkRouteSearched");
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                    LogUtils.d(TAG, "----+onRideRouteSearched");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The counts come from mStationOldList, so they can only be computed after the extras have
        // been read above.
        caculateOncountResult();
        mTVStation.setText(mStationNum + "");
        mTvPassager.setText(mOnNum + "");
    }

    /**
     * 显示距离
     */
    private void setDistance(float mDistance) {
        // The cast truncates the float distance before it is formatted. For example, 1234.9
        // becomes 1234.
        String distance = NaviUtil.formatKMUint((int) mDistance);
        mTvTitle.setText(distance);
    }

    private void initView() {
        // Needs mStationOldList as set by initData. It fills mStations, the list the adapter below
        // is built on.
        detailStation(mStationOldList);
        // The flag stays true only when no row of the original list has spelis and none has
        // orderType 2. One such row is enough to set it false.
        boolean isCannotChange = true;
        for (Station station : mStationOldList) {
            if (station.spelis != null || (station.orderType != null && station.orderType == 2))
                isCannotChange = false;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BookingStationAdapter(mStations);
        mAdapter.setCanChangeSttion(isCannotChange);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on a row passes that row's Station object itself to the detail page,
                // together with the plan and the request code 3003.
                Station station = mStations.get(position);
                NewArrivalActivity.launch(BookingStationActivity.this, mLinePlan,
                        station, 3003);
            }
        });
        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                StationItem stationItem;
                // The move and swap buttons edit mStations in place. The four slot areas open the
                // detail page for one point of the row's group, so they expect a row whose spelis
                // and chosen slot are not null.
                switch (view.getId()) {
                    case R.id.img_right_2://上移
                        ItemToUp(position);
                        break;
                    case R.id.img_right_1://下移
                        itemTodown(position);
                        break;
                    case R.id.img_switf_byway://切换道
                        switfbyway(position);
                        break;
                    case R.id.item_spelis_ly1:
                        stationItem = mStations.get(position).spelis.onStation;
                        lacuchNewArrivalActivity(stationItem);
                        break;
                    case R.id.item_spelis_ly2:
                        stationItem = mStations.get(position).spelis.bywayStation1;
                        lacuchNewArrivalActivity(stationItem);
                        break;
                    case R.id.item_spelis_ly3:
                        stationItem = mStations.get(position).spelis.bywayStation2;
                        lacuchNewArrivalActivity(stationItem);
                        break;
                    case R.id.item_spelis_ly4:
                        stationItem = mStations.get(position).spelis.offStation;
                        lacuchNewArrivalActivity(stationItem);
                        break;

                }
            }
        });
        // The bottom bar is given a white background in code after the list is set up.
        findViewById(R.id.dialog_bottom_ly).setBackgroundColor(getResources().getColor(R.color.white));
    }


    //打开详情页通过StationItem组装Station对象
    private void lacuchNewArrivalActivity(StationItem stationItem) {
        // Builds a new Station from the slot's fields, with onList and offList taken through
        // coypList. passList, spelis, orderType and groupId are not set on it.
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

        NewArrivalActivity.launch(BookingStationActivity.this, mLinePlan,
                station, 3003);
    }

    //交换两个途经站点
    private void switfbyway(int position) {
        // Expects spelis and both byway slots to be non-null at this row.
        Station station = mStations.get(position);
        StationItem stationItemdata1 = station.spelis.bywayStation1;
        // stationItemdata1 is the same object as the row's bywayStation1, which is overwritten
        // below, so its values are saved in station1 first.
        StationItem station1 = new StationItem();
        station1.goOnNum = stationItemdata1.goOnNum;
        station1.getOffNum = stationItemdata1.getOffNum;
        station1.stationName = stationItemdata1.stationName;
        station1.stationId = stationItemdata1.stationId;
        station1.lat = stationItemdata1.lat;
        station1.lng = stationItemdata1.lng;
        station1.index = stationItemdata1.index;
        station1.version = stationItemdata1.version;
        // changeindex records the new slot. The old first byway point, now second, gets position +
        // 1, and the old second gets position. For row 4 they get 5 and 4.
        station1.changeindex = position + 1;
        station1.onList =  stationItemdata1.coypList(stationItemdata1.onList);
        station1.offList = stationItemdata1.coypList(stationItemdata1.offList);

        StationItem stationItemdata2 = station.spelis.bywayStation2;

        // detailStation gives a group's on row and off row the same SpelisStation object, so this
        // swap shows on both rows. passList and groupId stay in their slots.
        mStations.get(position).spelis.bywayStation1.goOnNum = stationItemdata2.goOnNum;
        mStations.get(position).spelis.bywayStation1.getOffNum = stationItemdata2.getOffNum;
        mStations.get(position).spelis.bywayStation1.stationName = stationItemdata2.stationName;
        mStations.get(position).spelis.bywayStation1.stationId = stationItemdata2.stationId;
        mStations.get(position).spelis.bywayStation1.lat = stationItemdata2.lat;
        mStations.get(position).spelis.bywayStation1.lng = stationItemdata2.lng;
        mStations.get(position).spelis.bywayStation1.index = stationItemdata2.index;
        mStations.get(position).spelis.bywayStation1.version = stationItemdata2.version;
        mStations.get(position).spelis.bywayStation1.changeindex = position;
        mStations.get(position).spelis.bywayStation1.onList = stationItemdata2.coypList(stationItemdata2.onList);
        mStations.get(position).spelis.bywayStation1.offList = stationItemdata2.coypList(stationItemdata2.offList);

        mStations.get(position).spelis.bywayStation2.goOnNum = station1.goOnNum;
        mStations.get(position).spelis.bywayStation2.getOffNum = station1.getOffNum;
        mStations.get(position).spelis.bywayStation2.stationName = station1.stationName;
        mStations.get(position).spelis.bywayStation2.stationId = station1.stationId;
        mStations.get(position).spelis.bywayStation2.lat = station1.lat;

        mStations.get(position).spelis.bywayStation2.lng = station1.lng;
        mStations.get(position).spelis.bywayStation2.index = station1.index;
        mStations.get(position).spelis.bywayStation2.changeindex = station1.changeindex;
        mStations.get(position).spelis.bywayStation2.version = station1.version;
        mStations.get(position).spelis.bywayStation2.onList = station1.coypList(station1.onList);
        mStations.get(position).spelis.bywayStation2.offList = station1.coypList(station1.offList);
        // After the list refreshes, the bar with restore and save replaces the return button, and
        // the markers and the route are drawn again.
        mAdapter.notifyDataSetChanged();
        setChangeBottomVisible(true);
    }

    /**
     * 下移
     */
    private void itemTodown(int position) {
        // The reverse-order check runs first. A blocked move shows a toast and leaves the rows
        // unchanged.
        boolean tipsonoff = checkOnOffPoisition(false, position);
        if (tipsonoff) {
            toastMsg("同一笔订单上下车点不可逆序");
            return;
        }
        //与下一个站点交换数据
        if (position <= mStations.size() - 2) {
            // station1 is the row object itself and is overwritten below, so stationTemp keeps its
            // values. Only these fields move between the two slots; spelis, orderType, groupId and
            // passList stay where they were.
            Station station1 = mStations.get(position);
            Station station2 = mStations.get(position + 1);
            Station stationTemp = new Station();
            stationTemp.goOnNum = station1.goOnNum;
            stationTemp.getOffNum = station1.getOffNum;
            stationTemp.stationName = station1.stationName;
            stationTemp.stationId = station1.stationId;
            stationTemp.lat = station1.lat;
            stationTemp.lng = station1.lng;
            stationTemp.index = station1.index;
            stationTemp.version = station1.version;
            // The data moving down records its new index. For example, moving row 2 down stores 3
            // on that data and 2 on the data that comes up.
            stationTemp.changeindex = position + 1;
            stationTemp.onList = station1.coypList(station1.onList);
            stationTemp.offList = station1.coypList(station1.offList);

            mStations.get(position).goOnNum = station2.goOnNum;
            mStations.get(position).getOffNum = station2.getOffNum;
            mStations.get(position).stationName = station2.stationName;
            mStations.get(position).stationId = station2.stationId;
            mStations.get(position).lat = station2.lat;
            mStations.get(position).lng = station2.lng;
            mStations.get(position).index = station2.index;
            mStations.get(position).version = station2.version;
            mStations.get(position).changeindex = position;
            mStations.get(position).onList = station2.coypList(station2.onList);
            mStations.get(position).offList = station2.coypList(station2.offList);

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
     * true shows the restore and save bar and hides return-home; false does the opposite. Each
     * call also redraws every station marker and starts a new route search.
     */
    private void setChangeBottomVisible(boolean isShow) {
        mChangeLy.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mReturnHome.setVisibility(isShow ? View.GONE : View.VISIBLE);
        addStationMarker();
    }


    /**
     * 上移，与上一个站点交换数据
     *
     * @param position
     */
    private void ItemToUp(int position) {
        // Runs the same check as itemTodown, but compares this row with the one above it.
        boolean tipsonoff = checkOnOffPoisition(true, position);
        if (tipsonoff) {
            toastMsg("同一笔订单上下车点不可逆序");
            return;
        }
        // Row 0 cannot move up, so after the check nothing happens there.
        if (position > 0) {
            // station1 is the row object and is overwritten below, so stationTemp holds its values
            // until they are written into the row above.
            Station station1 = mStations.get(position);
            Station station2 = mStations.get(position - 1);
            Station stationTemp = new Station();
            stationTemp.goOnNum = station1.goOnNum;
            stationTemp.getOffNum = station1.getOffNum;
            stationTemp.stationName = station1.stationName;
            stationTemp.stationId = station1.stationId;
            stationTemp.lat = station1.lat;
            stationTemp.lng = station1.lng;
            stationTemp.index = station1.index;
            stationTemp.version = station1.version;
            // For example, moving row 3 up stores changeindex 2 on the data that moves up and 3 on
            // the data that comes down.
            stationTemp.changeindex = position - 1;
            stationTemp.onList = station1.coypList(station1.onList);
            stationTemp.offList = station1.coypList(station1.offList);


            mStations.get(position).goOnNum = station2.goOnNum;
            mStations.get(position).getOffNum = station2.getOffNum;
            mStations.get(position).stationName = station2.stationName;
            mStations.get(position).stationId = station2.stationId;
            mStations.get(position).lat = station2.lat;
            mStations.get(position).lng = station2.lng;
            mStations.get(position).index = station2.index;
            mStations.get(position).version = station2.version;
            mStations.get(position).changeindex = position;
            mStations.get(position).onList = station2.coypList(station2.onList);
            mStations.get(position).offList = station2.coypList(station2.offList);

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

    /**
     * 检查移动后同一笔订单的上下车点是否会逆序
     *
     * @param isUp
     * @return true 不可调换 false 可以调换
     */
    private boolean checkOnOffPoisition(boolean isUp, int position) {
        // isCanChange set to true means the move is blocked. An empty list, moving row 0 up, or
        // moving the last row down all return false.
        boolean isCanChange = false;
        if (mStations.size() == 0)
            return isCanChange;
        Station station1 = mStations.get(position);//第一个站点
        Station station2 = null;//第二个站点
        if (isUp) {
            //上移
            if (position > 0) {
                station2 = mStations.get(position - 1);
                // Moving up is blocked when an order id in this row's offList is also in the
                // onList of the row above, because the drop-off would then come before its pickup.
                // Example: row 3 has offList [17] and row 2 has onList [17, 20], so the result is
                // true.
                if (station2.onList != null && station2.onList.size() > 0 && station1.offList != null && station1.offList.size() > 0) {
                    for (int stationId : station1.offList) {
                        if (station2.onList.contains(stationId)) {//上一站的onList包含当前站offList中的订单，不可上移
                            isCanChange = true;
                            break;
                        }
                    }
                }
            }
        } else {//下移
            // Moving down is blocked when an id in this row's onList appears in the next row's
            // offList. Only the neighbouring row is compared.
            if (position >= 0 && position < mStations.size() - 1) {
                station2 = mStations.get(position + 1);
                if (station1.onList != null && station1.onList.size() > 0 && station2.offList != null && station2.offList.size() > 0) {
                    for (int stationId : station2.offList) {
                        if (station1.onList.contains(stationId)) {
                            isCanChange = true;
                            break;
                        }
                    }
                }
            }
        }
        return isCanChange;
    }

    /**
     * Handles the fixed buttons. Both return buttons close the screen, the location button
     * recenters the map, and restore and save act on the edited rows.
     */
    @OnClick({R.id.dialog_return_img, R.id.dialog_return_home, R.id.dialog_change_return, R.id.dialog_change_save, R.id.dialog_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_return_img:
            case R.id.dialog_return_home:
                finish();
                break;
            case R.id.dialog_location://定位，回到当前地点
                // Recenters on the last known location at zoom level 16. With no location, the tap
                // does nothing.
                if (mCurrentLatLng != null)
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 16));
                break;
            case R.id.dialog_change_return://还原
                // Rebuilding from mStationOldList discards every move and swap, because mStations
                // holds copies. If mStationOldList is empty, detailStation returns early and the
                // edited rows remain.
                detailStation(mStationOldList);
                mAdapter.notifyDataSetChanged();
                setChangeBottomVisible(false);
                break;
            case R.id.dialog_change_save://保存
                // onUpdateSuccess, onUpdateFailed or showError dismisses the dialog. The whole
                // mStations list, including its changeindex values, goes to the presenter.
                showProcessDialog(true);
                mPresenter.changeStation(mStations);
                break;
        }
    }

    /**
     * Start point of route searches that begin at row 0, position of the car icon, and target of
     * the location button.
     */
    private LatLng mCurrentLatLng;
    private AMap mAMap;
    @BindView(R.id.dialog_map)
    MapView mMapView;

    protected void initMap() {
        mAMap = mMapView.getMap();
        //自定义地图样式
        CustomMapStyleOptions customMapStyleOptions = CustomMapUtil.loadCustonMaps(this);
        if (customMapStyleOptions != null)
            mAMap.setCustomMapStyle(customMapStyleOptions);
        mAMap.getUiSettings().setZoomControlsEnabled(false);//默认不展示地图缩放按钮
        mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);//禁止地图旋转
        // setPointToCenter places the map centre at half the screen width and 180dp from the top.
        // On a screen 1080 pixels wide, that is x 540.
        int left = AndroidUtils.getWidth(this) / 2;
        int top = AndroidUtils.dp2px(this, 180);
        mAMap.setPointToCenter(left, top);
        // Markers are first drawn once the map has finished loading.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addStationMarker();
            }
        });
    }

    /**
     * Kept out of mListStationMark, so the cleanup in addStationMarker leaves it alone.
     * addBusMarkToMap removes the old one before adding a new one.
     */
    private Marker mBusMarker;//带有方向的车辆图标
    /**
     * Holds both the point markers and the numbered markers, so each redraw removes all of them
     * before adding new ones.
     */
    private List<Marker> mListStationMark = new ArrayList<>();//marker列表

    /**
     * Removes the old station markers, then adds a point marker and a numbered marker for every
     * point and grows the bounds over those points. A group row draws each non-null slot. The on
     * row and the off row share one group object, so the group's points are drawn once for each
     * row that carries it.
     */
    private void addStationMarker() {
        //先移除marker
        for (Marker marker : mListStationMark)
            marker.remove();
        mListStationMark.clear();
        int index = 0;
        // Labels count from the row number plus the extra points of earlier groups and the offset
        // within a group. For example, row 2 with all four points gives 03, 04, 05 and 06, and a
        // plain row 3 after it gives 07.
        int num = 0; //第几个站点
        LatLngBounds.Builder boundBuilder = LatLngBounds.builder();
        // Including the current location in the bounds keeps the car in view when the camera fits.
        if (mCurrentLatLng != null)
            boundBuilder.include(mCurrentLatLng);
        for (num = 0; num < mStations.size(); num++) {
            Station station = mStations.get(num);
            if (station.spelis == null) {
                LatLng latLng = new LatLng(station.lat, station.lng);
                addStationMarkToMap(latLng, station.goOnNum, station.getOffNum, false);
                addDingMarkToMap(latLng, station.goOnNum, station.getOffNum, num + index + 1);
                boundBuilder.include(latLng);
            } else {
                if (station.spelis.onStation != null) {
                    LatLng latLng = new LatLng(station.spelis.onStation.lat, station.spelis.onStation.lng);
                    addStationMarkToMap(latLng, station.spelis.onStation.goOnNum, station.spelis.onStation.getOffNum, false);
                    addDingMarkToMap(latLng, station.spelis.onStation.goOnNum, station.spelis.onStation.getOffNum, num + index + 1);
                    boundBuilder.include(latLng);
                    // index counts the extra labels a group uses beyond its own row number.
                    index++;
                }
                if (station.spelis.bywayStation1 != null) {
                    LatLng latLng = new LatLng(station.spelis.bywayStation1.lat, station.spelis.bywayStation1.lng);
                    addStationMarkToMap(latLng, station.spelis.bywayStation1.goOnNum, station.spelis.bywayStation1.getOffNum, true);
                    addDingMarkToMap(latLng, station.spelis.bywayStation1.goOnNum, station.spelis.bywayStation1.getOffNum, num + index + 1);
                    boundBuilder.include(latLng);
                    index++;
                }
                if (station.spelis.bywayStation2 != null) {
                    LatLng latLng = new LatLng(station.spelis.bywayStation2.lat, station.spelis.bywayStation2.lng);
                    addStationMarkToMap(latLng, station.spelis.bywayStation2.goOnNum, station.spelis.bywayStation2.getOffNum, true);
                    addDingMarkToMap(latLng, station.spelis.bywayStation2.goOnNum, station.spelis.bywayStation2.getOffNum, num + index + 1);
                    boundBuilder.include(latLng);
                    index++;
                }
                if (station.spelis.offStation != null) {
                    LatLng latLng = new LatLng(station.spelis.offStation.lat, station.spelis.offStation.lng);
                    addStationMarkToMap(latLng, station.spelis.offStation.goOnNum, station.spelis.offStation.getOffNum, false);
                    addDingMarkToMap(latLng, station.spelis.offStation.goOnNum, station.spelis.offStation.getOffNum, num + index + 1);
                    boundBuilder.include(latLng);
                } else {
                    // The last point drawn has already raised index, so a missing off point takes
                    // one back. Example: a group at num 2 with an on point and bywayStation1 only
                    // labels 03 and 04, and index ends at 1, so the next row is 3 + 1 + 1 = 05.
                    index--;
                }
            }
        }

        //添加路线
        searchRoute(mStarPosition);
        // Fits every included point with 50dp of padding on each side.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundBuilder.build(),
                AndroidUtils.dp2px(this, 50),
                AndroidUtils.dp2px(this, 50),
                AndroidUtils.dp2px(this, 50),
                AndroidUtils.dp2px(this, 50)));
    }

    private void addBusMarkToMap(LatLng targetLatlng) {
        // The icon needs a known location and a route start at row 5 or earlier.
        if (mCurrentLatLng != null && mStarPosition <= 5) {
            if (mBusMarker != null) {
                mBusMarker.remove();
                mBusMarker = null;
            }
            // The rotation is the bearing from the current location to the target point, so the
            // car faces along the route.
            Float bearing = NaviUtil.caculAngle(mCurrentLatLng, targetLatlng);
            ImageView image = new ImageView(this);
            image.setImageResource(R.drawable.icon_car_black);
            MarkerOptions options = new MarkerOptions().position(mCurrentLatLng)
                    .icon(BitmapDescriptorFactory.fromView(image))
                    .rotateAngle(bearing)
                    .draggable(false);
            // The centred anchor and z-index 60 put the car above the route line, which uses
            // z-index 0.
            options.anchor(0.5f, 0.5f);
            mBusMarker = mAMap.addMarker(options);
            mBusMarker.setZIndex(60);
        }
    }

    /**
     * Byway points use a fixed blue icon and ignore the counts; other points get their icon from
     * getIcon. Markers are flat and centred, and are added to mListStationMark so the next redraw
     * removes them.
     */
    private void addStationMarkToMap(LatLng latLng, int onNum, int offNum, boolean isByway) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        if (isByway)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_blue_point));
        else {
            int icon = getIcon(onNum, offNum);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
        }
        markerOptions.setFlat(true);
        markerOptions.anchor(0.5f, 0.5f);
        Marker marker = mAMap.addMarker(markerOptions);
        mListStationMark.add(marker);
    }

    private void addDingMarkToMap(LatLng latLng, int onCount, int offCount, int stationnum) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.map_ding_ui, null, false);
        TextView tvNumber = (TextView) customView.findViewById(R.id.item_desc_tv);
        // One-digit numbers get a leading zero, so 7 becomes 07, while 12 stays 12.
        tvNumber.setText(stationnum < 10 ? "0" + stationnum : stationnum + "");
        ImageView imageView = (ImageView) customView.findViewById(R.id.item_bg_img);
        imageView.setImageResource(getIconDing(onCount, offCount));
        // The inflated view becomes a bitmap icon. z-index 60 keeps the numbered markers above the
        // route line.
        BitmapDescriptor end = BitmapDescriptorFactory.fromView(customView);
        MarkerOptions options = new MarkerOptions().position(latLng).icon(end).draggable(false);
        Marker marker = mAMap.addMarker(options);
        marker.setZIndex(60);
        mListStationMark.add(marker);
    }

    /**
     * 添加轨迹，并画出车辆图标
     */
    protected void addPolylineRoute(DriveRouteResult result) {
        // A null result or path list is logged and ignored, and earlier lines stay on the map.
        if (result == null || result.getPaths() == null) {
            LogUtils.e(TAG, "---result.getPaths()  is  null  ");
            return;
        }
        // When the route starts at row 0, the new route replaces every earlier line; a later start
        // would add to them.
        if (mStarPosition == 0 && mPolylineList.size() > 0) {
            //移除所有的line
            for (Polyline line : mPolylineList) {
                if (line != null) {
                    line.remove();
                }
            }
            mPolylineList.clear();
        }
        LogUtils.d(TAG, "---result.getPaths().size() = " + result.getPaths().size());
        if (result.getPaths().size() > 0) {
            List<LatLng> latLngs = new ArrayList<LatLng>();
            float mDistance = 0;
            // The steps of every returned path are joined into one point list and one distance
            // sum. For example, steps of 300 and 450.5 give 750.5.
            for (DrivePath drivePath : result.getPaths()) {
                List<DriveStep> driveStepList = drivePath.getSteps();
                for (DriveStep driveStep : driveStepList) {
                    mDistance = mDistance + driveStep.getDistance();
                    LogUtils.d("mDistance", driveStepList.size() + "---mDistance = " + mDistance + "  ** " + driveStep.getDistance() + "  " + drivePath.getDistance());
                    List<LatLonPoint> points = driveStep.getPolyline();
                    for (LatLonPoint latLonPoint : points) {
                        latLngs.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                    }
                }
            }
            setDistance(mDistance);
            // The car icon points from the current location toward the second route point, and is
            // drawn only when the route holds at least two points.
            if (latLngs.size() > 1)
                addBusMarkToMap(latLngs.get(1));
            PolylineOptions options = new PolylineOptions();
            options.addAll(latLngs);
            options.zIndex(0);
            // The line is 5dp wide with z-index 0, so the markers draw on top of it.
            options.width(AndroidUtils.dp2px(App.Instance(), 5));
            options.setDottedLine(false);
            options.color(0xff4FC183);
            Polyline line = mAMap.addPolyline(options);
            mPolylineList.add(line);
            LogUtils.d(TAG, "----+addPolylineRoute   结束   mStarPosition =" + mStarPosition);
        }
    }

    /**
     * Created in initData and set to null in onDestroy. searchRoute skips the query while it is
     * null.
     */
    private RouteSearch mRouteSearch;
    /**
     * Row index where route planning starts; 0 means the route starts at the current location. It
     * also decides whether addPolylineRoute clears old lines and whether the car icon is drawn.
     */
    private int mStarPosition; // 规划路线的起点位置
    /**
     * Lines added by addPolylineRoute. They are cleared when a redraw starts at row 0, and in
     * onDestroy.
     */
    private List<Polyline> mPolylineList = new ArrayList<>();//路线列表


    //计算站点数和上车人数
    private int mOnNum;
    private int mStationNum;

    /**
     * Counts come from mStationOldList. Each distinct spelis group holding all four points adds 4
     * stations plus its onStation.goOnNum. A plain row adds 1 plus its goOnNum. For example, a full group
     * with on count 1 plus one plain row with 2 gives 5 stations and 3 passengers.
     */
    public void caculateOncountResult() {
        mOnNum = 0;
        mStationNum = 0;
        // The set compares by identity, because the on row and the off row can hold the very same
        // SpelisStation object. Two separate group objects with equal contents are both counted.
        Set<SpelisStation> counted = Collections.newSetFromMap(new IdentityHashMap<SpelisStation, Boolean>());
        for (Station station : mStationOldList) {
            if (station.spelis != null) {
                // The second row that carries the same group object is skipped, so that group's
                // stations and passengers are not counted twice.
                if (!counted.add(station.spelis))
                    continue;
                if (station.spelis.onStation != null) {
                    mStationNum++;
                    // For a group, only the on point's goOnNum counts as passengers; the byway and
                    // off points add stations only.
                    mOnNum += station.spelis.onStation.goOnNum;
                }
                if (station.spelis.bywayStation1 != null)
                    mStationNum++;
                if (station.spelis.bywayStation2 != null)
                    mStationNum++;
                if (station.spelis.offStation != null)
                    mStationNum++;
            } else {
                mStationNum++;
                mOnNum += station.goOnNum;
            }
        }
    }

    @Override
    public void doNotify(EventBusEvent event) {
        // The base class handles the event first, then this screen reacts to the types below.
        super.doNotify(event);
        switch (event.getType()) {
            case 70005:
                toastMsg("站点信息更新");
                // Queries the plan's stations again. The result comes back in showStationSuccess,
                // which rebuilds the rows and redraws the map.
                mPresenter.queryStation(mLinePlan.linePlanId);
                break;
            case 70003:
                finish();
                break;
            case 70004:
                // Redraws only when the app location differs from mCurrentLatLng, which it then
                // replaces. mCurrentLatLng must be non-null at this point.
                LatLng current = App.getInstance().getLatLng();
                if (current != null && (current.longitude != mCurrentLatLng.longitude
                        || current.latitude != mCurrentLatLng.latitude)) {
                    mCurrentLatLng = current;
                    mStarPosition = 0;
                    addStationMarker();
                }
                break;
        }
    }

    @Override
    public void showError(String error) {
        // Closes the progress dialog opened by save and shows the error text.
        dismissProcessDialog();
        toastMsg(error);
    }

    @Override
    public void onUpdateSuccess(String msg) {
        // A successful save shows a fixed text instead of msg and closes the screen.
        dismissProcessDialog();
        toastMsg("操作成功");
        finish();
    }

    @Override
    public void onUpdateFailed(String msg) {
        // A failed save keeps the screen and the edited rows, so the driver can save again or
        // restore.
        dismissProcessDialog();
        toastMsg(msg);
    }

    @Override
    public void showStationSuccess(List<Station> stations) {
        // A null or empty list from the presenter closes the screen.
        if (stations == null || stations.size() == 0) {
            toastMsg("站点列表为空");
            this.finish();
        } else {
            // The new list becomes the restore baseline, replacing the one from the Intent.
            mStationOldList = stations;
            detailStation(mStationOldList);
            boolean isCannotChange = true;
            for (Station station : mStationOldList) {
                if (station.spelis != null || (station.orderType != null && station.orderType == 2))
                    isCannotChange = false;
            }
            mAdapter.setCanChangeSttion(isCannotChange);
            mAdapter.notifyDataSetChanged();
            caculateOncountResult();
            // Here the station label shows the number of rows in mStations.
            mTVStation.setText(mStations.size() + "");
            mTvPassager.setText(mOnNum + "");
            // Redraws the markers and the route for the rebuilt rows.
            addStationMarker();
        }
    }

    //将orderType为2的站点合并为拼车站点
    private void detailStation(List<Station> stations) {
        // Null or empty input leaves mStations as it was.
        if (stations == null || stations.size() <= 0) return;
        mStations.clear();
        // The Gson round trip turns the input into new Station objects. In-place edits on rows and
        // their group objects therefore never reach the caller's list, which is what lets restore
        // rebuild the original order.
        stations = new Gson().fromJson(new Gson().toJson(stations), new TypeToken<List<Station>>() {}.getType());
        // station1 is one grouping row for the whole input. It is created at the first orderType 2
        // row and takes that row's groupId.
        Station station1 = null;
        for (Station station2 : stations) {
            if (station2.orderType != null && station2.orderType == 2) {
                if (station1 == null) {
                    station1 = new Station();
                    station1.spelis = new SpelisStation();
                    station1.groupId = station2.groupId;
                }
                // orderType 2 rows that have a passList fill the first byway slot, then the
                // second; a third such row gets no slot. Their getOffNum is set to 0.
                if (station2.passList != null && station1.spelis.bywayStation1 == null) {
                    StationItem stationItem = new StationItem();
                    stationItem.goOnNum = station2.goOnNum;
                    stationItem.groupId = station2.groupId;
                    stationItem.getOffNum = 0;
                    stationItem.stationName = station2.stationName;
                    stationItem.stationId = station2.stationId;
                    stationItem.lat = station2.lat;
                    stationItem.lng = station2.lng;
                    stationItem.index = station2.index;
                    stationItem.version = station2.version;
                    stationItem.passList = station2.coypList(station2.passList);
                    station1.spelis.bywayStation1 = stationItem;
                } else {
                    if (station2.passList != null && station1.spelis.bywayStation2 == null) {
                        StationItem stationItem = new StationItem();
                        stationItem.groupId = station2.groupId;
                        stationItem.goOnNum = station2.goOnNum;
                        stationItem.getOffNum = 0;
                        stationItem.stationName = station2.stationName;
                        stationItem.stationId = station2.stationId;
                        stationItem.lat = station2.lat;
                        stationItem.lng = station2.lng;
                        stationItem.index = station2.index;
                        stationItem.version = station2.version;
                        stationItem.passList = station2.coypList(station2.passList);
                        station1.spelis.bywayStation2 = stationItem;
                    }
                }
            }
        }

        boolean isOffstation = false;
        for (Station station2 : stations) {
            //判断是否为on 和off 关键点
            if (station2.orderType != null && station2.orderType == 2 && station1 != null && station2.onList != null && station1.groupId == station2.groupId) {
                station1.stationId = station2.stationId;
                station1.spelis.onStation = new StationItem();
                station1.spelis.onStation.goOnNum = station2.goOnNum;
                station1.spelis.onStation.getOffNum = station2.getOffNum;
                station1.spelis.onStation.stationName = station2.stationName;
                station1.spelis.onStation.stationId = station2.stationId;
                station1.spelis.onStation.lat = station2.lat;
                station1.spelis.onStation.lng = station2.lng;
                station1.spelis.onStation.index = station2.index;
                station1.spelis.onStation.version = station2.version;
                station1.spelis.onStation.onList = station2.coypList(station2.onList);
                // The row now shares the group object, so the on row and the off row point at the
                // same SpelisStation, and edits made through either show on both.
                station2.spelis = station1.spelis;
                LogUtils.d("detailStation", "所有数据---  " + station2.toString());
            } else if (station2.orderType != null && station2.orderType == 2
                    && station1 != null && station2.offList != null && station1.groupId == station2.groupId) {
                station1.spelis.offStation = new StationItem();
                station1.spelis.offStation.goOnNum = station2.goOnNum;
                station1.spelis.offStation.getOffNum = station2.getOffNum;
                station1.spelis.offStation.stationName = station2.stationName;
                station1.spelis.offStation.stationId = station2.stationId;
                station1.spelis.offStation.lat = station2.lat;
                station1.spelis.offStation.lng = station2.lng;
                station1.spelis.offStation.index = station2.index;
                station1.spelis.offStation.version = station2.version;
                station1.spelis.offStation.offList = station2.coypList(station2.offList);
                station2.spelis = station1.spelis;
                LogUtils.d("detailStation", "所有数据---  " + station2.toString());
                isOffstation = true;
            }
            // Both branches add the row, so every input station ends up in mStations in input
            // order. These are copies of the input objects, so field edits on rows leave the
            // elements of mStationOldList as they were.
            if (station2.orderType != null && station2.orderType == 2) {
                if (station1 != null && station1.spelis.offStation == null && station2.offList != null && !isOffstation) {
                    mStations.add(station2);
                    LogUtils.d("detailStation", "所有数据---  " + station2.toString());
                } else {
                    mStations.add(station2);
                }
            } else {
                mStations.add(station2);
            }
        }

    }

    /**
     * Returns true if the stationId matches any row's stationId or any filled slot of a row's
     * group. The loop keeps scanning after a match.
     */
    private boolean isHasAdd(Station station2) {
        boolean isHasAdd = false;
        for (Station station1 : mStations) {
            if (station2.stationId == station1.stationId)
                isHasAdd = true;
            if (station1.spelis != null) {
                if (station1.spelis.onStation != null && station2.stationId == station1.spelis.onStation.stationId)
                    isHasAdd = true;
                if (station1.spelis.bywayStation1 != null && station2.stationId == station1.spelis.bywayStation1.stationId)
                    isHasAdd = true;
                if (station1.spelis.bywayStation2 != null && station2.stationId == station1.spelis.bywayStation2.stationId)
                    isHasAdd = true;
                if (station1.spelis.offStation != null && station2.stationId == station1.spelis.offStation.stationId)
                    isHasAdd = true;
            }
        }
        return isHasAdd;
    }

    /**
     * 从第position个起点开始的路线规划
     */
    private void searchRoute(int position) {
        // Returns without searching when there are no rows or position is past the last row.
        if (mStations == null || mStations.size() <= 0 || mStations.size() - 1 < position) return;
        RouteSearch.FromAndTo fromAndTo = null;
        LatLonPoint start = null;
        //起点为机车规划
        if (position == 0) {
            // From row 0 the route starts at the current location, which must not be null here.
            start = new LatLonPoint(mCurrentLatLng.latitude, mCurrentLatLng.longitude);
        } else {
            // A later start uses the row's own point, or else the first non-null slot of its group
            // in the order on, byway1, byway2, off.
            if (mStations.get(position).spelis == null)
                start = new LatLonPoint(mStations.get(position).lat, mStations.get(position).lng);
            else {
                SpelisStation spelisStation = mStations.get(position).spelis;
                if (spelisStation.onStation != null)
                    start = new LatLonPoint(spelisStation.onStation.lat, spelisStation.onStation.lng);
                else if (spelisStation.bywayStation1 != null) {
                    start = new LatLonPoint(spelisStation.bywayStation1.lat, spelisStation.bywayStation1.lng);
                } else if (spelisStation.bywayStation2 != null) {
                    start = new LatLonPoint(spelisStation.bywayStation2.lat, spelisStation.bywayStation2.lng);
                } else if (spelisStation.offStation != null) {
                    start = new LatLonPoint(spelisStation.offStation.lat, spelisStation.offStation.lng);
                }
            }
        }

        LatLonPoint end = null;
        List<LatLonPoint> points = new ArrayList<LatLonPoint>();//途经点集合
        // Every point of every row from row 0 onward becomes a waypoint, whatever position is. end
        // is the last point added, so it also appears in the waypoint list.
        for (Station station : mStations) {
            if (station.spelis == null) {
                end = new LatLonPoint(station.lat, station.lng);
                points.add(end);
            } else {
                if (station.spelis.onStation != null) {
                    end = new LatLonPoint(station.spelis.onStation.lat, station.spelis.onStation.lng);
                    points.add(end);
                }
                if (station.spelis.bywayStation1 != null) {
                    end = new LatLonPoint(station.spelis.bywayStation1.lat, station.spelis.bywayStation1.lng);
                    points.add(end);
                }
                if (station.spelis.bywayStation2 != null) {
                    end = new LatLonPoint(station.spelis.bywayStation2.lat, station.spelis.bywayStation2.lng);
                    points.add(end);
                }
                if (station.spelis.offStation != null) {
                    end = new LatLonPoint(station.spelis.offStation.lat, station.spelis.offStation.lng);
                    points.add(end);
                }
            }
        }
        fromAndTo = new RouteSearch.FromAndTo(start, end);
        // DRIVING_SINGLE_DEFAULT selects the SDK's default single-route driving mode. No areas or
        // roads to avoid are given.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                RouteSearch.DRIVING_SINGLE_DEFAULT, points, null, null);
        // The search runs asynchronously; its result comes back in onDriveRouteSearched.
        if (mRouteSearch != null)
            mRouteSearch.calculateDriveRouteAsyn(query);
    }

    //测试数据
    private void testdata() {
        // Appends one synthetic group row, built from row 0's stationId, version and lists plus
        // fixed names and coordinates. It needs at least one row in mStations.
        Station station1 = new Station();
        station1.index = mStations.size();
        station1.spelis = new SpelisStation();
        Station station = mStations.get(0);
        StationItem onStation = new StationItem();
        onStation.goOnNum = 1;
        onStation.getOffNum = 0;
        onStation.stationName = "购物公园";
        onStation.stationId = station.stationId;
        onStation.lat = 22.535704;
        onStation.lng = 114.053848;
        onStation.index = 5;
        onStation.version = station.version;
        onStation.onList = station.coypList(station.onList);
        onStation.offList = station.coypList(station.offList);

        station1.spelis.onStation = onStation;

        Station station2 = mStations.get(0);
        StationItem bywayStation1 = new StationItem();
        bywayStation1.goOnNum = 0;
        bywayStation1.getOffNum = 0;
        bywayStation1.stationName = "华融大厦";
        bywayStation1.stationId = station2.stationId;
        bywayStation1.lat = 22.537914;
        bywayStation1.lng = 114.053585;
        bywayStation1.index = 6;
        bywayStation1.version = station2.version;
        bywayStation1.onList = station2.coypList(station2.onList);
        bywayStation1.offList = station2.coypList(station2.offList);
        station1.spelis.bywayStation1 = bywayStation1;

        Station station3 = mStations.get(0);
        StationItem bywayStation2 = new StationItem();
        bywayStation2.goOnNum = 0;
        bywayStation2.getOffNum = 0;
        bywayStation2.stationName = "航天大厦";
        bywayStation2.stationId = station3.stationId;
        bywayStation2.lat = 22.538565;
        bywayStation2.lng = 114.051151;
        bywayStation2.index = 7;
        bywayStation2.version = station3.version;
        bywayStation2.onList = station3.coypList(station3.onList);
        bywayStation2.offList = station3.coypList(station3.offList);
        station1.spelis.bywayStation2 = bywayStation2;

        Station station4 = mStations.get(0);
        StationItem offStation = new StationItem();
        offStation.goOnNum = 0;
        offStation.getOffNum = 1;
        offStation.stationName = "福田高铁";
        offStation.stationId = station4.stationId;
        offStation.lat = 22.538136;
        offStation.lng = 114.057201;
        offStation.index = 8;
        offStation.version = station4.version;
        offStation.onList = station4.coypList(station4.onList);
        offStation.offList = station4.coypList(station4.offList);
        station1.spelis.offStation = offStation;
        mStations.add(station1);
    }

    /**
     * Both counts positive gives the combined icon, and one positive count gives its own icon.
     * Zero or negative counts fall back to the on-only icon. Example: 0 on and 3 off gives
     * icon_point_red.
     */
    private int getIcon(int onNum, int offNum) {
        if (onNum > 0 && offNum > 0)
            return R.drawable.icon_point_green_red;
        else if (onNum > 0)
            return R.drawable.icon_point_green;
        else if (offNum > 0)
            return R.drawable.icon_point_red;
        else return R.drawable.icon_point_green;
    }


    /**
     * Same choice as getIcon, but for the numbered markers. Example: 2 on and 1 off gives
     * icon_ding_green_orange, and 0 and 0 gives icon_ding_green2.
     */
    private int getIconDing(int onNum, int offNum) {
        if (onNum > 0 && offNum > 0)
            return R.drawable.icon_ding_green_orange;
        else if (onNum > 0)
            return R.drawable.icon_ding_green2;
        else if (offNum > 0)
            return R.drawable.icon_ding_orange;
        else return R.drawable.icon_ding_green2;
    }

}
