/*
 * Binds the tv_version TextView of R.layout.moduel_uplus_activity_splash_ui under a RelativeLayout
 * root. Its shape matches the other version-text binding, but it inflates a different layout
 * resource and is a separate type.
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

public final class ModuelUplusActivitySplashUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVersion;

  private ModuelUplusActivitySplashUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuelUplusActivitySplashUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuelUplusActivitySplashUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. The addView below does that only when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.moduel_uplus_activity_splash_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuelUplusActivitySplashUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The id is the same one the other splash binding uses, so either class can bind a tree that
      // holds tv_version under a RelativeLayout root. The cast rejects any other root class with
      // ClassCastException.
      return new ModuelUplusActivitySplashUiBinding((RelativeLayout) rootView, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
