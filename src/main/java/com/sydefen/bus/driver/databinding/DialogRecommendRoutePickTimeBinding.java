/*
 * Binds dialog_recommend_route_pick_time, a FrameLayout root with one WheelView, by inflating the
 * layout and resolving that single child in bind. If R.id.wheel_view is absent, bind throws a
 * NullPointerException naming "wheelView"; otherwise the binding holds the root and the wheel.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

public final class DialogRecommendRoutePickTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelView wheelView;

  private DialogRecommendRoutePickTimeBinding(@NonNull FrameLayout rootView,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendRoutePickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendRoutePickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.id.wheel_view is also used by the seat-number layout, but the lookup in bind is confined
    // to this root, so views from other layouts are never picked up here.
    View root = inflater.inflate(R.layout.dialog_recommend_route_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendRoutePickTimeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "wheelView";
      WheelView wheelView = rootView.findViewById(R.id.wheel_view);
      if (wheelView == null) {
        break missingId;
      }

      // The FrameLayout cast holds when the view came from inflate; a caller passing bind a root
      // of another type gets a ClassCastException.
      return new DialogRecommendRoutePickTimeBinding((FrameLayout) rootView, wheelView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
