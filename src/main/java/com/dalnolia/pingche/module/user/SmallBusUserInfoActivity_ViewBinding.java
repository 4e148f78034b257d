/*
 * Connects SmallBusUserInfoActivity's fields to its layout and routes clicks on fifteen views to
 * the activity's single onClick method. The constructor looks up every view, stores typed
 * references in the activity's fields and keeps each clickable view in a private field of its own;
 * unbind later uses those private fields to remove the listeners, and nulls every activity field.
 * Binding therefore has to happen before unbind, and unbind may run only once.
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

public class SmallBusUserInfoActivity_ViewBinding implements Unbinder {
  private SmallBusUserInfoActivity target;

  /**
   * Clickable views are kept here, separately from the activity's fields, because five of them
   * have no activity field at all and unbind needs every one to detach its listener.
   */
  private View todayBillClick;
  private View walletClick;
  private View grabTypeClick;
  private View speedClick;
  private View updateClick;
  private View routeClick;
  private View networkClick;
  private View changeBizetypeClick;
  private View ttsVoicesClick;
  private View ttDriverOnoffClick;
  private View driverClick;
  private View billClick;
  private View serviceClick;
  private View driverUnregisterClick;
  private View settingClick;

  public SmallBusUserInfoActivity_ViewBinding(SmallBusUserInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they keep that reference even after
   * unbind clears this.target, which is why unbind removes the listeners explicitly.
   */
  public SmallBusUserInfoActivity_ViewBinding(final SmallBusUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is found by a raw numeric id rather than an R constant, so it must match the id
    // the layout assigns.
    target.mToolbar = Utils.findRequiredViewAsType(source, 2131297448, "field 'mToolbar'", Toolbar.class);
    target.mDescBill = Utils.findRequiredViewAsType(source, R.id.tv_desc_bill, "field 'mDescBill'", TextView.class);
    target.mTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'mTodayIncome'", TextView.class);
    target.mClientCountView = Utils.findRequiredViewAsType(source, R.id.tv_client_count, "field 'mClientCountView'", TextView.class);
    target.mClientOrderView = Utils.findRequiredViewAsType(source, R.id.tv_client_order, "field 'mClientOrderView'", TextView.class);
    target.mOperationTimeView = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'mOperationTimeView'", TextView.class);
    // Views that are both fields and click sources are fetched untyped first, cast for the field,
    // and the same untyped reference is kept for the listener; the description string names both
    // uses so an error for a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_today_bill, "field 'mTodayBill' and method 'onClick'");
    target.mTodayBill = Utils.castView(view, R.id.tv_today_bill, "field 'mTodayBill'", TextView.class);
    todayBillClick = view;
    // Each listener is a DebouncingOnClickListener, which drops a click arriving before the
    // previous one has been released, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, so the activity must tell the
        // fifteen views apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_wallet, "field 'mWalletView' and method 'onClick'");
    target.mWalletView = Utils.castView(view, R.id.item_wallet, "field 'mWalletView'", MoreItemView.class);
    walletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mode, "field 'mGrabTypeView' and method 'onClick'");
    target.mGrabTypeView = Utils.castView(view, R.id.item_mode, "field 'mGrabTypeView'", MoreItemView.class);
    grabTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_speed, "field 'mSpeedView' and method 'onClick'");
    target.mSpeedView = Utils.castView(view, R.id.item_speed, "field 'mSpeedView'", MoreItemView.class);
    speedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_update, "field 'mUpdateView' and method 'onClick'");
    target.mUpdateView = Utils.castView(view, R.id.item_update, "field 'mUpdateView'", MoreItemView.class);
    updateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_route, "field 'mRouteView' and method 'onClick'");
    target.mRouteView = Utils.castView(view, R.id.item_route, "field 'mRouteView'", MoreItemView.class);
    routeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_network, "field 'mNetworkView' and method 'onClick'");
    target.mNetworkView = Utils.castView(view, R.id.item_network, "field 'mNetworkView'", MoreItemView.class);
    networkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_change_bizetype, "field 'mChangeBizetype' and method 'onClick'");
    target.mChangeBizetype = Utils.castView(view, R.id.item_change_bizetype, "field 'mChangeBizetype'", MoreItemView.class);
    changeBizetypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tts_voics, "field 'mTTSVicos' and method 'onClick'");
    target.mTTSVicos = Utils.castView(view, R.id.item_tts_voics, "field 'mTTSVicos'", MoreItemView.class);
    ttsVoicesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_driver_onoff, "field 'mTTDriverVicos' and method 'onClick'");
    target.mTTDriverVicos = Utils.castView(view, R.id.item_driver_onoff, "field 'mTTDriverVicos'", MoreItemView.class);
    ttDriverOnoffClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are bound as plain View, with no type check and no listener.
    target.mLayoutDuration = Utils.findRequiredView(source, R.id.layout_duration, "field 'mLayoutDuration'");
    target.mTvDesc = Utils.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mClienPassengLy = Utils.findRequiredView(source, R.id.client_passenger_ly, "field 'mClienPassengLy'");
    // From here on the views get a click listener but no activity field, so their only reference
    // lives in the private click fields.
    view = Utils.findRequiredView(source, R.id.item_driver, "method 'onClick'");
    driverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_bill, "method 'onClick'");
    billClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_service, "method 'onClick'");
    serviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_driver_unregister, "method 'onClick'");
    driverUnregisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_setting, "method 'onClick'");
    settingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmallBusUserInfoActivity target = this.target;
    // The first unbind nulls target, so calling unbind again throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen view fields are nulled so the activity holds no references into the old view
    // tree.
    target.mToolbar = null;
    target.mDescBill = null;
    target.mTodayIncome = null;
    target.mClientCountView = null;
    target.mClientOrderView = null;
    target.mOperationTimeView = null;
    target.mTodayBill = null;
    target.mWalletView = null;
    target.mGrabTypeView = null;
    target.mSpeedView = null;
    target.mUpdateView = null;
    target.mRouteView = null;
    target.mNetworkView = null;
    target.mChangeBizetype = null;
    target.mTTSVicos = null;
    target.mTTDriverVicos = null;
    target.mLayoutDuration = null;
    target.mTvDesc = null;
    target.mClienPassengLy = null;

    // Removing each listener drops the view's reference to a listener that captured the activity;
    // every click field is non-null here because the constructor either assigned it or threw, so
    // none of these calls can hit null.
    todayBillClick.setOnClickListener(null);
    todayBillClick = null;
    walletClick.setOnClickListener(null);
    walletClick = null;
    grabTypeClick.setOnClickListener(null);
    grabTypeClick = null;
    speedClick.setOnClickListener(null);
    speedClick = null;
    updateClick.setOnClickListener(null);
    updateClick = null;
    routeClick.setOnClickListener(null);
    routeClick = null;
    networkClick.setOnClickListener(null);
    networkClick = null;
    changeBizetypeClick.setOnClickListener(null);
    changeBizetypeClick = null;
    ttsVoicesClick.setOnClickListener(null);
    ttsVoicesClick = null;
    ttDriverOnoffClick.setOnClickListener(null);
    ttDriverOnoffClick = null;
    driverClick.setOnClickListener(null);
    driverClick = null;
    billClick.setOnClickListener(null);
    billClick = null;
    serviceClick.setOnClickListener(null);
    serviceClick = null;
    driverUnregisterClick.setOnClickListener(null);
    driverUnregisterClick = null;
    settingClick.setOnClickListener(null);
    settingClick = null;
  }
}
