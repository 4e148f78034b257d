/*
 * Gives typed, final references to the root and five child views of the
 * module_carpool_list_item_route_detai_order layout: one image view and four text views. inflate
 * creates the layout and passes its root to bind. bind checks each ID in a fixed order and builds
 * the binding only when every lookup succeeds, so callers can use the fields without null checks.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCarpoolListItemRouteDetaiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvCarpoolOrderPrice;

  @NonNull
  public final TextView tvCarpoolOrderTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Private, so bind is the only path to an instance and all arguments have already been checked
   * for null.
   */
  private ModuleCarpoolListItemRouteDetaiOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrder, @NonNull TextView tvCarpoolOrderPrice,
      @NonNull TextView tvCarpoolOrderTime, @NonNull TextView tvEndAddress,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.tvCarpoolOrderPrice = tvCarpoolOrderPrice;
    this.tvCarpoolOrderTime = tvCarpoolOrderTime;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolListItemRouteDetaiOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's layout params are not
    // built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolListItemRouteDetaiOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while keeping the returned
    // view the item root that bind expects.
    View root = inflater.inflate(R.layout.module_carpool_list_item_route_detai_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolListItemRouteDetaiOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Lookup order sets which name is reported when several views are missing. If both iv_order
    // and tv_end_address are absent, the message names ivOrder, because the first break ends the
    // block.
    missingId: {
      missingId = "ivOrder";
      ImageView ivOrder = rootView.findViewById(R.id.iv_order);
      if (ivOrder == null) {
        break missingId;
      }

      missingId = "tvCarpoolOrderPrice";
      TextView tvCarpoolOrderPrice = rootView.findViewById(R.id.tv_carpool_order_price);
      if (tvCarpoolOrderPrice == null) {
        break missingId;
      }

      missingId = "tvCarpoolOrderTime";
      TextView tvCarpoolOrderTime = rootView.findViewById(R.id.tv_carpool_order_time);
      if (tvCarpoolOrderTime == null) {
        break missingId;
      }

      missingId = "tvEndAddress";
      TextView tvEndAddress = rootView.findViewById(R.id.tv_end_address);
      if (tvEndAddress == null) {
        break missingId;
      }

      missingId = "tvStartAddress";
      TextView tvStartAddress = rootView.findViewById(R.id.tv_start_address);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ModuleCarpoolListItemRouteDetaiOrderBinding((LinearLayout) rootView, ivOrder,
          tvCarpoolOrderPrice, tvCarpoolOrderTime, tvEndAddress, tvStartAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
