/*
 * Binds the activity's toolbar, state view, name and phone text views and recycler view by id, and
 * nulls them on unbind. A second unbind finds target null and throws IllegalStateException.
 */
package com.sydefen.bus.driver.module.user.charter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class CharterUserInfoActivity_ViewBinding implements Unbinder {
  private CharterUserInfoActivity target;

  public CharterUserInfoActivity_ViewBinding(CharterUserInfoActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CharterUserInfoActivity_ViewBinding(CharterUserInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so the layout must
    // contain all five ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateViewLayout.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mNameView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mPhoneView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CharterUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStateView = null;
    target.mNameView = null;
    target.mPhoneView = null;
    target.mRecyclerView = null;
  }
}
