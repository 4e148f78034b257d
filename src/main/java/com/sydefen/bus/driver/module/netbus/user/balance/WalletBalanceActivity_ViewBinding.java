/*
 * Finds the toolbar, pager and tab indicator views of a WalletBalanceActivity by id and assigns
 * them to its fields. On unbind it nulls them again, so the activity no longer holds the views.
 */
package com.sydefen.bus.driver.module.netbus.user.balance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.indicator.MagicIndicator;
import com.sydefen.bus.driver.R;

public class WalletBalanceActivity_ViewBinding implements Unbinder {
  private WalletBalanceActivity target;

  @UiThread
  public WalletBalanceActivity_ViewBinding(WalletBalanceActivity target) {
    // Searches from the decor view, so the lookups succeed only once the content layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBalanceActivity_ViewBinding(WalletBalanceActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBalanceActivity target = this.target;
    // Unbinding twice throws rather than repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}
