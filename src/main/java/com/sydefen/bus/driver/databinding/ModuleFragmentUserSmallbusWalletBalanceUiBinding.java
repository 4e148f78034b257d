/*
 * Gives typed access to the two views of the small-bus wallet balance layout: a RecyclerView and a
 * SwipeRefreshLayout. inflate produces the tree from
 * R.layout.module_fragment_user_smallbus_wallet_balance_ui and passes it to bind. bind resolves
 * both ids before the private constructor stores them, and it throws if either is absent or the
 * root is not a RelativeLayout.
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

/**
 * file : com/sydefen/bus/driver/databinding/ModuleFragmentUserSmallbusWalletBalanceUiBinding.java
 * desc : 钱包 - 小巴钱包
 */
public final class ModuleFragmentUserSmallbusWalletBalanceUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ModuleFragmentUserSmallbusWalletBalanceUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleFragmentUserSmallbusWalletBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFragmentUserSmallbusWalletBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot stays false so the method gets back
    // the inflated root itself and can add it to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.module_fragment_user_smallbus_wallet_balance_ui, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFragmentUserSmallbusWalletBalanceUiBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String name;
    // Example: when recyclerView is found but refresh_layout is missing, name was last set to
    // "refreshLayout", and the message reads "Missing required view with ID: refreshLayout".
    missingId: {
      id = R.id.recyclerView;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      name = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose top element is another type
      // fails with ClassCastException after both lookups succeed.
      return new ModuleFragmentUserSmallbusWalletBalanceUiBinding((RelativeLayout) rootView,
          recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
