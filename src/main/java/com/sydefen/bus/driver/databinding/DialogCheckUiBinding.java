/*
 * Binds the dialog_check_ui layout, a RelativeLayout root with one Button and two TextViews, to
 * typed fields. inflate produces a detached tree, adds it to the parent only when asked, and
 * delegates to bind. bind finds check_confirm, check_content and check_title in that order and
 * throws naming the first field not found.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogCheckUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkConfirm;

  /**
   * check_content and check_title are ids that DialogCheckPhoneUiBinding also uses. Each binding
   * searches only the tree passed to it, so the shared ids do not clash.
   */
  @NonNull
  public final TextView checkContent;

  @NonNull
  public final TextView checkTitle;

  private DialogCheckUiBinding(@NonNull RelativeLayout rootView, @NonNull Button checkConfirm,
      @NonNull TextView checkContent, @NonNull TextView checkTitle) {
    this.rootView = rootView;
    this.checkConfirm = checkConfirm;
    this.checkContent = checkContent;
    this.checkTitle = checkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws a
    // NullPointerException, distinct from bind's missing-view error.
    View root = inflater.inflate(R.layout.dialog_check_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckUiBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "checkConfirm";
      Button checkConfirm = rootView.findViewById(R.id.check_confirm);
      if (checkConfirm == null) {
        break missingId;
      }

      missingId = "checkContent";
      TextView checkContent = rootView.findViewById(R.id.check_content);
      if (checkContent == null) {
        break missingId;
      }

      missingId = "checkTitle";
      TextView checkTitle = rootView.findViewById(R.id.check_title);
      if (checkTitle == null) {
        break missingId;
      }

      // getRoot later returns this same RelativeLayout, typed as such.
      return new DialogCheckUiBinding((RelativeLayout) rootView, checkConfirm, checkContent,
          checkTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
