/*
 * Binds the stay layout, a RelativeLayout root holding an ImageView and a TextView, to typed
 * fields. Both inflate overloads inflate that layout and pass the root to bind. bind checks the
 * two children in order and returns an immutable holder, or throws naming the first one missing.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutViewStayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvCountDown;

  private LayoutViewStayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with attachToParent true the root
    // is added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_view_stay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewStayBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Break target: each null result jumps to the throw, carrying the name stored in missingName
    // just before the failing lookup.
    missingId: {
      id = R.id.iv_loading;
      missingName = "ivLoading";
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      missingName = "tvCountDown";
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new LayoutViewStayBinding((RelativeLayout) rootView, ivLoading, tvCountDown);
    }
    // If iv_loading is missing, the message ends in ivLoading and tv_count_down is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
