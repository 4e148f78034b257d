/*
 * Binds the smallbus_layout_marker_station_right layout with the same shape as the left marker
 * binding: a RelativeLayout root and two TextViews under R.id.tv_name and R.id.tv_name_bottom.
 * Only the inflated resource differs. bind returns a binding when both lookups succeed and
 * otherwise throws a NullPointerException naming the absent field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class SmallbusLayoutMarkerStationRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBottom;

  /**
   * Private so instances come only from bind, after both views are known to be non-null.
   */
  private SmallbusLayoutMarkerStationRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvNameBottom) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNameBottom = tvNameBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallbusLayoutMarkerStationRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallbusLayoutMarkerStationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. The explicit addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.smallbus_layout_marker_station_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallbusLayoutMarkerStationRightBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    String missingId;
    missingId: {
      // The same ID constants as the left variant are used, so a lookup finds whichever matching
      // view lies under the rootView it is given.
      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_bottom;
      missingId = "tvNameBottom";
      TextView tvNameBottom = rootView.findViewById(id);
      if (tvNameBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new SmallbusLayoutMarkerStationRightBinding((RelativeLayout) rootView, tvName,
          tvNameBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
