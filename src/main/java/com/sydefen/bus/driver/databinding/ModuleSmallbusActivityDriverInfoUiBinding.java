/*
 * Binds the small bus driver info layout: a LinearLayout root with six TextViews for car number,
 * company, driver name, phone, seat number and tvDesc5. Both inflate overloads end in bind, which
 * also accepts views inflated elsewhere. bind finds the six text views by id in order and returns
 * a holder whose fields are final and non-null.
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

/**
 * A view binding class for the layout file {@code module_smallbus_activity_driver_info_ui.xml}.
 */
public final class ModuleSmallbusActivityDriverInfoUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeatNum;

  private ModuleSmallbusActivityDriverInfoUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarNo, @NonNull TextView tvCompany, @NonNull TextView tvDesc5,
      @NonNull TextView tvDriverName, @NonNull TextView tvPhone, @NonNull TextView tvSeatNum) {
    this.rootView = rootView;
    this.tvCarNo = tvCarNo;
    this.tvCompany = tvCompany;
    this.tvDesc5 = tvDesc5;
    this.tvDriverName = tvDriverName;
    this.tvPhone = tvPhone;
    this.tvSeatNum = tvSeatNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityDriverInfoUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the layout's root attributes
    // are not resolved against one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityDriverInfoUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root. Inflating with true would
    // return the parent instead, which bind would then search and cast.
    View root = inflater.inflate(R.layout.module_smallbus_activity_driver_info_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityDriverInfoUiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_car_no;
      missingId = "tvCarNo";
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_company;
      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // The resource id is tv_desc_5 while the reported name is tvDesc5, so the error message uses
      // the field name, not the id.
      id = R.id.tv_desc_5;
      missingId = "tvDesc5";
      TextView tvDesc5 = rootView.findViewById(id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      missingId = "tvDriverName";
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_seat_num;
      missingId = "tvSeatNum";
      TextView tvSeatNum = rootView.findViewById(id);
      if (tvSeatNum == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root itself, since the six children were
      // already verified as non-null above.
      return new ModuleSmallbusActivityDriverInfoUiBinding((LinearLayout) rootView, tvCarNo,
          tvCompany, tvDesc5, tvDriverName, tvPhone, tvSeatNum);
    }
    // A layout lacking both tv_phone and tv_seat_num produces "Missing required view with ID:
    // tvPhone", because the lookup order reaches tv_phone first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
