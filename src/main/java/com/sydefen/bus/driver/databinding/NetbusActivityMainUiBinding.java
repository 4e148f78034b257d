/*
 * Inflates the netbus_activity_main_ui layout, or wraps an existing tree, and keeps twelve typed
 * child views as public final fields. They include an AMap navigation view, two custom views, tip
 * and signal layouts, and several text views. Both inflate overloads hand the tree to bind, the
 * sole caller of the private constructor. An instance therefore exists only when every one of the
 * twelve ids resolves to a view. Each call builds a new binding; no state is shared.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.view.NetLineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;

/**
 * Public fields are final, so a screen holding this binding reads the same view objects for as
 * long as it keeps the instance.
 */
public final class NetbusActivityMainUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReconnect;

  @NonNull
  public final ImageView ivSignalTip;

  @NonNull
  public final FrameLayout layoutSignalAction;

  @NonNull
  public final RelativeLayout layoutTip;

  /**
   * Typed as the app's NetLineView, so the view with id line_view must be of that class, not just
   * any View.
   */
  @NonNull
  public final NetLineView lineView;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Declared with the NaviView type imported above; only the reference is kept here.
   */
  @NonNull
  public final NaviView naviInfoView;

  /**
   * Holds the AMap navigation view; this binding calls no method on it.
   */
  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final TextView tvModeChange;

  @NonNull
  public final TextView tvReconnectTime;

  @NonNull
  public final TextView tvSignalDesc;

  @NonNull
  public final TextView tvUploadLocation;

  private NetbusActivityMainUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReconnect, @NonNull ImageView ivSignalTip,
      @NonNull FrameLayout layoutSignalAction, @NonNull RelativeLayout layoutTip,
      @NonNull NetLineView lineView, @NonNull RelativeLayout mainLayout,
      @NonNull NaviView naviInfoView, @NonNull AMapNaviView naviView,
      @NonNull TextView tvModeChange, @NonNull TextView tvReconnectTime,
      @NonNull TextView tvSignalDesc, @NonNull TextView tvUploadLocation) {
    this.rootView = rootView;
    this.btnReconnect = btnReconnect;
    this.ivSignalTip = ivSignalTip;
    this.layoutSignalAction = layoutSignalAction;
    this.layoutTip = layoutTip;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.naviInfoView = naviInfoView;
    this.naviView = naviView;
    this.tvModeChange = tvModeChange;
    this.tvReconnectTime = tvReconnectTime;
    this.tvSignalDesc = tvSignalDesc;
    this.tvUploadLocation = tvUploadLocation;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetbusActivityMainUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetbusActivityMainUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root instead of the
    // parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.netbus_activity_main_ui, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetbusActivityMainUiBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each of the twelve lookups either succeeds or breaks to the throw below with its field name,
    // so later ids are not checked once one is missing.
    missingId: {
      id = R.id.btn_reconnect;
      TextView btnReconnect = rootView.findViewById(id);
      if (btnReconnect == null) {
        missingId = "btnReconnect";
        break missingId;
      }

      id = R.id.iv_signal_tip;
      ImageView ivSignalTip = rootView.findViewById(id);
      if (ivSignalTip == null) {
        missingId = "ivSignalTip";
        break missingId;
      }

      id = R.id.layout_signal_action;
      FrameLayout layoutSignalAction = rootView.findViewById(id);
      if (layoutSignalAction == null) {
        missingId = "layoutSignalAction";
        break missingId;
      }

      id = R.id.layout_tip;
      RelativeLayout layoutTip = rootView.findViewById(id);
      if (layoutTip == null) {
        missingId = "layoutTip";
        break missingId;
      }

      id = R.id.line_view;
      // findViewById is generic and infers its type from this assignment. A view with this id but
      // of another class throws ClassCastException here rather than returning null.
      NetLineView lineView = rootView.findViewById(id);
      if (lineView == null) {
        missingId = "lineView";
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        missingId = "mainLayout";
        break missingId;
      }

      id = R.id.navi_info_view;
      NaviView naviInfoView = rootView.findViewById(id);
      if (naviInfoView == null) {
        missingId = "naviInfoView";
        break missingId;
      }

      id = R.id.navi_view;
      AMapNaviView naviView = rootView.findViewById(id);
      if (naviView == null) {
        missingId = "naviView";
        break missingId;
      }

      id = R.id.tv_mode_change;
      TextView tvModeChange = rootView.findViewById(id);
      if (tvModeChange == null) {
        missingId = "tvModeChange";
        break missingId;
      }

      id = R.id.tv_reconnect_time;
      TextView tvReconnectTime = rootView.findViewById(id);
      if (tvReconnectTime == null) {
        missingId = "tvReconnectTime";
        break missingId;
      }

      id = R.id.tv_signal_desc;
      TextView tvSignalDesc = rootView.findViewById(id);
      if (tvSignalDesc == null) {
        missingId = "tvSignalDesc";
        break missingId;
      }

      id = R.id.tv_upload_location;
      TextView tvUploadLocation = rootView.findViewById(id);
      if (tvUploadLocation == null) {
        missingId = "tvUploadLocation";
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the children alone do not
      // guarantee it.
      return new NetbusActivityMainUiBinding((RelativeLayout) rootView, btnReconnect, ivSignalTip,
          layoutSignalAction, layoutTip, lineView, mainLayout, naviInfoView, naviView,
          tvModeChange, tvReconnectTime, tvSignalDesc, tvUploadLocation);
    }
    // The message names the field, so a missing navi_view reads "Missing required view with ID:
    // naviView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
