/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and exposes fourteen of its
 * descendants as typed public fields, among them a map view, a list, a scroll container and a
 * nested binding for an included sub-layout. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks every view up by id and only then calls the private constructor, so a returned instance
 * has every field filled.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public final class ModuleCarpoolActivityRouteUiBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so callers get the CoordinatorLayout type without
   * casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnCurLocation;

  @NonNull
  public final TextView btnNavi;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final LinearLayout layoutOperation;

  /**
   * Not a raw view but a binding object built from the view found under layout_publish_route, so
   * the sub-layout's views are reached through that binding rather than through findViewById here.
   */
  @NonNull
  public final ModuleCarpoolLayoutRouteOrderBinding layoutPublishRoute;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderMore;

  @NonNull
  public final TextView tvRouteDesc1;

  @NonNull
  public final TextView tvRouteDesc2;

  @NonNull
  public final TextView tvRouteDesc3;

  @NonNull
  public final TextView tvShowRoute;

  /**
   * Private, so bind is the only way in; it passes a value for every parameter only after each
   * lookup has succeeded, which is what makes the NonNull marks on the fields hold.
   */
  private ModuleCarpoolActivityRouteUiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnCurLocation, @NonNull TextView btnNavi, @NonNull TextView btnOperation,
      @NonNull LinearLayout layoutOperation,
      @NonNull ModuleCarpoolLayoutRouteOrderBinding layoutPublishRoute, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderMore, @NonNull TextView tvRouteDesc1,
      @NonNull TextView tvRouteDesc2, @NonNull TextView tvRouteDesc3,
      @NonNull TextView tvShowRoute) {
    this.rootView = rootView;
    this.btnCurLocation = btnCurLocation;
    this.btnNavi = btnNavi;
    this.btnOperation = btnOperation;
    this.layoutOperation = layoutOperation;
    this.layoutPublishRoute = layoutPublishRoute;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderMore = tvOrderMore;
    this.tvRouteDesc1 = tvRouteDesc1;
    this.tvRouteDesc2 = tvRouteDesc2;
    this.tvRouteDesc3 = tvRouteDesc3;
    this.tvShowRoute = tvShowRoute;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivityRouteUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityRouteUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams; attaching
    // by hand below keeps the value passed to bind the layout's own root, since inflate would
    // return the parent when attaching.
    View root = inflater.inflate(R.layout.module_carpool_activity_route_ui, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityRouteUiBinding bind(@NonNull View rootView) {
    // The first missing view aborts the lookup; its field name goes into the exception.
    int id;
    String missingId;
    // The labeled block works as a jump: a break skips the return and lands on the throw below,
    // and missingId is set just before each lookup so it always matches the view being checked.
    missingId: {
      id = R.id.btn_cur_location;
      missingId = "btnCurLocation";
      TextView btnCurLocation = rootView.findViewById(id);
      if (btnCurLocation == null) {
        break missingId;
      }

      id = R.id.btn_navi;
      missingId = "btnNavi";
      TextView btnNavi = rootView.findViewById(id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.btn_operation;
      missingId = "btnOperation";
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      missingId = "layoutOperation";
      LinearLayout layoutOperation = rootView.findViewById(id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.layout_publish_route;
      missingId = "layoutPublishRoute";
      View layoutPublishRoute = rootView.findViewById(id);
      if (layoutPublishRoute == null) {
        break missingId;
      }
      // Built right after its own null check and before the remaining lookups; an exception raised
      // inside this call propagates unchanged instead of going through missingId.
      ModuleCarpoolLayoutRouteOrderBinding binding_layoutPublishRoute = ModuleCarpoolLayoutRouteOrderBinding.bind(layoutPublishRoute);

      id = R.id.map_view;
      missingId = "mapView";
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      missingId = "tvOrderDesc";
      TextView tvOrderDesc = rootView.findViewById(id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_more;
      missingId = "tvOrderMore";
      TextView tvOrderMore = rootView.findViewById(id);
      if (tvOrderMore == null) {
        break missingId;
      }

      id = R.id.tv_route_desc1;
      missingId = "tvRouteDesc1";
      TextView tvRouteDesc1 = rootView.findViewById(id);
      if (tvRouteDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_route_desc2;
      missingId = "tvRouteDesc2";
      TextView tvRouteDesc2 = rootView.findViewById(id);
      if (tvRouteDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_route_desc3;
      missingId = "tvRouteDesc3";
      TextView tvRouteDesc3 = rootView.findViewById(id);
      if (tvRouteDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_show_route;
      missingId = "tvShowRoute";
      TextView tvShowRoute = rootView.findViewById(id);
      if (tvShowRoute == null) {
        break missingId;
      }

      // The cast assumes the bound root is a CoordinatorLayout; a tree with another root type
      // fails here with ClassCastException even when every child was found.
      return new ModuleCarpoolActivityRouteUiBinding((CoordinatorLayout) rootView, btnCurLocation,
          btnNavi, btnOperation, layoutOperation, binding_layoutPublishRoute, mapView, recyclerView,
          scrollView, tvOrderDesc, tvOrderMore, tvRouteDesc1, tvRouteDesc2, tvRouteDesc3,
          tvShowRoute);
    }
    // For example, if no view has the id tv_show_route, every earlier check has passed and the
    // message reads Missing required view with ID: tvShowRoute, carrying the field name rather
    // than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
