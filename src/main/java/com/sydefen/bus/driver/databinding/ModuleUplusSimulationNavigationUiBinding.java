/*
 * Inflates or wraps the simulated navigation screen layout and returns a holder with its AMap
 * navigation view and overview TextView under a RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up naviView, then overviewButtonView, and throws a NullPointerException naming
 * the first one missing.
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

import com.amap.api.navi.AMapNaviView;
import com.sydefen.bus.driver.R;

public final class ModuleUplusSimulationNavigationUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final TextView overviewButtonView;

  private ModuleUplusSimulationNavigationUiBinding(@NonNull RelativeLayout rootView,
      @NonNull AMapNaviView naviView, @NonNull TextView overviewButtonView) {
    this.rootView = rootView;
    this.naviView = naviView;
    this.overviewButtonView = overviewButtonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUplusSimulationNavigationUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUplusSimulationNavigationUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation creates the AMapNaviView declared in the layout; attach set to false keeps the
    // returned view as that layout's root.
    View root = inflater.inflate(R.layout.module_uplus_simulation_navigation_ui, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUplusSimulationNavigationUiBinding bind(@NonNull View rootView) {
    // Name of the required view currently being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "naviView";
      // The binding only stores this reference; any further setup of the navigation view is left
      // to the caller.
      AMapNaviView naviView = rootView.findViewById(R.id.navi_view);
      if (naviView == null) {
        break missingId;
      }

      missingId = "overviewButtonView";
      TextView overviewButtonView = rootView.findViewById(R.id.overview_button_view);
      if (overviewButtonView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when both children
      // were found.
      return new ModuleUplusSimulationNavigationUiBinding((RelativeLayout) rootView, naviView,
          overviewButtonView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
