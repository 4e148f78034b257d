/*
 * Binds layout_uplus_toolbar_shadow to a holder with its LinearLayout root, a Toolbar and a second
 * child typed only as View. Inflation runs through the inflate overloads into bind. bind resolves
 * toolbar first and toolbarShadow second and throws before construction if either is missing, so
 * both public fields are always non-null.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutUplusToolbarShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  private LayoutUplusToolbarShadowBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUplusToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView before bind runs, and parent must
   * then be non-null. The inflater never attaches the root itself because false is always passed
   * to it.
   */
  @NonNull
  public static LayoutUplusToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_uplus_toolbar_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUplusToolbarShadowBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Because toolbar is checked first, a tree missing both children reports "toolbar", while a
    // tree missing only toolbar_shadow reports "toolbarShadow".
    missingId: {
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarShadow";
      View toolbarShadow = rootView.findViewById(R.id.toolbar_shadow);
      if (toolbarShadow == null) {
        break missingId;
      }

      return new LayoutUplusToolbarShadowBinding((LinearLayout) rootView, toolbar, toolbarShadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
