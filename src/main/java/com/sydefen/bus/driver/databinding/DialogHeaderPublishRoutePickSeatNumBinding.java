/*
 * Binds the seat-number picker header layout, whose RelativeLayout root holds one ImageView found
 * under the cancel ID. inflate builds the tree from the layout resource and hands it to bind. bind
 * either returns a binding holding both references or throws, naming the view it could not find.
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

public final class DialogHeaderPublishRoutePickSeatNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  private DialogHeaderPublishRoutePickSeatNumBinding(@NonNull RelativeLayout rootView,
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
  public static DialogHeaderPublishRoutePickSeatNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderPublishRoutePickSeatNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_header_publish_route_pick_seat_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderPublishRoutePickSeatNumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // findViewById searches rootView itself and its descendants; if no view there carries
    // R.id.cancel, the break leads to an exception naming cancel.
    missingId: {
      missingName = "cancel";
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      // Root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogHeaderPublishRoutePickSeatNumBinding((RelativeLayout) rootView, cancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
