/*
 * Connects the activity's annotated fields and its click handler to views found under a root view.
 * The constructor looks up each required view by id, stores it on the target, and routes clicks
 * from three views to target.onClick through debouncing listeners. unbind reverses this once by
 * clearing the fields and removing the listeners; a second call throws.
 */
package com.sydefen.bus.driver.module.appoint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public class AppointUserInfoActivity_ViewBinding implements Unbinder {
  private AppointUserInfoActivity target;

  /**
   * Kept so unbind can remove its listener later; it holds the business-type switch view, which is
   * also stored as mChangeBizetype.
   */
  private View view7f0905f5;

  private View view7f0905f0;

  private View view7f0905f2;

  public AppointUserInfoActivity_ViewBinding(AppointUserInfoActivity target) {
    // Without an explicit root view, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AppointUserInfoActivity_ViewBinding(final AppointUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateViewLayout.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mNameView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mPhoneView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_online_sign, "field 'mRecyclerView'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once, cast to TextView for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.user_info_change_bizetype, "field 'mChangeBizetype' and method 'onClick'");
    target.mChangeBizetype = Utils.castView(view, R.id.user_info_change_bizetype, "field 'mChangeBizetype'", TextView.class);
    view7f0905f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and exit views are only click targets, so they get a listener but no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.user_back, "method 'onClick'");
    view7f0905f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_exit, "method 'onClick'");
    view7f0905f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointUserInfoActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mNameView = null;
    target.mPhoneView = null;
    target.mRecyclerView = null;
    target.mChangeBizetype = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view7f0905f5.setOnClickListener(null);
    view7f0905f5 = null;
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f0905f2.setOnClickListener(null);
    view7f0905f2 = null;
  }
}
