/*
 * Binds the error-state layout, a RelativeLayout root, to a reload TextView, a LinearLayout and a
 * tip TextView. The inflate overloads inflate that layout and hand the root to bind. bind resolves
 * the children in order and returns an immutable holder. It throws naming the first child it
 * cannot find.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LibContentErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so callers get TextView methods on it rather than Button ones.
   */
  @NonNull
  public final TextView btnReload;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView tip;

  private LibContentErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnReload,
      @NonNull LinearLayout errorView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.errorView = errorView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; a true attachToParent then calls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_content_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibContentErrorBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Break target for the null checks; missingName holds the name of the lookup in progress when
    // control leaves early.
    missingId: {
      id = R.id.btn_reload;
      missingName = "btnReload";
      TextView btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.errorView;
      missingName = "errorView";
      LinearLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.tip;
      missingName = "tip";
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all
      // children were found.
      return new LibContentErrorBinding((RelativeLayout) rootView, btnReload, errorView, tip);
    }
    // For example, a missing errorView ID yields a message ending in errorView, and tip is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
