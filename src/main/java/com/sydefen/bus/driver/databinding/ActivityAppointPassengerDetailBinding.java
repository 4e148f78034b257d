/*
 * Binds the ten views of activity_appoint_passenger_detail to typed final fields. inflate builds
 * the layout and hands the root to bind. bind looks the ids up one by one and creates the binding
 * only when all are present. The first missing id ends the search with a NullPointerException that
 * names it, so callers either get every field or an exception.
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

public final class ActivityAppointPassengerDetailBinding implements ViewBinding {
  /**
   * Layout root, expected to be a RelativeLayout because bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appointDetailBack;

  @NonNull
  public final RecyclerView appointRecyclerView;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * RelativeLayout here, while ActivityAppointBusDetailBinding types its topStationLy as
   * LinearLayout; each binding takes the type from its own layout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout topStationLy;

  @NonNull
  public final LinearLayout totalPassengerLy;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationRight1;

  @NonNull
  public final TextView tvStationRight2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPassenger;

  /**
   * Private: bind is the only caller, and it passes views already confirmed non-null.
   */
  private ActivityAppointPassengerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appointDetailBack, @NonNull RecyclerView appointRecyclerView,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout topStationLy,
      @NonNull LinearLayout totalPassengerLy, @NonNull TextView tvStationName,
      @NonNull TextView tvStationRight1, @NonNull TextView tvStationRight2,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPassenger) {
    this.rootView = rootView;
    this.appointDetailBack = appointDetailBack;
    this.appointRecyclerView = appointRecyclerView;
    this.layoutTop = layoutTop;
    this.topStationLy = topStationLy;
    this.totalPassengerLy = totalPassengerLy;
    this.tvStationName = tvStationName;
    this.tvStationRight1 = tvStationRight1;
    this.tvStationRight2 = tvStationRight2;
    this.tvTitle = tvTitle;
    this.tvTotalPassenger = tvTotalPassenger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointPassengerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointPassengerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attachment happens
    // below when it is requested.
    View root = inflater.inflate(R.layout.activity_appoint_passenger_detail, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointPassengerDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId names both the label and the string; a break jumps past the return straight to the
    // throw.
    missingId: {
      id = R.id.appoint_detail_back;
      // The generic findViewById result is cast on assignment, so a wrong view class throws
      // ClassCastException instead of giving null.
      ImageView appointDetailBack = rootView.findViewById(id);
      if (appointDetailBack == null) {
        missingId = "appointDetailBack";
        break missingId;
      }

      id = R.id.appoint_recyclerView;
      RecyclerView appointRecyclerView = rootView.findViewById(id);
      if (appointRecyclerView == null) {
        missingId = "appointRecyclerView";
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.top_station_ly;
      RelativeLayout topStationLy = rootView.findViewById(id);
      if (topStationLy == null) {
        missingId = "topStationLy";
        break missingId;
      }

      id = R.id.total_passenger_ly;
      LinearLayout totalPassengerLy = rootView.findViewById(id);
      if (totalPassengerLy == null) {
        missingId = "totalPassengerLy";
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        missingId = "tvStationName";
        break missingId;
      }

      // tvStationRight1 and tvStationRight2 have separate ids and are checked one after the other;
      // the second is not looked up if the first fails.
      id = R.id.tv_station_right1;
      TextView tvStationRight1 = rootView.findViewById(id);
      if (tvStationRight1 == null) {
        missingId = "tvStationRight1";
        break missingId;
      }

      id = R.id.tv_station_right2;
      TextView tvStationRight2 = rootView.findViewById(id);
      if (tvStationRight2 == null) {
        missingId = "tvStationRight2";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_total_passenger;
      TextView tvTotalPassenger = rootView.findViewById(id);
      if (tvTotalPassenger == null) {
        missingId = "tvTotalPassenger";
        break missingId;
      }

      // Casting the root requires a RelativeLayout at the top of the layout.
      return new ActivityAppointPassengerDetailBinding((RelativeLayout) rootView, appointDetailBack,
          appointRecyclerView, layoutTop, topStationLy, totalPassengerLy, tvStationName,
          tvStationRight1, tvStationRight2, tvTitle, tvTotalPassenger);
    }
    // Example: a layout without tv_total_passenger passes nine lookups and then fails with a
    // message ending in tvTotalPassenger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
