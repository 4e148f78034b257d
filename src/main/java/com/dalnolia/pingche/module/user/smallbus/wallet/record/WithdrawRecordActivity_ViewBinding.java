/*
 * Butter Knife view binding for the withdrawal record screen. It finds the toolbar, state view,
 * refresh layout and recycler view by id and stores them in the activity's package-visible fields,
 * and unbind sets them back to null.
 */
package com.dalnolia.pingche.module.user.smallbus.wallet.record;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
    private WithdrawRecordActivity target;

    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
        // Searches the window's decor view, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateViewLayout.class);
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WithdrawRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail with the exception above.
        this.target = null;

        target.mToolbar = null;
        target.mStateView = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
