/*
 * Gives typed access to an empty-state layout: a description text, an image and a RelativeLayout,
 * all inside a RelativeLayout root. inflate builds R.layout.view_uplus_empty and hands the root to
 * bind, which resolves the three children by ID in order and throws, naming the first one not
 * found.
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

public final class ViewUplusEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  private ViewUplusEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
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
  public static ViewUplusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUplusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added to parent only when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_uplus_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUplusEmptyBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    String missingId;
    missingView: {
      missingId = "desc";
      // missingId is set before each lookup, so if desc and empty resolve but layout_empty does
      // not, the message ends in layoutEmpty.
      TextView desc = (TextView) rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingView;
      }

      missingId = "empty";
      ImageView empty = (ImageView) rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingView;
      }

      missingId = "layoutEmpty";
      RelativeLayout layoutEmpty = (RelativeLayout) rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingView;
      }

      // The root cast throws ClassCastException if the inflated top view is not a RelativeLayout.
      return new ViewUplusEmptyBinding((RelativeLayout) rootView, desc, empty, layoutEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
