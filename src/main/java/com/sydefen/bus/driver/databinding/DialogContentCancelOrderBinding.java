/*
 * Exposes the three text views of the dialog_content_cancel_order layout as final fields.
 * Inflating produces the tree and hands its root to bind, which finds tv_text_1, tv_text_2 and
 * tv_text_3 and fails fast if any is absent. The root is expected to be a LinearLayout.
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

public final class DialogContentCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  private DialogContentCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself when asked, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentCancelOrderBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // If tv_text_1 is found but tv_text_2 is not, control breaks to the throw with tvText2 in the
    // message and tv_text_3 is never searched for.
    missing: {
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

      // Only reached when all three views exist; the root is cast to LinearLayout, which throws if
      // the layout's top element has another type.
      return new DialogContentCancelOrderBinding((LinearLayout) rootView, tvText1, tvText2,
          tvText3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
