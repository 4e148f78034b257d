/*
 * Wraps the simulation navigation screen: a RelativeLayout root containing a speed TextView, a
 * SimulationLineView, an AMapNaviView and an overview TextView. inflate builds the view tree and
 * passes its root to bind, which locates the four children by id and then calls the private
 * constructor.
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
import com.sydefen.bus.driver.module.simulation.SimulationLineView;

/**
 * A view binding class for the layout file {@code module_simulation_navigation_ui.xml}.
 */
public final class ModuleSimulationNavigationUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSpeed;

  @NonNull
  public final SimulationLineView lineView;

  /**
   * Holds the same instance that sits in the view tree, and this class makes no calls on it beyond
   * the lookup.
   */
  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final TextView overviewButtonView;

  private ModuleSimulationNavigationUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSpeed, @NonNull SimulationLineView lineView,
      @NonNull AMapNaviView naviView, @NonNull TextView overviewButtonView) {
    this.rootView = rootView;
    this.btnSpeed = btnSpeed;
    this.lineView = lineView;
    this.naviView = naviView;
    this.overviewButtonView = overviewButtonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSimulationNavigationUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSimulationNavigationUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns this layout's root. addView below attaches it
    // only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.module_simulation_navigation_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSimulationNavigationUiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_speed;
      missingId = "btnSpeed";
      TextView btnSpeed = rootView.findViewById(id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.line_view;
      missingId = "lineView";
      // findViewById is generic in its return type, so assigning the result to SimulationLineView
      // casts it. A view of another class under line_view fails here with ClassCastException
      // rather than being reported as missing.
      SimulationLineView lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.navi_view;
      missingId = "naviView";
      AMapNaviView naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.overview_button_view;
      missingId = "overviewButtonView";
      TextView overviewButtonView = rootView.findViewById(id);
      if (overviewButtonView == null) {
        break missingId;
      }

      return new ModuleSimulationNavigationUiBinding((RelativeLayout) rootView, btnSpeed, lineView,
          naviView, overviewButtonView);
    }
    // Thrown as a NullPointerException naming the field, for example naviView when navi_view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
