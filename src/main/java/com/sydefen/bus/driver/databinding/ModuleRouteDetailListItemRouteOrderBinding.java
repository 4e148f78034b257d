/*
 * Turns the route-order list item layout into an object holding its root FrameLayout, an icon
 * ImageView and a phone TextView. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * locates each child by resource id and only then calls the private constructor, so every instance
 * holds non-null views.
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

/**
 * A view binding class for the layout file {@code module_route_detail_list_item_route_order.xml}.
 */
public final class ModuleRouteDetailListItemRouteOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOrderPhone;

  private ModuleRouteDetailListItemRouteOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvOrderPhone) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvOrderPhone = tvOrderPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRouteDetailListItemRouteOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRouteDetailListItemRouteOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it. Attachment is false
    // here because inflating with true would return the parent rather than the item root, and bind
    // must receive the root. Attachment is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_route_detail_list_item_route_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRouteDetailListItemRouteOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_phone;
      missingId = "tvOrderPhone";
      TextView tvOrderPhone = rootView.findViewById(id);
      if (tvOrderPhone == null) {
        break missingId;
      }

      return new ModuleRouteDetailListItemRouteOrderBinding((FrameLayout) rootView, ivIcon,
          tvOrderPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
