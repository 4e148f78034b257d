/*
 * Binds the module_order_dialog_ui layout, a LinearLayout root holding title, content, confirm and
 * cancel text views plus a phone input and two selectable rows, to final fields. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up ten children by ID in a
 * fixed order, throws a NullPointerException naming the first one that is absent, and otherwise
 * constructs the instance. The four dialog text IDs are the same ones
 * ModuleOrderOutDialogUiBinding looks up.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleOrderDialogUiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received root to LinearLayout, so another root class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as EditText, so bind casts the view under item_input_phone. A plain TextView there would
   * fail that cast.
   */
  @NonNull
  public final EditText itemInputPhone;

  /**
   * Stored as a plain View, so the layout may use any view class for item_select_line without
   * breaking bind.
   */
  @NonNull
  public final View itemSelectLine;

  @NonNull
  public final RelativeLayout itemSelelctDriver;

  @NonNull
  public final RelativeLayout itemSelelctRandom;

  @NonNull
  public final TextView tvSelelctPhone;

  @NonNull
  public final TextView tvSelelctRandom;

  private ModuleOrderDialogUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogContent, @NonNull TextView dialogOk,
      @NonNull TextView dialogTitle, @NonNull EditText itemInputPhone,
      @NonNull View itemSelectLine, @NonNull RelativeLayout itemSelelctDriver,
      @NonNull RelativeLayout itemSelelctRandom, @NonNull TextView tvSelelctPhone,
      @NonNull TextView tvSelelctRandom) {
    // Private and called only from bind after every lookup passed, so each field is set and
    // non-null.
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.itemInputPhone = itemInputPhone;
    this.itemSelectLine = itemSelectLine;
    this.itemSelelctDriver = itemSelelctDriver;
    this.itemSelelctRandom = itemSelelctRandom;
    this.tvSelelctPhone = tvSelelctPhone;
    this.tvSelelctRandom = tvSelelctRandom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleOrderDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout params. This suits content set into a
    // dialog window directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOrderDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done after inflation so the object
    // passed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.module_order_dialog_ui, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOrderDialogUiBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Each missingId assignment comes before its lookup, so a break from any check leaves the name
    // of the view that failed. The throw after the block then reports it.
    missingId: {
      missingId = "dialogCancel";
      TextView dialogCancel = (TextView) rootView.findViewById(R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missingId;
      }

      missingId = "dialogContent";
      TextView dialogContent = (TextView) rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      missingId = "dialogOk";
      TextView dialogOk = (TextView) rootView.findViewById(R.id.dialog_ok);
      if (dialogOk == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "itemInputPhone";
      // Failing cast throws ClassCastException here instead of the missing-view exception, so a
      // wrong view class and an absent view are reported differently.
      EditText itemInputPhone = (EditText) rootView.findViewById(R.id.item_input_phone);
      if (itemInputPhone == null) {
        break missingId;
      }

      missingId = "itemSelectLine";
      View itemSelectLine = rootView.findViewById(R.id.item_select_line);
      if (itemSelectLine == null) {
        break missingId;
      }

      missingId = "itemSelelctDriver";
      // RelativeLayout cast. Changing the row class in the layout requires changing this cast, the
      // field and the constructor parameter.
      RelativeLayout itemSelelctDriver = (RelativeLayout) rootView.findViewById(R.id.item_selelct_driver);
      if (itemSelelctDriver == null) {
        break missingId;
      }

      missingId = "itemSelelctRandom";
      RelativeLayout itemSelelctRandom = (RelativeLayout) rootView.findViewById(R.id.item_selelct_random);
      if (itemSelelctRandom == null) {
        break missingId;
      }

      missingId = "tvSelelctPhone";
      TextView tvSelelctPhone = (TextView) rootView.findViewById(R.id.tv_selelct_phone);
      if (tvSelelctPhone == null) {
        break missingId;
      }

      missingId = "tvSelelctRandom";
      TextView tvSelelctRandom = (TextView) rootView.findViewById(R.id.tv_selelct_random);
      if (tvSelelctRandom == null) {
        break missingId;
      }

      // Eleven arguments in constructor order. Several share TextView or RelativeLayout, so the
      // order must be kept by hand, because a swap would still compile.
      return new ModuleOrderDialogUiBinding((LinearLayout) rootView, dialogCancel, dialogContent,
          dialogOk, dialogTitle, itemInputPhone, itemSelectLine, itemSelelctDriver,
          itemSelelctRandom, tvSelelctPhone, tvSelelctRandom);
    }
    // For example, a layout lacking tv_selelct_phone reports tvSelelctPhone, since every earlier
    // lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
