/*
 * Binds the views of the module_activity_user_netbus_wallet_withdraw_record_detail_ui layout to
 * typed final fields: three FlowView, four MoreItemView, and several standard widgets. Both
 * inflate methods load the layout and then call bind, which resolves eleven ids in a fixed order.
 * bind constructs the binding only if every lookup succeeds, so all public fields are non-null
 * afterwards. The root must be a RelativeLayout, because bind casts it to one.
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

public final class ModuleActivityUserNetbusWalletWithdrawRecordDetailUiBinding implements ViewBinding {
  /**
   * The root passed to bind; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its field type comes from the FlowView import, so the view found under check_view must be that
   * class or a subclass, or bind fails with a cast error.
   */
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
   * Reachable only from bind, after every argument has been checked against null.
   */
  private ModuleActivityUserNetbusWalletWithdrawRecordDetailUiBinding(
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

  /**
   * Leaves the root unattached and without parent layout params; the caller decides where it goes.
   */
  @NonNull
  public static ModuleActivityUserNetbusWalletWithdrawRecordDetailUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletWithdrawRecordDetailUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root even when a parent is given;
    // the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.module_activity_user_netbus_wallet_withdraw_record_detail_ui, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletWithdrawRecordDetailUiBinding bind(
      @NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingId;
    // Lookups run in field order and stop at the first null, leaving missingId set to that field's
    // name. Only the full success path reaches the return inside this block.
    missingId: {
      missingId = "checkView";
      FlowView checkView = rootView.findViewById(R.id.check_view);
      if (checkView == null) {
        break missingId;
      }

      missingId = "itemWithdrawAccount";
      // A view under item_withdraw_account whose class is not MoreItemView would throw
      // ClassCastException here, not take the missing-view path.
      MoreItemView itemWithdrawAccount = rootView.findViewById(R.id.item_withdraw_account);
      if (itemWithdrawAccount == null) {
        break missingId;
      }

      missingId = "itemWithdrawDate";
      MoreItemView itemWithdrawDate = rootView.findViewById(R.id.item_withdraw_date);
      if (itemWithdrawDate == null) {
        break missingId;
      }

      missingId = "itemWithdrawMoney";
      MoreItemView itemWithdrawMoney = rootView.findViewById(R.id.item_withdraw_money);
      if (itemWithdrawMoney == null) {
        break missingId;
      }

      missingId = "itemWithdrawType";
      MoreItemView itemWithdrawType = rootView.findViewById(R.id.item_withdraw_type);
      if (itemWithdrawType == null) {
        break missingId;
      }

      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      missingId = "layoutProgress";
      LinearLayout layoutProgress = rootView.findViewById(R.id.layout_progress);
      if (layoutProgress == null) {
        break missingId;
      }

      missingId = "layoutStatus";
      LinearLayout layoutStatus = rootView.findViewById(R.id.layout_status);
      if (layoutStatus == null) {
        break missingId;
      }

      missingId = "submitView";
      FlowView submitView = rootView.findViewById(R.id.submit_view);
      if (submitView == null) {
        break missingId;
      }

      missingId = "tvStatusDesc";
      TextView tvStatusDesc = rootView.findViewById(R.id.tv_status_desc);
      if (tvStatusDesc == null) {
        break missingId;
      }

      missingId = "withdrawView";
      FlowView withdrawView = rootView.findViewById(R.id.withdraw_view);
      if (withdrawView == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed; a non-RelativeLayout root
      // fails at this point.
      return new ModuleActivityUserNetbusWalletWithdrawRecordDetailUiBinding((RelativeLayout) rootView, checkView, itemWithdrawAccount, itemWithdrawDate, itemWithdrawMoney, itemWithdrawType, ivStatus, layoutProgress, layoutStatus, submitView, tvStatusDesc, withdrawView);
    }
    // For example, a layout missing submit_view passes the first eight checks and then throws
    // "Missing required view with ID: submitView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
