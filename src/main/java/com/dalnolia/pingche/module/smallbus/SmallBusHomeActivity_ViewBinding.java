/*
 * Binds the views of the small-bus home screen layout to fields on SmallBusHomeActivity and wires
 * their clicks, using Butter Knife's Utils lookups and debouncing listeners. The constructor finds
 * each id under one source view, casts it to the type of the activity's field and stores it there.
 * For clickable views it also installs a listener that forwards to the activity's single
 * onClick(View). Each clickable view is kept in a private field here so that unbind can later
 * detach its listener. unbind may run once: it clears the activity's fields and listeners, then
 * rejects any further call.
 */
package com.dalnolia.pingche.module.smallbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.view.LineTextView;
import com.dalnolia.pingche.module.smallbus.view.LineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;

/**
 * Holds the activity and the clickable views from construction until unbind; one instance serves
 * one bind and one unbind.
 */
public class SmallBusHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected and refused.
   */
  private SmallBusHomeActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, because unbind needs the view
   * itself to remove the listener, including views that have no matching field on the activity.
   */
  private View modeChangeClickView;

  private View curLocationClickView;

  private View overviewButtonClickView;

  private View arrivalButtonClickView;

  private View pickButtonClickView;

  private View operationArea2LayoutClickView;

  private View heatMapClickView;

  private View uploadClickView;

  private View shareClientClickView;

  private View takeNoticeClickView;

  private View layoutAppointClickView;

  private View rankClickView;

  private View btnReconnectClickView;

  private View eyeClickView;

  private View stopClickView;

  private View addTicketOnlineClickView;

  private View addTicketOfflineClickView;

  private View selectDriverModeClickView;

  private View avatorClickView;

  private View lineBusRealTimeRefreshClickView;

  private View layoutMessageClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must already exist in the
   * activity's content view when this runs.
   */
  public SmallBusHomeActivity_ViewBinding(SmallBusHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException if an id is absent, and castView throws if the
   * view is not of the field's type; the quoted description names the field or method in that
   * message. A failure partway leaves the fields bound so far set and the later ones untouched.
   */
  public SmallBusHomeActivity_ViewBinding(final SmallBusHomeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, since the same
    // found view is cast for the field and kept untyped for the listener.
    View view;
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.mUserView = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mUserView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mode_change, "field 'mModeChangedView' and method 'onClick'");
    // Casting after the lookup keeps the untyped view for the listener while the field gets a
    // TextView; any other view class under tv_mode_change fails here.
    target.mModeChangedView = Utils.castView(view, R.id.tv_mode_change, "field 'mModeChangedView'", TextView.class);
    modeChangeClickView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in the same frame, so a double tap
    // does not run onClick twice. The anonymous listener captures target, which is why unbind must
    // detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this same onClick, so the activity has to
        // tell the views apart itself, for example by p0's id.
        target.onClick(p0);
      }
    });
    target.mLineStatusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mLineStatusView'", TextView.class);
    target.mOperationAreaView = Utils.findRequiredViewAsType(source, R.id.tv_operation_area, "field 'mOperationAreaView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cur_location, "field 'mCurLocationView' and method 'onClick'");
    // Stored as a plain View, so no cast is done and any view type under iv_cur_location is
    // accepted; the same holds for mOperationArea2Layout, mRankView, mStopView and
    // mSelectDriverModeView.
    target.mCurLocationView = view;
    curLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a type, so only the id's presence is checked, as with mLayoutTip,
    // mLayoutSignalAction and the red-point views.
    target.mNoOrderView = Utils.findRequiredView(source, R.id.no_order_view, "field 'mNoOrderView'");
    target.mNaviInfoView = Utils.findRequiredViewAsType(source, R.id.navi_info_view, "field 'mNaviInfoView'", NaviView.class);
    view = Utils.findRequiredView(source, R.id.overview_button_view, "field 'mOverviewButtonView' and method 'onClick'");
    target.mOverviewButtonView = Utils.castView(view, R.id.overview_button_view, "field 'mOverviewButtonView'", TextView.class);
    overviewButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click: the activity has no field for pick_button_view, so after this the
    // view is reachable only through pickButtonClickView.
    view = Utils.findRequiredView(source, R.id.pick_button_view, "method 'onClick'");
    pickButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrival_button_view, "field 'mArrivalButtonView' and method 'onClick'");
    target.mArrivalButtonView = Utils.castView(view, R.id.arrival_button_view, "field 'mArrivalButtonView'", TextView.class);
    arrivalButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'mLineView'", LineView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.operation_area2_layout, "field 'mOperationArea2Layout' and method 'onClick'");
    target.mOperationArea2Layout = view;
    operationArea2LayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOperationArea2View = Utils.findRequiredViewAsType(source, R.id.tv_operation_area2, "field 'mOperationArea2View'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_heat_map, "field 'mHeatMapView' and method 'onClick'");
    target.mHeatMapView = Utils.castView(view, R.id.btn_heat_map, "field 'mHeatMapView'", TextView.class);
    heatMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_location, "field 'mUploadView' and method 'onClick'");
    target.mUploadView = Utils.castView(view, R.id.tv_upload_location, "field 'mUploadView'", TextView.class);
    uploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_client, "field 'mShareClientView' and method 'onClick'");
    target.mShareClientView = Utils.castView(view, R.id.tv_share_client, "field 'mShareClientView'", TextView.class);
    shareClientClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_notice, "field 'mTakeNoticeView' and method 'onClick'");
    target.mTakeNoticeView = Utils.castView(view, R.id.tv_take_notice, "field 'mTakeNoticeView'", TextView.class);
    takeNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to RelativeLayout rather than TextView, so layout_appoint must name a RelativeLayout or
    // a subclass of it.
    view = Utils.findRequiredView(source, R.id.layout_appoint, "field 'mLayoutAppoint' and method 'onClick'");
    target.mLayoutAppoint = Utils.castView(view, R.id.layout_appoint, "field 'mLayoutAppoint'", RelativeLayout.class);
    layoutAppointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAppointCountView = Utils.findRequiredViewAsType(source, R.id.tv_appoint_count, "field 'mAppointCountView'", TextView.class);
    target.mGpsStatusView = Utils.findRequiredViewAsType(source, R.id.tv_gps_status, "field 'mGpsStatusView'", TextView.class);
    target.mGpsStatusImgView = Utils.findRequiredViewAsType(source, R.id.iv_gps_status, "field 'mGpsStatusImgView'", ImageView.class);
    target.mConnectStatusImgView = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'mConnectStatusImgView'", ImageView.class);
    target.mLayoutTip = Utils.findRequiredView(source, R.id.layout_tip, "field 'mLayoutTip'");
    view = Utils.findRequiredView(source, R.id.btn_rank, "field 'mRankView' and method 'onClick'");
    target.mRankView = view;
    rankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutSignalAction = Utils.findRequiredView(source, R.id.layout_signal_action, "field 'mLayoutSignalAction'");
    target.mReconnectTimeView = Utils.findRequiredViewAsType(source, R.id.tv_reconnect_time, "field 'mReconnectTimeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reconnect, "field 'mBtnConnect' and method 'onClick'");
    target.mBtnConnect = Utils.castView(view, R.id.btn_reconnect, "field 'mBtnConnect'", TextView.class);
    btnReconnectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSignalDescView = Utils.findRequiredViewAsType(source, R.id.tv_signal_desc, "field 'mSignalDescView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_icon_show, "field 'mEyeShowOrClose' and method 'onClick'");
    target.mEyeShowOrClose = Utils.castView(view, R.id.iv_all_icon_show, "field 'mEyeShowOrClose'", TextView.class);
    eyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_button_view, "field 'mStopView' and method 'onClick'");
    target.mStopView = view;
    stopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Requires LineTextView from the driver app's view package; a plain TextView under
    // progress_text would fail the type check.
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'mProgressTv'", LineTextView.class);
    target.mProgressLy = Utils.findRequiredView(source, R.id.layout_prgress, "field 'mProgressLy'");
    target.mAppointmentRedPoint = Utils.findRequiredView(source, R.id.appointment_red_point, "field 'mAppointmentRedPoint'");
    target.mMessageRedPoint = Utils.findRequiredView(source, R.id.message_red_point, "field 'mMessageRedPoint'");
    view = Utils.findRequiredView(source, R.id.tv_add_ticket_online, "field 'mAddTicketOnlineTV' and method 'onClick'");
    target.mAddTicketOnlineTV = Utils.castView(view, R.id.tv_add_ticket_online, "field 'mAddTicketOnlineTV'", TextView.class);
    addTicketOnlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_ticket_offline, "field 'mAddTicketOfflineTV' and method 'onClick'");
    target.mAddTicketOfflineTV = Utils.castView(view, R.id.tv_add_ticket_offline, "field 'mAddTicketOfflineTV'", TextView.class);
    addTicketOfflineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectTypeImg = Utils.findRequiredViewAsType(source, R.id.select_guide_type_img, "field 'mSelectTypeImg'", ImageView.class);
    target.mSelectTypeTV = Utils.findRequiredViewAsType(source, R.id.select_guide_type, "field 'mSelectTypeTV'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.code_ProgressBar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.select_switf_guide_type, "field 'mSelectDriverModeView' and method 'onClick'");
    target.mSelectDriverModeView = view;
    selectDriverModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three bindings, avator, line_bus_real_time_refresh and layout_message, are
    // click-only as well, with no activity field.
    view = Utils.findRequiredView(source, R.id.avator, "method 'onClick'");
    avatorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_bus_real_time_refresh, "method 'onClick'");
    lineBusRealTimeRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message, "method 'onClick'");
    layoutMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target into a local, refuses a second call, then nulls this binding's reference before
   * clearing anything, so a repeated call fails fast instead of touching an already cleared
   * activity.
   */
  @Override
  public void unbind() {
    SmallBusHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's bound fields are null, so activity code that reads
    // them after unbind gets null.
    target.mMainLayout = null;
    target.mUserView = null;
    target.mModeChangedView = null;
    target.mLineStatusView = null;
    target.mOperationAreaView = null;
    target.mCurLocationView = null;
    target.mNoOrderView = null;
    target.mNaviInfoView = null;
    target.mOverviewButtonView = null;
    target.mArrivalButtonView = null;
    target.mLineView = null;
    target.mStatusView = null;
    target.mOperationArea2Layout = null;
    target.mOperationArea2View = null;
    target.mHeatMapView = null;
    target.mName = null;
    target.mAMapNaviView = null;
    target.mUploadView = null;
    target.mShareClientView = null;
    target.mTakeNoticeView = null;
    target.mLayoutAppoint = null;
    target.mAppointCountView = null;
    target.mGpsStatusView = null;
    target.mGpsStatusImgView = null;
    target.mConnectStatusImgView = null;
    target.mLayoutTip = null;
    target.mRankView = null;
    target.mLayoutSignalAction = null;
    target.mReconnectTimeView = null;
    target.mBtnConnect = null;
    target.mSignalDescView = null;
    target.mEyeShowOrClose = null;
    target.mStopView = null;
    target.mProgressTv = null;
    target.mProgressLy = null;
    target.mAppointmentRedPoint = null;
    target.mMessageRedPoint = null;
    target.mAddTicketOnlineTV = null;
    target.mAddTicketOfflineTV = null;
    target.mSelectTypeImg = null;
    target.mSelectTypeTV = null;
    target.mProgressBar = null;
    target.mSelectDriverModeView = null;

    // Removing each listener breaks the link from the view to the captured activity. Every
    // click-view field is non-null here because the constructor assigns all of them or throws
    // before an instance exists.
    modeChangeClickView.setOnClickListener(null);
    modeChangeClickView = null;
    curLocationClickView.setOnClickListener(null);
    curLocationClickView = null;
    overviewButtonClickView.setOnClickListener(null);
    overviewButtonClickView = null;
    arrivalButtonClickView.setOnClickListener(null);
    arrivalButtonClickView = null;
    pickButtonClickView.setOnClickListener(null);
    pickButtonClickView = null;
    operationArea2LayoutClickView.setOnClickListener(null);
    operationArea2LayoutClickView = null;
    heatMapClickView.setOnClickListener(null);
    heatMapClickView = null;
    uploadClickView.setOnClickListener(null);
    uploadClickView = null;
    shareClientClickView.setOnClickListener(null);
    shareClientClickView = null;
    takeNoticeClickView.setOnClickListener(null);
    takeNoticeClickView = null;
    layoutAppointClickView.setOnClickListener(null);
    layoutAppointClickView = null;
    rankClickView.setOnClickListener(null);
    rankClickView = null;
    btnReconnectClickView.setOnClickListener(null);
    btnReconnectClickView = null;
    eyeClickView.setOnClickListener(null);
    eyeClickView = null;
    stopClickView.setOnClickListener(null);
    stopClickView = null;
    addTicketOnlineClickView.setOnClickListener(null);
    addTicketOnlineClickView = null;
    addTicketOfflineClickView.setOnClickListener(null);
    addTicketOfflineClickView = null;
    selectDriverModeClickView.setOnClickListener(null);
    selectDriverModeClickView = null;
    avatorClickView.setOnClickListener(null);
    avatorClickView = null;
    lineBusRealTimeRefreshClickView.setOnClickListener(null);
    lineBusRealTimeRefreshClickView = null;
    layoutMessageClickView.setOnClickListener(null);
    layoutMessageClickView = null;
  }
}
