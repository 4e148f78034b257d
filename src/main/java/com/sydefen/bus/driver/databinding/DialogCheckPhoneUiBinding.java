/*
 * Collects the eleven child views of the dialog_check_phone_ui layout, a ConstraintLayout root,
 * into public final fields. Among them are four EditTexts, their ConstraintLayout container, and a
 * LinearLayout alongside its own TextView and ImageView. The inflate overloads create the tree
 * detached, optionally add it to a parent, and pass it to bind, which can also take a tree
 * inflated elsewhere. bind looks up each id in field order, stops at the first one absent and
 * throws a NullPointerException carrying that field's name, so every field of a returned binding
 * refers to a found view.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogCheckPhoneUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkClose;

  @NonNull
  public final TextView checkContent;

  /**
   * The four code fields are separate references with no array or list over them; any loop over
   * them has to build its own.
   */
  @NonNull
  public final EditText checkPhoneCode1;

  @NonNull
  public final EditText checkPhoneCode2;

  @NonNull
  public final EditText checkPhoneCode3;

  @NonNull
  public final EditText checkPhoneCode4;

  /**
   * Resolved by its own id, check_phone_codes; nothing here checks that the four code fields are
   * its children.
   */
  @NonNull
  public final ConstraintLayout checkPhoneCodes;

  @NonNull
  public final TextView checkTitle;

  /**
   * checkWarn, checkWarnContent and checkWarnIcon are each looked up by id across the whole tree,
   * not within checkWarn.
   */
  @NonNull
  public final LinearLayout checkWarn;

  @NonNull
  public final TextView checkWarnContent;

  @NonNull
  public final ImageView checkWarnIcon;

  /**
   * Twelve parameters in fixed positions, which bind supplies in field order; adding a view means
   * changing this signature and that call together.
   */
  private DialogCheckPhoneUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkClose, @NonNull TextView checkContent,
      @NonNull EditText checkPhoneCode1, @NonNull EditText checkPhoneCode2,
      @NonNull EditText checkPhoneCode3, @NonNull EditText checkPhoneCode4,
      @NonNull ConstraintLayout checkPhoneCodes, @NonNull TextView checkTitle,
      @NonNull LinearLayout checkWarn, @NonNull TextView checkWarnContent,
      @NonNull ImageView checkWarnIcon) {
    this.rootView = rootView;
    this.checkClose = checkClose;
    this.checkContent = checkContent;
    this.checkPhoneCode1 = checkPhoneCode1;
    this.checkPhoneCode2 = checkPhoneCode2;
    this.checkPhoneCode3 = checkPhoneCode3;
    this.checkPhoneCode4 = checkPhoneCode4;
    this.checkPhoneCodes = checkPhoneCodes;
    this.checkTitle = checkTitle;
    this.checkWarn = checkWarn;
    this.checkWarnContent = checkWarnContent;
    this.checkWarnIcon = checkWarnIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPhoneUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPhoneUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is left to addView so that
    // the value returned here is the layout's own root, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.dialog_check_phone_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPhoneUiBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported.
    String missingId;
    // Example: if check_phone_code3 is missing, the first four lookups succeed and missingId
    // becomes "checkPhoneCode3". The break then skips the remaining five lookups and the
    // constructor, and the thrown message ends in checkPhoneCode3.
    missingId: {
      missingId = "checkClose";
      ImageView checkClose = rootView.findViewById(R.id.check_close);
      if (checkClose == null) {
        break missingId;
      }

      missingId = "checkContent";
      TextView checkContent = rootView.findViewById(R.id.check_content);
      if (checkContent == null) {
        break missingId;
      }

      missingId = "checkPhoneCode1";
      EditText checkPhoneCode1 = rootView.findViewById(R.id.check_phone_code1);
      if (checkPhoneCode1 == null) {
        break missingId;
      }

      missingId = "checkPhoneCode2";
      EditText checkPhoneCode2 = rootView.findViewById(R.id.check_phone_code2);
      if (checkPhoneCode2 == null) {
        break missingId;
      }

      missingId = "checkPhoneCode3";
      EditText checkPhoneCode3 = rootView.findViewById(R.id.check_phone_code3);
      if (checkPhoneCode3 == null) {
        break missingId;
      }

      missingId = "checkPhoneCode4";
      EditText checkPhoneCode4 = rootView.findViewById(R.id.check_phone_code4);
      if (checkPhoneCode4 == null) {
        break missingId;
      }

      missingId = "checkPhoneCodes";
      ConstraintLayout checkPhoneCodes = rootView.findViewById(R.id.check_phone_codes);
      if (checkPhoneCodes == null) {
        break missingId;
      }

      missingId = "checkTitle";
      TextView checkTitle = rootView.findViewById(R.id.check_title);
      if (checkTitle == null) {
        break missingId;
      }

      missingId = "checkWarn";
      LinearLayout checkWarn = rootView.findViewById(R.id.check_warn);
      if (checkWarn == null) {
        break missingId;
      }

      missingId = "checkWarnContent";
      TextView checkWarnContent = rootView.findViewById(R.id.check_warn_content);
      if (checkWarnContent == null) {
        break missingId;
      }

      missingId = "checkWarnIcon";
      ImageView checkWarnIcon = rootView.findViewById(R.id.check_warn_icon);
      if (checkWarnIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all eleven lookups, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new DialogCheckPhoneUiBinding((ConstraintLayout) rootView, checkClose, checkContent,
          checkPhoneCode1, checkPhoneCode2, checkPhoneCode3, checkPhoneCode4, checkPhoneCodes,
          checkTitle, checkWarn, checkWarnContent, checkWarnIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
