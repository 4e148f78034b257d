/*
 * Provides typed fields for the dialog_content_receive_order layout: cancel and confirm buttons,
 * three order description texts, an order time text and two WheelView pickers. The inflate
 * overloads create the tree and forward its root to bind, which resolves all eight IDs in order
 * and throws a NullPointerException naming the first field it cannot find. The constructor is
 * reached only when every view exists, and the root must be a LinearLayout.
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

import com.mdroid.lib.core.view.wheelview.WheelView;
import com.sydefen.bus.driver.R;

public final class DialogContentReceiveOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvOrderDesc1;

  @NonNull
  public final TextView tvOrderDesc2;

  @NonNull
  public final TextView tvOrderDesc3;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  /**
   * Private so the only way in is bind, which rules out null for all eight views before calling.
   */
  private DialogContentReceiveOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvOrderDesc1,
      @NonNull TextView tvOrderDesc2, @NonNull TextView tvOrderDesc3, @NonNull TextView tvOrderTime,
      @NonNull WheelView wheelView1, @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvOrderDesc1 = tvOrderDesc1;
    this.tvOrderDesc2 = tvOrderDesc2;
    this.tvOrderDesc3 = tvOrderDesc3;
    this.tvOrderTime = tvOrderTime;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so only when asked, which requires parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_content_receive_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentReceiveOrderBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // The checks follow field order, ending with the two wheels. If all six text views exist but
    // wheel_view1 does not, the message ends in wheelView1 and wheel_view2 is not looked up.
    missing: {
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missing;
      }

      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missing;
      }

      TextView tvOrderDesc1 = rootView.findViewById(R.id.tv_order_desc1);
      if (tvOrderDesc1 == null) {
        missingId = "tvOrderDesc1";
        break missing;
      }

      TextView tvOrderDesc2 = rootView.findViewById(R.id.tv_order_desc2);
      if (tvOrderDesc2 == null) {
        missingId = "tvOrderDesc2";
        break missing;
      }

      TextView tvOrderDesc3 = rootView.findViewById(R.id.tv_order_desc3);
      if (tvOrderDesc3 == null) {
        missingId = "tvOrderDesc3";
        break missing;
      }

      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        missingId = "tvOrderTime";
        break missing;
      }

      WheelView wheelView1 = rootView.findViewById(R.id.wheel_view1);
      if (wheelView1 == null) {
        missingId = "wheelView1";
        break missing;
      }

      WheelView wheelView2 = rootView.findViewById(R.id.wheel_view2);
      if (wheelView2 == null) {
        missingId = "wheelView2";
        break missing;
      }

      // All eight views were found by this point; the root cast throws ClassCastException unless
      // it is a LinearLayout.
      return new DialogContentReceiveOrderBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvOrderDesc1, tvOrderDesc2, tvOrderDesc3, tvOrderTime, wheelView1, wheelView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
