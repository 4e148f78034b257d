/*
 * Connects NetStationMapActivity to its layout: it looks up the map view and toolbar and assigns
 * them to the activity's fields. It also routes taps on map_cur_location to onClick through a
 * listener that ignores rapid repeat clicks. unbind reverses all of this.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public class NetStationMapActivity_ViewBinding implements Unbinder {
  private NetStationMapActivity target;

  private View mMapCurLocationView;

  /**
   * Uses the window's decor view as the root to search for the views.
   */
  public NetStationMapActivity_ViewBinding(NetStationMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetStationMapActivity_ViewBinding(final NetStationMapActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.map_cur_location, "method 'onClick'");
    mMapCurLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NetStationMapActivity target = this.target;
    // A second unbind call fails here, because the target was already set to null by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mToolbar = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    mMapCurLocationView.setOnClickListener(null);
    mMapCurLocationView = null;
  }
}
