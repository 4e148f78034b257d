/*
 * Holds references to the LinearLayout root of layout_toolbar_title and four of its children: one
 * typed only as View, two TextViews and an ImageView. Either inflate overload produces the view
 * tree and passes it to bind, which finds every child by id and builds the immutable holder.
 * getRoot returns the same root that was bound.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View messageRedPoint;

  @NonNull
  public final TextView titleRefresh;

  @NonNull
  public final ImageView titleRightImg;

  @NonNull
  public final TextView titleText;

  private LayoutToolbarTitleBinding(@NonNull LinearLayout rootView, @NonNull View messageRedPoint,
      @NonNull TextView titleRefresh, @NonNull ImageView titleRightImg,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageRedPoint = messageRedPoint;
    this.titleRefresh = titleRefresh;
    this.titleRightImg = titleRightImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This passes false to the inflater and calls addView afterwards instead, so bind runs after the
   * root has joined the parent. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Checks run in the order messageRedPoint, titleRefresh, titleRightImg, titleText. If
    // title_right_img is absent, the block is left while missingId holds "titleRightImg", and the
    // thrown message ends in that name.
    missingId: {
      missingId = "messageRedPoint";
      View messageRedPoint = rootView.findViewById(R.id.message_red_point);
      if (messageRedPoint == null) {
        break missingId;
      }

      missingId = "titleRefresh";
      TextView titleRefresh = rootView.findViewById(R.id.title_refresh);
      if (titleRefresh == null) {
        break missingId;
      }

      missingId = "titleRightImg";
      ImageView titleRightImg = rootView.findViewById(R.id.title_right_img);
      if (titleRightImg == null) {
        break missingId;
      }

      missingId = "titleText";
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutToolbarTitleBinding((LinearLayout) rootView, messageRedPoint, titleRefresh,
          titleRightImg, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
