/*
 * Wraps the view tree of layout module_activity_charterbus_lineplan_ui, keeping its root
 * RelativeLayout, a map view, several custom panel views and a nested binding for the view with ID
 * layout_toolbar. inflate builds the tree and passes it to bind. bind looks up all eleven children
 * by ID in a fixed order and builds the object only if every one is found; otherwise it throws and
 * names the first missing field. The toolbar is the one child stored as a binding object rather
 * than a raw view, so its inner views are reached through that object's fields.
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

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.chartered.lineplan.view.EndView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.GoOnStationView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.RouteView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.StayView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.TipsView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.WaitView;

public final class ModuleActivityCharterbusLineplanUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCurLocation;

  @NonNull
  public final EndView endView;

  @NonNull
  public final GoOnStationView goOnStationView;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds the binding wrapped around the layout_toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarShadowBinding layoutToolbar;

  /**
   * This class only finds the MapView and makes no calls on it, so any lifecycle forwarding has to
   * happen in the code that owns this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RouteView routeView;

  @NonNull
  public final StayView stayView;

  @NonNull
  public final TipsView tipsView;

  @NonNull
  public final WaitView waitView;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ModuleActivityCharterbusLineplanUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnCurLocation, @NonNull EndView endView,
      @NonNull GoOnStationView goOnStationView, @NonNull LinearLayout layoutBottom,
      @NonNull LayoutToolbarShadowBinding layoutToolbar, @NonNull MapView mapView,
      @NonNull RouteView routeView, @NonNull StayView stayView, @NonNull TipsView tipsView,
      @NonNull WaitView waitView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCurLocation = btnCurLocation;
    this.endView = endView;
    this.goOnStationView = goOnStationView;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.mapView = mapView;
    this.routeView = routeView;
    this.stayView = stayView;
    this.tipsView = tipsView;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityCharterbusLineplanUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityCharterbusLineplanUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned View is always the layout root and can be
    // passed to bind. With attach set to true, the inflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.module_activity_charterbus_lineplan_ui, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityCharterbusLineplanUiBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup records its field name first and breaks on null. The throw after the block
    // therefore names the earliest missing view, and a complete pass returns before reaching it.
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnCurLocation";
      TextView btnCurLocation = rootView.findViewById(R.id.btn_cur_location);
      if (btnCurLocation == null) {
        break missingId;
      }

      missingId = "endView";
      EndView endView = rootView.findViewById(R.id.end_view);
      if (endView == null) {
        break missingId;
      }

      missingId = "goOnStationView";
      GoOnStationView goOnStationView = rootView.findViewById(R.id.go_on_station_view);
      if (goOnStationView == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutToolbar";
      // Kept as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before mapView and the later views are
      // looked up.
      LayoutToolbarShadowBinding binding_layoutToolbar = LayoutToolbarShadowBinding.bind(layoutToolbar);

      missingId = "mapView";
      MapView mapView = rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      missingId = "routeView";
      RouteView routeView = rootView.findViewById(R.id.route_view);
      if (routeView == null) {
        break missingId;
      }

      missingId = "stayView";
      StayView stayView = rootView.findViewById(R.id.stay_view);
      if (stayView == null) {
        break missingId;
      }

      missingId = "tipsView";
      TipsView tipsView = rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      missingId = "waitView";
      WaitView waitView = rootView.findViewById(R.id.wait_view);
      if (waitView == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root to be one; any other root type throws
      // ClassCastException.
      return new ModuleActivityCharterbusLineplanUiBinding((RelativeLayout) rootView, btnBack,
          btnCurLocation, endView, goOnStationView, layoutBottom, binding_layoutToolbar, mapView,
          routeView, stayView, tipsView, waitView);
    }
    // For example, if route_view is absent while the earlier views are found, the message ends in
    // routeView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
