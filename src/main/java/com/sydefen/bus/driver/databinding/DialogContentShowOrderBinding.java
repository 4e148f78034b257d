/*
 * Collects the views of the dialog_content_show_order layout into final fields: a close image, an
 * icon, start and end address texts, and description, phone and price texts. Inflating hands the
 * new root to bind, which looks up the seven IDs in order and throws on the first one missing, so
 * a returned instance always has every field set. The root is expected to be a LinearLayout.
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

public final class DialogContentShowOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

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
   * Only bind creates instances, and it does so after each lookup has returned a view.
   */
  private DialogContentShowOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivIcon, @NonNull TextView tvEndAddress,
      @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderPhone, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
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
  public static DialogContentShowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentShowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters to the inflater; attaching happens in the explicit
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_content_show_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentShowOrderBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // btn_close here must be an ImageView, and lookups stop at the first null: with btn_close and
    // iv_icon present but tv_end_address absent, the message ends in tvEndAddress.
    missing: {
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        missingId = "btnClose";
        break missing;
      }

      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missing;
      }

      TextView tvEndAddress = rootView.findViewById(R.id.tv_end_address);
      if (tvEndAddress == null) {
        missingId = "tvEndAddress";
        break missing;
      }

      TextView tvOrderDesc = rootView.findViewById(R.id.tv_order_desc);
      if (tvOrderDesc == null) {
        missingId = "tvOrderDesc";
        break missing;
      }

      TextView tvOrderPhone = rootView.findViewById(R.id.tv_order_phone);
      if (tvOrderPhone == null) {
        missingId = "tvOrderPhone";
        break missing;
      }

      TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        missingId = "tvOrderPrice";
        break missing;
      }

      TextView tvStartAddress = rootView.findViewById(R.id.tv_start_address);
      if (tvStartAddress == null) {
        missingId = "tvStartAddress";
        break missing;
      }

      // Reached only after all seven lookups succeed; casting the root throws if it is not a
      // LinearLayout.
      return new DialogContentShowOrderBinding((LinearLayout) rootView, btnClose, ivIcon,
          tvEndAddress, tvOrderDesc, tvOrderPhone, tvOrderPrice, tvStartAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
