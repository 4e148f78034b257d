/*
 * Binds the wallet activity's six views by id and attaches click listeners to its three buttons,
 * all of which forward to the activity's single onClick. It keeps the clicked views so that unbind
 * can detach their listeners. Unbind also nulls every bound field, and it may run only once per
 * instance.
 */
package com.dalnolia.pingche.module.user.smallbus.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Held only so unbind can detach the listeners; the activity itself never reads these.
   */
  private View view2131296468;
  private View view2131296470;
  private View view2131296431;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every required id, or construction throws before any listener is
   * attached.
   */
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'mBalanceView'", TextView.class);
    target.mWithdrawBalanceView = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'mWithdrawBalanceView'", TextView.class);
    target.mWithDrawingBalanceView = Utils.findRequiredViewAsType(source, R.id.tv_withdrawing_balance, "field 'mWithDrawingBalanceView'", TextView.class);
    target.mWithDrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'mWithDrawTip'", TextView.class);
    target.mLayoutWithdrawTip = Utils.findRequiredViewAsType(source, R.id.layout_withdraw_tip, "field 'mLayoutWithdrawTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClick'");
    view2131296468 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any bound
    // view is still being handled, which guards against double launches of the withdraw screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three buttons reach the same method, which tells them apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_record, "method 'onClick'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onClick'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A repeated unbind throws here rather than hitting a null view when detaching listeners
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBalanceView = null;
    target.mWithdrawBalanceView = null;
    target.mWithDrawingBalanceView = null;
    target.mWithDrawTip = null;
    target.mLayoutWithdrawTip = null;

    // Detaching the listeners stops later clicks from reaching an activity whose fields have just
    // been cleared.
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
