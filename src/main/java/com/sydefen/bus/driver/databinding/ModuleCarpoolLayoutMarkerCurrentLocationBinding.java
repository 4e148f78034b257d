/*
 * Wraps a small layout rooted at a FrameLayout that holds two text views, and exposes them as
 * public final fields. Both inflate overloads funnel into bind, which returns a binding only when
 * both views are found and otherwise throws with the missing field's name.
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

public final class ModuleCarpoolLayoutMarkerCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDesc;

  private ModuleCarpoolLayoutMarkerCurrentLocationBinding(@NonNull FrameLayout rootView,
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
  public static ModuleCarpoolLayoutMarkerCurrentLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolLayoutMarkerCurrentLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand if asked, so bind sees the FrameLayout root and not
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.module_carpool_layout_marker_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolLayoutMarkerCurrentLocationBinding bind(@NonNull View rootView) {
    // The first missing view aborts the lookup; its field name goes into the exception.
    int id;
    String missingId;
    missingId: {
      // tv_bottom is checked before tv_desc, so with both absent the message names tvBottom.
      id = R.id.tv_bottom;
      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Requires the root itself to be a FrameLayout; any other root type makes this cast throw.
      return new ModuleCarpoolLayoutMarkerCurrentLocationBinding((FrameLayout) rootView, tvBottom,
          tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
