/*
 * Binds the views of the appointment order list item to typed fields. The layout holds two sets of
 * order views, one named with a booking prefix and one without, plus the containers bookingLy and
 * specialLy. inflate builds R.layout.module_smallbus_list_item_user_appoint_order and hands its
 * root to bind. bind looks up all eighteen views in a fixed order and throws on the first one
 * missing, so a layout that lacks either set cannot be bound. A returned instance has no null
 * fields, and getRoot returns the RelativeLayout root.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleSmallbusListItemUserAppointOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for the booking-prefixed views, found by id booking_ly. The lookup succeeds even if
   * that id is on the root itself, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout bookingLy;

  @NonNull
  public final TextView bookingTvContent;

  @NonNull
  public final TextView bookingTvEndAddress;

  @NonNull
  public final TextView bookingTvOrderStatus;

  @NonNull
  public final TextView bookingTvOrderStatusLable;

  @NonNull
  public final TextView bookingTvOrderTime;

  @NonNull
  public final TextView bookingTvStartAddress;

  /**
   * Container bound from special_ly and required just like bookingLy, so both groups must exist in
   * the layout.
   */
  @NonNull
  public final RelativeLayout specialLy;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndAddressAlias;

  @NonNull
  public final TextView tvOrderCall;

  @NonNull
  public final TextView tvOrderOut;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusLable;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Filled from the id tv_order_verfirm; this field name is also what the exception message
   * reports.
   */
  @NonNull
  public final TextView tvOrderVerfirm;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddressAlias;

  /**
   * Private, so instances come only from bind once all eighteen views are found. It stores them
   * unchecked.
   */
  private ModuleSmallbusListItemUserAppointOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bookingLy, @NonNull TextView bookingTvContent,
      @NonNull TextView bookingTvEndAddress, @NonNull TextView bookingTvOrderStatus,
      @NonNull TextView bookingTvOrderStatusLable, @NonNull TextView bookingTvOrderTime,
      @NonNull TextView bookingTvStartAddress, @NonNull RelativeLayout specialLy,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndAddressAlias,
      @NonNull TextView tvOrderCall, @NonNull TextView tvOrderOut, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderStatusLable, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderVerfirm, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartAddressAlias) {
    this.rootView = rootView;
    this.bookingLy = bookingLy;
    this.bookingTvContent = bookingTvContent;
    this.bookingTvEndAddress = bookingTvEndAddress;
    this.bookingTvOrderStatus = bookingTvOrderStatus;
    this.bookingTvOrderStatusLable = bookingTvOrderStatusLable;
    this.bookingTvOrderTime = bookingTvOrderTime;
    this.bookingTvStartAddress = bookingTvStartAddress;
    this.specialLy = specialLy;
    this.tvEndAddress = tvEndAddress;
    this.tvEndAddressAlias = tvEndAddressAlias;
    this.tvOrderCall = tvOrderCall;
    this.tvOrderOut = tvOrderOut;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusLable = tvOrderStatusLable;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderVerfirm = tvOrderVerfirm;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressAlias = tvStartAddressAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusListItemUserAppointOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusListItemUserAppointOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done with addView, because inflate
    // with attach set would return the parent and bind would then start from the wrong view.
    View root = inflater.inflate(R.layout.module_smallbus_list_item_user_appoint_order, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusListItemUserAppointOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup can report it.
    String missingId;
    // A break anywhere below skips the constructor and lands on the throw, with missingId naming
    // the failed field.
    missingId: {
      missingId = "bookingLy";
      RelativeLayout bookingLy = rootView.findViewById(R.id.booking_ly);
      if (bookingLy == null) {
        break missingId;
      }

      missingId = "bookingTvContent";
      TextView bookingTvContent = rootView.findViewById(R.id.booking_tv_content);
      if (bookingTvContent == null) {
        break missingId;
      }

      missingId = "bookingTvEndAddress";
      TextView bookingTvEndAddress = rootView.findViewById(R.id.booking_tv_end_address);
      if (bookingTvEndAddress == null) {
        break missingId;
      }

      missingId = "bookingTvOrderStatus";
      TextView bookingTvOrderStatus = rootView.findViewById(R.id.booking_tv_order_status);
      if (bookingTvOrderStatus == null) {
        break missingId;
      }

      missingId = "bookingTvOrderStatusLable";
      TextView bookingTvOrderStatusLable = rootView.findViewById(R.id.booking_tv_order_status_lable);
      if (bookingTvOrderStatusLable == null) {
        break missingId;
      }

      missingId = "bookingTvOrderTime";
      TextView bookingTvOrderTime = rootView.findViewById(R.id.booking_tv_order_time);
      if (bookingTvOrderTime == null) {
        break missingId;
      }

      missingId = "bookingTvStartAddress";
      TextView bookingTvStartAddress = rootView.findViewById(R.id.booking_tv_start_address);
      if (bookingTvStartAddress == null) {
        break missingId;
      }

      missingId = "specialLy";
      RelativeLayout specialLy = rootView.findViewById(R.id.special_ly);
      if (specialLy == null) {
        break missingId;
      }

      // tv_end_address is a separate id from booking_tv_end_address, and each is checked on its
      // own.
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

      missingId = "tvOrderCall";
      TextView tvOrderCall = rootView.findViewById(R.id.tv_order_call);
      if (tvOrderCall == null) {
        break missingId;
      }

      missingId = "tvOrderOut";
      TextView tvOrderOut = rootView.findViewById(R.id.tv_order_out);
      if (tvOrderOut == null) {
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

      missingId = "tvOrderTime";
      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      missingId = "tvOrderVerfirm";
      TextView tvOrderVerfirm = rootView.findViewById(R.id.tv_order_verfirm);
      if (tvOrderVerfirm == null) {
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

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ModuleSmallbusListItemUserAppointOrderBinding((RelativeLayout) rootView, bookingLy,
          bookingTvContent, bookingTvEndAddress, bookingTvOrderStatus, bookingTvOrderStatusLable,
          bookingTvOrderTime, bookingTvStartAddress, specialLy, tvEndAddress, tvEndAddressAlias,
          tvOrderCall, tvOrderOut, tvOrderStatus, tvOrderStatusLable, tvOrderTime, tvOrderVerfirm,
          tvStartAddress, tvStartAddressAlias);
    }
    // Only the first missing view is named. For example, if tv_order_call is absent, the ten
    // lookups before it succeed and the message ends with tvOrderCall.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
