/*
 * Gives typed, final references to the root and nine child views of the
 * module_carpool_list_item_route_order layout: two image views, a nested LinearLayout and six text
 * views. Either inflate overload builds the layout and passes its root to bind. bind looks up the
 * nine IDs in the same order the fields are declared and returns an instance only when all are
 * present. Otherwise it throws, naming the first absent field.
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

public final class ModuleCarpoolListItemRouteOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; stored after bind casts it to LinearLayout, so it is the same object the
   * caller inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvCarpoolOrderPhone;

  @NonNull
  public final TextView tvCarpoolOrderPrice;

  @NonNull
  public final TextView tvCarpoolOrderTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Private; every argument has passed a null check in bind before this runs.
   */
  private ModuleCarpoolListItemRouteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCall, @NonNull ImageView ivOrder, @NonNull LinearLayout layoutInfo,
      @NonNull TextView tvCarpoolOrderPhone, @NonNull TextView tvCarpoolOrderPrice,
      @NonNull TextView tvCarpoolOrderTime, @NonNull TextView tvEndAddress,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ivOrder = ivOrder;
    this.layoutInfo = layoutInfo;
    this.tvCarpoolOrderPhone = tvCarpoolOrderPhone;
    this.tvCarpoolOrderPrice = tvCarpoolOrderPrice;
    this.tvCarpoolOrderTime = tvCarpoolOrderTime;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolListItemRouteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolListItemRouteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the item
    // root. A true attachToParent then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.module_carpool_list_item_route_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolListItemRouteOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Once a lookup returns null the block is left and missingId keeps that field's name. With
    // btn_call and iv_order present but layout_info absent, the exception message ends in
    // "layoutInfo" and none of the six text views are searched.
    missingId: {
      missingId = "btnCall";
      ImageView btnCall = rootView.findViewById(R.id.btn_call);
      if (btnCall == null) {
        break missingId;
      }

      missingId = "ivOrder";
      ImageView ivOrder = rootView.findViewById(R.id.iv_order);
      if (ivOrder == null) {
        break missingId;
      }

      missingId = "layoutInfo";
      LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      missingId = "tvCarpoolOrderPhone";
      TextView tvCarpoolOrderPhone = rootView.findViewById(R.id.tv_carpool_order_phone);
      if (tvCarpoolOrderPhone == null) {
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

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingId = "tvStartAddress";
      TextView tvStartAddress = rootView.findViewById(R.id.tv_start_address);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ModuleCarpoolListItemRouteOrderBinding((LinearLayout) rootView, btnCall, ivOrder,
          layoutInfo, tvCarpoolOrderPhone, tvCarpoolOrderPrice, tvCarpoolOrderTime, tvEndAddress,
          tvOrderStatus, tvStartAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
