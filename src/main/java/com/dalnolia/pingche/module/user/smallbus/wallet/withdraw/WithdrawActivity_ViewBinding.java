/*
 * Binds a WithdrawActivity to its layout. Each required view is looked up by id and stored in an
 * activity field. Three views (the money input, the bank row and the withdraw-all button) send
 * clicks to the activity's single onClick handler. A missing id makes the lookup throw, so the
 * layout must be set first, and unbind may run only once.
 */
package com.dalnolia.pingche.module.user.smallbus.wallet.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.InputNumView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear it; null marks the binding as already cleared.
   */
  private WithdrawActivity target;

  /**
   * The three click views are kept so unbind can detach their listeners.
   */
  private View viewInputMoney;

  private View viewLayoutBank;

  private View viewWithdrawAll;

  /**
   * Binds against the window's decor view, so the whole activity layout is searched for the ids.
   */
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The money input is fetched once as a plain View and then cast, because that one view is both
    // a field and a click source.
    view = Utils.findRequiredView(source, R.id.et_input_money, "field 'mInputMoneyView' and method 'onClick'");
    target.mInputMoneyView = Utils.castView(view, R.id.et_input_money, "field 'mInputMoneyView'", EditText.class);
    viewInputMoney = view;
    // The debouncing listener filters taps in quick succession, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBankIconView = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'mBankIconView'", ImageView.class);
    target.mInputNumView = Utils.findRequiredViewAsType(source, R.id.input_num_view, "field 'mInputNumView'", InputNumView.class);
    target.mWithdrawBalanceView = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'mWithdrawBalanceView'", TextView.class);
    target.mWithdrawCountView = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_count, "field 'mWithdrawCountView'", TextView.class);
    target.mBankNameView = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mBankNameView'", TextView.class);
    target.mWithdrawBtn = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'mWithdrawBtn'", TextView.class);
    target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsView'", TextView.class);
    target.mLayoutBalanceTip = Utils.findRequiredView(source, R.id.layout_balance_tips, "field 'mLayoutBalanceTip'");
    // The bank row and the withdraw-all button have no field. The clicked view is passed on, so
    // onClick must tell the three sources apart by that view.
    view = Utils.findRequiredView(source, R.id.layout_bank, "method 'onClick'");
    viewLayoutBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_all, "method 'onClick'");
    viewWithdrawAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mInputMoneyView = null;
    target.mBankIconView = null;
    target.mInputNumView = null;
    target.mWithdrawBalanceView = null;
    target.mWithdrawCountView = null;
    target.mBankNameView = null;
    target.mWithdrawBtn = null;
    target.mTipsView = null;
    target.mLayoutBalanceTip = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous listeners.
    viewInputMoney.setOnClickListener(null);
    viewInputMoney = null;
    viewLayoutBank.setOnClickListener(null);
    viewLayoutBank = null;
    viewWithdrawAll.setOnClickListener(null);
    viewWithdrawAll = null;
  }
}
