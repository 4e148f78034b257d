/*
 * Binds the blocking loading dialog content layout: a LinearLayout root with two TextViews and a
 * MaterialProgressBar from the me.zhanghai materialprogressbar library. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up the three views in order and
 * either builds the binding or throws, naming the first view it could not find.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DialogLoadingContentBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView description;

  /**
   * Library progress bar type; the layout must declare this exact class, or a subclass, under
   * R.id.progressBar for the assignment cast in bind to succeed.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  private DialogLoadingContentBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView description,
      @NonNull MaterialProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingContentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must place getRoot into a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingContentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the branch below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_content_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingContentBlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // Lookups run content, description, progressBar; if description is absent, progressBar is
    // never searched and the exception names description.
    missingId: {
      missingName = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingName = "description";
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      missingName = "progressBar";
      // This resource ID is camel-case while the others are lowercase, so a layout edit must keep
      // this exact ID name.
      MaterialProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new DialogLoadingContentBlockBinding((LinearLayout) rootView, content, description,
          progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
