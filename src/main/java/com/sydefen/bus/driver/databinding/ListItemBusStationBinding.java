/*
 * Gives typed access to the bus station list item: a location icon, a selection image, an inner
 * container and two text views. The inflate overloads create the item from its layout resource and
 * hand the root to bind. bind looks up all five children in a fixed order and throws, naming the
 * first one absent, so a returned instance never holds a null field.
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

public final class ListItemBusStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLocal;

  @NonNull
  public final ImageView imgStationSelelct;

  @NonNull
  public final RelativeLayout itemLy;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNameAddress;

  private ListItemBusStationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconLocal, @NonNull ImageView imgStationSelelct,
      @NonNull RelativeLayout itemLy, @NonNull TextView tvStationName,
      @NonNull TextView tvStationNameAddress) {
    this.rootView = rootView;
    this.iconLocal = iconLocal;
    this.imgStationSelelct = imgStationSelelct;
    this.itemLy = itemLy;
    this.tvStationName = tvStationName;
    this.tvStationNameAddress = tvStationNameAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root manually keeps bind working on the item
    // root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.list_item_bus_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusStationBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "iconLocal";
      ImageView iconLocal = rootView.findViewById(R.id.icon_local);
      if (iconLocal == null) {
        break missingId;
      }

      missingName = "imgStationSelelct";
      ImageView imgStationSelelct = rootView.findViewById(R.id.img_station_selelct);
      if (imgStationSelelct == null) {
        break missingId;
      }

      missingName = "itemLy";
      // itemLy must be a RelativeLayout; because the lookup result is cast to its variable's type,
      // another view class under this ID throws ClassCastException instead of reaching the break.
      RelativeLayout itemLy = rootView.findViewById(R.id.item_ly);
      if (itemLy == null) {
        break missingId;
      }

      missingName = "tvStationName";
      TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        break missingId;
      }

      missingName = "tvStationNameAddress";
      TextView tvStationNameAddress = rootView.findViewById(R.id.tv_station_name_address);
      if (tvStationNameAddress == null) {
        break missingId;
      }

      // All five children exist at this point; the only remaining failure is a root that is not a
      // RelativeLayout.
      return new ListItemBusStationBinding((RelativeLayout) rootView, iconLocal,
          imgStationSelelct, itemLy, tvStationName, tvStationNameAddress);
    }
    // For example, a tree with both images and itemLy but no tvStationName reports
    // "tvStationName", and tvStationNameAddress is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
