/*
 * Holds typed references to the views of the dialog_carpool_order_cancel layout, a LinearLayout
 * root with ten required children, so callers reach them through fields instead of repeated
 * lookups. An instance comes from one of the inflate overloads, or from bind on a tree that is
 * already inflated. Both inflate paths end in bind, the only caller of the private constructor.
 * bind looks up each child id in a fixed order and throws a NullPointerException naming the first
 * field whose view is absent, so no instance exists with a missing view.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogCarpoolOrderCancelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvOffStation;

  @NonNull
  public final TextView tvOnStation;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once to a
   * view inside the root's tree.
   */
  private DialogCarpoolOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull LinearLayout layoutTop, @NonNull TextView tvCancelTime,
      @NonNull TextView tvOffStation, @NonNull TextView tvOnStation, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderPhone, @NonNull TextView tvOrderType, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.layoutTop = layoutTop;
    this.tvCancelTime = tvCancelTime;
    this.tvOffStation = tvOffStation;
    this.tvOnStation = tvOnStation;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderType = tvOrderType;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarpoolOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be built from it.
   * Attachment is passed as false because inflating with true returns the parent rather than the
   * layout's root, which bind needs; addView then attaches by hand. attachToParent true needs a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogCarpoolOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_carpool_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids. rootView itself must be a LinearLayout, or the
   * cast at construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static DialogCarpoolOrderCancelBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported.
    String missingId;
    // A failed lookup jumps straight past the constructor to the throw. Example: if btn_close is
    // found but btn_confirm is not, missingId holds "btnConfirm" at the break and the later eight
    // ids are never searched.
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "tvCancelTime";
      TextView tvCancelTime = rootView.findViewById(R.id.tv_cancel_time);
      if (tvCancelTime == null) {
        break missingId;
      }

      missingId = "tvOffStation";
      TextView tvOffStation = rootView.findViewById(R.id.tv_off_station);
      if (tvOffStation == null) {
        break missingId;
      }

      missingId = "tvOnStation";
      TextView tvOnStation = rootView.findViewById(R.id.tv_on_station);
      if (tvOnStation == null) {
        break missingId;
      }

      missingId = "tvOrderDate";
      TextView tvOrderDate = rootView.findViewById(R.id.tv_order_date);
      if (tvOrderDate == null) {
        break missingId;
      }

      missingId = "tvOrderPhone";
      TextView tvOrderPhone = rootView.findViewById(R.id.tv_order_phone);
      if (tvOrderPhone == null) {
        break missingId;
      }

      missingId = "tvOrderType";
      TextView tvOrderType = rootView.findViewById(R.id.tv_order_type);
      if (tvOrderType == null) {
        break missingId;
      }

      missingId = "tvTypeDesc";
      TextView tvTypeDesc = rootView.findViewById(R.id.tv_type_desc);
      if (tvTypeDesc == null) {
        break missingId;
      }

      return new DialogCarpoolOrderCancelBinding((LinearLayout) rootView, btnClose, btnConfirm,
          layoutTop, tvCancelTime, tvOffStation, tvOnStation, tvOrderDate, tvOrderPhone,
          tvOrderType, tvTypeDesc);
    }
    // Reached only through a break, so missingId names the field, not the resource id, of the
    // first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
