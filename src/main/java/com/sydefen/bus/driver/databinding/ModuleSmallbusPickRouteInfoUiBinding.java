/*
 * Holds typed references to thirteen views and one nested binding from a layout whose root is a
 * CoordinatorLayout, so callers look each view up only once. Either inflate overload creates the
 * layout and passes its root to bind. bind finds each child by ID in a fixed order and wraps the
 * included toolbar view in its own binding type. It constructs the instance only when every lookup
 * succeeds, so no public field of a built instance is ever null.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dalnolia.pingche.module.smallbus.pick.view.LocationView;

public final class ModuleSmallbusPickRouteInfoUiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView endDelete;

  @NonNull
  public final EditText etEndAddress;

  @NonNull
  public final EditText etStartAddress;

  /**
   * Typed as TextView, so the view with ID iv_cur_location must be a TextView or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView ivCurLocation;

  /**
   * Not a raw view: bind finds the view with ID layout_toolbar and wraps it through
   * LayoutUplusToolbarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutUplusToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LocationView locationView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView startDelete;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first.
   */
  private ModuleSmallbusPickRouteInfoUiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnConfirm, @NonNull View divide, @NonNull ImageView endDelete,
      @NonNull EditText etEndAddress, @NonNull EditText etStartAddress,
      @NonNull TextView ivCurLocation, @NonNull LayoutUplusToolbarBinding layoutToolbar,
      @NonNull RecyclerView list, @NonNull LocationView locationView, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout searchLayout, @NonNull ImageView startDelete) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divide = divide;
    this.endDelete = endDelete;
    this.etEndAddress = etEndAddress;
    this.etStartAddress = etStartAddress;
    this.ivCurLocation = ivCurLocation;
    this.layoutToolbar = layoutToolbar;
    this.list = list;
    this.locationView = locationView;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchLayout = searchLayout;
    this.startDelete = startDelete;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no container to build the root's layout parameters
   * from.
   */
  @NonNull
  public static ModuleSmallbusPickRouteInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusPickRouteInfoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, which bind needs, rather
    // than the parent; a non-null parent still supplies layout parameters, and when attachToParent
    // is true parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.module_smallbus_pick_route_info_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned root may already be a child of parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout itself; findViewById searches the given view and all its
   * descendants.
   */
  @NonNull
  public static ModuleSmallbusPickRouteInfoUiBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingView;
    // Example: with btn_confirm and divide present but end_delete absent, the block exits at the
    // third check, the later lookups never run, and the message ends in endDelete.
    missingId: {
      missingView = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingView = "divide";
      View divide = rootView.findViewById(R.id.divide);
      if (divide == null) {
        break missingId;
      }

      missingView = "endDelete";
      ImageView endDelete = rootView.findViewById(R.id.end_delete);
      if (endDelete == null) {
        break missingId;
      }

      missingView = "etEndAddress";
      EditText etEndAddress = rootView.findViewById(R.id.et_end_address);
      if (etEndAddress == null) {
        break missingId;
      }

      missingView = "etStartAddress";
      EditText etStartAddress = rootView.findViewById(R.id.et_start_address);
      if (etStartAddress == null) {
        break missingId;
      }

      missingView = "ivCurLocation";
      TextView ivCurLocation = rootView.findViewById(R.id.iv_cur_location);
      if (ivCurLocation == null) {
        break missingId;
      }

      missingView = "layoutToolbar";
      View layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Created only after the included view passed its null check and before the remaining
      // lookups, so it is built even if a later view turns out to be missing.
      LayoutUplusToolbarBinding binding_layoutToolbar = LayoutUplusToolbarBinding.bind(layoutToolbar);

      missingView = "list";
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingView = "locationView";
      LocationView locationView = rootView.findViewById(R.id.location_view);
      if (locationView == null) {
        break missingId;
      }

      missingView = "mapView";
      MapView mapView = rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingView = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingView = "searchLayout";
      LinearLayout searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      missingView = "startDelete";
      ImageView startDelete = rootView.findViewById(R.id.start_delete);
      if (startDelete == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root and runs only after all fourteen lookups succeed,
      // so a wrong root type with every child present fails here with ClassCastException instead.
      return new ModuleSmallbusPickRouteInfoUiBinding((CoordinatorLayout) rootView, btnConfirm,
          divide, endDelete, etEndAddress, etStartAddress, ivCurLocation, binding_layoutToolbar,
          list, locationView, mapView, recyclerView, scrollView, searchLayout, startDelete);
    }
    // The message carries the field name, e.g. etEndAddress, not the resource ID et_end_address.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
