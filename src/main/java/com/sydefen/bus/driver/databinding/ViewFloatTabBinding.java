/*
 * Gives typed access to the three child views of the view_float_tab layout under its LinearLayout
 * root. inflate builds the tree and forwards it to bind, which looks up customer_tv, float_ly and
 * ic_flow_icon in that order and constructs the binding only when none is missing.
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

public final class ViewFloatTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final LinearLayout floatLy;

  @NonNull
  public final ImageView icFlowIcon;

  private ViewFloatTabBinding(@NonNull LinearLayout rootView, @NonNull TextView customerTv,
      @NonNull LinearLayout floatLy, @NonNull ImageView icFlowIcon) {
    this.rootView = rootView;
    this.customerTv = customerTv;
    this.floatLy = floatLy;
    this.icFlowIcon = icFlowIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of the parent; the
    // addView below does the attaching, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_float_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    missingId: {
      missingId = "customerTv";
      TextView customerTv = rootView.findViewById(R.id.customer_tv);
      if (customerTv == null) {
        break missingId;
      }

      missingId = "floatLy";
      LinearLayout floatLy = rootView.findViewById(R.id.float_ly);
      if (floatLy == null) {
        break missingId;
      }

      missingId = "icFlowIcon";
      ImageView icFlowIcon = rootView.findViewById(R.id.ic_flow_icon);
      if (icFlowIcon == null) {
        break missingId;
      }

      // Throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new ViewFloatTabBinding((LinearLayout) rootView, customerTv, floatLy, icFlowIcon);
    }
    // Example: if float_ly is absent, the message is "Missing required view with ID: floatLy" and
    // ic_flow_icon is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
