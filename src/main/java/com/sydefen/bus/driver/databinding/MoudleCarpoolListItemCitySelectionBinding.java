/*
 * Inflates or wraps the city selection list item layout and returns a holder with its single city
 * name TextView under a LinearLayout root. Both inflate overloads finish in bind, which throws a
 * NullPointerException naming tvCityName when that view is absent.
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

public final class MoudleCarpoolListItemCitySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityName;

  private MoudleCarpoolListItemCitySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoudleCarpoolListItemCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is unattached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoudleCarpoolListItemCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself, which bind then casts.
    View root = inflater.inflate(R.layout.moudle_carpool_list_item_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoudleCarpoolListItemCitySelectionBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the throw below can report it.
    String missingId;
    missingId: {
      missingId = "tvCityName";
      TextView tvCityName = rootView.findViewById(R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      // The item root must be a LinearLayout, or this cast throws ClassCastException.
      return new MoudleCarpoolListItemCitySelectionBinding((LinearLayout) rootView, tvCityName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
