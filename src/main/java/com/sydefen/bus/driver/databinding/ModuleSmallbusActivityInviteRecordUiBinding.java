/*
 * Binds the module_smallbus_activity_invite_record_ui layout: a LinearLayout root holding a
 * RecyclerView and the invite-count text view. inflate builds the tree and passes it to bind. bind
 * resolves both children in field order. It either returns a populated instance or throws a
 * NullPointerException naming the first child that is absent.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleSmallbusActivityInviteRecordUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInviteCount;

  private ModuleSmallbusActivityInviteRecordUiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvInviteCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvInviteCount = tvInviteCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityInviteRecordUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the root's layout_
    // attributes are dropped because no parent was available to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityInviteRecordUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false gives correct layout parameters but leaves
    // adding the view to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_smallbus_activity_invite_record_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityInviteRecordUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      // Lookups run in field order, so when both views are missing the error names recyclerView,
      // not tvInviteCount.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      TextView tvInviteCount = (TextView) rootView.findViewById(R.id.tv_invite_count);
      if (tvInviteCount == null) {
        missingId = "tvInviteCount";
        break missingId;
      }

      return new ModuleSmallbusActivityInviteRecordUiBinding((LinearLayout) rootView, recyclerView,
          tvInviteCount);
    }
    // Reached only through a break, so missingId is always assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
