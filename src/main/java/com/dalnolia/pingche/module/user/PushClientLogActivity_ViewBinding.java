/*
 * Binds the toolbar and message TextView of PushClientLogActivity to the layout and releases them
 * on unbind.
 */
package com.dalnolia.pingche.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class PushClientLogActivity_ViewBinding implements Unbinder {
  private PushClientLogActivity target;

  public PushClientLogActivity_ViewBinding(PushClientLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushClientLogActivity_ViewBinding(PushClientLogActivity target, View source) {
    this.target = target;

    // The toolbar lookup uses the same raw id as the field's BindView annotation; if they differ
    // the lookup fails at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, 2131297448, "field 'mToolbar'", Toolbar.class);
    target.mDescView = Utils.findRequiredViewAsType(source, R.id.push_msg, "field 'mDescView'", TextView.class);
  }

  @Override
  public void unbind() {
    PushClientLogActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDescView = null;
  }
}
