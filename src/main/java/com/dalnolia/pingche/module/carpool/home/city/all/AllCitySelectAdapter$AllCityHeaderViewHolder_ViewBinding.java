package com.dalnolia.pingche.module.carpool.home.city.all;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

/**
 * Looks up the tv_title TextView in the source view and stores it in the header holder's mTitle,
 * failing at bind time if that view is missing or is not a TextView; unbind clears the field and
 * throws if it is called a second time.
 */
public class AllCitySelectAdapter$AllCityHeaderViewHolder_ViewBinding implements Unbinder {
  private AllCitySelectAdapter.AllCityHeaderViewHolder target;

  public AllCitySelectAdapter$AllCityHeaderViewHolder_ViewBinding(
      AllCitySelectAdapter.AllCityHeaderViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCitySelectAdapter.AllCityHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
