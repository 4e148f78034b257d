/*
 * Binds the passenger screen's views to AppiontPassengerActivity. Each id is looked up under the
 * source view and stored in the matching activity field. A debouncing listener forwards
 * back-button taps to the activity's onClick. unbind clears those fields and the listener, and it
 * can succeed only once.
 */
package com.sydefen.bus.driver.module.appoint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class AppiontPassengerActivity_ViewBinding implements Unbinder {
  private AppiontPassengerActivity target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view7f0900dc;

  public AppiontPassengerActivity_ViewBinding(AppiontPassengerActivity target) {
    // Searches from the window's decor view, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AppiontPassengerActivity_ViewBinding(final AppiontPassengerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes the lookup throw, and the quoted string names the
    // field in that error.
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_station_right1, "field 'mTvRight1'", TextView.class);
    target.mTvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_station_right2, "field 'mTvRight2'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_passenger, "field 'mTvTotalNum'", TextView.class);
    target.tvHead1 = Utils.findRequiredViewAsType(source, R.id.head1, "field 'tvHead1'", TextView.class);
    target.tvHead2 = Utils.findRequiredViewAsType(source, R.id.head2, "field 'tvHead2'", TextView.class);
    target.tvHead3 = Utils.findRequiredViewAsType(source, R.id.head3, "field 'tvHead3'", TextView.class);
    target.tvHead4 = Utils.findRequiredViewAsType(source, R.id.head4, "field 'tvHead4'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appoint_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.appoint_detail_back, "method 'onClick'");
    view7f0900dc = view;
    // Debouncing drops a tap that arrives before the previous one has been handled, so a double
    // tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppiontPassengerActivity target = this.target;
    // Calling unbind a second time throws here instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStationName = null;
    target.mTvRight1 = null;
    target.mTvRight2 = null;
    target.mTvTotalNum = null;
    target.tvHead1 = null;
    target.tvHead2 = null;
    target.tvHead3 = null;
    target.tvHead4 = null;
    target.mRecyclerView = null;

    // Detaching the listener removes its reference to the activity.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
