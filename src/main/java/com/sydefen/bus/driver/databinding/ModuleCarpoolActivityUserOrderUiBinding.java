/*
 * Binds a RecyclerView, a SwipeRefreshLayout and a StateViewLayout found under a RelativeLayout
 * root into public final fields. The inflate overloads create that tree and hand its root to bind.
 * bind returns an instance only when all three lookups succeed; otherwise it throws
 * NullPointerException naming the missing field.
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

public final class ModuleCarpoolActivityUserOrderUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the AndroidX SwipeRefreshLayout; the binding only exposes it and sets no refresh
   * listener.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateViewLayout stateView;

  private ModuleCarpoolActivityUserOrderUiBinding(@NonNull RelativeLayout rootView,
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
  public static ModuleCarpoolActivityUserOrderUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityUserOrderUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards makes bind receive this layout's root; otherwise
    // inflate would return the parent, and bind's RelativeLayout cast would be applied to that.
    View root = inflater.inflate(R.layout.module_carpool_activity_user_order_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityUserOrderUiBinding bind(@NonNull View rootView) {
    // The first missing view aborts the lookup; its field name goes into the exception.
    int id;
    String missingId;
    missingId: {
      // recyclerView is checked first, so if it and state_view are both absent the error names
      // recyclerView.
      id = R.id.recyclerView;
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

      // Reached only when none of the three lookups broke out of the block; the cast requires the
      // root to be a RelativeLayout.
      return new ModuleCarpoolActivityUserOrderUiBinding((RelativeLayout) rootView, recyclerView,
          refreshLayout, stateView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
