/*
 * Gives typed access to the five children of layout_status and to its root. Both inflate methods
 * build the tree and hand it to bind. bind checks arrivalView, circle, departureView, prepareView
 * and stayView in that order, and stops at the first one absent with a NullPointerException naming
 * it. An instance therefore exists only when all five were found.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.view.ArrivalView;
import com.dalnolia.pingche.module.smallbus.view.DepartureView;
import com.dalnolia.pingche.module.smallbus.view.PrepareView;
import com.dalnolia.pingche.module.smallbus.view.StayView;

/**
 * Binding for layout_status: a RelativeLayout root holding ArrivalView, DepartureView, PrepareView
 * and StayView from com.dalnolia.pingche.module.smallbus.view, plus an ImageView.
 */
public final class LayoutStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArrivalView arrivalView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final DepartureView departureView;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final StayView stayView;

  /**
   * Each custom view parameter has its own type, so only a wrong argument order among these would
   * fail to compile; the single ImageView is circle.
   */
  private LayoutStatusBinding(@NonNull RelativeLayout rootView, @NonNull ArrivalView arrivalView,
      @NonNull ImageView circle, @NonNull DepartureView departureView,
      @NonNull PrepareView prepareView, @NonNull StayView stayView) {
    this.rootView = rootView;
    this.arrivalView = arrivalView;
    this.circle = circle;
    this.departureView = departureView;
    this.prepareView = prepareView;
    this.stayView = stayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns this layout's root, which bind searches and
    // casts.
    View root = inflater.inflate(R.layout.layout_status, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "arrivalView";
      // The assignment casts the found view to ArrivalView. A view of another class under
      // arrival_view throws ClassCastException rather than the NullPointerException below.
      ArrivalView arrivalView = rootView.findViewById(R.id.arrival_view);
      if (arrivalView == null) {
        break missingId;
      }

      missingId = "circle";
      ImageView circle = rootView.findViewById(R.id.circle);
      if (circle == null) {
        break missingId;
      }

      missingId = "departureView";
      DepartureView departureView = rootView.findViewById(R.id.departure_view);
      if (departureView == null) {
        break missingId;
      }

      missingId = "prepareView";
      PrepareView prepareView = rootView.findViewById(R.id.prepare_view);
      if (prepareView == null) {
        break missingId;
      }

      missingId = "stayView";
      StayView stayView = rootView.findViewById(R.id.stay_view);
      if (stayView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast after all five lookups have passed.
      return new LayoutStatusBinding((RelativeLayout) rootView, arrivalView, circle, departureView,
          prepareView, stayView);
    }
    // For example, a layout without prepare_view throws "Missing required view with ID:
    // prepareView" once the first three views have been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
