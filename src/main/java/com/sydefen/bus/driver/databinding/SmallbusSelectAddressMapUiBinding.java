/*
 * Gives typed, ready-found references to the views of the smallbus_select_address_map_ui layout.
 * Both inflate overloads end in bind, which finds ten child views by ID, wraps the included
 * toolbar in its own LayoutToolbarShadowBinding and only then calls the private constructor, so an
 * instance exists only once every field is filled. getRoot returns the LinearLayout that the
 * layout was inflated into or bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.view.LocationView;

public final class SmallbusSelectAddressMapUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptySearchLy;

  @NonNull
  public final RelativeLayout ivLocation;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Holds a nested binding rather than a view; its own fields reach the views inside the included
   * toolbar layout.
   */
  @NonNull
  public final LayoutToolbarShadowBinding layoutToolbar;

  @NonNull
  public final LocationView locationView;

  @NonNull
  public final TextureMapView selectAddressMap;

  @NonNull
  public final TextView selectAddressOk;

  @NonNull
  public final TextView selectAddressTv;

  @NonNull
  public final View selectLine;

  @NonNull
  public final RecyclerView selectStationList;

  private SmallbusSelectAddressMapUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptySearchLy, @NonNull RelativeLayout ivLocation,
      @NonNull RelativeLayout layoutBottom, @NonNull LayoutToolbarShadowBinding layoutToolbar,
      @NonNull LocationView locationView, @NonNull TextureMapView selectAddressMap,
      @NonNull TextView selectAddressOk, @NonNull TextView selectAddressTv,
      @NonNull View selectLine, @NonNull RecyclerView selectStationList) {
    this.rootView = rootView;
    this.emptySearchLy = emptySearchLy;
    this.ivLocation = ivLocation;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.locationView = locationView;
    this.selectAddressMap = selectAddressMap;
    this.selectAddressOk = selectAddressOk;
    this.selectAddressTv = selectAddressTv;
    this.selectLine = selectLine;
    this.selectStationList = selectStationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallbusSelectAddressMapUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallbusSelectAddressMapUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root and is told not to
    // attach, so the returned View is the layout root itself; attaching, when asked, is done by
    // the addView below.
    View root = inflater.inflate(R.layout.smallbus_select_address_map_ui, parent, false);
    // Asking to attach with a null parent makes parent.addView throw NullPointerException, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallbusSelectAddressMapUiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    // The block ends normally only through a break after a failed lookup, since success returns
    // from inside it; missingId then still names the field that failed.
    missingId: {
      missingId = "emptySearchLy";
      LinearLayout emptySearchLy = rootView.findViewById(R.id.empty_search_ly);
      if (emptySearchLy == null) {
        break missingId;
      }

      missingId = "ivLocation";
      RelativeLayout ivLocation = rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      missingId = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      missingId = "layoutToolbar";
      View layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included view is found as a plain View and handed to the nested binding's bind, whose
      // result fills the layoutToolbar field.
      LayoutToolbarShadowBinding binding_layoutToolbar = LayoutToolbarShadowBinding.bind(layoutToolbar);

      missingId = "locationView";
      LocationView locationView = rootView.findViewById(R.id.location_view);
      if (locationView == null) {
        break missingId;
      }

      missingId = "selectAddressMap";
      TextureMapView selectAddressMap = rootView.findViewById(R.id.select_address_map);
      if (selectAddressMap == null) {
        break missingId;
      }

      missingId = "selectAddressOk";
      TextView selectAddressOk = rootView.findViewById(R.id.select_address_ok);
      if (selectAddressOk == null) {
        break missingId;
      }

      missingId = "selectAddressTv";
      TextView selectAddressTv = rootView.findViewById(R.id.select_address_tv);
      if (selectAddressTv == null) {
        break missingId;
      }

      missingId = "selectLine";
      View selectLine = rootView.findViewById(R.id.select_line);
      if (selectLine == null) {
        break missingId;
      }

      missingId = "selectStationList";
      RecyclerView selectStationList = rootView.findViewById(R.id.select_station_list);
      if (selectStationList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another class throws
      // ClassCastException here even after all children were found.
      return new SmallbusSelectAddressMapUiBinding((LinearLayout) rootView, emptySearchLy,
          ivLocation, layoutBottom, binding_layoutToolbar, locationView, selectAddressMap,
          selectAddressOk, selectAddressTv, selectLine, selectStationList);
    }
    // Example: with select_line absent and every earlier lookup successful, missingId is
    // "selectLine", the message reads "Missing required view with ID: selectLine", and
    // select_station_list is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
