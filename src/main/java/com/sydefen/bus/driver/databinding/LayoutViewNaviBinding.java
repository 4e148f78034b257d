/*
 * Binds the navigation layout, whose root is a LinearLayout, to typed fields: two AMap navigation
 * widgets plus two TextViews. Each inflate overload inflates the layout and hands the root to
 * bind. bind looks up each child once, checking them in order and stopping at the first missing
 * ID. On success it builds an immutable holder; on failure it throws with the name of that child.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.sydefen.bus.driver.R;

public final class LayoutViewNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A DriveWayView from the AMap navigation library, held here only as found and configured by
   * callers.
   */
  @NonNull
  public final DriveWayView driverWayView;

  @NonNull
  public final NextTurnTipView nextTurnTipView;

  @NonNull
  public final TextView tvNextRoadDistance;

  @NonNull
  public final TextView tvNextRoadName;

  private LayoutViewNaviBinding(@NonNull LinearLayout rootView,
      @NonNull DriveWayView driverWayView, @NonNull NextTurnTipView nextTurnTipView,
      @NonNull TextView tvNextRoadDistance, @NonNull TextView tvNextRoadName) {
    this.rootView = rootView;
    this.driverWayView = driverWayView;
    this.nextTurnTipView = nextTurnTipView;
    this.tvNextRoadDistance = tvNextRoadDistance;
    this.tvNextRoadName = tvNextRoadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root rather than the
    // parent; attaching, if asked, is done by addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewNaviBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each lookup first records its name in missingName, so a break leaves that variable naming
    // the missing view, e.g. nextTurnTipView when next_turn_tip_view is absent.
    missingId: {
      id = R.id.driver_way_view;
      missingName = "driverWayView";
      DriveWayView driverWayView = rootView.findViewById(id);
      if (driverWayView == null) {
        break missingId;
      }

      id = R.id.next_turn_tip_view;
      missingName = "nextTurnTipView";
      NextTurnTipView nextTurnTipView = rootView.findViewById(id);
      if (nextTurnTipView == null) {
        break missingId;
      }

      id = R.id.tv_next_road_distance;
      missingName = "tvNextRoadDistance";
      TextView tvNextRoadDistance = rootView.findViewById(id);
      if (tvNextRoadDistance == null) {
        break missingId;
      }

      id = R.id.tv_next_road_name;
      missingName = "tvNextRoadName";
      TextView tvNextRoadName = rootView.findViewById(id);
      if (tvNextRoadName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new LayoutViewNaviBinding((LinearLayout) rootView, driverWayView, nextTurnTipView,
          tvNextRoadDistance, tvNextRoadName);
    }
    // Only a break reaches this line; a successful pass always returns above it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
