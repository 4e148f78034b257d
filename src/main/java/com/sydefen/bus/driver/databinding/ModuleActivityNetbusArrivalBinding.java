/*
 * Gives typed access to a LinearLayout root and fifteen children found by ID: ten TextViews, three
 * LinearLayouts, a RecyclerView and an androidx Toolbar. Both inflate paths end in bind, and bind
 * may also be called directly on a root inflated elsewhere. bind looks up each child in a fixed
 * order and stops at the first miss with a NullPointerException naming that child's field. When
 * all fifteen are found, it passes them to the private constructor, which stores each in a final
 * field. The binding only holds the views and sets nothing on any of them, so text, adapters and
 * listeners are left to the caller.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleActivityNetbusArrivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnArrival;

  @NonNull
  public final LinearLayout layoutPassenger;

  @NonNull
  public final LinearLayout layoutStationName;

  @NonNull
  public final LinearLayout layoutTip;

  /**
   * Held as found: this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView passengerRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvCountTimeDesc;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvStationDesc;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNameAlis;

  @NonNull
  public final TextView tvStationNext;

  @NonNull
  public final TextView tvStationNextDesc;

  /**
   * The parameters are in the same order as the arguments in bind's final call. Ten of them are
   * TextViews, so two swapped arguments would still compile but leave fields pointing at the wrong
   * views.
   */
  private ModuleActivityNetbusArrivalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnArrival, @NonNull LinearLayout layoutPassenger,
      @NonNull LinearLayout layoutStationName, @NonNull LinearLayout layoutTip,
      @NonNull RecyclerView passengerRecyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCountTime, @NonNull TextView tvCountTimeDesc,
      @NonNull TextView tvCountTitle, @NonNull TextView tvOrderCount,
      @NonNull TextView tvStationDesc, @NonNull TextView tvStationName,
      @NonNull TextView tvStationNameAlis, @NonNull TextView tvStationNext,
      @NonNull TextView tvStationNextDesc) {
    this.rootView = rootView;
    this.btnArrival = btnArrival;
    this.layoutPassenger = layoutPassenger;
    this.layoutStationName = layoutStationName;
    this.layoutTip = layoutTip;
    this.passengerRecyclerView = passengerRecyclerView;
    this.toolbar = toolbar;
    this.tvCountTime = tvCountTime;
    this.tvCountTimeDesc = tvCountTimeDesc;
    this.tvCountTitle = tvCountTitle;
    this.tvOrderCount = tvOrderCount;
    this.tvStationDesc = tvStationDesc;
    this.tvStationName = tvStationName;
    this.tvStationNameAlis = tvStationNameAlis;
    this.tvStationNext = tvStationNext;
    this.tvStationNextDesc = tvStationNextDesc;
  }

  /**
   * Returns the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityNetbusArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached, and the inflater has no ViewGroup to resolve
    // its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityNetbusArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than the parent,
    // which is the view bind must receive. When attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_activity_netbus_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityNetbusArrivalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each branch sets missingId before breaking out, so the throw after this block always has a
    // name to report. Leaving the block normally is impossible, because a full pass ends in the
    // return.
    missingId: {
      // findViewById is generic, so the result is cast to TextView on assignment. A view with this
      // ID but another class throws ClassCastException here instead of being reported as missing.
      TextView btnArrival = rootView.findViewById(R.id.btn_arrival);
      if (btnArrival == null) {
        missingId = "btnArrival";
        break missingId;
      }
      LinearLayout layoutPassenger = rootView.findViewById(R.id.layout_passenger);
      if (layoutPassenger == null) {
        missingId = "layoutPassenger";
        break missingId;
      }
      LinearLayout layoutStationName = rootView.findViewById(R.id.layout_station_name);
      if (layoutStationName == null) {
        missingId = "layoutStationName";
        break missingId;
      }
      LinearLayout layoutTip = rootView.findViewById(R.id.layout_tip);
      if (layoutTip == null) {
        missingId = "layoutTip";
        break missingId;
      }
      // The reported name is the field name, not the resource ID. A missing
      // R.id.passenger_recyclerView is reported as "passengerRecyclerView".
      RecyclerView passengerRecyclerView = rootView.findViewById(R.id.passenger_recyclerView);
      if (passengerRecyclerView == null) {
        missingId = "passengerRecyclerView";
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      TextView tvCountTime = rootView.findViewById(R.id.tv_count_time);
      if (tvCountTime == null) {
        missingId = "tvCountTime";
        break missingId;
      }
      TextView tvCountTimeDesc = rootView.findViewById(R.id.tv_count_time_desc);
      if (tvCountTimeDesc == null) {
        missingId = "tvCountTimeDesc";
        break missingId;
      }
      TextView tvCountTitle = rootView.findViewById(R.id.tv_count_title);
      if (tvCountTitle == null) {
        missingId = "tvCountTitle";
        break missingId;
      }
      TextView tvOrderCount = rootView.findViewById(R.id.tv_order_count);
      if (tvOrderCount == null) {
        missingId = "tvOrderCount";
        break missingId;
      }
      TextView tvStationDesc = rootView.findViewById(R.id.tv_station_desc);
      if (tvStationDesc == null) {
        missingId = "tvStationDesc";
        break missingId;
      }
      TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        missingId = "tvStationName";
        break missingId;
      }
      TextView tvStationNameAlis = rootView.findViewById(R.id.tv_station_name_alis);
      if (tvStationNameAlis == null) {
        missingId = "tvStationNameAlis";
        break missingId;
      }
      TextView tvStationNext = rootView.findViewById(R.id.tv_station_next);
      if (tvStationNext == null) {
        missingId = "tvStationNext";
        break missingId;
      }
      TextView tvStationNextDesc = rootView.findViewById(R.id.tv_station_next_desc);
      if (tvStationNextDesc == null) {
        missingId = "tvStationNextDesc";
        break missingId;
      }
      // Reached only after all fifteen lookups succeeded. The root is cast without a type check,
      // so a root that is not a LinearLayout throws ClassCastException.
      return new ModuleActivityNetbusArrivalBinding((LinearLayout) rootView, btnArrival,
          layoutPassenger, layoutStationName, layoutTip, passengerRecyclerView, toolbar,
          tvCountTime, tvCountTimeDesc, tvCountTitle, tvOrderCount, tvStationDesc, tvStationName,
          tvStationNameAlis, tvStationNext, tvStationNextDesc);
    }
    // String.concat appends the field name. For example, a missing R.id.toolbar gives "Missing
    // required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
