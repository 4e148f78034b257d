/*
 * Binds ShuttleBusActivity's annotated view fields and click handlers to views looked up under a
 * root view, and releases them again. Each of the four clickable views gets a debouncing listener
 * that forwards to target.onClick, and each is kept in a field so unbind can detach it.
 */
package com.sydefen.bus.driver.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class ShuttleBusActivity_ViewBinding implements Unbinder {
    private ShuttleBusActivity target;

    /**
     * Kept only so unbind can clear their listeners.
     */
    private View view2131296429;
    private View view2131296464;
    private View view2131297440;
    private View view2131297441;

    public ShuttleBusActivity_ViewBinding(ShuttleBusActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set for
        // the lookups below to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public ShuttleBusActivity_ViewBinding(final ShuttleBusActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if a view is missing or has the wrong type, and the
        // message names the field or method that needed it.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleView'", TextView.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateViewLayout.class);
        target.mRedView = Utils.findRequiredView(source, R.id.message_red_point, "field 'mRedView'");
        target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.notice_text, "method 'onClick'");
        view2131296429 = view;
        // DebouncingOnClickListener ignores clicks that arrive too closely after another, so a
        // burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_image, "method 'onClick'");
        view2131296464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_refresh, "method 'onClick'");
        view2131297440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onClick'");
        view2131297441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShuttleBusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mStateView = null;
        target.mRedView = null;
        target.mTipsView = null;
        target.mRecyclerView = null;

        view2131296429.setOnClickListener(null);
        view2131296429 = null;
        view2131296464.setOnClickListener(null);
        view2131296464 = null;
        view2131297440.setOnClickListener(null);
        view2131297440 = null;
        view2131297441.setOnClickListener(null);
        view2131297441 = null;
    }
}
