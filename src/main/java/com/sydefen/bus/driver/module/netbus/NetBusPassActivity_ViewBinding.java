/*
 * Connects NetBusPassActivity's four TextView fields and its two click targets to views found by
 * id in a root view. Both buttons send their clicks to target.onClick. unbind undoes all of this
 * exactly once.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class NetBusPassActivity_ViewBinding implements Unbinder {
  private NetBusPassActivity target;

  private View view2131296481;

  private View view2131296479;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * content.
   */
  public NetBusPassActivity_ViewBinding(NetBusPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetBusPassActivity_ViewBinding(final NetBusPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so layout
    // and fields must stay in step.
    target.mBusTypeTV = Utils.findRequiredViewAsType(source, R.id.car_info_type, "field 'mBusTypeTV'", TextView.class);
    target.mBusNoTV = Utils.findRequiredViewAsType(source, R.id.car_info_busno, "field 'mBusNoTV'", TextView.class);
    target.mBusColorTV = Utils.findRequiredViewAsType(source, R.id.car_info_color, "field 'mBusColorTV'", TextView.class);
    target.mBusNameTV = Utils.findRequiredViewAsType(source, R.id.car_info_name, "field 'mBusNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_info_go, "method 'onClick'");
    // The clickable view is kept so that unbind can detach its listener later.
    view2131296481 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they are forwarded to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_info_call, "method 'onClick'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetBusPassActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBusTypeTV = null;
    target.mBusNoTV = null;
    target.mBusColorTV = null;
    target.mBusNameTV = null;

    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
  }
}
