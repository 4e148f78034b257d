/*
 * Binds the activity's annotated view fields to views found by id and routes clicks on the two tab
 * containers to its onClick; unbind later clears those fields and removes the listeners.
 */
package com.dalnolia.pingche.module.user.smallbus.appoint;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class AppointOrderActivity_ViewBinding implements Unbinder {
  private AppointOrderActivity target;

  /**
   * Kept so unbind can remove its listener; the same view is also stored in target.mAppointPingly.
   */
  private View appointPingView;

  /**
   * Held only for unbind, since the activity has no field for this view.
   */
  private View appointSpeciView;

  /**
   * Searches the whole window through its decor view, so it must run after the activity's content
   * view is set.
   */
  public AppointOrderActivity_ViewBinding(AppointOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointOrderActivity_ViewBinding(final AppointOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateViewLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mHistoryOrder = Utils.findRequiredViewAsType(source, R.id.appoint_order_history, "field 'mHistoryOrder'", TextView.class);
    target.mTitleText1 = Utils.findRequiredViewAsType(source, R.id.appoint_title_text1, "field 'mTitleText1'", TextView.class);
    target.mTitleText2 = Utils.findRequiredViewAsType(source, R.id.appoint_title_text2, "field 'mTitleText2'", TextView.class);
    target.mPingDescText = Utils.findRequiredViewAsType(source, R.id.appoint_ping_desc, "field 'mPingDescText'", TextView.class);
    target.mLineView1 = Utils.findRequiredView(source, R.id.appoint_line1, "field 'mLineView1'");
    target.mLineView2 = Utils.findRequiredView(source, R.id.appoint_line2, "field 'mLineView2'");
    target.bgly = Utils.findRequiredView(source, R.id.bg_ly, "field 'bgly'");
    view = Utils.findRequiredView(source, R.id.appoint_ping_ly, "field 'mAppointPingly' and method 'onClick'");
    target.mAppointPingly = view;
    appointPingView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its posted reset runs, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleSelectView = Utils.findRequiredView(source, R.id.appoint_title_select_ly, "field 'mTitleSelectView'");
    view = Utils.findRequiredView(source, R.id.appoint_speci_ly, "method 'onClick'");
    appointSpeciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    AppointOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStateView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mHistoryOrder = null;
    target.mTitleText1 = null;
    target.mTitleText2 = null;
    target.mPingDescText = null;
    target.mLineView1 = null;
    target.mLineView2 = null;
    target.bgly = null;
    target.mAppointPingly = null;
    target.mTitleSelectView = null;

    // Removing the listeners drops their references back to the activity.
    appointPingView.setOnClickListener(null);
    appointPingView = null;
    appointSpeciView.setOnClickListener(null);
    appointSpeciView = null;
  }
}
