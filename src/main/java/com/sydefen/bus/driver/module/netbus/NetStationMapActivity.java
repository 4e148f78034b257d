/*
 * Shows a running ride order on a map so the driver can see the route and both stops. The order
 * comes in through the "data" intent extra, and the page closes if it is missing. Nothing is drawn
 * until the first location fix with positive latitude and longitude arrives. That fix triggers a
 * single pass that draws the route line, places the start and end markers, and fits the camera
 * around both stops and the driver. Later fixes only update the stored position, which the
 * current-location button uses to recenter the map.
 */
package com.sydefen.bus.driver.module.netbus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.dalnolia.pingche.base.AppLocationActivity;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.util.LogUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网约车地图
 */
public class NetStationMapActivity extends AppLocationActivity {


    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Latest accepted position of the driver; null until the first fix with positive coordinates
     * arrives.
     */
    private LatLng mCurLatLng;
    /**
     * Set to true in initData, and cleared by the first accepted fix, so the route, markers and
     * camera fit are set up only once.
     */
    private boolean isFirst;

    /**
     * Kept so a redraw can remove the old route line first.
     */
    private Polyline mRoutePolyLine;
    private NetRunningOrderBean mRunningOrder;

    /**
     * The order is passed as a Serializable under "data", the same key initData reads back.
     */
    public static void launch(Context context, NetRunningOrderBean runningOrder) {
        Intent intent = new Intent(context, NetStationMapActivity.class);
        intent.putExtra("data", runningOrder);
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Location is requested again on every start, so returning to the page resumes position
        // updates.
        requestLocationWithCheck();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
        requestBaseInitWithBack(mToolbar, getPageTitle());
        // MapView must receive onCreate before it is used; the other lifecycle overrides below
        // forward the rest of its calls.
        mMapView.onCreate(savedInstanceState);
        mRunningOrder = (NetRunningOrderBean) getIntent().getSerializableExtra("data");
        if (mRunningOrder == null) {
            finish();
            return;
        }

        isFirst = true;
        initMap(mMapView, R.drawable.icon_my_location_circle);
    }


    @Override
    public void onMyLocationChange(Location location) {
        // Fixes with zero or negative latitude or longitude are ignored, for example a fix of 0.0,
        // 0.0, so no map drawing runs until a positive fix arrives.
        if (location.getLatitude() <= 0 || location.getLongitude() <= 0) {
            return;
        }
        mCurLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The app-wide copy is a new LatLng, not the same object as mCurLatLng.
        App.getInstance().setLatLng(new LatLng(mCurLatLng.latitude, mCurLatLng.longitude));
        if (isFirst) {
            isFirst = false;
            setDrawaPolyline();
            addStation();
            currentLocalToMap();
        }
    }


    private void currentLocalToMap() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(mRunningOrder.startStopLat, mRunningOrder.startStopLng));
        builder.include(new LatLng(mRunningOrder.endStopLat, mRunningOrder.endStopLng));
        if (mCurLatLng != null) {
            builder.include(mCurLatLng);
        }
        // The padding is in pixels: width/6 on each side, height/6 on top and height/1.8 below. On
        // a 1080x1920 screen that is 180, 180, 320 and 1066, which keeps the route in the upper
        // part of the screen.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                AndroidUtils.getWidth(this) / 6, AndroidUtils.getWidth(this) / 6,
                AndroidUtils.getHeight(this) / 6, (int) (AndroidUtils.getHeight(this) / 1.8)));
    }



    @Override
    protected int getContentView() {
        return R.layout.netbus_activity_station_map_ui;
    }



    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    @Override
    protected String getPageTitle() {
        return "查看地图";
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

    @OnClick({R.id.map_cur_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_cur_location:
                if (mCurLatLng != null) {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLng(mCurLatLng));
                }
                break;
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }


    /**
     * Rebuilds the route line from passWay, a ";"-separated list of "longitude,latitude" pairs.
     * The order is swapped into LatLng, so "120.1,30.2" becomes LatLng(30.2, 120.1).
     */
    private void setDrawaPolyline() {
        if (mRunningOrder == null) {
            return;
        }
        List<LatLng> coords = new ArrayList<>();
        String[] line = mRunningOrder.passWay.split(";");
        for (String pointsZ : line) {
            String[] point = pointsZ.split(",");
            // Pieces without a comma are skipped; a piece that is not a number makes parseDouble
            // throw NumberFormatException.
            if (point.length > 1) {
                coords.add(new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0])));
            }
        }

        // If no pair is valid, the method returns before the removal below, so any route line
        // already drawn stays on the map.
        if (coords.size() == 0) {
            return;
        }

        if (mRoutePolyLine != null) {
            mRoutePolyLine.remove();
        }
        LogUtils.w("drawaPolyline", coords.size() + " 绘制线路  = " + coords.toString());

        PolylineOptions ooPolyline = new PolylineOptions();
        ooPolyline.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_arrow_green));
        ooPolyline.addAll(coords);
        // The line sits at z-index 0, below the station label markers, which are set to 100.
        ooPolyline.zIndex(0);
        ooPolyline.width(AndroidUtils.dp2px(App.getInstance(), 14));
        mRoutePolyLine = mAMap.addPolyline(ooPolyline);
    }


    /**
     * Holds every marker that addStation adds, so the next call can destroy them and avoid
     * duplicates.
     */
    List<Marker> curLocationMarker = new ArrayList<>();


    protected void clearMarkerMessageWorld() {
        if (curLocationMarker != null && curLocationMarker.size() != 0) {
            for (Marker amarker : curLocationMarker) {
                amarker.destroy();
            }
            curLocationMarker.clear();
        }
    }


    protected void addStation() {
        // Old markers are cleared first, so calling this again replaces the four markers instead
        // of stacking them.
        clearMarkerMessageWorld();
        if (mRunningOrder == null) {
            toastMsg("站点信息错误");
            return;
        }

        View stationMarker = LayoutInflater.from(this).inflate(R.layout.net_station_marker, null, false);
        TextView stationNameUp = (TextView) stationMarker.findViewById(R.id.tv_desc);
        // The same name is set on both text views; this one is drawn as a bold 5-pixel outline,
        // and tv_desc gets the content color.
        TextView stationNameDown = (TextView) stationMarker.findViewById(R.id.tv_bottom);
        Paint paint = stationNameDown.getPaint();
        paint.setFakeBoldText(true);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);


        String downDesc = mRunningOrder.startStop;

        stationNameUp.setText(downDesc);
        stationNameDown.setText(downDesc);
        stationNameUp.setTextColor(getResources().getColor(R.color.md_content_color));
        MarkerOptions markerOp = new MarkerOptions();
        markerOp.position(
                new LatLng(mRunningOrder.startStopLat, mRunningOrder.startStopLng));
        markerOp.setFlat(true);
        markerOp.icon(BitmapDescriptorFactory.fromView(stationMarker));
        // An anchor x of 0 puts the label's left edge on the stop coordinate, so the name appears
        // to the right of the stop icon.
        markerOp.anchor(0f, 0.4f);
        Marker marker = mAMap.addMarker(markerOp);//地图加入覆盖物
        // Labels cannot be clicked and use z-index 100, which draws them above the route line.
        marker.setClickable(false);
        marker.setZIndex(100f);
        curLocationMarker.add(marker);

        View stationMarker2 = LayoutInflater.from(this).inflate(R.layout.net_station_marker, null, false);
        TextView stationNameUp2 = (TextView) stationMarker2.findViewById(R.id.tv_desc);
        TextView stationNameDown2 = (TextView) stationMarker2.findViewById(R.id.tv_bottom);
        Paint paint2 = stationNameDown2.getPaint();
        paint2.setFakeBoldText(true);
        paint2.setStrokeWidth(5);
        paint2.setStyle(Paint.Style.STROKE);

        String downDesc2 = mRunningOrder.endStop;

        stationNameUp2.setText(downDesc2);
        stationNameDown2.setText(downDesc2);
        stationNameUp2.setTextColor(getResources().getColor(R.color.md_content_color));
        MarkerOptions markerOp2 = new MarkerOptions();
        markerOp2.position(
                new LatLng(mRunningOrder.endStopLat, mRunningOrder.endStopLng));
        markerOp2.setFlat(true);
        markerOp2.icon(BitmapDescriptorFactory.fromView(stationMarker2));
        markerOp2.anchor(0f, 0.4f);
        Marker marker2 = mAMap.addMarker(markerOp2);//地图加入覆盖物
        marker2.setClickable(false);
        marker2.setZIndex(100f);
        curLocationMarker.add(marker2);


        // The icon markers below reuse the stop coordinates with the default anchor and z-index;
        // only the image is chosen by screen density.
        LatLng startLatLng = new LatLng(mRunningOrder.startStopLat, mRunningOrder.startStopLng);
        MarkerOptions fromMarkerOp = new MarkerOptions();
        fromMarkerOp.position(startLatLng);
        ImageView fromMarkerView = new ImageView(this);
        fromMarkerView.setImageResource(getOriginStationId());
        fromMarkerOp.icon(BitmapDescriptorFactory.fromView(fromMarkerView));
        fromMarkerOp.setFlat(true);
        fromMarkerOp.draggable(false);
        Marker fromMarker = mAMap.addMarker(fromMarkerOp);
        curLocationMarker.add(fromMarker);

        LatLng endLatLng = new LatLng(mRunningOrder.endStopLat, mRunningOrder.endStopLng);
        MarkerOptions toMarkerOp = new MarkerOptions();
        toMarkerOp.position(endLatLng);
        ImageView toMarkerView = new ImageView(this);
        toMarkerView.setImageResource(getDestinationStationId());
        toMarkerOp.icon(BitmapDescriptorFactory.fromView(toMarkerView));
        toMarkerOp.setFlat(true);
        toMarkerOp.draggable(false);
        Marker toMarker = mAMap.addMarker(toMarkerOp);
        curLocationMarker.add(toMarker);
    }

    /**
     * 获取起点ID
     */
    protected int getOriginStationId() {
        // Screens up to 480 dpi get the smaller icon; a 560 dpi screen, for example, gets the _big
        // version.
        int dpi = getResources().getDisplayMetrics().densityDpi;
        LogUtils.d("AppRouteLocationActivity", "dpi = " + dpi);
        if (dpi <= 480) {
            return R.drawable.ic_smallbus_origin;
        }
        return R.drawable.ic_smallbus_origin_big;
    }

    /**
     * 获取终点ID
     */
    protected int getDestinationStationId() {
        // Uses the same 480 dpi threshold as getOriginStationId, so the start and end icons always
        // come from the same size set.
        int dpi = getResources().getDisplayMetrics().densityDpi;
        LogUtils.d("AppRouteLocationActivity", "dpi = " + dpi);
        if (dpi <= 480) {
            return R.drawable.ic_smallbus_origin_destination;
        }
        return R.drawable.ic_smallbus_origin_destination_big;
    }

}
