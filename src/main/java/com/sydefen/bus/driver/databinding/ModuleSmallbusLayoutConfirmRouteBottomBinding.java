/*
 * Binds the views of the confirm-route bottom layout to typed fields, so callers need no
 * findViewById calls of their own. inflate builds
 * R.layout.module_smallbus_layout_confirm_route_bottom and hands the result to bind. bind can also
 * be called directly on a view tree that is already built. bind looks up all fourteen child views
 * by id and fails on the first one that is absent. Only after every lookup succeeds does it run
 * the private constructor, so every public field of a returned instance is non-null. The instance
 * holds no other state, and getRoot returns the CardView that bind received.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.pick.view.SelectCountView;

public final class ModuleSmallbusLayoutConfirmRouteBottomBinding implements ViewBinding {
  /**
   * The layout's outer view. It is kept private and reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCarPooling;

  @NonNull
  public final TextView btnCarSpecial;

  @NonNull
  public final TextView btnFeeHelp;

  @NonNull
  public final RelativeLayout layoutMatchPay;

  @NonNull
  public final RelativeLayout layoutPassenger;

  @NonNull
  public final CardView searchLayout;

  /**
   * bind assigns the result of the select_count_view lookup to this type, so the view at that id
   * must be a SelectCountView.
   */
  @NonNull
  public final SelectCountView selectCountView;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvMatchConfirm;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. It stores the
   * views without checking them again.
   */
  private ModuleSmallbusLayoutConfirmRouteBottomBinding(@NonNull CardView rootView,
      @NonNull TextView btnCarPooling, @NonNull TextView btnCarSpecial,
      @NonNull TextView btnFeeHelp, @NonNull RelativeLayout layoutMatchPay,
      @NonNull RelativeLayout layoutPassenger, @NonNull CardView searchLayout,
      @NonNull SelectCountView selectCountView, @NonNull TextView tvClientCount,
      @NonNull TextView tvEndStation, @NonNull TextView tvMatchConfirm, @NonNull TextView tvMileage,
      @NonNull TextView tvPrice, @NonNull TextView tvStartStation, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCarPooling = btnCarPooling;
    this.btnCarSpecial = btnCarSpecial;
    this.btnFeeHelp = btnFeeHelp;
    this.layoutMatchPay = layoutMatchPay;
    this.layoutPassenger = layoutPassenger;
    this.searchLayout = searchLayout;
    this.selectCountView = selectCountView;
    this.tvClientCount = tvClientCount;
    this.tvEndStation = tvEndStation;
    this.tvMatchConfirm = tvMatchConfirm;
    this.tvMileage = tvMileage;
    this.tvPrice = tvPrice;
    this.tvStartStation = tvStartStation;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusLayoutConfirmRouteBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusLayoutConfirmRouteBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attaching is
    // left to the lines below. With attach set here, inflate would return the parent instead of
    // the new root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.module_smallbus_layout_confirm_route_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusLayoutConfirmRouteBottomBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup can report it.
    String missingId;
    // The labeled block works as an early exit. Any break skips the constructor call and falls
    // through to the throw, with missingId naming the view that was not found.
    missingId: {
      missingId = "btnCarPooling";
      TextView btnCarPooling = rootView.findViewById(R.id.btn_car_pooling);
      if (btnCarPooling == null) {
        break missingId;
      }

      missingId = "btnCarSpecial";
      TextView btnCarSpecial = rootView.findViewById(R.id.btn_car_special);
      if (btnCarSpecial == null) {
        break missingId;
      }

      missingId = "btnFeeHelp";
      TextView btnFeeHelp = rootView.findViewById(R.id.btn_fee_help);
      if (btnFeeHelp == null) {
        break missingId;
      }

      missingId = "layoutMatchPay";
      RelativeLayout layoutMatchPay = rootView.findViewById(R.id.layout_match_pay);
      if (layoutMatchPay == null) {
        break missingId;
      }

      missingId = "layoutPassenger";
      RelativeLayout layoutPassenger = rootView.findViewById(R.id.layout_passenger);
      if (layoutPassenger == null) {
        break missingId;
      }

      missingId = "searchLayout";
      CardView searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "selectCountView";
      SelectCountView selectCountView = rootView.findViewById(R.id.select_count_view);
      if (selectCountView == null) {
        break missingId;
      }

      missingId = "tvClientCount";
      TextView tvClientCount = rootView.findViewById(R.id.tv_client_count);
      if (tvClientCount == null) {
        break missingId;
      }

      missingId = "tvEndStation";
      TextView tvEndStation = rootView.findViewById(R.id.tv_end_station);
      if (tvEndStation == null) {
        break missingId;
      }

      missingId = "tvMatchConfirm";
      TextView tvMatchConfirm = rootView.findViewById(R.id.tv_match_confirm);
      if (tvMatchConfirm == null) {
        break missingId;
      }

      missingId = "tvMileage";
      TextView tvMileage = rootView.findViewById(R.id.tv_mileage);
      if (tvMileage == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvStartStation";
      TextView tvStartStation = rootView.findViewById(R.id.tv_start_station);
      if (tvStartStation == null) {
        break missingId;
      }

      missingId = "tvTotalPrice";
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ModuleSmallbusLayoutConfirmRouteBottomBinding((CardView) rootView, btnCarPooling,
          btnCarSpecial, btnFeeHelp, layoutMatchPay, layoutPassenger, searchLayout, selectCountView,
          tvClientCount, tvEndStation, tvMatchConfirm, tvMileage, tvPrice, tvStartStation,
          tvTotalPrice);
    }
    // Only the first missing view is reported, by field name rather than resource id. For example,
    // if tv_mileage is absent, the ten lookups before it succeed and the message ends with
    // tvMileage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
