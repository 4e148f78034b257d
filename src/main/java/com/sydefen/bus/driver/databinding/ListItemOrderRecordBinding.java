/*
 * Wraps an inflated order-record row with a RelativeLayout root, exposing a LinearLayout and seven
 * text views as final public fields. Both inflate overloads inflate list_item_order_record and
 * pass the row to bind. bind looks each child up by id in a fixed order and calls the private
 * constructor only when all eight are found. Views are fetched once here, so callers reuse the
 * fields instead of searching the row again.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ListItemOrderRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutStation;

  @NonNull
  public final TextView tvOffStation;

  @NonNull
  public final TextView tvOnStation;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayType;

  /**
   * Only bind calls this, so each field is assigned a view that was already checked for null.
   */
  private ListItemOrderRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutStation, @NonNull TextView tvOffStation,
      @NonNull TextView tvOnStation, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.layoutStation = layoutStation;
    this.tvOffStation = tvOffStation;
    this.tvOnStation = tvOnStation;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment; the row is left detached and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the row itself.
    View root = inflater.inflate(R.layout.list_item_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderRecordBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before the lookup so a missing view is reported by name.
    String missingField;
    missingId: {
      missingField = "layoutStation";
      // findViewById searches rootView and all its descendants; the cast throws ClassCastException
      // if layout_station is not a LinearLayout.
      LinearLayout layoutStation = (LinearLayout) rootView.findViewById(R.id.layout_station);
      if (layoutStation == null) {
        break missingId;
      }

      missingField = "tvOffStation";
      TextView tvOffStation = (TextView) rootView.findViewById(R.id.tv_off_station);
      if (tvOffStation == null) {
        break missingId;
      }

      missingField = "tvOnStation";
      TextView tvOnStation = (TextView) rootView.findViewById(R.id.tv_on_station);
      if (tvOnStation == null) {
        break missingId;
      }

      missingField = "tvOrderNo";
      TextView tvOrderNo = (TextView) rootView.findViewById(R.id.tv_order_no);
      if (tvOrderNo == null) {
        break missingId;
      }

      missingField = "tvOrderPrice";
      TextView tvOrderPrice = (TextView) rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      missingField = "tvOrderStatus";
      TextView tvOrderStatus = (TextView) rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingField = "tvOrderTime";
      TextView tvOrderTime = (TextView) rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      missingField = "tvPayType";
      TextView tvPayType = (TextView) rootView.findViewById(R.id.tv_pay_type);
      if (tvPayType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView itself must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ListItemOrderRecordBinding((RelativeLayout) rootView, layoutStation, tvOffStation,
          tvOnStation, tvOrderNo, tvOrderPrice, tvOrderStatus, tvOrderTime, tvPayType);
    }
    // missingField holds the name set just before the failed lookup. For example, with
    // tv_order_price absent, the first four views are found and the message ends in tvOrderPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
