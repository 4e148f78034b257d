/*
 * Wraps an inflated publish-order layout whose root is a LinearLayout, with four TextViews held as
 * final fields so callers can reach them without further lookups. Both inflate overloads end in
 * bind, and bind is also the entry point for a view tree inflated elsewhere. The private
 * constructor is reached only from bind, after every lookup has succeeded.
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

public final class ModuleCarpoolLayoutPublishOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStartAddress;

  private ModuleCarpoolLayoutPublishOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndAddress, @NonNull TextView tvOrderCount,
      @NonNull TextView tvOrderTime, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderTime = tvOrderTime;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolLayoutPublishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new root detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolLayoutPublishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent, if any, only supplies layout params; adding happens in the next
    // step, and a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_carpool_layout_publish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolLayoutPublishOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_end_address;
      missingId = "tvEndAddress";
      TextView tvEndAddress = (TextView) rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      missingId = "tvOrderCount";
      TextView tvOrderCount = (TextView) rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      missingId = "tvOrderTime";
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      missingId = "tvStartAddress";
      TextView tvStartAddress = (TextView) rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ModuleCarpoolLayoutPublishOrderBinding((LinearLayout) rootView, tvEndAddress,
          tvOrderCount, tvOrderTime, tvStartAddress);
    }
    // Reached only through a break, so missingId names the first absent field; for example, a tree
    // without tv_order_count gives "Missing required view with ID: tvOrderCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
