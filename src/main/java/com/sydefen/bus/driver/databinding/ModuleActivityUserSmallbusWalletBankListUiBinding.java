/*
 * Wraps the layout module_activity_user_smallbus_wallet_bank_list_ui, keeping its RelativeLayout
 * root, a RecyclerView and a StateViewLayout in final fields. The inflate overloads build the
 * views and pass the root to bind, which finds both children by ID. If either is missing, bind
 * throws a NullPointerException naming it.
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
import com.sydefen.bus.driver.base.StateViewLayout;

public final class ModuleActivityUserSmallbusWalletBankListUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewLayout stateView;

  private ModuleActivityUserSmallbusWalletBankListUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewLayout stateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBankListUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params. The
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBankListUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. parent, when present, only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_user_smallbus_wallet_bank_list_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBankListUiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // recyclerView is checked first. If both views are missing, only recyclerView is named.
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateView;
      missingId = "stateView";
      StateViewLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new ModuleActivityUserSmallbusWalletBankListUiBinding((RelativeLayout) rootView,
          recyclerView, stateView);
    }
    // Example: if recyclerView is found but stateView is not, the message reads "Missing required
    // view with ID: stateView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
