/*
 * Gives typed access to the sixteen child views of the appoint_list_item_detail_ui layout, which
 * holds line, status, GPS and boarding counts. The inflate overloads create the tree and hand its
 * root to bind. bind resolves the children one by one in declaration order and throws for the
 * first missing ID; otherwise it returns an instance whose fields are set once and never change.
 * getRoot returns the top LinearLayout that all fields were found under.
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
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class AppointListItemDetailUiBinding implements ViewBinding {
  /**
   * The view every field was found under; getRoot returns it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busLy;

  @NonNull
  public final LinearLayout gpsLy;

  @NonNull
  public final RelativeLayout itemCardBgLy;

  @NonNull
  public final TextView itemGpsDesc;

  @NonNull
  public final ImageView itemGpsSignal;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final ImageView itemPassengerOnLable;

  @NonNull
  public final LinearLayout onOffLy;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOffDesc;

  @NonNull
  public final TextView tvOffNum;

  @NonNull
  public final TextView tvOnDesc;

  @NonNull
  public final TextView tvOnNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeStation;

  /**
   * Private, so every instance passes through bind's lookups; the argument order must match the
   * call at the end of bind.
   */
  private AppointListItemDetailUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busLy, @NonNull LinearLayout gpsLy,
      @NonNull RelativeLayout itemCardBgLy, @NonNull TextView itemGpsDesc,
      @NonNull ImageView itemGpsSignal, @NonNull View itemLine,
      @NonNull ImageView itemPassengerOnLable, @NonNull LinearLayout onOffLy,
      @NonNull TextView tvLineName, @NonNull TextView tvOffDesc, @NonNull TextView tvOffNum,
      @NonNull TextView tvOnDesc, @NonNull TextView tvOnNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeStation) {
    this.rootView = rootView;
    this.busLy = busLy;
    this.gpsLy = gpsLy;
    this.itemCardBgLy = itemCardBgLy;
    this.itemGpsDesc = itemGpsDesc;
    this.itemGpsSignal = itemGpsSignal;
    this.itemLine = itemLine;
    this.itemPassengerOnLable = itemPassengerOnLable;
    this.onOffLy = onOffLy;
    this.tvLineName = tvLineName;
    this.tvOffDesc = tvOffDesc;
    this.tvOffNum = tvOffNum;
    this.tvOnDesc = tvOnDesc;
    this.tvOnNum = tvOnNum;
    this.tvStatus = tvStatus;
    this.tvTimeStation = tvTimeStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointListItemDetailUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root gets no parent-derived layout parameters; for a
    // list row, the three-argument form with the real parent is needed for its size attributes to
    // take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointListItemDetailUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is the item root. The parent, when given,
    // only shapes its layout parameters, and attachment happens through addView. A null parent
    // with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.appoint_list_item_detail_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointListItemDetailUiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by field name.
    String id;
    // The checks run in a fixed order and stop at the first gap. With item_gps_desc and tv_status
    // both missing, the search stops at itemGpsDesc, the fourth check, and tv_status is never
    // looked up.
    missingId: {
      LinearLayout busLy = rootView.findViewById(R.id.bus_ly);
      if (busLy == null) {
        id = "busLy";
        break missingId;
      }

      LinearLayout gpsLy = rootView.findViewById(R.id.gps_ly);
      if (gpsLy == null) {
        id = "gpsLy";
        break missingId;
      }

      RelativeLayout itemCardBgLy = rootView.findViewById(R.id.item_card_bg_ly);
      if (itemCardBgLy == null) {
        id = "itemCardBgLy";
        break missingId;
      }

      TextView itemGpsDesc = rootView.findViewById(R.id.item_gps_desc);
      if (itemGpsDesc == null) {
        id = "itemGpsDesc";
        break missingId;
      }

      ImageView itemGpsSignal = rootView.findViewById(R.id.item_gps_signal);
      if (itemGpsSignal == null) {
        id = "itemGpsSignal";
        break missingId;
      }

      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        id = "itemLine";
        break missingId;
      }

      // The ID must match the layout resource's spelling exactly; if either side is renamed, R.id
      // no longer has this entry and the build fails here.
      ImageView itemPassengerOnLable = rootView.findViewById(R.id.item_passenger_on_lable);
      if (itemPassengerOnLable == null) {
        id = "itemPassengerOnLable";
        break missingId;
      }

      LinearLayout onOffLy = rootView.findViewById(R.id.on_off_ly);
      if (onOffLy == null) {
        id = "onOffLy";
        break missingId;
      }

      TextView tvLineName = rootView.findViewById(R.id.tv_line_name);
      if (tvLineName == null) {
        id = "tvLineName";
        break missingId;
      }

      TextView tvOffDesc = rootView.findViewById(R.id.tv_off_desc);
      if (tvOffDesc == null) {
        id = "tvOffDesc";
        break missingId;
      }

      TextView tvOffNum = rootView.findViewById(R.id.tv_off_num);
      if (tvOffNum == null) {
        id = "tvOffNum";
        break missingId;
      }

      TextView tvOnDesc = rootView.findViewById(R.id.tv_on_desc);
      if (tvOnDesc == null) {
        id = "tvOnDesc";
        break missingId;
      }

      TextView tvOnNum = rootView.findViewById(R.id.tv_on_num);
      if (tvOnNum == null) {
        id = "tvOnNum";
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        id = "tvStatus";
        break missingId;
      }

      TextView tvTimeStation = rootView.findViewById(R.id.tv_time_station);
      if (tvTimeStation == null) {
        id = "tvTimeStation";
        break missingId;
      }

      // All sixteen lookups succeeded to get here. The cast requires the layout's root element to
      // be a LinearLayout.
      return new AppointListItemDetailUiBinding((LinearLayout) rootView, busLy, gpsLy,
          itemCardBgLy, itemGpsDesc, itemGpsSignal, itemLine, itemPassengerOnLable, onOffLy,
          tvLineName, tvOffDesc, tvOffNum, tvOnDesc, tvOnNum, tvStatus, tvTimeStation);
    }
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that handle a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
