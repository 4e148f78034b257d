/*
 * Connects LinePlanActivity's view fields to views found by id under a root view, and sends clicks
 * on six of those views to the activity's single onClick. The constructor looks up each view with
 * Butterknife's Utils and stores it in the activity's field. Clickable views are also stored in a
 * private field here, and unbind later clears both sets of references. Each binding supports one
 * bind and one unbind: the constructor must run after the layout exists, and a second unbind
 * throws.
 */
package com.sydefen.bus.driver.module.lineplan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.indicator.MagicIndicator;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.lineplan.view.LineView;
import com.sydefen.bus.driver.module.lineplan.view.StartView;
import com.sydefen.bus.driver.module.lineplan.view.StopView;
import com.sydefen.bus.driver.view.NonSwipableViewPager;

public class LinePlanActivity_ViewBinding implements Unbinder {
  private LinePlanActivity target;

  /**
   * These private references let unbind remove listeners after the activity's fields are nulled.
   * For btn_history_route, tv_line_fault and tv_line_stop they are the only references, because
   * the activity has no field for those views.
   */
  private View finishView;

  private View titleRightView;

  private View simulatedView;

  private View historyRouteView;

  private View lineFaultView;

  private View lineStopView;

  public LinePlanActivity_ViewBinding(LinePlanActivity target) {
    // Searches from the window's decor view, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LinePlanActivity_ViewBinding(final LinePlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException built from this description when the id is
    // absent, so a layout that drops the view fails here at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'mFinishTv' and method 'onClick'");
    target.mFinishTv = view;
    finishView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click was
    // handled, so a double tap reaches onClick once. Every listener calls the same onClick, which
    // must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_line_title_right, "field 'mTitleRightTv' and method 'onClick'");
    // castView throws if the view is not a TextView; the untyped reference is kept separately for
    // clearing the listener.
    target.mTitleRightTv = Utils.castView(view, R.id.tv_line_title_right, "field 'mTitleRightTv'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScheduleView = Utils.findRequiredViewAsType(source, R.id.tv_schedule_view, "field 'mScheduleView'", TextView.class);
    target.mStartView = Utils.findRequiredViewAsType(source, R.id.start_view, "field 'mStartView'", StartView.class);
    target.mStopView = Utils.findRequiredViewAsType(source, R.id.stop_view, "field 'mStopView'", StopView.class);
    target.mLinePlanDescView = Utils.findRequiredViewAsType(source, R.id.tv_line_desc, "field 'mLinePlanDescView'", TextView.class);
    target.mLayoutHistory = Utils.findRequiredView(source, R.id.layout_history, "field 'mLayoutHistory'");
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'mLineView'", LineView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NonSwipableViewPager.class);
    target.mRightdialog = Utils.findRequiredView(source, R.id.right_show_dialog, "field 'mRightdialog'");
    view = Utils.findRequiredView(source, R.id.tv_simulated_navigationp, "field 'mSimulatedTv' and method 'onClick'");
    target.mSimulatedTv = Utils.castView(view, R.id.tv_simulated_navigationp, "field 'mSimulatedTv'", TextView.class);
    simulatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_history_route, "method 'onClick'");
    historyRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_fault, "method 'onClick'");
    lineFaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_stop, "method 'onClick'");
    lineStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before clearing, so a second unbind hits the null check and throws
    // instead of clearing again.
    LinePlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinishTv = null;
    target.mTitleTv = null;
    target.mTitleRightTv = null;
    target.mScheduleView = null;
    target.mStartView = null;
    target.mStopView = null;
    target.mLinePlanDescView = null;
    target.mLayoutHistory = null;
    target.mLineView = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mRightdialog = null;
    target.mSimulatedTv = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable.
    finishView.setOnClickListener(null);
    finishView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    simulatedView.setOnClickListener(null);
    simulatedView = null;
    historyRouteView.setOnClickListener(null);
    historyRouteView = null;
    lineFaultView.setOnClickListener(null);
    lineFaultView = null;
    lineStopView.setOnClickListener(null);
    lineStopView = null;
  }
}
