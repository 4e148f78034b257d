/*
 * Looks up the activity's toolbar, recycler view and state view by id under a source view, casts
 * them and assigns them to its fields. unbind sets them to null again. The one-argument
 * constructor uses the window's decor view as the source.
 */
package com.sydefen.bus.driver.module.netbus.user.history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class NetOrderRecordActivity_ViewBinding implements Unbinder {
  private NetOrderRecordActivity target;

  public NetOrderRecordActivity_ViewBinding(NetOrderRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetOrderRecordActivity_ViewBinding(NetOrderRecordActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateViewLayout.class);
  }

  @Override
  public void unbind() {
    NetOrderRecordActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mStateView = null;
  }
}
