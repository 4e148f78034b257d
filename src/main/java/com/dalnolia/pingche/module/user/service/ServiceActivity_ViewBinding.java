/*
 * Binds ServiceActivity's toolbar field and wires its two item views to the activity's onClick
 * through debouncing listeners. The item views are not activity fields, so they are kept here only
 * to let unbind detach their listeners. unbind clears the toolbar field and throws if it is called
 * a second time.
 */
package com.dalnolia.pingche.module.user.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * Holds the user protocol item so its listener can be removed in unbind.
   */
  private View view2131296855;

  /**
   * Holds the privacy policy item so its listener can be removed in unbind.
   */
  private View view2131296833;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The description names only the method, since this view is not bound to a field.
    view = Utils.findRequiredView(source, R.id.item_user_protocol, "method 'onClick'");
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy_policy, "method 'onClick'");
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // Fails on a repeated call, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
  }
}
