/*
 * Binds R.layout.list_item_station_order, a RelativeLayout row with a call button, an icon, and
 * client count, name and order status text views. inflate produces the row, and bind resolves the
 * five children by id in order and returns the holder. If a child is absent, bind throws
 * NullPointerException for the first one missing.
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

public final class ListItemStationOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Only bind calls this, so all five fields are non-null in every instance.
   */
  private ListItemStationOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCall,
      @NonNull ImageView icon, @NonNull TextView tvClientCount, @NonNull TextView tvName,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.icon = icon;
    this.tvClientCount = tvClientCount;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Inside a list, use the three-argument form so the row picks up
    // the container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView, since parent is
    // dereferenced there; the parent is otherwise used only for layout params.
    View root = inflater.inflate(R.layout.list_item_station_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStationOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // missingName tracks the view currently being looked up, so a break leaves it pointing at the
    // first absent one. For example, it holds "icon" when btn_call exists but icon does not.
    missingId: {
      id = R.id.btn_call;
      missingName = "btnCall";
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.icon;
      missingName = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_client_count;
      missingName = "tvClientCount";
      TextView tvClientCount = rootView.findViewById(id);
      if (tvClientCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      missingName = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ListItemStationOrderBinding((RelativeLayout) rootView, btnCall, icon,
          tvClientCount, tvName, tvOrderStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
