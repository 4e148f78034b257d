/*
 * Gives typed, final references to the root and six children of the
 * module_charter_activity_user_info_ui layout: a LinearLayout, a RecyclerView, a StateViewLayout,
 * two text views, and an included toolbar held as its own LayoutToolbarBinding. inflate creates
 * the layout and passes its root to bind. bind resolves the children in a fixed order and builds
 * the instance only when every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public final class ModuleCharterActivityUserInfoUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Holds a nested binding rather than a raw View, so toolbar children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutTool;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ModuleCharterActivityUserInfoUiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull LayoutToolbarBinding layoutTool,
      @NonNull RecyclerView recyclerView, @NonNull StateViewLayout stateView,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.layoutTool = layoutTool;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCharterActivityUserInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCharterActivityUserInfoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.module_charter_activity_user_info_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCharterActivityUserInfoUiBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Each null lookup breaks to the throw with the current name. If recyclerView is absent, the
    // message is "Missing required view with ID: recyclerView", and by then the toolbar has
    // already been bound.
    missingId: {
      missingId = "layoutInfo";
      LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
      if (layoutInfo == null) {
        break missingId;
      }

      missingId = "layoutTool";
      View layoutTool = rootView.findViewById(R.id.layout_tool);
      if (layoutTool == null) {
        break missingId;
      }
      // The toolbar root is bound as soon as it is found, before recyclerView is looked up, so
      // this bind call runs even when a later lookup here fails.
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

      // The cast requires the layout root to be a RelativeLayout.
      return new ModuleCharterActivityUserInfoUiBinding((RelativeLayout) rootView, layoutInfo,
          binding_layoutTool, recyclerView, stateView, tvUserName, tvUserPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
