/*
 * Turns the list_item_line_station row into a holder with two ImageViews, an inner RelativeLayout
 * and three TextViews besides the root. Both inflate paths funnel into bind, which checks ids one
 * at a time and throws naming the first absent view, so the private constructor only ever sees
 * non-null children.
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
public final class ListItemLineStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPointGreen;

  @NonNull
  public final ImageView ivSign;

  /**
   * Looked up by R.id.main_layout; since findViewById also checks rootView, this may be the root
   * itself if the root carries that id.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tvScheduleNum;

  @NonNull
  public final TextView tvScheduleStation;

  /**
   * Uses R.id.tv_schedule_time, an id the history station row binds too; each binding searches
   * only its own tree.
   */
  @NonNull
  public final TextView tvScheduleTime;

  private ListItemLineStationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPointGreen, @NonNull ImageView ivSign,
      @NonNull RelativeLayout mainLayout, @NonNull TextView tvScheduleNum,
      @NonNull TextView tvScheduleStation, @NonNull TextView tvScheduleTime) {
    this.rootView = rootView;
    this.ivPointGreen = ivPointGreen;
    this.ivSign = ivSign;
    this.mainLayout = mainLayout;
    this.tvScheduleNum = tvScheduleNum;
    this.tvScheduleStation = tvScheduleStation;
    this.tvScheduleTime = tvScheduleTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLineStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_width and layout_height on the row root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLineStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the row root because attachToRoot is false; with true the inflater
    // would return the parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.list_item_line_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLineStationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    // Holds the field name of the first failed lookup; it is assigned only on the break paths, and
    // the throw below reads it.
    String missingId;
    missingId: {
      id = R.id.iv_point_green;
      ImageView ivPointGreen = rootView.findViewById(id);
      if (ivPointGreen == null) {
        missingId = "ivPointGreen";
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        missingId = "ivSign";
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        missingId = "mainLayout";
        break missingId;
      }

      id = R.id.tv_schedule_num;
      TextView tvScheduleNum = rootView.findViewById(id);
      if (tvScheduleNum == null) {
        missingId = "tvScheduleNum";
        break missingId;
      }

      id = R.id.tv_schedule_station;
      TextView tvScheduleStation = rootView.findViewById(id);
      if (tvScheduleStation == null) {
        missingId = "tvScheduleStation";
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = rootView.findViewById(id);
      if (tvScheduleTime == null) {
        missingId = "tvScheduleTime";
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several neighbours share
      // a type and a swap would still compile.
      return new ListItemLineStationBinding((RelativeLayout) rootView, ivPointGreen, ivSign,
          mainLayout, tvScheduleNum, tvScheduleStation, tvScheduleTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
