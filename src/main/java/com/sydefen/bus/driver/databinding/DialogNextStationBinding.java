/*
 * Binds the next-station dialog layout, a LinearLayout root with seven TextViews, including a
 * confirm action, station name, count and next-station texts. inflate builds the tree from the
 * layout resource and passes it to bind. bind checks the seven views in declaration order and
 * either builds the binding or throws, naming the first view it could not find.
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

public final class DialogNextStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the name and ID with confirm in other header bindings, but each binding looks it up
   * only under its own root, so they never collide.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNoOperationDesc;

  @NonNull
  public final TextView tvStationCount;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNext;

  @NonNull
  public final TextView tvStationNextDesc;

  private DialogNextStationBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView tvCode, @NonNull TextView tvNoOperationDesc,
      @NonNull TextView tvStationCount, @NonNull TextView tvStationName,
      @NonNull TextView tvStationNext, @NonNull TextView tvStationNextDesc) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.tvCode = tvCode;
    this.tvNoOperationDesc = tvNoOperationDesc;
    this.tvStationCount = tvStationCount;
    this.tvStationName = tvStationName;
    this.tvStationNext = tvStationNext;
    this.tvStationNextDesc = tvStationNextDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNextStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller owns placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNextStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater; attachToParent true makes the branch below call
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_next_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNextStationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // Seven lookups in field order; a break at any of them skips the rest. For example, if
    // tv_station_count is absent, missingName is "tvStationCount" and tv_station_name,
    // tv_station_next and tv_station_next_desc are never searched.
    missingId: {
      missingName = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingName = "tvCode";
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      missingName = "tvNoOperationDesc";
      TextView tvNoOperationDesc = rootView.findViewById(R.id.tv_no_operation_desc);
      if (tvNoOperationDesc == null) {
        break missingId;
      }

      missingName = "tvStationCount";
      TextView tvStationCount = rootView.findViewById(R.id.tv_station_count);
      if (tvStationCount == null) {
        break missingId;
      }

      missingName = "tvStationName";
      // findViewById also checks rootView's own ID, so the root could satisfy a lookup only if it
      // carried this ID and were a TextView, which the LinearLayout cast below rules out.
      TextView tvStationName = rootView.findViewById(R.id.tv_station_name);
      if (tvStationName == null) {
        break missingId;
      }

      missingName = "tvStationNext";
      TextView tvStationNext = rootView.findViewById(R.id.tv_station_next);
      if (tvStationNext == null) {
        break missingId;
      }

      missingName = "tvStationNextDesc";
      TextView tvStationNextDesc = rootView.findViewById(R.id.tv_station_next_desc);
      if (tvStationNextDesc == null) {
        break missingId;
      }

      // Cast assumes the root element is a LinearLayout.
      return new DialogNextStationBinding((LinearLayout) rootView, confirm, tvCode,
          tvNoOperationDesc, tvStationCount, tvStationName, tvStationNext, tvStationNextDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
