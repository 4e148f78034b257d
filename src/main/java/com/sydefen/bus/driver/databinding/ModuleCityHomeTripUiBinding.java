/*
 * Wraps the module_city_home_trip_ui layout so callers reach its child views through typed fields
 * instead of ID lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * can also be called on an existing view tree, and it either returns a binding with every field
 * filled or throws.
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

public final class ModuleCityHomeTripUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appointOrderHistory;

  @NonNull
  public final RelativeLayout bgLy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateViewLayout stateView;

  private ModuleCityHomeTripUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appointOrderHistory, @NonNull RelativeLayout bgLy,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull StateViewLayout stateView) {
    this.rootView = rootView;
    this.appointOrderHistory = appointOrderHistory;
    this.bgLy = bgLy;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCityHomeTripUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCityHomeTripUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than the parent,
    // while the parent still supplies layout parameters; attachment happens below only when asked.
    View root = inflater.inflate(R.layout.module_city_home_trip_ui, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCityHomeTripUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view that came
    // back null; lookups run in field order and stop at the first failure.
    missingId: {
      missingId = "appointOrderHistory";
      TextView appointOrderHistory = rootView.findViewById(R.id.appoint_order_history);
      if (appointOrderHistory == null) {
        break missingId;
      }

      missingId = "bgLy";
      RelativeLayout bgLy = rootView.findViewById(R.id.bg_ly);
      if (bgLy == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "stateView";
      StateViewLayout stateView = rootView.findViewById(R.id.state_view);
      if (stateView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ModuleCityHomeTripUiBinding((RelativeLayout) rootView, appointOrderHistory, bgLy,
          recyclerView, refreshLayout, stateView);
    }
    // For example, a tree lacking R.id.bg_ly but holding R.id.appoint_order_history fails with
    // "Missing required view with ID: bgLy".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
