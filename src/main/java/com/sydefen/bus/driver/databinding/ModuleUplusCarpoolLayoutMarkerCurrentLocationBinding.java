/*
 * Inflates or wraps the current-location marker layout and returns a holder with direct references
 * to its two TextViews under a FrameLayout root. Both inflate overloads end in bind, which either
 * returns the holder or throws a NullPointerException naming the first TextView it could not find.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleUplusCarpoolLayoutMarkerCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDesc;

  private ModuleUplusCarpoolLayoutMarkerCurrentLocationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBottom, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUplusCarpoolLayoutMarkerCurrentLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUplusCarpoolLayoutMarkerCurrentLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects; parent only contributes layout params.
    View root = inflater.inflate(R.layout.module_uplus_carpool_layout_marker_current_location, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUplusCarpoolLayoutMarkerCurrentLocationBinding bind(@NonNull View rootView) {
    // Name of the required view currently being looked up, reported if it is missing
    String missingId;
    missingId: {
      // tvBottom is checked before tvDesc, so if both are absent the message names tvBottom.
      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new ModuleUplusCarpoolLayoutMarkerCurrentLocationBinding((FrameLayout) rootView,
          tvBottom, tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
