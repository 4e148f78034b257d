/*
 * Inflates the netbus_activity_heat_map_ui layout, or wraps an existing tree, and exposes a label,
 * a location image and a map view beside its RelativeLayout root. The inflate overloads hand the
 * tree to bind. Bind checks the three ids in order and builds the binding only when none is
 * missing. The first missing id ends the lookup with a NullPointerException that names its field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public final class NetbusActivityHeatMapUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapBottomLable1;

  @NonNull
  public final ImageView mapCurLocation;

  /**
   * Only the reference to the map view is stored; this class makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  private NetbusActivityHeatMapUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mapBottomLable1, @NonNull ImageView mapCurLocation,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapBottomLable1 = mapBottomLable1;
    this.mapCurLocation = mapCurLocation;
    this.mapView = mapView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetbusActivityHeatMapUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetbusActivityHeatMapUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout's own root, which bind must receive. Passing
    // true would return the parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.netbus_activity_heat_map_ui, parent, false);
    // Attaching happens only here. When the flag is true, the parent must not be null, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetbusActivityHeatMapUiBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.map_bottom_lable1;
      TextView mapBottomLable1 = rootView.findViewById(id);
      if (mapBottomLable1 == null) {
        missingId = "mapBottomLable1";
        break missingId;
      }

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

      // Order of checks: map_bottom_lable1, then map_cur_location, then map_view. If both of the
      // last two were absent, only mapCurLocation would be reported.
      return new NetbusActivityHeatMapUiBinding((RelativeLayout) rootView, mapBottomLable1,
          mapCurLocation, mapView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
