/*
 * Binds the prepare layout, rooted at a RelativeLayout, to one ImageView and two TextViews. The
 * inflate overloads inflate that layout and delegate to bind. bind resolves the children in a
 * fixed order and returns an immutable holder. It throws NullPointerException naming the first
 * child it cannot find.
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

public final class LayoutViewPrepareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  private LayoutViewPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImage, @NonNull TextView tvDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPrepareBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Break target for the null checks; missingName is updated before each lookup so it names the
    // failed view when control leaves early.
    missingId: {
      id = R.id.check_image;
      missingName = "checkImage";
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingName = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all three
      // children were found.
      return new LayoutViewPrepareBinding((RelativeLayout) rootView, checkImage, tvDesc, tvTime);
    }
    // For example, if check_image exists but tv_desc does not, the message ends in tvDesc and
    // tv_time is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
