/*
 * Binds the module_smallbus_activity_user_permission_settting_ui layout to eight typed view
 * references and its RelativeLayout root. inflate builds the tree and optionally adds it to a
 * parent, then bind looks up each id in turn and constructs the binding only when all eight are
 * present. The first absent id ends the call with a NullPointerException naming that field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * reachable only from bind after its checks.
 */
@SuppressWarnings("all")
public final class ModuleSmallbusActivityUserPermissionSetttingUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBatteryOpen;

  @NonNull
  public final TextView btnNotificationOpen;

  @NonNull
  public final TextView btnServiceOpen;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final TextView tvBatteryOpen;

  @NonNull
  public final TextView tvNotificationOpen;

  @NonNull
  public final TextView tvServiceOpen;

  @NonNull
  public final TextView tvTutorial;

  private ModuleSmallbusActivityUserPermissionSetttingUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBatteryOpen, @NonNull TextView btnNotificationOpen,
      @NonNull TextView btnServiceOpen, @NonNull LinearLayout layoutService,
      @NonNull TextView tvBatteryOpen, @NonNull TextView tvNotificationOpen,
      @NonNull TextView tvServiceOpen, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.btnBatteryOpen = btnBatteryOpen;
    this.btnNotificationOpen = btnNotificationOpen;
    this.btnServiceOpen = btnServiceOpen;
    this.layoutService = layoutService;
    this.tvBatteryOpen = tvBatteryOpen;
    this.tvNotificationOpen = tvNotificationOpen;
    this.tvServiceOpen = tvServiceOpen;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityUserPermissionSetttingUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes have no parent to form
    // LayoutParams, and the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityUserPermissionSetttingUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching is left to the addView below so that the
    // view returned here is the layout root that bind needs.
    View root = inflater.inflate(R.layout.module_smallbus_activity_user_permission_settting_ui, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityUserPermissionSetttingUiBinding bind(@NonNull View rootView) {
    // On the first view not found, breaks out with that view's field name.
    int id;
    String missingId;
    missingId: {
      // Searches run in alphabetical field order: btn ids, then layout_service, then tv ids. With
      // tv_battery_open missing, the message ends with tvBatteryOpen and the three later ids go
      // unchecked.
      id = R.id.btn_battery_open;
      missingId = "btnBatteryOpen";
      TextView btnBatteryOpen = rootView.findViewById(id);
      if (btnBatteryOpen == null) {
        break missingId;
      }

      id = R.id.btn_notification_open;
      missingId = "btnNotificationOpen";
      TextView btnNotificationOpen = rootView.findViewById(id);
      if (btnNotificationOpen == null) {
        break missingId;
      }

      id = R.id.btn_service_open;
      missingId = "btnServiceOpen";
      TextView btnServiceOpen = rootView.findViewById(id);
      if (btnServiceOpen == null) {
        break missingId;
      }

      id = R.id.layout_service;
      missingId = "layoutService";
      // layout_service must be a LinearLayout. The generic cast at this assignment throws
      // ClassCastException for any other class, which bypasses the null check.
      LinearLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.tv_battery_open;
      missingId = "tvBatteryOpen";
      TextView tvBatteryOpen = rootView.findViewById(id);
      if (tvBatteryOpen == null) {
        break missingId;
      }

      id = R.id.tv_notification_open;
      missingId = "tvNotificationOpen";
      TextView tvNotificationOpen = rootView.findViewById(id);
      if (tvNotificationOpen == null) {
        break missingId;
      }

      id = R.id.tv_service_open;
      missingId = "tvServiceOpen";
      TextView tvServiceOpen = rootView.findViewById(id);
      if (tvServiceOpen == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      missingId = "tvTutorial";
      TextView tvTutorial = rootView.findViewById(id);
      if (tvTutorial == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root class is reported as
      // ClassCastException, not as a missing view.
      return new ModuleSmallbusActivityUserPermissionSetttingUiBinding((RelativeLayout) rootView,
          btnBatteryOpen, btnNotificationOpen, btnServiceOpen, layoutService, tvBatteryOpen,
          tvNotificationOpen, tvServiceOpen, tvTutorial);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
