/*
 * Holds typed references to the views of the confirm_order_dialog_ui layout: a LinearLayout root
 * with title, content, OK and cancel TextViews. inflate turns the layout resource into a view tree
 * and passes it to bind. bind resolves the four children by id and then either returns the holder
 * or throws, naming the first id it could not find. The public final fields and getRoot are the
 * only way callers reach these views.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ConfirmOrderDialogUiBinding implements ViewBinding {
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
   * Private, so a holder exists only after bind has found all four children.
   */
  private ConfirmOrderDialogUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogContent, @NonNull TextView dialogOk,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the root's layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ConfirmOrderDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater in every case so that bind receives the layout's root instead of
   * parent; addView performs the attach when the flag is set. With the flag true, a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ConfirmOrderDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_order_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in field order, with missingId set before each one. If dialog_content is
   * absent, the message is "Missing required view with ID: dialogContent", and neither dialog_ok
   * nor dialog_title is checked. A child that is not a TextView throws ClassCastException instead.
   */
  @NonNull
  public static ConfirmOrderDialogUiBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missingId;
      }

      missingId = "dialogContent";
      TextView dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      missingId = "dialogOk";
      TextView dialogOk = rootView.findViewById(R.id.dialog_ok);
      if (dialogOk == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here after
      // all four lookups have succeeded.
      return new ConfirmOrderDialogUiBinding((LinearLayout) rootView, dialogCancel, dialogContent,
          dialogOk, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
