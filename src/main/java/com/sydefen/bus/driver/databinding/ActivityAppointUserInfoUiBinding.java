/*
 * Binds the nine views of activity_appoint_user_info_ui to typed final fields, including a
 * StateViewLayout from the app's base package. Each inflate path ends in bind, which resolves the
 * ids in a fixed order. bind returns a binding only when all of them exist and otherwise throws a
 * NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public final class ActivityAppointUserInfoUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * A plain RelativeLayout field, unlike the nested binding that ActivityAppointBusMainBinding
   * builds for its own layout_tool id, so any views inside it must be found by the caller.
   */
  @NonNull
  public final RelativeLayout layoutTool;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as StateViewLayout, so the view under state_view must be that class or a subclass of
   * it, or the assignment in bind fails.
   */
  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final ImageView userBack;

  @NonNull
  public final TextView userExit;

  @NonNull
  public final TextView userInfoChangeBizetype;

  /**
   * Private constructor; fields are filled once and, being final, cannot be replaced later.
   */
  private ActivityAppointUserInfoUiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull RelativeLayout layoutTool,
      @NonNull RecyclerView recyclerView, @NonNull StateViewLayout stateView,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone, @NonNull ImageView userBack,
      @NonNull TextView userExit, @NonNull TextView userInfoChangeBizetype) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.layoutTool = layoutTool;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.userBack = userBack;
    this.userExit = userExit;
    this.userInfoChangeBizetype = userInfoChangeBizetype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointUserInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointUserInfoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, rather than parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_appoint_user_info_ui, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointUserInfoUiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block gives one shared exit: each failed lookup records its name and breaks to
    // the throw.
    missingId: {
      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        missingId = "layoutInfo";
        break missingId;
      }

      id = R.id.layout_tool;
      RelativeLayout layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        missingId = "layoutTool";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.state_view;
      // A view with this id but of another class throws ClassCastException on assignment, which is
      // separate from the null check.
      StateViewLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        missingId = "stateView";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        missingId = "tvUserPhone";
        break missingId;
      }

      id = R.id.user_back;
      ImageView userBack = rootView.findViewById(id);
      if (userBack == null) {
        missingId = "userBack";
        break missingId;
      }

      id = R.id.user_exit;
      TextView userExit = rootView.findViewById(id);
      if (userExit == null) {
        missingId = "userExit";
        break missingId;
      }

      id = R.id.user_info_change_bizetype;
      TextView userInfoChangeBizetype = rootView.findViewById(id);
      if (userInfoChangeBizetype == null) {
        missingId = "userInfoChangeBizetype";
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new ActivityAppointUserInfoUiBinding((RelativeLayout) rootView, layoutInfo, layoutTool,
          recyclerView, stateView, tvUserName, tvUserPhone, userBack, userExit,
          userInfoChangeBizetype);
    }
    // Only reachable after a break; if user_exit were absent, the message would end in userExit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
