/*
 * Binds the views of the activity_appoint_bus_detail layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads create the layout and hand its root
 * to bind. bind searches the tree for twenty ids in a fixed order and builds an instance only
 * after every one is found. The first absent id stops binding with a NullPointerException that
 * names the field, so a partly filled binding is never returned. Fields are set once in the
 * private constructor and never reassigned.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.lineplan.view.StartView;
import com.sydefen.bus.driver.module.lineplan.view.StopView;

public final class ActivityAppointBusDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; typed RelativeLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appointBottomDesc;

  @NonNull
  public final RelativeLayout appointBottomLy;

  @NonNull
  public final ImageView appointBusQccode;

  /**
   * Declared as CheckBox, so bind only succeeds when the view under appoint_check_vice_on is a
   * CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox appointCheckViceOn;

  @NonNull
  public final LinearLayout appointCodeLy;

  @NonNull
  public final TextView appointCodeTitle;

  @NonNull
  public final ImageView appointDetailBack;

  @NonNull
  public final RecyclerView appointRecyclerView;

  @NonNull
  public final EditText inputBuno;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * StartView and StopView are looked up like the framework views; the field type fixes the class
   * the layout must use for these ids.
   */
  @NonNull
  public final StartView startView;

  @NonNull
  public final StopView stopView;

  @NonNull
  public final LinearLayout topStationLy;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvStationTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view; the argument
   * order matches the field order.
   */
  private ActivityAppointBusDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appointBottomDesc, @NonNull RelativeLayout appointBottomLy,
      @NonNull ImageView appointBusQccode, @NonNull CheckBox appointCheckViceOn,
      @NonNull LinearLayout appointCodeLy, @NonNull TextView appointCodeTitle,
      @NonNull ImageView appointDetailBack, @NonNull RecyclerView appointRecyclerView,
      @NonNull EditText inputBuno, @NonNull RelativeLayout layoutTop, @NonNull StartView startView,
      @NonNull StopView stopView, @NonNull LinearLayout topStationLy, @NonNull TextView tvCode,
      @NonNull TextView tvCurTime, @NonNull TextView tvEndStation, @NonNull TextView tvLineName,
      @NonNull TextView tvStartStation, @NonNull TextView tvStationTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appointBottomDesc = appointBottomDesc;
    this.appointBottomLy = appointBottomLy;
    this.appointBusQccode = appointBusQccode;
    this.appointCheckViceOn = appointCheckViceOn;
    this.appointCodeLy = appointCodeLy;
    this.appointCodeTitle = appointCodeTitle;
    this.appointDetailBack = appointDetailBack;
    this.appointRecyclerView = appointRecyclerView;
    this.inputBuno = inputBuno;
    this.layoutTop = layoutTop;
    this.startView = startView;
    this.stopView = stopView;
    this.topStationLy = topStationLy;
    this.tvCode = tvCode;
    this.tvCurTime = tvCurTime;
    this.tvEndStation = tvEndStation;
    this.tvLineName = tvLineName;
    this.tvStartStation = tvStartStation;
    this.tvStationTime = tvStationTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view given to bind, whichever way it was created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityAppointBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; attaching is done below, because inflating with attachment
    // would return parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_appoint_bus_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointBusDetailBinding bind(@NonNull View rootView) {
    // id holds the resource id of the current lookup; missingId is assigned only just before each
    // break, which keeps it definitely assigned at the throw.
    int id;
    String missingId;
    // The labelled block works as an early exit: a break skips the return at its end and lands on
    // the throw below.
    missingId: {
      id = R.id.appoint_bottom_desc;
      // findViewById's generic result is cast to TextView on assignment, so a view of another
      // class under this id throws ClassCastException rather than returning null.
      TextView appointBottomDesc = rootView.findViewById(id);
      if (appointBottomDesc == null) {
        missingId = "appointBottomDesc";
        break missingId;
      }

      id = R.id.appoint_bottom_ly;
      RelativeLayout appointBottomLy = rootView.findViewById(id);
      if (appointBottomLy == null) {
        missingId = "appointBottomLy";
        break missingId;
      }

      id = R.id.appoint_bus_qccode;
      ImageView appointBusQccode = rootView.findViewById(id);
      if (appointBusQccode == null) {
        missingId = "appointBusQccode";
        break missingId;
      }

      id = R.id.appoint_check_vice_on;
      CheckBox appointCheckViceOn = rootView.findViewById(id);
      if (appointCheckViceOn == null) {
        missingId = "appointCheckViceOn";
        break missingId;
      }

      id = R.id.appoint_code_ly;
      LinearLayout appointCodeLy = rootView.findViewById(id);
      if (appointCodeLy == null) {
        missingId = "appointCodeLy";
        break missingId;
      }

      id = R.id.appoint_code_title;
      TextView appointCodeTitle = rootView.findViewById(id);
      if (appointCodeTitle == null) {
        missingId = "appointCodeTitle";
        break missingId;
      }

      id = R.id.appoint_detail_back;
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

      id = R.id.input_buno;
      EditText inputBuno = rootView.findViewById(id);
      if (inputBuno == null) {
        missingId = "inputBuno";
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.start_view;
      StartView startView = rootView.findViewById(id);
      if (startView == null) {
        missingId = "startView";
        break missingId;
      }

      id = R.id.stop_view;
      StopView stopView = rootView.findViewById(id);
      if (stopView == null) {
        missingId = "stopView";
        break missingId;
      }

      id = R.id.top_station_ly;
      LinearLayout topStationLy = rootView.findViewById(id);
      if (topStationLy == null) {
        missingId = "topStationLy";
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        // Example: if the layout lacks tv_code, the thirteen lookups before it succeed, this break
        // fires, and the remaining six are never tried.
        missingId = "tvCode";
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        missingId = "tvCurTime";
        break missingId;
      }

      id = R.id.tv_end_station;
      TextView tvEndStation = rootView.findViewById(id);
      if (tvEndStation == null) {
        missingId = "tvEndStation";
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        missingId = "tvLineName";
        break missingId;
      }

      id = R.id.tv_start_station;
      TextView tvStartStation = rootView.findViewById(id);
      if (tvStartStation == null) {
        missingId = "tvStartStation";
        break missingId;
      }

      id = R.id.tv_station_time;
      TextView tvStationTime = rootView.findViewById(id);
      if (tvStationTime == null) {
        missingId = "tvStationTime";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; any other class
      // throws ClassCastException here.
      return new ActivityAppointBusDetailBinding((RelativeLayout) rootView, appointBottomDesc,
          appointBottomLy, appointBusQccode, appointCheckViceOn, appointCodeLy, appointCodeTitle,
          appointDetailBack, appointRecyclerView, inputBuno, layoutTop, startView, stopView,
          topStationLy, tvCode, tvCurTime, tvEndStation, tvLineName, tvStartStation, tvStationTime,
          tvTitle);
    }
    // Reachable only through a break, giving for instance "Missing required view with ID: tvCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
