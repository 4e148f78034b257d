/*
 * Gives typed access to the five children with ids in the layout_toolbar_title2 layout: three
 * TextViews and two ImageViews under a LinearLayout root. Inflation goes through inflate, which
 * hands off to bind. bind looks each child up by id in a fixed order and constructs the holder
 * only after every lookup has succeeded, so no instance ever has a null field.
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

public final class LayoutToolbarTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleMessageRedPoint;

  @NonNull
  public final TextView titleRefresh;

  @NonNull
  public final ImageView titleRightImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleUserInfo;

  private LayoutToolbarTitle2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView titleMessageRedPoint, @NonNull TextView titleRefresh,
      @NonNull ImageView titleRightImg, @NonNull TextView titleText,
      @NonNull ImageView titleUserInfo) {
    this.rootView = rootView;
    this.titleMessageRedPoint = titleMessageRedPoint;
    this.titleRefresh = titleRefresh;
    this.titleRightImg = titleRightImg;
    this.titleText = titleText;
    this.titleUserInfo = titleUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload lands here with a null parent and false, which gives a detached root
   * with no layout params taken from a parent. Passing true with a null parent would fail at
   * addView.
   */
  @NonNull
  public static LayoutToolbarTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. For example, if title_refresh is missing,
   * missingId holds "titleRefresh" when the block is left, and the message reads "Missing required
   * view with ID: titleRefresh" even if later views are also missing.
   */
  @NonNull
  public static LayoutToolbarTitle2Binding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "titleMessageRedPoint";
      TextView titleMessageRedPoint = rootView.findViewById(R.id.title_message_red_point);
      if (titleMessageRedPoint == null) {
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

      missingId = "titleUserInfo";
      ImageView titleUserInfo = rootView.findViewById(R.id.title_user_info);
      if (titleUserInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root has another type throws
      // ClassCastException, but only after all five lookups have passed.
      return new LayoutToolbarTitle2Binding((LinearLayout) rootView, titleMessageRedPoint,
          titleRefresh, titleRightImg, titleText, titleUserInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
