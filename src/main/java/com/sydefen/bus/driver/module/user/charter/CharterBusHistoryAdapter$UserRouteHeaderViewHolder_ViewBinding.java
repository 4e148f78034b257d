/*
 * Binds the sticky header holder's two text views by id from the inflated header view, and clears
 * them on unbind. Unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.sydefen.bus.driver.module.user.charter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class CharterBusHistoryAdapter$UserRouteHeaderViewHolder_ViewBinding implements Unbinder {
  private CharterBusHistoryAdapter.UserRouteHeaderViewHolder target;

  public CharterBusHistoryAdapter$UserRouteHeaderViewHolder_ViewBinding(final CharterBusHistoryAdapter.UserRouteHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTodayView = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTodayView'", TextView.class);
  }

  @Override
  public void unbind() {
    CharterBusHistoryAdapter.UserRouteHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTodayView = null;
  }
}
