/*
 * Binds the airport home header layout, whose root is a LinearLayout holding two RelativeLayouts,
 * a nested LinearLayout and three TextViews. Both inflate overloads inflate the layout and end in
 * bind, which can also be called on an existing tree. bind looks up the six children in a fixed
 * order and builds the instance only if all are found; otherwise it throws with the first missing
 * field name.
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

public final class ModuleAirportHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutHeaderClient;

  @NonNull
  public final RelativeLayout layoutHeaderStation;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvStationCount;

  @NonNull
  public final TextView tvVerifyCode;

  private ModuleAirportHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutHeaderClient, @NonNull RelativeLayout layoutHeaderStation,
      @NonNull LinearLayout llUp, @NonNull TextView tvClientCount,
      @NonNull TextView tvStationCount, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.layoutHeaderClient = layoutHeaderClient;
    this.layoutHeaderStation = layoutHeaderStation;
    this.llUp = llUp;
    this.tvClientCount = tvClientCount;
    this.tvStationCount = tvStationCount;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAirportHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAirportHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build the root's LayoutParams; the root is attached below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.module_airport_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAirportHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Field name reported when a required view is missing.
    String missingId;
    // Each step sets missingId before searching, and a null result breaks out to the throw. For
    // example, if llUp and tvVerifyCode were both missing, the message would name llUp, the third
    // lookup, and tvVerifyCode would never be searched.
    missingId: {
      id = R.id.layout_header_client;
      missingId = "layoutHeaderClient";
      RelativeLayout layoutHeaderClient = rootView.findViewById(id);
      if (layoutHeaderClient == null) {
        break missingId;
      }

      id = R.id.layout_header_station;
      missingId = "layoutHeaderStation";
      RelativeLayout layoutHeaderStation = rootView.findViewById(id);
      if (layoutHeaderStation == null) {
        break missingId;
      }

      id = R.id.ll_up;
      missingId = "llUp";
      LinearLayout llUp = rootView.findViewById(id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.tv_client_count;
      missingId = "tvClientCount";
      TextView tvClientCount = rootView.findViewById(id);
      if (tvClientCount == null) {
        break missingId;
      }

      id = R.id.tv_station_count;
      missingId = "tvStationCount";
      TextView tvStationCount = rootView.findViewById(id);
      if (tvStationCount == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      missingId = "tvVerifyCode";
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ModuleAirportHomeHeaderBinding((LinearLayout) rootView, layoutHeaderClient,
          layoutHeaderStation, llUp, tvClientCount, tvStationCount, tvVerifyCode);
    }
    // Only a break gets here, so missingId names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
