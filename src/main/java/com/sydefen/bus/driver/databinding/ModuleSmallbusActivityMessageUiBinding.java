/*
 * Binds the module_smallbus_activity_message_ui layout, exposing the RelativeLayout root and
 * several children. These are a background layout, the all-read text view, the message
 * RecyclerView, the SwipeRefreshLayout and a toolbar section wrapped as a nested
 * LayoutUplusToolbarShadowBinding. inflate creates the tree, and bind resolves the five children
 * in order, wrapping the toolbar element before constructing the instance. A missing child stops
 * binding with a NullPointerException naming the field. The bg_ly and title_message_ly ids and the
 * toolbar binding type are the same ones the message detail binding uses.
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

public final class ModuleSmallbusActivityMessageUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLy;

  @NonNull
  public final TextView messageAllRead;

  @NonNull
  public final RecyclerView messageRecyclerView;

  /**
   * Found by its own id lookup, independent of where it sits in the tree relative to
   * messageRecyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LayoutUplusToolbarShadowBinding titleMessageLy;

  private ModuleSmallbusActivityMessageUiBinding(@NonNull RelativeLayout rootView,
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
  public static ModuleSmallbusActivityMessageUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityMessageUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters; the root is attached by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_smallbus_activity_message_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityMessageUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      RelativeLayout bgLy = (RelativeLayout) rootView.findViewById(R.id.bg_ly);
      if (bgLy == null) {
        missingId = "bgLy";
        break missingId;
      }

      TextView messageAllRead = (TextView) rootView.findViewById(R.id.message_all_read);
      if (messageAllRead == null) {
        missingId = "messageAllRead";
        break missingId;
      }

      // The id here is message_recyclerView in mixed case, so renaming it in the layout means
      // changing this R.id reference too.
      RecyclerView messageRecyclerView = (RecyclerView) rootView.findViewById(R.id.message_recyclerView);
      if (messageRecyclerView == null) {
        missingId = "messageRecyclerView";
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      // Kept as a plain View for the presence check; the typed wrapper comes from
      // LayoutUplusToolbarShadowBinding.bind on the next step.
      View titleMessageLy = rootView.findViewById(R.id.title_message_ly);
      if (titleMessageLy == null) {
        missingId = "titleMessageLy";
        break missingId;
      }
      // Runs only after the four preceding views are found, so those are always reported first
      // when several are missing.
      LayoutUplusToolbarShadowBinding binding_titleMessageLy = LayoutUplusToolbarShadowBinding.bind(titleMessageLy);

      return new ModuleSmallbusActivityMessageUiBinding((RelativeLayout) rootView, bgLy,
          messageAllRead, messageRecyclerView, refreshLayout, binding_titleMessageLy);
    }
    // For a layout without refresh_layout the message is "Missing required view with ID:
    // refreshLayout"; nothing is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
