/*
 * Connects the fields of an ArrivalActivity to views found under a root view, and clears them
 * again on unbind. The constructor looks up nine required views by resource id and assigns each
 * one to its field. unbind must come after construction and can run only once, because a second
 * call finds the target null and throws.
 */
package com.dalnolia.pingche.module.smallbus.arrival;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class ArrivalActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ArrivalActivity target;

  /**
   * Searches from the window's decor view, so the views must already be in the window's hierarchy
   * when this runs.
   */
  public ArrivalActivity_ViewBinding(ArrivalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArrivalActivity_ViewBinding(ArrivalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCodeView'", TextView.class);
    target.mStationDescView = Utils.findRequiredViewAsType(source, R.id.tv_station_desc, "field 'mStationDescView'", TextView.class);
    target.mStationNameView = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mStationNameView'", TextView.class);
    target.btnArrival = Utils.findRequiredViewAsType(source, R.id.btn_arrival, "field 'btnArrival'", TextView.class);
    target.mNextStationView = Utils.findRequiredViewAsType(source, R.id.tv_station_next, "field 'mNextStationView'", TextView.class);
    target.tvStationNextDesc = Utils.findRequiredViewAsType(source, R.id.tv_station_next_desc, "field 'tvStationNextDesc'", TextView.class);
    target.mOrderCountView = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mOrderCountView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArrivalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference, so the activity no longer holds its views after unbind.
    target.mToolbar = null;
    target.mCodeView = null;
    target.mStationDescView = null;
    target.mStationNameView = null;
    target.btnArrival = null;
    target.mNextStationView = null;
    target.tvStationNextDesc = null;
    target.mOrderCountView = null;
    target.mRecyclerView = null;
  }
}
