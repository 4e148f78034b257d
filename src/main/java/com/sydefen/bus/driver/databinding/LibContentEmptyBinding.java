/*
 * Binds the empty-state layout, a RelativeLayout root, to a TextView, an ImageView and a nested
 * RelativeLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up the three children in order, then returns an immutable holder. It throws NullPointerException
 * naming the first child it cannot find.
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

public final class LibContentEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView empty;

  /**
   * If the root itself carries the layout_empty ID, findViewById returns the root, so this field
   * and rootView can be the same object.
   */
  @NonNull
  public final RelativeLayout layoutEmpty;

  private LibContentEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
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
  public static LibContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_content_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibContentEmptyBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Break target; missingName is set before each lookup so it names whichever view was missing
    // when control leaves early.
    missingId: {
      id = R.id.desc;
      missingName = "desc";
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.empty;
      missingName = "empty";
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      missingName = "layoutEmpty";
      RelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new LibContentEmptyBinding((RelativeLayout) rootView, desc, empty, layoutEmpty);
    }
    // For example, a layout without the empty ID fails with a message ending in empty, and
    // layout_empty is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
