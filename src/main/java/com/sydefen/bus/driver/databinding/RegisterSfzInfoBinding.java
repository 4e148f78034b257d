/*
 * Holds typed references to the views of the register_sfz_info layout, so callers can read the two
 * EditTexts, work the radio choices and show or hide the warning LinearLayouts without looking
 * views up again. A binding comes from inflate, which builds the layout and passes its root to
 * bind, or from bind alone on a tree that is already inflated. bind looks up all sixteen child
 * views once and builds the object only when every one is found, so each public field is non-null
 * for the life of the binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class RegisterSfzInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails there with a ClassCastException before any
   * field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup longTimeRadiogroup;

  @NonNull
  public final RadioButton radiogroupBoy;

  @NonNull
  public final RadioButton radiogroupGirl;

  @NonNull
  public final RadioButton radiogroupLongtime;

  @NonNull
  public final RadioButton radiogroupUnlongtime;

  @NonNull
  public final RadioGroup sexRadiogroup;

  @NonNull
  public final TextView sfzEnableTime;

  @NonNull
  public final LinearLayout sfzErrorWarn;

  @NonNull
  public final LinearLayout sfzErrorWarn2;

  @NonNull
  public final LinearLayout sfzErrorWarn3;

  @NonNull
  public final LinearLayout sfzErrorWarn4;

  @NonNull
  public final EditText sfzInputName;

  @NonNull
  public final EditText sfzInputNo;

  @NonNull
  public final TextView sfzUnenableTime;

  @NonNull
  public final LinearLayout sfzUnlongtimeLy;

  @NonNull
  public final TextView titleLableSfz;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references and does no lookups of its own.
   */
  private RegisterSfzInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup longTimeRadiogroup, @NonNull RadioButton radiogroupBoy,
      @NonNull RadioButton radiogroupGirl, @NonNull RadioButton radiogroupLongtime,
      @NonNull RadioButton radiogroupUnlongtime, @NonNull RadioGroup sexRadiogroup,
      @NonNull TextView sfzEnableTime, @NonNull LinearLayout sfzErrorWarn,
      @NonNull LinearLayout sfzErrorWarn2, @NonNull LinearLayout sfzErrorWarn3,
      @NonNull LinearLayout sfzErrorWarn4, @NonNull EditText sfzInputName,
      @NonNull EditText sfzInputNo, @NonNull TextView sfzUnenableTime,
      @NonNull LinearLayout sfzUnlongtimeLy, @NonNull TextView titleLableSfz) {
    this.rootView = rootView;
    this.longTimeRadiogroup = longTimeRadiogroup;
    this.radiogroupBoy = radiogroupBoy;
    this.radiogroupGirl = radiogroupGirl;
    this.radiogroupLongtime = radiogroupLongtime;
    this.radiogroupUnlongtime = radiogroupUnlongtime;
    this.sexRadiogroup = sexRadiogroup;
    this.sfzEnableTime = sfzEnableTime;
    this.sfzErrorWarn = sfzErrorWarn;
    this.sfzErrorWarn2 = sfzErrorWarn2;
    this.sfzErrorWarn3 = sfzErrorWarn3;
    this.sfzErrorWarn4 = sfzErrorWarn4;
    this.sfzInputName = sfzInputName;
    this.sfzInputNo = sfzInputNo;
    this.sfzUnenableTime = sfzUnenableTime;
    this.sfzUnlongtimeLy = sfzUnlongtimeLy;
    this.titleLableSfz = titleLableSfz;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root as that type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. With no parent, the
   * inflater has no container to build layout params from for the root.
   */
  @NonNull
  public static RegisterSfzInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSfzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater take layout params from parent
    // without attaching. Attaching is done below so that bind receives the layout's own root, not
    // parent, which inflate returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.register_sfz_info, parent, false);
    // When attachToParent is true, parent must be non-null: with a null parent, parent.addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSfzInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it names the view that failed. For example, if
    // sfz_error_warn3 is absent, the first nine checks pass, the tenth sets "sfzErrorWarn3" and
    // breaks, and that name ends the exception message.
    String missingName;
    // Labeled block used as an early exit: any null lookup jumps to the throw after the block, and
    // only the path where all sixteen views are found reaches the return inside it.
    missingId: {
      missingName = "longTimeRadiogroup";
      // findViewById searches rootView and its descendants. Lookups run in field-name order, and
      // that order decides which view is reported when several are absent.
      RadioGroup longTimeRadiogroup = rootView.findViewById(R.id.long_time_radiogroup);
      if (longTimeRadiogroup == null) {
        break missingId;
      }

      missingName = "radiogroupBoy";
      RadioButton radiogroupBoy = rootView.findViewById(R.id.radiogroup_boy);
      if (radiogroupBoy == null) {
        break missingId;
      }

      missingName = "radiogroupGirl";
      RadioButton radiogroupGirl = rootView.findViewById(R.id.radiogroup_girl);
      if (radiogroupGirl == null) {
        break missingId;
      }

      missingName = "radiogroupLongtime";
      RadioButton radiogroupLongtime = rootView.findViewById(R.id.radiogroup_longtime);
      if (radiogroupLongtime == null) {
        break missingId;
      }

      missingName = "radiogroupUnlongtime";
      RadioButton radiogroupUnlongtime = rootView.findViewById(R.id.radiogroup_unlongtime);
      if (radiogroupUnlongtime == null) {
        break missingId;
      }

      missingName = "sexRadiogroup";
      RadioGroup sexRadiogroup = rootView.findViewById(R.id.sex_radiogroup);
      if (sexRadiogroup == null) {
        break missingId;
      }

      missingName = "sfzEnableTime";
      TextView sfzEnableTime = rootView.findViewById(R.id.sfz_enable_time);
      if (sfzEnableTime == null) {
        break missingId;
      }

      missingName = "sfzErrorWarn";
      LinearLayout sfzErrorWarn = rootView.findViewById(R.id.sfz_error_warn);
      if (sfzErrorWarn == null) {
        break missingId;
      }

      missingName = "sfzErrorWarn2";
      LinearLayout sfzErrorWarn2 = rootView.findViewById(R.id.sfz_error_warn2);
      if (sfzErrorWarn2 == null) {
        break missingId;
      }

      missingName = "sfzErrorWarn3";
      LinearLayout sfzErrorWarn3 = rootView.findViewById(R.id.sfz_error_warn3);
      if (sfzErrorWarn3 == null) {
        break missingId;
      }

      missingName = "sfzErrorWarn4";
      LinearLayout sfzErrorWarn4 = rootView.findViewById(R.id.sfz_error_warn4);
      if (sfzErrorWarn4 == null) {
        break missingId;
      }

      missingName = "sfzInputName";
      EditText sfzInputName = rootView.findViewById(R.id.sfz_input_name);
      if (sfzInputName == null) {
        break missingId;
      }

      missingName = "sfzInputNo";
      EditText sfzInputNo = rootView.findViewById(R.id.sfz_input_no);
      if (sfzInputNo == null) {
        break missingId;
      }

      missingName = "sfzUnenableTime";
      TextView sfzUnenableTime = rootView.findViewById(R.id.sfz_unenable_time);
      if (sfzUnenableTime == null) {
        break missingId;
      }

      missingName = "sfzUnlongtimeLy";
      LinearLayout sfzUnlongtimeLy = rootView.findViewById(R.id.sfz_unlongtime_ly);
      if (sfzUnlongtimeLy == null) {
        break missingId;
      }

      missingName = "titleLableSfz";
      TextView titleLableSfz = rootView.findViewById(R.id.title_lable_sfz);
      if (titleLableSfz == null) {
        break missingId;
      }

      // Each local here has passed its null check, which is what keeps the @NonNull fields true.
      return new RegisterSfzInfoBinding((LinearLayout) rootView, longTimeRadiogroup, radiogroupBoy,
          radiogroupGirl, radiogroupLongtime, radiogroupUnlongtime, sexRadiogroup, sfzEnableTime,
          sfzErrorWarn, sfzErrorWarn2, sfzErrorWarn3, sfzErrorWarn4, sfzInputName, sfzInputNo,
          sfzUnenableTime, sfzUnlongtimeLy, titleLableSfz);
    }
    // Reached only by a break. The text carries the field name rather than the resource name, e.g.
    // "sfzInputNo" rather than sfz_input_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
