/*
 * Gives typed access to the title, three text lines, divider and two buttons of the dialog_content
 * layout. The inflate overloads create the tree and delegate to bind, which looks up the seven
 * children by ID in a fixed order and builds the instance only when all are present. The root view
 * must be a LinearLayout, and callers get it back through getRoot.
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

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before calling it.
   */
  private DialogContentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView divider, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is neither
    // attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left to the addView call below rather than the inflater; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // Lookups run in field order and stop at the first absence: if btn_cancel and btn_confirm
    // exist but divider is missing, the exception names divider and tv_text_1 onward are not
    // checked.
    missing: {
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missing;
      }

      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missing;
      }

      TextView divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        missingId = "divider";
        break missing;
      }

      TextView tvText1 = rootView.findViewById(R.id.tv_text_1);
      if (tvText1 == null) {
        missingId = "tvText1";
        break missing;
      }

      TextView tvText2 = rootView.findViewById(R.id.tv_text_2);
      if (tvText2 == null) {
        missingId = "tvText2";
        break missing;
      }

      TextView tvText3 = rootView.findViewById(R.id.tv_text_3);
      if (tvText3 == null) {
        missingId = "tvText3";
        break missing;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missing;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogContentBinding((LinearLayout) rootView, btnCancel, btnConfirm, divider,
          tvText1, tvText2, tvText3, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
