/*
 * Gives typed access to the empty-state layout's description text, image and inner layout. Both
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind checks
 * each child in order and returns an instance only when all three exist.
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

public final class LibUplusContentEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  private LibUplusContentEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView empty, @NonNull RelativeLayout layoutEmpty) {
    this.rootView = rootView;
    this.desc = desc;
    this.empty = empty;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUplusContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUplusContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned binding always wraps the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.lib_uplus_content_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUplusContentEmptyBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    // Lookups run desc, empty, layoutEmpty; a break skips the rest and leaves missingName at the
    // view that failed.
    missingId: {
      missingName = "desc";
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingName = "empty";
      ImageView empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      missingName = "layoutEmpty";
      RelativeLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Every child was found, so the only remaining failure is a root that is not a
      // RelativeLayout, which throws ClassCastException.
      return new LibUplusContentEmptyBinding((RelativeLayout) rootView, desc, empty, layoutEmpty);
    }
    // For example, a tree lacking the image view yields "Missing required view with ID: empty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
