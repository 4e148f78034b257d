/*
 * Holds typed references to the fee breakdown views of the dialog_content_fee_tip layout: a close
 * button, titles and amounts for the fee and extra time, package text and a total. The inflate
 * overloads build the tree and pass it to bind, which checks all seven IDs in order and throws on
 * the first one missing. Fields are final and the root must be a LinearLayout.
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

public final class DialogContentFeeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvExceedTimeFee;

  @NonNull
  public final TextView tvExceedTimeTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvPackageContent;

  @NonNull
  public final TextView tvTotalFee;

  /**
   * Only bind calls this, after confirming each of the seven views exists, so the fields are never
   * null.
   */
  private DialogContentFeeTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView tvExceedTimeFee, @NonNull TextView tvExceedTimeTitle,
      @NonNull TextView tvFee, @NonNull TextView tvFeeTitle, @NonNull TextView tvPackageContent,
      @NonNull TextView tvTotalFee) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvExceedTimeFee = tvExceedTimeFee;
    this.tvExceedTimeTitle = tvExceedTimeTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvPackageContent = tvPackageContent;
    this.tvTotalFee = tvTotalFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentFeeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentFeeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from parent; the explicit addView below does the
    // attaching, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_content_fee_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentFeeTipBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // Every lookup either fills its local or breaks out to the throw, so the constructor below
    // never sees a null. With btn_close and tv_exceed_time_fee present but tv_exceed_time_title
    // absent, the message ends in tvExceedTimeTitle.
    missing: {
      TextView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        missingId = "btnClose";
        break missing;
      }

      TextView tvExceedTimeFee = rootView.findViewById(R.id.tv_exceed_time_fee);
      if (tvExceedTimeFee == null) {
        missingId = "tvExceedTimeFee";
        break missing;
      }

      TextView tvExceedTimeTitle = rootView.findViewById(R.id.tv_exceed_time_title);
      if (tvExceedTimeTitle == null) {
        missingId = "tvExceedTimeTitle";
        break missing;
      }

      TextView tvFee = rootView.findViewById(R.id.tv_fee);
      if (tvFee == null) {
        missingId = "tvFee";
        break missing;
      }

      TextView tvFeeTitle = rootView.findViewById(R.id.tv_fee_title);
      if (tvFeeTitle == null) {
        missingId = "tvFeeTitle";
        break missing;
      }

      TextView tvPackageContent = rootView.findViewById(R.id.tv_package_content);
      if (tvPackageContent == null) {
        missingId = "tvPackageContent";
        break missing;
      }

      TextView tvTotalFee = rootView.findViewById(R.id.tv_total_fee);
      if (tvTotalFee == null) {
        missingId = "tvTotalFee";
        break missing;
      }

      // All seven children were found to get here; the cast to LinearLayout still fails if the
      // root has a different type.
      return new DialogContentFeeTipBinding((LinearLayout) rootView, btnClose, tvExceedTimeFee,
          tvExceedTimeTitle, tvFee, tvFeeTitle, tvPackageContent, tvTotalFee);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
