/*
 * Binds the layout_net_view_line_info layout. It has a LinearLayout root with the icNext image,
 * the layoutShowStation RelativeLayout and five text views: tvCarCount, tvNextStation, tvOffCount,
 * tvOnCount and tvRetainInfo. inflate creates the tree and hands it to bind. bind checks the seven
 * views in a fixed order and constructs the binding only after all are found, so no field is ever
 * null. A missing view ends binding with a NullPointerException that names it.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutNetViewLineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final RelativeLayout layoutShowStation;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvNextStation;

  @NonNull
  public final TextView tvOffCount;

  @NonNull
  public final TextView tvOnCount;

  @NonNull
  public final TextView tvRetainInfo;

  /**
   * Parameters follow the lookup order in bind. Several are TextViews, so swapping two of them
   * would still compile but point fields at the wrong views.
   */
  private LayoutNetViewLineInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icNext,
      @NonNull RelativeLayout layoutShowStation, @NonNull TextView tvCarCount,
      @NonNull TextView tvNextStation, @NonNull TextView tvOffCount, @NonNull TextView tvOnCount,
      @NonNull TextView tvRetainInfo) {
    this.rootView = rootView;
    this.icNext = icNext;
    this.layoutShowStation = layoutShowStation;
    this.tvCarCount = tvCarCount;
    this.tvNextStation = tvNextStation;
    this.tvOffCount = tvOffCount;
    this.tvOnCount = tvOnCount;
    this.tvRetainInfo = tvRetainInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetViewLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent-derived layout params; the caller decides where to
    // add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetViewLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With the flag fixed to false, the inflater
    // returns this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.layout_net_view_line_info, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetViewLineInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // Lookups run in the order icNext, layoutShowStation, tvCarCount, tvNextStation, tvOffCount,
    // tvOnCount, tvRetainInfo. For example, if tv_on_count and tv_retain_info are both absent, the
    // message names tvOnCount.
    missingId: {
      missingId = "icNext";
      ImageView icNext = rootView.findViewById(R.id.ic_next);
      if (icNext == null) {
        break missingId;
      }

      missingId = "layoutShowStation";
      // The view under layout_show_station must be a RelativeLayout; a view of another type makes
      // this assignment throw ClassCastException instead of the NullPointerException below.
      RelativeLayout layoutShowStation = rootView.findViewById(R.id.layout_show_station);
      if (layoutShowStation == null) {
        break missingId;
      }

      missingId = "tvCarCount";
      TextView tvCarCount = rootView.findViewById(R.id.tv_car_count);
      if (tvCarCount == null) {
        break missingId;
      }

      missingId = "tvNextStation";
      TextView tvNextStation = rootView.findViewById(R.id.tv_next_station);
      if (tvNextStation == null) {
        break missingId;
      }

      missingId = "tvOffCount";
      TextView tvOffCount = rootView.findViewById(R.id.tv_off_count);
      if (tvOffCount == null) {
        break missingId;
      }

      missingId = "tvOnCount";
      TextView tvOnCount = rootView.findViewById(R.id.tv_on_count);
      if (tvOnCount == null) {
        break missingId;
      }

      missingId = "tvRetainInfo";
      TextView tvRetainInfo = rootView.findViewById(R.id.tv_retain_info);
      if (tvRetainInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after all seven lookups
      // have passed.
      return new LayoutNetViewLineInfoBinding((LinearLayout) rootView, icNext, layoutShowStation,
          tvCarCount, tvNextStation, tvOffCount, tvOnCount, tvRetainInfo);
    }
    // missingId holds the name of the last check that was started, which is the one that found
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
