/*
 * Wraps R.layout.module_charterbus_view_end_ui, whose CardView root holds four TextViews. Callers
 * inflate through either inflate overload, or call bind on a view they already have, and get back
 * an object whose public fields point straight at those TextViews. bind checks each ID in field
 * order and stops at the first missing one, so it never returns a partial binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCharterbusViewEndUiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPackageContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvStationName;

  private ModuleCharterbusViewEndUiBinding(@NonNull CardView rootView,
      @NonNull TextView tvPackageContent, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceContent, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvPackageContent = tvPackageContent;
    this.tvPrice = tvPrice;
    this.tvServiceContent = tvServiceContent;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCharterbusViewEndUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCharterbusViewEndUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; a true attachToParent then adds the root
    // directly and needs parent to be non-null.
    View root = inflater.inflate(R.layout.module_charterbus_view_end_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCharterbusViewEndUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingField;
    missingId: {
      // tv_package_content is checked first; if only tv_station_name is missing, the three earlier
      // views are found and the message ends in tvStationName.
      id = R.id.tv_package_content;
      TextView tvPackageContent = rootView.findViewById(id);
      if (tvPackageContent == null) {
        missingField = "tvPackageContent";
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingField = "tvPrice";
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = rootView.findViewById(id);
      if (tvServiceContent == null) {
        missingField = "tvServiceContent";
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        missingField = "tvStationName";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CardView, even after all four
      // lookups have succeeded.
      return new ModuleCharterbusViewEndUiBinding((CardView) rootView, tvPackageContent, tvPrice,
          tvServiceContent, tvStationName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
