/*
 * Binds the item_list_address layout, a RelativeLayout root holding three text views, one of them
 * named btnConfirm. inflate creates the layout and hands its root to bind, which finds the three
 * views in a fixed order and only then builds the binding. getRoot returns that root.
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

public final class ItemListAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with ID btn_confirm must be a TextView or a subclass; any other
   * type throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvAddressDistrict;

  @NonNull
  public final TextView tvAddressName;

  private ItemListAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView tvAddressDistrict, @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvAddressDistrict = tvAddressDistrict;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    // Lookups run btnConfirm, then district, then name; if tv_address_name is the only view
    // absent, the error names tvAddressName after the other two have been found.
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "tvAddressDistrict";
      TextView tvAddressDistrict = rootView.findViewById(R.id.tv_address_district);
      if (tvAddressDistrict == null) {
        break missingId;
      }

      missingId = "tvAddressName";
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemListAddressBinding((RelativeLayout) rootView, btnConfirm, tvAddressDistrict,
          tvAddressName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
