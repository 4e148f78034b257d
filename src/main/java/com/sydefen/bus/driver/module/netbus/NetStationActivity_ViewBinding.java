/*
 * Connects NetStationActivity's annotated fields to the views in its layout and routes three
 * clickable views to its onClick. The constructor looks each view up by id, assigns the fields,
 * and gives every clickable view a DebouncingOnClickListener that forwards the click. unbind
 * reverses this by nulling the fields and listeners.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public class NetStationActivity_ViewBinding implements Unbinder {
  private NetStationActivity target;

  private View viewReturnHome;

  private View viewReturnImg;

  private View viewLocation;

  /**
   * Uses the activity's decor view as the root, so lookups search the whole window.
   */
  public NetStationActivity_ViewBinding(NetStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetStationActivity_ViewBinding(final NetStationActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'mTvTitle'", TextView.class);
    target.mTVStation = Utils.findRequiredViewAsType(source, R.id.dialog_title_station, "field 'mTVStation'", TextView.class);
    target.mTvPassager = Utils.findRequiredViewAsType(source, R.id.dialog_title_on, "field 'mTvPassager'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.dialog_map, "field 'mMapView'", MapView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_station_list, "field 'mRecyclerView'", RecyclerView.class);
    // The return-home view is both kept in a field and wired to onClick, whereas the return image
    // and the location view are only wired.
    view = Utils.findRequiredView(source, R.id.dialog_return_home, "field 'mReturnHome' and method 'onClick'");
    target.mReturnHome = view;
    viewReturnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_return_img, "method 'onClick'");
    viewReturnImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_location, "method 'onClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NetStationActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTVStation = null;
    target.mTvPassager = null;
    target.mMapView = null;
    target.mRecyclerView = null;
    target.mReturnHome = null;

    // Listeners are detached so the views no longer forward clicks to the released activity.
    viewReturnHome.setOnClickListener(null);
    viewReturnHome = null;
    viewReturnImg.setOnClickListener(null);
    viewReturnImg = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
