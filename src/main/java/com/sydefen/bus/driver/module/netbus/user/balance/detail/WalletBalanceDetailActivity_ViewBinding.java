/*
 * Looks up eight views of a WalletBalanceDetailActivity by id and writes them into the activity's
 * fields: the toolbar, the amount and remark text, the four item rows and the amount label. unbind
 * nulls the same fields. Each lookup names the field it fills, so a missing or wrongly typed view
 * reports which field failed.
 */
package com.sydefen.bus.driver.module.netbus.user.balance.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView40;

public class WalletBalanceDetailActivity_ViewBinding implements Unbinder {
  private WalletBalanceDetailActivity target;

  @UiThread
  public WalletBalanceDetailActivity_ViewBinding(WalletBalanceDetailActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBalanceDetailActivity_ViewBinding(WalletBalanceDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyView'", TextView.class);
    // The four item rows are bound as MoreItemView40, so the layout must use that view type for
    // these ids.
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.item_balance_type, "field 'mTypeView'", MoreItemView40.class);
    target.mTradeView = Utils.findRequiredViewAsType(source, R.id.item_balance_trade, "field 'mTradeView'", MoreItemView40.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.item_balance_date, "field 'mDateView'", MoreItemView40.class);
    target.mNoView = Utils.findRequiredViewAsType(source, R.id.item_balance_no, "field 'mNoView'", MoreItemView40.class);
    target.mRemarkView = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkView'", TextView.class);
    target.mDescTV = Utils.findRequiredViewAsType(source, R.id.balance_desc, "field 'mDescTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBalanceDetailActivity target = this.target;
    // A binding can be cleared once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMoneyView = null;
    target.mTypeView = null;
    target.mTradeView = null;
    target.mDateView = null;
    target.mNoView = null;
    target.mRemarkView = null;
    target.mDescTV = null;
  }
}
