/*
 * Inflates or wraps the input number dialog layout and returns a holder with its cancel ImageView
 * and RecyclerView under a LinearLayout root. The inflate overloads both finish in bind. bind
 * resolves the two children in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleUplusDialogInputNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  private ModuleUplusDialogInputNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUplusDialogInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUplusDialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; attaching is done
    // separately below only on request.
    View root = inflater.inflate(R.layout.module_uplus_dialog_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUplusDialogInputNumberBinding bind(@NonNull View rootView) {
    // Name of the required view currently being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "cancel";
      // The search layout binding also looks up R.id.cancel, but as a TextView; here the view with
      // that ID must be an ImageView, or the assignment throws ClassCastException.
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // Only the reference is stored; adapter and layout manager setup are not done here.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this cast throws ClassCastException.
      return new ModuleUplusDialogInputNumberBinding((LinearLayout) rootView, cancel, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
