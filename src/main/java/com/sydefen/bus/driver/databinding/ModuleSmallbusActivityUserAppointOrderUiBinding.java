/*
 * Ties the module_smallbus_activity_user_appoint_order_ui layout to typed view references. inflate
 * builds the view tree from that layout, optionally adds it to a parent, and hands the root to
 * bind, which looks up fifteen child views by resource id in a fixed order. Only when every one is
 * found does bind call the private constructor, which stores them in public final fields beside
 * the root returned by getRoot. The root must be a RelativeLayout, and the first missing id ends
 * binding with a NullPointerException naming that view's field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

/**
 * Instances come only from bind because the constructor is private, so each public field has
 * already passed a null check and lies inside the tree that getRoot returns.
 */
@SuppressWarnings("all")
public final class ModuleSmallbusActivityUserAppointOrderUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View appointLine1;

  @NonNull
  public final View appointLine2;

  @NonNull
  public final TextView appointOrderHistory;

  @NonNull
  public final TextView appointPingDesc;

  @NonNull
  public final RelativeLayout appointPingLy;

  @NonNull
  public final RelativeLayout appointSpeciLy;

  @NonNull
  public final LinearLayout appointTitleSelectLy;

  @NonNull
  public final TextView appointTitleText1;

  @NonNull
  public final TextView appointTitleText2;

  @NonNull
  public final RelativeLayout bgLy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  private ModuleSmallbusActivityUserAppointOrderUiBinding(@NonNull RelativeLayout rootView,
      @NonNull View appointLine1, @NonNull View appointLine2, @NonNull TextView appointOrderHistory,
      @NonNull TextView appointPingDesc, @NonNull RelativeLayout appointPingLy,
      @NonNull RelativeLayout appointSpeciLy, @NonNull LinearLayout appointTitleSelectLy,
      @NonNull TextView appointTitleText1, @NonNull TextView appointTitleText2,
      @NonNull RelativeLayout bgLy, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull StateViewLayout stateView,
      @NonNull Toolbar toolbar, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.appointLine1 = appointLine1;
    this.appointLine2 = appointLine2;
    this.appointOrderHistory = appointOrderHistory;
    this.appointPingDesc = appointPingDesc;
    this.appointPingLy = appointPingLy;
    this.appointSpeciLy = appointSpeciLy;
    this.appointTitleSelectLy = appointTitleSelectLy;
    this.appointTitleText1 = appointTitleText1;
    this.appointTitleText2 = appointTitleText2;
    this.bgLy = bgLy;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very object passed to bind, so attaching or detaching it moves all bound views
    // with it.
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityUserAppointOrderUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root's own layout attributes have no parent to
    // become LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityUserAppointOrderUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams for the root. Attach is fixed at
    // false so the returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.module_smallbus_activity_user_appoint_order_ui, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityUserAppointOrderUiBinding bind(@NonNull View rootView) {
    // On the first view not found, breaks out with that view's field name.
    int id;
    String missingId;
    // The labeled block gives every lookup one shared throw. The success path returns from inside
    // it, so code after the block runs only after a break.
    missingId: {
      // Lookups follow field names alphabetically and only the first missing one is reported. If
      // appoint_line1 is found but appoint_line2 is not, the message ends with appointLine2 and
      // the thirteen later ids are never searched.
      id = R.id.appoint_line1;
      missingId = "appointLine1";
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a duplicated id binds whichever view is found first.
      View appointLine1 = rootView.findViewById(id);
      if (appointLine1 == null) {
        break missingId;
      }

      id = R.id.appoint_line2;
      missingId = "appointLine2";
      View appointLine2 = rootView.findViewById(id);
      if (appointLine2 == null) {
        break missingId;
      }

      id = R.id.appoint_order_history;
      missingId = "appointOrderHistory";
      // The generic findViewById casts to TextView at this assignment. A view of another class
      // with this id throws ClassCastException, which the null check does not catch.
      TextView appointOrderHistory = rootView.findViewById(id);
      if (appointOrderHistory == null) {
        break missingId;
      }

      id = R.id.appoint_ping_desc;
      missingId = "appointPingDesc";
      TextView appointPingDesc = rootView.findViewById(id);
      if (appointPingDesc == null) {
        break missingId;
      }

      id = R.id.appoint_ping_ly;
      missingId = "appointPingLy";
      RelativeLayout appointPingLy = rootView.findViewById(id);
      if (appointPingLy == null) {
        break missingId;
      }

      id = R.id.appoint_speci_ly;
      missingId = "appointSpeciLy";
      RelativeLayout appointSpeciLy = rootView.findViewById(id);
      if (appointSpeciLy == null) {
        break missingId;
      }

      id = R.id.appoint_title_select_ly;
      missingId = "appointTitleSelectLy";
      LinearLayout appointTitleSelectLy = rootView.findViewById(id);
      if (appointTitleSelectLy == null) {
        break missingId;
      }

      id = R.id.appoint_title_text1;
      missingId = "appointTitleText1";
      TextView appointTitleText1 = rootView.findViewById(id);
      if (appointTitleText1 == null) {
        break missingId;
      }

      id = R.id.appoint_title_text2;
      missingId = "appointTitleText2";
      TextView appointTitleText2 = rootView.findViewById(id);
      if (appointTitleText2 == null) {
        break missingId;
      }

      id = R.id.bg_ly;
      missingId = "bgLy";
      RelativeLayout bgLy = rootView.findViewById(id);
      if (bgLy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      missingId = "stateView";
      StateViewLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      missingId = "toolbarShadow";
      View toolbarShadow = rootView.findViewById(id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view message.
      return new ModuleSmallbusActivityUserAppointOrderUiBinding((RelativeLayout) rootView,
          appointLine1, appointLine2, appointOrderHistory, appointPingDesc, appointPingLy,
          appointSpeciLy, appointTitleSelectLy, appointTitleText1, appointTitleText2, bgLy,
          recyclerView, refreshLayout, stateView, toolbar, toolbarShadow);
    }
    // Reached only by break. The message carries the Java field name rather than the id, so a
    // missing appoint_order_history is reported as appointOrderHistory.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
