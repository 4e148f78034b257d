/*
 * Binds the module_dialog_input_number_header layout, a RelativeLayout root with one required
 * ImageView, to a typed field; inflate builds the layout and bind looks the view up.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleDialogInputNumberHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  private ModuleDialogInputNumberHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancel) {
    this.rootView = rootView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDialogInputNumberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDialogInputNumberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent; attaching, when asked, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_dialog_input_number_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDialogInputNumberHeaderBinding bind(@NonNull View rootView) {
    // Only one view is required, so a single check and a direct throw replace the labeled block
    // used where several lookups are chained.
    int id = R.id.cancel;
    ImageView cancel = rootView.findViewById(id);
    if (cancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cancel"));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ModuleDialogInputNumberHeaderBinding((RelativeLayout) rootView, cancel);
  }
}
