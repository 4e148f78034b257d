/*
 * Wires CityCarPoolHomeActivity's view fields to views in its window and routes eleven clickable
 * views to the activity's single onClick(View) through debouncing listeners. The constructor
 * resolves each id under the source view and stores the views into the activity's fields. It also
 * keeps every clickable view in a private field of its own, so unbind can detach that view's
 * listener later. unbind reverses this: it clears the target, nulls every activity field, then
 * removes and drops each listener. Since all clicks reach the same onClick, the clicked view
 * passed in is what distinguishes the eleven sources.
 */
package com.dalnolia.pingche.module.citycarpool;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;

public class CityCarPoolHomeActivity_ViewBinding implements Unbinder {
  private CityCarPoolHomeActivity target;

  /**
   * Each click-source field holds the view whose listener was set in the constructor, so unbind
   * can clear it even after the activity's own fields are nulled.
   */
  private View modeChangeClick;

  private View curLocationClick;

  private View overviewClick;

  private View arrivalClick;

  private View reconnectClick;

  private View eyeClick;

  private View stopClick;

  private View tripClick;

  private View uploadClick;

  private View userHeaderClick;

  private View messageClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or every required lookup fails.
   */
  public CityCarPoolHomeActivity_ViewBinding(CityCarPoolHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityCarPoolHomeActivity_ViewBinding(final CityCarPoolHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: fetched with findRequiredView, cast where the activity keeps
    // a typed field, saved for unbind, then given a listener.
    View view;
    target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.mUserView = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mUserView'", RelativeLayout.class);
    // The description names both the field and onClick, so an error for a missing view reports
    // both uses of the id.
    view = Utils.findRequiredView(source, R.id.tv_mode_change, "field 'mModeChangedView' and method 'onClick'");
    target.mModeChangedView = Utils.castView(view, R.id.tv_mode_change, "field 'mModeChangedView'", TextView.class);
    modeChangeClick = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until the main
    // thread re-enables them after the first, so a rapid double tap here or on another button
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLineStatusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mLineStatusView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cur_location, "field 'mCurLocationView' and method 'onClick'");
    target.mCurLocationView = Utils.castView(view, R.id.iv_cur_location, "field 'mCurLocationView'", TextView.class);
    curLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mNoOrderView, mLayoutTip, mLayoutSignalAction, mMessageRedPoint and mTvTripRed are bound as
    // plain View with no type check, unlike the typed lookups around them.
    target.mNoOrderView = Utils.findRequiredView(source, R.id.no_order_view, "field 'mNoOrderView'");
    target.mNaviInfoView = Utils.findRequiredViewAsType(source, R.id.navi_info_view, "field 'mNaviInfoView'", NaviView.class);
    view = Utils.findRequiredView(source, R.id.overview_button_view, "field 'mOverviewButtonView' and method 'onClick'");
    target.mOverviewButtonView = Utils.castView(view, R.id.overview_button_view, "field 'mOverviewButtonView'", TextView.class);
    overviewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrival_button_view, "field 'mArrivalButtonView' and method 'onClick'");
    target.mArrivalButtonView = Utils.castView(view, R.id.arrival_button_view, "field 'mArrivalButtonView'", TextView.class);
    arrivalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'mLineView'", LineView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mName'", TextView.class);
    target.mGpsStatusView = Utils.findRequiredViewAsType(source, R.id.tv_gps_status, "field 'mGpsStatusView'", TextView.class);
    target.mGpsStatusImgView = Utils.findRequiredViewAsType(source, R.id.iv_gps_status, "field 'mGpsStatusImgView'", ImageView.class);
    target.mConnectStatusImgView = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'mConnectStatusImgView'", ImageView.class);
    target.mLayoutTip = Utils.findRequiredView(source, R.id.layout_reconnect, "field 'mLayoutTip'");
    target.mLayoutSignalAction = Utils.findRequiredView(source, R.id.layout_signal_action, "field 'mLayoutSignalAction'");
    target.mReconnectTimeView = Utils.findRequiredViewAsType(source, R.id.tv_reconnect_time, "field 'mReconnectTimeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reconnect, "field 'mBtnConnect' and method 'onClick'");
    target.mBtnConnect = Utils.castView(view, R.id.btn_reconnect, "field 'mBtnConnect'", TextView.class);
    reconnectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSignalDescView = Utils.findRequiredViewAsType(source, R.id.tv_signal_desc, "field 'mSignalDescView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_icon_show, "field 'mEyeShowOrClose' and method 'onClick'");
    target.mEyeShowOrClose = Utils.castView(view, R.id.iv_all_icon_show, "field 'mEyeShowOrClose'", TextView.class);
    eyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_button_view, "field 'mStopView' and method 'onClick'");
    // mStopView and mTripLy take the found view uncast, so the activity sees them only as View.
    target.mStopView = view;
    stopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trip, "field 'mTripLy' and method 'onClick'");
    target.mTripLy = view;
    tripClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMessageRedPoint = Utils.findRequiredView(source, R.id.message_red_point, "field 'mMessageRedPoint'");
    target.mTvTripCount = Utils.findRequiredViewAsType(source, R.id.tv_trip_count, "field 'mTvTripCount'", TextView.class);
    target.mTvTripRed = Utils.findRequiredView(source, R.id.trip_red_point, "field 'mTvTripRed'");
    view = Utils.findRequiredView(source, R.id.tv_upload_location, "field 'mUploadView' and method 'onClick'");
    target.mUploadView = Utils.castView(view, R.id.tv_upload_location, "field 'mUploadView'", TextView.class);
    uploadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // user_header and layout_message get click handling only; no activity field receives them, so
    // the private click-source field is the sole reference used to detach them.
    view = Utils.findRequiredView(source, R.id.user_header, "method 'onClick'");
    userHeaderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message, "method 'onClick'");
    messageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears the target first, so a repeated unbind throws instead of touching already
    // nulled fields.
    CityCarPoolHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree; activity code
    // that reads them after unbind sees null.
    target.mAMapNaviView = null;
    target.mMainLayout = null;
    target.mUserView = null;
    target.mModeChangedView = null;
    target.mLineStatusView = null;
    target.mCurLocationView = null;
    target.mNoOrderView = null;
    target.mNaviInfoView = null;
    target.mOverviewButtonView = null;
    target.mArrivalButtonView = null;
    target.mLineView = null;
    target.mStatusView = null;
    target.mName = null;
    target.mGpsStatusView = null;
    target.mGpsStatusImgView = null;
    target.mConnectStatusImgView = null;
    target.mLayoutTip = null;
    target.mLayoutSignalAction = null;
    target.mReconnectTimeView = null;
    target.mBtnConnect = null;
    target.mSignalDescView = null;
    target.mEyeShowOrClose = null;
    target.mStopView = null;
    target.mTripLy = null;
    target.mMessageRedPoint = null;
    target.mTvTripCount = null;
    target.mTvTripRed = null;
    target.mUploadView = null;

    // Listeners are removed through the saved click-source fields rather than the activity fields
    // nulled above, which also covers user_header and layout_message.
    modeChangeClick.setOnClickListener(null);
    modeChangeClick = null;
    curLocationClick.setOnClickListener(null);
    curLocationClick = null;
    overviewClick.setOnClickListener(null);
    overviewClick = null;
    arrivalClick.setOnClickListener(null);
    arrivalClick = null;
    reconnectClick.setOnClickListener(null);
    reconnectClick = null;
    eyeClick.setOnClickListener(null);
    eyeClick = null;
    stopClick.setOnClickListener(null);
    stopClick = null;
    tripClick.setOnClickListener(null);
    tripClick = null;
    uploadClick.setOnClickListener(null);
    uploadClick = null;
    userHeaderClick.setOnClickListener(null);
    userHeaderClick = null;
    messageClick.setOnClickListener(null);
    messageClick = null;
  }
}
