/*
 * Binds the item_net_running_layout layout: a LinearLayout root holding a Lottie animation view
 * and four text views. inflate creates the row from the layout and hands it to bind. bind resolves
 * the five children by id and fails on the first absent one. It then builds a holder whose final
 * fields stay fixed to those views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sydefen.bus.driver.R;

public final class ItemNetRunningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView from the Lottie library. bind's assignment casts the found view,
   * so the id must point to that class or a subclass, or ClassCastException follows.
   */
  @NonNull
  public final LottieAnimationView homeInorderAnim;

  @NonNull
  public final TextView homeInorderNetservice;

  @NonNull
  public final TextView homeInorderState;

  @NonNull
  public final TextView homeNetbusInorder;

  @NonNull
  public final TextView homeStopOrder;

  /**
   * Only reachable from bind, after all five lookups have returned non-null views.
   */
  private ItemNetRunningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView homeInorderAnim, @NonNull TextView homeInorderNetservice,
      @NonNull TextView homeInorderState, @NonNull TextView homeNetbusInorder,
      @NonNull TextView homeStopOrder) {
    this.rootView = rootView;
    this.homeInorderAnim = homeInorderAnim;
    this.homeInorderNetservice = homeInorderNetservice;
    this.homeInorderState = homeInorderState;
    this.homeNetbusInorder = homeNetbusInorder;
    this.homeStopOrder = homeStopOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetRunningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetRunningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a non-null parent supplies LayoutParams, then adds the row only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_net_running_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetRunningLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    // Lookups go homeInorderAnim, homeInorderNetservice, homeInorderState, homeNetbusInorder,
    // homeStopOrder. With only home_stop_order missing, four lookups succeed and the fifth break
    // yields "Missing required view with ID: homeStopOrder".
    missingId: {
      missingId = "homeInorderAnim";
      LottieAnimationView homeInorderAnim = rootView.findViewById(R.id.home_inorder_anim);
      if (homeInorderAnim == null) {
        break missingId;
      }

      missingId = "homeInorderNetservice";
      TextView homeInorderNetservice = rootView.findViewById(R.id.home_inorder_netservice);
      if (homeInorderNetservice == null) {
        break missingId;
      }

      missingId = "homeInorderState";
      TextView homeInorderState = rootView.findViewById(R.id.home_inorder_state);
      if (homeInorderState == null) {
        break missingId;
      }

      missingId = "homeNetbusInorder";
      TextView homeNetbusInorder = rootView.findViewById(R.id.home_netbus_inorder);
      if (homeNetbusInorder == null) {
        break missingId;
      }

      missingId = "homeStopOrder";
      TextView homeStopOrder = rootView.findViewById(R.id.home_stop_order);
      if (homeStopOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type in the layout throws
      // ClassCastException here.
      return new ItemNetRunningLayoutBinding((LinearLayout) rootView, homeInorderAnim,
          homeInorderNetservice, homeInorderState, homeNetbusInorder, homeStopOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
