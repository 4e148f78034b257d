/*
 * Gives typed, final references to the root and nine child views of the
 * module_carpool_list_item_recommend_order layout. Both inflate overloads create that layout and
 * pass its root to bind. bind looks up each child by ID in a fixed order and builds the instance
 * only when all nine are found. A caller that already holds an inflated view can call bind
 * directly. Because the constructor is private, an instance never exists with a missing view.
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

public final class ModuleCarpoolListItemRecommendOrderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives to that type; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAssignDriver;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvCarpoolOrderPrice;

  @NonNull
  public final TextView tvCarpoolOrderThankFee;

  @NonNull
  public final TextView tvCarpoolOrderTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMatchDegree;

  @NonNull
  public final TextView tvStartAddress;

  private ModuleCarpoolListItemRecommendOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAssignDriver, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvCarpoolOrderPrice,
      @NonNull TextView tvCarpoolOrderThankFee, @NonNull TextView tvCarpoolOrderTime,
      @NonNull TextView tvEndAddress, @NonNull TextView tvMatchDegree,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.ivAssignDriver = ivAssignDriver;
    this.ivIcon = ivIcon;
    this.layoutTop = layoutTop;
    this.tvCarpoolOrderPrice = tvCarpoolOrderPrice;
    this.tvCarpoolOrderThankFee = tvCarpoolOrderThankFee;
    this.tvCarpoolOrderTime = tvCarpoolOrderTime;
    this.tvEndAddress = tvEndAddress;
    this.tvMatchDegree = tvMatchDegree;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolListItemRecommendOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root from
    // its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolListItemRecommendOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and attaching is always done
    // below instead, so the inflater returns the item root rather than the parent and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.module_carpool_list_item_recommend_order, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolListItemRecommendOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Any failed lookup breaks out of this labeled block straight to the throw. For example, if
    // iv_assign_driver is found but iv_icon is not, missingId is "ivIcon" at the break and the
    // message reads "Missing required view with ID: ivIcon". The seven later views are never
    // looked up.
    missingId: {
      missingId = "ivAssignDriver";
      ImageView ivAssignDriver = rootView.findViewById(R.id.iv_assign_driver);
      if (ivAssignDriver == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "tvCarpoolOrderPrice";
      TextView tvCarpoolOrderPrice = rootView.findViewById(R.id.tv_carpool_order_price);
      if (tvCarpoolOrderPrice == null) {
        break missingId;
      }

      missingId = "tvCarpoolOrderThankFee";
      TextView tvCarpoolOrderThankFee = rootView.findViewById(R.id.tv_carpool_order_thank_fee);
      if (tvCarpoolOrderThankFee == null) {
        break missingId;
      }

      missingId = "tvCarpoolOrderTime";
      TextView tvCarpoolOrderTime = rootView.findViewById(R.id.tv_carpool_order_time);
      if (tvCarpoolOrderTime == null) {
        break missingId;
      }

      missingId = "tvEndAddress";
      TextView tvEndAddress = rootView.findViewById(R.id.tv_end_address);
      if (tvEndAddress == null) {
        break missingId;
      }

      missingId = "tvMatchDegree";
      TextView tvMatchDegree = rootView.findViewById(R.id.tv_match_degree);
      if (tvMatchDegree == null) {
        break missingId;
      }

      missingId = "tvStartAddress";
      TextView tvStartAddress = rootView.findViewById(R.id.tv_start_address);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the cast needs the layout root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead.
      return new ModuleCarpoolListItemRecommendOrderBinding((RelativeLayout) rootView,
          ivAssignDriver, ivIcon, layoutTop, tvCarpoolOrderPrice, tvCarpoolOrderThankFee,
          tvCarpoolOrderTime, tvEndAddress, tvMatchDegree, tvStartAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
