/*
 * Wraps the all-city header list item, whose only required child is its title text; inflate builds
 * the item from its layout resource and bind checks that child before returning an instance.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ListItemHeaderAllCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ListItemHeaderAllCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the header without a parent, so it is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind sees the header root; parent, when given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.list_item_header_all_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderAllCityBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ListItemHeaderAllCityBinding((RelativeLayout) rootView, tvTitle);
    }
    // Reached only when tv_title is absent, reporting "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
