/*
 * Finds each annotated TripActivity view under a root view and stores it in the activity's fields,
 * then clears those fields on unbind.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class TripActivity_ViewBinding implements Unbinder {
  private TripActivity target;

  /**
   * Uses the window's decor view as root, so the content view must already be set or the lookups
   * fail.
   */
  public TripActivity_ViewBinding(TripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripActivity_ViewBinding(TripActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateViewLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mHistoryOrder = Utils.findRequiredViewAsType(source, R.id.appoint_order_history, "field 'mHistoryOrder'", TextView.class);
    // bgly is only used for its background, so it is kept as a plain View without a type check.
    target.bgly = Utils.findRequiredView(source, R.id.bg_ly, "field 'bgly'");
  }

  @Override
  public void unbind() {
    TripActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so a later unbind hits the check above.
    this.target = null;

    target.mToolbar = null;
    target.mStateView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mHistoryOrder = null;
    target.bgly = null;
  }
}
