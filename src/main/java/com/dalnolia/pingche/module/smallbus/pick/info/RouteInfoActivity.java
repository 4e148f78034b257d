/*
 * Lets a driver enter a picked-up passenger's trip: a pickup and a destination field sit above a
 * bottom-sheet list of search results or saved history, over a map that can also pick a point.
 * Typing is throttled into searchAddress, which asks the presenter for matches or loads history
 * from the Room database, and both results reach the list through addAddressView. mSearchType is
 * the shared switch that decides which field receives list picks, typed searches and map picks.
 * When the map is touched or its header row tapped, each settled camera move is reverse-geocoded
 * and showCurrentLocation fills the active field. Choosing a destination runs doConfirm, which
 * asks the presenter to judge the route and, on success, opens ConfirmRouteActivity with both
 * endpoints.
 */
package com.dalnolia.pingche.module.smallbus.pick.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.core.utils.text.URLSpan;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.tts.SystemTTS;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.dalnolia.pingche.db.DBRoom;
import com.dalnolia.pingche.module.smallbus.pick.confirm.ConfirmRouteActivity;
import com.dalnolia.pingche.module.smallbus.pick.view.LocationView;
import com.dalnolia.pingche.utils.CustomMapUtil;
import com.sydefen.bus.driver.util.SystemUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;
import com.sydefen.bus.driver.util.ValidateUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view, the map's location and camera listener, the list's item-click
 * listener and a touch listener that can close the list on a downward drag.
 */
public class RouteInfoActivity extends AppLocationActivity<RouteInfoContract.IRouteInfoView, RouteInfoContract.IRouteInfoPresenter> implements AMap.OnMyLocationChangeListener,
        RouteInfoContract.IRouteInfoView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener, View.OnTouchListener {
    private Animation mAnimation;
    private AMap mAMap;
    protected Marker mCurLocationMarker;
    private Marker mScreenMarker;
    /**
     * 地图控件
     */
    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * Last valid location fix, set by onMyLocationChange; stays null until a fix with positive
     * coordinates arrives, so the re-centre button does nothing before then.
     */
    private LatLng mLatLng;
    @BindView(R.id.et_start_address)
    EditText mStartAddressView;
    @BindView(R.id.et_end_address)
    EditText mEndAddressView;
    @BindView(R.id.btn_confirm)
    TextView mConfirmView;
    @BindView(R.id.location_view)
    LocationView mLocationView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.start_delete)
    ImageView mStartDeleteView;
    @BindView(R.id.end_delete)
    ImageView mEndDeleteView;

    private HistoryAddressAdapter mAdapter;
    private List<SearchAddress> mAddresses = new ArrayList<>();
    public static final int TYPE_SEARCH_START = 1000;//起始点搜索
    public static final int TYPE_SEARCH_END = 1001;//目的地搜索
    /**
     * Starts at the destination type because the screen opens with the destination field focused;
     * focus handlers switch it, and every result handler reads it to pick the target field.
     */
    private int mSearchType = TYPE_SEARCH_END;//搜索类型
    /**
     * One request object reused for every presenter call, so keyword, coordinates and endpoints
     * written for one call stay in place for later calls until overwritten.
     */
    private RouteInfoCondition mCondition = new RouteInfoCondition();
    /**
     * Turned on by touching the map or tapping the map-select header; nothing here sets it back to
     * false, and until it is on, reverse-geocode results from camera moves are ignored.
     */
    private boolean isMapCameraPosition = false;
    /**
     * Ensures only the first valid fix triggers the default pickup lookup.
     */
    private boolean isFirstLocation = true;

    /**
     * Chosen endpoints; doConfirm needs both and also needs the destination's name to match the
     * field text.
     */
    private SearchAddress mStartAddress;
    private SearchAddress mEndAddress;
    private URLSpan.SpanCreator mSpanCreator;

    private BottomSheetBehavior<NestedScrollView> mBottomSheetBehavior;
    /**
     * Space left above the sheet; used both when sizing the sheet in onCreate and when re-capping
     * it in the sheet callback.
     */
    private int marginTop;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RouteInfoActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "请输入乘客的行程信息";
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_pick_route_info_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected RouteInfoContract.IRouteInfoPresenter initPresenter() {
        return new RouteInfoPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window to keep the focused field visible instead of resizing the
        // layout, and the keyboard is requested as always visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The map view must get onCreate with the saved state before initAMap calls getMap; the
        // other lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and
        // onDestroy.
        mMapView.onCreate(savedInstanceState);
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // 播放语音
        SystemTTS.getInstance(this).SpeakText("“接到扬招乘客，请输入行程信息");
        initAMap();

        // 限制底部列表的最大高度
        ViewGroup.LayoutParams layoutParams = mScrollView.getLayoutParams();
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // Example: a 2000 px screen at density 3 gives 155 dp = 465 px; with a 72 px status bar
        // the margin is 537 and the sheet is capped at 1463 px. On all-screen devices the status
        // bar is not added.
        if (SystemUtil.isAllScreenDevice(this)) {
            marginTop = AndroidUtils.dp2px(App.getInstance(), 155);
        } else {
            marginTop = AndroidUtils.dp2px(App.getInstance(), 155) + SystemUtil.getStatusBarHeight(this);
        }
        layoutParams.height = heightPixels - marginTop;
        mScrollView.setLayoutParams(layoutParams);

        BottomSheetBehavior<NestedScrollView> sheetBehavior = BottomSheetBehavior.from(mScrollView);
        // After every state other than dragging, the sheet height is cut back to the cap, since
        // list content can grow it past the screen.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Log.d("RouteInfoActivity", "onStateChanged: " + newState);
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    int heightPixels = getResources().getDisplayMetrics().heightPixels;
                    if (bottomSheet.getHeight() > heightPixels - marginTop) {
                        layoutParams.height = heightPixels - marginTop;
                        bottomSheet.setLayoutParams(layoutParams);
                    }
                }

                // Hidden means the list was dismissed, so the keyboard is closed and the confirm
                // button comes back.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (mStartAddressView != null) {
                        AndroidUtils.hideInputMethod(mStartAddressView.getContext(), mStartAddressView);
                    }
                    mConfirmView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        mBottomSheetBehavior = sheetBehavior;
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Touching the list area closes the keyboard; returning false lets the scroll view still
        // handle the scroll.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mStartAddressView != null) {
                    AndroidUtils.hideInputMethod(mStartAddressView.getContext(), mStartAddressView);
                }
                return false;
            }
        });

        // The adapter is built over mAddresses, which onItemClick indexes by position.
        mAdapter = new HistoryAddressAdapter(mAddresses);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setSmoothScrollbarEnabled(true);
        layout.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layout);
        // The header is the "pick on map" row; keeping headers shown when empty means it stays
        // available even with no results.
        mAdapter.addHeaderView(initHeader());
        mAdapter.setShowHeaderFooterWhenEmpty(true);
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off so the outer NestedScrollView does the scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnRecyclerViewItemClickListener(this);

        // throttleLast emits only the latest text once per 500 ms window, e.g. typing three
        // letters within half a second yields one search for the full text. The subscriber acts
        // only while the start field is active, so text set on it while the destination is active
        // is not searched.
        RxTextView.afterTextChangeEvents(mStartAddressView).throttleLast(500, TimeUnit.MILLISECONDS)// 此处使用了rxbinding库
                .switchMap(new Function<TextViewAfterTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        return Observable.just(textViewAfterTextChangeEvent.getEditable().toString());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<String>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (mSearchType == TYPE_SEARCH_START) {
                            Log.d("RouteInfoActivity", "出发点搜索: " + result);
                            searchAddress(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        // Same pipeline for the destination field, acting only while the destination is active.
        RxTextView.afterTextChangeEvents(mEndAddressView).throttleLast(500, TimeUnit.MILLISECONDS)// 此处使用了rxbinding库
                .switchMap(new Function<TextViewAfterTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        return Observable.just(textViewAfterTextChangeEvent.getEditable().toString());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<String>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (mSearchType == TYPE_SEARCH_END) {
                            Log.d("RouteInfoActivity", "目的地搜索: " + result);
                            searchAddress(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        ToolBarUtils.renderEditText(mStartAddressView, mStartDeleteView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Clearing the destination with its delete icon reopens the list and, with an empty
        // keyword, shows history.
        ToolBarUtils.renderEditText(mEndAddressView, mEndDeleteView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressListView("");
            }
        });

        // The search type is switched before clearEndInput so the destination field's text
        // watcher, which checks the type, ignores the emptied text. clearEndInput shows history,
        // then the list is refreshed for whatever is already in the pickup field.
        mStartAddressView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Log.d("RouteInfoActivity", "hasFocus:  et_start_address");
                    mSearchType = TYPE_SEARCH_START;
                    clearEndInput();
                    showAddressListView(mStartAddressView.getText().toString());
                }
            }
        });

        // Puts the chosen pickup's name back into its field, dropping any unfinished pickup text,
        // before making the destination active and searching its current text.
        mEndAddressView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Log.d("RouteInfoActivity", "hasFocus:  et_end_address");
                    if (mStartAddress != null) {
                        mStartAddressView.setText(mStartAddress.name);
                    }
                    mSearchType = TYPE_SEARCH_END;
                    showAddressListView(mEndAddressView.getText().toString());
                }
            }
        });

        // 设置默认为显示搜索框状态
        showAddressListView("");
        requestFocusEndAddressView();
    }

    /**
     * Builds the header row that switches to map picking: it closes the keyboard, enables map
     * results, sets the pin prompt for the active field, shows the confirm button disabled until
     * showCurrentLocation enables it, and hides the list.
     */
    private View initHeader() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_map_select, mRecyclerView, false);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStartAddressView != null) {
                    AndroidUtils.hideInputMethod(mStartAddressView.getContext(), mStartAddressView);
                }
                isMapCameraPosition = true;
                if (mSearchType == TYPE_SEARCH_START) {
                    mLocationView.setDescView("在这里上车");
                }
                if (mSearchType == TYPE_SEARCH_END) {
                    mLocationView.setDescView("乘客去哪儿？");
                }
                mConfirmView.setVisibility(View.VISIBLE);
                mConfirmView.setEnabled(false);
                dismissAddressListView();
            }
        });
        return inflate;
    }

    // 请求焦点
    private void requestFocusEndAddressView() {
        mEndAddressView.setFocusable(true);
        mEndAddressView.setFocusableInTouchMode(true);
        mEndAddressView.requestFocus();
    }

    /**
     * An empty keyword cancels any pending presenter search and shows history instead. Otherwise
     * the app's last location is added when known; when it is null the coordinates from the
     * previous search stay in the request.
     */
    private void searchAddress(String result) {
        if (TextUtils.isEmpty(result)) {
            mPresenter.disposable();
            queryHistory();
        } else {
            mCondition.keyword = result;
            LatLng latLng = App.getInstance().getLatLng();
            if (latLng != null) {
                mCondition.lat = String.valueOf(latLng.latitude);
                mCondition.lng = String.valueOf(latLng.longitude);
            }
            mPresenter.searchAddress(mCondition);
        }
    }

    /**
     * Reads all saved addresses off the main thread, drops backpressure overflow, and shows them
     * on the main thread through the same path as search results until the activity is destroyed;
     * errors are ignored.
     */
    private void queryHistory() {
        DBRoom.getInstance().getAddressDao().getAll().subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<List<SearchAddress>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<List<SearchAddress>>() {
                    @Override
                    public void accept(List<SearchAddress> searchAddresses) throws Exception {
                        addAddressView(searchAddresses);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 初始化Amap对象
     */
    private void initAMap() {
        mAMap = mMapView.getMap();
        String customMapPath = CustomMapUtil.loadCustonMap(this);
        // The custom style is applied only when a non-empty path is returned.
        if (!TextUtils.isEmpty(customMapPath)) {
            mAMap.setCustomMapStylePath(customMapPath);
            mAMap.setMapCustomEnable(true);
        }
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        MyLocationStyle locationStyle = new MyLocationStyle();//定位蓝点样式
        locationStyle.radiusFillColor(16777215);
        locationStyle.strokeColor(16777215);
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        locationStyle.showMyLocation(true);
        // The location dot updates every 2000 ms with a custom icon.
        locationStyle.interval(2000);
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location_circle));
        mAMap.setMyLocationStyle(locationStyle);
        // Fixed starting camera at zoom 16, used until the user recentres on a fix.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.543672, 114.059616), 16));
        mAMap.setMyLocationEnabled(true);
        mAMap.setOnMyLocationChangeListener(this);
        // The activity is the camera listener; onCameraChangeFinish drives reverse geocoding of
        // the map centre.
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });
        // Any map touch enters map-pick mode and hides the list so the map can be dragged freely.
        mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                isMapCameraPosition = true;
                if (mBottomSheetBehavior != null) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }

    /**
     * 定位变化回调监听
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {
        // Null fixes and fixes with a non-positive latitude or longitude are skipped, e.g. (0.0,
        // 0.0) reported before a real fix.
        if (location != null) {
            if (location.getLatitude() <= 0 || location.getLongitude() <= 0) {
                return;
            }
            mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Only the first accepted fix stores its coordinates in the request and asks for the
            // nearest address; the reply arrives in showFirstCurrentLocation.
            if (isFirstLocation) {
                isFirstLocation = false;
                mCondition.latitude = location.getLatitude();
                mCondition.longtitude = location.getLongitude();
                mPresenter.searchFirstCurrentAddress(mCondition);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    /**
     * Clicks cover tapping a field that already has focus, where no focus change fires; the active
     * type stays as the focus handlers last set it.
     */
    @OnClick({R.id.et_start_address, R.id.et_end_address, R.id.btn_confirm, R.id.iv_cur_location})
    public void onClick(View v) {
        switch (v.getId()) {
            // Recentres only once a valid fix exists.
            case R.id.iv_cur_location:
                if (mLatLng != null) {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
                }
                break;
            case R.id.et_start_address:
                Log.d("RouteInfoActivity", "onclick:  et_start_address");
                clearEndInput();
                showAddressListView(mStartAddressView.getText().toString());
                break;
            case R.id.et_end_address:
                Log.d("RouteInfoActivity", "onclick:  et_end_address");
                if (mStartAddress != null) {
                    mStartAddressView.setText(mStartAddress.name);
                }
                showAddressListView(mEndAddressView.getText().toString());
                break;
            case R.id.btn_confirm://确认上车
                doConfirm();
                break;
        }
    }

    /**
     * Calls searchAddress directly so history shows at once instead of after the 500 ms throttle.
     */
    private void clearEndInput() {
        mEndAddressView.setText("");
        searchAddress("");
    }

    @Override
    public void showFirstCurrentLocation(List<SearchAddress> list) {
        if (ValidateUtils.isNotEmptyList(list)) {
            mStartAddress = list.get(0);
            mStartAddressView.setText(mStartAddress.name);
        }
    }

    @Override
    public void showCurrentLocation(List<SearchAddress> list) {
        if (ValidateUtils.isNotEmptyList(list)) {
            if (isMapCameraPosition) {
                SearchAddress searchAddressBean = list.get(0);
                if (mSearchType == TYPE_SEARCH_START) {
                    mStartAddress = searchAddressBean;
                    mStartAddressView.setText(searchAddressBean.name);
                    setStartViewSelection(searchAddressBean.name);
                } else if (mSearchType == TYPE_SEARCH_END) {
                    mEndAddress = searchAddressBean;
                    mEndAddressView.setText(searchAddressBean.name);
                    mLocationView.setDescView("去这里");
                    setEndViewSelection(searchAddressBean.name);
                }
                addCurLocationMarker(new LatLng(mCondition.latitude, mCondition.longtitude), searchAddressBean);
                mConfirmView.setEnabled(true);
            }
        }
    }

    /**
     * Puts the cursor after the inserted name.
     */
    private void setStartViewSelection(String name) {
        if (!TextUtils.isEmpty(name)) {
            mStartAddressView.setSelection(name.length());
        }
    }

    private void setEndViewSelection(String name) {
        if (!TextUtils.isEmpty(name)) {
            mEndAddressView.setSelection(name.length());
        }
    }

    @Override
    public void showAddressSuccess(List<SearchAddress> requestParam) {
        addAddressView(requestParam);
    }

    /**
     * The adapter gets the request's current keyword together with the new list.
     */
    private void addAddressView(List<SearchAddress> requestParam) {
        if (mAdapter != null) {
            mAdapter.setKeyword(mCondition.keyword);
            mAdapter.resetData(requestParam);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        SearchAddress address = mAddresses.get(position);
        if (mSearchType == TYPE_SEARCH_START) {
            requestFocusEndAddressView();
            mStartAddress = address;
            mStartAddressView.setText(address.name);
        } else if (mSearchType == TYPE_SEARCH_END) {
            mEndAddress = address;
            mEndAddressView.setText(address.name);
            mEndAddressView.setSelection(address.name.length());
            doConfirm();
        }
        insertAddress(address);

    }

    /**
     * On an io thread it stamps the current time, copies alias into district for system-station
     * entries and inserts the address; the returned id and any error are discarded, and the call
     * is not tied to the activity lifecycle.
     */
    private void insertAddress(SearchAddress address) {
        Flowable.just(address).map(new Function<SearchAddress, Long>() {
            @Override
            public Long apply(SearchAddress address) throws Exception {
                address.time = System.currentTimeMillis();
                if (address.systemStationTag) {
                    address.district = address.alias;
                }
                return DBRoom.getInstance().getAddressDao().insert(address);
            }
        }).subscribeOn(Schedulers.io()).onBackpressureDrop()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * In pickup mode confirm only moves on to the destination. In destination mode both endpoints
     * must be set and the destination's name must equal the field text, so editing the text after
     * picking counts as no destination. It then shows a progress dialog and asks the presenter to
     * judge the route; showJudgeSuccess or showError closes the dialog.
     */
    private void doConfirm() {
        if (mSearchType == TYPE_SEARCH_START) {
            requestFocusEndAddressView();
        } else if (mSearchType == TYPE_SEARCH_END) {
            if (mStartAddress == null) {
                toastMsg("请选择上车点");
                return;
            }
            if (mEndAddress == null || !TextUtils.equals(mEndAddress.name, mEndAddressView.getText().toString())) {
                toastMsg("请选择目的地");
                return;
            }
            showProcessDialog();
            mCondition.start = mStartAddress;
            mCondition.end = mEndAddress;
            mPresenter.judgeEndStation(mCondition);
        }
    }

    @Override
    public void showJudgeSuccess() {
        // Closes the progress dialog opened by doConfirm before leaving for the confirm screen.
        dismissProcessDialog();
        ConfirmRouteActivity.launch(this, mStartAddress, mEndAddress);
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        toastMsg(msg);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mLocationView.startAnim();
        mCondition.latitude = cameraPosition.target.latitude;
        mCondition.longtitude = cameraPosition.target.longitude;
        mPresenter.searchCurrentAddress(mCondition);
    }

    /**
     * 在指定位置添加当前地址的标记
     */
    protected void addCurLocationMarker(LatLng latLng, SearchAddress address) {
        if (mCurLocationMarker != null) {
            mCurLocationMarker.remove();
        }
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);

        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_marker_current_location, null, false);
        TextView tvDesc = itemView.findViewById(R.id.tv_bottom);
        Paint paint = tvDesc.getPaint();
        paint.setFakeBoldText(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        tvDesc.setText(address.name);
        TextView mTv_desc = itemView.findViewById(R.id.tv_desc);
        mTv_desc.setText(address.name);
        markerOption.icon(BitmapDescriptorFactory.fromView(itemView));
        markerOption.setFlat(true);
        markerOption.anchor(0, 0.5f);
        markerOption.zIndex(90);
        mCurLocationMarker = mAMap.addMarker(markerOption);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed and its reference dropped before the base class tears down.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    /**
     * Y of the last touch event, used as the baseline for the next move.
     */
    float y = 0;

    /**
     * True until the first move of a gesture, which only records a baseline.
     */
    private boolean isFirstMove = true;

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        ViewConfiguration vc = ViewConfiguration.get(this);

        boolean result = false;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                y = event.getY();
                Log.d("RouteInfoActivity", "ACTION_DOWN: " + y);
                break;
            case MotionEvent.ACTION_MOVE:

                if (!isFirstMove) {
                    float mmY = event.getY() - y;
                    Log.d("RouteInfoActivity", "ACTION_MOVE: " + mmY);
                    if (mmY > 0 && mmY > vc.getScaledTouchSlop()) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                                result = true;
                                dismissAddressListView();
                                y = event.getY();
                                return result;
                            }
                        }
                    }
                }

                isFirstMove = false;
                y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                Log.d("RouteInfoActivity", "ACTION_UP: ");
                isFirstMove = true;
                y = 0;
                break;
        }
        return result;
    }

    /**
     * Hides the confirm button, runs a search (or history for empty text) and expands the sheet if
     * it is not already expanded.
     */
    public void showAddressListView(String s) {
        mConfirmView.setVisibility(View.GONE);
        searchAddress(s);
        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Closes the keyboard, shows the confirm button and hides the sheet if it is not already
     * hidden.
     */
    public void dismissAddressListView() {
        if (mStartAddressView != null) {
            AndroidUtils.hideInputMethod(this, mStartAddressView);
        }
        mConfirmView.setVisibility(View.VISIBLE);
        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
