/*
 * Binds dialog_receive_order, a RelativeLayout root with a close ImageView, a FrameLayout, a
 * LinearLayout and nine TextViews. inflate builds the tree and passes it to bind. bind resolves
 * twelve ids in field order and stops at the first one absent; otherwise it hands all twelve views
 * to the private constructor. Apart from getRoot, the public final fields are the only handles a
 * caller receives.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogReceiveOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout layoutGrab;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvOffStation;

  @NonNull
  public final TextView tvOnStation;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRoadSimilar;

  @NonNull
  public final TextView tvTypeDesc;

  private DialogReceiveOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull FrameLayout layoutGrab, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvCountDesc, @NonNull TextView tvCountDown, @NonNull TextView tvDistance,
      @NonNull TextView tvMileage, @NonNull TextView tvOffStation, @NonNull TextView tvOnStation,
      @NonNull TextView tvOrderType, @NonNull TextView tvRoadSimilar, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutGrab = layoutGrab;
    this.layoutTop = layoutTop;
    this.tvCountDesc = tvCountDesc;
    this.tvCountDown = tvCountDown;
    this.tvDistance = tvDistance;
    this.tvMileage = tvMileage;
    this.tvOffStation = tvOffStation;
    this.tvOnStation = tvOnStation;
    this.tvOrderType = tvOrderType;
    this.tvRoadSimilar = tvRoadSimilar;
    this.tvTypeDesc = tvTypeDesc;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored: the layout root when created
   * through inflate, or whatever view the caller passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive root layout parameters from, so the root's
    // own layout_width and layout_height are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only shapes the root's layout parameters;
    // the returned view is this layout's root, never parent.
    View root = inflater.inflate(R.layout.dialog_receive_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveOrderBinding bind(@NonNull View rootView) {
    String missingId;
    // Twelve checks run in this order, and a null from any of them breaks here with missingId
    // already set. A layout that has every id except R.id.tv_order_type throws "Missing required
    // view with ID: tvOrderType".
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "layoutGrab";
      FrameLayout layoutGrab = rootView.findViewById(R.id.layout_grab);
      if (layoutGrab == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "tvCountDesc";
      TextView tvCountDesc = rootView.findViewById(R.id.tv_count_desc);
      if (tvCountDesc == null) {
        break missingId;
      }

      missingId = "tvCountDown";
      TextView tvCountDown = rootView.findViewById(R.id.tv_count_down);
      if (tvCountDown == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      missingId = "tvMileage";
      TextView tvMileage = rootView.findViewById(R.id.tv_mileage);
      if (tvMileage == null) {
        break missingId;
      }

      missingId = "tvOffStation";
      TextView tvOffStation = rootView.findViewById(R.id.tv_off_station);
      if (tvOffStation == null) {
        break missingId;
      }

      missingId = "tvOnStation";
      TextView tvOnStation = rootView.findViewById(R.id.tv_on_station);
      if (tvOnStation == null) {
        break missingId;
      }

      missingId = "tvOrderType";
      TextView tvOrderType = rootView.findViewById(R.id.tv_order_type);
      if (tvOrderType == null) {
        break missingId;
      }

      missingId = "tvRoadSimilar";
      TextView tvRoadSimilar = rootView.findViewById(R.id.tv_road_similar);
      if (tvRoadSimilar == null) {
        break missingId;
      }

      missingId = "tvTypeDesc";
      TextView tvTypeDesc = rootView.findViewById(R.id.tv_type_desc);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found views; the RelativeLayout cast comes last, so a
      // wrong root type surfaces only after every child check has passed.
      return new DialogReceiveOrderBinding((RelativeLayout) rootView, btnClose, layoutGrab,
          layoutTop, tvCountDesc, tvCountDown, tvDistance, tvMileage, tvOffStation, tvOnStation,
          tvOrderType, tvRoadSimilar, tvTypeDesc);
    }
    // The message uses the field name recorded last, because no other path leaves the labelled
    // block without returning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
