/*
 * Binds the booking_station_ui layout, a RelativeLayout root that holds an AMap MapView, a
 * RecyclerView station list, title and bottom bars, and several text actions for changing, saving
 * and returning. inflate creates the tree from the layout resource and gives it to bind. bind
 * looks up all fifteen children in a fixed order and returns the holder, or throws naming the
 * first one absent. The holder only keeps references: it sets no adapter, listener or map state.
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

public final class BookingStationUiBinding implements ViewBinding {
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

  /**
   * Map view from the AMap SDK. This holder makes no calls on it, so any map lifecycle handling
   * belongs to the code that owns the binding.
   */
  @NonNull
  public final MapView dialogMap;

  @NonNull
  public final TextView dialogReturnHome;

  @NonNull
  public final ImageView dialogReturnImg;

  /**
   * Found but not configured here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView dialogStationList;

  /**
   * Typed as plain View, so any kind of view under dialog_title_line passes bind; it is the only
   * child here with no type check beyond View.
   */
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
   * Private; it takes the root and fifteen children in field order. bind is its only caller, and
   * it passes only views it has already checked for null.
   */
  private BookingStationUiBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingStationUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false so that bind receives the layout root and not
   * parent. The attach, when requested, is done separately by addView, and it needs a non-null
   * parent.
   */
  @NonNull
  public static BookingStationUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_station_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingId is set just before each of the fifteen lookups, so a break carries the name of the
   * view that failed. For example, a layout without dialog_map stops at "dialogMap", and the
   * remaining eight ids from dialog_return_home onward are not checked. An id bound to the wrong
   * class, such as a non-MapView under dialog_map, throws ClassCastException at the assignment
   * instead.
   */
  @NonNull
  public static BookingStationUiBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "dialogBottomLy";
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

      // This cast requires the root element to be a RelativeLayout. getRoot returns that same
      // type, so callers can use it without another cast.
      return new BookingStationUiBinding((RelativeLayout) rootView, dialogBottomLy, dialogChangeLy,
          dialogChangeReturn, dialogChangeSave, dialogLocation, dialogMainBottomLy, dialogMap,
          dialogReturnHome, dialogReturnImg, dialogStationList, dialogTitleLine, dialogTitleLy,
          dialogTitleOn, dialogTitleStation, dialogTitleTv);
    }
    // Reached only through a break, so missingId always holds one of the fifteen field names at
    // this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
