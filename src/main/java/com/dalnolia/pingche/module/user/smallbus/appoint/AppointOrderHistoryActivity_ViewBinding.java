/*
 * Looks up the history activity's toolbar, state view, refresh layout, list and background view,
 * and assigns them to its fields. unbind clears those fields again. The one-argument constructor
 * searches the window's decor view. Each lookup uses ButterKnife's required-view helpers, which
 * fail with an error naming the field when the id is missing or the view has the wrong type.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class AppointOrderHistoryActivity_ViewBinding implements Unbinder {
  private AppointOrderHistoryActivity target;

  public AppointOrderHistoryActivity_ViewBinding(AppointOrderHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointOrderHistoryActivity_ViewBinding(AppointOrderHistoryActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateViewLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.bgly = Utils.findRequiredView(source, R.id.bg_ly, "field 'bgly'");
  }

  @Override
  public void unbind() {
    AppointOrderHistoryActivity target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStateView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.bgly = null;
  }
}
