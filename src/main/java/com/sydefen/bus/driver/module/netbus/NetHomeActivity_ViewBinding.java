/*
 * Wires NetHomeActivity to its layout. Seventeen display fields are looked up by id and assigned
 * directly, and eleven clickable views get a debounced listener that calls the activity's OnClick
 * with the tapped view. The clickable views are kept in this object's own fields because unbind
 * needs them to detach the listeners. unbind can run only once; afterwards the activity's fields
 * are null and the listeners, which capture the activity, are gone.
 */
package com.sydefen.bus.driver.module.netbus;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.sydefen.bus.driver.R;

public class NetHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private NetHomeActivity target;

  /**
   * Each of these eleven fields keeps one clickable view only so that unbind can remove its
   * listener.
   */
  private View homeNetServiceView;

  private View homeInorderNetserviceView;

  private View homeStopOrderView;

  private View homeDoOrderView;

  private View btnConfirmDoOrderView;

  private View btnStopOrderView;

  private View runningNavigationGoView;

  private View runningCheckMapView;

  private View homeMenuUserView;

  private View homeHeatmapGroupView;

  private View homeMenuMsgView;

  public NetHomeActivity_ViewBinding(NetHomeActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public NetHomeActivity_ViewBinding(final NetHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before that view is stored in its own field.
    View view;
    // Direct assignment needs these activity fields to be non-private. A missing id or a wrong
    // type throws IllegalStateException quoting the field name.
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.home_time_title, "field 'mTotalTime'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.home_money_title, "field 'mTotalMoney'", TextView.class);
    target.mTotalOrder = Utils.findRequiredViewAsType(source, R.id.home_order_title, "field 'mTotalOrder'", TextView.class);
    // home_inactive, home_in_order, home_wait_order, home_running_order and home_msg_red_point are
    // bound as plain View, so only View methods are available on them without a cast.
    target.mStateInactiveView = Utils.findRequiredView(source, R.id.home_inactive, "field 'mStateInactiveView'");
    target.mStateRunningView = Utils.findRequiredView(source, R.id.home_in_order, "field 'mStateRunningView'");
    target.mStateWaitOrderView = Utils.findRequiredView(source, R.id.home_wait_order, "field 'mStateWaitOrderView'");
    target.mRunningOrderView = Utils.findRequiredView(source, R.id.home_running_order, "field 'mRunningOrderView'");
    target.mRedPointView = Utils.findRequiredView(source, R.id.home_msg_red_point, "field 'mRedPointView'");
    // Text views under the running_* ids, each cast to TextView.
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.running_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mOrderDistanceTv = Utils.findRequiredViewAsType(source, R.id.running_distance_tv, "field 'mOrderDistanceTv'", TextView.class);
    target.mAboutDistanceTv = Utils.findRequiredViewAsType(source, R.id.running_about_distance_tv, "field 'mAboutDistanceTv'", TextView.class);
    target.mOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.running_price_tv, "field 'mOrderPriceTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.running_phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mOnStationNameTv = Utils.findRequiredViewAsType(source, R.id.running_onStation_name, "field 'mOnStationNameTv'", TextView.class);
    target.mOnStationAdressTv = Utils.findRequiredViewAsType(source, R.id.running_onStation_adress, "field 'mOnStationAdressTv'", TextView.class);
    target.mOffStationNameTv = Utils.findRequiredViewAsType(source, R.id.running_offStation_name, "field 'mOffStationNameTv'", TextView.class);
    target.mOffStationAdressTv = Utils.findRequiredViewAsType(source, R.id.running_offStation_adress, "field 'mOffStationAdressTv'", TextView.class);
    // The description names the method rather than a field, so a missing id reports that OnClick
    // could not be bound.
    view = Utils.findRequiredView(source, R.id.home_net_service, "method 'OnClick'");
    homeNetServiceView = view;
    // DebouncingOnClickListener lets rapid repeat taps through only once, then calls doClick with
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven views share this single OnClick on the activity, which receives the tapped
        // view and so can tell them apart.
        target.OnClick(p0);
      }
    });
    // home_inorder_netservice is a second view sent to the same handler as home_net_service.
    view = Utils.findRequiredView(source, R.id.home_inorder_netservice, "method 'OnClick'");
    homeInorderNetserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // home_stop_order here and btn_stop_order further down are separate ids, each with its own
    // listener.
    view = Utils.findRequiredView(source, R.id.home_stop_order, "method 'OnClick'");
    homeStopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_do_order, "method 'OnClick'");
    homeDoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_confirm_do_order is bound separately from home_do_order.
    view = Utils.findRequiredView(source, R.id.btn_confirm_do_order, "method 'OnClick'");
    btnConfirmDoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop_order, "method 'OnClick'");
    btnStopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // running_navigation_go and running_check_map share the running_ prefix of the text views
    // above, but they are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.running_navigation_go, "method 'OnClick'");
    runningNavigationGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.running_check_map, "method 'OnClick'");
    runningCheckMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // home_menu_user, home_heatmap_group and home_menu_msg are likewise click-only; the red point
    // bound above is a different view from home_menu_msg.
    view = Utils.findRequiredView(source, R.id.home_menu_user, "method 'OnClick'");
    homeMenuUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_heatmap_group, "method 'OnClick'");
    homeHeatmapGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_menu_msg, "method 'OnClick'");
    homeMenuMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Throws when called a second time. Otherwise it nulls target first, then every activity field
   * the constructor set, then detaches and drops each stored clickable view.
   */
  @Override
  public void unbind() {
    NetHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalTime = null;
    target.mTotalMoney = null;
    target.mTotalOrder = null;
    target.mStateInactiveView = null;
    target.mStateRunningView = null;
    target.mStateWaitOrderView = null;
    target.mRunningOrderView = null;
    target.mRedPointView = null;
    target.mOrderTimeTv = null;
    target.mOrderDistanceTv = null;
    target.mAboutDistanceTv = null;
    target.mOrderPriceTv = null;
    target.mPhoneTv = null;
    target.mOnStationNameTv = null;
    target.mOnStationAdressTv = null;
    target.mOffStationNameTv = null;
    target.mOffStationAdressTv = null;
    // Removing the listener breaks the chain from view to listener to activity, so a view that
    // outlives the activity does not keep it alive.
    homeNetServiceView.setOnClickListener(null);
    homeNetServiceView = null;
    homeInorderNetserviceView.setOnClickListener(null);
    homeInorderNetserviceView = null;
    homeStopOrderView.setOnClickListener(null);
    homeStopOrderView = null;
    homeDoOrderView.setOnClickListener(null);
    homeDoOrderView = null;
    btnConfirmDoOrderView.setOnClickListener(null);
    btnConfirmDoOrderView = null;
    btnStopOrderView.setOnClickListener(null);
    btnStopOrderView = null;
    runningNavigationGoView.setOnClickListener(null);
    runningNavigationGoView = null;
    runningCheckMapView.setOnClickListener(null);
    runningCheckMapView = null;
    homeMenuUserView.setOnClickListener(null);
    homeMenuUserView = null;
    homeHeatmapGroupView.setOnClickListener(null);
    homeHeatmapGroupView = null;
    homeMenuMsgView.setOnClickListener(null);
    homeMenuMsgView = null;
  }
}
