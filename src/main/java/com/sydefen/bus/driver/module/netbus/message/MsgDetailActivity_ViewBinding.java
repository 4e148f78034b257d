/*
 * Looks up the four views of a MsgDetailActivity layout by id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, and unbind may be called only once per binding.
 */
package com.sydefen.bus.driver.module.netbus.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  @UiThread
  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDetailActivity_ViewBinding(MsgDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.msgTitleView = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msgTitleView'", TextView.class);
    target.msgTimeView = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTimeView'", TextView.class);
    target.msgContentView = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDetailActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.msgTitleView = null;
    target.msgTimeView = null;
    target.msgContentView = null;
  }
}
