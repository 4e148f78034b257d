/*
 * Binds the select_img_upload_ui layout, whose root is a RelativeLayout, to five typed child
 * references: a warning view, its text, an ImageView and two nested RelativeLayouts. inflate
 * creates the tree and hands its root to bind. bind returns a binding only when every child is
 * found, and otherwise throws naming the first one missing.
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

public final class SelectImgUploadUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the error_warning lookup succeeds whatever widget class the layout
   * uses for it.
   */
  @NonNull
  public final View errorWarning;

  @NonNull
  public final TextView errorWarningTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgClick;

  @NonNull
  public final RelativeLayout imgStatus;

  /**
   * Private and only reached from bind, with arguments already checked against null.
   */
  private SelectImgUploadUiBinding(@NonNull RelativeLayout rootView, @NonNull View errorWarning,
      @NonNull TextView errorWarningTv, @NonNull ImageView img, @NonNull RelativeLayout imgClick,
      @NonNull RelativeLayout imgStatus) {
    this.rootView = rootView;
    this.errorWarning = errorWarning;
    this.errorWarningTv = errorWarningTv;
    this.img = img;
    this.imgClick = imgClick;
    this.imgStatus = imgStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImgUploadUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static SelectImgUploadUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches, so bind always receives this
    // layout's root.
    View root = inflater.inflate(R.layout.select_img_upload_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImgUploadUiBinding bind(@NonNull View rootView) {
    // Set before each lookup; if img_click is absent, the three earlier checks pass and the
    // message ends in "imgClick".
    String missingName;
    missingId: {
      missingName = "errorWarning";
      View errorWarning = rootView.findViewById(R.id.error_warning);
      if (errorWarning == null) {
        break missingId;
      }

      missingName = "errorWarningTv";
      TextView errorWarningTv = rootView.findViewById(R.id.error_warning_tv);
      if (errorWarningTv == null) {
        break missingId;
      }

      missingName = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingName = "imgClick";
      RelativeLayout imgClick = rootView.findViewById(R.id.img_click);
      if (imgClick == null) {
        break missingId;
      }

      missingName = "imgStatus";
      RelativeLayout imgStatus = rootView.findViewById(R.id.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws a
      // ClassCastException here, after all five lookups have passed.
      return new SelectImgUploadUiBinding((RelativeLayout) rootView, errorWarning, errorWarningTv,
          img, imgClick, imgStatus);
    }
    // Reached only through a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
