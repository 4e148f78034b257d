/*
 * Binds the failure screen. The constructor assigns the reason TextView to mFailTV and forwards
 * the retry button's clicks to onClick. unbind clears that field, removes the listener and drops
 * its own references.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class NetBusFialActivity_ViewBinding implements Unbinder {
  private NetBusFialActivity target;

  private View viewFailGoto;

  public NetBusFialActivity_ViewBinding(NetBusFialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetBusFialActivity_ViewBinding(final NetBusFialActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the view is missing or is not a TextView.
    target.mFailTV = Utils.findRequiredViewAsType(source, R.id.fail_conten, "field 'mFailTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fail_goto, "method 'onClick'");
    viewFailGoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so this.target can be cleared before the activity's
    // field is reset.
    NetBusFialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFailTV = null;

    viewFailGoto.setOnClickListener(null);
    viewFailGoto = null;
  }
}
