/*
 * Wraps an inflated station row with a RelativeLayout root, exposing an image view and three text
 * views as final public fields. Both inflate overloads inflate list_item_smallbus_station and hand
 * it to bind, which builds a binding only when all four children are found by id.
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

public final class ListItemSmallbusStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffCount;

  @NonNull
  public final TextView tvOnCount;

  /**
   * Private so that each field is a view bind has already located.
   */
  private ListItemSmallbusStationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNext, @NonNull TextView tvName, @NonNull TextView tvOffCount,
      @NonNull TextView tvOnCount) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvName = tvName;
    this.tvOffCount = tvOffCount;
    this.tvOnCount = tvOnCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmallbusStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and no attachment, so the caller must add
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSmallbusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated row, which bind needs; parent still
    // contributes layout params.
    View root = inflater.inflate(R.layout.list_item_smallbus_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSmallbusStationBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before the lookup so a missing view is reported by name.
    String missingField;
    missingId: {
      missingField = "ivNext";
      // findViewById matches rootView itself as well as any descendant carrying iv_next.
      ImageView ivNext = (ImageView) rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingField = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingField = "tvOffCount";
      TextView tvOffCount = (TextView) rootView.findViewById(R.id.tv_off_count);
      if (tvOffCount == null) {
        break missingId;
      }

      missingField = "tvOnCount";
      TextView tvOnCount = (TextView) rootView.findViewById(R.id.tv_on_count);
      if (tvOnCount == null) {
        break missingId;
      }

      // Only reached after the four checks; rootView must be a RelativeLayout for the cast to
      // succeed.
      return new ListItemSmallbusStationBinding((RelativeLayout) rootView, ivNext, tvName,
          tvOffCount, tvOnCount);
    }
    // For example, with tv_off_count absent, ivNext and tvName are found and the message ends in
    // tvOffCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
