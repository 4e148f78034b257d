/*
 * Connects BookingStationActivity to its layout. The constructor finds seven views and stores them
 * in the activity's fields, then puts a debouncing click listener on five views, each sending the
 * click to target.onClick. It also keeps those five views so that unbind can remove their
 * listeners. unbind clears the activity's fields and the listeners, and it may run only once after
 * binding.
 */
package com.dalnolia.pingche.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

/**
 * Binds BookingStationActivity's views and click handlers; unbind() reverses both.
 */
public class BookingStationActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; a null value here means the bindings are already cleared.
   */
  private BookingStationActivity target;

  /**
   * These five clickable views are kept only so unbind can remove their listeners. Of them, only
   * the return-home view is also stored on the activity.
   */
  private View returnHomeView;
  private View returnImgView;
  private View changeReturnView;
  private View changeSaveView;
  private View locationView;

  public BookingStationActivity_ViewBinding(BookingStationActivity target) {
    // Looks up views in the window's decor view, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BookingStationActivity_ViewBinding(final BookingStationActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source. The message names the field,
    // for example "field 'mTvTitle'".
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'mTvTitle'", TextView.class);
    target.mTVStation = Utils.findRequiredViewAsType(source, R.id.dialog_title_station, "field 'mTVStation'", TextView.class);
    target.mTvPassager = Utils.findRequiredViewAsType(source, R.id.dialog_title_on, "field 'mTvPassager'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.dialog_map, "field 'mMapView'", MapView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_station_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mChangeLy = Utils.findRequiredView(source, R.id.dialog_change_ly, "field 'mChangeLy'");
    View view;
    // dialog_return_home both fills mReturnHome and receives clicks. The other four clickable ids
    // only receive clicks.
    view = Utils.findRequiredView(source, R.id.dialog_return_home, "field 'mReturnHome' and method 'onClick'");
    target.mReturnHome = view;
    returnHomeView = view;
    // The debouncing listener drops fast repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_return_img, "method 'onClick'");
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_change_return, "method 'onClick'");
    changeReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_change_save, "method 'onClick'");
    changeSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookingStationActivity target = this.target;
    // Calling unbind a second time throws, because the listener views below have already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTVStation = null;
    target.mTvPassager = null;
    target.mMapView = null;
    target.mRecyclerView = null;
    target.mChangeLy = null;
    target.mReturnHome = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity alive.
    returnHomeView.setOnClickListener(null);
    returnHomeView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    changeReturnView.setOnClickListener(null);
    changeReturnView = null;
    changeSaveView.setOnClickListener(null);
    changeSaveView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
