/*
 * Gives typed references to the fifteen named child views of the station_dialog_ui layout, whose
 * root is a RelativeLayout. inflate creates the view tree and passes it to bind, and bind is the
 * only path to the private constructor: it looks up each child by ID in a fixed order and either
 * returns a complete instance or throws on the first one absent. Callers can also bind a tree they
 * inflated themselves, as long as its root is a RelativeLayout holding all fifteen IDs.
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

public final class StationDialogUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBottomLy;

  @NonNull
  public final LinearLayout dialogChangeLy;

  @NonNull
  public final TextView dialogChangeReturn;

  @NonNull
  public final TextView dialogChangeSave;

  @NonNull
  public final TextView dialogLocation;

  @NonNull
  public final RelativeLayout dialogMainBottomLy;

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

  private StationDialogUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBottomLy, @NonNull LinearLayout dialogChangeLy,
      @NonNull TextView dialogChangeReturn, @NonNull TextView dialogChangeSave,
      @NonNull TextView dialogLocation, @NonNull RelativeLayout dialogMainBottomLy,
      @NonNull MapView dialogMap, @NonNull TextView dialogReturnHome,
      @NonNull ImageView dialogReturnImg, @NonNull RecyclerView dialogStationList,
      @NonNull View dialogTitleLine, @NonNull LinearLayout dialogTitleLy,
      @NonNull TextView dialogTitleOn, @NonNull TextView dialogTitleStation,
      @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogBottomLy = dialogBottomLy;
    this.dialogChangeLy = dialogChangeLy;
    this.dialogChangeReturn = dialogChangeReturn;
    this.dialogChangeSave = dialogChangeSave;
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

  /**
   * Returns the root with its concrete RelativeLayout type, which the ViewBinding interface allows
   * as a narrower return than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into params for any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.station_dialog_ui, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDialogUiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    // missingId is reassigned before each lookup so that at any break it names the view that just
    // failed; code after the block is reached only by such a break.
    missingId: {
      missingId = "dialogBottomLy";
      // Lookups run in alphabetical order of field name, so when several IDs are absent the one
      // reported is the earliest in that order.
      RelativeLayout dialogBottomLy = rootView.findViewById(R.id.dialog_bottom_ly);
      if (dialogBottomLy == null) {
        break missingId;
      }

      missingId = "dialogChangeLy";
      LinearLayout dialogChangeLy = rootView.findViewById(R.id.dialog_change_ly);
      if (dialogChangeLy == null) {
        break missingId;
      }

      missingId = "dialogChangeReturn";
      TextView dialogChangeReturn = rootView.findViewById(R.id.dialog_change_return);
      if (dialogChangeReturn == null) {
        break missingId;
      }

      missingId = "dialogChangeSave";
      TextView dialogChangeSave = rootView.findViewById(R.id.dialog_change_save);
      if (dialogChangeSave == null) {
        break missingId;
      }

      missingId = "dialogLocation";
      TextView dialogLocation = rootView.findViewById(R.id.dialog_location);
      if (dialogLocation == null) {
        break missingId;
      }

      missingId = "dialogMainBottomLy";
      RelativeLayout dialogMainBottomLy = rootView.findViewById(R.id.dialog_main_bottom_ly);
      if (dialogMainBottomLy == null) {
        break missingId;
      }

      missingId = "dialogMap";
      MapView dialogMap = rootView.findViewById(R.id.dialog_map);
      if (dialogMap == null) {
        break missingId;
      }

      missingId = "dialogReturnHome";
      TextView dialogReturnHome = rootView.findViewById(R.id.dialog_return_home);
      if (dialogReturnHome == null) {
        break missingId;
      }

      missingId = "dialogReturnImg";
      ImageView dialogReturnImg = rootView.findViewById(R.id.dialog_return_img);
      if (dialogReturnImg == null) {
        break missingId;
      }

      missingId = "dialogStationList";
      RecyclerView dialogStationList = rootView.findViewById(R.id.dialog_station_list);
      if (dialogStationList == null) {
        break missingId;
      }

      missingId = "dialogTitleLine";
      View dialogTitleLine = rootView.findViewById(R.id.dialog_title_line);
      if (dialogTitleLine == null) {
        break missingId;
      }

      missingId = "dialogTitleLy";
      LinearLayout dialogTitleLy = rootView.findViewById(R.id.dialog_title_ly);
      if (dialogTitleLy == null) {
        break missingId;
      }

      missingId = "dialogTitleOn";
      TextView dialogTitleOn = rootView.findViewById(R.id.dialog_title_on);
      if (dialogTitleOn == null) {
        break missingId;
      }

      missingId = "dialogTitleStation";
      TextView dialogTitleStation = rootView.findViewById(R.id.dialog_title_station);
      if (dialogTitleStation == null) {
        break missingId;
      }

      missingId = "dialogTitleTv";
      TextView dialogTitleTv = rootView.findViewById(R.id.dialog_title_tv);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; binding a tree rooted in another
      // view class throws ClassCastException here after all fifteen lookups succeed.
      return new StationDialogUiBinding((RelativeLayout) rootView, dialogBottomLy, dialogChangeLy,
          dialogChangeReturn, dialogChangeSave, dialogLocation, dialogMainBottomLy, dialogMap,
          dialogReturnHome, dialogReturnImg, dialogStationList, dialogTitleLine, dialogTitleLy,
          dialogTitleOn, dialogTitleStation, dialogTitleTv);
    }
    // Example: if dialog_station_list is missing while the nine lookups before it succeed, the
    // exception message ends in "dialogStationList" and the five views after it are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
