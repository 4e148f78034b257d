/*
 * Binds the user-info layout: inflate builds the tree, and bind resolves each required child by ID
 * into final fields, failing with the name of the first one absent. One child is an included
 * toolbar, which bind wraps in its own LayoutToolbarBinding, so callers reach its inner views
 * through layoutTool rather than directly.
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

public final class ModuleActivityUserInfoUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Holds a nested binding rather than a view; its root is the view found under layout_tool.
   */
  @NonNull
  public final LayoutToolbarBinding layoutTool;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final ImageView tvUserHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView userInfoChangeBizetype;

  private ModuleActivityUserInfoUiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull LayoutToolbarBinding layoutTool,
      @NonNull RecyclerView recyclerView, @NonNull StateViewLayout stateView,
      @NonNull ImageView tvUserHeader, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView userInfoChangeBizetype) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.layoutTool = layoutTool;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.tvUserHeader = tvUserHeader;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.userInfoChangeBizetype = userInfoChangeBizetype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added with
   * parent.addView after being inflated unattached.
   */
  @NonNull
  public static ModuleActivityUserInfoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_user_info_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserInfoUiBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "layoutInfo";
      LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      missingId = "layoutTool";
      // Found as a plain View because it is only used as the root passed straight to the nested
      // binding below.
      View layoutTool = rootView.findViewById(R.id.layout_tool);
      if (layoutTool == null) {
        break missingId;
      }
      // Built right after its root is found and before the next lookup, so any failure inside this
      // nested bind surfaces before recyclerView or later IDs are checked.
      LayoutToolbarBinding binding_layoutTool = LayoutToolbarBinding.bind(layoutTool);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "stateView";
      StateViewLayout stateView = rootView.findViewById(R.id.stateView);
      if (stateView == null) {
        break missingId;
      }

      missingId = "tvUserHeader";
      ImageView tvUserHeader = rootView.findViewById(R.id.tv_user_header);
      if (tvUserHeader == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUserPhone";
      TextView tvUserPhone = rootView.findViewById(R.id.tv_user_phone);
      if (tvUserPhone == null) {
        break missingId;
      }

      missingId = "userInfoChangeBizetype";
      TextView userInfoChangeBizetype = rootView.findViewById(R.id.user_info_change_bizetype);
      if (userInfoChangeBizetype == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ModuleActivityUserInfoUiBinding((RelativeLayout) rootView, layoutInfo,
          binding_layoutTool, recyclerView, stateView, tvUserHeader, tvUserName, tvUserPhone,
          userInfoChangeBizetype);
    }
    // For instance, if tv_user_phone is absent, missingId is tvUserPhone when the block is left
    // and the exception names it; userInfoChangeBizetype is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
