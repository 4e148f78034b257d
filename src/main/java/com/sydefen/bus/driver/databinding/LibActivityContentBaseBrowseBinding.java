/*
 * Binds the browse screen's content layout, a RelativeLayout root, to a nested toolbar binding, a
 * ProgressBar and a BaseWebView. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up each child by ID in turn. It wraps the toolbar view in its own binding at once,
 * then returns an immutable holder or throws naming the first missing child.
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

public final class LibActivityContentBaseBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw View, so callers reach the toolbar's children through its
   * typed fields.
   */
  @NonNull
  public final LayoutToolbarShadowBinding layoutToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseWebView webview;

  private LibActivityContentBaseBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarShadowBinding layoutToolBar, @NonNull ProgressBar progressBar,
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
  public static LibActivityContentBaseBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActivityContentBaseBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_activity_content_base_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActivityContentBaseBrowseBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Break target: a null result at any step exits with missingName naming that step's view.
    missingId: {
      id = R.id.layout_tool_bar;
      missingName = "layoutToolBar";
      // Looked up as a plain View because it is passed whole to LayoutToolbarShadowBinding.bind
      // rather than used directly.
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Bound right away, before progressBar and webview are looked up; the wrapper, not the raw
      // View, is what gets stored.
      LayoutToolbarShadowBinding binding_layoutToolBar = LayoutToolbarShadowBinding.bind(layoutToolBar);

      id = R.id.progressBar;
      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      missingName = "webview";
      BaseWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LibActivityContentBaseBrowseBinding((RelativeLayout) rootView, binding_layoutToolBar,
          progressBar, webview);
    }
    // For example, a missing webview yields a message ending in webview, after the toolbar was
    // already bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
