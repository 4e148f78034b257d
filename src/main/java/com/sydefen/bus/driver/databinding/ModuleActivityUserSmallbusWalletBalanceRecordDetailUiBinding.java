/*
 * Wraps the layout module_activity_user_smallbus_wallet_balance_record_detail_ui, keeping its
 * LinearLayout root and nine child views in final fields. Views enter in one of two ways. Either
 * one of the two inflate overloads builds the views from the layout and passes the root to bind,
 * or the caller hands an already inflated view straight to bind. bind finds each child by ID in a
 * fixed order and gives them all to the private constructor. The first child it cannot find stops
 * construction with a NullPointerException that names that child.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView40;

public final class ModuleActivityUserSmallbusWalletBalanceRecordDetailUiBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceDesc;

  @NonNull
  public final MoreItemView40 itemBalanceDate;

  @NonNull
  public final MoreItemView40 itemBalanceNo;

  @NonNull
  public final MoreItemView40 itemBalanceTrade;

  @NonNull
  public final MoreItemView40 itemBalanceType;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitleRemark;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked are
   * non-null.
   */
  private ModuleActivityUserSmallbusWalletBalanceRecordDetailUiBinding(
      @NonNull LinearLayout rootView, @NonNull TextView balanceDesc,
      @NonNull MoreItemView40 itemBalanceDate, @NonNull MoreItemView40 itemBalanceNo,
      @NonNull MoreItemView40 itemBalanceTrade, @NonNull MoreItemView40 itemBalanceType,
      @NonNull LinearLayout layoutStatus, @NonNull TextView tvMoney, @NonNull TextView tvRemark,
      @NonNull TextView tvTitleRemark) {
    this.rootView = rootView;
    this.balanceDesc = balanceDesc;
    this.itemBalanceDate = itemBalanceDate;
    this.itemBalanceNo = itemBalanceNo;
    this.itemBalanceTrade = itemBalanceTrade;
    this.itemBalanceType = itemBalanceType;
    this.layoutStatus = layoutStatus;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvTitleRemark = tvTitleRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBalanceRecordDetailUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBalanceRecordDetailUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is done below with addView. This way bind always
    // receives the inflated root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.module_activity_user_smallbus_wallet_balance_record_detail_ui, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBalanceRecordDetailUiBinding bind(
      @NonNull View rootView) {
    // id and missingId are set before each lookup. A break out of the labeled block therefore
    // leaves missingId naming the view that was not found. The search ends at the first missing
    // view, so only that one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.balance_desc;
      missingId = "balanceDesc";
      // findViewById searches rootView itself and all its descendants. A null result means no view
      // in this tree has the ID.
      TextView balanceDesc = rootView.findViewById(id);
      if (balanceDesc == null) {
        break missingId;
      }

      id = R.id.item_balance_date;
      missingId = "itemBalanceDate";
      MoreItemView40 itemBalanceDate = rootView.findViewById(id);
      if (itemBalanceDate == null) {
        break missingId;
      }

      id = R.id.item_balance_no;
      missingId = "itemBalanceNo";
      MoreItemView40 itemBalanceNo = rootView.findViewById(id);
      if (itemBalanceNo == null) {
        break missingId;
      }

      id = R.id.item_balance_trade;
      missingId = "itemBalanceTrade";
      MoreItemView40 itemBalanceTrade = rootView.findViewById(id);
      if (itemBalanceTrade == null) {
        break missingId;
      }

      id = R.id.item_balance_type;
      missingId = "itemBalanceType";
      MoreItemView40 itemBalanceType = rootView.findViewById(id);
      if (itemBalanceType == null) {
        break missingId;
      }

      id = R.id.layout_status;
      missingId = "layoutStatus";
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title_remark;
      missingId = "tvTitleRemark";
      TextView tvTitleRemark = rootView.findViewById(id);
      if (tvTitleRemark == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast of the root runs after them, so a
      // root of the wrong type shows up only once every child has been found.
      return new ModuleActivityUserSmallbusWalletBalanceRecordDetailUiBinding((LinearLayout) rootView,
          balanceDesc, itemBalanceDate, itemBalanceNo, itemBalanceTrade, itemBalanceType,
          layoutStatus, tvMoney, tvRemark, tvTitleRemark);
    }
    // Reached only through a break. For example, if balance_desc and the four item rows are
    // present but layout_status is absent, the message reads "Missing required view with ID:
    // layoutStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
