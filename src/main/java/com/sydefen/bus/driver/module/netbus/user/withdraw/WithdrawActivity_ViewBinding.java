/*
 * Binds WithdrawActivity's annotated fields and click handlers. The constructor looks up each
 * required view by id, casts it into the matching field, and routes clicks on five views through
 * DebouncingOnClickListener to the single target.onClick switch. unbind nulls the fields, detaches
 * the listeners and drops the target.
 */
package com.sydefen.bus.driver.module.netbus.user.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.InputNumView;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View etInputMoneyView;
  private View btnWithdrawView;
  private View walletBackView;
  private View layoutBankView;
  private View btnWithdrawAllView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // With no source view, lookups start from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each view that has a click handler is also kept in its own field, so unbind can later remove
    // that listener.
    view = Utils.findRequiredView(source, R.id.et_input_money, "field 'mInputMoneyView' and method 'onClick'");
    target.mInputMoneyView = Utils.castView(view, R.id.et_input_money, "field 'mInputMoneyView'", EditText.class);
    etInputMoneyView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'mWithdrawBtn' and method 'onClick'");
    target.mWithdrawBtn = Utils.castView(view, R.id.btn_withdraw, "field 'mWithdrawBtn'", TextView.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsView'", TextView.class);
    // Looked up as a plain View with no cast, because the field is declared as View.
    target.mLimeView = Utils.findRequiredView(source, R.id.withdraw_line, "field 'mLimeView'");
    view = Utils.findRequiredView(source, R.id.wallet_back, "method 'onClick'");
    walletBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bank, "method 'onClick'");
    layoutBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_all, "method 'onClick'");
    btnWithdrawAllView = view;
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
    // target is cleared after the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputMoneyView = null;
    target.mBankIconView = null;
    target.mInputNumView = null;
    target.mWithdrawBalanceView = null;
    target.mWithdrawCountView = null;
    target.mBankNameView = null;
    target.mWithdrawBtn = null;
    target.mTipsView = null;
    target.mLimeView = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    etInputMoneyView.setOnClickListener(null);
    etInputMoneyView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    walletBackView.setOnClickListener(null);
    walletBackView = null;
    layoutBankView.setOnClickListener(null);
    layoutBankView = null;
    btnWithdrawAllView.setOnClickListener(null);
    btnWithdrawAllView = null;
  }
}
