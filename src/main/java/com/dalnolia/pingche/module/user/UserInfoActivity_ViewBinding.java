/*
 * Connects UserInfoActivity's view fields to the views in its layout, sends clicks from five views
 * to the activity's single onClick, and undoes both on unbind. The constructor looks up each id
 * under the given root and casts the view wherever a field has a type. It throws if an id is
 * missing or the type differs, and the quoted description names the field or method in the
 * message. Views that get a listener are also kept in private fields, because two of them (history
 * bill and logout) have no activity field, and unbind needs them to detach every listener.
 */
package com.dalnolia.pingche.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Views with a click listener are held here so unbind can remove the listeners; the constructor
   * sets each one.
   */
  private View todayBillView;

  private View networkView;

  private View updateView;

  private View historyBillView;

  private View logoutView;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set, or
   * the required ids are not found.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.module_smallbus_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDescBill = Utils.findRequiredViewAsType(source, R.id.tv_desc_bill, "field 'mDescBill'", TextView.class);
    target.mTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'mTodayIncome'", TextView.class);
    target.mClientNumView = Utils.findRequiredViewAsType(source, R.id.tv_client_num, "field 'mClientNumView'", TextView.class);
    target.mOperationTimeView = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'mOperationTimeView'", TextView.class);
    // Looked up without a type first, so the same view can be cast into the field and also given
    // the click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_today_bill, "field 'mTodayBill' and method 'onClick'");
    target.mTodayBill = Utils.castView(view, R.id.tv_today_bill, "field 'mTodayBill'", TextView.class);
    todayBillView = view;
    // Every listener forwards to the same onClick, which must tell the sources apart by view id;
    // the debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mDriverName'", TextView.class);
    target.mDriverNo = Utils.findRequiredViewAsType(source, R.id.tv_driver_no, "field 'mDriverNo'", TextView.class);
    target.mDriverCount = Utils.findRequiredViewAsType(source, R.id.tv_driver_count, "field 'mDriverCount'", TextView.class);
    target.mDriverBelong = Utils.findRequiredViewAsType(source, R.id.tv_driver_belong, "field 'mDriverBelong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_network, "field 'mNetworkView' and method 'onClick'");
    target.mNetworkView = Utils.castView(view, R.id.item_network, "field 'mNetworkView'", MoreItemView.class);
    networkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_update, "field 'mUpdateView' and method 'onClick'");
    target.mUpdateView = Utils.castView(view, R.id.item_update, "field 'mUpdateView'", MoreItemView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here; the activity keeps no field for this view, so historyBillView
    // is the only reference used to detach it later.
    view = Utils.findRequiredView(source, R.id.layout_history_bill, "method 'onClick'");
    historyBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at once instead of touching
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDescBill = null;
    target.mTodayIncome = null;
    target.mClientNumView = null;
    target.mOperationTimeView = null;
    target.mTodayBill = null;
    target.mDriverName = null;
    target.mDriverNo = null;
    target.mDriverCount = null;
    target.mDriverBelong = null;
    target.mNetworkView = null;
    target.mUpdateView = null;

    // Listeners are detached because each one captures the activity; left in place, they would
    // keep it reachable through its views.
    todayBillView.setOnClickListener(null);
    todayBillView = null;
    networkView.setOnClickListener(null);
    networkView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    historyBillView.setOnClickListener(null);
    historyBillView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
