/*
 * Binds the two-view help layout, a back image and a text, under a RelativeLayout root; inflate
 * builds the tree, and bind checks both children before building the binding.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleActivityUserNetbusHelpUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpBack;

  @NonNull
  public final TextView helpContent;

  private ModuleActivityUserNetbusHelpUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView helpBack, @NonNull TextView helpContent) {
    this.rootView = rootView;
    this.helpBack = helpBack;
    this.helpContent = helpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserNetbusHelpUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserNetbusHelpUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.module_activity_user_netbus_help_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserNetbusHelpUiBinding bind(@NonNull View rootView) {
    String missingId;
    // help_back is checked first, so if both IDs are absent the exception names helpBack and never
    // helpContent.
    missingId: {
      missingId = "helpBack";
      ImageView helpBack = rootView.findViewById(R.id.help_back);
      if (helpBack == null) {
        break missingId;
      }

      missingId = "helpContent";
      TextView helpContent = rootView.findViewById(R.id.help_content);
      if (helpContent == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after both lookups have succeeded.
      return new ModuleActivityUserNetbusHelpUiBinding((RelativeLayout) rootView, helpBack,
          helpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
