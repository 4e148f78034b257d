/*
 * Gives typed access to nine children of the layout_view_airport_line_info layout under a CardView
 * root: an ImageView, a LinearLayout, a RelativeLayout and six TextViews. Callers inflate through
 * one of the two inflate methods or bind an existing tree. Either way, bind performs every lookup
 * before constructing, so the holder is all-or-nothing. Distance and time each have a value
 * TextView and a separate unit TextView, kept as distinct fields.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutViewAirportLineInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final LinearLayout layoutLineClient;

  @NonNull
  public final RelativeLayout layoutShowStation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvNextStation;

  @NonNull
  public final TextView tvOffCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  private LayoutViewAirportLineInfoBinding(@NonNull CardView rootView,
      @NonNull ImageView iconNext, @NonNull LinearLayout layoutLineClient,
      @NonNull RelativeLayout layoutShowStation, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvNextStation,
      @NonNull TextView tvOffCount, @NonNull TextView tvTime, @NonNull TextView tvTimeUnit) {
    this.rootView = rootView;
    this.iconNext = iconNext;
    this.layoutLineClient = layoutLineClient;
    this.layoutShowStation = layoutShowStation;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvNextStation = tvNextStation;
    this.tvOffCount = tvOffCount;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * This is the shortcut for a detached root: parent is null and attachToParent is false. If the
   * view is to be shown, the caller adds getRoot to a container itself.
   */
  @NonNull
  public static LayoutViewAirportLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater lets the root take layout params from it, even though
   * attachment is left to the explicit addView below. A null parent with attachToParent true fails
   * at that call.
   */
  @NonNull
  public static LayoutViewAirportLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_airport_line_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine findViewById calls run in field order. Each one sets missingId first, so the right name
   * is already in place if the null check breaks out.
   */
  @NonNull
  public static LayoutViewAirportLineInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // For example, a tree lacking both tv_distance_unit and tv_time reaches tvDistanceUnit fifth,
    // breaks there, and throws "Missing required view with ID: tvDistanceUnit". tvTime is never
    // checked.
    missingId: {
      missingId = "iconNext";
      ImageView iconNext = rootView.findViewById(R.id.icon_next);
      if (iconNext == null) {
        break missingId;
      }

      missingId = "layoutLineClient";
      LinearLayout layoutLineClient = rootView.findViewById(R.id.layout_line_client);
      if (layoutLineClient == null) {
        break missingId;
      }

      missingId = "layoutShowStation";
      RelativeLayout layoutShowStation = rootView.findViewById(R.id.layout_show_station);
      if (layoutShowStation == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      missingId = "tvDistanceUnit";
      TextView tvDistanceUnit = rootView.findViewById(R.id.tv_distance_unit);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      missingId = "tvNextStation";
      TextView tvNextStation = rootView.findViewById(R.id.tv_next_station);
      if (tvNextStation == null) {
        break missingId;
      }

      missingId = "tvOffCount";
      TextView tvOffCount = rootView.findViewById(R.id.tv_off_count);
      if (tvOffCount == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTimeUnit";
      TextView tvTimeUnit = rootView.findViewById(R.id.tv_time_unit);
      if (tvTimeUnit == null) {
        break missingId;
      }

      // The cast to CardView happens only after all nine views are found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view message.
      return new LayoutViewAirportLineInfoBinding((CardView) rootView, iconNext, layoutLineClient,
          layoutShowStation, tvDistance, tvDistanceUnit, tvNextStation, tvOffCount, tvTime,
          tvTimeUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
