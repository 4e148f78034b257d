/*
 * Wraps the driver phone list item, whose single required child is a name text view; inflate
 * builds the item from its layout resource and bind checks that child before returning an
 * instance.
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

public final class ListItemDriverPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ListItemDriverPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDriverPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDriverPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on the item root; the branch below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.list_item_driver_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDriverPhoneBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemDriverPhoneBinding((LinearLayout) rootView, tvName);
    }
    // Reached only when tv_name is absent, giving "Missing required view with ID: tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
