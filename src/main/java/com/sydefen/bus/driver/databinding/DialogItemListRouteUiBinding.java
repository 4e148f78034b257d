/*
 * Binds one route-list row layout, a RelativeLayout root with eight child views: two ImageViews, a
 * nested RelativeLayout and LinearLayout, two TextViews and two plain Views. inflate builds the
 * row from the layout resource and hands it to bind, which looks up each child by ID in a fixed
 * order. bind either returns a binding holding all nine references or throws, naming the first
 * view it could not find.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogItemListRouteUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCircle;

  /**
   * Nested container found by ID inside the row; it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRoute;

  @NonNull
  public final TextView tvRouteDesc;

  @NonNull
  public final TextView tvStationName;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewUp;

  private DialogItemListRouteUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivCircle, @NonNull RelativeLayout layoutLeft,
      @NonNull LinearLayout layoutRoute, @NonNull TextView tvRouteDesc,
      @NonNull TextView tvStationName, @NonNull View viewDown, @NonNull View viewUp) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivCircle = ivCircle;
    this.layoutLeft = layoutLeft;
    this.layoutRoute = layoutRoute;
    this.tvRouteDesc = tvRouteDesc;
    this.tvStationName = tvStationName;
    this.viewDown = viewDown;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemListRouteUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemListRouteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this is called with a list container as parent and attach false, the inflater can give
    // the row layout params that fit that container without adding it; attachToParent true adds it
    // below and needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_item_list_route_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemListRouteUiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // Lookups run in field order from ivCar to viewUp; for example, if only view_up is absent, all
    // seven earlier lookups succeed and the exception names viewUp.
    missingId: {
      missingName = "ivCar";
      ImageView ivCar = rootView.findViewById(R.id.iv_car);
      if (ivCar == null) {
        break missingId;
      }

      missingName = "ivCircle";
      ImageView ivCircle = rootView.findViewById(R.id.iv_circle);
      if (ivCircle == null) {
        break missingId;
      }

      missingName = "layoutLeft";
      // The assignment casts the generic result to RelativeLayout, so a view of another type under
      // this ID throws ClassCastException rather than reaching the null check.
      RelativeLayout layoutLeft = rootView.findViewById(R.id.layout_left);
      if (layoutLeft == null) {
        break missingId;
      }

      missingName = "layoutRoute";
      LinearLayout layoutRoute = rootView.findViewById(R.id.layout_route);
      if (layoutRoute == null) {
        break missingId;
      }

      missingName = "tvRouteDesc";
      TextView tvRouteDesc = rootView.findViewById(R.id.tv_route_desc);
      if (tvRouteDesc == null) {
        break missingId;
      }

      missingName = "tvStationName";
      TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        break missingId;
      }

      missingName = "viewDown";
      View viewDown = rootView.findViewById(R.id.view_down);
      if (viewDown == null) {
        break missingId;
      }

      missingName = "viewUp";
      View viewUp = rootView.findViewById(R.id.view_up);
      if (viewUp == null) {
        break missingId;
      }

      // Cast to RelativeLayout assumes the layout's top element is one; another root type throws
      // here.
      return new DialogItemListRouteUiBinding((RelativeLayout) rootView, ivCar, ivCircle, layoutLeft,
          layoutRoute, tvRouteDesc, tvStationName, viewDown, viewUp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
