/*
 * Holds typed references to the views of the module_city_home_user_info_ui layout, whose root is a
 * LinearLayout. The inflate overloads build the layout and hand the root to bind. bind searches
 * the tree for seven required views in a fixed order, then either constructs the binding from all
 * of them or throws, naming the first one it could not find. The private constructor sets the
 * references once, and they are never reassigned.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public final class ModuleCityHomeUserInfoUiBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so callers adding the layout to a screen
   * use this rather than any child field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoreItemView itemChangeBizetype;

  @NonNull
  public final MoreItemView itemDriverInfo;

  @NonNull
  public final MoreItemView itemService;

  @NonNull
  public final MoreItemView itemUpdate;

  @NonNull
  public final ImageView switchOnOff;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userLoginOut;

  private ModuleCityHomeUserInfoUiBinding(@NonNull LinearLayout rootView,
      @NonNull MoreItemView itemChangeBizetype, @NonNull MoreItemView itemDriverInfo,
      @NonNull MoreItemView itemService, @NonNull MoreItemView itemUpdate,
      @NonNull ImageView switchOnOff, @NonNull TextView title, @NonNull TextView userLoginOut) {
    this.rootView = rootView;
    this.itemChangeBizetype = itemChangeBizetype;
    this.itemDriverInfo = itemDriverInfo;
    this.itemService = itemService;
    this.itemUpdate = itemUpdate;
    this.switchOnOff = switchOnOff;
    this.title = title;
    this.userLoginOut = userLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCityHomeUserInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is left detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCityHomeUserInfoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is done separately
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.module_city_home_user_info_ui, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCityHomeUserInfoUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found.
    String missingId;
    // missingId is updated just before each lookup so the break target can report which view was
    // absent; if item_change_bizetype is missing, none of the later six lookups run.
    missingId: {
      missingId = "itemChangeBizetype";
      MoreItemView itemChangeBizetype = rootView.findViewById(R.id.item_change_bizetype);
      if (itemChangeBizetype == null) {
        break missingId;
      }

      missingId = "itemDriverInfo";
      MoreItemView itemDriverInfo = rootView.findViewById(R.id.item_driver_info);
      if (itemDriverInfo == null) {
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

      missingId = "switchOnOff";
      ImageView switchOnOff = rootView.findViewById(R.id.switch_on_off);
      if (switchOnOff == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "userLoginOut";
      TextView userLoginOut = rootView.findViewById(R.id.user_login_out);
      if (userLoginOut == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ModuleCityHomeUserInfoUiBinding((LinearLayout) rootView, itemChangeBizetype,
          itemDriverInfo, itemService, itemUpdate, switchOnOff, title, userLoginOut);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
