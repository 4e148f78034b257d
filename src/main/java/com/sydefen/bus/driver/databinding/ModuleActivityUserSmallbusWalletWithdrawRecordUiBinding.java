/*
 * Binds the withdraw record list layout: a RelativeLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and a StateViewLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds the three children by ID in order and builds the instance only if all
 * three exist; otherwise it throws with the first missing name.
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

public final class ModuleActivityUserSmallbusWalletWithdrawRecordUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateViewLayout stateView;

  private ModuleActivityUserSmallbusWalletWithdrawRecordUiBinding(@NonNull RelativeLayout rootView,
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
  public static ModuleActivityUserSmallbusWalletWithdrawRecordUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletWithdrawRecordUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams for the root without attaching it; attachment happens below so
    // that one bind path serves both cases.
    View root = inflater.inflate(R.layout.module_activity_user_smallbus_wallet_withdraw_record_ui, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletWithdrawRecordUiBinding bind(
      @NonNull View rootView) {
    int id;
    // Field name reported when a required view is missing.
    String missingId;
    // Lookups run in the order recyclerView, refreshLayout, stateView; if refreshLayout and
    // stateView were both missing, the message would name refreshLayout.
    missingId: {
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

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new ModuleActivityUserSmallbusWalletWithdrawRecordUiBinding((RelativeLayout) rootView,
          recyclerView, refreshLayout, stateView);
    }
    // Only a break reaches this line, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
