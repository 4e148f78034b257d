/*
 * Links the activity's view fields to views found under a root view and sends clicks on four of
 * them to the activity's onClick. unbind clears the fields and listeners again. The one-argument
 * constructor uses the window's decor view as that root. Each lookup is a required one, naming the
 * field and method it serves so a failure points to them. The target is cleared on unbind, so it
 * can run only once.
 */
package com.sydefen.bus.driver.module.netbus.user.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class NetOrderHistoryActivity_ViewBinding implements Unbinder {

    private NetOrderHistoryActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View view2131296449;
    private View view2131296450;
    private View view2131296451;
    private View view2131296452;

    public NetOrderHistoryActivity_ViewBinding(NetOrderHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NetOrderHistoryActivity_ViewBinding(final NetOrderHistoryActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateViewLayout.class);
        target.mLayoutSelectDate = Utils.findRequiredViewAsType(source, R.id.layout_select_date, "field 'mLayoutSelectDate'", LinearLayout.class);
        // The type button both fills mBtnSelectedDateType and forwards its clicks, which is why
        // its lookup names the field and the method.
        View view = Utils.findRequiredView(source, R.id.btn_selected_date, "field 'mBtnSelectedDateType' and method 'onClick'");
        target.mBtnSelectedDateType = Utils.castView(view, R.id.btn_selected_date, "field 'mBtnSelectedDateType'", TextView.class);
        view2131296452 = view;
        // Clicks pass through a debouncing listener before reaching the activity's onClick, so
        // rapid repeat taps do not trigger twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_start_date, "field 'mStartDateView' and method 'onClick'");
        target.mStartDateView = Utils.castView(view, R.id.btn_select_start_date, "field 'mStartDateView'", TextView.class);
        view2131296451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_end_date, "field 'mEndDateView' and method 'onClick'");
        target.mEndDateView = Utils.castView(view, R.id.btn_select_end_date, "field 'mEndDateView'", TextView.class);
        view2131296450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
        target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
        view2131296449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NetOrderHistoryActivity target = this.target;
        // A second unbind fails here because the first call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mStateView = null;
        target.mLayoutSelectDate = null;
        target.mBtnSelectedDateType = null;
        target.mStartDateView = null;
        target.mEndDateView = null;
        target.mBtnSearch = null;

        // Removing the listeners means these views no longer hold handlers that call back into the
        // activity.
        view2131296452.setOnClickListener(null);
        view2131296452 = null;
        view2131296451.setOnClickListener(null);
        view2131296451 = null;
        view2131296450.setOnClickListener(null);
        view2131296450 = null;
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
    }
}
