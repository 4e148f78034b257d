/*
 * Binds the activity's views for ButterKnife. The constructor looks up the toolbar, update item
 * and switch and stores them in the activity's fields. It then attaches a debouncing click
 * listener to six views, each forwarding to the activity's single onClick. Each clicked view's
 * reference is kept so unbind can remove its listener and null every field. unbind throws if
 * called a second time.
 */
package com.dalnolia.pingche.module.citycarpool;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public class UserInfoCityPoolActivity_ViewBinding implements Unbinder {
  private UserInfoCityPoolActivity target;

  private View itemUpdateView;
  private View switchOnOffView;
  private View itemChangeBizetypeView;
  private View userLoginOutView;
  private View itemServiceView;
  private View itemDriverInfoView;

  public UserInfoCityPoolActivity_ViewBinding(UserInfoCityPoolActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoCityPoolActivity_ViewBinding(final UserInfoCityPoolActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the given description if the id is absent from the layout, so
    // removing one of these views breaks binding at runtime.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.x_toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_update, "field 'mUpdateView' and method 'onClick'");
    target.mUpdateView = Utils.castView(view, R.id.item_update, "field 'mUpdateView'", MoreItemView.class);
    itemUpdateView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_on_off, "field 'mSwitchOnOffView' and method 'onClick'");
    target.mSwitchOnOffView = Utils.castView(view, R.id.switch_on_off, "field 'mSwitchOnOffView'", ImageView.class);
    switchOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no field in the activity, only the click binding, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.item_change_bizetype, "method 'onClick'");
    itemChangeBizetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login_out, "method 'onClick'");
    userLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_service, "method 'onClick'");
    itemServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_driver_info, "method 'onClick'");
    itemDriverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoCityPoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any cleanup, so the guard above stops every later call.
    this.target = null;

    target.mToolbar = null;
    target.mUpdateView = null;
    target.mSwitchOnOffView = null;

    // Listeners are removed before the references are dropped, so views that outlive the activity
    // no longer call back into it.
    itemUpdateView.setOnClickListener(null);
    itemUpdateView = null;
    switchOnOffView.setOnClickListener(null);
    switchOnOffView = null;
    itemChangeBizetypeView.setOnClickListener(null);
    itemChangeBizetypeView = null;
    userLoginOutView.setOnClickListener(null);
    userLoginOutView = null;
    itemServiceView.setOnClickListener(null);
    itemServiceView = null;
    itemDriverInfoView.setOnClickListener(null);
    itemDriverInfoView = null;
  }
}
