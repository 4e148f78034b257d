// Stand-in for the AMap navigation SDK's AMapNaviView: a plain FrameLayout (no map or guidance is
// drawn) that owns one AMap and keeps its view options; onDestroy turns the map's my-location off.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;

/**
 * getMap builds the AMap on first use; touches reach it before normal dispatch; options, mode and
 * lazy views are only stored.
 */
public class AMapNaviView extends FrameLayout {
    private AMap map;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private int naviMode;
    private NextTurnTipView nextTurnTipView;
    private ZoomInIntersectionView zoomInIntersectionView;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(getContext(), this);
        }
        return map;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        getMap().dispatchMapTouch(event);
        return super.dispatchTouchEvent(event);
    }

    public void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        getMap().setOnMapLoadedListener(listener);
    }

    public void setOnMapTouchListener(AMap.OnMapTouchListener listener) {
        getMap().setOnMapTouchListener(listener);
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        viewOptions = options;
    }

    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    public void setLazyNextTurnTipView(NextTurnTipView view) {
        nextTurnTipView = view;
    }

    public void setLazyZoomInIntersectionView(ZoomInIntersectionView view) {
        zoomInIntersectionView = view;
    }

    public void displayOverview() {
    }

    public void recoverLockMode() {
    }

    /**
     * Empty, unlike the SDK view, which needs these lifecycle calls forwarded to its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) map.setMyLocationEnabled(false);
    }
}
