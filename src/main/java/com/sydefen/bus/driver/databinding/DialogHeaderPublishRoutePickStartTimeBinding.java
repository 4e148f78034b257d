/*
 * Binds the start-time picker header layout: a RelativeLayout root with an ImageView under the
 * cancel ID and a TextView under the service-time ID. inflate builds the tree from the layout
 * resource and hands it to bind. bind looks both views up in turn and either builds the binding or
 * throws, naming the first view it could not find.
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

public final class DialogHeaderPublishRoutePickStartTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView tvServiceTime;

  private DialogHeaderPublishRoutePickStartTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderPublishRoutePickStartTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderPublishRoutePickStartTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only informs layout params; the explicit addView below does the attaching and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_header_publish_route_pick_start_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderPublishRoutePickStartTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // Lookups run cancel then tvServiceTime; if cancel is missing, the exception names cancel and
    // the time view is never searched even if it is also absent.
    missingId: {
      missingName = "cancel";
      ImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingName = "tvServiceTime";
      TextView tvServiceTime = rootView.findViewById(R.id.tv_service_time);
      if (tvServiceTime == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root element is of
      // another type.
      return new DialogHeaderPublishRoutePickStartTimeBinding((RelativeLayout) rootView, cancel,
          tvServiceTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
