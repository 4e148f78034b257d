/*
 * Maps the layout_uplus_view_line_info layout, whose root is a CardView, onto seven typed child
 * references: an ImageView, a RelativeLayout and five TextViews. Code gets an instance through
 * inflate, which always ends in bind, or by calling bind on an existing tree. bind resolves the
 * children in a fixed order and constructs the holder only when all seven are present. The fields
 * are final and public, so callers read and update the views directly but cannot replace them.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutUplusViewLineInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private LayoutUplusViewLineInfoBinding(@NonNull CardView rootView, @NonNull ImageView icNext,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUplusViewLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root by itself. A true attachToParent triggers addView on parent,
   * which must then be non-null, before the children are looked up.
   */
  @NonNull
  public static LayoutUplusViewLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_uplus_view_line_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView, not LinearLayout as in the toolbar bindings. A tree whose root
   * is some other type therefore fails with ClassCastException once every lookup has passed.
   */
  @NonNull
  public static LayoutUplusViewLineInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    // The seven lookups run in declaration order, from icNext through tvRetainInfo. If only
    // tv_on_count is missing, the first five checks pass, the sixth breaks out with missingId set
    // to "tvOnCount", and tv_retain_info is never searched.
    missingId: {
      missingId = "icNext";
      ImageView icNext = rootView.findViewById(R.id.ic_next);
      if (icNext == null) {
        break missingId;
      }

      missingId = "layoutShowStation";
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

      return new LayoutUplusViewLineInfoBinding((CardView) rootView, icNext, layoutShowStation,
          tvCarCount, tvNextStation, tvOffCount, tvOnCount, tvRetainInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
