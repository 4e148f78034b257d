/*
 * Binds the refresh layout and recycler view of a BaseBalanceRecordFragment from its root view,
 * and clears both fields on unbind. The target reference is nulled first, so each binding can be
 * unbound once.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

    public class BaseBalanceRecordFragment_ViewBinding implements Unbinder {
    private BaseBalanceRecordFragment target;

    public BaseBalanceRecordFragment_ViewBinding(BaseBalanceRecordFragment target, View source) {
        this.target = target;

        // Required lookups fail when the layout lacks either id, naming the field in the message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseBalanceRecordFragment target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
