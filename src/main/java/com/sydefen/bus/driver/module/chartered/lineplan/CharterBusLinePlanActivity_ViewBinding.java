/*
 * Connects CharterBusLinePlanActivity's map, toolbar and trip-state views to its layout, and
 * routes two buttons to its onClick. Views come from the activity's decor view or from a given
 * root view. Every lookup is required, so a missing id or a wrong type fails during binding. The
 * back button and the current-location button share one onClick handler, which must tell them
 * apart by the clicked view. unbind clears the fields, detaches both click listeners and can run
 * only once.
 */
package com.sydefen.bus.driver.module.chartered.lineplan;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.chartered.lineplan.view.EndView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.GoOnStationView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.RouteView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.StayView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.TipsView;
import com.sydefen.bus.driver.module.chartered.lineplan.view.WaitView;

public class CharterBusLinePlanActivity_ViewBinding implements Unbinder {
  private CharterBusLinePlanActivity target;

  /**
   * Held only so that unbind can remove the listener. The current-location button below has no
   * field on the activity at all.
   */
  private View btnBackView;

  private View btnCurLocationView;

  @UiThread
  public CharterBusLinePlanActivity_ViewBinding(CharterBusLinePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharterBusLinePlanActivity_ViewBinding(final CharterBusLinePlanActivity target,
      View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    // Looked up as a plain View, so no type check is applied to this field.
    target.mLayoutToolBar = Utils.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackView' and method 'onClick'");
    // Found once as a View so the listener can be attached, then cast to ImageView for the field.
    // The cast fails if the layout uses another view type.
    target.mBackView = Utils.castView(view, R.id.btn_back, "field 'mBackView'", ImageView.class);
    btnBackView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap is not delivered
    // to onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tips_view, "field 'mTipsView'", TipsView.class);
    target.mStayView = Utils.findRequiredViewAsType(source, R.id.stay_view, "field 'mStayView'", StayView.class);
    target.mGoOnStationView = Utils.findRequiredViewAsType(source, R.id.go_on_station_view, "field 'mGoOnStationView'", GoOnStationView.class);
    target.mWaitView = Utils.findRequiredViewAsType(source, R.id.wait_view, "field 'mWaitView'", WaitView.class);
    target.mRouteView = Utils.findRequiredViewAsType(source, R.id.route_view, "field 'mRouteView'", RouteView.class);
    target.mEndView = Utils.findRequiredViewAsType(source, R.id.end_view, "field 'mEndView'", EndView.class);
    // The lookup message names only the method, because this button is bound for its click and not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_cur_location, "method 'onClick'");
    btnCurLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CharterBusLinePlanActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mMapView = null;
    target.mLayoutToolBar = null;
    target.mBackView = null;
    target.mToolbar = null;
    target.mTipsView = null;
    target.mStayView = null;
    target.mGoOnStationView = null;
    target.mWaitView = null;
    target.mRouteView = null;
    target.mEndView = null;

    // Detaching the listeners drops their references to the target, which is why both button views
    // were kept in fields.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCurLocationView.setOnClickListener(null);
    btnCurLocationView = null;
  }
}
