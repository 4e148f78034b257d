/*
 * Connects RouteInfoActivity to its layout. The constructor stores ten views in the activity's
 * fields: seven from type-checked lookups and three that are looked up and then cast. It puts a
 * debouncing listener on four views, and each listener sends the click to target.onClick. unbind
 * undoes all of this once; calling it again throws.
 */
package com.dalnolia.pingche.module.smallbus.pick.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.pick.view.LocationView;

/**
 * Binds RouteInfoActivity's views and click handlers; unbind() reverses both.
 */
public class RouteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private RouteInfoActivity target;

  /**
   * These four views are held only so unbind can remove their listeners; curLocationView is the
   * one of them that the activity does not store.
   */
  private View startAddressView;
  private View endAddressView;
  private View confirmView;
  private View curLocationView;

  public RouteInfoActivity_ViewBinding(RouteInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RouteInfoActivity_ViewBinding(final RouteInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the id exists and that the view has the given class,
    // such as MapView here, and throws if either check fails.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mLocationView = Utils.findRequiredViewAsType(source, R.id.location_view, "field 'mLocationView'", LocationView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStartDeleteView = Utils.findRequiredViewAsType(source, R.id.start_delete, "field 'mStartDeleteView'", ImageView.class);
    target.mEndDeleteView = Utils.findRequiredViewAsType(source, R.id.end_delete, "field 'mEndDeleteView'", ImageView.class);
    View view;
    // The two address fields and the confirm button are stored on the activity and also send
    // clicks to onClick; iv_cur_location only sends clicks.
    view = Utils.findRequiredView(source, R.id.et_start_address, "field 'mStartAddressView' and method 'onClick'");
    // castView throws if the layout uses some other view class at et_start_address. The uncast
    // view is kept for unbind.
    target.mStartAddressView = Utils.castView(view, R.id.et_start_address, "field 'mStartAddressView'", EditText.class);
    startAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_address, "field 'mEndAddressView' and method 'onClick'");
    target.mEndAddressView = Utils.castView(view, R.id.et_end_address, "field 'mEndAddressView'", EditText.class);
    endAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The confirm button is bound as a TextView, so any view type that extends TextView satisfies
    // the cast.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmView' and method 'onClick'");
    target.mConfirmView = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmView'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_cur_location is looked up only for its click, and the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_cur_location, "method 'onClick'");
    curLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RouteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the activity's fields are, so a second call fails at the check
    // above and never reaches the null views below.
    this.target = null;

    target.mMapView = null;
    target.mLocationView = null;
    target.mScrollView = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mStartDeleteView = null;
    target.mEndDeleteView = null;
    target.mStartAddressView = null;
    target.mEndAddressView = null;
    target.mConfirmView = null;

    // Removing the listeners releases their references to the activity, which lets the activity be
    // freed once it is destroyed.
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    endAddressView.setOnClickListener(null);
    endAddressView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    curLocationView.setOnClickListener(null);
    curLocationView = null;
  }
}
