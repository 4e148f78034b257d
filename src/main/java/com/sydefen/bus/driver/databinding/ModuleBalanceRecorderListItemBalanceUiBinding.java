/*
 * Binds one balance record list row, whose root is a RelativeLayout holding three TextViews and a
 * plain View. The inflate overloads inflate the row and pass it to bind. bind finds the four
 * children by ID in order and builds the instance only if every one exists; otherwise it throws
 * with the first missing field name.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleBalanceRecorderListItemBalanceUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWithdrawDate;

  @NonNull
  public final TextView tvWithdrawType;

  /**
   * Typed as plain View, so bind accepts whatever view carries the withdraw_line ID.
   */
  @NonNull
  public final View withdrawLine;

  private ModuleBalanceRecorderListItemBalanceUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvWithdrawDate,
      @NonNull TextView tvWithdrawType, @NonNull View withdrawLine) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvWithdrawDate = tvWithdrawDate;
    this.tvWithdrawType = tvWithdrawType;
    this.withdrawLine = withdrawLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBalanceRecorderListItemBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBalanceRecorderListItemBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's LayoutParams, and the root is added only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.module_balance_recorder_list_item_balance_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBalanceRecorderListItemBalanceUiBinding bind(@NonNull View rootView) {
    int id;
    // Field name reported when a required view is missing.
    String missingId;
    // Lookups run in the order tvPrice, tvWithdrawDate, tvWithdrawType, withdrawLine, and the
    // first null breaks out with that name; if tvPrice were missing, none of the other three would
    // be searched.
    missingId: {
      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_date;
      missingId = "tvWithdrawDate";
      TextView tvWithdrawDate = rootView.findViewById(id);
      if (tvWithdrawDate == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      missingId = "tvWithdrawType";
      TextView tvWithdrawType = rootView.findViewById(id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      id = R.id.withdraw_line;
      missingId = "withdrawLine";
      View withdrawLine = rootView.findViewById(id);
      if (withdrawLine == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new ModuleBalanceRecorderListItemBalanceUiBinding((RelativeLayout) rootView, tvPrice,
          tvWithdrawDate, tvWithdrawType, withdrawLine);
    }
    // Only a break leads here, so missingId always names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
