/*
 * Binds the centered dialog's footer layout, a LinearLayout root, to its negative and positive
 * TextViews. The inflate overloads inflate that layout and hand the root to bind. bind looks up
 * negative first, then positive. It returns an immutable holder or throws naming the first one
 * missing.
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

public final class LibDialogBaseCenterFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  private LibDialogBaseCenterFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView negative, @NonNull TextView positive) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogBaseCenterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogBaseCenterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_dialog_base_center_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogBaseCenterFooterBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Break target for both null checks; missingName always names the lookup that was running when
    // control leaves.
    missingId: {
      id = R.id.negative;
      missingName = "negative";
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      missingName = "positive";
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new LibDialogBaseCenterFooterBinding((LinearLayout) rootView, negative, positive);
    }
    // For example, a footer lacking only the positive ID fails with a message ending in positive,
    // after negative was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
