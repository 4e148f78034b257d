/*
 * Wraps the view tree of layout module_activity_city_arrival, keeping its root LinearLayout and
 * fourteen child views: text views, layouts, a toolbar and a RecyclerView. inflate builds the tree
 * and hands it to bind. bind looks up each child by ID in declaration order and builds the object
 * only when all fourteen are present; otherwise it throws a NullPointerException naming the first
 * missing field. Every field is final and non-null once construction succeeds.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleActivityCityArrivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnArrival;

  @NonNull
  public final LinearLayout layoutPassenger;

  @NonNull
  public final LinearLayout layoutStationName;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvCountTimeDesc;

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
   * Takes the root and then the fourteen views in the same order as the fields. It is private, so
   * bind is the only caller and has null-checked each argument.
   */
  private ModuleActivityCityArrivalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnArrival, @NonNull LinearLayout layoutPassenger,
      @NonNull LinearLayout layoutStationName, @NonNull RelativeLayout layoutTip,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvCode,
      @NonNull TextView tvCountTime, @NonNull TextView tvCountTimeDesc,
      @NonNull TextView tvOrderCount, @NonNull TextView tvStationDesc,
      @NonNull TextView tvStationName, @NonNull TextView tvStationNext,
      @NonNull TextView tvStationNextDesc) {
    this.rootView = rootView;
    this.btnArrival = btnArrival;
    this.layoutPassenger = layoutPassenger;
    this.layoutStationName = layoutStationName;
    this.layoutTip = layoutTip;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvCountTime = tvCountTime;
    this.tvCountTimeDesc = tvCountTimeDesc;
    this.tvOrderCount = tvOrderCount;
    this.tvStationDesc = tvStationDesc;
    this.tvStationName = tvStationName;
    this.tvStationNext = tvStationNext;
    this.tvStationNextDesc = tvStationNextDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityCityArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityCityArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false in this call.
    // Attaching happens below, which keeps the returned View as the layout's root for bind.
    View root = inflater.inflate(R.layout.module_activity_city_arrival, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityCityArrivalBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The label lets any failed lookup jump straight to the throw, carrying the last name written
    // to missingId. For example, if tv_code is missing, the views before it pass and the message
    // ends in tvCode.
    missingId: {
      missingId = "btnArrival";
      TextView btnArrival = rootView.findViewById(R.id.btn_arrival);
      if (btnArrival == null) {
        break missingId;
      }

      missingId = "layoutPassenger";
      LinearLayout layoutPassenger = rootView.findViewById(R.id.layout_passenger);
      if (layoutPassenger == null) {
        break missingId;
      }

      missingId = "layoutStationName";
      LinearLayout layoutStationName = rootView.findViewById(R.id.layout_station_name);
      if (layoutStationName == null) {
        break missingId;
      }

      missingId = "layoutTip";
      RelativeLayout layoutTip = rootView.findViewById(R.id.layout_tip);
      if (layoutTip == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This view's ID is the camelCase recyclerView, unlike the snake_case IDs used for the other
      // views, so renaming it in the layout means changing this reference too.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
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

      missingId = "tvCountTime";
      TextView tvCountTime = rootView.findViewById(R.id.tv_count_time);
      if (tvCountTime == null) {
        break missingId;
      }

      missingId = "tvCountTimeDesc";
      TextView tvCountTimeDesc = rootView.findViewById(R.id.tv_count_time_desc);
      if (tvCountTimeDesc == null) {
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

      missingId = "tvStationNextDesc";
      TextView tvStationNextDesc = rootView.findViewById(R.id.tv_station_next_desc);
      if (tvStationNextDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ModuleActivityCityArrivalBinding((LinearLayout) rootView, btnArrival,
          layoutPassenger, layoutStationName, layoutTip, recyclerView, toolbar, tvCode, tvCountTime,
          tvCountTimeDesc, tvOrderCount, tvStationDesc, tvStationName, tvStationNext,
          tvStationNextDesc);
    }
    // Only reached through a break, so missingId always holds the field name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
