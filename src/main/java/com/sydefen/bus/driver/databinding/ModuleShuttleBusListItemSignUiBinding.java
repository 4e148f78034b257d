/*
 * Holds the views of one row in the shuttle bus sign list: a LinearLayout root, an inner
 * LinearLayout clienTop, four TextViews for client name, remark, phone number and sign status, and
 * a plain View held as viewLine. Rows are created by inflate, which delegates to bind, or by
 * calling bind on an existing row view. bind resolves all six children before construction, so a
 * built binding never holds a null field.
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

/**
 * A view binding class for the layout file {@code module_shuttle_bus_list_item_sign_ui.xml}.
 */
public final class ModuleShuttleBusListItemSignUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clienTop;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientRemark;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSignStatus;

  /**
   * Declared as plain View, so the layout may use any view class under view_line without this
   * binding needing a cast.
   */
  @NonNull
  public final View viewLine;

  private ModuleShuttleBusListItemSignUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clienTop, @NonNull TextView tvClientName,
      @NonNull TextView tvClientRemark, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvSignStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clienTop = clienTop;
    this.tvClientName = tvClientName;
    this.tvClientRemark = tvClientRemark;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSignStatus = tvSignStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleShuttleBusListItemSignUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleShuttleBusListItemSignUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row's root layout parameters matching the
    // parent's type but leaves it detached. The inflater therefore returns the row root rather
    // than the parent.
    View root = inflater.inflate(R.layout.module_shuttle_bus_list_item_sign_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleShuttleBusListItemSignUiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // Each block sets id and missingId before its lookup, so when a break leaves the labeled
      // block, the throw below sees the name of the view that was not found. With view_line alone
      // absent, the message ends in viewLine.
      id = R.id.clien_top;
      missingId = "clienTop";
      LinearLayout clienTop = rootView.findViewById(id);
      if (clienTop == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      missingId = "tvClientName";
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_client_remark;
      missingId = "tvClientRemark";
      TextView tvClientRemark = rootView.findViewById(id);
      if (tvClientRemark == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      missingId = "tvPhoneNum";
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      missingId = "tvSignStatus";
      TextView tvSignStatus = rootView.findViewById(id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ModuleShuttleBusListItemSignUiBinding((LinearLayout) rootView, clienTop,
          tvClientName, tvClientRemark, tvPhoneNum, tvSignStatus, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
