/*
 * Binds and unbinds SeekRouteView's four TextView fields by looking up required views with the
 * given ids. A lookup raises an error naming the field when its view is missing or of the wrong
 * type. unbind clears the target reference before nulling each field, so a second unbind throws
 * IllegalStateException.
 */
package com.dalnolia.pingche.module.carpool.home.seek.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class SeekRouteView_ViewBinding implements Unbinder {
  private SeekRouteView target;

  /**
   * Uses the view itself as the search root, which is what ButterKnife.bind(this) in SeekRouteView
   * relies on.
   */
  public SeekRouteView_ViewBinding(SeekRouteView target) {
    this(target, target);
  }

  public SeekRouteView_ViewBinding(SeekRouteView target, View source) {
    this.target = target;

    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTimeView'", TextView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mCountView'", TextView.class);
    target.mStartView = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'mStartView'", TextView.class);
    target.mEndView = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mEndView'", TextView.class);
  }

  @Override
  public void unbind() {
    SeekRouteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeView = null;
    target.mCountView = null;
    target.mStartView = null;
    target.mEndView = null;
  }
}
