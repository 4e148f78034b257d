/*
 * Binds the row layout R.layout.list_item_station_new_order, whose root is a RelativeLayout, to
 * ten typed fields. These are call and cancel image buttons, a nested content RelativeLayout, two
 * icons, and text views for appointment time, client count, client money, name and order status.
 * inflate creates the row and passes it to bind. bind looks up each child in a fixed order and
 * constructs the instance only if every lookup succeeds; otherwise it throws, naming the first
 * missing view. Callers keep the returned object and read its fields instead of calling
 * findViewById again.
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

public final class ListItemStationNewOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RelativeLayout contentLl;

  @NonNull
  public final ImageView ivAppointIcon;

  @NonNull
  public final ImageView stationIcon;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvClientMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Private; the only caller is bind, after all ten views have been found non-null.
   */
  private ListItemStationNewOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCall, @NonNull ImageView btnCancel, @NonNull RelativeLayout contentLl,
      @NonNull ImageView ivAppointIcon, @NonNull ImageView stationIcon,
      @NonNull TextView tvAppointTime, @NonNull TextView tvClientCount,
      @NonNull TextView tvClientMoney, @NonNull TextView tvName, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.contentLl = contentLl;
    this.ivAppointIcon = ivAppointIcon;
    this.stationIcon = stationIcon;
    this.tvAppointTime = tvAppointTime;
    this.tvClientCount = tvClientCount;
    this.tvClientMoney = tvClientMoney;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout given to bind, which is the view to place into a list or parent.
    return rootView;
  }

  @NonNull
  public static ListItemStationNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStationNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only so the inflater can build layout params; attachToRoot stays false
    // and the addView below does the attaching. That addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_station_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStationNewOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in the same order as the constructor parameters. The first null breaks out with
    // id and missingName still set for that view. For example, with btn_call present and
    // btn_cancel absent, the message names btnCancel and no later lookups run.
    missingId: {
      id = R.id.btn_call;
      missingName = "btnCall";
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      missingName = "btnCancel";
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content_ll;
      missingName = "contentLl";
      // findViewById's generic result is cast to RelativeLayout at this assignment, so the view
      // under content_ll must be one or a ClassCastException is thrown.
      RelativeLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.iv_appoint_icon;
      missingName = "ivAppointIcon";
      ImageView ivAppointIcon = rootView.findViewById(id);
      if (ivAppointIcon == null) {
        break missingId;
      }

      id = R.id.station_icon;
      missingName = "stationIcon";
      ImageView stationIcon = rootView.findViewById(id);
      if (stationIcon == null) {
        break missingId;
      }

      id = R.id.tv_appoint_time;
      missingName = "tvAppointTime";
      TextView tvAppointTime = rootView.findViewById(id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_client_count;
      missingName = "tvClientCount";
      TextView tvClientCount = rootView.findViewById(id);
      if (tvClientCount == null) {
        break missingId;
      }

      id = R.id.tv_client_money;
      missingName = "tvClientMoney";
      TextView tvClientMoney = rootView.findViewById(id);
      if (tvClientMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      missingName = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout; bind on any other root type
      // throws ClassCastException here.
      return new ListItemStationNewOrderBinding((RelativeLayout) rootView, btnCall, btnCancel,
          contentLl, ivAppointIcon, stationIcon, tvAppointTime, tvClientCount, tvClientMoney,
          tvName, tvOrderStatus);
    }
    // Reached only through a break. The message carries the field name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
