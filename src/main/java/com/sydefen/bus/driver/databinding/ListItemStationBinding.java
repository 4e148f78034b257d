/*
 * Wraps an inflated station row whose root is a LinearLayout, exposing an image view and a text
 * view as final public fields. The inflate overloads inflate list_item_station and pass the row to
 * bind, which requires both children before calling the private constructor.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ListItemStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  private ListItemStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so the inflater returns the row; the following addView
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStationBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before the lookup so a missing view is reported by name.
    String missingField;
    missingId: {
      missingField = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingField = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ListItemStationBinding((LinearLayout) rootView, icon, tvName);
    }
    // For example, if tv_name is absent, icon was found and the message ends in tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
