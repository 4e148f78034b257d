/*
 * Binds the order-complete layout's map view, BottomView, location button, shadow view and bottom
 * frame to fields, next to a RelativeLayout root. inflate builds the tree from the layout
 * resource, adds it to a parent only when asked, then calls bind. bind looks up the five views in
 * a fixed order and throws NullPointerException naming the first missing one. The binding only
 * exposes mapView and calls none of its methods.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.carpool.home.order.view.BottomView;

/**
 * All fields are final and set once in the private constructor; bind is the only path that creates
 * an instance.
 */
public final class ModuleCarpoolActivityOrderCompleteUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgShadow;

  @NonNull
  public final BottomView bottomView;

  @NonNull
  public final TextView btnCurLocation;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final MapView mapView;

  private ModuleCarpoolActivityOrderCompleteUiBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgShadow, @NonNull BottomView bottomView, @NonNull TextView btnCurLocation,
      @NonNull FrameLayout layoutBottom, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.bottomView = bottomView;
    this.btnCurLocation = btnCurLocation;
    this.layoutBottom = layoutBottom;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivityOrderCompleteUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityOrderCompleteUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_carpool_activity_order_complete_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityOrderCompleteUiBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Example: if bg_shadow and bottom_view are found but btn_cur_location is not, missingId is
    // btnCurLocation when the break fires, and layout_bottom and map_view are never searched.
    missingId: {
      missingId = "bgShadow";
      View bgShadow = rootView.findViewById(R.id.bg_shadow);
      if (bgShadow == null) {
        break missingId;
      }

      missingId = "bottomView";
      BottomView bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      missingId = "btnCurLocation";
      TextView btnCurLocation = rootView.findViewById(R.id.btn_cur_location);
      if (btnCurLocation == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      FrameLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "mapView";
      MapView mapView = rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException here
      // even when all five lookups passed.
      return new ModuleCarpoolActivityOrderCompleteUiBinding((RelativeLayout) rootView, bgShadow,
          bottomView, btnCurLocation, layoutBottom, mapView);
    }
    // Only a break reaches this line, so missingId holds the field name of the first lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
