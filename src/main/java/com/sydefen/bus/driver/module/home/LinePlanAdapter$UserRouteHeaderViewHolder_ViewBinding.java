/*
 * Copies the header view holder's title and today TextViews out of the inflated view by id,
 * failing at once if either is missing or of the wrong type. unbind nulls both fields and drops
 * the target, so a second unbind call throws instead of passing silently.
 */
package com.sydefen.bus.driver.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class LinePlanAdapter$UserRouteHeaderViewHolder_ViewBinding implements Unbinder {
  private LinePlanAdapter.UserRouteHeaderViewHolder target;

  public LinePlanAdapter$UserRouteHeaderViewHolder_ViewBinding(
      LinePlanAdapter.UserRouteHeaderViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTodayView = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTodayView'", TextView.class);
  }

  @Override
  public void unbind() {
    LinePlanAdapter.UserRouteHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTodayView = null;
  }
}
