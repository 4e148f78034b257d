/*
 * Binds three views of the module_carpool_activity_publish_route_ui layout, which has a
 * RelativeLayout root, to typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks up each view by ID and constructs the binding only if all three are found; otherwise
 * it throws with the missing field's name.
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

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.carpool.home.publish.view.PublishRouteView;

public final class ModuleCarpoolActivityPublishRouteUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCurLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final PublishRouteView publishRouteView;

  private ModuleCarpoolActivityPublishRouteUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCurLocation, @NonNull MapView mapView,
      @NonNull PublishRouteView publishRouteView) {
    this.rootView = rootView;
    this.btnCurLocation = btnCurLocation;
    this.mapView = mapView;
    this.publishRouteView = publishRouteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivityPublishRouteUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityPublishRouteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_carpool_activity_publish_route_ui, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityPublishRouteUiBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the name of the field it would fill.
    int id;
    String missingId;
    // Checked in the order btnCurLocation, mapView, publishRouteView. The first miss ends the
    // search, so only that name is reported.
    missingId: {
      id = R.id.btn_cur_location;
      TextView btnCurLocation = rootView.findViewById(id);
      if (btnCurLocation == null) {
        missingId = "btnCurLocation";
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        missingId = "mapView";
        break missingId;
      }

      id = R.id.publish_route_view;
      // PublishRouteView is declared outside this package, and the lookup only casts to it without
      // calling anything on it.
      PublishRouteView publishRouteView = rootView.findViewById(id);
      if (publishRouteView == null) {
        missingId = "publishRouteView";
        break missingId;
      }

      // The root is cast to RelativeLayout after the three lookups, so a different root type fails
      // with a ClassCastException.
      return new ModuleCarpoolActivityPublishRouteUiBinding((RelativeLayout) rootView,
          btnCurLocation, mapView, publishRouteView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
