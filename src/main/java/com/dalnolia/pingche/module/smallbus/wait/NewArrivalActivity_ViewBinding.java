/*
 * Connects the fields of NewArrivalActivity to views looked up by id under a source view, and
 * later releases them. Construction fills every field at once, and findRequiredViewAsType checks
 * each lookup and its type. A missing or mismatched view therefore fails during binding instead of
 * at first use. unbind nulls the same fields and may run only once per binding.
 */
package com.dalnolia.pingche.module.smallbus.wait;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class NewArrivalActivity_ViewBinding implements Unbinder {
  private NewArrivalActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public NewArrivalActivity_ViewBinding(NewArrivalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewArrivalActivity_ViewBinding(NewArrivalActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCodeView'", TextView.class);
    target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", RelativeLayout.class);
    target.mStationDescView = Utils.findRequiredViewAsType(source, R.id.tv_station_desc, "field 'mStationDescView'", TextView.class);
    target.mStationNameView = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mStationNameView'", TextView.class);
    target.mStationNameAlisView = Utils.findRequiredViewAsType(source, R.id.tv_station_name_alis, "field 'mStationNameAlisView'", TextView.class);
    target.mCountTimeView = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'mCountTimeView'", TextView.class);
    target.mCountTimeDescView = Utils.findRequiredViewAsType(source, R.id.tv_count_time_desc, "field 'mCountTimeDescView'", TextView.class);
    target.btnArrival = Utils.findRequiredViewAsType(source, R.id.btn_arrival, "field 'btnArrival'", TextView.class);
    target.mNextStationView = Utils.findRequiredViewAsType(source, R.id.tv_station_next, "field 'mNextStationView'", TextView.class);
    target.tvStationNextDesc = Utils.findRequiredViewAsType(source, R.id.tv_station_next_desc, "field 'tvStationNextDesc'", TextView.class);
    target.mOrderCountView = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mOrderCountView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // mNoOrderView is bound as a plain View, with no type cast.
    target.mNoOrderView = Utils.findRequiredView(source, R.id.no_order_view, "field 'mNoOrderView'");
    target.mFaceTV = Utils.findRequiredViewAsType(source, R.id.check_face_bnt, "field 'mFaceTV'", TextView.class);
  }

  @Override
  public void unbind() {
    NewArrivalActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, mirroring the fields set in the
    // constructor.
    target.mToolbar = null;
    target.swipeRefreshLayout = null;
    target.mCodeView = null;
    target.mLayoutTip = null;
    target.mStationDescView = null;
    target.mStationNameView = null;
    target.mStationNameAlisView = null;
    target.mCountTimeView = null;
    target.mCountTimeDescView = null;
    target.btnArrival = null;
    target.mNextStationView = null;
    target.tvStationNextDesc = null;
    target.mOrderCountView = null;
    target.mRecyclerView = null;
    target.mNoOrderView = null;
    target.mFaceTV = null;
  }
}
