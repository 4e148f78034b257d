/*
 * Wraps R.layout.module_charter_view_arrival, a FrameLayout root holding two ImageViews and a
 * plain View, each found by ID. inflate builds the tree, and bind resolves the three children in
 * turn and throws at the first one that is absent, so a returned binding always has every field
 * set.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCharterViewArrivalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSlideFont;

  @NonNull
  public final ImageView ivSlideLock;

  /**
   * Typed as plain View, so any widget class with ID shadow satisfies bind without a cast failure.
   */
  @NonNull
  public final View shadow;

  private ModuleCharterViewArrivalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSlideFont, @NonNull ImageView ivSlideLock, @NonNull View shadow) {
    this.rootView = rootView;
    this.ivSlideFont = ivSlideFont;
    this.ivSlideLock = ivSlideLock;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCharterViewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCharterViewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_charter_view_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCharterViewArrivalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingField;
    missingId: {
      // iv_slide_font is checked first, so if all three IDs are missing the message ends in
      // ivSlideFont.
      id = R.id.iv_slide_font;
      ImageView ivSlideFont = rootView.findViewById(id);
      if (ivSlideFont == null) {
        missingField = "ivSlideFont";
        break missingId;
      }

      id = R.id.iv_slide_lock;
      ImageView ivSlideLock = rootView.findViewById(id);
      if (ivSlideLock == null) {
        missingField = "ivSlideLock";
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        missingField = "shadow";
        break missingId;
      }

      // The root must be a FrameLayout; any other root class fails this cast after all three
      // children have been found.
      return new ModuleCharterViewArrivalBinding((FrameLayout) rootView, ivSlideFont, ivSlideLock,
          shadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
