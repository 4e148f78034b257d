/*
 * Binds the list of the message-cancel layout to a field, next to its RelativeLayout root. inflate
 * builds the tree and passes it to bind, which throws a NullPointerException naming recyclerView
 * if that view is absent.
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

public final class ModuleCarpoolActivityMessageCancelUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ModuleCarpoolActivityMessageCancelUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivityMessageCancelUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityMessageCancelUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent happens only in the next step, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_carpool_activity_message_cancel_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityMessageCancelUiBinding bind(@NonNull View rootView) {
    // Names the field being looked up; it is set before the search so the throw below can report
    // the field that was not found.
    String missingId;
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new ModuleCarpoolActivityMessageCancelUiBinding((RelativeLayout) rootView,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
