/*
 * Finds each annotated TripHistoryActivity view under a root view and assigns it to the activity's
 * fields; unbind clears them again. The lookups throw if a required id is missing or has the wrong
 * type.
 */
package com.dalnolia.pingche.module.citycarpool.trip;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class TripHistoryActivity_ViewBinding implements Unbinder {
  private TripHistoryActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public TripHistoryActivity_ViewBinding(TripHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TripHistoryActivity_ViewBinding(TripHistoryActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateViewLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // bgly is looked up without a type check because only its background is used.
    target.bgly = Utils.findRequiredView(source, R.id.bg_ly, "field 'bgly'");
  }

  @Override
  public void unbind() {
    TripHistoryActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStateView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.bgly = null;
  }
}
