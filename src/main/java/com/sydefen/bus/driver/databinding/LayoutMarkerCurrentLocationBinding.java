/*
 * Holds the FrameLayout root of layout_marker_current_location and its tvBottom and tvDesc text
 * views. Either inflate method creates the tree and passes it to bind. bind checks tvBottom first
 * and tvDesc second, and builds the binding only when both are present.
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

public final class LayoutMarkerCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDesc;

  private LayoutMarkerCurrentLocationBinding(@NonNull FrameLayout rootView,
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
  public static LayoutMarkerCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument method with no parent and no attaching; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so it returns the layout root; attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.layout_marker_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerCurrentLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "tvBottom";
      // If both text views are missing, this check breaks first, so the exception names tvBottom.
      TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a FrameLayout.
      return new LayoutMarkerCurrentLocationBinding((FrameLayout) rootView, tvBottom, tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
