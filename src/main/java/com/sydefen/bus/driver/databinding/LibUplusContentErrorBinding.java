/*
 * Gives typed access to the error-state layout's reload button text, error container and tip text.
 * The inflate overloads build the tree from the layout resource and hand the root to bind. bind
 * resolves the three children in order and fails on the first one absent.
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

public final class LibUplusContentErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView tip;

  private LibUplusContentErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReload, @NonNull LinearLayout errorView, @NonNull TextView tip) {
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
  public static LibUplusContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, nothing is attached and the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUplusContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the attachToParent branch adds the root afterwards, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.lib_uplus_content_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUplusContentErrorBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "btnReload";
      TextView btnReload = rootView.findViewById(R.id.btn_reload);
      if (btnReload == null) {
        break missingId;
      }

      missingName = "errorView";
      // Each lookup is typed by its target variable, so a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      LinearLayout errorView = rootView.findViewById(R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      missingName = "tip";
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      return new LibUplusContentErrorBinding((RelativeLayout) rootView, btnReload, errorView, tip);
    }
    // With btnReload absent, for example, neither errorView nor tip is looked up and the message
    // ends in "btnReload".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
