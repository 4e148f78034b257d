/*
 * Inflates the pop_window_date_type layout, or wraps an existing tree, and exposes three text
 * views beside the LinearLayout root. Both inflate overloads end in bind. Bind checks btn_type_1,
 * btn_type_2 and btn_type_3 in that order and builds the binding only when all three exist.
 * Otherwise it throws with the name of the first missing field.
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

public final class PopWindowDateTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name drops the underscores of its id: btn_type_1 becomes btnType1, and the error
   * message uses the field form.
   */
  @NonNull
  public final TextView btnType1;

  @NonNull
  public final TextView btnType2;

  @NonNull
  public final TextView btnType3;

  private PopWindowDateTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnType1,
      @NonNull TextView btnType2, @NonNull TextView btnType3) {
    this.rootView = rootView;
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowDateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowDateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the check below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pop_window_date_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowDateTypeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_type_1;
      TextView btnType1 = rootView.findViewById(id);
      if (btnType1 == null) {
        missingId = "btnType1";
        break missingId;
      }

      id = R.id.btn_type_2;
      TextView btnType2 = rootView.findViewById(id);
      if (btnType2 == null) {
        missingId = "btnType2";
        break missingId;
      }

      // Last of the three checks, so a missing btn_type_3 is reported only when the first two were
      // found.
      id = R.id.btn_type_3;
      TextView btnType3 = rootView.findViewById(id);
      if (btnType3 == null) {
        missingId = "btnType3";
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be of that type.
      return new PopWindowDateTypeBinding((LinearLayout) rootView, btnType1, btnType2, btnType3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
