/*
 * Binds layout_view_depature to a RelativeLayout root holding one ImageView, reached through
 * checkImage. Inflation through either inflate overload ends in bind, which resolves the image by
 * id before constructing the holder.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutViewDepatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImage;

  private LayoutViewDepatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImage) {
    this.rootView = rootView;
    this.checkImage = checkImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDepatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static LayoutViewDepatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_depature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDepatureBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up so the exception after the labeled block can
    // report it. With only one lookup, the message is always "Missing required view with ID:
    // checkImage".
    String missingId;
    missingId: {
      missingId = "checkImage";
      ImageView checkImage = rootView.findViewById(R.id.check_image);
      if (checkImage == null) {
        break missingId;
      }

      return new LayoutViewDepatureBinding((RelativeLayout) rootView, checkImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
