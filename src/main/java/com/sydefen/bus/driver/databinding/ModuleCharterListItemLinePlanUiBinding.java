/*
 * Gives typed access to the views of R.layout.module_charter_list_item_line_plan_ui: an ImageView,
 * a nested RelativeLayout and four TextViews under a RelativeLayout root. inflate creates the view
 * tree and forwards it to bind, and bind can also wrap a tree that was inflated elsewhere. bind
 * resolves all six IDs before the private constructor runs, so every public field is non-null once
 * an instance exists.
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

public final class ModuleCharterListItemLinePlanUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout layoutStation;

  @NonNull
  public final TextView tvLineContent;

  @NonNull
  public final TextView tvLineTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTripStatus;

  private ModuleCharterListItemLinePlanUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNext, @NonNull RelativeLayout layoutStation,
      @NonNull TextView tvLineContent, @NonNull TextView tvLineTime,
      @NonNull TextView tvStationName, @NonNull TextView tvTripStatus) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.layoutStation = layoutStation;
    this.tvLineContent = tvLineContent;
    this.tvLineTime = tvLineTime;
    this.tvStationName = tvStationName;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCharterListItemLinePlanUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCharterListItemLinePlanUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_charter_list_item_line_plan_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCharterListItemLinePlanUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingField;
    missingId: {
      // Each typed local receives the generic findViewById result, so a view with the right ID but
      // a different class throws ClassCastException at the assignment instead of being reported as
      // missing.
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        missingField = "ivNext";
        break missingId;
      }

      id = R.id.layout_station;
      RelativeLayout layoutStation = rootView.findViewById(id);
      if (layoutStation == null) {
        missingField = "layoutStation";
        break missingId;
      }

      id = R.id.tv_line_content;
      TextView tvLineContent = rootView.findViewById(id);
      if (tvLineContent == null) {
        missingField = "tvLineContent";
        break missingId;
      }

      id = R.id.tv_line_time;
      TextView tvLineTime = rootView.findViewById(id);
      if (tvLineTime == null) {
        missingField = "tvLineTime";
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        missingField = "tvStationName";
        break missingId;
      }

      id = R.id.tv_trip_status;
      TextView tvTripStatus = rootView.findViewById(id);
      if (tvTripStatus == null) {
        missingField = "tvTripStatus";
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the arguments follow the order of the
      // lookups above.
      return new ModuleCharterListItemLinePlanUiBinding((RelativeLayout) rootView, ivNext,
          layoutStation, tvLineContent, tvLineTime, tvStationName, tvTripStatus);
    }
    // If tv_line_time and tv_trip_status are both absent, the message names only tvLineTime,
    // because the search stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
