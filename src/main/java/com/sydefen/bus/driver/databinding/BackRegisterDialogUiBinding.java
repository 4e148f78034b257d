/*
 * Holds typed references to the views of the back_register_dialog_ui layout: a LinearLayout root
 * with four TextViews for title, content, OK and cancel. Both inflate methods build the view tree
 * from the layout resource and pass it to bind. bind looks up each child by id and then either
 * builds the holder or throws, naming the first id it could not find. Callers reach the children
 * through the public final fields and the whole tree through getRoot.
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

public final class BackRegisterDialogUiBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind, after all four children have been
   * found.
   */
  private BackRegisterDialogUiBinding(@NonNull LinearLayout rootView,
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
   * Inflates with no parent and attaches nothing, so no container is used to resolve the root's
   * layout parameters from the XML.
   */
  @NonNull
  public static BackRegisterDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater so the view it returns is the layout's own root and not
   * the parent, which is the view bind must receive. Attaching is done afterwards by addView. A
   * true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BackRegisterDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_register_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and missingId is set before each one so that a break leaves the
   * name of the first absent view. For example, a tree without dialog_ok gives "Missing required
   * view with ID: dialogOk", and dialog_title is then never checked. A child of the wrong view
   * type fails with ClassCastException instead.
   */
  @NonNull
  public static BackRegisterDialogUiBinding bind(@NonNull View rootView) {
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

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new BackRegisterDialogUiBinding((LinearLayout) rootView, dialogCancel, dialogContent,
          dialogOk, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
