/*
 * Maps the seventeen child views of the appoint_list_item_ui layout to public final fields. These
 * cover the bus and line labels, the start and end stations with their times, the stop counts and
 * a status. inflate creates the tree and delegates to bind. bind checks each ID in turn, names the
 * first missing one in a thrown exception, and otherwise builds one instance rooted at the
 * layout's LinearLayout. Nothing is cached, so each call to inflate or bind produces a new
 * instance.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class AppointListItemUiBinding implements ViewBinding {
  /**
   * The root every field was found under; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the bus_ly element in this layout must be that class.
   */
  @NonNull
  public final RelativeLayout busLy;

  @NonNull
  public final TextView endStationName;

  @NonNull
  public final TextView endStationTime;

  @NonNull
  public final TextView itemStopNum;

  @NonNull
  public final TextView itemStopUnrealNum;

  @NonNull
  public final LinearLayout itemTagLy;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout offStationLy;

  @NonNull
  public final LinearLayout onStationLy;

  @NonNull
  public final TextView startStationName;

  @NonNull
  public final TextView startStationTime;

  @NonNull
  public final TextView tvBusNo;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHead;

  /**
   * Private, so construction always goes through bind. The parameter order must line up with the
   * call at the end of bind, because many arguments share the TextView type and a swap would still
   * compile.
   */
  private AppointListItemUiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout busLy, @NonNull TextView endStationName,
      @NonNull TextView endStationTime, @NonNull TextView itemStopNum,
      @NonNull TextView itemStopUnrealNum, @NonNull LinearLayout itemTagLy,
      @NonNull ImageView ivArrow, @NonNull LinearLayout offStationLy,
      @NonNull LinearLayout onStationLy, @NonNull TextView startStationName,
      @NonNull TextView startStationTime, @NonNull TextView tvBusNo, @NonNull TextView tvLineName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeHead) {
    this.rootView = rootView;
    this.busLy = busLy;
    this.endStationName = endStationName;
    this.endStationTime = endStationTime;
    this.itemStopNum = itemStopNum;
    this.itemStopUnrealNum = itemStopUnrealNum;
    this.itemTagLy = itemTagLy;
    this.ivArrow = ivArrow;
    this.offStationLy = offStationLy;
    this.onStationLy = onStationLy;
    this.startStationName = startStationName;
    this.startStationTime = startStationTime;
    this.tvBusNo = tvBusNo;
    this.tvLineName = tvLineName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeHead = tvTimeHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointListItemUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the row's root then carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointListItemUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the item root and not the
    // parent, and bind searches the right tree. Attaching through addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.appoint_list_item_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointListItemUiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by field name.
    String id;
    // Each block below either stores a found view in a local or sets id and leaves the labeled
    // block, skipping all later lookups. Example: if end_station_time and tv_time are both
    // missing, the third check stops the search and the message names endStationTime.
    missingId: {
      // findViewById's generic result is cast to the declared type on assignment, so a bus_ly of
      // another class throws ClassCastException here rather than reporting a missing ID.
      RelativeLayout busLy = rootView.findViewById(R.id.bus_ly);
      if (busLy == null) {
        id = "busLy";
        break missingId;
      }

      TextView endStationName = rootView.findViewById(R.id.end_station_name);
      if (endStationName == null) {
        id = "endStationName";
        break missingId;
      }

      TextView endStationTime = rootView.findViewById(R.id.end_station_time);
      if (endStationTime == null) {
        id = "endStationTime";
        break missingId;
      }

      TextView itemStopNum = rootView.findViewById(R.id.item_stop_num);
      if (itemStopNum == null) {
        id = "itemStopNum";
        break missingId;
      }

      // Looked up separately from item_stop_num, so a layout must contain both IDs for bind to
      // succeed.
      TextView itemStopUnrealNum = rootView.findViewById(R.id.item_stop_unreal_num);
      if (itemStopUnrealNum == null) {
        id = "itemStopUnrealNum";
        break missingId;
      }

      LinearLayout itemTagLy = rootView.findViewById(R.id.item_tag_ly);
      if (itemTagLy == null) {
        id = "itemTagLy";
        break missingId;
      }

      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        id = "ivArrow";
        break missingId;
      }

      LinearLayout offStationLy = rootView.findViewById(R.id.off_station_ly);
      if (offStationLy == null) {
        id = "offStationLy";
        break missingId;
      }

      LinearLayout onStationLy = rootView.findViewById(R.id.on_station_ly);
      if (onStationLy == null) {
        id = "onStationLy";
        break missingId;
      }

      TextView startStationName = rootView.findViewById(R.id.start_station_name);
      if (startStationName == null) {
        id = "startStationName";
        break missingId;
      }

      TextView startStationTime = rootView.findViewById(R.id.start_station_time);
      if (startStationTime == null) {
        id = "startStationTime";
        break missingId;
      }

      TextView tvBusNo = rootView.findViewById(R.id.tv_bus_no);
      if (tvBusNo == null) {
        id = "tvBusNo";
        break missingId;
      }

      TextView tvLineName = rootView.findViewById(R.id.tv_line_name);
      if (tvLineName == null) {
        id = "tvLineName";
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        id = "tvStatus";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = "tvTime";
        break missingId;
      }

      TextView tvTimeHead = rootView.findViewById(R.id.tv_time_head);
      if (tvTimeHead == null) {
        id = "tvTimeHead";
        break missingId;
      }

      // Reached only after all seventeen views were found; the cast requires the layout's root
      // element to be a LinearLayout.
      return new AppointListItemUiBinding((LinearLayout) rootView, busLy, endStationName,
          endStationTime, itemStopNum, itemStopUnrealNum, itemTagLy, ivArrow, offStationLy,
          onStationLy, startStationName, startStationTime, tvBusNo, tvLineName, tvStatus, tvTime,
          tvTimeHead);
    }
    // Only the first missing name is reported; a layout missing several views needs repeated runs
    // to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
