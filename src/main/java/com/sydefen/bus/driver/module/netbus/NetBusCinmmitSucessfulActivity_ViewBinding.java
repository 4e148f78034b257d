/*
 * Binds the success screen's single button. The constructor finds it under the given root view and
 * forwards its clicks to the activity's onClick. unbind detaches that listener and drops both
 * references.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class NetBusCinmmitSucessfulActivity_ViewBinding implements Unbinder {
  private NetBusCinmmitSucessfulActivity target;

  private View viewLoginOut;

  public NetBusCinmmitSucessfulActivity_ViewBinding(NetBusCinmmitSucessfulActivity target) {
    // Uses the window's decor view as the search root, so the button can sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public NetBusCinmmitSucessfulActivity_ViewBinding(final NetBusCinmmitSucessfulActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.register_login_out, "method 'onClick'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
