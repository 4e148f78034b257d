/*
 * Connects the module_smallbus_activity_user_info_ui layout to typed references for twenty-seven
 * of its views plus its root. inflate turns the layout resource into a view tree, adds it to a
 * parent on request, and passes the root to bind. bind searches the tree for each id in a fixed
 * order and calls the private constructor only once every search has succeeded. Fourteen of the
 * views are MoreItemView instances, the three dividers are plain Views, and the root has to be a
 * RelativeLayout. The first id that cannot be found ends binding with a NullPointerException
 * naming that view's field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

/**
 * Fields are public final and set once in the constructor, so they keep pointing at the views
 * found during bind for the life of the instance. Nothing here refreshes them if the tree later
 * changes.
 */
@SuppressWarnings("all")
public final class ModuleSmallbusActivityUserInfoUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clientPassengerLy;

  /**
   * divider0 to divider2 are typed as plain View, so any view class with these ids satisfies bind,
   * but only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Each item field is typed as MoreItemView from com.dalnolia.pingche.widget, so the layout must
   * use that class or a subclass at each of these ids, or bind fails with ClassCastException.
   */
  @NonNull
  public final MoreItemView itemBill;

  @NonNull
  public final MoreItemView itemChangeBizetype;

  @NonNull
  public final MoreItemView itemDriver;

  @NonNull
  public final MoreItemView itemDriverOnoff;

  @NonNull
  public final MoreItemView itemDriverUnregister;

  @NonNull
  public final MoreItemView itemMode;

  @NonNull
  public final MoreItemView itemNetwork;

  @NonNull
  public final MoreItemView itemRoute;

  @NonNull
  public final MoreItemView itemService;

  @NonNull
  public final MoreItemView itemSetting;

  @NonNull
  public final MoreItemView itemSpeed;

  @NonNull
  public final MoreItemView itemTtsVoics;

  @NonNull
  public final MoreItemView itemUpdate;

  @NonNull
  public final MoreItemView itemWallet;

  @NonNull
  public final RelativeLayout layoutDuration;

  /**
   * Resolved by the id name toolbar. Within this tree only the first view carrying that id is
   * bound.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvClientOrder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescBill;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvTodayBill;

  @NonNull
  public final TextView tvTodayIncome;

  /**
   * Takes twenty-eight parameters, root first and the rest in the same order as the fields. bind
   * passes them by position, so reordering either list would swap views of matching types without
   * any error.
   */
  private ModuleSmallbusActivityUserInfoUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clientPassengerLy, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull MoreItemView itemBill,
      @NonNull MoreItemView itemChangeBizetype, @NonNull MoreItemView itemDriver,
      @NonNull MoreItemView itemDriverOnoff, @NonNull MoreItemView itemDriverUnregister,
      @NonNull MoreItemView itemMode, @NonNull MoreItemView itemNetwork,
      @NonNull MoreItemView itemRoute, @NonNull MoreItemView itemService,
      @NonNull MoreItemView itemSetting, @NonNull MoreItemView itemSpeed,
      @NonNull MoreItemView itemTtsVoics, @NonNull MoreItemView itemUpdate,
      @NonNull MoreItemView itemWallet, @NonNull RelativeLayout layoutDuration,
      @NonNull Toolbar toolbar, @NonNull TextView tvClientCount, @NonNull TextView tvClientOrder,
      @NonNull TextView tvDesc, @NonNull TextView tvDescBill, @NonNull TextView tvOperationTime,
      @NonNull TextView tvTodayBill, @NonNull TextView tvTodayIncome) {
    this.rootView = rootView;
    this.clientPassengerLy = clientPassengerLy;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemBill = itemBill;
    this.itemChangeBizetype = itemChangeBizetype;
    this.itemDriver = itemDriver;
    this.itemDriverOnoff = itemDriverOnoff;
    this.itemDriverUnregister = itemDriverUnregister;
    this.itemMode = itemMode;
    this.itemNetwork = itemNetwork;
    this.itemRoute = itemRoute;
    this.itemService = itemService;
    this.itemSetting = itemSetting;
    this.itemSpeed = itemSpeed;
    this.itemTtsVoics = itemTtsVoics;
    this.itemUpdate = itemUpdate;
    this.itemWallet = itemWallet;
    this.layoutDuration = layoutDuration;
    this.toolbar = toolbar;
    this.tvClientCount = tvClientCount;
    this.tvClientOrder = tvClientOrder;
    this.tvDesc = tvDesc;
    this.tvDescBill = tvDescBill;
    this.tvOperationTime = tvOperationTime;
    this.tvTodayBill = tvTodayBill;
    this.tvTodayIncome = tvTodayIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root reference itself, the same object that bind received.
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityUserInfoUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false means the root is inflated without parent-derived LayoutParams and
    // is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityUserInfoUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, so inflate returns the layout's own root rather than
    // the parent, and that returned view is what bind expects.
    View root = inflater.inflate(R.layout.module_smallbus_activity_user_info_ui, parent, false);
    // A true flag with a null parent fails at addView. The view is attached before bind, so a
    // later missing-view error leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityUserInfoUiBinding bind(@NonNull View rootView) {
    // On the first view not found, breaks out with that view's field name.
    int id;
    String missingId;
    // All twenty-seven lookups sit in this labeled block. The success path returns from inside it,
    // so control reaches the statement after it only through a break.
    missingId: {
      // The order follows field names alphabetically. For example, a tree lacking both item_route
      // and tv_desc reports itemRoute, because that search comes first and tv_desc is never looked
      // up.
      id = R.id.client_passenger_ly;
      missingId = "clientPassengerLy";
      RelativeLayout clientPassengerLy = rootView.findViewById(id);
      if (clientPassengerLy == null) {
        break missingId;
      }

      id = R.id.divider0;
      missingId = "divider0";
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      missingId = "divider1";
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      missingId = "divider2";
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.item_bill;
      missingId = "itemBill";
      // findViewById casts its result to MoreItemView at this assignment. A view of another class
      // with this id throws ClassCastException, which the null check does not catch.
      MoreItemView itemBill = rootView.findViewById(id);
      if (itemBill == null) {
        break missingId;
      }

      id = R.id.item_change_bizetype;
      missingId = "itemChangeBizetype";
      MoreItemView itemChangeBizetype = rootView.findViewById(id);
      if (itemChangeBizetype == null) {
        break missingId;
      }

      id = R.id.item_driver;
      missingId = "itemDriver";
      MoreItemView itemDriver = rootView.findViewById(id);
      if (itemDriver == null) {
        break missingId;
      }

      id = R.id.item_driver_onoff;
      missingId = "itemDriverOnoff";
      MoreItemView itemDriverOnoff = rootView.findViewById(id);
      if (itemDriverOnoff == null) {
        break missingId;
      }

      id = R.id.item_driver_unregister;
      missingId = "itemDriverUnregister";
      MoreItemView itemDriverUnregister = rootView.findViewById(id);
      if (itemDriverUnregister == null) {
        break missingId;
      }

      id = R.id.item_mode;
      missingId = "itemMode";
      MoreItemView itemMode = rootView.findViewById(id);
      if (itemMode == null) {
        break missingId;
      }

      id = R.id.item_network;
      missingId = "itemNetwork";
      MoreItemView itemNetwork = rootView.findViewById(id);
      if (itemNetwork == null) {
        break missingId;
      }

      id = R.id.item_route;
      missingId = "itemRoute";
      MoreItemView itemRoute = rootView.findViewById(id);
      if (itemRoute == null) {
        break missingId;
      }

      id = R.id.item_service;
      missingId = "itemService";
      MoreItemView itemService = rootView.findViewById(id);
      if (itemService == null) {
        break missingId;
      }

      id = R.id.item_setting;
      missingId = "itemSetting";
      MoreItemView itemSetting = rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_speed;
      missingId = "itemSpeed";
      MoreItemView itemSpeed = rootView.findViewById(id);
      if (itemSpeed == null) {
        break missingId;
      }

      id = R.id.item_tts_voics;
      missingId = "itemTtsVoics";
      MoreItemView itemTtsVoics = rootView.findViewById(id);
      if (itemTtsVoics == null) {
        break missingId;
      }

      id = R.id.item_update;
      missingId = "itemUpdate";
      MoreItemView itemUpdate = rootView.findViewById(id);
      if (itemUpdate == null) {
        break missingId;
      }

      id = R.id.item_wallet;
      missingId = "itemWallet";
      MoreItemView itemWallet = rootView.findViewById(id);
      if (itemWallet == null) {
        break missingId;
      }

      id = R.id.layout_duration;
      missingId = "layoutDuration";
      RelativeLayout layoutDuration = rootView.findViewById(id);
      if (layoutDuration == null) {
        break missingId;
      }

      // findViewById matches the root itself as well as its descendants, so the id could sit on
      // any view in the tree, and the first match found wins.
      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_client_count;
      missingId = "tvClientCount";
      TextView tvClientCount = rootView.findViewById(id);
      if (tvClientCount == null) {
        break missingId;
      }

      id = R.id.tv_client_order;
      missingId = "tvClientOrder";
      TextView tvClientOrder = rootView.findViewById(id);
      if (tvClientOrder == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_bill;
      missingId = "tvDescBill";
      TextView tvDescBill = rootView.findViewById(id);
      if (tvDescBill == null) {
        break missingId;
      }

      id = R.id.tv_operation_time;
      missingId = "tvOperationTime";
      TextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tv_today_bill;
      missingId = "tvTodayBill";
      TextView tvTodayBill = rootView.findViewById(id);
      if (tvTodayBill == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      missingId = "tvTodayIncome";
      TextView tvTodayIncome = rootView.findViewById(id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      // Casting rootView happens last, so a root that is not a RelativeLayout passes every lookup
      // and only then throws ClassCastException.
      return new ModuleSmallbusActivityUserInfoUiBinding((RelativeLayout) rootView,
          clientPassengerLy, divider0, divider1, divider2, itemBill, itemChangeBizetype, itemDriver,
          itemDriverOnoff, itemDriverUnregister, itemMode, itemNetwork, itemRoute, itemService,
          itemSetting, itemSpeed, itemTtsVoics, itemUpdate, itemWallet, layoutDuration, toolbar,
          tvClientCount, tvClientOrder, tvDesc, tvDescBill, tvOperationTime, tvTodayBill,
          tvTodayIncome);
    }
    // The message appends the field name, so a missing tv_today_income reads Missing required view
    // with ID: tvTodayIncome.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
