/*
 * Connects NetBusUserInfoActivity's view fields to views found under a root view, and sends clicks
 * on ten of those views to the activity's OnClick method. The constructor finds each view by id,
 * casts it where the activity keeps it in a field, and attaches a debouncing listener. The
 * clickable views are also kept in this object's own fields. unbind() later clears the activity's
 * fields and detaches every listener. Each binding supports exactly one unbind; a second call
 * throws.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public class NetBusUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released, which is what unbind checks.
   */
  private NetBusUserInfoActivity target;

  /**
   * This field and the nine similar View fields below hold the clickable views, so unbind can
   * remove their listeners even for views that have no field on the activity.
   */
  private View view7f0905fc;

  private View view7f090248;

  private View view7f090256;

  private View view7f09046f;

  private View view7f0905f8;

  private View view7f0905f9;

  private View view7f09035c;

  private View view7f0905f1;

  private View view7f0905f4;

  private View view7f09035b;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set, or
   * every required lookup fails.
   */
  public NetBusUserInfoActivity_ViewBinding(NetBusUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views that can't be found, or that have the wrong type, make the ButterKnife Utils calls
   * throw; the quoted description names the field or method in that error.
   */
  public NetBusUserInfoActivity_ViewBinding(final NetBusUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // These eight views are bound to fields only; they get no click handling.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.netbus_user_name, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.netbus_user_phone, "field 'phoneView'", TextView.class);
    target.mLalbeTv = Utils.findRequiredViewAsType(source, R.id.netbus_user_lable, "field 'mLalbeTv'", TextView.class);
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.user_order_num, "field 'mOrderNumTv'", TextView.class);
    target.mTodayIcomTv = Utils.findRequiredViewAsType(source, R.id.netbus_today_income, "field 'mTodayIcomTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.netbus_rate_level, "field 'mLevelTv'", TextView.class);
    target.mRunTimeTv = Utils.findRequiredViewAsType(source, R.id.netbus_run_time, "field 'mRunTimeTv'", TextView.class);
    target.mCashTv = Utils.findRequiredViewAsType(source, R.id.netbus_withdraw_income, "field 'mCashTv'", TextView.class);
    // Views that are both stored and clickable are found once as plain Views, then cast, so the
    // same instance is kept in the activity field and in the private field.
    view = Utils.findRequiredView(source, R.id.vices_check, "field 'mCheckViceView' and method 'OnClick'");
    target.mCheckViceView = Utils.castView(view, R.id.vices_check, "field 'mCheckViceView'", MoreItemView.class);
    view7f0905fc = view;
    // Every listener forwards to the single OnClick method, so that method has to tell the sources
    // apart by the clicked view's id; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_sever_item, "field 'mSeverView' and method 'OnClick'");
    target.mSeverView = Utils.castView(view, R.id.item_sever_item, "field 'mSeverView'", MoreItemView.class);
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_update, "field 'mUpdateView' and method 'OnClick'");
    target.mUpdateView = Utils.castView(view, R.id.item_update, "field 'mUpdateView'", MoreItemView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_on_off, "field 'mSwitchView' and method 'OnClick'");
    target.mSwitchView = Utils.castView(view, R.id.switch_on_off, "field 'mSwitchView'", ImageView.class);
    view7f09046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on, the views only take clicks, and the private field is the only reference this
    // class keeps to each one.
    view = Utils.findRequiredView(source, R.id.user_menu_back, "method 'OnClick'");
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_menu_logout, "method 'OnClick'");
    view7f0905f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.netbus_user_wallet, "method 'OnClick'");
    view7f09035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_comster, "method 'OnClick'");
    view7f0905f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_authentication, "method 'OnClick'");
    view7f0905f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.netbus_user_turnover, "method 'OnClick'");
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetBusUserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on listener fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it holding views that belong to a torn-down layout.
    target.nameView = null;
    target.phoneView = null;
    target.mLalbeTv = null;
    target.mOrderNumTv = null;
    target.mTodayIcomTv = null;
    target.mLevelTv = null;
    target.mRunTimeTv = null;
    target.mCashTv = null;
    target.mCheckViceView = null;
    target.mSeverView = null;
    target.mUpdateView = null;
    target.mSwitchView = null;

    // Each anonymous listener captures the activity, so clearing it from the view releases that
    // reference.
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f09046f.setOnClickListener(null);
    view7f09046f = null;
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f09035c.setOnClickListener(null);
    view7f09035c = null;
    view7f0905f1.setOnClickListener(null);
    view7f0905f1 = null;
    view7f0905f4.setOnClickListener(null);
    view7f0905f4 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
  }
}
