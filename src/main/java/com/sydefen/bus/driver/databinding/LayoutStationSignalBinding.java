/*
 * Binds the layout_station_signal layout: a CardView root holding the ivDirection and ivSignal
 * image views and the tvDesc1 text view. Callers inflate through either inflate method or pass a
 * root to bind. bind looks up ivDirection, ivSignal and tvDesc1 in that order and returns an
 * instance only when all three exist.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutStationSignalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final TextView tvDesc1;

  /**
   * The two ImageView parameters share a type, so their order here must match the call in bind, or
   * the fields would swap views.
   */
  private LayoutStationSignalBinding(@NonNull CardView rootView, @NonNull ImageView ivDirection,
      @NonNull ImageView ivSignal, @NonNull TextView tvDesc1) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.ivSignal = ivSignal;
    this.tvDesc1 = tvDesc1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStationSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent-derived layout params; the caller must add getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the CardView root rather than parent.
    View root = inflater.inflate(R.layout.layout_station_signal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationSignalBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "ivDirection";
      // If ivDirection and ivSignal are both missing, this check breaks first and the message
      // names ivDirection.
      ImageView ivDirection = rootView.findViewById(R.id.iv_direction);
      if (ivDirection == null) {
        break missingId;
      }

      missingId = "ivSignal";
      ImageView ivSignal = rootView.findViewById(R.id.iv_signal);
      if (ivSignal == null) {
        break missingId;
      }

      missingId = "tvDesc1";
      // The field name tvDesc1 maps to the ID tv_desc_1; the message uses the field name,
      // "tvDesc1".
      TextView tvDesc1 = rootView.findViewById(R.id.tv_desc_1);
      if (tvDesc1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CardView.
      return new LayoutStationSignalBinding((CardView) rootView, ivDirection, ivSignal, tvDesc1);
    }
    // The message names whichever of the three views was looked up last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
