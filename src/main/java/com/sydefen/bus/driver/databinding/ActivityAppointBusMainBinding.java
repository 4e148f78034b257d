/*
 * Binds activity_appoint_bus_main, exposing a RecyclerView and an included toolbar wrapped in its
 * own nested binding. inflate creates the layout and passes the root to bind, which checks the two
 * ids in order and throws a NullPointerException naming the first one missing.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ActivityAppointBusMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView appointRecyclerView;

  /**
   * Held as a nested binding rather than a raw view; bind creates it from the view whose id is
   * layout_tool.
   */
  @NonNull
  public final LayoutToolbarTitle2Binding layoutTool;

  private ActivityAppointBusMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView appointRecyclerView,
      @NonNull LayoutToolbarTitle2Binding layoutTool) {
    this.rootView = rootView;
    this.appointRecyclerView = appointRecyclerView;
    this.layoutTool = layoutTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointBusMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointBusMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-derived layout params;
    // the root, not parent, then goes to bind.
    View root = inflater.inflate(R.layout.activity_appoint_bus_main, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointBusMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.appoint_recyclerView;
      RecyclerView appointRecyclerView = rootView.findViewById(id);
      if (appointRecyclerView == null) {
        missingId = "appointRecyclerView";
        break missingId;
      }

      id = R.id.layout_tool;
      View layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        missingId = "layoutTool";
        break missingId;
      }
      // Only the include's root is checked here; its children are mapped by
      // LayoutToolbarTitle2Binding.bind, which runs before the outer instance exists.
      LayoutToolbarTitle2Binding binding_layoutTool = LayoutToolbarTitle2Binding.bind(layoutTool);

      return new ActivityAppointBusMainBinding((RelativeLayout) rootView, appointRecyclerView,
          binding_layoutTool);
    }
    // If layout_tool is missing, the message ends in layoutTool and the nested bind is never
    // called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
