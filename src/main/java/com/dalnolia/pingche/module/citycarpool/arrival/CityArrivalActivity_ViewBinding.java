/*
 * Binds the view fields of CityArrivalActivity to views looked up by id and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the lookup root.
 * The two-argument constructor finds each required view and casts it to the field's type. unbind
 * nulls the stored target before it nulls the eleven bound fields, so the activity stops holding
 * its views and a second unbind call is rejected.
 */
package com.dalnolia.pingche.module.citycarpool.arrival;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class CityArrivalActivity_ViewBinding implements Unbinder {
  private CityArrivalActivity target;

  public CityArrivalActivity_ViewBinding(CityArrivalActivity target) {
    // Passes the decor view so that lookups cover the whole window, including the toolbar and the
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CityArrivalActivity_ViewBinding(CityArrivalActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, and the
    // quoted field description names the culprit in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCodeView'", TextView.class);
    target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", RelativeLayout.class);
    target.mStationDescView = Utils.findRequiredViewAsType(source, R.id.tv_station_desc, "field 'mStationDescView'", TextView.class);
    target.mStationNameView = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mStationNameView'", TextView.class);
    target.mCountTimeDescView = Utils.findRequiredViewAsType(source, R.id.tv_count_time_desc, "field 'mCountTimeDescView'", TextView.class);
    target.btnArrival = Utils.findRequiredViewAsType(source, R.id.btn_arrival, "field 'btnArrival'", TextView.class);
    target.mNextStationView = Utils.findRequiredViewAsType(source, R.id.tv_station_next, "field 'mNextStationView'", TextView.class);
    target.tvStationNextDesc = Utils.findRequiredViewAsType(source, R.id.tv_station_next_desc, "field 'tvStationNextDesc'", TextView.class);
    target.mOrderCountView = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mOrderCountView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityArrivalActivity target = this.target;
    // A null target means unbind has already run, and a repeated call is treated as an error
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCodeView = null;
    target.mLayoutTip = null;
    target.mStationDescView = null;
    target.mStationNameView = null;
    target.mCountTimeDescView = null;
    target.btnArrival = null;
    target.mNextStationView = null;
    target.tvStationNextDesc = null;
    target.mOrderCountView = null;
    target.mRecyclerView = null;
  }
}
