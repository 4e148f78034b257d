/*
 * Wraps the views of the small-bus new-arrival layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds every required child by ID, stops at the first one
 * absent, and calls the private constructor only when all are found. The root is exposed through
 * getRoot, and no field changes after construction, so one instance stays tied to the single tree
 * it was built from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleActivitySmallbusNewArrivalBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and handed out only through getRoot; bind fills it by casting
   * the view it was given, so it is the same object that was passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnArrival;

  @NonNull
  public final TextView checkFaceBnt;

  @NonNull
  public final LinearLayout layoutPassenger;

  @NonNull
  public final LinearLayout layoutStationName;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final LinearLayout noOrderView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by ID inside the root; because findViewById also matches the view it is called on,
   * this can be the same object as rootView when the root itself carries that ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
  public final TextView tvStationNameAlis;

  @NonNull
  public final TextView tvStationNext;

  @NonNull
  public final TextView tvStationNextDesc;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null.
   */
  private ModuleActivitySmallbusNewArrivalBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnArrival, @NonNull TextView checkFaceBnt,
      @NonNull LinearLayout layoutPassenger, @NonNull LinearLayout layoutStationName,
      @NonNull RelativeLayout layoutTip, @NonNull LinearLayout noOrderView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCode, @NonNull TextView tvCountTime,
      @NonNull TextView tvCountTimeDesc, @NonNull TextView tvOrderCount,
      @NonNull TextView tvStationDesc, @NonNull TextView tvStationName,
      @NonNull TextView tvStationNameAlis, @NonNull TextView tvStationNext,
      @NonNull TextView tvStationNextDesc) {
    this.rootView = rootView;
    this.btnArrival = btnArrival;
    this.checkFaceBnt = checkFaceBnt;
    this.layoutPassenger = layoutPassenger;
    this.layoutStationName = layoutStationName;
    this.layoutTip = layoutTip;
    this.noOrderView = noOrderView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvCountTime = tvCountTime;
    this.tvCountTimeDesc = tvCountTimeDesc;
    this.tvOrderCount = tvOrderCount;
    this.tvStationDesc = tvStationDesc;
    this.tvStationName = tvStationName;
    this.tvStationNameAlis = tvStationNameAlis;
    this.tvStationNext = tvStationNext;
    this.tvStationNextDesc = tvStationNextDesc;
  }

  /**
   * Returns the root typed as SwipeRefreshLayout rather than plain View, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is neither attached anywhere nor given layout
   * parameters by a container; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ModuleActivitySmallbusNewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent with attach set to false, then adds the root by hand when asked,
   * so bind always receives the layout's own root rather than the parent. When attachToParent is
   * true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ModuleActivitySmallbusNewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_smallbus_new_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, not only one just inflated here.
   */
  @NonNull
  public static ModuleActivitySmallbusNewArrivalBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup break straight to the throw below, skipping the
    // constructor; reaching the return means every lookup succeeded.
    missingId: {
      // The name is stored before each lookup, so on a break missingId holds the field that
      // failed. For example, if the tree lacks tv_code, every check from btnArrival to toolbar
      // passes, missingId becomes tvCode, the lookup returns null, and the message reads Missing
      // required view with ID: tvCode.
      missingId = "btnArrival";
      TextView btnArrival = rootView.findViewById(R.id.btn_arrival);
      if (btnArrival == null) {
        break missingId;
      }

      missingId = "checkFaceBnt";
      TextView checkFaceBnt = rootView.findViewById(R.id.check_face_bnt);
      if (checkFaceBnt == null) {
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

      missingId = "noOrderView";
      LinearLayout noOrderView = rootView.findViewById(R.id.no_order_view);
      if (noOrderView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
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

      missingId = "tvStationNameAlis";
      TextView tvStationNameAlis = rootView.findViewById(R.id.tv_station_name_alis);
      if (tvStationNameAlis == null) {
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

      // The cast requires the view passed to bind to be a SwipeRefreshLayout; any other root type
      // fails here with a ClassCastException even when all children were found.
      return new ModuleActivitySmallbusNewArrivalBinding((SwipeRefreshLayout) rootView, btnArrival,
          checkFaceBnt, layoutPassenger, layoutStationName, layoutTip, noOrderView, recyclerView,
          swipeRefreshLayout, toolbar, tvCode, tvCountTime, tvCountTimeDesc, tvOrderCount,
          tvStationDesc, tvStationName, tvStationNameAlis, tvStationNext, tvStationNextDesc);
    }
    // Only the first absent view is reported, because the block is left at the first null and
    // later IDs are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
