/*
 * Holds the views of the item_list_trip layout: a LinearLayout root, an inner LinearLayout, a line
 * view and seven text views, all final and fixed at creation. The two inflate methods create the
 * row from the layout and pass it to bind. bind can also be called directly on an existing row
 * view. bind checks nine ids in field order and fails on the first absent one, so a returned
 * holder never has a null field.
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

public final class ItemListTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested inside the root, separate from rootView. Because the lookup result is
   * assigned to LinearLayout, a view of another type under conten_ly throws ClassCastException in
   * bind.
   */
  @NonNull
  public final LinearLayout contenLy;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView tvDistanceDesc;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderVerfirm;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTripDetail;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ItemListTripBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contenLy,
      @NonNull View dialogLine, @NonNull TextView tvDistanceDesc, @NonNull TextView tvEndAddress,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderVerfirm, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTripDetail) {
    this.rootView = rootView;
    this.contenLy = contenLy;
    this.dialogLine = dialogLine;
    this.tvDistanceDesc = tvDistanceDesc;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderVerfirm = tvOrderVerfirm;
    this.tvStartAddress = tvStartAddress;
    this.tvTripDetail = tvTripDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent supplies LayoutParams; the row is added to
    // parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTripBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    // If the layout lacks both tv_order_status and tv_trip_detail, the check on tv_order_status
    // breaks first and the message ends with tvOrderStatus. Only after that view is restored would
    // a later call report tvTripDetail.
    missingId: {
      missingId = "contenLy";
      LinearLayout contenLy = rootView.findViewById(R.id.conten_ly);
      if (contenLy == null) {
        break missingId;
      }

      missingId = "dialogLine";
      View dialogLine = rootView.findViewById(R.id.dialog_line);
      if (dialogLine == null) {
        break missingId;
      }

      missingId = "tvDistanceDesc";
      TextView tvDistanceDesc = rootView.findViewById(R.id.tv_distance_desc);
      if (tvDistanceDesc == null) {
        break missingId;
      }

      missingId = "tvEndAddress";
      // tv_end_address and tv_start_address are also looked up by ItemListDetailTripBinding.
      // findViewById searches only below the given rootView, so the two rows resolve their own
      // views.
      TextView tvEndAddress = rootView.findViewById(R.id.tv_end_address);
      if (tvEndAddress == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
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

      missingId = "tvTripDetail";
      TextView tvTripDetail = rootView.findViewById(R.id.tv_trip_detail);
      if (tvTripDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemListTripBinding((LinearLayout) rootView, contenLy, dialogLine, tvDistanceDesc,
          tvEndAddress, tvOrderStatus, tvOrderTime, tvOrderVerfirm, tvStartAddress, tvTripDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
