/*
 * Gives typed access to the views of the register_xsz_info layout: two selector TextViews, the
 * xszInputBusno EditText, the other TextViews and five warning LinearLayouts. inflate builds the
 * layout and then runs bind on its root; bind can also be called directly on an inflated tree.
 * bind finds all eleven child views before it creates the object, so every public field is
 * non-null once a binding exists.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class RegisterXszInfoBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot. bind casts its argument to LinearLayout, so any other
   * root type ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectCarColor;

  @NonNull
  public final TextView selectCarType;

  /**
   * The warning fields are declared and looked up in string order of their names, so 10 and 11
   * come before 7, 8 and 9.
   */
  @NonNull
  public final LinearLayout sfzErrorWarn10;

  @NonNull
  public final LinearLayout sfzErrorWarn11;

  @NonNull
  public final LinearLayout sfzErrorWarn7;

  @NonNull
  public final LinearLayout sfzErrorWarn8;

  @NonNull
  public final LinearLayout sfzErrorWarn9;

  @NonNull
  public final TextView titleLableXsz;

  @NonNull
  public final EditText xszInputBusno;

  @NonNull
  public final TextView xszSelectPople;

  @NonNull
  public final TextView xszUnenableTime;

  /**
   * Only bind calls this, after every argument has been checked against null; it just stores the
   * references.
   */
  private RegisterXszInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView selectCarColor,
      @NonNull TextView selectCarType, @NonNull LinearLayout sfzErrorWarn10,
      @NonNull LinearLayout sfzErrorWarn11, @NonNull LinearLayout sfzErrorWarn7,
      @NonNull LinearLayout sfzErrorWarn8, @NonNull LinearLayout sfzErrorWarn9,
      @NonNull TextView titleLableXsz, @NonNull EditText xszInputBusno,
      @NonNull TextView xszSelectPople, @NonNull TextView xszUnenableTime) {
    this.rootView = rootView;
    this.selectCarColor = selectCarColor;
    this.selectCarType = selectCarType;
    this.sfzErrorWarn10 = sfzErrorWarn10;
    this.sfzErrorWarn11 = sfzErrorWarn11;
    this.sfzErrorWarn7 = sfzErrorWarn7;
    this.sfzErrorWarn8 = sfzErrorWarn8;
    this.sfzErrorWarn9 = sfzErrorWarn9;
    this.titleLableXsz = titleLableXsz;
    this.xszInputBusno = xszInputBusno;
    this.xszSelectPople = xszSelectPople;
    this.xszUnenableTime = xszUnenableTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned unattached.
   */
  @NonNull
  public static RegisterXszInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterXszInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout root that bind expects. The parent is
    // still passed so that layout params can be built from it, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.register_xsz_info, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterXszInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. Because the checks run in string order, if
    // both sfz_error_warn7 and sfz_error_warn10 are absent, the loop stops at the third check and
    // the message names sfzErrorWarn10.
    String missingName;
    // Any failed lookup breaks out of this block to the throw below; the return is reached only
    // when all eleven views are present.
    missingId: {
      missingName = "selectCarColor";
      TextView selectCarColor = rootView.findViewById(R.id.select_car_color);
      if (selectCarColor == null) {
        break missingId;
      }

      missingName = "selectCarType";
      TextView selectCarType = rootView.findViewById(R.id.select_car_type);
      if (selectCarType == null) {
        break missingId;
      }

      missingName = "sfzErrorWarn10";
      LinearLayout sfzErrorWarn10 = rootView.findViewById(R.id.sfz_error_warn10);
      if (sfzErrorWarn10 == null) {
        break missingId;
      }

      missingName = "sfzErrorWarn11";
      LinearLayout sfzErrorWarn11 = rootView.findViewById(R.id.sfz_error_warn11);
      if (sfzErrorWarn11 == null) {
        break missingId;
      }

      missingName = "sfzErrorWarn7";
      LinearLayout sfzErrorWarn7 = rootView.findViewById(R.id.sfz_error_warn7);
      if (sfzErrorWarn7 == null) {
        break missingId;
      }

      missingName = "sfzErrorWarn8";
      LinearLayout sfzErrorWarn8 = rootView.findViewById(R.id.sfz_error_warn8);
      if (sfzErrorWarn8 == null) {
        break missingId;
      }

      missingName = "sfzErrorWarn9";
      LinearLayout sfzErrorWarn9 = rootView.findViewById(R.id.sfz_error_warn9);
      if (sfzErrorWarn9 == null) {
        break missingId;
      }

      missingName = "titleLableXsz";
      TextView titleLableXsz = rootView.findViewById(R.id.title_lable_xsz);
      if (titleLableXsz == null) {
        break missingId;
      }

      missingName = "xszInputBusno";
      EditText xszInputBusno = rootView.findViewById(R.id.xsz_input_busno);
      if (xszInputBusno == null) {
        break missingId;
      }

      missingName = "xszSelectPople";
      TextView xszSelectPople = rootView.findViewById(R.id.xsz_select_pople);
      if (xszSelectPople == null) {
        break missingId;
      }

      missingName = "xszUnenableTime";
      TextView xszUnenableTime = rootView.findViewById(R.id.xsz_unenable_time);
      if (xszUnenableTime == null) {
        break missingId;
      }

      // Returned only after every lookup has succeeded, so no field of the binding can be null.
      return new RegisterXszInfoBinding((LinearLayout) rootView, selectCarColor, selectCarType,
          sfzErrorWarn10, sfzErrorWarn11, sfzErrorWarn7, sfzErrorWarn8, sfzErrorWarn9,
          titleLableXsz, xszInputBusno, xszSelectPople, xszUnenableTime);
    }
    // The message ends in the Java field name, e.g. "xszInputBusno", not in the layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
