/*
 * Shows a trip between two addresses on an AMap map before the driver takes payment. launch passes
 * the start and end SearchAddress, and initData stores both in mCondition, the object shared with
 * mRouteView and the presenter. initData waits for the map to load, then queries route info, draws
 * label and pin markers and frames both points. showRouteInfoSuccess fills distance and price from
 * the CarpoolInfo, which showFeeStatement later needs to build the fee page URL. showMatchSuccess
 * opens CashActivity, first warning when passengers exceed free seats. MapView lifecycle calls are
 * forwarded from this activity's own callbacks.
 */
package com.dalnolia.pingche.module.smallbus.pick.confirm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.dialog.CenterDialog;
import com.mdroid.lib.core.dialog.IDialog;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.AppBrowseActivity;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.dalnolia.pingche.base.CarpoolConstants;
import com.dalnolia.pingche.bean.apibean.CarpoolInfo;
import com.dalnolia.pingche.bean.apibean.PayInfo;
import com.dalnolia.pingche.bean.apibean.SearchAddress;
import com.dalnolia.pingche.module.smallbus.pick.cash.CashActivity;
import com.dalnolia.pingche.module.smallbus.pick.view.ConfirmRouteView;
import com.dalnolia.pingche.utils.CustomMapUtil;
import com.sydefen.bus.driver.util.ToolBarUtils;

/**
 * desc: 确认当前行程信息界面
 */
public class ConfirmRouteActivity
        extends AppLocationActivity<ConfirmRouteContract.IConfirmRouteView, ConfirmRouteContract.IConfirmRoutePresenter>
        implements ConfirmRouteContract.IConfirmRouteView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.confirm_route_view)
    ConfirmRouteView mRouteView;

    private AMap mAMap;
    private Marker mStartMarker;
    private Marker mEndMarker;
    /**
     * Route result set by showRouteInfoSuccess. It is null until then, and showFeeStatement does
     * nothing while it is null.
     */
    private CarpoolInfo mCarpoolInfo;
    private SearchAddress mEndAddress;

    private TextView mTitleView;
    /**
     * The same instance goes to mRouteView.init and to queryRouteInfo. setRouteView and
     * showFeeStatement therefore read orderType from whatever this object holds at call time.
     */
    private ConfirmRouteCondition mCondition = new ConfirmRouteCondition();
    private SearchAddress mStartAddress;
    private int orderType = 1;


    /**
     * Both addresses are required, because onMapLoaded and the text markers read lat, lng and name
     * from them without null checks.
     */
    public static void launch(Context context, SearchAddress start, SearchAddress end) {
        Intent intent = new Intent(context, ConfirmRouteActivity.class);
        intent.putExtra("key_start_address", start);
        intent.putExtra("key_end_address", end);
        context.startActivity(intent);
    }

    @Override
    protected ConfirmRouteContract.IConfirmRoutePresenter initPresenter() {
        return new ConfirmRoutePresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.module_smallbus_activity_route_confirm_ui;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true,Color.WHITE);
        mTitleView = requestBaseInitWithBack(mToolbar, getPageTitle());
        mRouteView.init(this, mPresenter,mCondition);
        // MapView needs onCreate with the saved state before getMap is used. onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest of its lifecycle.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();

        String customMapData = CustomMapUtil.loadCustonMap(this);
        // The custom style is applied only when a non-empty style path comes back. Otherwise the
        // default map style stays.
        if (!TextUtils.isEmpty(customMapData)) {
            mAMap.setCustomMapStylePath(customMapData);
            mAMap.setMapCustomEnable(true);
        }

        mStartAddress =
                (SearchAddress) getIntent().getSerializableExtra("key_start_address");
        mEndAddress = (SearchAddress) getIntent().getSerializableExtra("key_end_address");
        mCondition.startAddress = mStartAddress;
        mCondition.endAddress = mEndAddress;
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setGestureScaleByMapCenter(true);
        mAMap.getUiSettings().setRotateGesturesEnabled(false);
        // Sets the map's centre point to half the screen width and 180dp from the top, so camera
        // moves centre on that point rather than the middle of the view.
        int centerX = AndroidUtils.getWidth(this) / 2;
        int centerY = AndroidUtils.dp2px(this, 180);
        mAMap.setPointToCenter(centerX, centerY);
        // The route query and markers wait for the map to load. The progress dialog opened here is
        // closed by showRouteInfoSuccess, showRouteInfoFailed or showError.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                showProcessDialog();
                mPresenter.queryRouteInfo(mCondition);
                addStartTextMarker(new LatLng(mStartAddress.lat, mStartAddress.lng), mStartAddress
                        , mEndAddress);
                addEndTextMarker(new LatLng(mEndAddress.lat, mEndAddress.lng), mStartAddress,
                        mEndAddress);
                addStartMarker(mStartAddress);
                addEndMarker(mEndAddress);

                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(new LatLng(mStartAddress.lat, mStartAddress.lng));
                builder.include(new LatLng(mEndAddress.lat, mEndAddress.lng));
                // Fits both points into a 300dp by 100dp area with 10dp padding.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                        AndroidUtils.dp2px(App.getInstance(), 300), AndroidUtils.dp2px(App
                                .getInstance(), 100), AndroidUtils.dp2px(App.getInstance(), 10)));
                // After 500 ms, recentres on the midpoint of the two addresses and keeps the zoom
                // set above. Despite their names, centerX holds the mean latitude and centerY the
                // mean longitude; for example, latitudes 30.0 and 30.2 give 30.1.
                getHandler().sendAction(new Runnable() {
                    @Override
                    public void run() {
                        double centerX =
                                (mStartAddress.lat + mEndAddress.lat) / 2;
                        double centerY = (mStartAddress.lng + mEndAddress.lng) / 2;
                        mAMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(centerX,
                                centerY)));
                    }
                }, 500);
            }
        });
        // Station names reach mRouteView at once, before the map has loaded.
        mRouteView.setStartStation(mStartAddress);
        mRouteView.setEndStation(mEndAddress);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    protected String getPageTitle() {
        return "确认信息";
    }

    @Nullable
    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    /**
     * Start pin. No reference is kept, so calling this twice leaves two pins.
     */
    protected void addStartMarker(SearchAddress searchAddress) {
        LatLng latLng = new LatLng(searchAddress.lat, searchAddress.lng);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_on));
        markerOptions.setFlat(true);
        Marker marker = mAMap.addMarker(markerOptions);
        marker.setClickable(false);
    }

    /**
     * End pin, which carries its SearchAddress as the marker object. Neither pin is clickable.
     */
    protected void addEndMarker(SearchAddress searchAddress) {
        LatLng latLng = new LatLng(searchAddress.lat, searchAddress.lng);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_off));
        markerOptions.setFlat(true);
        Marker marker = mAMap.addMarker(markerOptions);
        marker.setObject(searchAddress);
        marker.setClickable(false);
    }


    /**
     * Replaces any earlier start label and builds its icon from an inflated layout. When the start
     * is at or east of the end (start lng >= end lng), anchor (1, 0.5) puts the label's right edge
     * on the point, so it extends west. Otherwise anchor (0, 0.5) makes it extend east.
     */
    protected void addStartTextMarker(LatLng position,
                                      SearchAddress startAddress, SearchAddress endAddress) {
        if (mStartMarker != null) {
            mStartMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        View markerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_marker_current_location, null, false);
        TextView tvTop = markerView.findViewById(R.id.tv_bottom);
        // tv_bottom's paint is switched to a bold 5-pixel stroke so it draws the name as an
        // outline, and tv_desc shows the same name.
        Paint paint = tvTop.getPaint();
        paint.setFakeBoldText(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        tvTop.setText(startAddress.name);
        TextView tvDesc = markerView.findViewById(R.id.tv_desc);
        tvDesc.setText(startAddress.name);
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
        markerOptions.setFlat(true);
        if (startAddress.lng >= endAddress.lng) {
            markerOptions.anchor(1, 0.5f);
        } else {
            markerOptions.anchor(0, 0.5f);
        }
        markerOptions.zIndex(90);
        mStartMarker = mAMap.addMarker(markerOptions);
    }

    /**
     * Mirrors addStartTextMarker: the end label extends west when the end is at or east of the
     * start. With equal longitudes both labels use anchor (1, 0.5) and extend west.
     */
    protected void addEndTextMarker(LatLng position,
                                    SearchAddress startAddress, SearchAddress endAddress) {
        if (mEndMarker != null) {
            mEndMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        View markerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_marker_current_location, null, false);
        TextView tvTop = markerView.findViewById(R.id.tv_bottom);
        Paint paint = tvTop.getPaint();
        paint.setFakeBoldText(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        tvTop.setText(endAddress.name);
        TextView tvDesc = markerView.findViewById(R.id.tv_desc);
        tvDesc.setText(endAddress.name);
        markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
        markerOptions.setFlat(true);
        if (startAddress.lng <= endAddress.lng) {
            markerOptions.anchor(1, 0.5f);
        } else {
            markerOptions.anchor(0, 0.5f);
        }
        markerOptions.zIndex(90);
        mEndMarker = mAMap.addMarker(markerOptions);
    }

    @Override
    public void showRouteInfoSuccess(CarpoolInfo info) {
        dismissProcessDialog();
        // info is cached before setRouteView runs, because setRouteView reads mCarpoolInfo.
        mCarpoolInfo = info;
        mRouteView.setMileageView(info.distance);
        setRouteView();
    }


    /**
     * Opens the fee breakdown page with user, token, city, passenger count, order type, prices and
     * start coordinates as query parameters. For order type 1 the URL ends like
     * "...orderType=1&fixedPrice=X&finalPrice=X&startLat=...", with poiStationPrice.fixedPrice
     * used for both prices. For type 2 it uses shuttlePrice's fixed and final prices.
     */
    public void showFeeStatement() {
        if (mCarpoolInfo != null) {
            StringBuilder target = new StringBuilder();
            target.append(CarpoolConstants.H5_HOST);
            target.append("uplus-h5/uplus-detail-of-fee-for-driver.html?");
            target.append("userId=" + mCondition.getUserId());
            target.append("&");
            target.append("token=" + mCondition.getToken());
            target.append("&");
            target.append("cityId=" + mCondition.getCityId());
            target.append("&");
            target.append("passengerNum=" + mCondition.passengerNum);
            target.append("&");
            target.append("orderType=" + mCondition.orderType);
            target.append("&");
            if (mCondition.orderType == 1) {
                target.append("fixedPrice=" + mCarpoolInfo.poiStationPrice.fixedPrice);
                target.append("&");
                target.append("finalPrice=" + mCarpoolInfo.poiStationPrice.fixedPrice);
            }
            if (mCondition.orderType == 2) {
                target.append("fixedPrice=" + mCarpoolInfo.shuttlePrice.fixedPrice);
                target.append("&");
                target.append("finalPrice=" + mCarpoolInfo.shuttlePrice.finalPrice);
            }
            target.append("&startLat=");
            target.append(mStartAddress.lat);
            target.append("&startLng=");
            target.append(mStartAddress.lng);
            // The URL carries the user's token, so it is not logged
            Log.d("lgq", "showFeeStatement");
            AppBrowseActivity.launch(ConfirmRouteActivity.this, "", target.toString());
        }
    }


    /**
     * Requires mCarpoolInfo to be set. For order type 1 or 2, the total view and the price view
     * both show the fixedPrice of the matching price object. Any other orderType leaves both views
     * unchanged.
     */
    public void setRouteView() {
        if (mCondition.orderType == 1) {
            mRouteView.setTotalPriceView(mCarpoolInfo.poiStationPrice.fixedPrice);
            mRouteView.setPriceView(mCarpoolInfo.poiStationPrice.fixedPrice);
        }
        if (mCondition.orderType == 2) {
            mRouteView.setTotalPriceView(mCarpoolInfo.shuttlePrice.fixedPrice);
            mRouteView.setPriceView(mCarpoolInfo.shuttlePrice.fixedPrice);
        }
    }

    @Override
    public void showRouteInfoFailed(String msg) {
        dismissProcessDialog();
        toastMsg(msg);
        // A failed route query closes the screen after the toast.
        finish();
    }


    @Override
    public void showMatchSuccess(PayInfo payInfo) {
        dismissProcessDialog();
        if (!payInfo.passengerOver) {
            CashActivity.launch(this, payInfo);
        } else {
            showPassengerOverDialog(payInfo);
        }
    }

    private void showPassengerOverDialog(final PayInfo payInfo) {
        CenterDialog.create(this, false, "注意！",
                "乘客人数超过空座位数，可能会影响后续行程。", null, null, "好的", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                        CashActivity.launch(ConfirmRouteActivity.this, payInfo);
                    }
                }).show();
    }

    @Override
    public void showError(String msg) {
        dismissProcessDialog();
        toastMsg(msg);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // MapView is resumed and paused in step with the activity.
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
        // The map's own state is added to the bundle that onCreate later receives in initData.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
