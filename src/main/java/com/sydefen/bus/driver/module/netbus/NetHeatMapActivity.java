/*
 * Shows a heat map on an AMap MapView for the driver's area. On creation it sets up the toolbar
 * and map, then asks the presenter for heat data at range 10 around the position stored in App;
 * the result arrives in onHeatMapSucessfull and is drawn by drawArea. Location updates replace the
 * position stored in App, and only the first valid one moves the camera. MapView's lifecycle is
 * forwarded from the activity's own callbacks, as that view requires.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.TileOverlayOptions;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.module.netbus.api.NetHeatMapContract;
import com.sydefen.bus.driver.module.netbus.api.NetHeatMapPresenter;
import com.sydefen.bus.driver.module.netbus.body.HeatBody;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.HeatBean;
import com.dalnolia.pingche.bean.apibean.LatLngBean;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

public class NetHeatMapActivity extends AppLocationActivity<NetHeatMapContract.IHeatMapView,
                                                               NetHeatMapContract.IHeatMapPresenter> implements NetHeatMapContract.IHeatMapView {

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    /**
     * False until the first accepted location fix has centred the camera; initData resets it.
     */
    private boolean isFirst;
    private LatLng mCurLatLng;
    /**
     * Polygons removed from the map on redraw and on destroy.
     */
    private List<Polygon> mPolygons = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, NetHeatMapActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asks for location every time the activity starts, not only on first creation.
        requestLocationWithCheck();
    }

    @Override
    protected NetHeatMapContract.IHeatMapPresenter initPresenter() {
        return new NetHeatMapPresenter(mLifecycleProvider, getHandler());
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // The MapView must get onCreate with the saved state before initMap uses the map.
        mMapView.onCreate(savedInstanceState);
        isFirst = false;
        initMap(mMapView, R.drawable.icon_local_blue);
        initHeatData();
    }

    /**
     * The request uses whatever position App holds at that moment, which may come from an earlier
     * fix rather than the one requested in onStart.
     */
    private void initHeatData() {
        HeatBody body = new HeatBody();
        LatLng latLng = App.getInstance().getLatLng();
        body.range = 10;
        body.lat = latLng.latitude;
        body.lng = latLng.longitude;
        mPresenter.getHeatMap(body);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Any fix with a latitude or longitude of zero or less is dropped; for example, (0.0,
        // 116.4) returns without storing anything or moving the camera.
        if (location.getLatitude() <= 0 || location.getLongitude() <= 0) {
            return;
        }
        mCurLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Stores a fresh LatLng in App, which initHeatData and currentLocalToMap both read.
        App.getInstance().setLatLng(new LatLng(mCurLatLng.latitude, mCurLatLng.longitude));
        // Only the first accepted fix moves the camera, so later updates don't pull the map away
        // from where the user has panned.
        if (!isFirst) {
            isFirst = true;
            currentLocalToMap();
        }
    }

    private void currentLocalToMap() {
        // Animates to App's stored position at zoom 13, which matches mCurLatLng after an accepted
        // fix.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(App.getInstance().getLatLng(), 13f));
    }


    @Override
    protected String getPageTitle() {
        return "热力图";
    }

    @Override
    protected int getContentView() {
        return R.layout.netbus_activity_heat_map_ui;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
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

    /**
     * The "current location" button re-centres on the stored position at any time.
     */
    @OnClick(R.id.map_cur_location)
    public void onClick(View view) {
        if (view.getId() == R.id.map_cur_location) {
            currentLocalToMap();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        // The map is destroyed and released before super.onDestroy; the null check keeps a
        // repeated call from touching a released view.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();

        for (Polygon polygon :
                mPolygons) {
            polygon.remove();
        }
        mPolygons.clear();
    }


    @Override
    public void showError(String errorMsg) {
        dismissProcessDialog();
        showToast(errorMsg);
    }


    @Override
    public void onHeatMapSucessfull(List<HeatBean> heatBeanList) {
        drawArea(heatBeanList);
    }


    /**
     * Clears the tracked polygons first, then returns early on a null or empty list. Otherwise
     * each HeatBean gets its own heatmap tile overlay built from that bean's points. For example,
     * two beans with 3 and 5 points add two overlays, holding 3 and 5 points.
     */
    protected void drawArea(List<HeatBean> heatBeansList) {
        for (Polygon polygon :
                mPolygons) {
            polygon.remove();
        }
        mPolygons.clear();

        if (heatBeansList == null || heatBeansList.size() == 0) {
            return;
        }

        for (HeatBean bean : heatBeansList) {
            List<LatLng> latLngs = new ArrayList<>();
            for (LatLngBean latLngBean : bean.points) {
                LatLng latLng = new LatLng(latLngBean.lat, latLngBean.lng);
                latLngs.add(latLng);
            }
            HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
            builder.data(
                    latLngs);
            HeatmapTileProvider heatmapTileProvider = builder.build();
            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
            tileOverlayOptions.tileProvider(heatmapTileProvider);
            mAMap.addTileOverlay(tileOverlayOptions);
            LogUtils.d("drawArea", "绘制区域---- " + latLngs.toString());

        }
    }
}
