/*
 * Exposes the RelativeLayout root of layout_marker_station together with its tvStationName text
 * view. Callers inflate through either inflate method or hand an existing root to bind. An
 * instance exists only when tv_station_name was found under that root.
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

public final class LayoutMarkerStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStationName;

  /**
   * Fields are final and set only here, so a binding keeps pointing at the views it was built
   * with, even if the view tree changes afterwards.
   */
  private LayoutMarkerStationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marker_station, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerStationBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "tvStationName";
      // The search covers the root and all its descendants, so a nested TextView with this ID is
      // found at any depth; if the ID occurs more than once, only one match is kept.
      TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutMarkerStationBinding((RelativeLayout) rootView, tvStationName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
