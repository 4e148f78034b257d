/*
 * Binds the list_item_net_order_history row: a RelativeLayout root holding a LinearLayout, an
 * image and five TextViews. inflate creates the tree against an optional parent and defers to
 * bind, which resolves the seven ids in declaration order and aborts with the first missing field
 * name. Once built, the holder only hands out references and keeps no other state.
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

/**
 * @noinspection lint
 */
public final class ListItemNetOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only LinearLayout child, so its lookup is typed as LinearLayout, and any other view class
   * under R.id.bill_unpay_ly fails the cast at assignment.
   */
  @NonNull
  public final LinearLayout billUnpayLy;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvBillDuration;

  @NonNull
  public final TextView tvBillIncome;

  @NonNull
  public final TextView tvBillUnpay;

  @NonNull
  public final TextView tvClientNum;

  @NonNull
  public final TextView tvOrderDate;

  /**
   * Parameters follow the same order as the lookups in bind.
   */
  private ListItemNetOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout billUnpayLy, @NonNull ImageView ivNext,
      @NonNull TextView tvBillDuration, @NonNull TextView tvBillIncome,
      @NonNull TextView tvBillUnpay, @NonNull TextView tvClientNum,
      @NonNull TextView tvOrderDate) {
    this.rootView = rootView;
    this.billUnpayLy = billUnpayLy;
    this.ivNext = ivNext;
    this.tvBillDuration = tvBillDuration;
    this.tvBillIncome = tvBillIncome;
    this.tvBillUnpay = tvBillUnpay;
    this.tvClientNum = tvClientNum;
    this.tvOrderDate = tvOrderDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNetOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when no container is available; the row then has no parent, and its root layout
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNetOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_net_order_history, parent, false);
    if (attachToParent) {
      // bind does not depend on attachment, so the lookups behave the same whether or not the row
      // was added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNetOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // When tv_bill_duration and tv_order_date are both missing, the lookup stops at the third id
    // and the message names tvBillDuration only.
    missingId: {
      id = R.id.bill_unpay_ly;
      LinearLayout billUnpayLy = rootView.findViewById(id);
      if (billUnpayLy == null) {
        missingId = "billUnpayLy";
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        missingId = "ivNext";
        break missingId;
      }

      id = R.id.tv_bill_duration;
      TextView tvBillDuration = rootView.findViewById(id);
      if (tvBillDuration == null) {
        missingId = "tvBillDuration";
        break missingId;
      }

      id = R.id.tv_bill_income;
      TextView tvBillIncome = rootView.findViewById(id);
      if (tvBillIncome == null) {
        missingId = "tvBillIncome";
        break missingId;
      }

      id = R.id.tv_bill_unpay;
      TextView tvBillUnpay = rootView.findViewById(id);
      if (tvBillUnpay == null) {
        missingId = "tvBillUnpay";
        break missingId;
      }

      id = R.id.tv_client_num;
      TextView tvClientNum = rootView.findViewById(id);
      if (tvClientNum == null) {
        missingId = "tvClientNum";
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        missingId = "tvOrderDate";
        break missingId;
      }

      // Reached only when all seven lookups returned views; the RelativeLayout cast is the last
      // check before construction.
      return new ListItemNetOrderHistoryBinding((RelativeLayout) rootView, billUnpayLy, ivNext,
          tvBillDuration, tvBillIncome, tvBillUnpay, tvClientNum, tvOrderDate);
    }
    // The message is built with concat, for example "Missing required view with ID: tvOrderDate"
    // when only the last id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
