/*
 * Binds the take-order dialog content layout to typed view references. inflate builds the view
 * tree from the layout resource and hands it to bind. bind looks up eight child views by ID and
 * passes them, with the LinearLayout root, to the private constructor. Callers then read the
 * public final fields to set text or attach listeners, and place getRoot in a dialog. The binding
 * holds nothing beyond these references, all fixed at construction.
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

public final class DialogContentTakeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private DialogContentTakeOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnPublish, @NonNull ImageView ivIcon, @NonNull TextView tvEndAddress,
      @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderPhone,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPublish = btnPublish;
    this.ivIcon = ivIcon;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderPrice = tvOrderPrice;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against any container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that
    // parent, while the adding is left to the branch below; attachToParent true therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_take_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentTakeOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingName;
    // Each failed lookup breaks out of this labeled block and falls through to the throw, so the
    // return inside is the only normal exit. For example, if btn_close is found but btn_publish is
    // absent, missingName is "btnPublish" at the break and the six later IDs are never searched.
    missingId: {
      missingName = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingName = "btnPublish";
      TextView btnPublish = rootView.findViewById(R.id.btn_publish);
      if (btnPublish == null) {
        break missingId;
      }

      missingName = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingName = "tvEndAddress";
      TextView tvEndAddress = rootView.findViewById(R.id.tv_end_address);
      if (tvEndAddress == null) {
        break missingId;
      }

      missingName = "tvOrderDesc";
      TextView tvOrderDesc = rootView.findViewById(R.id.tv_order_desc);
      if (tvOrderDesc == null) {
        break missingId;
      }

      missingName = "tvOrderPhone";
      TextView tvOrderPhone = rootView.findViewById(R.id.tv_order_phone);
      if (tvOrderPhone == null) {
        break missingId;
      }

      missingName = "tvOrderPrice";
      TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      missingName = "tvStartAddress";
      TextView tvStartAddress = rootView.findViewById(R.id.tv_start_address);
      if (tvStartAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new DialogContentTakeOrderBinding((LinearLayout) rootView, btnClose, btnPublish,
          ivIcon, tvEndAddress, tvOrderDesc, tvOrderPhone, tvOrderPrice, tvStartAddress);
    }
    // Reached only through a break; the message carries the field name rather than the resource ID
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
