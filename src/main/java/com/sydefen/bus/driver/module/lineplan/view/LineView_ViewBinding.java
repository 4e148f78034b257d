/*
 * Connects a LineView's three TextView fields to views found by id in a source view, and unbind
 * clears them again. Utils.findRequiredViewAsType fails if a view is absent or is not a TextView.
 * unbind may run only once.
 */
package com.sydefen.bus.driver.module.lineplan.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class LineView_ViewBinding implements Unbinder {
  private LineView target;

  public LineView_ViewBinding(LineView target) {
    // With one argument, the view itself is searched for its own children.
    this(target, target);
  }

  public LineView_ViewBinding(LineView target, View source) {
    this.target = target;

    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCodeView'", TextView.class);
    target.mStationNameView = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mStationNameView'", TextView.class);
    target.mStationCountView = Utils.findRequiredViewAsType(source, R.id.tv_station_count, "field 'mStationCountView'", TextView.class);
  }

  @Override
  public void unbind() {
    LineView target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeView = null;
    target.mStationNameView = null;
    target.mStationCountView = null;
  }
}
