/*
 * Binds the views of the activity_reserved_bus_main layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind finds each child by ID
 * under the given root and throws at the first one that is missing; otherwise it builds an
 * immutable instance through the private constructor. The toolbar child is wrapped in its own
 * LayoutToolbarShadowBinding instead of being kept as a plain view, and getRoot returns the
 * layout's top RelativeLayout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;

public final class ActivityReservedBusMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout btnGuide;

  @NonNull
  public final FrameLayout btnUserInfo;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutScan;

  /**
   * A nested binding rather than a view: callers reach the toolbar's own children through this
   * object instead of looking them up again.
   */
  @NonNull
  public final LayoutToolbarShadowBinding layoutTool;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ActivityReservedBusMainBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView btnConfirm, @NonNull FrameLayout btnGuide,
      @NonNull FrameLayout btnUserInfo, @NonNull InputView inputView,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutScan,
      @NonNull LayoutToolbarShadowBinding layoutTool, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnConfirm = btnConfirm;
    this.btnGuide = btnGuide;
    this.btnUserInfo = btnUserInfo;
    this.inputView = inputView;
    this.layoutBottom = layoutBottom;
    this.layoutScan = layoutScan;
    this.layoutTool = layoutTool;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservedBusMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservedBusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is always false here and is done by addView below when asked for, so bind always receives
    // the layout's own root and never the parent. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_reserved_bus_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservedBusMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by field name.
    String id;
    // Each successful lookup falls through to the return, and each failure breaks out with id set,
    // so the throw below runs only when a view is missing. Example: if btn_guide and input_view
    // are both absent, the checks stop at btnGuide and input_view is never looked up.
    missingId: {
      View bottomDivider = rootView.findViewById(R.id.bottom_divider);
      if (bottomDivider == null) {
        id = "bottomDivider";
        break missingId;
      }

      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        id = "btnConfirm";
        break missingId;
      }

      FrameLayout btnGuide = rootView.findViewById(R.id.btn_guide);
      if (btnGuide == null) {
        id = "btnGuide";
        break missingId;
      }

      FrameLayout btnUserInfo = rootView.findViewById(R.id.btn_user_info);
      if (btnUserInfo == null) {
        id = "btnUserInfo";
        break missingId;
      }

      InputView inputView = rootView.findViewById(R.id.input_view);
      if (inputView == null) {
        id = "inputView";
        break missingId;
      }

      RelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        id = "layoutBottom";
        break missingId;
      }

      RelativeLayout layoutScan = rootView.findViewById(R.id.layout_scan);
      if (layoutScan == null) {
        id = "layoutScan";
        break missingId;
      }

      View layoutTool = rootView.findViewById(R.id.layout_tool);
      if (layoutTool == null) {
        id = "layoutTool";
        break missingId;
      }
      // Runs only after the null check has passed, so the nested bind never receives null.
      LayoutToolbarShadowBinding binding_layoutTool = LayoutToolbarShadowBinding.bind(layoutTool);

      LinearLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        id = "mainLayout";
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ActivityReservedBusMainBinding((RelativeLayout) rootView, bottomDivider,
          btnConfirm, btnGuide, btnUserInfo, inputView, layoutBottom, layoutScan, binding_layoutTool,
          mainLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
