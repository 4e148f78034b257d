/*
 * Wires NetBusHomeActivity's layout to its fields and click handler. The constructor looks up the
 * views under the root, stores fifteen of them on the activity, and gives eight of them a
 * debouncing listener that passes the clicked view to the activity's single onClick(View). Some
 * views serve as both a field and a click source, while others serve as only one. unbind reverses
 * all of this by nulling every field it set and removing every listener, and it may be called only
 * once.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.netbus.view.NetLineView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;

public class NetBusHomeActivity_ViewBinding implements Unbinder {
  private NetBusHomeActivity target;

  /**
   * Each clickable view is kept here, even when the activity has no field for it, so unbind can
   * remove its listener.
   */
  private View viewModeChange;

  private View viewOverviewButton;

  private View viewUpload;

  private View viewReconnect;

  private View viewStopAcceptOrders;

  private View viewHomeMoneyClose;

  private View viewArrivalButton;

  private View viewCall;

  public NetBusHomeActivity_ViewBinding(NetBusHomeActivity target) {
    // Makes the window's decor view the lookup root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NetBusHomeActivity_ViewBinding(final NetBusHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted field or method name in the
    // message, if the id is absent or the view has the wrong type. A layout change that drops one
    // of these ids therefore fails at bind time.
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mode_change, "field 'mModeChangedView' and method 'onClick'");
    // The view found for the click binding is cast to TextView for the field, so both uses refer
    // to the same instance.
    target.mModeChangedView = Utils.castView(view, R.id.tv_mode_change, "field 'mModeChangedView'", TextView.class);
    viewModeChange = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread post. A second tap on any bound view before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity tells the buttons apart by the id of the view passed in.
        target.onClick(p0);
      }
    });
    target.mNaviInfoView = Utils.findRequiredViewAsType(source, R.id.navi_info_view, "field 'mNaviInfoView'", NaviView.class);
    view = Utils.findRequiredView(source, R.id.overview_button_view, "field 'mOverviewButtonView' and method 'onClick'");
    target.mOverviewButtonView = Utils.castView(view, R.id.overview_button_view, "field 'mOverviewButtonView'", TextView.class);
    viewOverviewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'mLineView'", NetLineView.class);
    // The AMap navigation view is bound like any other field; its map lifecycle is not handled in
    // this class.
    target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_location, "field 'mUploadView' and method 'onClick'");
    target.mUploadView = Utils.castView(view, R.id.tv_upload_location, "field 'mUploadView'", TextView.class);
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLayoutTip and mLayoutSignalAction are typed as plain View, so no cast check is made for
    // them.
    target.mLayoutTip = Utils.findRequiredView(source, R.id.layout_tip, "field 'mLayoutTip'");
    target.mLayoutSignalAction = Utils.findRequiredView(source, R.id.layout_signal_action, "field 'mLayoutSignalAction'");
    target.mReconnectTimeView = Utils.findRequiredViewAsType(source, R.id.tv_reconnect_time, "field 'mReconnectTimeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reconnect, "field 'mBtnConnect' and method 'onClick'");
    target.mBtnConnect = Utils.castView(view, R.id.btn_reconnect, "field 'mBtnConnect'", TextView.class);
    viewReconnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSignalDescView = Utils.findRequiredViewAsType(source, R.id.tv_signal_desc, "field 'mSignalDescView'", TextView.class);
    target.mMoneyLyView = Utils.findRequiredView(source, R.id.home_money_ly, "field 'mMoneyLyView'");
    view = Utils.findRequiredView(source, R.id.stop_accept_orders, "field 'mStopAcceptOderView' and method 'onClick'");
    target.mStopAcceptOderView = Utils.castView(view, R.id.stop_accept_orders, "field 'mStopAcceptOderView'", TextView.class);
    viewStopAcceptOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.home_money_tv, "field 'mMoneyTv'", TextView.class);
    // The close, arrival and call buttons have no activity field; only their listener holders are
    // kept.
    view = Utils.findRequiredView(source, R.id.home_money_close, "method 'onClick'");
    viewHomeMoneyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrival_button_view, "method 'onClick'");
    viewArrivalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetBusHomeActivity target = this.target;
    // A second unbind call throws instead of touching the cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These field resets mirror the constructor's assignments one for one, so the activity no
    // longer holds the bound views.
    target.mMainLayout = null;
    target.mModeChangedView = null;
    target.mNaviInfoView = null;
    target.mOverviewButtonView = null;
    target.mLineView = null;
    target.mAMapNaviView = null;
    target.mUploadView = null;
    target.mLayoutTip = null;
    target.mLayoutSignalAction = null;
    target.mReconnectTimeView = null;
    target.mBtnConnect = null;
    target.mSignalDescView = null;
    target.mMoneyLyView = null;
    target.mStopAcceptOderView = null;
    target.mMoneyTv = null;

    // Each listener is removed before its holder is nulled, so a late click on a view that is
    // still visible no longer reaches the activity.
    viewModeChange.setOnClickListener(null);
    viewModeChange = null;
    viewOverviewButton.setOnClickListener(null);
    viewOverviewButton = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewReconnect.setOnClickListener(null);
    viewReconnect = null;
    viewStopAcceptOrders.setOnClickListener(null);
    viewStopAcceptOrders = null;
    viewHomeMoneyClose.setOnClickListener(null);
    viewHomeMoneyClose = null;
    viewArrivalButton.setOnClickListener(null);
    viewArrivalButton = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
