/*
 * Wraps an inflated order-history row whose root is a RelativeLayout, exposing its image view and
 * four text views as typed, final public fields. Both inflate overloads inflate the
 * list_item_order_history layout and hand the result to bind. bind is the only path to the private
 * constructor, and it checks every child by id, so any instance holds five non-null views. Callers
 * set content through the fields and add the row to a hierarchy through getRoot.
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

public final class ListItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvBillDuration;

  @NonNull
  public final TextView tvBillIncome;

  @NonNull
  public final TextView tvClientNum;

  @NonNull
  public final TextView tvOrderDate;

  /**
   * Private so that instances come only from bind, after each lookup has returned a non-null view.
   */
  private ListItemOrderHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvBillDuration, @NonNull TextView tvBillIncome,
      @NonNull TextView tvClientNum, @NonNull TextView tvOrderDate) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvBillDuration = tvBillDuration;
    this.tvBillIncome = tvBillIncome;
    this.tvClientNum = tvClientNum;
    this.tvOrderDate = tvOrderDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because passing true would make it return parent instead
    // of the inflated row and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.list_item_order_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHistoryBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before the lookup so a missing view is reported by name.
    String missingField;
    missingId: {
      missingField = "ivNext";
      ImageView ivNext = (ImageView) rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingField = "tvBillDuration";
      TextView tvBillDuration = (TextView) rootView.findViewById(R.id.tv_bill_duration);
      if (tvBillDuration == null) {
        break missingId;
      }

      missingField = "tvBillIncome";
      TextView tvBillIncome = (TextView) rootView.findViewById(R.id.tv_bill_income);
      if (tvBillIncome == null) {
        break missingId;
      }

      missingField = "tvClientNum";
      TextView tvClientNum = (TextView) rootView.findViewById(R.id.tv_client_num);
      if (tvClientNum == null) {
        break missingId;
      }

      missingField = "tvOrderDate";
      TextView tvOrderDate = (TextView) rootView.findViewById(R.id.tv_order_date);
      if (tvOrderDate == null) {
        break missingId;
      }

      return new ListItemOrderHistoryBinding((RelativeLayout) rootView, ivNext, tvBillDuration,
          tvBillIncome, tvClientNum, tvOrderDate);
    }
    // Reached only through a break, so missingField names the first absent view. For example, if
    // tv_client_num is absent, the three earlier lookups succeed and the message ends in
    // tvClientNum, with tvOrderDate never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
