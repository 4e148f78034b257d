/*
 * Wires BusDetailActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * accepts any root view. Each lookup is required, so a missing id or a view of the wrong type
 * fails at bind time rather than later, when the field is first used. unbind nulls every field
 * along with the stored target.
 */
package com.sydefen.bus.driver.module.bus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.lineplan.view.StartView;

public class BusDetailActivity_ViewBinding implements Unbinder {
  private BusDetailActivity target;

  @UiThread
  public BusDetailActivity_ViewBinding(BusDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusDetailActivity_ViewBinding(BusDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStartView = Utils.findRequiredViewAsType(source, R.id.start_view, "field 'mStartView'", StartView.class);
    target.mDriverNameView = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mDriverNameView'", TextView.class);
    target.mBusNoView = Utils.findRequiredViewAsType(source, R.id.tv_bus_no, "field 'mBusNoView'", TextView.class);
    target.mLineNameView = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'mLineNameView'", TextView.class);
    target.mStationView = Utils.findRequiredViewAsType(source, R.id.tv_line_station, "field 'mStationView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusDetailActivity target = this.target;
    if (target == null) {
      // The target is nulled just below, so any second call to unbind ends at this throw.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mStartView = null;
    target.mDriverNameView = null;
    target.mBusNoView = null;
    target.mLineNameView = null;
    target.mStationView = null;
  }
}
