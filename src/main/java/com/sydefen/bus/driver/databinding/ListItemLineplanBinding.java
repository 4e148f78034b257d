/*
 * Holds the views of the list_item_lineplan row: an image, a top RelativeLayout and six TextViews
 * under a RelativeLayout root. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind walks the eight ids in order and either builds the holder or
 * throws naming the missing view. All fields are final, so a holder stays tied to one inflated
 * tree.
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
public final class ListItemLineplanBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvBusNo;

  @NonNull
  public final TextView tvOffStation;

  @NonNull
  public final TextView tvOnStation;

  @NonNull
  public final TextView tvScheduleDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketTime;

  /**
   * Private, so bind is the only caller, which keeps every field non-null.
   */
  private ListItemLineplanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvBusNo,
      @NonNull TextView tvOffStation, @NonNull TextView tvOnStation,
      @NonNull TextView tvScheduleDesc, @NonNull TextView tvStatus,
      @NonNull TextView tvTicketTime) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.layoutTop = layoutTop;
    this.tvBusNo = tvBusNo;
    this.tvOffStation = tvOffStation;
    this.tvOnStation = tvOnStation;
    this.tvScheduleDesc = tvScheduleDesc;
    this.tvStatus = tvStatus;
    this.tvTicketTime = tvTicketTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLineplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLineplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_lineplan, parent, false);
    // The add happens before bind runs, so a missing id still throws after the row is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLineplanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A break jumps past the return straight to the throw, while success returns from inside the
    // block.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        missingId = "ivNext";
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.tv_bus_no;
      TextView tvBusNo = rootView.findViewById(id);
      if (tvBusNo == null) {
        missingId = "tvBusNo";
        break missingId;
      }

      id = R.id.tv_off_station;
      TextView tvOffStation = rootView.findViewById(id);
      if (tvOffStation == null) {
        missingId = "tvOffStation";
        break missingId;
      }

      id = R.id.tv_on_station;
      TextView tvOnStation = rootView.findViewById(id);
      if (tvOnStation == null) {
        missingId = "tvOnStation";
        break missingId;
      }

      id = R.id.tv_schedule_desc;
      TextView tvScheduleDesc = rootView.findViewById(id);
      if (tvScheduleDesc == null) {
        missingId = "tvScheduleDesc";
        break missingId;
      }

      // For example, if tv_status is absent but all earlier ids exist, the first six lookups pass
      // and the exception message ends with tvStatus.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      id = R.id.tv_ticket_time;
      TextView tvTicketTime = rootView.findViewById(id);
      if (tvTicketTime == null) {
        missingId = "tvTicketTime";
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException for any other root, after all
      // eight lookups have already succeeded.
      return new ListItemLineplanBinding((RelativeLayout) rootView, ivNext, layoutTop, tvBusNo,
          tvOffStation, tvOnStation, tvScheduleDesc, tvStatus, tvTicketTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
