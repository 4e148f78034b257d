/*
 * ButterKnife binding for MessageActivity. The constructor looks up the toolbar, refresh layout,
 * recycler view and all-read view in the source view, failing if any is missing. Debounced clicks
 * on the all-read view go to target.onClick. unbind clears those fields and the click listener,
 * and calling it a second time throws.
 */
package com.dalnolia.pingche.module.user.smallbus.message;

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

  /**
   * Kept so unbind can still remove the click listener after the activity's own field is cleared.
   */
  private View mAllReadView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Without an explicit source, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.message_all_read, "field 'mAllReader' and method 'onClick'");
    target.mAllReader = view;
    mAllReadView = view;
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

    mAllReadView.setOnClickListener(null);
    mAllReadView = null;
  }
}
