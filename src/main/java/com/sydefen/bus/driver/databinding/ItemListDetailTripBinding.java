/*
 * Wraps the item_list_detail_trip layout, whose root must be a LinearLayout, and exposes its line
 * view and five text views as final public fields. Both inflate overloads end in bind. bind looks
 * up each child by id under the root in a fixed order. It either builds the holder or throws,
 * naming the first absent view. Callers then read and set the views through the fields, and the
 * holder keeps no other state.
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

public final class ItemListDetailTripBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot and held privately, while the child views are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tripLine;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTripCall;

  @NonNull
  public final TextView tvTripNum;

  @NonNull
  public final TextView tvTripTime;

  /**
   * Private, so instances come only from bind, which runs only after every argument has been
   * found.
   */
  private ItemListDetailTripBinding(@NonNull LinearLayout rootView, @NonNull View tripLine,
      @NonNull TextView tvEndAddress, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTripCall, @NonNull TextView tvTripNum, @NonNull TextView tvTripTime) {
    this.rootView = rootView;
    this.tripLine = tripLine;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.tvTripCall = tvTripCall;
    this.tvTripNum = tvTripNum;
    this.tvTripTime = tvTripTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDetailTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDetailTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards; a non-null parent
    // still supplies LayoutParams for the root. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_detail_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDetailTripBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    // Lookups run in field order. If tv_end_address and tv_trip_time are both absent, the
    // exception reads "Missing required view with ID: tvEndAddress", because missingId holds the
    // name of the view being checked when the break happens.
    missingId: {
      missingId = "tripLine";
      View tripLine = rootView.findViewById(R.id.trip_line);
      if (tripLine == null) {
        break missingId;
      }

      missingId = "tvEndAddress";
      TextView tvEndAddress = rootView.findViewById(R.id.tv_end_address);
      if (tvEndAddress == null) {
        break missingId;
      }

      missingId = "tvStartAddress";
      TextView tvStartAddress = rootView.findViewById(R.id.tv_start_address);
      if (tvStartAddress == null) {
        break missingId;
      }

      missingId = "tvTripCall";
      TextView tvTripCall = rootView.findViewById(R.id.tv_trip_call);
      if (tvTripCall == null) {
        break missingId;
      }

      missingId = "tvTripNum";
      TextView tvTripNum = rootView.findViewById(R.id.tv_trip_num);
      if (tvTripNum == null) {
        break missingId;
      }

      missingId = "tvTripTime";
      TextView tvTripTime = rootView.findViewById(R.id.tv_trip_time);
      if (tvTripTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemListDetailTripBinding((LinearLayout) rootView, tripLine, tvEndAddress,
          tvStartAddress, tvTripCall, tvTripNum, tvTripTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
