/*
 * Inflates or wraps the activity_main layout and exposes eight of its views as final fields. One
 * of them, layoutTool, is a nested binding built from an included view. Both inflate overloads end
 * in bind, which looks up each view once in a fixed order and passes them to the private
 * constructor. The first view not found aborts with an exception naming it.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout btnGuide;

  @NonNull
  public final FrameLayout btnUserInfo;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Holds the binding built from the view with id layout_tool, not that view itself.
   */
  @NonNull
  public final LayoutToolbarTitleBinding layoutTool;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view at state_view must be a StateViewLayout from the base package, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final TextView tvTips;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull View bottomDivider,
      @NonNull FrameLayout btnGuide, @NonNull FrameLayout btnUserInfo,
      @NonNull RelativeLayout layoutBottom, @NonNull LayoutToolbarTitleBinding layoutTool,
      @NonNull RecyclerView recyclerView, @NonNull StateViewLayout stateView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnGuide = btnGuide;
    this.btnUserInfo = btnUserInfo;
    this.layoutBottom = layoutBottom;
    this.layoutTool = layoutTool;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve the root's layout parameters; adding the view by hand keeps
    // the returned root the inflated RelativeLayout. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // id is updated before each lookup, so a break leaves it naming the first missing view.
    // Without recycler_view, the first five lookups pass and the message ends in "recyclerView".
    missingId: {
      id = "bottomDivider";
      View bottomDivider = rootView.findViewById(R.id.bottom_divider);
      if (bottomDivider == null) {
        break missingId;
      }

      id = "btnGuide";
      FrameLayout btnGuide = rootView.findViewById(R.id.btn_guide);
      if (btnGuide == null) {
        break missingId;
      }

      id = "btnUserInfo";
      FrameLayout btnUserInfo = rootView.findViewById(R.id.btn_user_info);
      if (btnUserInfo == null) {
        break missingId;
      }

      id = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = "layoutTool";
      View layoutTool = rootView.findViewById(R.id.layout_tool);
      if (layoutTool == null) {
        break missingId;
      }
      // Built as soon as layout_tool is found, before the remaining three lookups; exceptions from
      // that bind propagate unchanged.
      LayoutToolbarTitleBinding binding_layoutTool = LayoutToolbarTitleBinding.bind(layoutTool);

      id = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = "stateView";
      StateViewLayout stateView = rootView.findViewById(R.id.state_view);
      if (stateView == null) {
        break missingId;
      }

      id = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomDivider, btnGuide, btnUserInfo,
          layoutBottom, binding_layoutTool, recyclerView, stateView, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
