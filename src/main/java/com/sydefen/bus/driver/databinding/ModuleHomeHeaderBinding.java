/*
 * Turns the home header layout into eleven typed view references held on a LinearLayout root. The
 * icons, a stretch image, the station area, an up section, a list and five text views are all
 * resolved once in bind. inflate builds the tree from R.layout.module_home_header and always
 * returns bind's result. bind searches ids in field order, exits through the labelled block at the
 * first miss, and otherwise passes every view to the private constructor. The binding holds no
 * state beyond these final references, so it stays tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * file : com/sydefen/bus/driver/databinding/ModuleHomeHeaderBinding.java
 * desc : 首页头部
 */
public final class ModuleHomeHeaderBinding implements ViewBinding {
  /**
   * The header's top LinearLayout, taken from bind's argument by cast. getRoot returns this
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCode;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final ImageView ivStretch;

  @NonNull
  public final RelativeLayout layoutStation;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvNextStation;

  @NonNull
  public final TextView tvOffCount;

  @NonNull
  public final TextView tvOnCount;

  @NonNull
  public final TextView tvVerifyCode;

  private ModuleHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCode,
      @NonNull ImageView iconNext, @NonNull ImageView ivStretch,
      @NonNull RelativeLayout layoutStation, @NonNull LinearLayout llUp,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCarCount,
      @NonNull TextView tvNextStation, @NonNull TextView tvOffCount, @NonNull TextView tvOnCount,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.iconCode = iconCode;
    this.iconNext = iconNext;
    this.ivStretch = ivStretch;
    this.layoutStation = layoutStation;
    this.llUp = llUp;
    this.recyclerView = recyclerView;
    this.tvCarCount = tvCarCount;
    this.tvNextStation = tvNextStation;
    this.tvOffCount = tvOffCount;
    this.tvOnCount = tvOnCount;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate forms end here. The single-argument form passes a null parent and false, so the
   * root has no container layout params and is attached nowhere.
   */
  @NonNull
  public static ModuleHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Because attachToRoot is false, the
    // call returns the header root for bind instead of returning parent.
    View root = inflater.inflate(R.layout.module_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeHeaderBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String name;
    // Example: if the first six ids, icon_code through recyclerView, are found and tv_car_count is
    // missing, name is "tvCarCount" at the break. The remaining four text views are not searched.
    missingId: {
      id = R.id.icon_code;
      name = "iconCode";
      ImageView iconCode = rootView.findViewById(id);
      if (iconCode == null) {
        break missingId;
      }

      id = R.id.icon_next;
      name = "iconNext";
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.iv_stretch;
      name = "ivStretch";
      ImageView ivStretch = rootView.findViewById(id);
      if (ivStretch == null) {
        break missingId;
      }

      id = R.id.layout_station;
      name = "layoutStation";
      RelativeLayout layoutStation = rootView.findViewById(id);
      if (layoutStation == null) {
        break missingId;
      }

      // The id ll_up is read into a LinearLayout. If a view of another class carries this id, the
      // cast inserted here throws ClassCastException.
      id = R.id.ll_up;
      name = "llUp";
      LinearLayout llUp = rootView.findViewById(id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      name = "tvCarCount";
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_next_station;
      name = "tvNextStation";
      TextView tvNextStation = rootView.findViewById(id);
      if (tvNextStation == null) {
        break missingId;
      }

      id = R.id.tv_off_count;
      name = "tvOffCount";
      TextView tvOffCount = rootView.findViewById(id);
      if (tvOffCount == null) {
        break missingId;
      }

      id = R.id.tv_on_count;
      name = "tvOnCount";
      TextView tvOnCount = rootView.findViewById(id);
      if (tvOnCount == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      name = "tvVerifyCode";
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // The constructor takes eleven child views in a fixed order. Several neighbours share a type
      // (three ImageViews, five TextViews), so a reordering would compile but bind the wrong
      // views.
      return new ModuleHomeHeaderBinding((LinearLayout) rootView, iconCode, iconNext, ivStretch,
          layoutStation, llUp, recyclerView, tvCarCount, tvNextStation, tvOffCount, tvOnCount,
          tvVerifyCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
