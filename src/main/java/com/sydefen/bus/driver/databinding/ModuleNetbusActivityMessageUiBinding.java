/*
 * Binds the views of the module_netbus_activity_message_ui layout to typed final fields so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each required child by ID in a fixed order and then builds the instance, and
 * getRoot returns that root. The title child is stored as a nested LayoutUplusToolbarShadowBinding
 * rather than as a plain view.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleNetbusActivityMessageUiBinding implements ViewBinding {
  /**
   * Same view that was handed to bind. It is cast to RelativeLayout there, so a root of another
   * class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLy;

  @NonNull
  public final TextView messageAllRead;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the binding built from the view with ID title_message_ly, not that view itself.
   */
  @NonNull
  public final LayoutUplusToolbarShadowBinding titleMessageLy;

  private ModuleNetbusActivityMessageUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLy, @NonNull TextView messageAllRead,
      @NonNull RecyclerView messageRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LayoutUplusToolbarShadowBinding titleMessageLy) {
    this.rootView = rootView;
    this.bgLy = bgLy;
    this.messageAllRead = messageAllRead;
    this.messageRecyclerView = messageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleMessageLy = titleMessageLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleNetbusActivityMessageUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNetbusActivityMessageUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately so that the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.module_netbus_activity_message_ui, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a parent, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNetbusActivityMessageUiBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // throw with missingId naming the view that was not found.
    missingId: {
      missingId = "bgLy";
      RelativeLayout bgLy = (RelativeLayout) rootView.findViewById(R.id.bg_ly);
      if (bgLy == null) {
        break missingId;
      }

      missingId = "messageAllRead";
      TextView messageAllRead = (TextView) rootView.findViewById(R.id.message_all_read);
      if (messageAllRead == null) {
        break missingId;
      }

      missingId = "messageRecyclerView";
      RecyclerView messageRecyclerView = (RecyclerView) rootView.findViewById(R.id.message_recyclerView);
      if (messageRecyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "titleMessageLy";
      View titleMessageLy = rootView.findViewById(R.id.title_message_ly);
      if (titleMessageLy == null) {
        break missingId;
      }
      // Runs only after the title view is found, and the nested binding it returns is what the
      // field stores.
      LayoutUplusToolbarShadowBinding binding_titleMessageLy = LayoutUplusToolbarShadowBinding.bind(titleMessageLy);

      return new ModuleNetbusActivityMessageUiBinding((RelativeLayout) rootView, bgLy,
          messageAllRead, messageRecyclerView, refreshLayout, binding_titleMessageLy);
    }
    // For example, a layout lacking refresh_layout ends with the message "Missing required view
    // with ID: refreshLayout", because that name was the last one recorded before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
