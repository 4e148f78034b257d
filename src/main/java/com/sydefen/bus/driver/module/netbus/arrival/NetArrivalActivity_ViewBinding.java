/*
 * Binds NetArrivalActivity's view fields to layout views by id and routes arrival-button clicks to
 * the activity's onClick through a debouncing listener; unbind clears every bound field and
 * detaches that listener, and a second unbind throws IllegalStateException.
 */
package com.sydefen.bus.driver.module.netbus.arrival;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class NetArrivalActivity_ViewBinding implements Unbinder {
  private NetArrivalActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the arrival button.
   */
  private View view7f0a0134;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public NetArrivalActivity_ViewBinding(NetArrivalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetArrivalActivity_ViewBinding(final NetArrivalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type, so layout and fields must stay in step.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStationDescView = Utils.findRequiredViewAsType(source, R.id.tv_station_desc, "field 'mStationDescView'", TextView.class);
    target.mStationNameView = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mStationNameView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_arrival, "field 'btnArrival' and method 'onClick'");
    target.btnArrival = Utils.castView(view, R.id.btn_arrival, "field 'btnArrival'", TextView.class);
    view7f0a0134 = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, which limits duplicate arrival requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNextStationView = Utils.findRequiredViewAsType(source, R.id.tv_station_next, "field 'mNextStationView'", TextView.class);
    target.tvStationNextDesc = Utils.findRequiredViewAsType(source, R.id.tv_station_next_desc, "field 'tvStationNextDesc'", TextView.class);
    target.mTimeCountTitleView = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'mTimeCountTitleView'", TextView.class);
    target.mTimeCountView = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'mTimeCountView'", TextView.class);
    target.mTimeCountDescView = Utils.findRequiredViewAsType(source, R.id.tv_count_time_desc, "field 'mTimeCountDescView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.passenger_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NetArrivalActivity target = this.target;
    // Clearing target first makes any repeated unbind fail fast instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStationDescView = null;
    target.mStationNameView = null;
    target.btnArrival = null;
    target.mNextStationView = null;
    target.tvStationNextDesc = null;
    target.mTimeCountTitleView = null;
    target.mTimeCountView = null;
    target.mTimeCountDescView = null;
    target.mRecyclerView = null;

    view7f0a0134.setOnClickListener(null);
    view7f0a0134 = null;
  }
}
