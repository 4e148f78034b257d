/*
 * Inflates the net_station_activity_ui layout, or wraps a view tree that already exists, and keeps
 * typed references to twelve of its child views as public final fields next to the RelativeLayout
 * root. Both inflate overloads lead to bind. Bind finds each child by id and is the only caller of
 * the private constructor. As a result, an instance exists only when all twelve views were found.
 * Nothing is shared between instances: each call does a fresh lookup and returns a new binding.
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

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

/**
 * Implements ViewBinding so that getRoot hands back the top view. Every field is final and set
 * once in the constructor, so the references never change after bind returns.
 */
public final class NetStationActivityUiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBottomLy;

  @NonNull
  public final ImageView dialogLocation;

  @NonNull
  public final RelativeLayout dialogMainBottomLy;

  /**
   * This binding only holds the reference to the map view; it calls no method on it.
   */
  @NonNull
  public final MapView dialogMap;

  @NonNull
  public final TextView dialogReturnHome;

  @NonNull
  public final ImageView dialogReturnImg;

  @NonNull
  public final RecyclerView dialogStationList;

  @NonNull
  public final View dialogTitleLine;

  @NonNull
  public final LinearLayout dialogTitleLy;

  @NonNull
  public final TextView dialogTitleOn;

  @NonNull
  public final TextView dialogTitleStation;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments without
   * checking them, because bind has already rejected every null lookup.
   */
  private NetStationActivityUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBottomLy, @NonNull ImageView dialogLocation,
      @NonNull RelativeLayout dialogMainBottomLy, @NonNull MapView dialogMap,
      @NonNull TextView dialogReturnHome, @NonNull ImageView dialogReturnImg,
      @NonNull RecyclerView dialogStationList, @NonNull View dialogTitleLine,
      @NonNull LinearLayout dialogTitleLy, @NonNull TextView dialogTitleOn,
      @NonNull TextView dialogTitleStation, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogBottomLy = dialogBottomLy;
    this.dialogLocation = dialogLocation;
    this.dialogMainBottomLy = dialogMainBottomLy;
    this.dialogMap = dialogMap;
    this.dialogReturnHome = dialogReturnHome;
    this.dialogReturnImg = dialogReturnImg;
    this.dialogStationList = dialogStationList;
    this.dialogTitleLine = dialogTitleLine;
    this.dialogTitleLy = dialogTitleLy;
    this.dialogTitleOn = dialogTitleOn;
    this.dialogTitleStation = dialogTitleStation;
    this.dialogTitleTv = dialogTitleTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree. With no parent, the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static NetStationActivityUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetStationActivityUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater create layout params that suit
    // the parent. It still returns the layout's own root, and bind needs that root to search.
    View root = inflater.inflate(R.layout.net_station_activity_ui, parent, false);
    // Attaching happens here rather than inside the inflater. A true flag with a null parent makes
    // this call throw NullPointerException, so callers must pass a parent whenever they ask to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout. findViewById searches the root and all its
   * descendants, so the views may sit at any depth.
   */
  @NonNull
  public static NetStationActivityUiBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A failed lookup records its field name and breaks out of this labeled block. That skips the
    // constructor and lands on the throw below, so reaching the return means all twelve views were
    // found.
    missingId: {
      id = R.id.dialog_bottom_ly;
      RelativeLayout dialogBottomLy = rootView.findViewById(id);
      if (dialogBottomLy == null) {
        missingId = "dialogBottomLy";
        break missingId;
      }

      id = R.id.dialog_location;
      ImageView dialogLocation = rootView.findViewById(id);
      if (dialogLocation == null) {
        missingId = "dialogLocation";
        break missingId;
      }

      id = R.id.dialog_main_bottom_ly;
      RelativeLayout dialogMainBottomLy = rootView.findViewById(id);
      if (dialogMainBottomLy == null) {
        missingId = "dialogMainBottomLy";
        break missingId;
      }

      id = R.id.dialog_map;
      MapView dialogMap = rootView.findViewById(id);
      if (dialogMap == null) {
        missingId = "dialogMap";
        break missingId;
      }

      id = R.id.dialog_return_home;
      TextView dialogReturnHome = rootView.findViewById(id);
      if (dialogReturnHome == null) {
        missingId = "dialogReturnHome";
        break missingId;
      }

      id = R.id.dialog_return_img;
      ImageView dialogReturnImg = rootView.findViewById(id);
      if (dialogReturnImg == null) {
        missingId = "dialogReturnImg";
        break missingId;
      }

      id = R.id.dialog_station_list;
      RecyclerView dialogStationList = rootView.findViewById(id);
      if (dialogStationList == null) {
        missingId = "dialogStationList";
        break missingId;
      }

      id = R.id.dialog_title_line;
      View dialogTitleLine = rootView.findViewById(id);
      if (dialogTitleLine == null) {
        missingId = "dialogTitleLine";
        break missingId;
      }

      id = R.id.dialog_title_ly;
      LinearLayout dialogTitleLy = rootView.findViewById(id);
      if (dialogTitleLy == null) {
        missingId = "dialogTitleLy";
        break missingId;
      }

      id = R.id.dialog_title_on;
      TextView dialogTitleOn = rootView.findViewById(id);
      if (dialogTitleOn == null) {
        missingId = "dialogTitleOn";
        break missingId;
      }

      id = R.id.dialog_title_station;
      TextView dialogTitleStation = rootView.findViewById(id);
      if (dialogTitleStation == null) {
        missingId = "dialogTitleStation";
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        missingId = "dialogTitleTv";
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // even when every child was found.
      return new NetStationActivityUiBinding((RelativeLayout) rootView, dialogBottomLy,
          dialogLocation, dialogMainBottomLy, dialogMap, dialogReturnHome, dialogReturnImg,
          dialogStationList, dialogTitleLine, dialogTitleLy, dialogTitleOn, dialogTitleStation,
          dialogTitleTv);
    }
    // Reached only through a break. For example, a layout without dialog_map gives "Missing
    // required view with ID: dialogMap", which names the field rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
