/*
 * Exposes the push_dialog_ui layout as five typed views: three TextViews and two nested
 * LinearLayouts under a LinearLayout root. The inflate overloads build the tree under an optional
 * parent and delegate to bind. bind checks each required view in a fixed order and stops at the
 * first one it cannot find. The instance is created only when all five are found, so every public
 * field is non-null once it exists.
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

public final class PushDialogUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private PushDialogUiBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout mainLayout,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.mainLayout = mainLayout;
    this.time = time;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout that bind received, with the narrower return type rather than
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root without adding it yet.
    View root = inflater.inflate(R.layout.push_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants by ID in the order content, contentLayout, mainLayout,
   * time, title. When several views are missing, the exception names the earliest one: a tree that
   * lacks both main_layout and title reports "Missing required view with ID: mainLayout".
   */
  @NonNull
  public static PushDialogUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "contentLayout";
      LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "mainLayout";
      LinearLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new PushDialogUiBinding((LinearLayout) rootView, content, contentLayout, mainLayout,
          time, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
