/*
 * Connects UnRegisterActivity's annotated fields to views found under a given root view. Clicks on
 * the confirm button are routed to the activity's onClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the root. unbind reverses this exactly
 * once: it nulls the fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.dalnolia.pingche.module.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class UnRegisterActivity_ViewBinding implements Unbinder {
  private UnRegisterActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View okView;

  public UnRegisterActivity_ViewBinding(UnRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnRegisterActivity_ViewBinding(final UnRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // If the id is missing from the layout, the lookup fails with the quoted description instead
    // of returning null.
    view = Utils.findRequiredView(source, R.id.item_unregister_bnt, "field 'mOK' and method 'onClick'");
    target.mOK = Utils.castView(view, R.id.item_unregister_bnt, "field 'mOK'", TextView.class);
    okView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not start two
    // logout checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectCheckBox = Utils.findRequiredViewAsType(source, R.id.unregister_checkbox_select, "field 'mSelectCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    UnRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mOK = null;
    target.mSelectCheckBox = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
