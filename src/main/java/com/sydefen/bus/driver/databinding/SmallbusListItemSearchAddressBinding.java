/*
 * Binds the smallbus_list_item_search_address layout: a RelativeLayout root holding three
 * TextViews and an ImageView. inflate builds the views, optionally attaches them to a parent and
 * passes the root to bind. bind checks each ID in a fixed order and returns the binding or throws
 * a NullPointerException with the first missing field's name.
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

public final class SmallbusListItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, final and non-null once construction succeeds, because bind
   * refuses any null lookup.
   */
  @NonNull
  public final TextView adapterSearchAddressTvAddr;

  @NonNull
  public final TextView adapterSearchAddressTvName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private: bind is the only caller and passes only checked, non-null views.
   */
  private SmallbusListItemSearchAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterSearchAddressTvAddr, @NonNull TextView adapterSearchAddressTvName,
      @NonNull ImageView icon, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.adapterSearchAddressTvAddr = adapterSearchAddressTvAddr;
    this.adapterSearchAddressTvName = adapterSearchAddressTvName;
    this.icon = icon;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallbusListItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallbusListItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater create the root's layout parameters from that parent's
    // type while attachToRoot false keeps the returned view as the item root. attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.smallbus_list_item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallbusListItemSearchAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.adapter_search_address_tv_addr;
      missingId = "adapterSearchAddressTvAddr";
      TextView adapterSearchAddressTvAddr = rootView.findViewById(id);
      if (adapterSearchAddressTvAddr == null) {
        break missingId;
      }

      id = R.id.adapter_search_address_tv_name;
      missingId = "adapterSearchAddressTvName";
      TextView adapterSearchAddressTvName = rootView.findViewById(id);
      if (adapterSearchAddressTvName == null) {
        break missingId;
      }

      // R.id.icon must name an ImageView here; a view of another class with this ID fails the cast
      // with ClassCastException.
      id = R.id.icon;
      missingId = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast assumes the layout's
      // root is a RelativeLayout.
      return new SmallbusListItemSearchAddressBinding((RelativeLayout) rootView,
          adapterSearchAddressTvAddr, adapterSearchAddressTvName, icon, tvDistance);
    }
    // For example, if only tv_distance is absent, the first three lookups pass and the message
    // reads "Missing required view with ID: tvDistance".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
