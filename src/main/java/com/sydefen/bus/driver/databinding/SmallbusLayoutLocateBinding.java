/*
 * Binds the smallbus_layout_locate layout, whose RelativeLayout root holds an ImageView, a
 * LottieAnimationView, an inner RelativeLayout and a TextView. inflate produces the views and
 * passes the root to bind. bind checks each of these IDs in turn, then builds the binding or
 * throws a NullPointerException with the first missing field name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sydefen.bus.driver.R;

public final class SmallbusLayoutLocateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLocalCenter;

  /**
   * A Lottie animation view from the com.airbnb.lottie library. Only its lookup and storage happen
   * here; no animation is loaded or started by this class.
   */
  @NonNull
  public final LottieAnimationView iconLocalCenterJp;

  @NonNull
  public final RelativeLayout textDescLy;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private: only bind calls it, after confirming every argument is non-null.
   */
  private SmallbusLayoutLocateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconLocalCenter, @NonNull LottieAnimationView iconLocalCenterJp,
      @NonNull RelativeLayout textDescLy, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.iconLocalCenter = iconLocalCenter;
    this.iconLocalCenterJp = iconLocalCenterJp;
    this.textDescLy = textDescLy;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallbusLayoutLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallbusLayoutLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root. When
    // attachToParent is true, the explicit addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.smallbus_layout_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallbusLayoutLocateBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.icon_local_center;
      missingId = "iconLocalCenter";
      ImageView iconLocalCenter = rootView.findViewById(id);
      if (iconLocalCenter == null) {
        break missingId;
      }

      id = R.id.icon_local_center_jp;
      missingId = "iconLocalCenterJp";
      // The assignment casts the found view, so R.id.icon_local_center_jp must name a
      // LottieAnimationView; another view class fails with ClassCastException.
      LottieAnimationView iconLocalCenterJp = rootView.findViewById(id);
      if (iconLocalCenterJp == null) {
        break missingId;
      }

      id = R.id.text_desc_ly;
      missingId = "textDescLy";
      RelativeLayout textDescLy = rootView.findViewById(id);
      if (textDescLy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout.
      return new SmallbusLayoutLocateBinding((RelativeLayout) rootView, iconLocalCenter,
          iconLocalCenterJp, textDescLy, tvDesc);
    }
    // For example, a missing tv_desc lets the first three lookups pass and yields "Missing
    // required view with ID: tvDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
