/*
 * Wraps the bus number list item, whose only required child is the bus number text, behind a typed
 * field; inflate builds the item from its layout resource and bind checks that child before
 * returning an instance.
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

public final class ListItemBusNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusNo;

  private ListItemBusNoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBusNo) {
    this.rootView = rootView;
    this.tvBusNo = tvBusNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so bind gets the item root; the parent, when given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.list_item_bus_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusNoBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "tvBusNo";
      TextView tvBusNo = rootView.findViewById(R.id.tv_bus_no);
      if (tvBusNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemBusNoBinding((LinearLayout) rootView, tvBusNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
