/*
 * Gives typed access to the stop-schedule layout: slide icon, its containing frame, description
 * text, mask and shadow views under a RelativeLayout root. Each inflate overload feeds its root to
 * bind, which resolves all five by ID in a fixed order and throws on the first one absent.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ViewStopScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icSlide;

  @NonNull
  public final FrameLayout layoutSlide;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so every instance comes through bind with all fields resolved.
   */
  private ViewStopScheduleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icSlide,
      @NonNull FrameLayout layoutSlide, @NonNull TextView tvDesc, @NonNull View viewMask,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.icSlide = icSlide;
    this.layoutSlide = layoutSlide;
    this.tvDesc = tvDesc;
    this.viewMask = viewMask;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStopScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes from the XML get no LayoutParams until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStopScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added here by hand instead, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stop_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStopScheduleBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "icSlide";
      // missingId changes before each lookup, so a failure at view_mask, after the first three
      // were found, produces a message ending in viewMask.
      ImageView icSlide = (ImageView) rootView.findViewById(R.id.ic_slide);
      if (icSlide == null) {
        break missingView;
      }

      missingId = "layoutSlide";
      FrameLayout layoutSlide = (FrameLayout) rootView.findViewById(R.id.layout_slide);
      if (layoutSlide == null) {
        break missingView;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingView;
      }

      missingId = "viewMask";
      View viewMask = rootView.findViewById(R.id.view_mask);
      if (viewMask == null) {
        break missingView;
      }

      missingId = "viewShadow";
      View viewShadow = rootView.findViewById(R.id.view_shadow);
      if (viewShadow == null) {
        break missingView;
      }

      // The layout's top view must be a RelativeLayout; any other type throws ClassCastException
      // at this cast.
      return new ViewStopScheduleBinding((RelativeLayout) rootView, icSlide, layoutSlide, tvDesc,
          viewMask, viewShadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
