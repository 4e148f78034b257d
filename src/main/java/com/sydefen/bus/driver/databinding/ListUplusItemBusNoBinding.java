/*
 * Holds the single TextView tv_bus_no of a LinearLayout row from R.layout.list_uplus_item_bus_no.
 * inflate creates the row and bind resolves that one child.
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

public final class ListUplusItemBusNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusNo;

  /**
   * Private; instances come only from bind, after tvBusNo has been found.
   */
  private ListUplusItemBusNoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBusNo) {
    this.rootView = rootView;
    this.tvBusNo = tvBusNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUplusItemBusNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUplusItemBusNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot is false. The separate addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_uplus_item_bus_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUplusItemBusNoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // With a single lookup, missingName can only be "tvBusNo" when the throw is reached.
    missingId: {
      id = R.id.tv_bus_no;
      missingName = "tvBusNo";
      TextView tvBusNo = rootView.findViewById(id);
      if (tvBusNo == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout.
      return new ListUplusItemBusNoBinding((LinearLayout) rootView, tvBusNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
