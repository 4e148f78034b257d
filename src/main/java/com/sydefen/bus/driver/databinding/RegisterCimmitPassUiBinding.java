/*
 * Maps the register_cimmit_pass_ui layout onto eight typed views under a RelativeLayout root: six
 * TextViews and two LinearLayouts. Callers get an instance only from inflate or bind, because the
 * private constructor just stores what bind found. bind resolves the eight IDs one after another
 * and throws on the first missing one. A returned binding therefore has every field set.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class RegisterCimmitPassUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView carInfoBusno;

  /**
   * Typed as LinearLayout, unlike the TextView fields around it, so text setters are not available
   * on it.
   */
  @NonNull
  public final LinearLayout carInfoCall;

  @NonNull
  public final TextView carInfoColor;

  @NonNull
  public final TextView carInfoGo;

  @NonNull
  public final LinearLayout carInfoLy;

  @NonNull
  public final TextView carInfoName;

  @NonNull
  public final TextView carInfoType;

  private RegisterCimmitPassUiBinding(@NonNull RelativeLayout rootView, @NonNull TextView carInfo,
      @NonNull TextView carInfoBusno, @NonNull LinearLayout carInfoCall,
      @NonNull TextView carInfoColor, @NonNull TextView carInfoGo,
      @NonNull LinearLayout carInfoLy, @NonNull TextView carInfoName,
      @NonNull TextView carInfoType) {
    this.rootView = rootView;
    this.carInfo = carInfo;
    this.carInfoBusno = carInfoBusno;
    this.carInfoCall = carInfoCall;
    this.carInfoColor = carInfoColor;
    this.carInfoGo = carInfoGo;
    this.carInfoLy = carInfoLy;
    this.carInfoName = carInfoName;
    this.carInfoType = carInfoType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCimmitPassUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCimmitPassUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflation result is typed only as View. bind then narrows the root and each child to its
    // concrete type.
    View root = inflater.inflate(R.layout.register_cimmit_pass_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order: car_info, car_info_busno, car_info_call, car_info_color, and so
   * on. If car_info_color and car_info_type are both absent, the message ends with carInfoColor,
   * because the block is left before carInfoType is tried.
   */
  @NonNull
  public static RegisterCimmitPassUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "carInfo";
      TextView carInfo = rootView.findViewById(R.id.car_info);
      if (carInfo == null) {
        break missingId;
      }

      missingId = "carInfoBusno";
      TextView carInfoBusno = rootView.findViewById(R.id.car_info_busno);
      if (carInfoBusno == null) {
        break missingId;
      }

      missingId = "carInfoCall";
      // findViewById is generic, so assigning the result to a LinearLayout inserts a cast. A view
      // with this ID of an incompatible type throws ClassCastException here instead of returning
      // null.
      LinearLayout carInfoCall = rootView.findViewById(R.id.car_info_call);
      if (carInfoCall == null) {
        break missingId;
      }

      missingId = "carInfoColor";
      TextView carInfoColor = rootView.findViewById(R.id.car_info_color);
      if (carInfoColor == null) {
        break missingId;
      }

      missingId = "carInfoGo";
      TextView carInfoGo = rootView.findViewById(R.id.car_info_go);
      if (carInfoGo == null) {
        break missingId;
      }

      missingId = "carInfoLy";
      LinearLayout carInfoLy = rootView.findViewById(R.id.car_info_ly);
      if (carInfoLy == null) {
        break missingId;
      }

      missingId = "carInfoName";
      TextView carInfoName = rootView.findViewById(R.id.car_info_name);
      if (carInfoName == null) {
        break missingId;
      }

      missingId = "carInfoType";
      TextView carInfoType = rootView.findViewById(R.id.car_info_type);
      if (carInfoType == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. The cast of the root to RelativeLayout is the
      // one requirement that the labeled block does not guard.
      return new RegisterCimmitPassUiBinding((RelativeLayout) rootView, carInfo, carInfoBusno,
          carInfoCall, carInfoColor, carInfoGo, carInfoLy, carInfoName, carInfoType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
