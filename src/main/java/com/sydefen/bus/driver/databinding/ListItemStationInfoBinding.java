/*
 * Wraps a list row whose root is a LinearLayout holding three TextViews, so callers reach the
 * number, station name and passenger count views through fields instead of repeated lookups.
 * Either inflate overload builds the row from R.layout.list_item_station_info and hands it to
 * bind. bind looks up each child by id once and constructs the instance. bind can also be called
 * directly on a row view inflated elsewhere.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ListItemStationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPassengerCount;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so every instance comes from bind, which has already found each of the three views.
   */
  private ListItemStationInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvPassengerCount, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvPassengerCount = tvPassengerCount;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build layout
    // params for the row. Attaching, if asked, happens in the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStationInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each lookup sets id and missingName before searching. A break out of this labeled block
    // therefore leaves missingName naming the first view not found, and the throw below reports
    // it. Reaching the return means all three were found.
    missingId: {
      id = R.id.tv_number;
      missingName = "tvNumber";
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_passenger_count;
      missingName = "tvPassengerCount";
      TextView tvPassengerCount = rootView.findViewById(id);
      if (tvPassengerCount == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      missingName = "tvStationName";
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemStationInfoBinding((LinearLayout) rootView, tvNumber, tvPassengerCount,
          tvStationName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
