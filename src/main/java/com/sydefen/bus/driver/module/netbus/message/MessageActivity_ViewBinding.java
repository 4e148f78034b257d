/*
 * Finds the activity's toolbar, refresh layout, recycler view and all-read view inside a root view
 * and assigns them to its fields. Clicks on the all-read view go to MessageActivity.onClick
 * through a debouncing listener. unbind clears those fields and the listener, and a second call
 * throws IllegalStateException.
 */
package com.sydefen.bus.driver.module.netbus.message;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View allReadView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.message_all_read, "field 'mAllReader' and method 'onClick'");
    target.mAllReader = view;
    // The view is kept here so unbind can detach its click listener after the activity's field is
    // cleared.
    allReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mAllReader = null;

    allReadView.setOnClickListener(null);
    allReadView = null;
  }
}
