/*
 * Wraps the layout_map_select layout, whose RelativeLayout root contains a RelativeLayout found by
 * the ID layout_map_select, and exposes both. The inflate methods build the tree and hand it to
 * bind, which returns a binding or throws when that inner view cannot be found.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutMapSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMapSelect;

  private LayoutMapSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMapSelect) {
    this.rootView = rootView;
    this.layoutMapSelect = layoutMapSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from the root element's layout
    // attributes. The view then gets default params when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "layoutMapSelect";
      // findViewById also checks the root itself, so if the root carries this ID, the field and
      // getRoot return the same view.
      RelativeLayout layoutMapSelect = rootView.findViewById(R.id.layout_map_select);
      if (layoutMapSelect == null) {
        break missingId;
      }

      return new LayoutMapSelectBinding((RelativeLayout) rootView, layoutMapSelect);
    }
    // This line is reached only through the break, and missingId can only be "layoutMapSelect"
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
