/*
 * Binds the activity's view fields and click handlers from a root view and clears them again in
 * unbind. The one-argument constructor uses the window's decor view as that root. Each lookup is
 * required, so a missing id or a wrong view type fails with the quoted field description. Both
 * buttons forward clicks through debouncing listeners to the activity's single onClick, which
 * dispatches on the view id.
 */
package com.sydefen.bus.driver.module.simulation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.sydefen.bus.driver.R;

public class SimulationNavigationActivity_ViewBinding implements Unbinder {
    private SimulationNavigationActivity target;

    private View speedButtonView;
    private View overviewButtonView;

    public SimulationNavigationActivity_ViewBinding(SimulationNavigationActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public SimulationNavigationActivity_ViewBinding(final SimulationNavigationActivity target,
                                            View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_speed, "field 'mSpeedView' and method 'onClick'");
        target.mSpeedView = Utils.castView(view, R.id.btn_speed, "field 'mSpeedView'", TextView.class);
        // Clickable views are kept so unbind can detach their listeners.
        speedButtonView = view;
        // Debouncing drops rapid repeated clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);

        view = Utils.findRequiredView(source, R.id.overview_button_view, "field 'mOverviewButtonView' and method 'onClick'");
        target.mOverviewButtonView = Utils.castView(view, R.id.overview_button_view, "field 'mOverviewButtonView'", TextView.class);
        overviewButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mLineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'mLineView'", SimulationLineView.class);
    }

    /**
     * Unbinding works once: a second call throws because target was already cleared. Fields are
     * nulled and click listeners removed, so the views no longer hold the activity.
     */
    @Override
    public void unbind() {
        SimulationNavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mSpeedView = null;
        target.mAMapNaviView = null;
        target.mOverviewButtonView = null;
        target.mLineView = null;

        speedButtonView.setOnClickListener(null);
        speedButtonView = null;
        overviewButtonView.setOnClickListener(null);
        overviewButtonView = null;
    }
}
