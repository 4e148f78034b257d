/*
 * Gives typed access to the views of the withdraw record detail layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and a caller that already holds the view
 * tree can call bind directly. bind looks up eleven child views by ID in a fixed order. It calls
 * the private constructor only when every lookup succeeds, and otherwise throws with the name of
 * the first view it could not find. After construction the instance only holds these references
 * and never searches the tree again.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.FlowView;
import com.dalnolia.pingche.widget.MoreItemView;

public final class ModuleActivityUserSmallbusWalletWithdrawRecordDetailUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowView checkView;

  @NonNull
  public final MoreItemView itemWithdrawAccount;

  @NonNull
  public final MoreItemView itemWithdrawDate;

  @NonNull
  public final MoreItemView itemWithdrawMoney;

  @NonNull
  public final MoreItemView itemWithdrawType;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final FlowView submitView;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final FlowView withdrawView;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private ModuleActivityUserSmallbusWalletWithdrawRecordDetailUiBinding(
      @NonNull RelativeLayout rootView, @NonNull FlowView checkView,
      @NonNull MoreItemView itemWithdrawAccount, @NonNull MoreItemView itemWithdrawDate,
      @NonNull MoreItemView itemWithdrawMoney, @NonNull MoreItemView itemWithdrawType,
      @NonNull ImageView ivStatus, @NonNull LinearLayout layoutProgress,
      @NonNull LinearLayout layoutStatus, @NonNull FlowView submitView,
      @NonNull TextView tvStatusDesc, @NonNull FlowView withdrawView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.itemWithdrawAccount = itemWithdrawAccount;
    this.itemWithdrawDate = itemWithdrawDate;
    this.itemWithdrawMoney = itemWithdrawMoney;
    this.itemWithdrawType = itemWithdrawType;
    this.ivStatus = ivStatus;
    this.layoutProgress = layoutProgress;
    this.layoutStatus = layoutStatus;
    this.submitView = submitView;
    this.tvStatusDesc = tvStatusDesc;
    this.withdrawView = withdrawView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletWithdrawRecordDetailUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater has no container to build
    // LayoutParams for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletWithdrawRecordDetailUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root while false keeps it
    // detached; attaching is done by hand below, so both cases end in the same bind call.
    View root = inflater.inflate(R.layout.module_activity_user_smallbus_wallet_withdraw_record_detail_ui, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletWithdrawRecordDetailUiBinding bind(
      @NonNull View rootView) {
    int id;
    // Field name reported when a required view is missing.
    String missingId;
    // Each step sets missingId before searching, and a null result breaks out of this labelled
    // block to the throw. For example, if ivStatus and tvStatusDesc were both absent, the search
    // would stop at ivStatus, the sixth lookup, and report only that name.
    missingId: {
      id = R.id.check_view;
      missingId = "checkView";
      FlowView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.item_withdraw_account;
      missingId = "itemWithdrawAccount";
      MoreItemView itemWithdrawAccount = rootView.findViewById(id);
      if (itemWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.item_withdraw_date;
      missingId = "itemWithdrawDate";
      MoreItemView itemWithdrawDate = rootView.findViewById(id);
      if (itemWithdrawDate == null) {
        break missingId;
      }

      id = R.id.item_withdraw_money;
      missingId = "itemWithdrawMoney";
      MoreItemView itemWithdrawMoney = rootView.findViewById(id);
      if (itemWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.item_withdraw_type;
      missingId = "itemWithdrawType";
      MoreItemView itemWithdrawType = rootView.findViewById(id);
      if (itemWithdrawType == null) {
        break missingId;
      }

      id = R.id.iv_status;
      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      missingId = "layoutProgress";
      LinearLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_status;
      missingId = "layoutStatus";
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.submit_view;
      missingId = "submitView";
      FlowView submitView = rootView.findViewById(id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      missingId = "tvStatusDesc";
      TextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.withdraw_view;
      missingId = "withdrawView";
      FlowView withdrawView = rootView.findViewById(id);
      if (withdrawView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new ModuleActivityUserSmallbusWalletWithdrawRecordDetailUiBinding((RelativeLayout) rootView,
          checkView, itemWithdrawAccount, itemWithdrawDate, itemWithdrawMoney, itemWithdrawType,
          ivStatus, layoutProgress, layoutStatus, submitView, tvStatusDesc, withdrawView);
    }
    // Reached only through a break, so missingId holds the name that was set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
