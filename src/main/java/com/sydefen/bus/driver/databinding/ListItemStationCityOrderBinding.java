/*
 * Wraps an inflated station order row with a RelativeLayout root, exposing three image views and
 * four text views as final public fields. Both inflate overloads inflate
 * list_item_station_city_order and pass the row to bind. bind looks up all seven children by id in
 * declaration order and calls the private constructor only when every one is found. Callers fill
 * the row through the fields and place it through getRoot.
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

public final class ListItemStationCityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView stationIcon;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvComfrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ListItemStationCityOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCall, @NonNull ImageView btnCancel, @NonNull ImageView stationIcon,
      @NonNull TextView tvClientCount, @NonNull TextView tvComfrom, @NonNull TextView tvName,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.stationIcon = stationIcon;
    this.tvClientCount = tvClientCount;
    this.tvComfrom = tvComfrom;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStationCityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStationCityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated row for bind; passing true would
    // return parent instead.
    View root = inflater.inflate(R.layout.list_item_station_city_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStationCityOrderBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before the lookup so a missing view is reported by name.
    String missingField;
    missingId: {
      missingField = "btnCall";
      // Each cast throws ClassCastException if the view carrying that id is of another type.
      ImageView btnCall = (ImageView) rootView.findViewById(R.id.btn_call);
      if (btnCall == null) {
        break missingId;
      }

      missingField = "btnCancel";
      ImageView btnCancel = (ImageView) rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingField = "stationIcon";
      ImageView stationIcon = (ImageView) rootView.findViewById(R.id.station_icon);
      if (stationIcon == null) {
        break missingId;
      }

      missingField = "tvClientCount";
      TextView tvClientCount = (TextView) rootView.findViewById(R.id.tv_client_count);
      if (tvClientCount == null) {
        break missingId;
      }

      missingField = "tvComfrom";
      TextView tvComfrom = (TextView) rootView.findViewById(R.id.tv_comfrom);
      if (tvComfrom == null) {
        break missingId;
      }

      missingField = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingField = "tvOrderStatus";
      TextView tvOrderStatus = (TextView) rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Reached only when all seven views were found; rootView must itself be a RelativeLayout for
      // this cast to succeed.
      return new ListItemStationCityOrderBinding((RelativeLayout) rootView, btnCall, btnCancel,
          stationIcon, tvClientCount, tvComfrom, tvName, tvOrderStatus);
    }
    // For example, if tv_comfrom is absent, the four lookups before it succeed and the message
    // ends in tvComfrom, with tvName and tvOrderStatus never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
