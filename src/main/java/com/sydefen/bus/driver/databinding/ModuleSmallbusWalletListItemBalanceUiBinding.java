/*
 * Holds typed references to the three text views of a list-item layout rooted in a RelativeLayout.
 * inflate creates the layout unattached, optionally adds it to a parent, then calls bind. bind
 * finds each view by ID in a fixed order and throws a NullPointerException naming the first absent
 * one, so a built instance has no null fields.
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

public final class ModuleSmallbusWalletListItemBalanceUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWithdrawDate;

  @NonNull
  public final TextView tvWithdrawType;

  private ModuleSmallbusWalletListItemBalanceUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvWithdrawDate,
      @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvWithdrawDate = tvWithdrawDate;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusWalletListItemBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusWalletListItemBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this item's own root comes back; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.module_smallbus_wallet_list_item_balance_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusWalletListItemBalanceUiBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingView;
    // Example: if tv_price is found but tv_withdraw_date is not, the block exits at the second
    // check and tv_withdraw_type is never looked up.
    missingId: {
      missingView = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingView = "tvWithdrawDate";
      TextView tvWithdrawDate = rootView.findViewById(R.id.tv_withdraw_date);
      if (tvWithdrawDate == null) {
        break missingId;
      }

      missingView = "tvWithdrawType";
      TextView tvWithdrawType = rootView.findViewById(R.id.tv_withdraw_type);
      if (tvWithdrawType == null) {
        break missingId;
      }

      // The RelativeLayout cast is only reached once all three views are found, so a wrong root
      // type fails here with ClassCastException.
      return new ModuleSmallbusWalletListItemBalanceUiBinding((RelativeLayout) rootView, tvPrice,
          tvWithdrawDate, tvWithdrawType);
    }
    // Reports the field name, e.g. tvWithdrawType, rather than the ID tv_withdraw_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
