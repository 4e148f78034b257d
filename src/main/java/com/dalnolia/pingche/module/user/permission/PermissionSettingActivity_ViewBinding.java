/*
 * Connects PermissionSettingActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each view by id in the given root and assigns it to the
 * activity field. For the three buttons it also installs a debouncing listener that forwards to
 * the activity's onClick. The button views are kept in fields here so unbind can detach those
 * listeners and clear every activity field.
 */
package com.dalnolia.pingche.module.user.permission;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
  private PermissionSettingActivity target;

  /**
   * Holds the battery button so unbind can remove its listener.
   */
  private View view2131296438;

  /**
   * Holds the notification button so unbind can remove its listener.
   */
  private View view2131296414;

  /**
   * Holds the whitelist service button so unbind can remove its listener.
   */
  private View view2131296453;

  @UiThread
  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionSettingActivity_ViewBinding(final PermissionSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The view is fetched once as a plain View, then cast, so the same reference serves as both
    // the field and the listener host; the description string names the field and method in the
    // error if the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.btn_notification_open, "field 'mBtnNotificationOpen' and method 'onClick'");
    target.mBtnNotificationOpen = Utils.castView(view, R.id.btn_notification_open, "field 'mBtnNotificationOpen'", TextView.class);
    view2131296414 = view;
    // The debouncing listener filters rapid repeated taps before forwarding to the activity's
    // shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOpenNotificationView = Utils.findRequiredViewAsType(source, R.id.tv_notification_open, "field 'mOpenNotificationView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_battery_open, "field 'mBtnBatteryOpen' and method 'onClick'");
    target.mBtnBatteryOpen = Utils.castView(view, R.id.btn_battery_open, "field 'mBtnBatteryOpen'", TextView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOpenBatteryView = Utils.findRequiredViewAsType(source, R.id.tv_battery_open, "field 'mOpenBatteryView'", TextView.class);
    target.mLayoutService = Utils.findRequiredView(source, R.id.layout_service, "field 'mLayoutService'");
    view = Utils.findRequiredView(source, R.id.btn_service_open, "field 'mBtnServiceView' and method 'onClick'");
    target.mBtnServiceView = Utils.castView(view, R.id.btn_service_open, "field 'mBtnServiceView'", TextView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mServiceView = Utils.findRequiredViewAsType(source, R.id.tv_service_open, "field 'mServiceView'", TextView.class);
    target.mTutorialView = Utils.findRequiredViewAsType(source, R.id.tv_tutorial, "field 'mTutorialView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionSettingActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBtnNotificationOpen = null;
    target.mOpenNotificationView = null;
    target.mBtnBatteryOpen = null;
    target.mOpenBatteryView = null;
    target.mLayoutService = null;
    target.mBtnServiceView = null;
    target.mServiceView = null;
    target.mTutorialView = null;

    // Removes the listeners so the views no longer reference the activity through the anonymous
    // listener classes.
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
  }
}
