/*
 * ButterKnife binding that fills the activity's toolbar, navigation view and overview button
 * fields from a view tree, and routes button clicks to the activity's onClick through a debouncing
 * listener. The one-argument constructor binds against the window's decor view, so it needs the
 * content view already set. unbind clears the fields and the listener, and works once only.
 */
package com.dalnolia.pingche.module.simulation;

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

    private View overviewButtonView;

    public SimulationNavigationActivity_ViewBinding(SimulationNavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SimulationNavigationActivity_ViewBinding(final SimulationNavigationActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);
        View view;
        // Required lookup: a missing id throws, with a message naming both the field and the click
        // method that need it.
        view = Utils.findRequiredView(source, R.id.overview_button_view, "field 'mOverviewButtonView' and method 'onClick'");
        target.mOverviewButtonView = Utils.castView(view, R.id.overview_button_view, "field 'mOverviewButtonView'", TextView.class);
        // Kept so unbind can detach the click listener after the activity's field is cleared.
        overviewButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SimulationNavigationActivity target = this.target;
        // A second unbind fails here, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mAMapNaviView = null;
        target.mOverviewButtonView = null;

        overviewButtonView.setOnClickListener(null);
        overviewButtonView = null;
    }
}
