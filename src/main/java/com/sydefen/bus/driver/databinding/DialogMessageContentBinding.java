/*
 * Binds the message dialog content layout, a RelativeLayout root with five TextViews for title,
 * content, phone, times and an OK action. inflate builds the tree from the layout resource and
 * hands it to bind. bind looks up the five views in the order of its declarations and either
 * returns a binding holding all six references or throws, naming the first view it could not find.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogMessageContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  /**
   * A TextView, not a Button, so any click handling is attached to this field directly by callers.
   */
  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogPhone;

  @NonNull
  public final TextView dialogTimes;

  @NonNull
  public final TextView dialogTitle;

  private DialogMessageContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogOk, @NonNull TextView dialogPhone,
      @NonNull TextView dialogTimes, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogPhone = dialogPhone;
    this.dialogTimes = dialogTimes;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving layout params unresolved until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; attaching happens below by hand, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // Lookups run dialogContent, dialogOk, dialogPhone, dialogTimes, dialogTitle; for example,
    // with the first four found and dialog_title absent, the exception names dialogTitle.
    missingId: {
      missingName = "dialogContent";
      // The assignment casts the generic result to TextView, so a different widget under this ID
      // throws ClassCastException instead of being reported as missing.
      TextView dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      missingName = "dialogOk";
      TextView dialogOk = rootView.findViewById(R.id.dialog_ok);
      if (dialogOk == null) {
        break missingId;
      }

      missingName = "dialogPhone";
      TextView dialogPhone = rootView.findViewById(R.id.dialog_phone);
      if (dialogPhone == null) {
        break missingId;
      }

      missingName = "dialogTimes";
      TextView dialogTimes = rootView.findViewById(R.id.dialog_times);
      if (dialogTimes == null) {
        break missingId;
      }

      missingName = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // Cast assumes a RelativeLayout root element; another type throws here.
      return new DialogMessageContentBinding((RelativeLayout) rootView, dialogContent, dialogOk,
          dialogPhone, dialogTimes, dialogTitle);
    }
    // Reached only through a break; the name is the camel-case field name, not the underscored
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
