/*
 * Binds the two-button module selection layout: a LinearLayout root holding two TextViews,
 * btnUplus and btnYdbus. The inflate overloads create the tree and pass it to bind, which finds
 * both buttons by id before building the immutable holder.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * A view binding class for the layout file {@code module_select_module_ui.xml}.
 */
public final class ModuleSelectModuleUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUplus;

  @NonNull
  public final TextView btnYdbus;

  private ModuleSelectModuleUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUplus,
      @NonNull TextView btnYdbus) {
    this.rootView = rootView;
    this.btnUplus = btnUplus;
    this.btnYdbus = btnYdbus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSelectModuleUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSelectModuleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root, which bind
    // needs. Passing the parent still lets the root's layout attributes take effect, and addView
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_select_module_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSelectModuleUiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_uplus;
      missingId = "btnUplus";
      TextView btnUplus = rootView.findViewById(id);
      if (btnUplus == null) {
        break missingId;
      }

      id = R.id.btn_ydbus;
      missingId = "btnYdbus";
      TextView btnYdbus = rootView.findViewById(id);
      if (btnYdbus == null) {
        break missingId;
      }

      // findViewById also matches descendants, not only direct children, so the buttons may sit at
      // any depth under the LinearLayout root.
      return new ModuleSelectModuleUiBinding((LinearLayout) rootView, btnUplus, btnYdbus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
