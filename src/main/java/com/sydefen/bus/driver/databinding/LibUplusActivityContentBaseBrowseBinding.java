/*
 * Gives typed access to the browse layout's toolbar, progress bar and web view. Both inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind looks up each
 * child in a fixed order and either returns a filled instance or throws, naming the first absent
 * view.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mdroid.lib.core.base.BaseWebView;
import com.sydefen.bus.driver.R;

public final class LibUplusActivityContentBaseBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutUplusToolbarShadowBinding layoutToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseWebView webview;

  private LibUplusActivityContentBaseBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutUplusToolbarShadowBinding layoutToolBar, @NonNull ProgressBar progressBar,
      @NonNull BaseWebView webview) {
    this.rootView = rootView;
    this.layoutToolBar = layoutToolBar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUplusActivityContentBaseBrowseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUplusActivityContentBaseBrowseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind gets the layout root rather than the
    // parent; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.lib_uplus_activity_content_base_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUplusActivityContentBaseBrowseBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "layoutToolBar";
      View layoutToolBar = rootView.findViewById(R.id.layout_tool_bar);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding right away, before progressBar and webview
      // are checked.
      LayoutUplusToolbarShadowBinding binding_layoutToolBar = LayoutUplusToolbarShadowBinding.bind(layoutToolBar);

      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingName = "webview";
      BaseWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LibUplusActivityContentBaseBrowseBinding((RelativeLayout) rootView,
          binding_layoutToolBar, progressBar, webview);
    }
    // Reached only by a break: with no progressBar, the message ends in "progressBar" and webview
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
