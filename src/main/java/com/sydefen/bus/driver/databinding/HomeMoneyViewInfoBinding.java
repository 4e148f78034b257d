/*
 * Binds the home_money_view_info layout: a LinearLayout root holding five text views, an image
 * view and a nested LinearLayout. The inflate overloads build the tree and pass it to bind, which
 * checks all seven children in field order. Only after every lookup succeeds does the private
 * constructor store them, so every public field is non-null for the life of the binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class HomeMoneyViewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalButtonView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final ImageView homeMoneyClose;

  @NonNull
  public final LinearLayout homeMoneyLy;

  @NonNull
  public final TextView homeMoneyTv;

  @NonNull
  public final TextView overviewButtonView;

  @NonNull
  public final TextView stopAcceptOrders;

  private HomeMoneyViewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalButtonView, @NonNull TextView btnCall,
      @NonNull ImageView homeMoneyClose, @NonNull LinearLayout homeMoneyLy,
      @NonNull TextView homeMoneyTv, @NonNull TextView overviewButtonView,
      @NonNull TextView stopAcceptOrders) {
    this.rootView = rootView;
    this.arrivalButtonView = arrivalButtonView;
    this.btnCall = btnCall;
    this.homeMoneyClose = homeMoneyClose;
    this.homeMoneyLy = homeMoneyLy;
    this.homeMoneyTv = homeMoneyTv;
    this.overviewButtonView = overviewButtonView;
    this.stopAcceptOrders = stopAcceptOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoneyViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoneyViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning this layout's root rather than the parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_money_view_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoneyViewInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up, reported if it is missing
    String missingId;
    // The lookups run from arrivalButtonView through stopAcceptOrders, and a null result at any
    // step breaks straight to the throw. For example, if home_money_ly is absent, the message ends
    // in homeMoneyLy, and home_money_tv, overview_button_view and stop_accept_orders are not
    // searched for.
    missingId: {
      missingId = "arrivalButtonView";
      TextView arrivalButtonView = rootView.findViewById(R.id.arrival_button_view);
      if (arrivalButtonView == null) {
        break missingId;
      }

      missingId = "btnCall";
      TextView btnCall = rootView.findViewById(R.id.btn_call);
      if (btnCall == null) {
        break missingId;
      }

      missingId = "homeMoneyClose";
      ImageView homeMoneyClose = rootView.findViewById(R.id.home_money_close);
      if (homeMoneyClose == null) {
        break missingId;
      }

      missingId = "homeMoneyLy";
      // homeMoneyLy is a separate LinearLayout found by ID, distinct from the root unless the root
      // itself carries home_money_ly, since findViewById also checks the view it is called on.
      LinearLayout homeMoneyLy = rootView.findViewById(R.id.home_money_ly);
      if (homeMoneyLy == null) {
        break missingId;
      }

      missingId = "homeMoneyTv";
      TextView homeMoneyTv = rootView.findViewById(R.id.home_money_tv);
      if (homeMoneyTv == null) {
        break missingId;
      }

      missingId = "overviewButtonView";
      TextView overviewButtonView = rootView.findViewById(R.id.overview_button_view);
      if (overviewButtonView == null) {
        break missingId;
      }

      missingId = "stopAcceptOrders";
      TextView stopAcceptOrders = rootView.findViewById(R.id.stop_accept_orders);
      if (stopAcceptOrders == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new HomeMoneyViewInfoBinding((LinearLayout) rootView, arrivalButtonView, btnCall,
          homeMoneyClose, homeMoneyLy, homeMoneyTv, overviewButtonView, stopAcceptOrders);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
