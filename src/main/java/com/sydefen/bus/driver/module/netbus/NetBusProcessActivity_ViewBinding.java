/*
 * Connects NetBusProcessActivity's time TextView and its call button to views found by id in a
 * root view. Clicks on the button go to target.onClick through a debouncing listener, and unbind
 * reverses both bindings exactly once.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class NetBusProcessActivity_ViewBinding implements Unbinder {
  private NetBusProcessActivity target;

  /**
   * Holds the button so that unbind can clear its click listener.
   */
  private View view2131297170;

  public NetBusProcessActivity_ViewBinding(NetBusProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetBusProcessActivity_ViewBinding(final NetBusProcessActivity target, View source) {
    this.target = target;

    View view;
    // This throws if process_time1 is missing from the layout or is not a TextView.
    target.mTimeTV1 = Utils.findRequiredViewAsType(source, R.id.process_time1, "field 'mTimeTV1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.process_call, "method 'onClick'");
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetBusProcessActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTV1 = null;

    view2131297170.setOnClickListener(null);
    view2131297170 = null;
  }
}
