/*
 * Wraps the layout module_activity_user_smallbus_wallet_balance_ui, keeping its RelativeLayout
 * root, fourteen child views and one nested toolbar binding in final fields. The inflate overloads
 * build the views and pass the root to bind, or a caller can pass an existing view to bind
 * directly. bind looks up fifteen IDs in a fixed order. For the view found under layout_toolbar,
 * it builds a LayoutUplusToolbarBinding on the spot, so the toolbar's own children come from that
 * nested binding rather than from fields here. If any lookup fails, construction stops with a
 * NullPointerException naming the first missing view.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleActivityUserSmallbusWalletBalanceUiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView btnWithdrawRecord;

  /**
   * divider0 and divider1 are typed as plain View, so the lookup accepts any view class under
   * those IDs. Only their presence is checked.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutCash;

  /**
   * Holds a binding object, not a view. bind wraps the view found under layout_toolbar with
   * LayoutUplusToolbarBinding.bind, and callers reach the toolbar's children through this field.
   */
  @NonNull
  public final LayoutUplusToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout layoutWithdrawTip;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final TextView tvWithdrawingBalance;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ModuleActivityUserSmallbusWalletBalanceUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnHelp, @NonNull TextView btnWithdraw,
      @NonNull TextView btnWithdrawRecord, @NonNull View divider0, @NonNull View divider1,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout layoutCash,
      @NonNull LayoutUplusToolbarBinding layoutToolbar, @NonNull LinearLayout layoutWithdrawTip,
      @NonNull TextView tvStar, @NonNull TextView tvTitle, @NonNull TextView tvWalletBalance,
      @NonNull TextView tvWithdrawBalance, @NonNull TextView tvWithdrawTip,
      @NonNull TextView tvWithdrawingBalance) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawRecord = btnWithdrawRecord;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.layoutBalance = layoutBalance;
    this.layoutCash = layoutCash;
    this.layoutToolbar = layoutToolbar;
    this.layoutWithdrawTip = layoutWithdrawTip;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawingBalance = tvWithdrawingBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params. The
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies the root's layout
    // params, and attaching happens below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.module_activity_user_smallbus_wallet_balance_ui, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBalanceUiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup first records its ID and field name. A break out of this labeled block
    // therefore carries the name of the view that was missing, and later lookups do not run.
    missingId: {
      id = R.id.btn_help;
      missingId = "btnHelp";
      TextView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      missingId = "btnWithdraw";
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_record;
      missingId = "btnWithdrawRecord";
      TextView btnWithdrawRecord = rootView.findViewById(id);
      if (btnWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.divider0;
      missingId = "divider0";
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      missingId = "divider1";
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      missingId = "layoutBalance";
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_cash;
      missingId = "layoutCash";
      LinearLayout layoutCash = rootView.findViewById(id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      missingId = "layoutToolbar";
      // Fetched as a plain View because only its presence is checked at this level. Its children
      // are resolved by the nested bind on the next line.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar root is found, before layout_withdraw_tip and the later IDs
      // are checked. Any exception thrown by this nested bind therefore surfaces before those
      // lookups run.
      LayoutUplusToolbarBinding binding_layoutToolbar = LayoutUplusToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_withdraw_tip;
      missingId = "layoutWithdrawTip";
      LinearLayout layoutWithdrawTip = rootView.findViewById(id);
      if (layoutWithdrawTip == null) {
        break missingId;
      }

      id = R.id.tv_star;
      missingId = "tvStar";
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      missingId = "tvWalletBalance";
      TextView tvWalletBalance = rootView.findViewById(id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      missingId = "tvWithdrawBalance";
      TextView tvWithdrawBalance = rootView.findViewById(id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      missingId = "tvWithdrawTip";
      TextView tvWithdrawTip = rootView.findViewById(id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.tv_withdrawing_balance;
      missingId = "tvWithdrawingBalance";
      TextView tvWithdrawingBalance = rootView.findViewById(id);
      if (tvWithdrawingBalance == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast runs after them, so a root of
      // the wrong type is detected only once every child is present.
      return new ModuleActivityUserSmallbusWalletBalanceUiBinding((RelativeLayout) rootView, btnHelp,
          btnWithdraw, btnWithdrawRecord, divider0, divider1, layoutBalance, layoutCash,
          binding_layoutToolbar, layoutWithdrawTip, tvStar, tvTitle, tvWalletBalance,
          tvWithdrawBalance, tvWithdrawTip, tvWithdrawingBalance);
    }
    // Reached only through a break. For example, if every ID through tv_withdraw_balance is found
    // but tv_withdraw_tip is not, the message reads "Missing required view with ID:
    // tvWithdrawTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
