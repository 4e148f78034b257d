/*
 * Wraps the appoint_passenger_item layout, a row of five text fields and a divider view, in typed
 * final fields. inflate builds the row and passes its root to bind. bind looks up the six children
 * by ID, stops with an exception at the first absent one, and otherwise constructs the instance
 * that getRoot ties back to the row's LinearLayout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class AppointPassengerItemBinding implements ViewBinding {
  /**
   * The row's top view, which every field was found under; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCheckPhone;

  @NonNull
  public final TextView itemCheckTicket;

  @NonNull
  public final TextView itemCheckTicketOver;

  @NonNull
  public final TextView itemCheckTicketStatus;

  /**
   * Kept as a plain View because only generic View access is needed on it.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemPassengerNum;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private AppointPassengerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCheckPhone, @NonNull TextView itemCheckTicket,
      @NonNull TextView itemCheckTicketOver, @NonNull TextView itemCheckTicketStatus,
      @NonNull View itemLine, @NonNull TextView itemPassengerNum) {
    this.rootView = rootView;
    this.itemCheckPhone = itemCheckPhone;
    this.itemCheckTicket = itemCheckTicket;
    this.itemCheckTicketOver = itemCheckTicketOver;
    this.itemCheckTicketStatus = itemCheckTicketStatus;
    this.itemLine = itemLine;
    this.itemPassengerNum = itemPassengerNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointPassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the row detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is done afterwards by addView, and
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.appoint_passenger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointPassengerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by field name.
    String id;
    // Lookups stop at the first gap. For example, a layout without item_check_ticket_over or
    // item_line reports itemCheckTicketOver, the third check, and item_line is never searched.
    missingId: {
      TextView itemCheckPhone = rootView.findViewById(R.id.item_check_phone);
      if (itemCheckPhone == null) {
        id = "itemCheckPhone";
        break missingId;
      }

      TextView itemCheckTicket = rootView.findViewById(R.id.item_check_ticket);
      if (itemCheckTicket == null) {
        id = "itemCheckTicket";
        break missingId;
      }

      TextView itemCheckTicketOver = rootView.findViewById(R.id.item_check_ticket_over);
      if (itemCheckTicketOver == null) {
        id = "itemCheckTicketOver";
        break missingId;
      }

      TextView itemCheckTicketStatus = rootView.findViewById(R.id.item_check_ticket_status);
      if (itemCheckTicketStatus == null) {
        id = "itemCheckTicketStatus";
        break missingId;
      }

      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        id = "itemLine";
        break missingId;
      }

      TextView itemPassengerNum = rootView.findViewById(R.id.item_passenger_num);
      if (itemPassengerNum == null) {
        id = "itemPassengerNum";
        break missingId;
      }

      // The cast requires the row's root element to be a LinearLayout; another type fails with a
      // ClassCastException instead of a missing-view error.
      return new AppointPassengerItemBinding((LinearLayout) rootView, itemCheckPhone,
          itemCheckTicket, itemCheckTicketOver, itemCheckTicketStatus, itemLine, itemPassengerNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
