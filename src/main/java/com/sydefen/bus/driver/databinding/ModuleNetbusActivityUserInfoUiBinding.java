/*
 * Binds the views of the module_netbus_activity_user_info_ui layout, a RelativeLayout root with
 * twenty-two required children, to typed final fields. Both inflate overloads inflate that layout
 * and pass the root to bind, which is also usable on a root the caller inflated elsewhere. bind
 * looks up every child by ID in one fixed order, stops at the first one that is absent and throws,
 * and otherwise calls the private constructor. Several children use the MoreItemView class, so
 * their lookups depend on that class being on the classpath and on the layout declaring those IDs
 * with it.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public final class ModuleNetbusActivityUserInfoUiBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MoreItemView itemSeverItem;

  @NonNull
  public final MoreItemView itemUpdate;

  @NonNull
  public final LinearLayout netbusGroupIncome;

  @NonNull
  public final TextView netbusRateLevel;

  @NonNull
  public final TextView netbusRunTime;

  @NonNull
  public final TextView netbusTodayIncome;

  @NonNull
  public final ImageView netbusUserAvator;

  @NonNull
  public final TextView netbusUserLable;

  @NonNull
  public final LinearLayout netbusUserMiddle;

  @NonNull
  public final TextView netbusUserName;

  @NonNull
  public final TextView netbusUserPhone;

  @NonNull
  public final RelativeLayout netbusUserProfile;

  @NonNull
  public final LinearLayout netbusUserTurnover;

  @NonNull
  public final LinearLayout netbusUserWallet;

  @NonNull
  public final TextView netbusWithdrawIncome;

  @NonNull
  public final LinearLayout userComster;

  @NonNull
  public final LinearLayout userInfoAuthentication;

  @NonNull
  public final RelativeLayout userInfoMenu;

  @NonNull
  public final ImageView userMenuBack;

  @NonNull
  public final TextView userMenuLogout;

  @NonNull
  public final TextView userOrderNum;

  @NonNull
  public final MoreItemView vicesCheck;

  private ModuleNetbusActivityUserInfoUiBinding(@NonNull RelativeLayout rootView,
      @NonNull MoreItemView itemSeverItem, @NonNull MoreItemView itemUpdate,
      @NonNull LinearLayout netbusGroupIncome, @NonNull TextView netbusRateLevel,
      @NonNull TextView netbusRunTime, @NonNull TextView netbusTodayIncome,
      @NonNull ImageView netbusUserAvator, @NonNull TextView netbusUserLable,
      @NonNull LinearLayout netbusUserMiddle, @NonNull TextView netbusUserName,
      @NonNull TextView netbusUserPhone, @NonNull RelativeLayout netbusUserProfile,
      @NonNull LinearLayout netbusUserTurnover, @NonNull LinearLayout netbusUserWallet,
      @NonNull TextView netbusWithdrawIncome, @NonNull LinearLayout userComster,
      @NonNull LinearLayout userInfoAuthentication, @NonNull RelativeLayout userInfoMenu,
      @NonNull ImageView userMenuBack, @NonNull TextView userMenuLogout,
      @NonNull TextView userOrderNum, @NonNull MoreItemView vicesCheck) {
    // Only bind calls this private constructor, and it does so only after every lookup succeeded,
    // so no field is ever null once an instance exists.
    this.rootView = rootView;
    this.itemSeverItem = itemSeverItem;
    this.itemUpdate = itemUpdate;
    this.netbusGroupIncome = netbusGroupIncome;
    this.netbusRateLevel = netbusRateLevel;
    this.netbusRunTime = netbusRunTime;
    this.netbusTodayIncome = netbusTodayIncome;
    this.netbusUserAvator = netbusUserAvator;
    this.netbusUserLable = netbusUserLable;
    this.netbusUserMiddle = netbusUserMiddle;
    this.netbusUserName = netbusUserName;
    this.netbusUserPhone = netbusUserPhone;
    this.netbusUserProfile = netbusUserProfile;
    this.netbusUserTurnover = netbusUserTurnover;
    this.netbusUserWallet = netbusUserWallet;
    this.netbusWithdrawIncome = netbusWithdrawIncome;
    this.userComster = userComster;
    this.userInfoAuthentication = userInfoAuthentication;
    this.userInfoMenu = userInfoMenu;
    this.userMenuBack = userMenuBack;
    this.userMenuLogout = userMenuLogout;
    this.userOrderNum = userOrderNum;
    this.vicesCheck = vicesCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleNetbusActivityUserInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNetbusActivityUserInfoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below so that the value given
    // to bind is always the inflated root.
    View root = inflater.inflate(R.layout.module_netbus_activity_user_info_ui, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNetbusActivityUserInfoUiBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Each name is written to missingId before its lookup, so the throw after this block reports
    // the first absent view. If both netbus_run_time and user_order_num were missing, only
    // netbusRunTime would be named, because the block is left at the first failure.
    missingId: {
      missingId = "itemSeverItem";
      // findViewById searches the root and its descendants. A null result means no view in that
      // tree carries this ID.
      MoreItemView itemSeverItem = (MoreItemView) rootView.findViewById(R.id.item_sever_item);
      if (itemSeverItem == null) {
        break missingId;
      }

      missingId = "itemUpdate";
      MoreItemView itemUpdate = (MoreItemView) rootView.findViewById(R.id.item_update);
      if (itemUpdate == null) {
        break missingId;
      }

      missingId = "netbusGroupIncome";
      LinearLayout netbusGroupIncome = (LinearLayout) rootView.findViewById(R.id.netbus_group_income);
      if (netbusGroupIncome == null) {
        break missingId;
      }

      missingId = "netbusRateLevel";
      TextView netbusRateLevel = (TextView) rootView.findViewById(R.id.netbus_rate_level);
      if (netbusRateLevel == null) {
        break missingId;
      }

      missingId = "netbusRunTime";
      TextView netbusRunTime = (TextView) rootView.findViewById(R.id.netbus_run_time);
      if (netbusRunTime == null) {
        break missingId;
      }

      missingId = "netbusTodayIncome";
      TextView netbusTodayIncome = (TextView) rootView.findViewById(R.id.netbus_today_income);
      if (netbusTodayIncome == null) {
        break missingId;
      }

      missingId = "netbusUserAvator";
      // Cast to ImageView. An ID reused by a non-image view in this layout would fail here with
      // ClassCastException, not with the NullPointerException below.
      ImageView netbusUserAvator = (ImageView) rootView.findViewById(R.id.netbus_user_avator);
      if (netbusUserAvator == null) {
        break missingId;
      }

      missingId = "netbusUserLable";
      TextView netbusUserLable = (TextView) rootView.findViewById(R.id.netbus_user_lable);
      if (netbusUserLable == null) {
        break missingId;
      }

      missingId = "netbusUserMiddle";
      LinearLayout netbusUserMiddle = (LinearLayout) rootView.findViewById(R.id.netbus_user_middle);
      if (netbusUserMiddle == null) {
        break missingId;
      }

      missingId = "netbusUserName";
      TextView netbusUserName = (TextView) rootView.findViewById(R.id.netbus_user_name);
      if (netbusUserName == null) {
        break missingId;
      }

      missingId = "netbusUserPhone";
      TextView netbusUserPhone = (TextView) rootView.findViewById(R.id.netbus_user_phone);
      if (netbusUserPhone == null) {
        break missingId;
      }

      missingId = "netbusUserProfile";
      // Kept as RelativeLayout, matching the field type. Changing the view class in the layout
      // requires changing this cast, the field and the constructor parameter together.
      RelativeLayout netbusUserProfile = (RelativeLayout) rootView.findViewById(R.id.netbus_user_profile);
      if (netbusUserProfile == null) {
        break missingId;
      }

      missingId = "netbusUserTurnover";
      LinearLayout netbusUserTurnover = (LinearLayout) rootView.findViewById(R.id.netbus_user_turnover);
      if (netbusUserTurnover == null) {
        break missingId;
      }

      missingId = "netbusUserWallet";
      LinearLayout netbusUserWallet = (LinearLayout) rootView.findViewById(R.id.netbus_user_wallet);
      if (netbusUserWallet == null) {
        break missingId;
      }

      missingId = "netbusWithdrawIncome";
      TextView netbusWithdrawIncome = (TextView) rootView.findViewById(R.id.netbus_withdraw_income);
      if (netbusWithdrawIncome == null) {
        break missingId;
      }

      missingId = "userComster";
      LinearLayout userComster = (LinearLayout) rootView.findViewById(R.id.user_comster);
      if (userComster == null) {
        break missingId;
      }

      missingId = "userInfoAuthentication";
      LinearLayout userInfoAuthentication = (LinearLayout) rootView.findViewById(R.id.user_info_authentication);
      if (userInfoAuthentication == null) {
        break missingId;
      }

      missingId = "userInfoMenu";
      RelativeLayout userInfoMenu = (RelativeLayout) rootView.findViewById(R.id.user_info_menu);
      if (userInfoMenu == null) {
        break missingId;
      }

      missingId = "userMenuBack";
      ImageView userMenuBack = (ImageView) rootView.findViewById(R.id.user_menu_back);
      if (userMenuBack == null) {
        break missingId;
      }

      missingId = "userMenuLogout";
      TextView userMenuLogout = (TextView) rootView.findViewById(R.id.user_menu_logout);
      if (userMenuLogout == null) {
        break missingId;
      }

      missingId = "userOrderNum";
      TextView userOrderNum = (TextView) rootView.findViewById(R.id.user_order_num);
      if (userOrderNum == null) {
        break missingId;
      }

      missingId = "vicesCheck";
      // Last lookup in the chain. Passing it means all twenty-two children were found.
      MoreItemView vicesCheck = (MoreItemView) rootView.findViewById(R.id.vices_check);
      if (vicesCheck == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many parameters share a type,
      // so a swapped pair would still compile but would wire the wrong views into fields.
      return new ModuleNetbusActivityUserInfoUiBinding((RelativeLayout) rootView, itemSeverItem,
          itemUpdate, netbusGroupIncome, netbusRateLevel, netbusRunTime, netbusTodayIncome,
          netbusUserAvator, netbusUserLable, netbusUserMiddle, netbusUserName, netbusUserPhone,
          netbusUserProfile, netbusUserTurnover, netbusUserWallet, netbusWithdrawIncome,
          userComster, userInfoAuthentication, userInfoMenu, userMenuBack, userMenuLogout,
          userOrderNum, vicesCheck);
    }
    // Reached only through a break, with missingId holding the field name, not the resource name.
    // A missing netbus_user_avator, for example, is reported as netbusUserAvator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
