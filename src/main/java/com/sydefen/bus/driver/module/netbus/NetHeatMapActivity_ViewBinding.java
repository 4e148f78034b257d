/*
 * Connects NetHeatMapActivity's map view and toolbar to views under a root view, and sends clicks
 * on the current-location button to the activity's onClick. unbind() clears those fields, removes
 * the listener, and throws if it is called twice.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public class NetHeatMapActivity_ViewBinding implements Unbinder {
  private NetHeatMapActivity target;

  /**
   * Holds the button so unbind can detach its listener; the activity keeps no field for it.
   */
  private View view7f09030a;

  public NetHeatMapActivity_ViewBinding(NetHeatMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetHeatMapActivity_ViewBinding(final NetHeatMapActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.map_cur_location, "method 'onClick'");
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetHeatMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mMapView = null;
    target.mToolbar = null;

    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
  }
}
