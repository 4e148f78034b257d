/*
 * Binds the list_item_net_order_record row, whose root is a LinearLayout rather than a
 * RelativeLayout and holds three LinearLayout children and eight TextViews. inflate builds the
 * tree and passes its root to bind. bind looks up all eleven ids in a fixed order and either
 * returns a holder of non-null references or throws naming the first missing one. getRoot returns
 * the root typed as LinearLayout, narrower than the View the ViewBinding interface declares.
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
 * @noinspection lint
 */
public final class ListItemNetOrderRecordBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind must receive a LinearLayout root or its final cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAllPrice;

  @NonNull
  public final LinearLayout layoutStation;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllPriceTitle;

  @NonNull
  public final TextView tvCallPassenger;

  @NonNull
  public final TextView tvOffStation;

  @NonNull
  public final TextView tvOnStation;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * A LinearLayout, not a TextView; the lookup under R.id.tv_pay_layout is typed to match.
   */
  @NonNull
  public final LinearLayout tvPayLayout;

  @NonNull
  public final TextView tvPayType;

  /**
   * Takes eleven child references plus the root; only bind calls this, passing arguments in the
   * order of its lookups.
   */
  private ListItemNetOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAllPrice, @NonNull LinearLayout layoutStation,
      @NonNull TextView tvAllPrice, @NonNull TextView tvAllPriceTitle,
      @NonNull TextView tvCallPassenger, @NonNull TextView tvOffStation,
      @NonNull TextView tvOnStation, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderTime, @NonNull LinearLayout tvPayLayout,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.layoutAllPrice = layoutAllPrice;
    this.layoutStation = layoutStation;
    this.tvAllPrice = tvAllPrice;
    this.tvAllPriceTitle = tvAllPriceTitle;
    this.tvCallPassenger = tvCallPassenger;
    this.tvOffStation = tvOffStation;
    this.tvOnStation = tvOnStation;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPayLayout = tvPayLayout;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNetOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNetOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the layout parameters of the LinearLayout root; the inflater never
    // attaches it.
    View root = inflater.inflate(R.layout.list_item_net_order_record, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNetOrderRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Runs eleven sequential checks; for example, if only tv_pay_type is missing, ten lookups
    // succeed and then the throw reports tvPayType.
    missingId: {
      id = R.id.layout_all_price;
      // A LinearLayout is expected under this id; another view type throws ClassCastException at
      // this assignment, not the NullPointerException below.
      LinearLayout layoutAllPrice = rootView.findViewById(id);
      if (layoutAllPrice == null) {
        missingId = "layoutAllPrice";
        break missingId;
      }

      id = R.id.layout_station;
      LinearLayout layoutStation = rootView.findViewById(id);
      if (layoutStation == null) {
        missingId = "layoutStation";
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        missingId = "tvAllPrice";
        break missingId;
      }

      id = R.id.tv_all_price_title;
      TextView tvAllPriceTitle = rootView.findViewById(id);
      if (tvAllPriceTitle == null) {
        missingId = "tvAllPriceTitle";
        break missingId;
      }

      id = R.id.tv_call_passenger;
      TextView tvCallPassenger = rootView.findViewById(id);
      if (tvCallPassenger == null) {
        missingId = "tvCallPassenger";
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

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        missingId = "tvOrderPrice";
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        missingId = "tvOrderTime";
        break missingId;
      }

      id = R.id.tv_pay_layout;
      LinearLayout tvPayLayout = rootView.findViewById(id);
      if (tvPayLayout == null) {
        missingId = "tvPayLayout";
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        missingId = "tvPayType";
        break missingId;
      }

      // A root of any other class throws ClassCastException here, after all eleven lookups have
      // succeeded.
      return new ListItemNetOrderRecordBinding((LinearLayout) rootView, layoutAllPrice,
          layoutStation, tvAllPrice, tvAllPriceTitle, tvCallPassenger, tvOffStation, tvOnStation,
          tvOrderPrice, tvOrderTime, tvPayLayout, tvPayType);
    }
    // Every failed lookup ends here with its field name appended, for example "Missing required
    // view with ID: layoutStation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
