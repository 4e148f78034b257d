/*
 * Looks up ConfirmRouteActivity's toolbar, map view and route view by id, assigns them to its
 * fields and clears them in unbind. The one-argument constructor searches the window's decor view.
 * Every lookup is required, so a missing id or a wrong view type throws at bind time.
 */
package com.dalnolia.pingche.module.smallbus.pick.confirm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.pick.view.ConfirmRouteView;

public class ConfirmRouteActivity_ViewBinding implements Unbinder {
  private ConfirmRouteActivity target;

  @UiThread
  public ConfirmRouteActivity_ViewBinding(ConfirmRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmRouteActivity_ViewBinding(ConfirmRouteActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mRouteView = Utils.findRequiredViewAsType(source, R.id.confirm_route_view, "field 'mRouteView'", ConfirmRouteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmRouteActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMapView = null;
    target.mRouteView = null;
  }
}
