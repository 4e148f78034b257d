/*
 * Shows the driver's wallet: balance, withdrawable amount, amount being withdrawn, and a tip with
 * the minimum per-withdrawal amount. The wallet is reloaded through the presenter on every resume.
 * showWalletSuccess caches the result in mWallet, which the help link reads, and the withdraw
 * button passes it on. A load error shows a toast and closes the screen. The toolbar's right
 * button and the three bound buttons lead to the related wallet screens.
 */
package com.dalnolia.pingche.module.user.smallbus.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.dalnolia.pingche.base.AppBrowseActivity;
import com.dalnolia.pingche.base.CarpoolConstants;
import com.dalnolia.pingche.bean.apibean.Wallet;
import com.dalnolia.pingche.module.user.smallbus.wallet.balance.WalletBalanceActivity;
import com.dalnolia.pingche.module.user.smallbus.wallet.record.WithdrawRecordActivity;
import com.dalnolia.pingche.module.user.smallbus.wallet.withdraw.WithdrawActivity;
import com.dalnolia.pingche.utils.ColorUtils;
import com.sydefen.bus.driver.util.NumberUtils;
import com.sydefen.bus.driver.util.ToolBarUtils;

public class WalletActivity extends
    AppBaseActivity<WalletContract.IWalletView, WalletContract.IWalletPresenter>
    implements WalletContract.IWalletView {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tv_wallet_balance)
  TextView mBalanceView;
  @BindView(R.id.tv_withdraw_balance)
  TextView mWithdrawBalanceView;
  @BindView(R.id.tv_withdrawing_balance)
  TextView mWithDrawingBalanceView;
  @BindView(R.id.tv_withdraw_tip)
  TextView mWithDrawTip;
  @BindView(R.id.layout_withdraw_tip)
  LinearLayout mLayoutWithdrawTip;

  /**
   * One condition instance is reused for every query; it is never modified here.
   */
  private WalletCondition mCondition = new WalletCondition();
  /**
   * Stays null until the first successful load. help ignores clicks until then, while the withdraw
   * button passes whatever value is current, null included.
   */
  private Wallet mWallet;


  public static void launch(Context context) {
    Intent intent = new Intent(context, WalletActivity.class);
    context.startActivity(intent);
  }

  @Override
  public String getClassName() {
    return WalletActivity.class.getName();
  }

  @Override
  protected WalletContract.IWalletPresenter initPresenter() {
    return new WalletPresenter(mLifecycleProvider, getHandler());
  }

  @Override
  protected int getContentView() {
    return R.layout.module_activity_user_smallbus_wallet_balance_ui;
  }

  @Override
  protected Status getCurrentStatus() {
    return null;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    ToolBarUtils.requestStatusBarLight(this, true, Color.WHITE);
    requestBaseInitWithBack(mToolbar, "");
    // Adds a text button on the right side of the toolbar that opens the balance detail screen.
    final TextView textView = ToolBarUtils
        .addBtn2ToolbarRight(mToolbar, LayoutInflater.from(this), "余额明细");
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        WalletBalanceActivity.launch(WalletActivity.this);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Querying in onResume rather than initData refreshes the amounts after returning from
    // withdraw or record screens.
    mPresenter.queryWallet(mCondition);
  }

  @Override
  protected String getPageTitle() {
    return "我的钱包";
  }

  @OnClick({R.id.btn_withdraw, R.id.btn_withdraw_record, R.id.btn_help})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_withdraw:
        // mWallet may still be null if the user taps before the first load completes.
        WithdrawActivity.launch(this, mWallet);
        break;
      case R.id.btn_withdraw_record:
        WithdrawRecordActivity.launch(this);
        break;
      case R.id.btn_help:
        help();
        break;
      default:
        break;
    }
  }

  private void help() {
    if (mWallet == null) {
      return;
    }
    final String title = "提现说明";
    // The limit is divided by 100 before formatting; a limit of 5000 gives 50.0 ahead of
    // formatDouble.
    final String url =
        CarpoolConstants.H5_HOST + "uplus-h5/uplus-widthdrawal-notice.html?count=1&amount="
            + NumberUtils.formatDouble(mWallet.withdrawalLimitAmountEveryTimes / 100f);
    AppBrowseActivity.launch(this, title, url);
  }

  @Override
  public void showWalletSuccess(Wallet wallet) {
    dismissProcessDialog();
    mWallet = wallet;
    // All three amounts are divided by 100 for display. A balance of 12345 becomes 123.45 before
    // formatDouble2.
    mBalanceView.setText(NumberUtils.formatDouble2(wallet.balance / 100f));
    mWithdrawBalanceView.setText(NumberUtils.formatDouble2(wallet.couldWithdrawalAmount / 100f));
    mWithDrawingBalanceView
        .setText(NumberUtils.formatDouble2(wallet.withdrawalIngAmount / 100f));
    final String amount = NumberUtils
        .formatDouble(mWallet.withdrawalLimitAmountEveryTimes / 100f);
    // The amount sits between a fixed prefix and suffix so the span offsets below can be derived
    // from the prefix length.
    final SpannableString withdrawTip = new SpannableString("每次提现" + amount + "元起");
    // Colours only the amount. With the 4-character prefix and an amount "50", the span covers
    // characters 4 to 6, exclusive at both ends.
    withdrawTip.setSpan(
        new ForegroundColorSpan(ColorUtils.getFontRed()),
        "每次提现".length(),
        "每次提现".length() + amount.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mWithDrawTip.setText(withdrawTip);
    // Compares the raw total balance with the per-withdrawal minimum, not the withdrawable amount.
    // A balance of 3000 against a limit of 5000 shows the tip; 5000 against 5000 hides it.
    if (mWallet.balance >= mWallet.withdrawalLimitAmountEveryTimes) {
      mLayoutWithdrawTip.setVisibility(View.GONE);
    } else {
      mLayoutWithdrawTip.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showError(String message) {
    dismissProcessDialog();
    toastMsg(message);
    // Any load error closes the screen, so it is never shown with stale or empty amounts.
    finish();
  }
}
