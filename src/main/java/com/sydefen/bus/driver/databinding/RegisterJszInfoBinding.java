/*
 * Gives typed access to the register_jsz_info layout: a LinearLayout root holding nine children.
 * They are one RadioGroup, two RadioButtons, three TextViews and three LinearLayouts. inflate
 * creates the tree, optionally attaches it, and calls bind. bind looks up all nine IDs in field
 * order and returns an instance only if each one is present. Otherwise it throws a
 * NullPointerException naming the first missing field. The binding holds only view references; no
 * selection state or listeners are set here.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class RegisterJszInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two RadioButton fields are bound independently. bind does not check that they sit inside
   * this RadioGroup.
   */
  @NonNull
  public final RadioGroup eableRadiogroupJsz;

  @NonNull
  public final TextView jszEnableTime;

  @NonNull
  public final TextView jszUnenableTime;

  @NonNull
  public final LinearLayout jszUnlongTimeLy;

  @NonNull
  public final RadioButton radiogroupLongtimeJsz;

  @NonNull
  public final RadioButton radiogroupUnlongtimeJsz;

  /**
   * sfzErrorWarn5 and sfzErrorWarn6 are two distinct IDs, and both are required. A layout that
   * holds only one of them fails bind.
   */
  @NonNull
  public final LinearLayout sfzErrorWarn5;

  @NonNull
  public final LinearLayout sfzErrorWarn6;

  @NonNull
  public final TextView titleLableJsz;

  private RegisterJszInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup eableRadiogroupJsz, @NonNull TextView jszEnableTime,
      @NonNull TextView jszUnenableTime, @NonNull LinearLayout jszUnlongTimeLy,
      @NonNull RadioButton radiogroupLongtimeJsz, @NonNull RadioButton radiogroupUnlongtimeJsz,
      @NonNull LinearLayout sfzErrorWarn5, @NonNull LinearLayout sfzErrorWarn6,
      @NonNull TextView titleLableJsz) {
    this.rootView = rootView;
    this.eableRadiogroupJsz = eableRadiogroupJsz;
    this.jszEnableTime = jszEnableTime;
    this.jszUnenableTime = jszUnenableTime;
    this.jszUnlongTimeLy = jszUnlongTimeLy;
    this.radiogroupLongtimeJsz = radiogroupLongtimeJsz;
    this.radiogroupUnlongtimeJsz = radiogroupUnlongtimeJsz;
    this.sfzErrorWarn5 = sfzErrorWarn5;
    this.sfzErrorWarn6 = sfzErrorWarn6;
    this.titleLableJsz = titleLableJsz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterJszInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterJszInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_jsz_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which view is reported. They run eableRadiogroupJsz,
   * jszEnableTime, jszUnenableTime and jszUnlongTimeLy, then the two radio buttons, the two warn
   * layouts, and finally titleLableJsz. Only the first gap is reported: a tree lacking both
   * sfz_error_warn6 and title_lable_jsz yields "Missing required view with ID: sfzErrorWarn6".
   */
  @NonNull
  public static RegisterJszInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "eableRadiogroupJsz";
      RadioGroup eableRadiogroupJsz = rootView.findViewById(R.id.eable_radiogroup_jsz);
      if (eableRadiogroupJsz == null) {
        break missingId;
      }

      missingId = "jszEnableTime";
      TextView jszEnableTime = rootView.findViewById(R.id.jsz_enable_time);
      if (jszEnableTime == null) {
        break missingId;
      }

      missingId = "jszUnenableTime";
      TextView jszUnenableTime = rootView.findViewById(R.id.jsz_unenable_time);
      if (jszUnenableTime == null) {
        break missingId;
      }

      missingId = "jszUnlongTimeLy";
      LinearLayout jszUnlongTimeLy = rootView.findViewById(R.id.jsz_unlong_time_ly);
      if (jszUnlongTimeLy == null) {
        break missingId;
      }

      missingId = "radiogroupLongtimeJsz";
      // If a view with this ID is not a RadioButton, the implicit cast fails with
      // ClassCastException before the null check is reached.
      RadioButton radiogroupLongtimeJsz = rootView.findViewById(R.id.radiogroup_longtime_jsz);
      if (radiogroupLongtimeJsz == null) {
        break missingId;
      }

      missingId = "radiogroupUnlongtimeJsz";
      RadioButton radiogroupUnlongtimeJsz = rootView.findViewById(R.id.radiogroup_unlongtime_jsz);
      if (radiogroupUnlongtimeJsz == null) {
        break missingId;
      }

      missingId = "sfzErrorWarn5";
      LinearLayout sfzErrorWarn5 = rootView.findViewById(R.id.sfz_error_warn5);
      if (sfzErrorWarn5 == null) {
        break missingId;
      }

      missingId = "sfzErrorWarn6";
      LinearLayout sfzErrorWarn6 = rootView.findViewById(R.id.sfz_error_warn6);
      if (sfzErrorWarn6 == null) {
        break missingId;
      }

      missingId = "titleLableJsz";
      TextView titleLableJsz = rootView.findViewById(R.id.title_lable_jsz);
      if (titleLableJsz == null) {
        break missingId;
      }

      // The nine children and the root go to the private constructor in the same order as its
      // parameters. Adding a field therefore means adding a lookup, a parameter and an argument
      // here.
      return new RegisterJszInfoBinding((LinearLayout) rootView, eableRadiogroupJsz, jszEnableTime,
          jszUnenableTime, jszUnlongTimeLy, radiogroupLongtimeJsz, radiogroupUnlongtimeJsz,
          sfzErrorWarn5, sfzErrorWarn6, titleLableJsz);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
