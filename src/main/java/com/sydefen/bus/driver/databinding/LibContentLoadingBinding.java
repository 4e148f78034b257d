/*
 * Wraps the loading layout, whose root is a RelativeLayout with no bound children, so callers get
 * a typed root. Both inflate overloads inflate the layout and pass the root to bind. bind only
 * checks the root for null and casts it.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LibContentLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the root is stored; no child IDs are resolved for this layout.
   */
  private LibContentLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; attaching
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.lib_content_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibContentLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing would otherwise reject a null root, since casting null
    // succeeds; this check keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than RelativeLayout fails this cast with ClassCastException.
    return new LibContentLoadingBinding((RelativeLayout) rootView);
  }
}
