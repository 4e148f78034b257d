/*
 * Binds module_smallbus_activity_route_confirm_ui: a RelativeLayout root holding a
 * ConfirmRouteView and a MapView. Either inflate overload builds the tree and calls bind. bind
 * looks up both children in order, returns an instance only when both exist, and otherwise throws
 * a NullPointerException naming the first missing field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.pick.view.ConfirmRouteView;

public final class ModuleSmallbusActivityRouteConfirmUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmRouteView confirmRouteView;

  @NonNull
  public final MapView mapView;

  private ModuleSmallbusActivityRouteConfirmUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmRouteView confirmRouteView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.confirmRouteView = confirmRouteView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityRouteConfirmUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityRouteConfirmUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching resolves the root's layout parameters; the
    // optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_smallbus_activity_route_confirm_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityRouteConfirmUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      // The cast means the element with id confirm_route_view must be a ConfirmRouteView or a
      // subclass; another type throws ClassCastException here rather than the NullPointerException
      // below.
      ConfirmRouteView confirmRouteView = (ConfirmRouteView) rootView.findViewById(R.id.confirm_route_view);
      if (confirmRouteView == null) {
        missingId = "confirmRouteView";
        break missingId;
      }

      // Checked after confirmRouteView, so a layout lacking both reports confirmRouteView.
      MapView mapView = (MapView) rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        missingId = "mapView";
        break missingId;
      }

      return new ModuleSmallbusActivityRouteConfirmUiBinding((RelativeLayout) rootView,
          confirmRouteView, mapView);
    }
    // The message uses the field name, e.g. "Missing required view with ID: mapView" when map_view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
