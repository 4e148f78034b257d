/*
 * Binds the withdraw form layout under a RelativeLayout root, covering fourteen child references.
 * Thirteen are plain views, and one is the nested toolbar, which is wrapped in its own
 * LayoutUplusToolbarBinding. Both inflate overloads feed the inflated root to bind. bind resolves
 * each child by ID in a fixed order, binds the toolbar as soon as it is found, and builds the
 * instance only when every lookup succeeds. A missing view makes bind throw with that view's field
 * name, and no later lookups run.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.InputNumView;

public final class ModuleActivityUserSmallbusWalletWithdrawUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView btnWithdrawAll;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final InputNumView inputNumView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutBalanceTips;

  @NonNull
  public final RelativeLayout layoutBank;

  /**
   * Holds a binding object rather than a view; the toolbar's own views are reached through it, and
   * its root is the view that bind found under layout_toolbar.
   */
  @NonNull
  public final LayoutUplusToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawCount;

  private ModuleActivityUserSmallbusWalletWithdrawUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnWithdraw, @NonNull TextView btnWithdrawAll,
      @NonNull EditText etInputMoney, @NonNull InputNumView inputNumView,
      @NonNull ImageView ivBankIcon, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutBalanceTips, @NonNull RelativeLayout layoutBank,
      @NonNull LayoutUplusToolbarBinding layoutToolbar, @NonNull TextView tvBankName,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvWithdrawBalance,
      @NonNull TextView tvWithdrawCount) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawAll = btnWithdrawAll;
    this.etInputMoney = etInputMoney;
    this.inputNumView = inputNumView;
    this.ivBankIcon = ivBankIcon;
    this.layoutBalance = layoutBalance;
    this.layoutBalanceTips = layoutBalanceTips;
    this.layoutBank = layoutBank;
    this.layoutToolbar = layoutToolbar;
    this.tvBankName = tvBankName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawCount = tvWithdrawCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletWithdrawUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletWithdrawUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams, and false keeps the root detached
    // until the optional addView below.
    View root = inflater.inflate(R.layout.module_activity_user_smallbus_wallet_withdraw_ui, parent, false);
    // Passing true with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletWithdrawUiBinding bind(@NonNull View rootView) {
    int id;
    // Field name reported when a required view is missing.
    String missingId;
    // Each step records its field name before searching, so breaking out of this labelled block
    // leaves missingId pointing at the failed lookup. For example, with both tvTips and tvTitle
    // absent, the message names tvTips, because it is searched first.
    missingId: {
      id = R.id.btn_withdraw;
      missingId = "btnWithdraw";
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_all;
      missingId = "btnWithdrawAll";
      TextView btnWithdrawAll = rootView.findViewById(id);
      if (btnWithdrawAll == null) {
        break missingId;
      }

      id = R.id.et_input_money;
      missingId = "etInputMoney";
      EditText etInputMoney = rootView.findViewById(id);
      if (etInputMoney == null) {
        break missingId;
      }

      id = R.id.input_num_view;
      missingId = "inputNumView";
      InputNumView inputNumView = rootView.findViewById(id);
      if (inputNumView == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      missingId = "ivBankIcon";
      ImageView ivBankIcon = rootView.findViewById(id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      missingId = "layoutBalance";
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_balance_tips;
      missingId = "layoutBalanceTips";
      LinearLayout layoutBalanceTips = rootView.findViewById(id);
      if (layoutBalanceTips == null) {
        break missingId;
      }

      id = R.id.layout_bank;
      missingId = "layoutBank";
      RelativeLayout layoutBank = rootView.findViewById(id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      missingId = "layoutToolbar";
      // Found as a plain View because the toolbar is wrapped by a separate binding class rather
      // than used as a widget.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before tvBankName and the lookups after it, so if the nested bind throws, the
      // remaining views are never searched.
      LayoutUplusToolbarBinding binding_layoutToolbar = LayoutUplusToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_bank_name;
      missingId = "tvBankName";
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      missingId = "tvWithdrawBalance";
      TextView tvWithdrawBalance = rootView.findViewById(id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_count;
      missingId = "tvWithdrawCount";
      TextView tvWithdrawCount = rootView.findViewById(id);
      if (tvWithdrawCount == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw toolbar view; the cast throws ClassCastException if
      // the root given to bind is not a RelativeLayout.
      return new ModuleActivityUserSmallbusWalletWithdrawUiBinding((RelativeLayout) rootView,
          btnWithdraw, btnWithdrawAll, etInputMoney, inputNumView, ivBankIcon, layoutBalance,
          layoutBalanceTips, layoutBank, binding_layoutToolbar, tvBankName, tvTips, tvTitle,
          tvWithdrawBalance, tvWithdrawCount);
    }
    // Only reachable by a break, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
