/*
 * Shows a carpool line plan's stops as a reorderable list and on an AMap map, and lets the driver
 * change their order and submit it. The station list comes from the launch intent, or later from
 * the presenter. detailStation deep-copies it and regroups it into display rows in mStations,
 * where one orderType 2 group becomes a single row whose spelis holds its boarding stop, up to two
 * pass-through stops and its alighting stop. Each edit swaps fields between rows in place, shows
 * the save/cancel bar and redraws markers through addStationMarker, which also starts an
 * asynchronous drive-route search whose callback draws the line, the distance title and the car
 * icon. Cancel rebuilds the rows from mStationOldList, save hands mStations to the presenter, and
 * event-bus notices refresh the position or the station data.
 */
package com.dalnolia.pingche.module.citycarpool.station;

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
import com.dalnolia.pingche.module.smallbus.carpool.CarpoolArrivalActivity;
import com.dalnolia.pingche.utils.CustomMapUtil;
import com.sydefen.bus.driver.util.NaviUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The IView callbacks near the end of the class receive presenter results; each save callback
 * dismisses the progress dialog opened on save, and showStationSuccess rebuilds the rows and the
 * map.
 */
public class CityCarPoolStationActivity extends AppBaseActivity<CityCarPoolStationContract.IView, CityCarPoolStationContract.IPresenter> implements CityCarPoolStationContract.IView {
    /**
     * Request code that launch passes to startActivityForResult, so the calling screen can tell
     * this screen's result apart.
     */
    public static final int REQUEST_ARRIVAL = 1000;
    String TAG = "StationDialogActivityIView";

    /**
     * Title line that setDistance fills with the summed route length.
     */
    @BindView(R.id.dialog_title_tv)
    TextView mTvTitle;
    /**
     * Stop count label: mStationNum from initData, or the number of display rows after
     * showStationSuccess.
     */
    @BindView(R.id.dialog_title_station)
    TextView mTVStation;
    /**
     * Boarding passenger total, mOnNum.
     */
    @BindView(R.id.dialog_title_on)
    TextView mTvPassager;
    @BindView(R.id.dialog_map)
    MapView mMapView;
    /**
     * The save/cancel bar and the return-home button are shown one at a time by
     * setChangeBottomVisible.
     */
    @BindView(R.id.dialog_change_ly)
    View mChangeLy;
    @BindView(R.id.dialog_return_home)
    View mReturnHome;

    /**
     * Shows the display rows in mStations through CityCarPoolChangeStationAdapter.
     */
    @BindView(R.id.dialog_station_list)
    RecyclerView mRecyclerView;

    /**
     * Driver position: from the launch extra, otherwise App's last fix, then replaced by location
     * events; used as the route origin, a camera-bounds point and the car icon position.
     */
    private LatLng mCurrentLatLng;
    /**
     * Totals computed by caculateOncountResult over mStationOldList and shown in the two header
     * labels.
     */
    private int mOnNum;
    private int mStationNum;

    /**
     * Line plan from the launch extra; its version goes with the save request, its linePlanId with
     * station re-queries, and it is passed on to the arrival screen.
     */
    private LinePlan mLinePlan;
    private CityCarPoolChangeStationAdapter mAdapter;

    /**
     * Display rows built by detailStation. The adapter holds this same list object, so the list is
     * cleared and refilled in place and must not be reassigned. Reordering changes fields on these
     * row objects rather than moving the objects.
     */
    private List<Station> mStations = new ArrayList<>();
    /**
     * Station list as received, before merging; source for the counts, for the reorder permission
     * and for rebuilding the rows on cancel.
     */
    private List<Station> mStationOldList = new ArrayList<>();

    /**
     * Row index the route search starts from; 0 means the route starts at mCurrentLatLng. Every
     * assignment in this class sets it to 0.
     */
    private int mStarPosition = 0;
    private AMap mAMap;
    /**
     * Created in initData; its listener sends driving results to addPolylineRoute. Nulled in
     * onDestroy.
     */
    private RouteSearch mRouteSearch;
    /**
     * The single car icon; addBusMarkToMap removes the old one before adding a new one.
     */
    private Marker mBusMarker;

    /**
     * Every marker drawn by addStationMarker, both the flat dots and the numbered pins, so one
     * loop can remove them all before a redraw or on destroy.
     */
    private List<Marker> mListStationMark = new ArrayList<>();
    /**
     * Route lines currently on the map, removed when a new result from row 0 arrives and in
     * onDestroy.
     */
    private List<Polyline> mPolylineList = new ArrayList<>();

    /**
     * Starts the screen for a result. stations is cast to Serializable, so the list passed in must
     * be a serializable implementation such as ArrayList, or the cast throws. With SINGLE_TOP and
     * CLEAR_TOP, if this screen is already in the task, the activities above it are cleared and
     * that instance receives the intent instead of a new one being created.
     */
    public static void launch(Activity context, LinePlan linePlan, List<Station> stations, LatLng currentLatlng) {
        Intent intent = new Intent(context, CityCarPoolStationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_data", linePlan);
        intent.putExtra("key_station", (Serializable) stations);
        intent.putExtra("key_location", currentLatlng);
        context.startActivityForResult(intent, REQUEST_ARRIVAL);
    }

    @Override
    protected CityCarPoolStationContract.IPresenter initPresenter() {
        return new CityCarPoolStationPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.station_dialog_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is requested before super.onCreate sets up the window.
        ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);

        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before initMap reads its AMap.
        mMapView.onCreate(savedInstanceState);
        initMap();
        // initView builds rows from mStationOldList, so initData must already have read the intent
        // extras, and the views must be bound, by this point.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the MapView, which needs resume and pause to manage
        // its rendering.
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (null != mMapView) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Map objects are removed before MapView.onDestroy and before mAMap is nulled, while the
        // map that owns them is still alive.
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

        if (null != mMapView) {
            mMapView.onDestroy();
        }
        // Nulling mAMap and mRouteSearch makes addPolylineRoute return early, and searchRoute skip
        // its query, if a route result or redraw arrives after destruction.
        if (null != mAMap) {
            mAMap.clear();
            mAMap.setMyLocationEnabled(false);
            mAMap = null;
        }
        mRouteSearch = null;
        super.onDestroy();

    }

    /**
     * Reads the launch extras, prepares route searching and fills the two header counts. It uses
     * mTVStation and mTvPassager, so the views must be bound before it runs, and initView depends
     * on the mStationOldList it sets.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mLinePlan = (LinePlan) getIntent().getSerializableExtra("key_data");
        // Unchecked cast: key_station must hold a List<Station>, as launch writes it.
        mStationOldList = (List<Station>) getIntent().getSerializableExtra("key_station");
        mCurrentLatLng = getIntent().getParcelableExtra("key_location");
        mStarPosition = 0;
        // With no location extra it falls back to App's last position. That can still be null,
        // which the location button and addBusMarkToMap check for.
        if (mCurrentLatLng == null) {
            mCurrentLatLng = App.getInstance().getLatLng();
        }

        // If RouteSearch construction throws, mRouteSearch stays null and searchRoute skips the
        // query, so no route or distance is ever drawn. Only driving results are handled; the
        // other callbacks just log.
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
                    LogUtils.d(TAG, "----+onBusRouteSearched");
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
                    LogUtils.d(TAG, "----+onDriveRouteSearched   mStarPosition =" + mStarPosition);
                    addPolylineRoute(result);
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
                    LogUtils.d(TAG, "----+onWalkRouteSearched");
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
                    LogUtils.d(TAG, "----+onRideRouteSearched");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Counts come from the unmerged list, so a stop is counted per received station here.
        caculateOncountResult();
        mTVStation.setText(mStationNum + "");
        mTvPassager.setText(mOnNum + "");
    }

    /**
     * Casts the summed route distance to int, dropping the fraction (12345.8 becomes 12345), and
     * formats it with NaviUtil.formatKMUint for the title.
     */
    private void setDistance(float mDistance) {
        mTvTitle.setText("全程" + NaviUtil.formatKMUint((int) mDistance) + "，剩余");
    }

    private void initView() {
        detailStation(mStationOldList);
        // Reordering is offered only when no received station has spelis and none has orderType 2;
        // one such station anywhere turns it off for the whole list.
        boolean isCanChange = true;
        for (Station station : mStationOldList) {
            if (station.spelis != null || (station.orderType != null && station.orderType == 2)) {
                isCanChange = false;
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares mStations, so refilling that list and calling notifyDataSetChanged is
        // enough to refresh it.
        mAdapter = new CityCarPoolChangeStationAdapter(mStations);
        mAdapter.setCanChangeSttion(isCanChange);
        mRecyclerView.setAdapter(mAdapter);

        // Taps on a whole row do nothing; only child views act.
        mAdapter.setOnRecyclerViewItemClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // img_right_1 moves the row down and img_right_2 moves it up, the swap icon exchanges the
        // two pass-through stops of a merged row, and the four merged-stop areas open the arrival
        // screen for that stop. Those last cases and the swap require the row at position to carry
        // spelis.
        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                StationItem stationItem;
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
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Builds a plain Station from one stop of a merged row and opens CarpoolArrivalActivity with
     * 3003 as the last argument. Only the fields listed are carried over; groupId, orderType and
     * passList are not.
     */
    private void lacuchNewArrivalActivity(StationItem stationItem) {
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
        CarpoolArrivalActivity.launch(CityCarPoolStationActivity.this, mLinePlan, station, 3003);

    }

    /**
     * Exchanges bywayStation1 and bywayStation2 of the merged row at index by copying fields, not
     * references, so both StationItem objects stay in place. Their passList and groupId are not
     * exchanged. Afterwards the new first pass-through stop has changeindex index and the second
     * has index + 1, e.g. 3 and 4 at row 3.
     */
    private void switfbyway(int index) {
        //交换两个途经点
        Station station = mStations.get(index);
        StationItem data01 = station.spelis.bywayStation1;
        // Snapshot of the first pass-through stop, taken before it is overwritten by the second.
        StationItem mData1 = new StationItem();
        mData1.goOnNum = data01.goOnNum;
        mData1.getOffNum = data01.getOffNum;
        mData1.stationName = data01.stationName;
        mData1.stationId = data01.stationId;
        mData1.lat = data01.lat;
        mData1.lng = data01.lng;
        mData1.index = data01.index;
        mData1.version = data01.version;
        // This value ends up as bywayStation2's changeindex below.
        mData1.changeindex = index + 1;
        mData1.onList = data01.coypList(data01.onList);
        mData1.offList = data01.coypList(data01.offList);
        StationItem data02 = station.spelis.bywayStation2;

        mStations.get(index).spelis.bywayStation1.goOnNum = data02.goOnNum;
        mStations.get(index).spelis.bywayStation1.getOffNum = data02.getOffNum;
        mStations.get(index).spelis.bywayStation1.stationName = data02.stationName;
        mStations.get(index).spelis.bywayStation1.stationId = data02.stationId;
        mStations.get(index).spelis.bywayStation1.lat = data02.lat;
        mStations.get(index).spelis.bywayStation1.lng = data02.lng;
        mStations.get(index).spelis.bywayStation1.index = data02.index;
        mStations.get(index).spelis.bywayStation1.version = data02.version;
        mStations.get(index).spelis.bywayStation1.changeindex = index;
        mStations.get(index).spelis.bywayStation1.onList = data02.coypList(data02.onList);
        mStations.get(index).spelis.bywayStation1.offList = data02.coypList(data02.offList);

        mStations.get(index).spelis.bywayStation2.goOnNum = mData1.goOnNum;
        mStations.get(index).spelis.bywayStation2.getOffNum = mData1.getOffNum;
        mStations.get(index).spelis.bywayStation2.stationName = mData1.stationName;
        mStations.get(index).spelis.bywayStation2.stationId = mData1.stationId;
        mStations.get(index).spelis.bywayStation2.lat = mData1.lat;
        mStations.get(index).spelis.bywayStation2.lng = mData1.lng;
        mStations.get(index).spelis.bywayStation2.index = mData1.index;
        mStations.get(index).spelis.bywayStation2.changeindex = mData1.changeindex;
        mStations.get(index).spelis.bywayStation2.version = mData1.version;
        mStations.get(index).spelis.bywayStation2.onList = mData1.coypList(mData1.onList);
        mStations.get(index).spelis.bywayStation2.offList = mData1.coypList(mData1.offList);
        mAdapter.notifyDataSetChanged();
        // Showing the save bar also redraws the markers and requests a new route, so the map
        // follows the new order.
        setChangeBottomVisible(true);

    }

    /**
     * Moves row index one place down by swapping its data fields with the row below. Only the
     * listed fields move; spelis, orderType, groupId and passList stay with the row position.
     * Example: rows A, B, C and index 1 give A, C, B, with C's changeindex 1 and B's 2.
     */
    private void itemTodown(int index) {
        // Refused with a toast when this row boards an entry that the next row drops off, since
        // the swap would put the drop-off first.
        if (checkOnOffPoisition(false, index)) {
            toastMsg("同一笔订单上下车点不可逆序");
            return;
        }
        // Requires a row below; with 3 rows only indexes 0 and 1 pass, and the last row is left as
        // is.
        if (index <= mStations.size() - 2) {
            Station data1 = mStations.get(index);
            Station data2 = mStations.get(index + 1);

            // Snapshot of row index before it is overwritten; its changeindex already holds the
            // destination, index + 1.
            Station station = new Station();
            station.goOnNum = data1.goOnNum;
            station.getOffNum = data1.getOffNum;
            station.stationName = data1.stationName;
            station.stationId = data1.stationId;
            station.lat = data1.lat;
            station.lng = data1.lng;
            station.index = data1.index;
            station.version = data1.version;
            station.changeindex = index + 1;
            station.onList = data1.coypList(data1.onList);
            station.offList = data1.coypList(data1.offList);
            mStations.get(index).goOnNum = data2.goOnNum;
            mStations.get(index).getOffNum = data2.getOffNum;
            mStations.get(index).stationName = data2.stationName;
            mStations.get(index).stationId = data2.stationId;
            mStations.get(index).lat = data2.lat;
            mStations.get(index).lng = data2.lng;
            mStations.get(index).index = data2.index;
            mStations.get(index).version = data2.version;
            mStations.get(index).changeindex = index;
            mStations.get(index).onList = data2.coypList(data2.onList);
            mStations.get(index).offList = data2.coypList(data2.offList);

            mStations.get(index + 1).goOnNum = station.goOnNum;
            mStations.get(index + 1).getOffNum = station.getOffNum;
            mStations.get(index + 1).stationName = station.stationName;
            mStations.get(index + 1).stationId = station.stationId;
            mStations.get(index + 1).lat = station.lat;
            mStations.get(index + 1).lng = station.lng;
            mStations.get(index + 1).index = station.index;
            mStations.get(index + 1).changeindex = station.changeindex;
            mStations.get(index + 1).version = station.version;
            mStations.get(index + 1).onList = station.coypList(station.onList);
            mStations.get(index + 1).offList = station.coypList(station.offList);
            mAdapter.notifyDataSetChanged();
            setChangeBottomVisible(true);
        }

    }

    /**
     * Called with true after every edit and with false on cancel. It shows either the save/cancel
     * bar or the return-home button, then redraws all markers, which also starts a new route
     * search.
     */
    private void setChangeBottomVisible(boolean isVisible) {
        mChangeLy.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mReturnHome.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        addStationMarker();
    }


    /**
     * Mirror of itemTodown toward index - 1; index 0 does nothing. Example: rows A, B, C and index
     * 2 give A, C, B, with C's changeindex 1 and B's 2.
     */
    private void ItemToUp(int index) {
        // Refused when the row above boards an entry that this row drops off.
        if (checkOnOffPoisition(true, index)) {
            toastMsg("同一笔订单上下车点不可逆序");
            return;
        }
        if (index > 0) {
            Station data1 = mStations.get(index);
            Station data2 = mStations.get(index - 1);

            Station station = new Station();
            station.goOnNum = data1.goOnNum;
            station.getOffNum = data1.getOffNum;
            station.stationName = data1.stationName;
            station.stationId = data1.stationId;
            station.lat = data1.lat;
            station.lng = data1.lng;
            station.index = data1.index;
            station.version = data1.version;
            station.changeindex = index - 1;
            station.onList = data1.coypList(data1.onList);
            station.offList = data1.coypList(data1.offList);
            mStations.get(index).goOnNum = data2.goOnNum;
            mStations.get(index).getOffNum = data2.getOffNum;
            mStations.get(index).stationName = data2.stationName;
            mStations.get(index).stationId = data2.stationId;
            mStations.get(index).lat = data2.lat;
            mStations.get(index).lng = data2.lng;
            mStations.get(index).index = data2.index;
            mStations.get(index).version = data2.version;
            mStations.get(index).changeindex = index;
            mStations.get(index).onList = data2.coypList(data2.onList);
            mStations.get(index).offList = data2.coypList(data2.offList);

            mStations.get(index - 1).goOnNum = station.goOnNum;
            mStations.get(index - 1).getOffNum = station.getOffNum;
            mStations.get(index - 1).stationName = station.stationName;
            mStations.get(index - 1).stationId = station.stationId;
            mStations.get(index - 1).lat = station.lat;
            mStations.get(index - 1).lng = station.lng;
            mStations.get(index - 1).index = station.index;
            mStations.get(index - 1).version = station.version;
            mStations.get(index - 1).changeindex = station.changeindex;
            mStations.get(index - 1).onList = station.coypList(station.onList);
            mStations.get(index - 1).offList = station.coypList(station.offList);
            mAdapter.notifyDataSetChanged();
            setChangeBottomVisible(true);
        }

    }

    /**
     * true 上移  false 下移；移动后同一订单的上下车点逆序时返回true
     */
    private boolean checkOnOffPoisition(boolean isOnSetBefore, int changePosition) {
        // An empty list gives false. Moving up compares the previous row's onList with this row's
        // offList; moving down compares this row's onList with the next row's offList. Any shared
        // entry gives true. Example: row 1 onList [7] and row 2 offList [7]: moving row 2 up, or
        // row 1 down, returns true. At either end of the list there is no neighbour to compare,
        // and the result is false.
        if (mStations.size() == 0) {
            return false;
        }
        boolean mSamePosition = false;
        Station curretnData = mStations.get(changePosition);

        mSamePosition = false;
        if (isOnSetBefore) {
            if (changePosition > 0) {
                Station befoerData = mStations.get(changePosition - 1);
                if (befoerData.onList != null && befoerData.onList.size() > 0) {
                    if (curretnData.offList != null && curretnData.offList.size() > 0) {
                        for (int i : curretnData.offList) {
                            if (befoerData.onList.contains(i)) {
                                mSamePosition = true;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            if (changePosition >= 0 && changePosition < mStations.size() - 1) {
                Station nextData = mStations.get(changePosition + 1);
                if (curretnData.onList != null && curretnData.onList.size() > 0) {
                    if (nextData.offList != null && nextData.offList.size() > 0) {
                        for (int i : nextData.offList) {
                            if (curretnData.onList.contains(i)) {
                                mSamePosition = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return mSamePosition;
    }


    @OnClick({R.id.dialog_return_img, R.id.dialog_return_home, R.id.dialog_location, R.id.dialog_change_return, R.id.dialog_change_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_return_img:
            case R.id.dialog_return_home:
                finish();
                break;
            case R.id.dialog_location:
                // Recentres on the driver at zoom 16 only when a position is known.
                if (mCurrentLatLng != null) {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 16f));
                }
                break;
            case R.id.dialog_change_return: { //取消变更，还原最初的列表
                // Rebuilds rows from mStationOldList, which reordering never touches because
                // detailStation works on a copy, then hides the save bar and redraws the map.
                detailStation(mStationOldList);
                mAdapter.notifyDataSetChanged();
                setChangeBottomVisible(false);

            }

            break;
            case R.id.dialog_change_save: {
                // The progress dialog stays until onUpdateSuccess, onUpdateFailed or showError
                // runs; each of them dismisses it. The whole row list is sent with the line plan's
                // version.
                showProcessDialog(true);
                mPresenter.changeStation(mStations, mLinePlan.version);
            }

            break;
            default:
                break;
        }
    }


    /**
     * 初始化AMap对象
     */
    protected void initMap() {
        mAMap = mMapView.getMap();
        // A custom style is applied only when CustomMapUtil returns one; otherwise the default
        // style stays.
        CustomMapStyleOptions customOption = CustomMapUtil.loadCustonMaps(this);
        if (customOption != null) {
            mAMap.setCustomMapStyle(customOption);
        }
        //隐藏地图自带缩小放大按钮
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        // Pinch zoom is anchored at the map centre, and rotate gestures are off.
        mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        // setPointToCenter places the map centre at half the screen width and 180 dp from the top,
        // e.g. x = 540 px on a 1080 px wide screen.
        int padding = AndroidUtils.getWidth(this) / 2;
        int bottomPading = AndroidUtils.dp2px(this, 180);
        mAMap.setPointToCenter(padding, bottomPading);

        // The first markers and route are drawn only once the map has loaded; later redraws come
        // from edits, station updates and location events.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addStationMarker();
            }
        });
    }

    /**
     * Redraws everything for the current row order. Old markers are removed, each stop gets a flat
     * dot and a numbered pin, and the camera bounds take in the driver and every stop. A route
     * search then starts, and the camera fits the bounds with 50 dp on each side. Lines are not
     * removed here; addPolylineRoute replaces them when the new route arrives.
     */
    private void addStationMarker() {
        for (Marker marker : mListStationMark) {
            marker.remove();
        }
        mListStationMark.clear();

        LatLngBounds.Builder mBuilder = LatLngBounds.builder();
        if (mCurrentLatLng != null) {
            mBuilder.include(mCurrentLatLng);
        }
        Station station;
        LatLng mLatlng;
        int number = 0;
        for (int i = 0; i < mStations.size(); i++) {
            station = mStations.get(i);
            if (station.spelis == null) {
                mLatlng = new LatLng(station.lat, station.lng);
                addStationMarkToMap(mLatlng, station.goOnNum, station.getOffNum, false);

                // A plain row gets a green start pin when anyone boards there and a yellow end pin
                // otherwise; its dot colour comes from getIcon.
                int ifIcon = station.goOnNum > 0 ? 1 : 3;
                addDingMarkToMap(mLatlng, ifIcon, number + 1);
                mBuilder.include(mLatlng);
                number++;
            } else {
                // Labels count every stop drawn before. For example, a merged row at index 2 with
                // all four items shows 03, 04, 05 and 06, and a plain row after it 07.
                if (station.spelis.onStation != null) {
                    mLatlng = new LatLng(station.spelis.onStation.lat, station.spelis.onStation.lng);
                    addStationMarkToMap(mLatlng, station.spelis.onStation.goOnNum, station.spelis.onStation.getOffNum, false);
                    addDingMarkToMap(mLatlng, 1, number + 1);
                    mBuilder.include(mLatlng);

                    number++;
                }
                // Pass-through stops always get the blue dot and the blue pin, whatever their
                // counts.
                if (station.spelis.bywayStation1 != null) {
                    mLatlng = new LatLng(station.spelis.bywayStation1.lat, station.spelis.bywayStation1.lng);
                    addStationMarkToMap(mLatlng, station.spelis.bywayStation1.goOnNum, station.spelis.bywayStation1.getOffNum, true);
                    addDingMarkToMap(mLatlng, 2, (number + 1));
                    mBuilder.include(mLatlng);
                    number++;
                }
                if (station.spelis.bywayStation2 != null) {
                    mLatlng = new LatLng(station.spelis.bywayStation2.lat, station.spelis.bywayStation2.lng);
                    addStationMarkToMap(mLatlng, station.spelis.bywayStation2.goOnNum, station.spelis.bywayStation2.getOffNum, true);
                    addDingMarkToMap(mLatlng, 2, (number + 1));
                    mBuilder.include(mLatlng);
                    number++;
                }
                if (station.spelis.offStation != null) {
                    mLatlng = new LatLng(station.spelis.offStation.lat, station.spelis.offStation.lng);
                    addStationMarkToMap(mLatlng, station.spelis.offStation.goOnNum, station.spelis.offStation.getOffNum, false);
                    addDingMarkToMap(mLatlng, 3, (number + 1));
                    mBuilder.include(mLatlng);
                    number++;
                }

            }
        }
        // The search is asynchronous: the camera moves now, and the line arrives later in
        // addPolylineRoute.
        searchRoute(mStarPosition);

        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(mBuilder.build(), AndroidUtils.dp2px(this, 50), AndroidUtils.dp2px(this, 50), AndroidUtils.dp2px(this, 50), AndroidUtils.dp2px(this, 50)));
    }


    /**
     * Draws the car at the driver's position, turned by NaviUtil.caculAngle toward busLatLng,
     * which is the second route point. It draws nothing when the position is unknown or
     * mStarPosition exceeds 5. The centre anchor makes the icon turn about the position, and
     * z-index 60 matches the numbered pins.
     */
    private void addBusMarkToMap(LatLng busLatLng) {
        if (mCurrentLatLng == null || mStarPosition > 5) {
            return;
        }
        if (mBusMarker != null) {
            mBusMarker.remove();
            mBusMarker = null;
        }

        Float angle = NaviUtil.caculAngle(mCurrentLatLng, busLatLng);
        ImageView iconView = new ImageView(this);
        iconView.setImageResource(R.drawable.icon_car_black);

        MarkerOptions mMarker = new MarkerOptions().position(mCurrentLatLng).icon(BitmapDescriptorFactory.fromView(iconView)).rotateAngle(angle).draggable(false);
        mMarker.anchor(0.5f, 0.5f);
        mBusMarker = mAMap.addMarker(mMarker);
        mBusMarker.setZIndex(60);

    }

    /**
     * Adds a flat dot centred on the stop and records it in mListStationMark, so the next redraw
     * or onDestroy removes it.
     */
    private void addStationMarkToMap(LatLng mLatlng, int onCount, int offCount, boolean isByWay) {
        MarkerOptions mMark = new MarkerOptions();
        mMark.position(mLatlng);

        if (isByWay) {
            mMark.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_blue_point));
        } else {
            int icon = getIcon(onCount, offCount);
            mMark.icon(BitmapDescriptorFactory.fromResource(icon));
        }

        mMark.setFlat(true); //设置marker平贴地图效果
        mMark.anchor(0.5f, 0.5f);
        Marker marker = mAMap.addMarker(mMark);
        mListStationMark.add(marker);
    }

    /**
     * Turns the pin layout into a marker icon with a two-digit label: 3 gives 03 and 12 gives 12,
     * while 100 and up simply show three digits. No anchor is set, unlike the centred dots. The
     * marker is tracked with the dots for removal.
     */
    private void addDingMarkToMap(LatLng mLatlng, int iconType, int number) {
        View mDingView = LayoutInflater.from(this).inflate(R.layout.map_ding_ui, null, false);

        TextView mTvDesc = mDingView.findViewById(R.id.item_desc_tv);
        mTvDesc.setText(number < 10 ? "0" + number : number + "");
        ImageView mBgImg = mDingView.findViewById(R.id.item_bg_img);
        mBgImg.setImageResource(getIconDing(iconType));

        MarkerOptions mMarker = new MarkerOptions().position(mLatlng).icon(BitmapDescriptorFactory.fromView(mDingView)).draggable(false);
        Marker marker = mAMap.addMarker(mMarker);
        marker.setZIndex(60);
        mListStationMark.add(marker);
    }

    /**
     * Handles a drive-route result. It sums the step distances of all returned paths into the
     * title, joins every step's points into one list, turns the car icon along the start of that
     * list and draws the list as a single 5 dp line.
     */
    protected void addPolylineRoute(DriveRouteResult result) {
        // The result is asynchronous and may arrive after onDestroy has nulled the map.
        if (mAMap == null) {
            return;
        }
        // A missing path list leaves the lines already drawn in place.
        if (result == null || result.getPaths() == null) {
            LogUtils.e(TAG, "---result.getPaths()  is  null  ");
            return;
        }

        // Old lines are cleared before the empty-path check, so a result with zero paths leaves no
        // line at all.
        if (mStarPosition == 0 && mPolylineList.size() > 0) {
            for (Polyline polyline : mPolylineList) {
                if (polyline != null) {
                    polyline.remove();
                }
            }
            mPolylineList.clear();
        }


        LogUtils.d(TAG, "---result.getPaths().size() = " + result.getPaths().size());
        if (result.getPaths().size() < 1) {
            return;
        }
        List<LatLng> mLatlngLIst = new ArrayList<>();
        DriveStep mDriveStep;
        LatLonPoint mLatLonPoint;
        float mDistance = 0f;
        // Points from all paths and steps go into one list, so several returned paths would be
        // drawn as one joined line.
        for (DrivePath path : result.getPaths()) {
            List<DriveStep> steps = path.getSteps();
            for (int i = 0; i < steps.size(); i++) {
                mDriveStep = steps.get(i);
                // Running total of step distances, e.g. steps of 300, 1200 and 450 give 1950.
                mDistance = mDistance + mDriveStep.getDistance();
                LogUtils.d("mDistance", steps.size() + "---mDistance = " + mDistance + "  ** " + mDriveStep.getDistance() + "  " + path.getDistance());

                for (int k = 0; k < mDriveStep.getPolyline().size(); k++) {
                    mLatLonPoint = mDriveStep.getPolyline().get(k);
                    LatLng mLatlng = new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
                    mLatlngLIst.add(mLatlng);
                }
            }
        }
        setDistance(mDistance);
        // The car icon stays at the current location and is rotated toward the second point of the
        // route. The car icon is drawn only when the route yields at least two points.
        if (mLatlngLIst.size() > 1) {
            addBusMarkToMap(mLatlngLIst.get(1));
        }

        PolylineOptions mPOptions = new PolylineOptions();
        mPOptions.addAll(mLatlngLIst);
        mPOptions.zIndex(0);
        //设置polyline的宽度
        mPOptions.width(AndroidUtils.dp2px(App.Instance(), 5));
        mPOptions.setDottedLine(false);
        mPOptions.color(0xFF2194FC);

        Polyline mPolyline = mAMap.addPolyline(mPOptions);
        // Kept so that the next result from row 0, or onDestroy, can remove it.
        mPolylineList.add(mPolyline);

        LogUtils.d(TAG, "----+addPolylineRoute   结束   mStarPosition =" + mStarPosition);
    }

    /**
     * Counts stops and boarding passengers over mStationOldList, starting from zero on each call.
     * A station without spelis adds one stop and its goOnNum; a station with spelis adds one stop
     * per present item but only the boarding stop's goOnNum. Example: a plain station with 2
     * boarding plus one with on (3 boarding), one pass-through and off gives 4 stops and 5
     * passengers.
     */
    public void caculateOncountResult() {
        mOnNum = 0;
        mStationNum = 0;
        for (Station station : mStationOldList) {
            if (station.spelis == null) {
                mStationNum++;
                mOnNum = mOnNum + station.goOnNum;
            } else {
                if (station.spelis.onStation != null) {
                    mStationNum++;
                    mOnNum = mOnNum + station.spelis.onStation.goOnNum;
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
            }

        }
    }

    @Override
    public void doNotify(EventBusEvent event) {
        super.doNotify(event);
        switch (event.getType()) {
            case 70004: {//定位成功
                LatLng latLng = App.getInstance().getLatLng();//获取自己的坐标
                if (latLng != null) {
                    // The route is replanned only when the fix actually moved. mStarPosition is
                    // reset so that the search starts at the new position and the old lines are
                    // replaced.
                    if (latLng.longitude != mCurrentLatLng.longitude || latLng.latitude != mCurrentLatLng.latitude) {
                        mCurrentLatLng = latLng;
                        //重新规划路线
                        mStarPosition = 0;
                        addStationMarker();
                    }
                }
            }
            break;
            case 70005:
                //站点信息 有改变
                toastMsg("站点信息更新");
                // Fetches this line plan's stations again; any edits not yet saved are replaced
                // once the new list is applied.
                mPresenter.queryStation(mLinePlan.linePlanId);
                break;
            case 70003: {
                // Closes the screen when this event type arrives.
                finish();
            }
            break;
            default:

                break;
        }
    }

    @Override
    public void showError(String msg) {
        // Closes the progress dialog and shows the message; the screen stays open.
        dismissProcessDialog();
        toastMsg(msg);
    }

    @Override
    public void onUpdateSuccess(String data) {
        // A successful save closes the screen.
        dismissProcessDialog();
        toastMsg("操作成功");
        finish();
    }

    @Override
    public void onUpdateFailed(String des) {
        // A failed save keeps the screen and the edited order, and shows the reason.
        dismissProcessDialog();
        toastMsg(des);
    }

    @Override
    public void showStationSuccess(List<Station> stations) {
        if (stations == null || stations.size() == 0) {
            toastMsg("站点列表为空");
            finish();
            return;
        }
        mStationOldList = stations;
        detailStation(stations);

        boolean isCanChange = true;
        for (Station station : mStationOldList) {
            if (station.spelis != null || (station.orderType != null && station.orderType == 2)) {
                isCanChange = false;
            }
        }
        mAdapter.setCanChangeSttion(isCanChange);
        mAdapter.notifyDataSetChanged();

        caculateOncountResult();
        mTVStation.setText(mStations.size() + "");
        mTvPassager.setText(mOnNum + "");
        addStationMarker();
    }

    /**
     * 把 orderType == 2 的订单的上车点、途经点、下车点合并到一个站点的 spelis 中，其余站点原样加入列表
     */
    private void detailStation(List<Station> stations) {
        // Null or empty input leaves mStations as it was rather than clearing it.
        if (stations == null || stations.size() <= 0) {
            return;
        }
        mStations.clear();
        // Works on a deep copy, so setting spelis here and later swaps never alter the caller's
        // list, which cancel reuses.
        stations = copyStations(stations);

        // Single merged holder: only one orderType 2 group is gathered per call, and its groupId
        // comes from the first orderType 2 station met.
        Station mSpelisData = null;
        StationItem stationItem;

        for (Station station : stations) {
            if (station.orderType != null && station.orderType == 2) {
                if (mSpelisData == null) {
                    mSpelisData = new Station();
                    mSpelisData.spelis = new SpelisStation();
                    mSpelisData.groupId = station.groupId;
                }

                // First pass: orderType 2 stations with a passList become the pass-through stops,
                // the first in bywayStation1 and the second in bywayStation2; any further ones are
                // not kept. Their getOffNum is set to 0.
                if (station.passList != null && mSpelisData.spelis.bywayStation1 == null) {
                    stationItem = new StationItem();
                    stationItem.goOnNum = station.goOnNum;
                    stationItem.groupId = station.groupId;
                    stationItem.getOffNum = 0;
                    stationItem.stationName = station.stationName;
                    stationItem.stationId = station.stationId;
                    stationItem.lat = station.lat;
                    stationItem.lng = station.lng;
                    stationItem.index = station.index;
                    stationItem.version = station.version;
                    stationItem.passList = station.coypList(station.passList);
                    mSpelisData.spelis.bywayStation1 = stationItem;
                    continue;
                } else if (station.passList != null && mSpelisData.spelis.bywayStation2 == null) {
                    stationItem = new StationItem();
                    stationItem.groupId = station.groupId;
                    stationItem.goOnNum = station.goOnNum;
                    stationItem.getOffNum = 0;
                    stationItem.stationName = station.stationName;
                    stationItem.stationId = station.stationId;
                    stationItem.lat = station.lat;
                    stationItem.lng = station.lng;
                    stationItem.index = station.index;
                    stationItem.version = station.version;
                    stationItem.passList = station.coypList(station.passList);
                    mSpelisData.spelis.bywayStation2 = stationItem;
                }
            }
        }

        // Second pass, in list order: the same-group orderType 2 station with an onList becomes
        // onStation, and that station object itself carries the shared spelis, so it is normally
        // the one added as the merged row. The same-group station with an offList fills offStation
        // and also points at the shared spelis.
        boolean addOffStation = false;
        for (Station station : stations) {
            if (station.orderType != null && station.orderType == 2 && mSpelisData != null && station.onList != null && mSpelisData.groupId == station.groupId) {
                mSpelisData.stationId = station.stationId;
                mSpelisData.spelis.onStation = new StationItem();
                mSpelisData.spelis.onStation.goOnNum = station.goOnNum;
                mSpelisData.spelis.onStation.getOffNum = station.getOffNum;
                mSpelisData.spelis.onStation.stationName = station.stationName;
                mSpelisData.spelis.onStation.stationId = station.stationId;
                mSpelisData.spelis.onStation.lat = station.lat;
                mSpelisData.spelis.onStation.lng = station.lng;
                mSpelisData.spelis.onStation.index = station.index;
                mSpelisData.spelis.onStation.version = station.version;
                mSpelisData.spelis.onStation.onList = station.coypList(station.onList);
                station.spelis = mSpelisData.spelis;
                LogUtils.d("detailStation", "所有数据---  " + station.toString());
            } else if (station.orderType != null && station.orderType == 2 && mSpelisData != null && station.offList != null && mSpelisData.groupId == station.groupId) {
                mSpelisData.spelis.offStation = new StationItem();
                mSpelisData.spelis.offStation.goOnNum = station.goOnNum;
                mSpelisData.spelis.offStation.getOffNum = station.getOffNum;
                mSpelisData.spelis.offStation.stationName = station.stationName;
                mSpelisData.spelis.offStation.stationId = station.stationId;
                mSpelisData.spelis.offStation.lat = station.lat;
                mSpelisData.spelis.offStation.lng = station.lng;
                mSpelisData.spelis.offStation.index = station.index;
                mSpelisData.spelis.offStation.version = station.version;
                mSpelisData.spelis.offStation.offList = station.coypList(station.offList);
                station.spelis = mSpelisData.spelis;
                LogUtils.d("detailStation", "所有数据---  " + station.toString());
                addOffStation = true;
            }

            // Placement: an orderType 2 station is added only if it has no passList and its
            // stationId is not already a row or a stop inside a row's spelis. This keeps the off
            // stop, already held in the shared spelis, from being added twice. All other stations
            // are always appended.
            if (station.orderType != null && station.orderType == 2) {
                // When no off stop has been taken yet and this station has an offList, it becomes
                // offStation and the shared spelis is attached to the last row added. With no rows
                // yet, the station is added as a row instead.
                if (mSpelisData != null && mSpelisData.spelis.offStation == null && station.offList != null && !addOffStation) {
                    if (mStations.size() > 0) {
                        mSpelisData.spelis.offStation = new StationItem();
                        mSpelisData.spelis.offStation.goOnNum = station.goOnNum;
                        mSpelisData.spelis.offStation.getOffNum = station.getOffNum;
                        mSpelisData.spelis.offStation.stationName = station.stationName;
                        mSpelisData.spelis.offStation.stationId = station.stationId;
                        mSpelisData.spelis.offStation.lat = station.lat;
                        mSpelisData.spelis.offStation.lng = station.lng;
                        mSpelisData.spelis.offStation.index = station.index;
                        mSpelisData.spelis.offStation.version = station.version;
                        mSpelisData.spelis.offStation.offList = station.coypList(station.offList);
                        mStations.get(mStations.size() - 1).spelis = mSpelisData.spelis;
                        addOffStation = true;
                    } else {
                        if (!isHasAdd(station) && station.passList == null) {
                            mStations.add(station);
                        }
                    }
                    LogUtils.d("detailStation", "所有数据---  " + station.toString());
                } else {
                    if (!isHasAdd(station) && station.passList == null) {
                        mStations.add(station);
                    }
                }
            } else {
                mStations.add(station);
            }
        }
    }

    /**
     * True when data's stationId equals a row's stationId or the stationId of any of the four
     * stops in a row's spelis. The loop does not stop at the first match, but the answer is the
     * same.
     */
    private boolean isHasAdd(Station data) {
        boolean isHas = false;
        for (Station station : mStations) {
            if (data.stationId == station.stationId) {
                isHas = true;
            }

            if (station.spelis != null) {
                if (station.spelis.onStation != null && data.stationId == station.spelis.onStation.stationId) {
                    isHas = true;
                }
                if (station.spelis.bywayStation1 != null && data.stationId == station.spelis.bywayStation1.stationId) {
                    isHas = true;
                }
                if (station.spelis.bywayStation2 != null && data.stationId == station.spelis.bywayStation2.stationId) {
                    isHas = true;
                }
                if (station.spelis.offStation != null && data.stationId == station.spelis.offStation.stationId) {
                    isHas = true;
                }
            }

        }
        return isHas;
    }

    @SuppressWarnings("unchecked")
    private List<Station> copyStations(List<Station> stations) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(new ArrayList<>(stations));
            oos.close();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            return (List<Station>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return stations;
        }
    }

    //开始路线规划
    private void searchRoute(int start) {
        // Builds one driving query for the whole current order, and skips it for an empty list or
        // a start beyond the last row. The origin is the driver for start 0, otherwise the start
        // row's location or the first present stop of its merged group. Every stop of every row,
        // in display order and including rows before start, becomes a waypoint, and the last one
        // is also the destination. Example: driver at P and rows A then merged (B on, C pass, D
        // off) give P to D via A, B, C, D.
        if (mStations == null || mStations.size() <= 0 || mStations.size() - 1 < start) {
            return;
        }
        LatLonPoint mStart = null;
        LatLonPoint mEnd = null;
        List<LatLonPoint> mWays;

        if (start == 0) {
            mStart = new LatLonPoint(mCurrentLatLng.latitude, mCurrentLatLng.longitude);
        } else if (mStations.get(start).spelis == null) {
            mStart = new LatLonPoint(mStations.get(start).lat, mStations.get(start).lng);
        } else {
            SpelisStation spelisStation = mStations.get(start).spelis;
            if (spelisStation.onStation != null) {
                mStart = new LatLonPoint(spelisStation.onStation.lat, spelisStation.onStation.lng);
            } else if (spelisStation.bywayStation1 != null) {
                mStart = new LatLonPoint(spelisStation.bywayStation1.lat, spelisStation.bywayStation1.lng);
            } else if (spelisStation.bywayStation2 != null) {
                mStart = new LatLonPoint(spelisStation.bywayStation2.lat, spelisStation.bywayStation2.lng);
            } else if (spelisStation.offStation != null) {
                mStart = new LatLonPoint(spelisStation.offStation.lat, spelisStation.offStation.lng);
            }
        }
        mWays = new ArrayList<>();
        //途径点
        for (Station station : mStations) {
            if (station.spelis == null) {
                mEnd = new LatLonPoint(station.lat, station.lng);
                mWays.add(mEnd);
            } else {
                if (station.spelis.onStation != null) {
                    mEnd = new LatLonPoint(station.spelis.onStation.lat, station.spelis.onStation.lng);
                    mWays.add(mEnd);
                }
                if (station.spelis.bywayStation1 != null) {
                    mEnd = new LatLonPoint(station.spelis.bywayStation1.lat, station.spelis.bywayStation1.lng);
                    mWays.add(mEnd);
                }
                if (station.spelis.bywayStation2 != null) {
                    mEnd = new LatLonPoint(station.spelis.bywayStation2.lat, station.spelis.bywayStation2.lng);
                    mWays.add(mEnd);
                }
                if (station.spelis.offStation != null) {
                    mEnd = new LatLonPoint(station.spelis.offStation.lat, station.spelis.offStation.lng);
                    mWays.add(mEnd);
                }
            }
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStart, mEnd);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, mWays, null, null);
        if (mRouteSearch != null) {
            // The result comes back through the listener set in initData.
            mRouteSearch.calculateDriveRouteAsyn(query);
        }
    }

    private void testdata() {

        Station stationTest = new Station();
        stationTest.index = mStations.size();
        stationTest.spelis = new SpelisStation();
        Station station = mStations.get(0);

        StationItem mData1 = new StationItem();
        mData1.goOnNum = 1;
        mData1.getOffNum = 0;
        mData1.stationName = "购物公园";
        mData1.stationId = station.stationId;
        mData1.lat = 22.535704;
        mData1.lng = 114.053848;
        mData1.index = 5;
        mData1.version = station.version;
        mData1.onList = station.coypList(station.onList);
        mData1.offList = station.coypList(station.offList);

        stationTest.spelis.onStation = mData1;

        StationItem mData2 = new StationItem();
        station = mStations.get(0);
        mData2.goOnNum = 0;
        mData2.getOffNum = 0;
        mData2.stationName = "华融大厦";
        mData2.stationId = station.stationId;
        mData2.lat = 22.537914;
        mData2.lng = 114.053585;
        mData2.index = 6;
        mData2.version = station.version;
        mData2.onList = station.coypList(station.onList);
        mData2.offList = station.coypList(station.offList);

        stationTest.spelis.bywayStation1 = mData2;

        StationItem mData3 = new StationItem();
        station = mStations.get(0);
        mData3.goOnNum = 0;
        mData3.getOffNum = 0;
        mData3.stationName = "航天大厦";
        mData3.stationId = station.stationId;
        mData3.lat = 22.538565;
        mData3.lng = 114.051151;
        mData3.index = 7;
        mData3.version = station.version;
        mData3.onList = station.coypList(station.onList);
        mData3.offList = station.coypList(station.offList);

        stationTest.spelis.bywayStation2 = mData3;

        StationItem mData4 = new StationItem();
        station = mStations.get(0);
        mData4.goOnNum = 0;
        mData4.getOffNum = 1;
        mData4.stationName = "福田高铁";
        mData4.stationId = station.stationId;
        mData4.lat = 22.538136;
        mData4.lng = 114.057201;
        mData4.index = 8;
        mData4.version = station.version;
        mData4.onList = station.coypList(station.onList);
        mData4.offList = station.coypList(station.offList);
        stationTest.spelis.offStation = mData4;

        mStations.add(stationTest);
    }


    /**
     * Dot colour from counts: boarding and alighting gives the green-red dot, alighting only gives
     * red, and anything else gives green, e.g. 2 on and 0 off, or 0 and 0, both give green.
     */
    private int getIcon(int onCount, int offCount) {
        int resId;
        if (onCount > 0 && offCount > 0) {
            resId = R.drawable.icon_point_green_red;
        } else if (onCount == 0 && offCount > 0) {
            resId = R.drawable.icon_point_red;
        } else {
            resId = R.drawable.icon_point_green;
        }
        return resId;
    }

    private int getIconDing(int type) {
        //1 起点  2 途经点  3终点
        int id;
        // Any type other than 1 or 2 falls through to the yellow pin.
        if (type == 1) {
            id = R.drawable.icon_ding_green;
        } else if (type == 2) {
            id = R.drawable.icon_ding_blue;
        } else {
            id = R.drawable.icon_ding_yellow;
        }
        return id;
    }

    @Override
    protected String getPageTitle() {
        return "站点列表";
    }
}
