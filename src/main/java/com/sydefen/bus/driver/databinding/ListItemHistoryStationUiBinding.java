/*
 * Binds the list_item_history_station_ui row, whose root is a RelativeLayout holding two divider
 * views, a flag image, a nested RelativeLayout and three TextViews. inflate creates the tree and
 * bind resolves all seven children in a fixed order, building the holder only when every lookup
 * succeeds. Callers keep the instance and set text, images or visibility through its public
 * fields.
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

/**
 * @noinspection lint
 */
public final class ListItemHistoryStationUiBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class placed under R.id.divide_down satisfies the lookup.
   */
  @NonNull
  public final View divideDown;

  @NonNull
  public final View divideUp;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout layoutDivide;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationPassenger;

  private ListItemHistoryStationUiBinding(@NonNull RelativeLayout rootView,
      @NonNull View divideDown, @NonNull View divideUp, @NonNull ImageView ivFlag,
      @NonNull RelativeLayout layoutDivide, @NonNull TextView tvScheduleTime,
      @NonNull TextView tvStationName, @NonNull TextView tvStationPassenger) {
    this.rootView = rootView;
    this.divideDown = divideDown;
    this.divideUp = divideUp;
    this.ivFlag = ivFlag;
    this.layoutDivide = layoutDivide;
    this.tvScheduleTime = tvScheduleTime;
    this.tvStationName = tvStationName;
    this.tvStationPassenger = tvStationPassenger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryStationUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryStationUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes produce
    // parameters that fit that parent; a null parent drops them.
    View root = inflater.inflate(R.layout.list_item_history_station_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryStationUiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each lookup runs only if the previous one succeeded, so when several ids are missing the
    // first in this order is named; for example, without both divide_up and iv_flag the message
    // ends in divideUp.
    missingId: {
      id = R.id.divide_down;
      View divideDown = rootView.findViewById(id);
      if (divideDown == null) {
        missingId = "divideDown";
        break missingId;
      }

      id = R.id.divide_up;
      View divideUp = rootView.findViewById(id);
      if (divideUp == null) {
        missingId = "divideUp";
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        missingId = "ivFlag";
        break missingId;
      }

      id = R.id.layout_divide;
      RelativeLayout layoutDivide = rootView.findViewById(id);
      if (layoutDivide == null) {
        missingId = "layoutDivide";
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = rootView.findViewById(id);
      if (tvScheduleTime == null) {
        missingId = "tvScheduleTime";
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        missingId = "tvStationName";
        break missingId;
      }

      id = R.id.tv_station_passenger;
      TextView tvStationPassenger = rootView.findViewById(id);
      if (tvStationPassenger == null) {
        missingId = "tvStationPassenger";
        break missingId;
      }

      // All seven locals are non-null here, which backs the @NonNull markings on the public
      // fields.
      return new ListItemHistoryStationUiBinding((RelativeLayout) rootView, divideDown, divideUp,
          ivFlag, layoutDivide, tvScheduleTime, tvStationName, tvStationPassenger);
    }
    // NullPointerException is thrown rather than returning null, so a layout lacking any of these
    // ids fails at bind instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
