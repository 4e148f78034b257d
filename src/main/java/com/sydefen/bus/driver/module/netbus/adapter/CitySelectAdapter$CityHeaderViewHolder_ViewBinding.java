/*
 * Binds the required tv_title TextView into the header holder's mTitle when constructed, and
 * clears that field on unbind.
 */
package com.sydefen.bus.driver.module.netbus.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class CitySelectAdapter$CityHeaderViewHolder_ViewBinding implements Unbinder {
  private CitySelectAdapter.CityHeaderViewHolder target;

  public CitySelectAdapter$CityHeaderViewHolder_ViewBinding(CitySelectAdapter.CityHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no tv_title view or that view is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CitySelectAdapter.CityHeaderViewHolder target = this.target;
    // Unbind works once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
