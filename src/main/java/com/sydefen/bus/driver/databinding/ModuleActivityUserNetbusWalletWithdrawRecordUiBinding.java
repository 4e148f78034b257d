/*
 * Binds the module_activity_user_netbus_wallet_withdraw_record_ui layout: a RecyclerView, a
 * SwipeRefreshLayout and a StateViewLayout under a RelativeLayout root. The inflate methods load
 * the layout and call bind, which constructs an instance only when all three ids resolve.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.StateViewLayout;

public final class ModuleActivityUserNetbusWalletWithdrawRecordUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateViewLayout stateView;

  /**
   * Called only by bind, once all three views have been found.
   */
  private ModuleActivityUserNetbusWalletWithdrawRecordUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull StateViewLayout stateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletWithdrawRecordUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletWithdrawRecordUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not the parent; the parent, if
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.module_activity_user_netbus_wallet_withdraw_record_ui, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletWithdrawRecordUiBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingId;
    // Checks recycler_view, refresh_layout and state_view in that order. The first null breaks out
    // with its field name, and later ids go unchecked.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "stateView";
      StateViewLayout stateView = rootView.findViewById(R.id.state_view);
      if (stateView == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the root is not a RelativeLayout, even
      // though all three lookups succeeded.
      return new ModuleActivityUserNetbusWalletWithdrawRecordUiBinding((RelativeLayout) rootView,
          recyclerView, refreshLayout, stateView);
    }
    // For example, a layout lacking state_view yields "Missing required view with ID: stateView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
