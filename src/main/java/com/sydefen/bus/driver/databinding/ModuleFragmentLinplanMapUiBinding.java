/*
 * Wraps the view tree of the line-plan map screen so callers get its five child views as typed
 * final fields instead of calling findViewById themselves. The path always runs the same way:
 * inflate builds the tree from R.layout.module_fragment_linplan_map_ui, bind looks up each child
 * by id under that root, and the private constructor stores the results. A caller that already
 * holds an inflated view can skip inflation and call bind directly. The root must be a
 * RelativeLayout and every id must be found, or bind throws instead of returning a partly filled
 * binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.map.SydefenMapView;

/**
 * file : com/sydefen/bus/driver/databinding/ModuleFragmentLinplanMapUiBinding.java
 * desc : 线路计划 - 地图
 */
public final class ModuleFragmentLinplanMapUiBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to RelativeLayout; getRoot returns it
   * unchanged, so it is the view to attach or return when this binding is used.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivCurLocation;

  @NonNull
  public final TextView ivOverview;

  @NonNull
  public final SydefenMapView mapView;

  @NonNull
  public final TextView tvNextStation;

  @NonNull
  public final TextView tvPreStation;

  private ModuleFragmentLinplanMapUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivCurLocation, @NonNull TextView ivOverview, @NonNull SydefenMapView mapView,
      @NonNull TextView tvNextStation, @NonNull TextView tvPreStation) {
    this.rootView = rootView;
    this.ivCurLocation = ivCurLocation;
    this.ivOverview = ivOverview;
    this.mapView = mapView;
    this.tvNextStation = tvNextStation;
    this.tvPreStation = tvPreStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentLinplanMapUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentLinplanMapUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent, but the call still returns the layout's own root rather than parent. Attaching is
    // done as a separate step below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.module_fragment_linplan_map_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentLinplanMapUiBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String name;
    // Example: if iv_cur_location and iv_overview are found but map_view is not, name holds
    // "mapView" at the break and the exception reads "Missing required view with ID: mapView". The
    // two later ids are never searched.
    missingId: {
      id = R.id.iv_cur_location;
      name = "ivCurLocation";
      TextView ivCurLocation = rootView.findViewById(id);
      if (ivCurLocation == null) {
        break missingId;
      }

      id = R.id.iv_overview;
      name = "ivOverview";
      TextView ivOverview = rootView.findViewById(id);
      if (ivOverview == null) {
        break missingId;
      }

      id = R.id.map_view;
      name = "mapView";
      SydefenMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_next_station;
      name = "tvNextStation";
      TextView tvNextStation = rootView.findViewById(id);
      if (tvNextStation == null) {
        break missingId;
      }

      id = R.id.tv_pre_station;
      name = "tvPreStation";
      TextView tvPreStation = rootView.findViewById(id);
      if (tvPreStation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all five children were found.
      return new ModuleFragmentLinplanMapUiBinding((RelativeLayout) rootView, ivCurLocation,
          ivOverview, mapView, tvNextStation, tvPreStation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
