package com.sydefen.bus.driver.module.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.MapView;

/**
 * The app's map view: an AMap MapView that keeps the touches it gets, so dragging the map inside a
 * scrolling parent (the schedule screen's pager) moves the map and not the parent.
 */
public class SydefenMapView extends MapView {

    public SydefenMapView(Context context) {
        super(context);
    }

    public SydefenMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SydefenMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }
}
