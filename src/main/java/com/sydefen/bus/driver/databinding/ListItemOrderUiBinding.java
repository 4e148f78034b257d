/*
 * Wraps an inflated order row with a RelativeLayout root, exposing two image views, a plain View
 * and four text views as final public fields. The inflate overloads load list_item_order_ui and
 * pass the row to bind. bind resolves all seven children by id before the private constructor
 * runs, so a returned binding never holds a null view. The row is reached through getRoot and its
 * parts through the fields.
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

public final class ListItemOrderUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final View itemLine;

  @NonNull
  public final ImageView stationIcon;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvClientMoney;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPhoneEnd;

  /**
   * Private; bind is the single caller and passes only views that it has already found.
   */
  private ListItemOrderUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull View itemLine, @NonNull ImageView stationIcon, @NonNull TextView tvClientCount,
      @NonNull TextView tvClientMoney, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPhoneEnd) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.itemLine = itemLine;
    this.stationIcon = stationIcon;
    this.tvClientCount = tvClientCount;
    this.tvClientMoney = tvClientMoney;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhoneEnd = tvPhoneEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since attaching would make the inflater return parent; attachment
    // is done separately below so bind always receives the row.
    View root = inflater.inflate(R.layout.list_item_order_ui, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderUiBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before the lookup so a missing view is reported by name.
    String missingField;
    missingId: {
      missingField = "btnCancel";
      ImageView btnCancel = (ImageView) rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingField = "itemLine";
      // No cast is applied, so item_line may be a view of any type.
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        break missingId;
      }

      missingField = "stationIcon";
      ImageView stationIcon = (ImageView) rootView.findViewById(R.id.station_icon);
      if (stationIcon == null) {
        break missingId;
      }

      missingField = "tvClientCount";
      TextView tvClientCount = (TextView) rootView.findViewById(R.id.tv_client_count);
      if (tvClientCount == null) {
        break missingId;
      }

      missingField = "tvClientMoney";
      TextView tvClientMoney = (TextView) rootView.findViewById(R.id.tv_client_money);
      if (tvClientMoney == null) {
        break missingId;
      }

      missingField = "tvOrderStatus";
      TextView tvOrderStatus = (TextView) rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingField = "tvPhoneEnd";
      TextView tvPhoneEnd = (TextView) rootView.findViewById(R.id.tv_phone_end);
      if (tvPhoneEnd == null) {
        break missingId;
      }

      // All seven lookups passed; the root cast requires the bound view to be a RelativeLayout.
      return new ListItemOrderUiBinding((RelativeLayout) rootView, btnCancel, itemLine, stationIcon,
          tvClientCount, tvClientMoney, tvOrderStatus, tvPhoneEnd);
    }
    // For example, if station_icon is absent, btnCancel and itemLine were found, missingField is
    // stationIcon, and the four text views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
