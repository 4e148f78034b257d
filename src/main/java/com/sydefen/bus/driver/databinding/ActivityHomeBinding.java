/*
 * Inflates or wraps the activity_home layout and exposes twenty-one of its views as final fields,
 * four of them through nested binding objects for included sub-layouts. Both inflate overloads
 * feed into bind. bind looks up each required view once in a fixed order, wraps the four included
 * views by calling their own binding types' bind, and passes everything to the private
 * constructor. The first absent view stops the process with an exception that names it, so a
 * holder is only ever created complete.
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

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to RelativeLayout and stores it here, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView homeHeatmap;

  @NonNull
  public final LinearLayout homeHeatmapGroup;

  /**
   * This and the other three Binding-typed fields hold binding objects built from included views
   * (home_in_order, home_inactive, home_running_order, home_wait_order), not the views themselves.
   */
  @NonNull
  public final ItemNetRunningLayoutBinding homeInOrder;

  @NonNull
  public final ItemInactiveLayoutBinding homeInactive;

  @NonNull
  public final RelativeLayout homeInfoLy;

  @NonNull
  public final LinearLayout homeMenu;

  @NonNull
  public final ImageView homeMenuMsg;

  @NonNull
  public final ImageView homeMenuUser;

  @NonNull
  public final TextView homeMoneyTitle;

  @NonNull
  public final TextView homeMsgRedPoint;

  @NonNull
  public final TextView homeOrderTitle;

  @NonNull
  public final ItemNetRunningOrderLayoutBinding homeRunningOrder;

  @NonNull
  public final TextView homeTimeTitle;

  @NonNull
  public final LinearLayout homeTotal;

  @NonNull
  public final TextView homeTotalMoney;

  @NonNull
  public final TextView homeTotalOrder;

  @NonNull
  public final TextView homeTotalTime;

  @NonNull
  public final ItemNetPrepareLayoutBinding homeWaitOrder;

  /**
   * Looked up by R.id.imageView, whose id keeps camel case unlike the rest.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is set to a view that
   * was found.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull View bgTop,
      @NonNull TextView homeHeatmap, @NonNull LinearLayout homeHeatmapGroup,
      @NonNull ItemNetRunningLayoutBinding homeInOrder,
      @NonNull ItemInactiveLayoutBinding homeInactive, @NonNull RelativeLayout homeInfoLy,
      @NonNull LinearLayout homeMenu, @NonNull ImageView homeMenuMsg,
      @NonNull ImageView homeMenuUser, @NonNull TextView homeMoneyTitle,
      @NonNull TextView homeMsgRedPoint, @NonNull TextView homeOrderTitle,
      @NonNull ItemNetRunningOrderLayoutBinding homeRunningOrder, @NonNull TextView homeTimeTitle,
      @NonNull LinearLayout homeTotal, @NonNull TextView homeTotalMoney,
      @NonNull TextView homeTotalOrder, @NonNull TextView homeTotalTime,
      @NonNull ItemNetPrepareLayoutBinding homeWaitOrder, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.homeHeatmap = homeHeatmap;
    this.homeHeatmapGroup = homeHeatmapGroup;
    this.homeInOrder = homeInOrder;
    this.homeInactive = homeInactive;
    this.homeInfoLy = homeInfoLy;
    this.homeMenu = homeMenu;
    this.homeMenuMsg = homeMenuMsg;
    this.homeMenuUser = homeMenuUser;
    this.homeMoneyTitle = homeMoneyTitle;
    this.homeMsgRedPoint = homeMsgRedPoint;
    this.homeOrderTitle = homeOrderTitle;
    this.homeRunningOrder = homeRunningOrder;
    this.homeTimeTitle = homeTimeTitle;
    this.homeTotal = homeTotal;
    this.homeTotalMoney = homeTotalMoney;
    this.homeTotalOrder = homeTotalOrder;
    this.homeTotalTime = homeTotalTime;
    this.homeWaitOrder = homeWaitOrder;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for resolving layout parameters. Attaching through addView
    // afterwards keeps the returned root the inflated RelativeLayout rather than the parent. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // Each step records the view's name in id before looking it up, so breaking out of the block
    // leaves id naming the first missing view. For example, with no home_menu present, the lookups
    // for bgTop through homeInfoLy succeed and the error reads "Missing required view with ID:
    // homeMenu".
    missingId: {
      id = "bgTop";
      View bgTop = rootView.findViewById(R.id.bg_top);
      if (bgTop == null) {
        break missingId;
      }

      id = "homeHeatmap";
      TextView homeHeatmap = rootView.findViewById(R.id.home_heatmap);
      if (homeHeatmap == null) {
        break missingId;
      }

      id = "homeHeatmapGroup";
      LinearLayout homeHeatmapGroup = rootView.findViewById(R.id.home_heatmap_group);
      if (homeHeatmapGroup == null) {
        break missingId;
      }

      id = "homeInOrder";
      // Kept as a plain View because only its binding is stored. The null check comes first so a
      // missing include is reported by this method under its own name.
      View homeInOrder = rootView.findViewById(R.id.home_in_order);
      if (homeInOrder == null) {
        break missingId;
      }
      // Builds the nested holder from the included view; any exception thrown there propagates out
      // of this bind unchanged, since nothing here catches it.
      ItemNetRunningLayoutBinding binding_homeInOrder = ItemNetRunningLayoutBinding.bind(homeInOrder);

      id = "homeInactive";
      View homeInactive = rootView.findViewById(R.id.home_inactive);
      if (homeInactive == null) {
        break missingId;
      }
      ItemInactiveLayoutBinding binding_homeInactive = ItemInactiveLayoutBinding.bind(homeInactive);

      id = "homeInfoLy";
      RelativeLayout homeInfoLy = rootView.findViewById(R.id.home_info_ly);
      if (homeInfoLy == null) {
        break missingId;
      }

      id = "homeMenu";
      LinearLayout homeMenu = rootView.findViewById(R.id.home_menu);
      if (homeMenu == null) {
        break missingId;
      }

      id = "homeMenuMsg";
      ImageView homeMenuMsg = rootView.findViewById(R.id.home_menu_msg);
      if (homeMenuMsg == null) {
        break missingId;
      }

      id = "homeMenuUser";
      ImageView homeMenuUser = rootView.findViewById(R.id.home_menu_user);
      if (homeMenuUser == null) {
        break missingId;
      }

      id = "homeMoneyTitle";
      TextView homeMoneyTitle = rootView.findViewById(R.id.home_money_title);
      if (homeMoneyTitle == null) {
        break missingId;
      }

      id = "homeMsgRedPoint";
      TextView homeMsgRedPoint = rootView.findViewById(R.id.home_msg_red_point);
      if (homeMsgRedPoint == null) {
        break missingId;
      }

      id = "homeOrderTitle";
      TextView homeOrderTitle = rootView.findViewById(R.id.home_order_title);
      if (homeOrderTitle == null) {
        break missingId;
      }

      id = "homeRunningOrder";
      View homeRunningOrder = rootView.findViewById(R.id.home_running_order);
      if (homeRunningOrder == null) {
        break missingId;
      }
      ItemNetRunningOrderLayoutBinding binding_homeRunningOrder = ItemNetRunningOrderLayoutBinding.bind(homeRunningOrder);

      id = "homeTimeTitle";
      TextView homeTimeTitle = rootView.findViewById(R.id.home_time_title);
      if (homeTimeTitle == null) {
        break missingId;
      }

      id = "homeTotal";
      LinearLayout homeTotal = rootView.findViewById(R.id.home_total);
      if (homeTotal == null) {
        break missingId;
      }

      id = "homeTotalMoney";
      TextView homeTotalMoney = rootView.findViewById(R.id.home_total_money);
      if (homeTotalMoney == null) {
        break missingId;
      }

      id = "homeTotalOrder";
      TextView homeTotalOrder = rootView.findViewById(R.id.home_total_order);
      if (homeTotalOrder == null) {
        break missingId;
      }

      id = "homeTotalTime";
      TextView homeTotalTime = rootView.findViewById(R.id.home_total_time);
      if (homeTotalTime == null) {
        break missingId;
      }

      id = "homeWaitOrder";
      View homeWaitOrder = rootView.findViewById(R.id.home_wait_order);
      if (homeWaitOrder == null) {
        break missingId;
      }
      // The last of the four nested holders; all are built during the lookup pass, so a later
      // missing view such as textView discards them.
      ItemNetPrepareLayoutBinding binding_homeWaitOrder = ItemNetPrepareLayoutBinding.bind(homeWaitOrder);

      id = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // Reached only once all twenty-one lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout, and the arguments must follow the constructor's
      // parameter order.
      return new ActivityHomeBinding((RelativeLayout) rootView, bgTop, homeHeatmap, homeHeatmapGroup,
          binding_homeInOrder, binding_homeInactive, homeInfoLy, homeMenu, homeMenuMsg, homeMenuUser,
          homeMoneyTitle, homeMsgRedPoint, homeOrderTitle, binding_homeRunningOrder, homeTimeTitle,
          homeTotal, homeTotalMoney, homeTotalOrder, homeTotalTime, binding_homeWaitOrder, imageView,
          textView);
    }
    // Only reachable through a break, so id always holds the name of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
