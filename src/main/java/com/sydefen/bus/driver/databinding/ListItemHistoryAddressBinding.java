/*
 * Holds the list_item_history_address row: both inflate overloads inflate the layout and hand its
 * root to bind, which requires one TextView and fails fast if it is absent, so a returned object
 * always carries two non-null views.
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

/**
 * @noinspection lint
 */
public final class ListItemHistoryAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by bind after a successful lookup of R.id.tv_address_name, so callers can use it
   * without a null check.
   */
  @NonNull
  public final TextView tvAddressName;

  private ListItemHistoryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_history_address, parent, false);
    // Adding happens after inflation rather than through the inflater, so bind receives the row
    // itself and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_address_name;
      // findViewById also matches rootView itself and searches its descendants, so the id may sit
      // at any depth in the row.
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        missingId = "tvAddressName";
        break missingId;
      }

      return new ListItemHistoryAddressBinding((RelativeLayout) rootView, tvAddressName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
