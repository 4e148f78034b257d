/*
 * Connects SelectAddressMapActivity's fields to views found by id under a root view, the window
 * decor view by default, and sends clicks on three views to its onClick. Binding happens in the
 * constructor, and unbind clears the fields and listeners once.
 */
package com.dalnolia.pingche.module.smallbus.addticket;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.view.LocationView;

public class SelectAddressMapActivity_ViewBinding implements Unbinder {
  private SelectAddressMapActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewSelectAddressOk;

  private View viewSelectAddressTv;

  private View viewIvLocation;

  public SelectAddressMapActivity_ViewBinding(SelectAddressMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressMapActivity_ViewBinding(final SelectAddressMapActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw, with a message naming the
    // field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.select_address_map, "field 'mMapView'", TextureMapView.class);
    target.mLocationView = Utils.findRequiredViewAsType(source, R.id.location_view, "field 'mLocationView'", LocationView.class);
    target.mEmptyLy = Utils.findRequiredView(source, R.id.empty_search_ly, "field 'mEmptyLy'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_station_list, "field 'mRecyclerView'", RecyclerView.class);
    // The confirm view serves as both a bound field and a click target, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.select_address_ok, "field 'mSelectAddressOk' and method 'onClick'");
    target.mSelectAddressOk = Utils.castView(view, R.id.select_address_ok, "field 'mSelectAddressOk'", TextView.class);
    viewSelectAddressOk = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_address_tv, "method 'onClick'");
    viewSelectAddressTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    viewIvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressMapActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMapView = null;
    target.mLocationView = null;
    target.mEmptyLy = null;
    target.mRecyclerView = null;
    target.mSelectAddressOk = null;

    // Listeners are removed so the views no longer reference the activity.
    viewSelectAddressOk.setOnClickListener(null);
    viewSelectAddressOk = null;
    viewSelectAddressTv.setOnClickListener(null);
    viewSelectAddressTv = null;
    viewIvLocation.setOnClickListener(null);
    viewIvLocation = null;
  }
}
