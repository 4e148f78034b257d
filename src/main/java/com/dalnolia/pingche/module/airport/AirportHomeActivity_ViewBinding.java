/*
 * Wires AirportHomeActivity's view fields and click handling to views found under a root, and
 * later undoes that wiring. The constructor looks up each required view by id, checks it against
 * the field's expected class and stores it into the activity. Six views get a debouncing click
 * listener that forwards to the activity's single onClick, and those views are also kept in the
 * view… fields. unbind nulls the activity's fields, detaches those listeners and can succeed only
 * once.
 */
package com.dalnolia.pingche.module.airport;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.airport.view.HeaderView;
import com.dalnolia.pingche.module.airport.view.LineView;
import com.dalnolia.pingche.module.airport.view.StatusView;
import com.dalnolia.pingche.module.smallbus.view.NaviView;
import com.dalnolia.pingche.module.smallbus.view.SignalView;

public class AirportHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private AirportHomeActivity target;

  /**
   * This field and the other view… fields hold the clickable views only so unbind can remove their
   * listeners later.
   */
  private View view2131296292;

  private View view2131296346;

  private View view2131296342;

  private View view2131296343;

  private View view2131295541;

  private View view2131296339;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups will fail.
   */
  public AirportHomeActivity_ViewBinding(AirportHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view that is not of the expected class, throws
   * with the quoted field or method name in its message.
   */
  public AirportHomeActivity_ViewBinding(final AirportHomeActivity target, View source) {
    this.target = target;

    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
    target.mUserView = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mUserView'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click binding, so the same view instance is stored
    // in the activity and in view2131296346.
    view = Utils.findRequiredView(source, R.id.tv_mode_change, "field 'mModeChangedView' and method 'onClick'");
    target.mModeChangedView = Utils.castView(view, R.id.tv_mode_change, "field 'mModeChangedView'", TextView.class);
    view2131296346 = view;
    // The debouncing listener ignores further clicks on any bound view until a runnable posted
    // after the accepted click has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", HeaderView.class);
    target.mLineStatusView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mLineStatusView'", TextView.class);
    target.mZoomInIntersectionView = Utils.findRequiredViewAsType(source, R.id.zoom_intersection_view, "field 'mZoomInIntersectionView'", ZoomInIntersectionView.class);
    view = Utils.findRequiredView(source, R.id.iv_cur_location, "field 'mCurLocationView' and method 'onClick'");
    // The view with id iv_cur_location must be a TextView or a subclass of one, or the cast check
    // throws.
    target.mCurLocationView = Utils.castView(view, R.id.iv_cur_location, "field 'mCurLocationView'", TextView.class);
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNoOrderView = Utils.findRequiredViewAsType(source, R.id.no_order_view, "field 'mNoOrderView'", TextView.class);
    target.mNaviInfoView = Utils.findRequiredViewAsType(source, R.id.navi_info_view, "field 'mNaviInfoView'", NaviView.class);
    view = Utils.findRequiredView(source, R.id.overview_button_view, "field 'mOverviewButtonView' and method 'onClick'");
    target.mOverviewButtonView = Utils.castView(view, R.id.overview_button_view, "field 'mOverviewButtonView'", TextView.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrival_button_view, "field 'mArrivalButtonView' and method 'onClick'");
    target.mArrivalButtonView = Utils.castView(view, R.id.arrival_button_view, "field 'mArrivalButtonView'", TextView.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'mLineView'", LineView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mSignalView = Utils.findRequiredViewAsType(source, R.id.signal_view, "field 'mSignalView'", SignalView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mAMapNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mAMapNaviView'", AMapNaviView.class);
    // avator and stop_button_view only get click handlers, with no field in the activity. All six
    // views share one onClick, which has to tell them apart from its View argument.
    view = Utils.findRequiredView(source, R.id.avator, "method 'onClick'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_button_view, "method 'onClick'");
    view2131295541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirportHomeActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call is caught by the check above.
    this.target = null;

    // Nulling the fields keeps the activity from reaching views after the bindings are torn down.
    target.mMainLayout = null;
    target.mUserView = null;
    target.mModeChangedView = null;
    target.mHeaderView = null;
    target.mLineStatusView = null;
    target.mZoomInIntersectionView = null;
    target.mCurLocationView = null;
    target.mNoOrderView = null;
    target.mNaviInfoView = null;
    target.mOverviewButtonView = null;
    target.mArrivalButtonView = null;
    target.mLineView = null;
    target.mStatusView = null;
    target.mSignalView = null;
    target.mName = null;
    target.mAMapNaviView = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, from a view that may outlive it.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131295541.setOnClickListener(null);
    view2131295541 = null;
  }
}
