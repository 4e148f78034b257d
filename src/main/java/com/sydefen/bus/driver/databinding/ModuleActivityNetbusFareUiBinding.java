/*
 * Gives typed access to a RelativeLayout root, an inner RelativeLayout and a Toolbar, and two
 * children that are wrapped in their own binding classes instead of being held as plain views.
 * bind finds each child by ID in order. For the two wrapped children, bind hands the found view to
 * that class's bind and keeps the binding it returns. The private constructor runs only once all
 * four children have been found.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleActivityNetbusFareUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Holds a nested binding, not a view. The included layout's children are reached through this
   * binding's own fields.
   */
  @NonNull
  public final ItemFareExtraLayoutBinding netFareExtra;

  @NonNull
  public final ItemFareTaxiLayoutBinding netFareTaxi;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only place that makes an instance.
   */
  private ModuleActivityNetbusFareUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull ItemFareExtraLayoutBinding netFareExtra,
      @NonNull ItemFareTaxiLayoutBinding netFareTaxi, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.netFareExtra = netFareExtra;
    this.netFareTaxi = netFareTaxi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityNetbusFareUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityNetbusFareUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the inflated root that bind
    // expects. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_activity_netbus_fare_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityNetbusFareUiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        missingId = "mainLayout";
        break missingId;
      }
      // Looked up as a plain View, because its concrete type belongs to the other layout. Only a
      // null result is handled here.
      View netFareExtra = rootView.findViewById(R.id.net_fare_extra);
      if (netFareExtra == null) {
        missingId = "netFareExtra";
        break missingId;
      }
      // The nested binding is built right after this child's null check and before the next
      // lookup, so it is created in the same fixed order as the checks.
      ItemFareExtraLayoutBinding binding_netFareExtra = ItemFareExtraLayoutBinding.bind(netFareExtra);
      View netFareTaxi = rootView.findViewById(R.id.net_fare_taxi);
      if (netFareTaxi == null) {
        missingId = "netFareTaxi";
        break missingId;
      }
      ItemFareTaxiLayoutBinding binding_netFareTaxi = ItemFareTaxiLayoutBinding.bind(netFareTaxi);
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // The root is cast to RelativeLayout without a check, so another root type throws
      // ClassCastException. The field names a miss as "netFareExtra", not by its resource ID.
      return new ModuleActivityNetbusFareUiBinding((RelativeLayout) rootView, mainLayout,
          binding_netFareExtra, binding_netFareTaxi, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
