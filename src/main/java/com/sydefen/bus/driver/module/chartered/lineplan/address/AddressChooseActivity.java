/*
 * Map-based address picker, started for a result. A pin stays fixed at the map's logical centre.
 * Each time the camera settles, its target becomes the destination in mCondition and the presenter
 * searches around it. Typing in the search box runs throttled keyword searches instead. Results
 * arrive in showAddressSuccess, which fills the bottom-sheet list, marks the first address and
 * pans to it. The isSelect flag stops that pan from starting yet another search. Tapping a row
 * selects it and pans to it; tapping its confirm button returns that Address as the "data" extra
 * with RESULT_OK.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding3.recyclerview.RxRecyclerView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.bean.chartered.Address;
import com.sydefen.bus.driver.util.CustomMapUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddressChooseActivity
        extends AppLocationActivity<AddressChooseContract.IAddressChooseView, AddressChooseContract.IAddressChoosePresenter> implements
        AddressChooseContract.IAddressChooseView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener, BaseRecyclerViewAdapter.OnRecyclerViewItemChildClickListener {

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.module_activity_address_choose_ui;
    }


    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AddressChooseActivity.class);
        // The caller matches request code 1008 in onActivityResult to read the chosen address.
        activity.startActivityForResult(intent, 1008);
    }

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.input_word)
    EditText mInputWordView;
    @BindView(R.id.delete)
    ImageView mDeleteView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;


    //图钉
    private Marker screenMarker;

    /**
     * Text marker showing the chosen address name; addStartTextMarker removes the old one before
     * adding a new one.
     */
    private Marker mStartTextMarker;

    private BottomSheetBehavior<View> mBottomSheetBehavior;

    /**
     * Backing list handed to the adapter; row clicks look positions up here.
     */
    private List<Address> mAddresses = new ArrayList<>();


    private AddressAdapter mAdapter;

    /**
     * Only the first valid location fix moves the camera; later fixes just update the stored
     * coordinates.
     */
    private boolean isFirstLocation = true;

    /**
     * Last valid fix, null until one arrives; btn_cancel does nothing while it is null.
     */
    private LatLng mLatLng;

    /**
     * Single query object reused for every search. Location fixes fill lat and lng, camera moves
     * fill the destination, and the text box or a map pan sets or clears the keyword.
     */
    private AddressChooseCondition mCondition = new AddressChooseCondition();

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected AddressChooseContract.IAddressChoosePresenter initPresenter() {
        // The lifecycle provider lets the presenter drop its request subscriptions at ON_DESTROY.
        return new AddressChoosePresenter(mLifecycleProvider, getHandler());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw under the status bar; the colour passed next has zero alpha.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ToolBarUtils.requestStatusBarLight(this, true, 0x00FFFFFF);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Forwards the saved state to the map before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        initMap(mMapView);
    }


    @Override
    protected void initMap(MapView mapView) {
        //地图
        mAMap = mapView.getMap();
        //设置自定义地图
        String mapStylePath = CustomMapUtil.loadCustomMap(this);
        // With no custom style file, the default map style stays.
        if (!TextUtils.isEmpty(mapStylePath)) {
            mAMap.setCustomMapStylePath(mapStylePath);
            mAMap.setMapCustomEnable(true);
        }

        //使地图的中心作为缩放的中心
        mAMap.getUiSettings().setZoomControlsEnabled(false);//地图不显示缩放按钮
        mAMap.getUiSettings().setRotateGesturesEnabled(false);//地图不显示旋转按钮
        mAMap.getUiSettings().setTiltGesturesEnabled(false);//地图不显示倾斜按钮(无法透视模式查看建筑)
        mAMap.getUiSettings().setGestureScaleByMapCenter(true);//地图以屏幕中心进行缩放
        mAMap.getUiSettings().setLogoBottomMargin(AndroidUtils.dp2px(this, 12));//设置logo位置
        mAMap.getUiSettings().setLogoLeftMargin(AndroidUtils.dp2px(this, 12));//设置logo位置

        //在定位按钮下方设置屏幕中心点
        int width = AndroidUtils.getWidth(this);
        // These lines move the map's logical centre to half the screen width and 200dp from the
        // top, so the camera target and the pin sit there. For example, at 1080px wide and density
        // 3 the centre is (540, 600).
        int x = width / 2;
        int y = AndroidUtils.dp2px(this, 200);
        mAMap.setPointToCenter(x, y);

        //设置定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Transparent fill and stroke hide the accuracy circle, so only the location icon shows.
        myLocationStyle.radiusFillColor(0x00FFFFFF);
        myLocationStyle.strokeColor(0x00FFFFFF);
        myLocationStyle.showMyLocation(true);
        // Location updates are requested every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location_circle));
        myLocationStyle.myLocationType(5);
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);
        // The location callback goes to onMyLocationChange, and camera moves go to
        // onCameraChangeFinish in this activity.
        mAMap.setOnMyLocationChangeListener(this);
        mAMap.setOnCameraChangeListener(this);
        // The pin is added only after the map loads, because addMarkerInScreenCenter needs the
        // projection to turn the camera target into pixels.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });

        //地图选点--BottomSheetBehavior
        mBottomSheetBehavior = BottomSheetBehavior.from(mNestedScrollView);
        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any change of sheet state hides the keyboard.
                if (mInputWordView != null) {
                    AndroidUtils.hideInputMethod(AddressChooseActivity.this, mInputWordView);
                }
                // The sheet is never left hidden; dragging it away snaps it back to collapsed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        // Scrolling the result list hides the keyboard.
        RxRecyclerView.scrollStateChanges(mRecyclerView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (mInputWordView != null) {
                            AndroidUtils.hideInputMethod(AddressChooseActivity.this, mInputWordView);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        // skip(1) drops the value RxBinding emits on subscribe, so opening the screen does not
        // search. throttleLast emits only the latest text in each 500 ms window; typing "abc"
        // within half a second gives one search, for "abc". throttleLast delivers on another
        // scheduler, hence the switch back to the main thread.
        RxTextView.textChanges(mInputWordView)
                .skip(1)
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        search(charSequence);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        ToolBarUtils.renderAddressEditText(mInputWordView, mDeleteView);
        // The adapter is built over mAddresses, the same list that onItemClick and
        // onItemChildClick index into.
        mAdapter = new AddressAdapter(mAddresses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the enclosing NestedScrollView of the bottom sheet does the
        // scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(this);
        mAdapter.setOnRecyclerViewItemChildClickListener(this);

    }

    private void search(CharSequence charSequence) {
        String keyword = charSequence.toString();
        // The keyword is stored even when empty, but only a non-empty keyword searches. Clearing
        // the box leaves the last results in place.
        mCondition.keyword = charSequence.toString();
        if (!TextUtils.isEmpty(keyword)) {
            mPresenter.search(mCondition);
        }

    }


    /**
     * The guard keeps a single pin. The pin is positioned by pixels at the projected camera
     * target, so it stays put while the map pans and marks the point used as the search
     * destination.
     */
    private void addMarkerInScreenCenter() {
        if (screenMarker != null) {
            return;
        }
        LatLng latlng = mAMap.getCameraPosition().target;
        Point screenPosition = mAMap.getProjection().toScreenLocation(latlng);
        // Anchor (0.3, 1) puts the icon's bottom edge, 30% in from its left, on the target pixel.
        screenMarker = mAMap.addMarker(new MarkerOptions()
                .anchor(0.3f, 1f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_my_location)));
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }


    private void clearStartTextMarker() {
        if (mStartTextMarker != null) {
            mStartTextMarker.remove();
            mStartTextMarker.destroy();
            mStartTextMarker = null;
        }
    }

    /**
     * 地图事件
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Wherever the camera settles becomes the destination for the next search.
        mCondition.destinationLat = cameraPosition.target.latitude;
        mCondition.destinationLng = cameraPosition.target.longitude;
        // If isSelect is true, the move came from a row click or from showing results, and
        // searching again would repeat the showAddressSuccess pan-and-search cycle. Otherwise the
        // user panned: the text and keyword are cleared and the search uses location only. The
        // cleared text then reaches search("") after the throttle, which stores "" without
        // searching.
        if (!isSelect) {
            mInputWordView.setText("");
            mCondition.keyword = null;
            mPresenter.search(mCondition);
        }

        // Reset after every settle, so the next manual pan searches again.
        isSelect = false;

    }


    @Override
    public void onMyLocationChange(Location location) {
        // Fixes with a latitude or longitude of zero or less are ignored, so an empty 0,0 fix
        // never moves the map.
        if (location.getLatitude() > 0 && location.getLongitude() > 0) {
            mCondition.lat = location.getLatitude();
            mCondition.lng = location.getLongitude();
            this.mLatLng = new LatLng(location.getLatitude(), location.getLongitude());


            if (isFirstLocation) {

                isFirstLocation = false;
                // Zoom 16 on the first fix; when that animation settles, onCameraChangeFinish
                // searches around the device.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));

            }
        }
    }


    @OnClick({R.id.btn_cancel, R.id.btn_back})
    public void onClick(View v) {
        // Cancel closes only after a location fix has arrived; back always closes. Neither sets a
        // result, so the caller gets RESULT_CANCELED.
        if (v.getId() == R.id.btn_cancel) {
            if (mLatLng != null) {
                finish();
            }
        }
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    /**
     * Shared between the row-click and result handlers, which set it, and onCameraChangeFinish,
     * which reads and resets it.
     */
    public boolean isSelect = false;


    @Override
    public void onItemClick(View view, int position) {//item点击，数据选中

        // Single selection: every row is cleared, then one is marked, and notifyDataSetChanged
        // rebinds so the confirm button shows on that row only.
        for (Address address : mAddresses) {
            address.isSelected = false;
        }
        mAddresses.get(position).isSelected = true;

        Address address = mAddresses.get(position);
        mAdapter.notifyDataSetChanged();

        // Set before animateCamera so the resulting onCameraChangeFinish does not start a search.
        isSelect = true;
        mAMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(address.lat, address.lng)));
        //地图上添加mark
        addStartTextMarker(address);
    }


    @Override
    public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        // position is the row whose confirm button was tapped; the caller reads the address from
        // the "data" extra.
        Address address = mAddresses.get(position);

        Intent intent = new Intent();
        intent.putExtra("data", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showAddressSuccess(List<Address> data) {
        // The keyword is set before resetData so rebinding highlights against the query that
        // produced these results. After a pan the keyword is null, which becomes "" and gives no
        // highlighting.
        mAdapter.setKeyword(mCondition.keyword);
        mAdapter.resetData(data);
        // An empty result leaves the camera and text marker where they were. The presenter has
        // already flagged the first address as selected.
        if (data.size() > 0) {
            // Stops the pan to the first result from starting another search.
            isSelect = true;
            Address address = data.get(0);
            addStartTextMarker(address);
            mAMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(address.lat, address.lng)));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's resume and pause to start and stop rendering.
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
        //在activity执行onSaveInstanceState时执行MapView.onSaveInstanceState(outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
            mMapView.onDestroy();
            mMapView = null;
        }
        mAMap = null;
        super.onDestroy();
    }


    //添加文字mark
    protected void addStartTextMarker(Address item) {
        // The previous marker is removed so only one text marker shows.
        if (mStartTextMarker != null) {
            mStartTextMarker.remove();
        }
        LatLng latLng = new LatLng(item.lat, item.lng);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // The marker icon is this inflated view, rendered to a bitmap by fromView below.
        View view = LayoutInflater.from(this).inflate(R.layout
                .module_carpool_layout_marker_current_location, null, false);
        TextView tvBottom = view.findViewById(R.id.tv_bottom);
        // tv_bottom draws the name as a thick, bold, stroked outline; tv_desc draws the same name
        // as well.
        Paint paint = tvBottom.getPaint();
        paint.setFakeBoldText(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        tvBottom.setText(item.name);

        TextView tvDesc = view.findViewById(R.id.tv_desc);
        tvDesc.setText(item.name);

        BitmapDescriptor markBitmap = BitmapDescriptorFactory.fromView(view);
        markerOptions.icon(markBitmap);
        markerOptions.setFlat(true);
        // An x anchor of -0.05 puts the anchor point just left of the bitmap, so the label starts
        // slightly right of the address; y 0.3 aligns the point 30% down the label. zIndex 90
        // draws it above markers with a lower z-index.
        markerOptions.anchor(-0.05f, 0.3f);
        markerOptions.zIndex(90);
        mStartTextMarker = mAMap.addMarker(markerOptions);

    }


}
