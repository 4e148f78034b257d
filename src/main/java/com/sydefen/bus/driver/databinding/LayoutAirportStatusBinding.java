/*
 * Binds the layout_airport_status layout: a RelativeLayout root holding two PrepareView instances.
 * inflate builds the tree and passes it to bind, which finds both views by id, departure first.
 * The private constructor then stores them.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.view.PrepareView;

public final class LayoutAirportStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same class as prepareView, so only the id tells the two apart. Swapping the ids in the layout
   * would swap the fields without any error.
   */
  @NonNull
  public final PrepareView departureView;

  @NonNull
  public final PrepareView prepareView;

  private LayoutAirportStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull PrepareView departureView, @NonNull PrepareView prepareView) {
    this.rootView = rootView;
    this.departureView = departureView;
    this.prepareView = prepareView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirportStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_airport_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirportStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.departure_view;
      // If the view under this id is not a PrepareView, this line fails with ClassCastException
      // rather than reaching the null check.
      PrepareView departureView = rootView.findViewById(id);
      if (departureView == null) {
        missingId = "departureView";
        break missingId;
      }

      id = R.id.prepare_view;
      PrepareView prepareView = rootView.findViewById(id);
      if (prepareView == null) {
        missingId = "prepareView";
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException.
      return new LayoutAirportStatusBinding((RelativeLayout) rootView, departureView, prepareView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
