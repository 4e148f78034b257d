/*
 * Exposes the list and title of a home-screen dialog layout as typed fields whose root is a
 * LinearLayout. inflate creates the tree from R.layout.module_home_dialog_ui, and bind then finds
 * recyclerView and title under it before the constructor stores them. A missing id raises
 * NullPointerException naming the field, so callers never receive a binding with null views.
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

/**
 * file : com/sydefen/bus/driver/databinding/ModuleHomeDialogUiBinding.java
 */
public final class ModuleHomeDialogUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ModuleHomeDialogUiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the dialog layout's root, which bind needs.
    // Adding the view to parent is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_home_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeDialogUiBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String name;
    // Example: if recyclerView is missing, the block exits on the first check, title is never
    // searched, and the message names "recyclerView".
    missingId: {
      id = R.id.recyclerView;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      name = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings, this one casts the root to LinearLayout. bind
      // must therefore get the layout's own top view, not an enclosing container.
      return new ModuleHomeDialogUiBinding((LinearLayout) rootView, recyclerView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
