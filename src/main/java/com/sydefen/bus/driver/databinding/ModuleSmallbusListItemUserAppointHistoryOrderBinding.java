/*
 * Binds the views of the appointment history order list item to typed fields. inflate builds
 * R.layout.module_smallbus_list_item_user_appoint_history_order and passes the root to bind. bind
 * looks up twelve views in a fixed order and stops at the first one absent. Only a complete set
 * reaches the private constructor, so every public field is non-null, and getRoot returns the
 * LinearLayout root.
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

public final class ModuleSmallbusListItemUserAppointHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id order_code_lable. The exception message from bind uses this field name, not
   * the id.
   */
  @NonNull
  public final TextView orderCodeLable;

  @NonNull
  public final TextView orderCodeTv;

  @NonNull
  public final TextView orderPrice;

  /**
   * Two LinearLayout containers are bound besides the text views, so a caller can act on a whole
   * group of views at once.
   */
  @NonNull
  public final LinearLayout orderStationLy;

  @NonNull
  public final LinearLayout orderTopLy;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndAddressAlias;

  @NonNull
  public final TextView tvOrderHistoryTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusLable;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddressAlias;

  /**
   * Private, so instances come only from bind after every lookup has returned a view. It performs
   * no checks of its own.
   */
  private ModuleSmallbusListItemUserAppointHistoryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderCodeLable, @NonNull TextView orderCodeTv, @NonNull TextView orderPrice,
      @NonNull LinearLayout orderStationLy, @NonNull LinearLayout orderTopLy,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndAddressAlias,
      @NonNull TextView tvOrderHistoryTime, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderStatusLable, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartAddressAlias) {
    this.rootView = rootView;
    this.orderCodeLable = orderCodeLable;
    this.orderCodeTv = orderCodeTv;
    this.orderPrice = orderPrice;
    this.orderStationLy = orderStationLy;
    this.orderTopLy = orderTopLy;
    this.tvEndAddress = tvEndAddress;
    this.tvEndAddressAlias = tvEndAddressAlias;
    this.tvOrderHistoryTime = tvOrderHistoryTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusLable = tvOrderStatusLable;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressAlias = tvStartAddressAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusListItemUserAppointHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusListItemUserAppointHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching happens through addView,
    // because inflate with attach set returns the parent, and bind would then search from the
    // wrong root.
    View root = inflater.inflate(R.layout.module_smallbus_list_item_user_appoint_history_order, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusListItemUserAppointHistoryOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup can report it.
    String missingId;
    // Any break below jumps past the constructor call to the throw, with missingId already set to
    // the failing field's name.
    missingId: {
      missingId = "orderCodeLable";
      TextView orderCodeLable = rootView.findViewById(R.id.order_code_lable);
      if (orderCodeLable == null) {
        break missingId;
      }

      missingId = "orderCodeTv";
      TextView orderCodeTv = rootView.findViewById(R.id.order_code_tv);
      if (orderCodeTv == null) {
        break missingId;
      }

      missingId = "orderPrice";
      TextView orderPrice = rootView.findViewById(R.id.order_price);
      if (orderPrice == null) {
        break missingId;
      }

      missingId = "orderStationLy";
      LinearLayout orderStationLy = rootView.findViewById(R.id.order_station_ly);
      if (orderStationLy == null) {
        break missingId;
      }

      missingId = "orderTopLy";
      LinearLayout orderTopLy = rootView.findViewById(R.id.order_top_ly);
      if (orderTopLy == null) {
        break missingId;
      }

      missingId = "tvEndAddress";
      TextView tvEndAddress = rootView.findViewById(R.id.tv_end_address);
      if (tvEndAddress == null) {
        break missingId;
      }

      missingId = "tvEndAddressAlias";
      TextView tvEndAddressAlias = rootView.findViewById(R.id.tv_end_address_alias);
      if (tvEndAddressAlias == null) {
        break missingId;
      }

      missingId = "tvOrderHistoryTime";
      TextView tvOrderHistoryTime = rootView.findViewById(R.id.tv_order_history_time);
      if (tvOrderHistoryTime == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingId = "tvOrderStatusLable";
      TextView tvOrderStatusLable = rootView.findViewById(R.id.tv_order_status_lable);
      if (tvOrderStatusLable == null) {
        break missingId;
      }

      missingId = "tvStartAddress";
      TextView tvStartAddress = rootView.findViewById(R.id.tv_start_address);
      if (tvStartAddress == null) {
        break missingId;
      }

      missingId = "tvStartAddressAlias";
      TextView tvStartAddressAlias = rootView.findViewById(R.id.tv_start_address_alias);
      if (tvStartAddressAlias == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ModuleSmallbusListItemUserAppointHistoryOrderBinding((LinearLayout) rootView,
          orderCodeLable, orderCodeTv, orderPrice, orderStationLy, orderTopLy, tvEndAddress,
          tvEndAddressAlias, tvOrderHistoryTime, tvOrderStatus, tvOrderStatusLable, tvStartAddress,
          tvStartAddressAlias);
    }
    // Only the first gap is reported. For example, if tv_order_status is absent, the eight lookups
    // before it succeed and the message ends with tvOrderStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
