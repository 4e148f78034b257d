/*
 * Gives typed, final references to the root and five text views of the
 * module_carpool_list_item_user_order layout. The inflate overloads inflate that layout and
 * delegate to bind. bind resolves each view by ID in a fixed order and creates the instance only
 * if none is missing, so all fields are non-null once construction succeeds.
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

public final class ModuleCarpoolListItemUserOrderBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarpoolOrderStatus;

  @NonNull
  public final TextView tvCarpoolOrderType;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStartAddress;

  private ModuleCarpoolListItemUserOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarpoolOrderStatus, @NonNull TextView tvCarpoolOrderType,
      @NonNull TextView tvEndAddress, @NonNull TextView tvOrderTime,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.tvCarpoolOrderStatus = tvCarpoolOrderStatus;
    this.tvCarpoolOrderType = tvCarpoolOrderType;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderTime = tvOrderTime;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolListItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolListItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so the inflater
    // hands back the item root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.module_carpool_list_item_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolListItemUserOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // A null from any lookup jumps to the throw. For instance, if tv_order_time is absent, the
    // first three lookups pass and the message is "Missing required view with ID: tvOrderTime";
    // tv_start_address is never searched.
    missingId: {
      missingId = "tvCarpoolOrderStatus";
      TextView tvCarpoolOrderStatus = rootView.findViewById(R.id.tv_carpool_order_status);
      if (tvCarpoolOrderStatus == null) {
        break missingId;
      }

      missingId = "tvCarpoolOrderType";
      TextView tvCarpoolOrderType = rootView.findViewById(R.id.tv_carpool_order_type);
      if (tvCarpoolOrderType == null) {
        break missingId;
      }

      missingId = "tvEndAddress";
      TextView tvEndAddress = rootView.findViewById(R.id.tv_end_address);
      if (tvEndAddress == null) {
        break missingId;
      }

      missingId = "tvOrderTime";
      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      missingId = "tvStartAddress";
      TextView tvStartAddress = rootView.findViewById(R.id.tv_start_address);
      if (tvStartAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleCarpoolListItemUserOrderBinding((LinearLayout) rootView, tvCarpoolOrderStatus,
          tvCarpoolOrderType, tvEndAddress, tvOrderTime, tvStartAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
