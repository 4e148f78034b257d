/*
 * Binds the carpool_arrival layout, whose root is a SwipeRefreshLayout that holds a toolbar, a
 * passenger RecyclerView with an empty-state image, station name, description and next-station
 * texts, countdown and order-count texts, and two actions. inflate builds the tree and passes it
 * to bind. bind finds all eighteen children by id in declaration order and either returns the
 * holder or throws NullPointerException, naming the first one missing. The holder sets no
 * listeners, adapters or text; callers drive the refresh indicator and lists through these fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class CarpoolArrivalBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnArrival;

  @NonNull
  public final TextView checkFaceBnt;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutPassenger;

  @NonNull
  public final LinearLayout layoutStationName;

  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by id like the other children. Because findViewById also tests the view it is called
   * on, this field will be the same object as rootView if the root carries the swipeRefreshLayout
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id would fail
   * the cast in bind.
   */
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
   * Private; it takes the root plus eighteen children in field order. bind is the only caller, and
   * every argument it passes has already been checked for null.
   */
  private CarpoolArrivalBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnArrival, @NonNull TextView checkFaceBnt, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutPassenger, @NonNull LinearLayout layoutStationName,
      @NonNull RelativeLayout layoutTip, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCode, @NonNull TextView tvCountTime, @NonNull TextView tvCountTimeDesc,
      @NonNull TextView tvOrderCount, @NonNull TextView tvStationDesc,
      @NonNull TextView tvStationName, @NonNull TextView tvStationNameAlis,
      @NonNull TextView tvStationNext, @NonNull TextView tvStationNextDesc) {
    this.rootView = rootView;
    this.btnArrival = btnArrival;
    this.checkFaceBnt = checkFaceBnt;
    this.ivEmpty = ivEmpty;
    this.layoutPassenger = layoutPassenger;
    this.layoutStationName = layoutStationName;
    this.layoutTip = layoutTip;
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

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarpoolArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching so that bind gets the SwipeRefreshLayout root
   * rather than parent. addView attaches it afterwards when attachToParent is true, which requires
   * parent to be non-null.
   */
  @NonNull
  public static CarpoolArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carpool_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each missingId assignment precedes its lookup, so the thrown message names exactly the first
   * view that was absent. For example, a layout without tv_order_count reports "tvOrderCount", and
   * the five lookups after it never run. A view of the wrong class under one of these ids throws
   * ClassCastException at the assignment rather than reaching the throw below.
   */
  @NonNull
  public static CarpoolArrivalBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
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

      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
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
      // This id and swipeRefreshLayout are camel-case resource names, unlike the others. The
      // missingId strings still use the field names, so the error message format does not depend
      // on how the id is spelled.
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

      // The root must be a SwipeRefreshLayout for this cast. getRoot then returns it with that
      // type, so callers can work with the refresh indicator without casting.
      return new CarpoolArrivalBinding((SwipeRefreshLayout) rootView, btnArrival, checkFaceBnt,
          ivEmpty, layoutPassenger, layoutStationName, layoutTip, recyclerView, swipeRefreshLayout,
          toolbar, tvCode, tvCountTime, tvCountTimeDesc, tvOrderCount, tvStationDesc, tvStationName,
          tvStationNameAlis, tvStationNext, tvStationNextDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
