/*
 * Connects CityCarPoolStationActivity to its layout: it looks up seven views into the activity's
 * fields and sends taps on five views to the activity's onClick. Lookups use findRequiredView, so
 * a missing id fails immediately with the description string naming the field or method. unbind
 * reverses everything: it nulls the activity's fields, removes the click listeners, and throws if
 * called a second time.
 */
package com.dalnolia.pingche.module.citycarpool.station;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public class CityCarPoolStationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which also serves as the already-unbound marker.
     */
    private CityCarPoolStationActivity target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners later.
     */
    private View returnHomeView;
    private View returnImgView;
    private View changeReturnView;
    private View changeSaveView;
    private View locationView;

    public CityCarPoolStationActivity_ViewBinding(CityCarPoolStationActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CityCarPoolStationActivity_ViewBinding(final CityCarPoolStationActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'mTvTitle'", TextView.class);
        target.mTVStation = Utils.findRequiredViewAsType(source, R.id.dialog_title_station, "field 'mTVStation'", TextView.class);
        target.mTvPassager = Utils.findRequiredViewAsType(source, R.id.dialog_title_on, "field 'mTvPassager'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.dialog_map, "field 'mMapView'", MapView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_station_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mChangeLy = Utils.findRequiredView(source, R.id.dialog_change_ly, "field 'mChangeLy'");
        View view;
        // dialog_return_home is the only clickable view that is also stored on the activity, as
        // mReturnHome.
        view = Utils.findRequiredView(source, R.id.dialog_return_home, "field 'mReturnHome' and method 'onClick'");
        target.mReturnHome = view;
        returnHomeView = view;
        // DebouncingOnClickListener collapses rapid repeated taps before forwarding to the
        // activity. The same pattern repeats for each clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_return_img, "method 'onClick'");
        returnImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_change_return, "method 'onClick'");
        changeReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_change_save, "method 'onClick'");
        changeSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_location, "method 'onClick'");
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CityCarPoolStationActivity target = this.target;
        // A second unbind fails here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so any later unbind call hits the guard above.
        this.target = null;

        target.mTvTitle = null;
        target.mTVStation = null;
        target.mTvPassager = null;
        target.mMapView = null;
        target.mRecyclerView = null;
        target.mChangeLy = null;
        target.mReturnHome = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer reach it after unbind.
        returnHomeView.setOnClickListener(null);
        returnHomeView = null;
        returnImgView.setOnClickListener(null);
        returnImgView = null;
        changeReturnView.setOnClickListener(null);
        changeReturnView = null;
        changeSaveView.setOnClickListener(null);
        changeSaveView = null;
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
