/*
 * Wraps the toast_custom layout, a RelativeLayout root with one TextView found by ID, behind a
 * typed field; both inflate overloads produce the tree and hand it to bind, the only caller of the
 * private constructor.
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

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutToastText;

  private ToastCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutToastText) {
    this.rootView = rootView;
    this.layoutToastText = layoutToastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attachment happens through the
    // addView below, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    missingId: {
      missingId = "layoutToastText";
      TextView layoutToastText = rootView.findViewById(R.id.layout_toast_text);
      if (layoutToastText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout, even though
      // the text view was found.
      return new ToastCustomBinding((RelativeLayout) rootView, layoutToastText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
