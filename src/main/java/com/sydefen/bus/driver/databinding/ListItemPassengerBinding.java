/*
 * Wraps an inflated passenger row with a RelativeLayout root, exposing two image views and two
 * text views as final public fields. Both inflate overloads inflate list_item_passenger and pass
 * the row to bind, which finds each child by id and builds the binding only when all four exist.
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

public final class ListItemPassengerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind constructs instances, so the four view fields are never null.
   */
  private ListItemPassengerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCall,
      @NonNull ImageView icon, @NonNull TextView tvClientCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.icon = icon;
    this.tvClientCount = tvClientCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the row, not parent; attaching happens
    // afterward when requested.
    View root = inflater.inflate(R.layout.list_item_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPassengerBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before the lookup so a missing view is reported by name.
    String missingField;
    missingId: {
      missingField = "btnCall";
      ImageView btnCall = (ImageView) rootView.findViewById(R.id.btn_call);
      if (btnCall == null) {
        break missingId;
      }

      missingField = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingField = "tvClientCount";
      TextView tvClientCount = (TextView) rootView.findViewById(R.id.tv_client_count);
      if (tvClientCount == null) {
        break missingId;
      }

      missingField = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; rootView must be a RelativeLayout for
      // this cast to succeed.
      return new ListItemPassengerBinding((RelativeLayout) rootView, btnCall, icon, tvClientCount,
          tvName);
    }
    // For example, a row lacking tv_name passes the first three lookups and fails with a message
    // ending in tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
