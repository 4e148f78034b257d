/*
 * Binds the wallet screen's four amount text views and its commit view, and wires five clickable
 * views to the activity's onClick. Each listener is a debouncing wrapper, so taps in quick
 * succession do not all reach onClick. The clickable views are kept in fields so that unbind can
 * remove their listeners. unbind then drops every reference and refuses to run a second time.
 */
package com.sydefen.bus.driver.module.netbus.user.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class WalletActivity_ViewBinding implements Unbinder
{
  private WalletActivity target;

  private View commitClickView;

  private View backView;

  private View withdrawRecordView;

  private View detailView;

  private View helpView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'mBalanceView'", TextView.class);
    target.mWithdrawBalanceView = Utils.findRequiredViewAsType(source, R.id.wallet_can_withdraw, "field 'mWithdrawBalanceView'", TextView.class);
    target.mWillcomeTv = Utils.findRequiredViewAsType(source, R.id.wallet_will_comming, "field 'mWillcomeTv'", TextView.class);
    target.mWithDrawingBalanceView = Utils.findRequiredViewAsType(source, R.id.wallet_withdrawing, "field 'mWithDrawingBalanceView'", TextView.class);
    // wallet_commit is both a bound field and a click source, so one lookup fills mCommitView and
    // also registers the listener.
    view = Utils.findRequiredView(source, R.id.wallet_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = view;
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining four ids have no field in the activity; they are looked up only to attach the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.wallet_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_withdraw_record, "method 'onClick'");
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_detail, "method 'onClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_help, "method 'onClick'");
    helpView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalanceView = null;
    target.mWithdrawBalanceView = null;
    target.mWillcomeTv = null;
    target.mWithDrawingBalanceView = null;
    target.mCommitView = null;

    // Removing the listeners stops the views from holding the anonymous classes, which in turn
    // reference the activity.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    backView.setOnClickListener(null);
    backView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
