/*
 * Wraps a route-order layout whose root is a LinearLayout, exposing two address TextViews, an
 * order-count TextView and an order-time TextView as final fields. The inflate overloads build the
 * view tree and pass it to bind, which any caller holding an existing tree may also call.
 * Construction happens only in bind, and only after all four views are found.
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

public final class ModuleCarpoolLayoutRouteOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStartAddress;

  private ModuleCarpoolLayoutRouteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndAddress, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderTime, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderTime = tvOrderTime;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolLayoutRouteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller must add getRoot() to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolLayoutRouteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; adding happens below, and that step
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.module_carpool_layout_route_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolLayoutRouteOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_end_address;
      missingId = "tvEndAddress";
      TextView tvEndAddress = (TextView) rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      missingId = "tvOrderCount";
      TextView tvOrderCount = (TextView) rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      missingId = "tvOrderTime";
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      missingId = "tvStartAddress";
      TextView tvStartAddress = (TextView) rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Every lookup has found a view by now; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ModuleCarpoolLayoutRouteOrderBinding((LinearLayout) rootView, tvEndAddress,
          tvOrderCount, tvOrderTime, tvStartAddress);
    }
    // Only a break gets here. For example, if tv_order_time is absent while the two earlier views
    // exist, the message names tvOrderTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
