/*
 * Holds typed references to eight child views of a list-item layout rooted in a LinearLayout: a
 * nested LinearLayout, a plain View and six text views. inflate builds the layout unattached,
 * optionally adds it to a parent, and then calls bind. bind looks up each ID in a fixed order and
 * creates the instance only if every lookup returns a view. The first missing view stops the
 * lookups and raises a NullPointerException naming its field, so callers can read each public
 * field without null checks.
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

public final class ModuleSmallbusWalletListItemWithdrawRecordUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested inside the item, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutType;

  /**
   * Looked up as a plain View, so any widget type with ID top_line is accepted.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAccountDate;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWithdrawDate;

  @NonNull
  public final TextView tvWithdrawType;

  private ModuleSmallbusWalletListItemWithdrawRecordUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutType, @NonNull View topLine, @NonNull TextView tvAccountDate,
      @NonNull TextView tvBank, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvWithdrawDate, @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.layoutType = layoutType;
    this.topLine = topLine;
    this.tvAccountDate = tvAccountDate;
    this.tvBank = tvBank;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvWithdrawDate = tvWithdrawDate;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusWalletListItemWithdrawRecordUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusWalletListItemWithdrawRecordUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's root even when parent is given, which
    // bind needs; parent still provides layout parameters.
    View root = inflater.inflate(R.layout.module_smallbus_wallet_list_item_withdraw_record_ui, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusWalletListItemWithdrawRecordUiBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingView;
    // Eight checks run in field order; e.g. if only tv_status is absent, the first five lookups
    // succeed, the sixth breaks out and the last two are skipped.
    missingId: {
      missingView = "layoutType";
      LinearLayout layoutType = rootView.findViewById(R.id.layout_type);
      if (layoutType == null) {
        break missingId;
      }

      missingView = "topLine";
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      missingView = "tvAccountDate";
      TextView tvAccountDate = rootView.findViewById(R.id.tv_account_date);
      if (tvAccountDate == null) {
        break missingId;
      }

      missingView = "tvBank";
      TextView tvBank = rootView.findViewById(R.id.tv_bank);
      if (tvBank == null) {
        break missingId;
      }

      missingView = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingView = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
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

      // Requires the root to be a LinearLayout, checked only after all eight lookups succeed;
      // otherwise ClassCastException is thrown here.
      return new ModuleSmallbusWalletListItemWithdrawRecordUiBinding((LinearLayout) rootView,
          layoutType, topLine, tvAccountDate, tvBank, tvPrice, tvStatus, tvWithdrawDate,
          tvWithdrawType);
    }
    // The message names the field, such as tvStatus, not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
