/*
 * Binds the item_fare_extra_layout views to typed fields: count, title, unit and tip text, a
 * button, and three input rows for expressway, parking and RodeBrige. Each row is a RelativeLayout
 * group with an EditText, a title and a unit. inflate creates the layout and passes its root to
 * bind, which resolves all eighteen child views by ID in a fixed order. Only then does bind call
 * the private constructor, so a binding either holds every view or is never made. getRoot returns
 * the root that bind received, which must be a RelativeLayout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * The public fields are final and set once by the constructor; callers read and change the views
 * through them but cannot replace a view with another.
 */
public final class ItemFareExtraLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView extraFareCount;

  /**
   * This is one of three EditText fields, along with extraFareParking and extraFareRodeBrige;
   * every other child is a TextView, a layout or the button.
   */
  @NonNull
  public final EditText extraFareExpressway;

  @NonNull
  public final RelativeLayout extraFareExpresswayGroup;

  @NonNull
  public final TextView extraFareExpresswayTitle;

  @NonNull
  public final TextView extraFareExpresswayUnit;

  /**
   * This is the only LinearLayout child; the three row groups are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout extraFareGroup;

  @NonNull
  public final EditText extraFareParking;

  @NonNull
  public final RelativeLayout extraFareParkingGroup;

  @NonNull
  public final TextView extraFareParkingTitle;

  @NonNull
  public final TextView extraFareParkingUnit;

  @NonNull
  public final EditText extraFareRodeBrige;

  @NonNull
  public final RelativeLayout extraFareRodeBrigeGroup;

  @NonNull
  public final TextView extraFareRodeBrigeTitle;

  @NonNull
  public final TextView extraFareRodeBrigeUnit;

  @NonNull
  public final TextView extraFareTip;

  @NonNull
  public final TextView extraFareTitle;

  @NonNull
  public final TextView extraFareUnit;

  @NonNull
  public final Button fareBtnExtra;

  /**
   * Private so that the only way to an instance is bind, which has already null-checked all
   * eighteen views; the parameters follow the same order as the lookups in bind.
   */
  private ItemFareExtraLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView extraFareCount, @NonNull EditText extraFareExpressway,
      @NonNull RelativeLayout extraFareExpresswayGroup,
      @NonNull TextView extraFareExpresswayTitle, @NonNull TextView extraFareExpresswayUnit,
      @NonNull LinearLayout extraFareGroup, @NonNull EditText extraFareParking,
      @NonNull RelativeLayout extraFareParkingGroup, @NonNull TextView extraFareParkingTitle,
      @NonNull TextView extraFareParkingUnit, @NonNull EditText extraFareRodeBrige,
      @NonNull RelativeLayout extraFareRodeBrigeGroup,
      @NonNull TextView extraFareRodeBrigeTitle, @NonNull TextView extraFareRodeBrigeUnit,
      @NonNull TextView extraFareTip, @NonNull TextView extraFareTitle,
      @NonNull TextView extraFareUnit, @NonNull Button fareBtnExtra) {
    this.rootView = rootView;
    this.extraFareCount = extraFareCount;
    this.extraFareExpressway = extraFareExpressway;
    this.extraFareExpresswayGroup = extraFareExpresswayGroup;
    this.extraFareExpresswayTitle = extraFareExpresswayTitle;
    this.extraFareExpresswayUnit = extraFareExpresswayUnit;
    this.extraFareGroup = extraFareGroup;
    this.extraFareParking = extraFareParking;
    this.extraFareParkingGroup = extraFareParkingGroup;
    this.extraFareParkingTitle = extraFareParkingTitle;
    this.extraFareParkingUnit = extraFareParkingUnit;
    this.extraFareRodeBrige = extraFareRodeBrige;
    this.extraFareRodeBrigeGroup = extraFareRodeBrigeGroup;
    this.extraFareRodeBrigeTitle = extraFareRodeBrigeTitle;
    this.extraFareRodeBrigeUnit = extraFareRodeBrigeUnit;
    this.extraFareTip = extraFareTip;
    this.extraFareTitle = extraFareTitle;
    this.extraFareUnit = extraFareUnit;
    this.fareBtnExtra = fareBtnExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFareExtraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout parameters and attaches nothing, so
    // the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFareExtraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters for that
    // parent without adding the view. Attaching happens on the next line only when requested, and
    // then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fare_extra_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFareExtraLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    // Each step records the field name before its lookup, so a break always reports the view that
    // failed. For example, a layout lacking extra_fare_parking_unit throws "Missing required view
    // with ID: extraFareParkingUnit" after the first nine lookups have succeeded.
    missingId: {
      missingId = "extraFareCount";
      TextView extraFareCount = rootView.findViewById(R.id.extra_fare_count);
      if (extraFareCount == null) {
        break missingId;
      }

      missingId = "extraFareExpressway";
      // A view with this ID that is not an EditText throws ClassCastException on assignment rather
      // than reaching the null check.
      EditText extraFareExpressway = rootView.findViewById(R.id.extra_fare_expressway);
      if (extraFareExpressway == null) {
        break missingId;
      }

      missingId = "extraFareExpresswayGroup";
      RelativeLayout extraFareExpresswayGroup = rootView.findViewById(R.id.extra_fare_expressway_group);
      if (extraFareExpresswayGroup == null) {
        break missingId;
      }

      missingId = "extraFareExpresswayTitle";
      TextView extraFareExpresswayTitle = rootView.findViewById(R.id.extra_fare_expressway_title);
      if (extraFareExpresswayTitle == null) {
        break missingId;
      }

      missingId = "extraFareExpresswayUnit";
      TextView extraFareExpresswayUnit = rootView.findViewById(R.id.extra_fare_expressway_unit);
      if (extraFareExpresswayUnit == null) {
        break missingId;
      }

      missingId = "extraFareGroup";
      LinearLayout extraFareGroup = rootView.findViewById(R.id.extra_fare_group);
      if (extraFareGroup == null) {
        break missingId;
      }

      missingId = "extraFareParking";
      EditText extraFareParking = rootView.findViewById(R.id.extra_fare_parking);
      if (extraFareParking == null) {
        break missingId;
      }

      missingId = "extraFareParkingGroup";
      RelativeLayout extraFareParkingGroup = rootView.findViewById(R.id.extra_fare_parking_group);
      if (extraFareParkingGroup == null) {
        break missingId;
      }

      missingId = "extraFareParkingTitle";
      TextView extraFareParkingTitle = rootView.findViewById(R.id.extra_fare_parking_title);
      if (extraFareParkingTitle == null) {
        break missingId;
      }

      missingId = "extraFareParkingUnit";
      TextView extraFareParkingUnit = rootView.findViewById(R.id.extra_fare_parking_unit);
      if (extraFareParkingUnit == null) {
        break missingId;
      }

      missingId = "extraFareRodeBrige";
      // The resource ID keeps the spelling rodeBrige while the field name is extraFareRodeBrige,
      // so a missing-view message shows the field spelling, not the ID as written in the layout.
      EditText extraFareRodeBrige = rootView.findViewById(R.id.extra_fare_rodeBrige);
      if (extraFareRodeBrige == null) {
        break missingId;
      }

      missingId = "extraFareRodeBrigeGroup";
      RelativeLayout extraFareRodeBrigeGroup = rootView.findViewById(R.id.extra_fare_rodeBrige_group);
      if (extraFareRodeBrigeGroup == null) {
        break missingId;
      }

      missingId = "extraFareRodeBrigeTitle";
      TextView extraFareRodeBrigeTitle = rootView.findViewById(R.id.extra_fare_rodeBrige_title);
      if (extraFareRodeBrigeTitle == null) {
        break missingId;
      }

      missingId = "extraFareRodeBrigeUnit";
      TextView extraFareRodeBrigeUnit = rootView.findViewById(R.id.extra_fare_rodeBrige_unit);
      if (extraFareRodeBrigeUnit == null) {
        break missingId;
      }

      missingId = "extraFareTip";
      TextView extraFareTip = rootView.findViewById(R.id.extra_fare_tip);
      if (extraFareTip == null) {
        break missingId;
      }

      missingId = "extraFareTitle";
      TextView extraFareTitle = rootView.findViewById(R.id.extra_fare_title);
      if (extraFareTitle == null) {
        break missingId;
      }

      missingId = "extraFareUnit";
      TextView extraFareUnit = rootView.findViewById(R.id.extra_fare_unit);
      if (extraFareUnit == null) {
        break missingId;
      }

      missingId = "fareBtnExtra";
      Button fareBtnExtra = rootView.findViewById(R.id.fare_btn_extra);
      if (fareBtnExtra == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even after
      // all eighteen lookups have succeeded.
      return new ItemFareExtraLayoutBinding((RelativeLayout) rootView, extraFareCount,
          extraFareExpressway, extraFareExpresswayGroup, extraFareExpresswayTitle,
          extraFareExpresswayUnit, extraFareGroup, extraFareParking, extraFareParkingGroup,
          extraFareParkingTitle, extraFareParkingUnit, extraFareRodeBrige, extraFareRodeBrigeGroup,
          extraFareRodeBrigeTitle, extraFareRodeBrigeUnit, extraFareTip, extraFareTitle,
          extraFareUnit, fareBtnExtra);
    }
    // This line is reached only through a break, so exactly one name is reported, the first
    // missing view in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
