/*
 * Binds layout_view_arrival, whose root is a FrameLayout, exposing two ImageViews and one child
 * typed as plain View. The inflate overloads build the tree and pass it to bind. bind looks up
 * ivSlideFont, ivSlideLock and shadow in that order, then either returns a fully populated holder
 * or throws, naming the first view that is absent.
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

public final class LayoutViewArrivalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSlideFont;

  @NonNull
  public final ImageView ivSlideLock;

  @NonNull
  public final View shadow;

  private LayoutViewArrivalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSlideFont,
      @NonNull ImageView ivSlideLock, @NonNull View shadow) {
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
  public static LayoutViewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This always calls inflate with attachToRoot false and attaches the root by hand, so bind
   * receives the inflated root itself rather than the parent. parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static LayoutViewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewArrivalBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "ivSlideFont";
      ImageView ivSlideFont = rootView.findViewById(R.id.iv_slide_font);
      if (ivSlideFont == null) {
        break missingId;
      }

      missingId = "ivSlideLock";
      ImageView ivSlideLock = rootView.findViewById(R.id.iv_slide_lock);
      if (ivSlideLock == null) {
        break missingId;
      }

      missingId = "shadow";
      View shadow = rootView.findViewById(R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      // If shadow alone is missing, both image lookups succeed and the thrown message ends with
      // "shadow". The FrameLayout cast is reached only when all three views exist.
      return new LayoutViewArrivalBinding((FrameLayout) rootView, ivSlideFont, ivSlideLock, shadow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
