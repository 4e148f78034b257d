/*
 * Binds R.layout.module_activity_smallbus_arrival, a LinearLayout root with a RecyclerView, a
 * toolbar and seven TextViews. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up the nine child views one by one in declaration order and throws a
 * NullPointerException naming the first absent one. Otherwise it returns an instance whose public
 * final fields keep every view; nothing on those views is configured here.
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

public final class ModuleActivitySmallbusArrivalBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnArrival;

  /**
   * Only the reference is kept; bind sets nothing on this view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvStationDesc;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNext;

  @NonNull
  public final TextView tvStationNextDesc;

  /**
   * Private so that every instance comes from bind, after each argument has been checked for null.
   */
  private ModuleActivitySmallbusArrivalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnArrival, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCode, @NonNull TextView tvOrderCount, @NonNull TextView tvStationDesc,
      @NonNull TextView tvStationName, @NonNull TextView tvStationNext,
      @NonNull TextView tvStationNextDesc) {
    this.rootView = rootView;
    this.btnArrival = btnArrival;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvOrderCount = tvOrderCount;
    this.tvStationDesc = tvStationDesc;
    this.tvStationName = tvStationName;
    this.tvStationNext = tvStationNext;
    this.tvStationNextDesc = tvStationNextDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, which is the root the inflate methods created.
    return rootView;
  }

  @NonNull
  public static ModuleActivitySmallbusArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivitySmallbusArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.module_activity_smallbus_arrival, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivitySmallbusArrivalBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // The labeled block routes every failed lookup to the single throw below; the return inside it
    // is reached only if all nine views exist.
    missingId: {
      missingId = "btnArrival";
      // findViewById searches the whole subtree under rootView, so nesting depth in the layout
      // does not matter.
      TextView btnArrival = rootView.findViewById(R.id.btn_arrival);
      if (btnArrival == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvCode";
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      missingId = "tvOrderCount";
      TextView tvOrderCount = rootView.findViewById(R.id.tv_order_count);
      if (tvOrderCount == null) {
        break missingId;
      }

      missingId = "tvStationDesc";
      TextView tvStationDesc = rootView.findViewById(R.id.tv_station_desc);
      if (tvStationDesc == null) {
        break missingId;
      }

      missingId = "tvStationName";
      TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        break missingId;
      }

      missingId = "tvStationNext";
      TextView tvStationNext = rootView.findViewById(R.id.tv_station_next);
      if (tvStationNext == null) {
        break missingId;
      }

      // Checked last, so if both tvCode and tvStationNextDesc are missing, the message reads
      // "Missing required view with ID: tvCode".
      missingId = "tvStationNextDesc";
      TextView tvStationNextDesc = rootView.findViewById(R.id.tv_station_next_desc);
      if (tvStationNextDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all nine child
      // lookups have succeeded.
      return new ModuleActivitySmallbusArrivalBinding((LinearLayout) rootView, btnArrival,
          recyclerView, toolbar, tvCode, tvOrderCount, tvStationDesc, tvStationName, tvStationNext,
          tvStationNextDesc);
    }
    // Reached only through a break, so missingId always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
