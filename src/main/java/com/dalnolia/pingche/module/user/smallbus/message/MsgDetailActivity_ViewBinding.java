/*
 * Binds the detail activity's toolbar and three text views by id and clears them again on unbind.
 * It keeps a reference to the target only between construction and unbind.
 */
package com.dalnolia.pingche.module.user.smallbus.message;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MsgDetailActivity_ViewBinding(MsgDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name only labels that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.msgTitleView = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msgTitleView'", TextView.class);
    target.msgTimeView = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTimeView'", TextView.class);
    target.msgContentView = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContentView'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so a second unbind call fails the check above
    // instead of silently running again.
    this.target = null;

    target.mToolbar = null;
    target.msgTitleView = null;
    target.msgTimeView = null;
    target.msgContentView = null;
  }
}
