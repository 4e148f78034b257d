/*
 * Binds the item_net_running_order_layout resource to typed references. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up fourteen child views by id and
 * hands them, with the root cast to LinearLayout, to the private constructor. Each view is found
 * once, at bind time, and then kept in a public final field, so callers use the binding instead of
 * repeating lookups. If any lookup returns null, the whole bind stops with an exception, so every
 * returned binding has all of its fields set.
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

public final class ItemNetRunningOrderLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is private and reached only through getRoot, which narrows
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView runningAboutDistanceTv;

  @NonNull
  public final TextView runningCheckMap;

  @NonNull
  public final TextView runningCustomerCall;

  @NonNull
  public final TextView runningDistanceTv;

  @NonNull
  public final ImageView runningLocal;

  @NonNull
  public final TextView runningNavigationGo;

  @NonNull
  public final TextView runningOffStationAdress;

  @NonNull
  public final TextView runningOffStationName;

  @NonNull
  public final TextView runningOnStationAdress;

  @NonNull
  public final TextView runningOnStationName;

  @NonNull
  public final TextView runningPhoneLable;

  @NonNull
  public final TextView runningPhoneTv;

  @NonNull
  public final TextView runningPriceTv;

  @NonNull
  public final TextView runningTimeTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores the views without checking them again.
   */
  private ItemNetRunningOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView runningAboutDistanceTv, @NonNull TextView runningCheckMap,
      @NonNull TextView runningCustomerCall, @NonNull TextView runningDistanceTv,
      @NonNull ImageView runningLocal, @NonNull TextView runningNavigationGo,
      @NonNull TextView runningOffStationAdress, @NonNull TextView runningOffStationName,
      @NonNull TextView runningOnStationAdress, @NonNull TextView runningOnStationName,
      @NonNull TextView runningPhoneLable, @NonNull TextView runningPhoneTv,
      @NonNull TextView runningPriceTv, @NonNull TextView runningTimeTv) {
    this.rootView = rootView;
    this.runningAboutDistanceTv = runningAboutDistanceTv;
    this.runningCheckMap = runningCheckMap;
    this.runningCustomerCall = runningCustomerCall;
    this.runningDistanceTv = runningDistanceTv;
    this.runningLocal = runningLocal;
    this.runningNavigationGo = runningNavigationGo;
    this.runningOffStationAdress = runningOffStationAdress;
    this.runningOffStationName = runningOffStationName;
    this.runningOnStationAdress = runningOnStationAdress;
    this.runningOnStationName = runningOnStationName;
    this.runningPhoneLable = runningPhoneLable;
    this.runningPhoneTv = runningPhoneTv;
    this.runningPriceTv = runningPriceTv;
    this.runningTimeTv = runningTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemNetRunningOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetRunningOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching in a separate step keeps the result as the layout's own
    // root rather than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_net_running_order_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already carries this layout, for example one inflated elsewhere. The
   * root must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemNetRunningOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, and findViewById searches the root and all its descendants.
      // When several views are absent, only the first one is reported: if running_check_map and
      // running_time_tv are both missing, the exception names runningCheckMap.
      id = R.id.running_about_distance_tv;
      TextView runningAboutDistanceTv = rootView.findViewById(id);
      if (runningAboutDistanceTv == null) {
        missingId = "runningAboutDistanceTv";
        break missingId;
      }

      id = R.id.running_check_map;
      TextView runningCheckMap = rootView.findViewById(id);
      if (runningCheckMap == null) {
        missingId = "runningCheckMap";
        break missingId;
      }

      id = R.id.running_customer_call;
      TextView runningCustomerCall = rootView.findViewById(id);
      if (runningCustomerCall == null) {
        missingId = "runningCustomerCall";
        break missingId;
      }

      id = R.id.running_distance_tv;
      TextView runningDistanceTv = rootView.findViewById(id);
      if (runningDistanceTv == null) {
        missingId = "runningDistanceTv";
        break missingId;
      }

      id = R.id.running_local;
      // This is the only lookup typed as ImageView. If the view under this id is some other class,
      // the assignment fails with ClassCastException before the null check is reached.
      ImageView runningLocal = rootView.findViewById(id);
      if (runningLocal == null) {
        missingId = "runningLocal";
        break missingId;
      }

      id = R.id.running_navigation_go;
      TextView runningNavigationGo = rootView.findViewById(id);
      if (runningNavigationGo == null) {
        missingId = "runningNavigationGo";
        break missingId;
      }

      id = R.id.running_offStation_adress;
      TextView runningOffStationAdress = rootView.findViewById(id);
      if (runningOffStationAdress == null) {
        missingId = "runningOffStationAdress";
        break missingId;
      }

      id = R.id.running_offStation_name;
      TextView runningOffStationName = rootView.findViewById(id);
      if (runningOffStationName == null) {
        missingId = "runningOffStationName";
        break missingId;
      }

      id = R.id.running_onStation_adress;
      TextView runningOnStationAdress = rootView.findViewById(id);
      if (runningOnStationAdress == null) {
        missingId = "runningOnStationAdress";
        break missingId;
      }

      id = R.id.running_onStation_name;
      TextView runningOnStationName = rootView.findViewById(id);
      if (runningOnStationName == null) {
        missingId = "runningOnStationName";
        break missingId;
      }

      id = R.id.running_phone_lable;
      TextView runningPhoneLable = rootView.findViewById(id);
      if (runningPhoneLable == null) {
        missingId = "runningPhoneLable";
        break missingId;
      }

      id = R.id.running_phone_tv;
      TextView runningPhoneTv = rootView.findViewById(id);
      if (runningPhoneTv == null) {
        missingId = "runningPhoneTv";
        break missingId;
      }

      id = R.id.running_price_tv;
      TextView runningPriceTv = rootView.findViewById(id);
      if (runningPriceTv == null) {
        missingId = "runningPriceTv";
        break missingId;
      }

      id = R.id.running_time_tv;
      TextView runningTimeTv = rootView.findViewById(id);
      if (runningTimeTv == null) {
        missingId = "runningTimeTv";
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ItemNetRunningOrderLayoutBinding((LinearLayout) rootView, runningAboutDistanceTv,
          runningCheckMap, runningCustomerCall, runningDistanceTv, runningLocal, runningNavigationGo,
          runningOffStationAdress, runningOffStationName, runningOnStationAdress,
          runningOnStationName, runningPhoneLable, runningPhoneTv, runningPriceTv, runningTimeTv);
    }
    // The message carries the field name, not the resource name. For example, a missing
    // running_phone_tv gives "Missing required view with ID: runningPhoneTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
