/*
 * Wires SettingActivity to its layout. It finds required views under a root view, fills the
 * toolbar and update-row fields, and gives five rows debouncing click listeners that call
 * target.onClick. unbind undoes this once.
 */
package com.sydefen.bus.driver.module.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * These are kept only so unbind can detach their listeners; of the five, only the update row
     * is also a field on the activity.
     */
    private View mUpdateItemView;
    private View mLoginOutView;
    private View mLogoffView;
    private View mServiceView;
    private View mDriverInfoView;

    /**
     * Uses the window's decor view as the root, so the whole activity content is searched.
     * findRequiredView throws when an id is absent, so setContentView must have run first.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mToolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.item_update, "field 'mUpdateView' and method 'onClick'");
        // castView throws if the found view is not a MoreItemView.
        target.mUpdateView = Utils.castView(view, R.id.item_update, "field 'mUpdateView'", MoreItemView.class);
        mUpdateItemView = view;
        // ButterKnife's debouncing listener drops further clicks on any debounced view until the
        // main thread runs its posted reset, which keeps a double tap from starting two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The logout row is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.user_login_out, "method 'onClick'");
        mLoginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_logoff, "method 'onClick'");
        mLogoffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_service, "method 'onClick'");
        mServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_driver_info, "method 'onClick'");
        mDriverInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind call throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mUpdateView = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // stop referencing it.
        mUpdateItemView.setOnClickListener(null);
        mUpdateItemView = null;
        mLoginOutView.setOnClickListener(null);
        mLoginOutView = null;
        mLogoffView.setOnClickListener(null);
        mLogoffView = null;
        mServiceView.setOnClickListener(null);
        mServiceView = null;
        mDriverInfoView.setOnClickListener(null);
        mDriverInfoView = null;
    }
}
