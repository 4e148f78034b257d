/*
 * Wraps an inflated address search result row with a RelativeLayout root, exposing an image view
 * and three text views as final public fields. The inflate overloads inflate
 * list_item_search_address and delegate to bind. bind resolves the children by id in order and
 * reaches the private constructor only when none is missing, so every instance holds four non-null
 * views.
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

public final class ListItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAddressDistrict;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDistance;

  /**
   * Called only from bind, after its null checks.
   */
  private ListItemSearchAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvAddressDistrict, @NonNull TextView tvAddressName,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvAddressDistrict = tvAddressDistrict;
    this.tvAddressName = tvAddressName;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated row; parent only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.list_item_search_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchAddressBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before the lookup so a missing view is reported by name.
    String missingField;
    missingId: {
      missingField = "icon";
      // The cast throws ClassCastException if the view with id icon is not an ImageView.
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingField = "tvAddressDistrict";
      TextView tvAddressDistrict = (TextView) rootView.findViewById(R.id.tv_address_district);
      if (tvAddressDistrict == null) {
        break missingId;
      }

      missingField = "tvAddressName";
      TextView tvAddressName = (TextView) rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      missingField = "tvDistance";
      TextView tvDistance = (TextView) rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      return new ListItemSearchAddressBinding((RelativeLayout) rootView, icon, tvAddressDistrict,
          tvAddressName, tvDistance);
    }
    // For example, with tv_address_name absent, icon and tvAddressDistrict are found and the
    // message ends in tvAddressName, while tvDistance is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
