/*
 * Binds the smallbus_layout_marker_station_left layout: a RelativeLayout root holding two
 * TextViews, found by R.id.tv_name and R.id.tv_name_bottom. inflate builds the views and hands the
 * root to bind, which returns a binding only if both lookups succeed and otherwise throws a
 * NullPointerException naming the absent field.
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

import com.sydefen.bus.driver.R;

public final class SmallbusLayoutMarkerStationLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBottom;

  /**
   * Private so the only path to an instance is through bind and its null checks.
   */
  private SmallbusLayoutMarkerStationLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvNameBottom) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNameBottom = tvNameBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallbusLayoutMarkerStationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallbusLayoutMarkerStationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is explicit below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.smallbus_layout_marker_station_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallbusLayoutMarkerStationLeftBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_name;
      // tvName is checked before tvNameBottom, so when both are missing the exception names
      // "tvName".
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_bottom;
      missingId = "tvNameBottom";
      TextView tvNameBottom = rootView.findViewById(id);
      if (tvNameBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new SmallbusLayoutMarkerStationLeftBinding((RelativeLayout) rootView, tvName,
          tvNameBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
