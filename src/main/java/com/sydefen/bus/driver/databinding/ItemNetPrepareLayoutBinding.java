/*
 * Binds the item_net_prepare_layout layout, whose root is a RelativeLayout holding two buttons and
 * one text view. The inflate overloads create that view and pass it to bind. bind resolves the
 * three children by id in order and returns a holder, or throws NullPointerException naming the
 * first absent field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ItemNetPrepareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button homeDoOrder;

  @NonNull
  public final Button homeNetService;

  @NonNull
  public final TextView homeOrderState;

  private ItemNetPrepareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button homeDoOrder, @NonNull Button homeNetService,
      @NonNull TextView homeOrderState) {
    this.rootView = rootView;
    this.homeDoOrder = homeDoOrder;
    this.homeNetService = homeNetService;
    this.homeOrderState = homeOrderState;
  }

  /**
   * Returns RelativeLayout, narrower than the View that ViewBinding declares, so callers get the
   * root's actual type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_net_prepare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetPrepareLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    // With home_net_service missing, the search stops there and the message ends with
    // homeNetService; home_order_state is then never looked up.
    missingId: {
      missingId = "homeDoOrder";
      Button homeDoOrder = rootView.findViewById(R.id.home_do_order);
      if (homeDoOrder == null) {
        break missingId;
      }

      missingId = "homeNetService";
      Button homeNetService = rootView.findViewById(R.id.home_net_service);
      if (homeNetService == null) {
        break missingId;
      }

      missingId = "homeOrderState";
      TextView homeOrderState = rootView.findViewById(R.id.home_order_state);
      if (homeOrderState == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type throws
      // ClassCastException.
      return new ItemNetPrepareLayoutBinding((RelativeLayout) rootView, homeDoOrder, homeNetService,
          homeOrderState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
