/*
 * Binds the module_order_out_dialog_ui layout, a LinearLayout root with title, content, confirm
 * and cancel text views, to final fields. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds the four text views by ID in order and throws on the first absent one.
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

public final class ModuleOrderOutDialogUiBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root given to bind, cast to LinearLayout.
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

  private ModuleOrderOutDialogUiBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ModuleOrderOutDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOrderOutDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done separately so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.module_order_out_dialog_ui, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOrderOutDialogUiBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // bind checks only IDs and view classes. A root that ModuleOrderDialogUiBinding binds, a
    // LinearLayout with these four TextView IDs, would also bind here.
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

      // Reached only when all four lookups found a view. The four TextView arguments must stay in
      // constructor order, because a swap would still compile.
      return new ModuleOrderOutDialogUiBinding((LinearLayout) rootView, dialogCancel, dialogContent,
          dialogOk, dialogTitle);
    }
    // missingId holds the field name of the first absent view. For example, a missing dialog_ok
    // yields the message ending in dialogOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
