/*
 * Binds seven view fields of UserInfoActivity to views in its layout by id and releases them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root. unbind clears the held activity before nulling every
 * bound field, so it works only once and a second call throws.
 */
package com.sydefen.bus.driver.module.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or has another view
    // type, so a layout lacking any of these ids fails at binding time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateViewLayout.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mNameView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mPhoneView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderImg = Utils.findRequiredViewAsType(source, R.id.tv_user_header, "field 'mHeaderImg'", ImageView.class);
    target.mChangeBizetype = Utils.findRequiredViewAsType(source, R.id.user_info_change_bizetype, "field 'mChangeBizetype'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mStateView = null;
    target.mNameView = null;
    target.mPhoneView = null;
    target.mRecyclerView = null;
    target.mHeaderImg = null;
    target.mChangeBizetype = null;
  }
}
