/*
 * Connects the map fragment's layout to its fields and clicks. The constructor looks up the map
 * view and the previous and next station labels and stores them in the fragment. It sends clicks
 * on those two labels, and on the current-location and overview icons, to the fragment's single
 * onClick. It also keeps its own references to the four clickable views so unbind can remove their
 * listeners later.
 */
package com.sydefen.bus.driver.module.lineplan.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.map.SydefenMapView;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View preStationClickView;

  private View nextStationClickView;

  private View curLocationView;

  private View overviewView;

  /**
   * Every lookup is required: a missing id makes the lookup throw instead of leaving a field null,
   * and the quoted text names the field or method in that error. All four clickable views share
   * one onClick, so the fragment must tell them apart by the view it is passed.
   */
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", SydefenMapView.class);
    view = Utils.findRequiredView(source, R.id.tv_pre_station, "field 'mPreView' and method 'onClick'");
    target.mPreView = Utils.castView(view, R.id.tv_pre_station, "field 'mPreView'", TextView.class);
    preStationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_station, "field 'mNextView' and method 'onClick'");
    target.mNextView = Utils.castView(view, R.id.tv_next_station, "field 'mNextView'", TextView.class);
    nextStationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cur_location, "method 'onClick'");
    curLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_overview, "method 'onClick'");
    overviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    // The nulled target doubles as the already-unbound flag, so a second call throws rather than
    // touching views that were already released.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mPreView = null;
    target.mNextView = null;

    preStationClickView.setOnClickListener(null);
    preStationClickView = null;
    nextStationClickView.setOnClickListener(null);
    nextStationClickView = null;
    curLocationView.setOnClickListener(null);
    curLocationView = null;
    overviewView.setOnClickListener(null);
    overviewView = null;
  }
}
