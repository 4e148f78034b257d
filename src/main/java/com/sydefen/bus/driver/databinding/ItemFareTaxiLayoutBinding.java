/*
 * Binds the item_fare_taxi_layout views: a title, a tip, an EditText for the clock fare, a Button,
 * and an expressway group with its unit text. inflate creates the layout and passes its root to
 * bind, which finds all six child views in a fixed order before building the binding. getRoot
 * returns the root that bind was given.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ItemFareTaxiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with the same R.id constants as the matching fields of ItemFareExtraLayoutBinding;
   * each bind searches only under the root it receives, so the two layouts are resolved
   * separately.
   */
  @NonNull
  public final RelativeLayout extraFareExpresswayGroup;

  @NonNull
  public final TextView extraFareExpresswayUnit;

  @NonNull
  public final Button fareBtnTaxi;

  @NonNull
  public final EditText taxiClockFare;

  @NonNull
  public final TextView taxiFareTip;

  @NonNull
  public final TextView taxiFareTitle;

  /**
   * Private so that instances come only from bind, after all six views have been found.
   */
  private ItemFareTaxiLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout extraFareExpresswayGroup,
      @NonNull TextView extraFareExpresswayUnit, @NonNull Button fareBtnTaxi,
      @NonNull EditText taxiClockFare, @NonNull TextView taxiFareTip,
      @NonNull TextView taxiFareTitle) {
    this.rootView = rootView;
    this.extraFareExpresswayGroup = extraFareExpresswayGroup;
    this.extraFareExpresswayUnit = extraFareExpresswayUnit;
    this.fareBtnTaxi = fareBtnTaxi;
    this.taxiClockFare = taxiClockFare;
    this.taxiFareTip = taxiFareTip;
    this.taxiFareTitle = taxiFareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFareTaxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFareTaxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets up the root's layout parameters but is not attached to here; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_fare_taxi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFareTaxiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    // missingId is set before each lookup, so a layout without taxi_clock_fare fails with "Missing
    // required view with ID: taxiClockFare" once the first three lookups have passed.
    missingId: {
      missingId = "extraFareExpresswayGroup";
      RelativeLayout extraFareExpresswayGroup = rootView.findViewById(R.id.extra_fare_expressway_group);
      if (extraFareExpresswayGroup == null) {
        break missingId;
      }

      missingId = "extraFareExpresswayUnit";
      TextView extraFareExpresswayUnit = rootView.findViewById(R.id.extra_fare_expressway_unit);
      if (extraFareExpresswayUnit == null) {
        break missingId;
      }

      missingId = "fareBtnTaxi";
      Button fareBtnTaxi = rootView.findViewById(R.id.fare_btn_taxi);
      if (fareBtnTaxi == null) {
        break missingId;
      }

      missingId = "taxiClockFare";
      EditText taxiClockFare = rootView.findViewById(R.id.taxi_clock_fare);
      if (taxiClockFare == null) {
        break missingId;
      }

      missingId = "taxiFareTip";
      TextView taxiFareTip = rootView.findViewById(R.id.taxi_fare_tip);
      if (taxiFareTip == null) {
        break missingId;
      }

      missingId = "taxiFareTitle";
      TextView taxiFareTitle = rootView.findViewById(R.id.taxi_fare_title);
      if (taxiFareTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemFareTaxiLayoutBinding((RelativeLayout) rootView, extraFareExpresswayGroup,
          extraFareExpresswayUnit, fareBtnTaxi, taxiClockFare, taxiFareTip, taxiFareTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
