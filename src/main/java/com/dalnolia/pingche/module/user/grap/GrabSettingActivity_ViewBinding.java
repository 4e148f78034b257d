/*
 * Binds GrabSettingActivity's four view fields and routes taps on the two mode buttons to its
 * onClick, which tells them apart by id. Each lookup throws if an id is missing or the view has
 * the wrong type. The two button views are also held here so unbind can remove their listeners
 * after clearing the fields, and unbind can succeed only once.
 */
package com.dalnolia.pingche.module.user.grap;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class GrabSettingActivity_ViewBinding implements Unbinder {
    private GrabSettingActivity target;

    private View dispatchView;

    private View grabView;

    public GrabSettingActivity_ViewBinding(GrabSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GrabSettingActivity_ViewBinding(final GrabSettingActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.module_smallbus_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mModeDescView = Utils.findRequiredViewAsType(source, R.id.tv_mode_desc, "field 'mModeDescView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mode_dispatch, "field 'mDispatchView' and method 'onClick'");
        target.mDispatchView = Utils.castView(view, R.id.tv_mode_dispatch, "field 'mDispatchView'", TextView.class);
        dispatchView = view;
        // The debouncing listener drops repeat taps that come in quick succession before it
        // forwards the tap to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mode_grab, "field 'mGrabView' and method 'onClick'");
        target.mGrabView = Utils.castView(view, R.id.tv_mode_grab, "field 'mGrabView'", TextView.class);
        grabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GrabSettingActivity target = this.target;
        // Setting target to null before clearing the fields makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mModeDescView = null;
        target.mDispatchView = null;
        target.mGrabView = null;

        // Removing the listeners drops the views' references to the activity that each listener
        // captures.
        dispatchView.setOnClickListener(null);
        dispatchView = null;
        grabView.setOnClickListener(null);
        grabView = null;
    }
}
