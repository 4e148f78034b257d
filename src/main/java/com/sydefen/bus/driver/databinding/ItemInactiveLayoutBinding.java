/*
 * Binds the two buttons of the item_inactive_layout layout, btnConfirmDoOrder and btnStopOrder,
 * under a LinearLayout root. inflate creates the layout and passes its root to bind, which finds
 * both buttons in that order and stores them with the root. getRoot returns the root that bind was
 * given.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ItemInactiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmDoOrder;

  @NonNull
  public final Button btnStopOrder;

  private ItemInactiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmDoOrder, @NonNull Button btnStopOrder) {
    this.rootView = rootView;
    this.btnConfirmDoOrder = btnConfirmDoOrder;
    this.btnStopOrder = btnStopOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInactiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInactiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the root is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inactive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInactiveLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "btnConfirmDoOrder";
      // A view with this ID that is not a Button throws ClassCastException here instead of being
      // reported as missing.
      Button btnConfirmDoOrder = rootView.findViewById(R.id.btn_confirm_do_order);
      if (btnConfirmDoOrder == null) {
        break missingId;
      }

      missingId = "btnStopOrder";
      Button btnStopOrder = rootView.findViewById(R.id.btn_stop_order);
      if (btnStopOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemInactiveLayoutBinding((LinearLayout) rootView, btnConfirmDoOrder,
          btnStopOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
