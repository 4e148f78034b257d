/*
 * Holds typed references to a plain View, an image view and a text view inside a list-item layout
 * rooted in a RelativeLayout. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up the three IDs in order and constructs the instance only if all are present;
 * otherwise it throws a NullPointerException carrying the missing field's name.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleSmallbusWalletListItemBankUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a plain View, so any widget type with ID bank_line is accepted.
   */
  @NonNull
  public final View bankLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  private ModuleSmallbusWalletListItemBankUiBinding(@NonNull RelativeLayout rootView,
      @NonNull View bankLine, @NonNull ImageView icon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bankLine = bankLine;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusWalletListItemBankUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller must place the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusWalletListItemBankUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; attaching with attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_smallbus_wallet_list_item_bank_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusWalletListItemBankUiBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingView;
    // Lookups run as bankLine, icon, tvName; when two are absent, only the earlier one is
    // reported.
    missingId: {
      missingView = "bankLine";
      View bankLine = rootView.findViewById(R.id.bank_line);
      if (bankLine == null) {
        break missingId;
      }

      missingView = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingView = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all three lookups succeed.
      return new ModuleSmallbusWalletListItemBankUiBinding((RelativeLayout) rootView, bankLine,
          icon, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
