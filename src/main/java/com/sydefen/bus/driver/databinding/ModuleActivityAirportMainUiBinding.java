/*
 * Binds the widgets of R.layout.module_activity_airport_main_ui under a RelativeLayout root. These
 * include a navigation map view and an intersection zoom view from the AMap navigation library,
 * five custom view types from another package, and plain text and image views. inflate creates the
 * tree and passes it to bind, which resolves every id in declaration order. bind constructs the
 * binding only when all are found; otherwise it throws NullPointerException carrying the first
 * missing field's name.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.airport.view.HeaderView;
import com.dalnolia.pingche.module.airport.view.LineView;
import com.dalnolia.pingche.module.airport.view.StatusView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.SignalView;

public final class ModuleActivityAirportMainUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrivalButtonView;

  @NonNull
  public final ImageView avator;

  @NonNull
  public final HeaderView headerView;

  /**
   * Despite the prefix, this field is declared and looked up as a TextView, so the view under
   * iv_cur_location must be a TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCurLocation;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LineView lineView;

  /**
   * Looked up by its own id main_layout and stored separately from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Bound from navi_info_view, which is a different id and type from naviView below. Mixing up the
   * two ids would attach the wrong widget class and fail at the cast.
   */
  @NonNull
  public final NaviView naviInfoView;

  /**
   * Held as a plain reference to the library's navigation view; no lifecycle calls are forwarded
   * to it in this class.
   */
  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final TextView noOrderView;

  @NonNull
  public final TextView overviewButtonView;

  @NonNull
  public final SignalView signalView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView stopButtonView;

  @NonNull
  public final TextView tvModeChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ZoomInIntersectionView zoomIntersectionView;

  /**
   * All parameters are positional, and eight of them are TextViews. Adding a view means updating
   * the field, this list and bind's argument order together, or two TextViews could silently trade
   * places.
   */
  private ModuleActivityAirportMainUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrivalButtonView, @NonNull ImageView avator,
      @NonNull HeaderView headerView, @NonNull TextView ivCurLocation,
      @NonNull RelativeLayout layoutHeader, @NonNull LineView lineView,
      @NonNull RelativeLayout mainLayout, @NonNull NaviView naviInfoView,
      @NonNull AMapNaviView naviView, @NonNull TextView noOrderView,
      @NonNull TextView overviewButtonView, @NonNull SignalView signalView,
      @NonNull StatusView statusView, @NonNull TextView stopButtonView,
      @NonNull TextView tvModeChange, @NonNull TextView tvName, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatus, @NonNull ZoomInIntersectionView zoomIntersectionView) {
    this.rootView = rootView;
    this.arrivalButtonView = arrivalButtonView;
    this.avator = avator;
    this.headerView = headerView;
    this.ivCurLocation = ivCurLocation;
    this.layoutHeader = layoutHeader;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.naviInfoView = naviInfoView;
    this.naviView = naviView;
    this.noOrderView = noOrderView;
    this.overviewButtonView = overviewButtonView;
    this.signalView = signalView;
    this.statusView = statusView;
    this.stopButtonView = stopButtonView;
    this.tvModeChange = tvModeChange;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.zoomIntersectionView = zoomIntersectionView;
  }

  /**
   * getRoot always returns the same RelativeLayout that bind received, not the view found under
   * main_layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityAirportMainUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityAirportMainUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only supplies layout parameters. When
    // attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_airport_main_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes this call throw, possibly after the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches the root and all its descendants and casts the result to the local's
   * type. The first null stops the search: if avator is absent, the message ends in "avator", and
   * header_view and every later id are never checked.
   */
  @NonNull
  public static ModuleActivityAirportMainUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "arrivalButtonView";
      TextView arrivalButtonView = rootView.findViewById(R.id.arrival_button_view);
      if (arrivalButtonView == null) {
        break missingId;
      }

      missingName = "avator";
      ImageView avator = rootView.findViewById(R.id.avator);
      if (avator == null) {
        break missingId;
      }

      missingName = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingName = "ivCurLocation";
      TextView ivCurLocation = rootView.findViewById(R.id.iv_cur_location);
      if (ivCurLocation == null) {
        break missingId;
      }

      missingName = "layoutHeader";
      RelativeLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingName = "lineView";
      LineView lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      missingName = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingName = "naviInfoView";
      NaviView naviInfoView = rootView.findViewById(R.id.navi_info_view);
      if (naviInfoView == null) {
        break missingId;
      }

      missingName = "naviView";
      AMapNaviView naviView = rootView.findViewById(R.id.navi_view);
      if (naviView == null) {
        break missingId;
      }

      missingName = "noOrderView";
      TextView noOrderView = rootView.findViewById(R.id.no_order_view);
      if (noOrderView == null) {
        break missingId;
      }

      missingName = "overviewButtonView";
      TextView overviewButtonView = rootView.findViewById(R.id.overview_button_view);
      if (overviewButtonView == null) {
        break missingId;
      }

      missingName = "signalView";
      SignalView signalView = rootView.findViewById(R.id.signal_view);
      if (signalView == null) {
        break missingId;
      }

      missingName = "statusView";
      StatusView statusView = rootView.findViewById(R.id.status_view);
      if (statusView == null) {
        break missingId;
      }

      missingName = "stopButtonView";
      TextView stopButtonView = rootView.findViewById(R.id.stop_button_view);
      if (stopButtonView == null) {
        break missingId;
      }

      missingName = "tvModeChange";
      TextView tvModeChange = rootView.findViewById(R.id.tv_mode_change);
      if (tvModeChange == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      missingName = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingName = "zoomIntersectionView";
      // The last lookup, so the exception can name "zoomIntersectionView" only when every earlier
      // id was found.
      ZoomInIntersectionView zoomIntersectionView = rootView.findViewById(R.id.zoom_intersection_view);
      if (zoomIntersectionView == null) {
        break missingId;
      }

      // This is the only path that returns, reached after all lookups succeed. A root that is not
      // a RelativeLayout throws ClassCastException at this cast.
      return new ModuleActivityAirportMainUiBinding((RelativeLayout) rootView, arrivalButtonView,
          avator, headerView, ivCurLocation, layoutHeader, lineView, mainLayout, naviInfoView,
          naviView, noOrderView, overviewButtonView, signalView, statusView, stopButtonView,
          tvModeChange, tvName, tvSpeed, tvStatus, zoomIntersectionView);
    }
    // The message is the fixed prefix followed by the field name, not the resource id name, so
    // "ivCurLocation" stands for the id iv_cur_location.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
