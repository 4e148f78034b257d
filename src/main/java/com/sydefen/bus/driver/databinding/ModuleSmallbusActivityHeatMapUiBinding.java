/*
 * Wraps the module_smallbus_activity_heat_map_ui layout, exposing its RelativeLayout root and the
 * single MapView it must contain. The inflate overloads create the tree and delegate to bind,
 * which is the only route to an instance and throws if the map view is missing.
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

public final class ModuleSmallbusActivityHeatMapUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView mapView;

  private ModuleSmallbusActivityHeatMapUiBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityHeatMapUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityHeatMapUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is a separate addView step.
    // As a result the returned root is the inflated layout rather than the parent. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.module_smallbus_activity_heat_map_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityHeatMapUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      MapView mapView = (MapView) rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        missingId = "mapView";
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; binding any other view
      // fails here with a ClassCastException even when map_view is present.
      return new ModuleSmallbusActivityHeatMapUiBinding((RelativeLayout) rootView, mapView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
