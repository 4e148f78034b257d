/*
 * Binds R.layout.module_activity_setting, a LinearLayout root holding four MoreItemView rows and a
 * TextView. inflate creates the layout and delegates to bind, which looks up each child in turn
 * and throws a NullPointerException naming the first one it cannot find. On success it returns an
 * instance whose public final fields keep those five views.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public final class ModuleActivitySettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoreItemView itemDriverInfo;

  @NonNull
  public final MoreItemView itemLogoff;

  @NonNull
  public final MoreItemView itemService;

  @NonNull
  public final MoreItemView itemUpdate;

  @NonNull
  public final TextView userLoginOut;

  private ModuleActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MoreItemView itemDriverInfo, @NonNull MoreItemView itemLogoff,
      @NonNull MoreItemView itemService, @NonNull MoreItemView itemUpdate,
      @NonNull TextView userLoginOut) {
    this.rootView = rootView;
    this.itemDriverInfo = itemDriverInfo;
    this.itemLogoff = itemLogoff;
    this.itemService = itemService;
    this.itemUpdate = itemUpdate;
    this.userLoginOut = userLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no layout params from a container; the caller must add getRoot() to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value that bind needs, while a non-null parent
    // still sizes it.
    View root = inflater.inflate(R.layout.module_activity_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // A break from any lookup skips the constructor and reaches the throw with missingId naming
    // that view.
    missingId: {
      missingId = "itemDriverInfo";
      MoreItemView itemDriverInfo = rootView.findViewById(R.id.item_driver_info);
      if (itemDriverInfo == null) {
        break missingId;
      }

      missingId = "itemLogoff";
      MoreItemView itemLogoff = rootView.findViewById(R.id.item_logoff);
      if (itemLogoff == null) {
        break missingId;
      }

      missingId = "itemService";
      MoreItemView itemService = rootView.findViewById(R.id.item_service);
      if (itemService == null) {
        break missingId;
      }

      missingId = "itemUpdate";
      MoreItemView itemUpdate = rootView.findViewById(R.id.item_update);
      if (itemUpdate == null) {
        break missingId;
      }

      // userLoginOut is looked up last, so the message names it only when all four item rows were
      // found.
      missingId = "userLoginOut";
      TextView userLoginOut = rootView.findViewById(R.id.user_login_out);
      if (userLoginOut == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, even though every
      // child lookup succeeded.
      return new ModuleActivitySettingBinding((LinearLayout) rootView, itemDriverInfo, itemLogoff,
          itemService, itemUpdate, userLoginOut);
    }
    // Reached only by a break, so the message always carries a field name, for example "Missing
    // required view with ID: itemUpdate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
