/*
 * Binds the seek passenger layout under a RelativeLayout root, with five children: a RecyclerView,
 * a SwipeRefreshLayout, a SeekRouteView, a StateViewLayout and a TextView. Both inflate overloads
 * inflate the layout and end in bind, which can also wrap an existing tree. bind resolves the five
 * children by ID in a fixed order and builds the instance only if all are present. Otherwise it
 * throws with the name of the first child that is missing.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;
import com.dalnolia.pingche.module.carpool.home.seek.view.SeekRouteView;

public final class ModuleCarpoolActiivtySeekPassengerUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the view found under route_view, cast to SeekRouteView by the typed assignment in bind.
   */
  @NonNull
  public final SeekRouteView routeView;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final TextView tvLabel;

  private ModuleCarpoolActiivtySeekPassengerUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SeekRouteView routeView, @NonNull StateViewLayout stateView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.routeView = routeView;
    this.stateView = stateView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActiivtySeekPassengerUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActiivtySeekPassengerUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams; attachment is done separately below,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_carpool_actiivty_seek_passenger_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActiivtySeekPassengerUiBinding bind(@NonNull View rootView) {
    int id;
    // Field name reported when a required view is missing.
    String missingId;
    // Every step sets missingId before searching, and a null result breaks to the throw. For
    // example, with routeView and tvLabel both absent, the message names routeView, the third
    // lookup, and the last two lookups never run.
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.route_view;
      missingId = "routeView";
      SeekRouteView routeView = rootView.findViewById(id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.state_view;
      missingId = "stateView";
      StateViewLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ModuleCarpoolActiivtySeekPassengerUiBinding((RelativeLayout) rootView, recyclerView,
          refreshLayout, routeView, stateView, tvLabel);
    }
    // Reachable only by a break, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
