/*
 * Wraps a route panel whose root is a CardView, holding one ImageView and five TextViews as final
 * fields. The inflate overloads create the view tree and hand it to bind; bind can also wrap a
 * tree inflated by other code. The object is built only after every view has been found, so no
 * field is ever null. The name ModuleCarpoolLayoutRouteBotttomBinding is kept as it stands because
 * it must match the layout resource used below.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCarpoolLayoutRouteBotttomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStartAddress;

  private ModuleCarpoolLayoutRouteBotttomBinding(@NonNull CardView rootView,
      @NonNull ImageView ivTips, @NonNull TextView tvEndAddress, @NonNull TextView tvOrderDesc,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolLayoutRouteBotttomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not part of any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolLayoutRouteBotttomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView below, never by the inflater. A non-null
    // parent therefore only shapes the root's layout params, and attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.module_carpool_layout_route_botttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolLayoutRouteBotttomBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // The ImageView is checked first, so if it and a TextView are both absent, ivTips is the
      // name reported.
      id = R.id.iv_tips;
      missingId = "ivTips";
      ImageView ivTips = (ImageView) rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      missingId = "tvEndAddress";
      TextView tvEndAddress = (TextView) rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      missingId = "tvOrderDesc";
      TextView tvOrderDesc = (TextView) rootView.findViewById(id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      missingId = "tvOrderStatus";
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      missingId = "tvOrderTime";
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      missingId = "tvStartAddress";
      TextView tvStartAddress = (TextView) rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point; the cast requires the root of the tree to be
      // a CardView.
      return new ModuleCarpoolLayoutRouteBotttomBinding((CardView) rootView, ivTips, tvEndAddress,
          tvOrderDesc, tvOrderStatus, tvOrderTime, tvStartAddress);
    }
    // Reached only via break; for example, if tv_order_status is absent but the three views before
    // it exist, the message ends in "tvOrderStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
