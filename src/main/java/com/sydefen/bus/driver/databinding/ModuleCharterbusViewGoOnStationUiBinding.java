/*
 * Binds R.layout.module_charterbus_view_go_on_station_ui: a CardView root with a TextView btnNavi,
 * three RelativeLayout containers and two more TextViews. The static inflate methods build the
 * tree and call bind, which resolves the six IDs in declaration order and builds the binding only
 * when all of them are present. Instances are fixed holders whose final fields are set once by the
 * private constructor.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCharterbusViewGoOnStationUiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed TextView, so the element with ID btn_navi must be a TextView or a subclass, or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final TextView btnNavi;

  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final RelativeLayout layoutDeparture;

  @NonNull
  public final RelativeLayout layoutStation;

  @NonNull
  public final TextView tvPackageContent;

  @NonNull
  public final TextView tvStationName;

  private ModuleCharterbusViewGoOnStationUiBinding(@NonNull CardView rootView,
      @NonNull TextView btnNavi, @NonNull RelativeLayout layoutContact,
      @NonNull RelativeLayout layoutDeparture, @NonNull RelativeLayout layoutStation,
      @NonNull TextView tvPackageContent, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnNavi = btnNavi;
    this.layoutContact = layoutContact;
    this.layoutDeparture = layoutDeparture;
    this.layoutStation = layoutStation;
    this.tvPackageContent = tvPackageContent;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCharterbusViewGoOnStationUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCharterbusViewGoOnStationUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_charterbus_view_go_on_station_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCharterbusViewGoOnStationUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingField;
    missingId: {
      id = R.id.btn_navi;
      TextView btnNavi = rootView.findViewById(id);
      if (btnNavi == null) {
        missingField = "btnNavi";
        break missingId;
      }

      // Container lookups are checked like the TextViews; for example, with layout_departure
      // absent, btnNavi and layoutContact are found and the message ends in layoutDeparture.
      id = R.id.layout_contact;
      RelativeLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        missingField = "layoutContact";
        break missingId;
      }

      id = R.id.layout_departure;
      RelativeLayout layoutDeparture = rootView.findViewById(id);
      if (layoutDeparture == null) {
        missingField = "layoutDeparture";
        break missingId;
      }

      id = R.id.layout_station;
      RelativeLayout layoutStation = rootView.findViewById(id);
      if (layoutStation == null) {
        missingField = "layoutStation";
        break missingId;
      }

      id = R.id.tv_package_content;
      TextView tvPackageContent = rootView.findViewById(id);
      if (tvPackageContent == null) {
        missingField = "tvPackageContent";
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        missingField = "tvStationName";
        break missingId;
      }

      // The cast requires a CardView root, and the arguments follow the lookup order above.
      return new ModuleCharterbusViewGoOnStationUiBinding((CardView) rootView, btnNavi,
          layoutContact, layoutDeparture, layoutStation, tvPackageContent, tvStationName);
    }
    // The message carries the Java field name, not the layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
