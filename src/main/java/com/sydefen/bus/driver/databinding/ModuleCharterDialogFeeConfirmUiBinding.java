/*
 * Inflates or wraps the layout R.layout.module_charter_dialog_fee_confirm_ui and keeps direct
 * references to six required child views and the RelativeLayout root. Both inflate overloads end
 * in bind, which looks up each child by ID once and hands them all to the private constructor, so
 * callers read the public fields instead of repeating findViewById. Instances are created only
 * through bind, so one never exists with a missing view.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.chartered.lineplan.view.input.InputNumView;

public final class ModuleCharterDialogFeeConfirmUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etInputFee;

  @NonNull
  public final InputNumView keyboardView;

  @NonNull
  public final TextView tvFeeDesc;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvYuan;

  private ModuleCharterDialogFeeConfirmUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etInputFee,
      @NonNull InputNumView keyboardView, @NonNull TextView tvFeeDesc,
      @NonNull TextView tvOrderType, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInputFee = etInputFee;
    this.keyboardView = keyboardView;
    this.tvFeeDesc = tvFeeDesc;
    this.tvOrderType = tvOrderType;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCharterDialogFeeConfirmUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCharterDialogFeeConfirmUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.module_charter_dialog_fee_confirm_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCharterDialogFeeConfirmUiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingField;
    missingId: {
      id = R.id.btn_confirm;
      // Lookups run in this fixed order, and findViewById searches the root and all of its
      // descendants, so each ID only has to exist somewhere in the tree, not as a direct child.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        missingField = "btnConfirm";
        break missingId;
      }

      id = R.id.et_input_fee;
      EditText etInputFee = rootView.findViewById(id);
      if (etInputFee == null) {
        missingField = "etInputFee";
        break missingId;
      }

      id = R.id.keyboard_view;
      InputNumView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        missingField = "keyboardView";
        break missingId;
      }

      id = R.id.tv_fee_desc;
      TextView tvFeeDesc = rootView.findViewById(id);
      if (tvFeeDesc == null) {
        missingField = "tvFeeDesc";
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        missingField = "tvOrderType";
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        missingField = "tvYuan";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ModuleCharterDialogFeeConfirmUiBinding((RelativeLayout) rootView, btnConfirm,
          etInputFee, keyboardView, tvFeeDesc, tvOrderType, tvYuan);
    }
    // For example, if et_input_fee is absent, btn_confirm has already been found, the message ends
    // in etInputFee, and the later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
