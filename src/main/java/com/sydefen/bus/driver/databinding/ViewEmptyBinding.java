/*
 * Binds the view_empty layout: bind looks up a TextView, an ImageView and a RelativeLayout by ID
 * under a RelativeLayout root and builds the instance only when all three are present, and both
 * inflate overloads reach it after inflating.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  private ViewEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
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
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    // Attaching requires a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    missingId: {
      missingId = "desc";
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "empty";
      ImageView empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      RelativeLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after the
      // three lookups succeed.
      return new ViewEmptyBinding((RelativeLayout) rootView, desc, empty, layoutEmpty);
    }
    // Example: a tree holding desc but no empty ID yields the message "Missing required view with
    // ID: empty", and layout_empty is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
