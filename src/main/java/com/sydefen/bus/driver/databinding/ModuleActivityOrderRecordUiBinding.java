/*
 * Gives typed access to a RelativeLayout root, a RecyclerView, a StateViewLayout, and a toolbar
 * child wrapped in its own LayoutUplusToolbarShadowBinding. inflate inflates the layout and passes
 * the root to bind. bind looks up the three children in order and builds the nested toolbar
 * binding from the view it finds. It then hands all three to the private constructor.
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

public final class ModuleActivityOrderRecordUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a view. The toolbar's own children are reached through its fields.
   */
  @NonNull
  public final LayoutUplusToolbarShadowBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewLayout stateView;

  private ModuleActivityOrderRecordUiBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutUplusToolbarShadowBinding layoutToolbar,
      @NonNull RecyclerView recyclerView, @NonNull StateViewLayout stateView) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityOrderRecordUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityOrderRecordUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself reaches bind. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_order_record_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityOrderRecordUiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // Looked up as a plain View, because its concrete type belongs to the nested layout.
      View layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
      if (layoutToolbar == null) {
        missingId = "layoutToolbar";
        break missingId;
      }
      // Built before the other two lookups, so the nested binding is created even when a later
      // child turns out to be missing.
      LayoutUplusToolbarShadowBinding binding_layoutToolbar = LayoutUplusToolbarShadowBinding.bind(layoutToolbar);
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      StateViewLayout stateView = rootView.findViewById(R.id.stateView);
      if (stateView == null) {
        missingId = "stateView";
        break missingId;
      }
      // The root is cast to RelativeLayout without a check, so another root type throws
      // ClassCastException.
      return new ModuleActivityOrderRecordUiBinding((RelativeLayout) rootView, binding_layoutToolbar,
          recyclerView, stateView);
    }
    // A missing R.id.stateView gives "Missing required view with ID: stateView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
