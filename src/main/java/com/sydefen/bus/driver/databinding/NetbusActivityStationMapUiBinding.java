/*
 * Inflates the netbus_activity_station_map_ui layout, or wraps an existing tree, and exposes a
 * location image and a map view beside its RelativeLayout root. The inflate overloads pass the
 * tree to bind. Bind checks map_cur_location before map_view and builds the binding only when both
 * exist.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public final class NetbusActivityStationMapUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapCurLocation;

  @NonNull
  public final MapView mapView;

  private NetbusActivityStationMapUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mapCurLocation, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapCurLocation = mapCurLocation;
    this.mapView = mapView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetbusActivityStationMapUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetbusActivityStationMapUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.netbus_activity_station_map_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetbusActivityStationMapUiBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.map_cur_location;
      ImageView mapCurLocation = rootView.findViewById(id);
      if (mapCurLocation == null) {
        missingId = "mapCurLocation";
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        missingId = "mapView";
        break missingId;
      }

      // Reached only if both lookups returned non-null views. A root that is not a RelativeLayout
      // makes the cast throw.
      return new NetbusActivityStationMapUiBinding((RelativeLayout) rootView, mapCurLocation,
          mapView);
    }
    // If both views are absent, only mapCurLocation is named, because its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
