/*
 * Binds the route-order row layout, a FrameLayout root with one image view and two text views, to
 * final fields. Both inflate overloads inflate the layout and hand the root to bind, which finds
 * the three children by ID in order. If one is absent, bind throws a NullPointerException naming
 * it.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleOrderDetailListItemRouteOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, so a root that is not a
   * FrameLayout fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderStatus;

  private ModuleOrderDetailListItemRouteOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvOrderPhone, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleOrderDetailListItemRouteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOrderDetailListItemRouteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. Attaching is left to the flag
    // below so that bind receives the row root itself.
    View root = inflater.inflate(R.layout.module_order_detail_list_item_route_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOrderDetailListItemRouteOrderBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // The first null lookup breaks out of this block. For example, a row without tv_order_status
    // reaches the throw with missingId equal to tvOrderStatus.
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvOrderPhone";
      TextView tvOrderPhone = (TextView) rootView.findViewById(R.id.tv_order_phone);
      if (tvOrderPhone == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = (TextView) rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Reached only after all three views were found, so every field is non-null.
      return new ModuleOrderDetailListItemRouteOrderBinding((FrameLayout) rootView, ivIcon,
          tvOrderPhone, tvOrderStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
