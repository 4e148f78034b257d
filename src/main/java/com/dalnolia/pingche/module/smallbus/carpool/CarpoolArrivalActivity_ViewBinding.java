/*
 * Connects the fields of a CarpoolArrivalActivity to sixteen views under a root view, and clears
 * them on unbind. The constructor assigns every field through a required lookup, so construction
 * fails at the first view that is missing or of the wrong class. unbind can run only once: it
 * nulls the stored target, and a second call finds it null and throws.
 */
package com.dalnolia.pingche.module.smallbus.carpool;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class CarpoolArrivalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private CarpoolArrivalActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be attached to the window
   * when this runs.
   */
  public CarpoolArrivalActivity_ViewBinding(CarpoolArrivalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Use this form when the views live under a root other than the decor view, passing that root as
   * source.
   */
  public CarpoolArrivalActivity_ViewBinding(CarpoolArrivalActivity target, View source) {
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
    // This screen's list uses the id recyclerView, not the recycler_view id used by
    // ArrivalActivity_ViewBinding, so the two layouts are not interchangeable.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Bound as a TextView, so the view with id check_face_bnt must be a TextView or a subclass of
    // it, or the lookup throws.
    target.mFaceTV = Utils.findRequiredViewAsType(source, R.id.check_face_bnt, "field 'mFaceTV'", TextView.class);
    // The only ImageView binding here; a view of any other class under iv_empty makes construction
    // throw.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    CarpoolArrivalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even if the activity outlives them.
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
    target.mFaceTV = null;
    target.mEmptyView = null;
  }
}
