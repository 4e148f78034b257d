/*
 * Binds the layout_city_header layout: a RelativeLayout root, a LinearLayout container and five
 * TextViews. Two TextViews are for the current location and three are numbered history entries.
 * bind looks up all six children by id in field order and throws on the first one absent. The
 * private constructor stores them as public final fields, and both inflate overloads end in bind.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutCityHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The history TextViews are separate fields found by their own ids anywhere under the root,
   * whether or not they sit inside this LinearLayout.
   */
  @NonNull
  public final LinearLayout cityHistoryLy;

  @NonNull
  public final TextView tvCurLocaChange;

  @NonNull
  public final TextView tvCurLocation;

  /**
   * Three fixed fields rather than a list. A fourth entry would need its own id, field,
   * constructor parameter and lookup in bind.
   */
  @NonNull
  public final TextView tvHistory1;

  @NonNull
  public final TextView tvHistory2;

  @NonNull
  public final TextView tvHistory3;

  private LayoutCityHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cityHistoryLy, @NonNull TextView tvCurLocaChange,
      @NonNull TextView tvCurLocation, @NonNull TextView tvHistory1, @NonNull TextView tvHistory2,
      @NonNull TextView tvHistory3) {
    this.rootView = rootView;
    this.cityHistoryLy = cityHistoryLy;
    this.tvCurLocaChange = tvCurLocaChange;
    this.tvCurLocation = tvCurLocation;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvHistory3 = tvHistory3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // If tv_cur_location and tv_history_2 are both missing, the exception names tvCurLocation,
      // the earlier check.
      id = R.id.city_history_ly;
      LinearLayout cityHistoryLy = rootView.findViewById(id);
      if (cityHistoryLy == null) {
        missingId = "cityHistoryLy";
        break missingId;
      }

      id = R.id.tv_cur_loca_change;
      TextView tvCurLocaChange = rootView.findViewById(id);
      if (tvCurLocaChange == null) {
        missingId = "tvCurLocaChange";
        break missingId;
      }

      id = R.id.tv_cur_location;
      TextView tvCurLocation = rootView.findViewById(id);
      if (tvCurLocation == null) {
        missingId = "tvCurLocation";
        break missingId;
      }

      id = R.id.tv_history_1;
      TextView tvHistory1 = rootView.findViewById(id);
      if (tvHistory1 == null) {
        missingId = "tvHistory1";
        break missingId;
      }

      id = R.id.tv_history_2;
      TextView tvHistory2 = rootView.findViewById(id);
      if (tvHistory2 == null) {
        missingId = "tvHistory2";
        break missingId;
      }

      id = R.id.tv_history_3;
      TextView tvHistory3 = rootView.findViewById(id);
      if (tvHistory3 == null) {
        missingId = "tvHistory3";
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // after all six lookups pass.
      return new LayoutCityHeaderBinding((RelativeLayout) rootView, cityHistoryLy, tvCurLocaChange,
          tvCurLocation, tvHistory1, tvHistory2, tvHistory3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
