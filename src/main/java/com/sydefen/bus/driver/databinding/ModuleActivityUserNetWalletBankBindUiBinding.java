/*
 * Holds typed references to the views of the wallet bank-card layout, including an EditText, a
 * MoreItemView and an included toolbar wrapped in LayoutUplusToolbarShadowBinding. inflate creates
 * the tree, and bind looks up every required child in a fixed order, building the nested toolbar
 * binding as soon as its root is found. Any null lookup ends bind with a NullPointerException
 * naming that field, so a constructed binding has every field set.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public final class ModuleActivityUserNetWalletBankBindUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankSelectLogo;

  @NonNull
  public final RelativeLayout bankSelectLy;

  @NonNull
  public final TextView bankSelectTv;

  @NonNull
  public final TextView btnSave;

  /**
   * Kept as a plain View because bind looks it up without a narrower type, so only View methods
   * are available on it.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final EditText etInputCardNo;

  /**
   * The view with ID item_name must be a MoreItemView; another class fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final MoreItemView itemName;

  @NonNull
  public final FrameLayout layoutTip;

  /**
   * A nested binding for the included toolbar; its inner views are reached through this object,
   * not by lookups on the root.
   */
  @NonNull
  public final LayoutUplusToolbarShadowBinding layoutToolbar;

  @NonNull
  public final LinearLayout midLy;

  @NonNull
  public final TextView tvTipBind;

  @NonNull
  public final TextView tvTipUnbind;

  private ModuleActivityUserNetWalletBankBindUiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bankSelectLogo, @NonNull RelativeLayout bankSelectLy,
      @NonNull TextView bankSelectTv, @NonNull TextView btnSave, @NonNull View divide,
      @NonNull EditText etInputCardNo, @NonNull MoreItemView itemName,
      @NonNull FrameLayout layoutTip, @NonNull LayoutUplusToolbarShadowBinding layoutToolbar,
      @NonNull LinearLayout midLy, @NonNull TextView tvTipBind, @NonNull TextView tvTipUnbind) {
    this.rootView = rootView;
    this.bankSelectLogo = bankSelectLogo;
    this.bankSelectLy = bankSelectLy;
    this.bankSelectTv = bankSelectTv;
    this.btnSave = btnSave;
    this.divide = divide;
    this.etInputCardNo = etInputCardNo;
    this.itemName = itemName;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.midLy = midLy;
    this.tvTipBind = tvTipBind;
    this.tvTipUnbind = tvTipUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserNetWalletBankBindUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserNetWalletBankBindUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned binding tied to the layout
    // root; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.module_activity_user_net_wallet_bank_bind_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserNetWalletBankBindUiBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and the first null wins: if mid_ly is absent, all earlier checks
    // and the toolbar binding have already run, and the message names midLy.
    missingId: {
      missingId = "bankSelectLogo";
      ImageView bankSelectLogo = rootView.findViewById(R.id.bank_select_logo);
      if (bankSelectLogo == null) {
        break missingId;
      }

      missingId = "bankSelectLy";
      RelativeLayout bankSelectLy = rootView.findViewById(R.id.bank_select_ly);
      if (bankSelectLy == null) {
        break missingId;
      }

      missingId = "bankSelectTv";
      TextView bankSelectTv = rootView.findViewById(R.id.bank_select_tv);
      if (bankSelectTv == null) {
        break missingId;
      }

      missingId = "btnSave";
      TextView btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "divide";
      View divide = rootView.findViewById(R.id.divide);
      if (divide == null) {
        break missingId;
      }

      missingId = "etInputCardNo";
      EditText etInputCardNo = rootView.findViewById(R.id.et_input_card_no);
      if (etInputCardNo == null) {
        break missingId;
      }

      missingId = "itemName";
      MoreItemView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      missingId = "layoutTip";
      FrameLayout layoutTip = rootView.findViewById(R.id.layout_tip);
      if (layoutTip == null) {
        break missingId;
      }

      missingId = "layoutToolbar";
      // Only its presence is checked here; the nested bind call that follows resolves the
      // toolbar's inner views.
      View layoutToolbar = rootView.findViewById(R.id.layout_toolbar);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before midLy is looked up, so any failure inside the nested bind is raised ahead of
      // the remaining checks.
      LayoutUplusToolbarShadowBinding binding_layoutToolbar = LayoutUplusToolbarShadowBinding.bind(layoutToolbar);

      missingId = "midLy";
      LinearLayout midLy = rootView.findViewById(R.id.mid_ly);
      if (midLy == null) {
        break missingId;
      }

      missingId = "tvTipBind";
      TextView tvTipBind = rootView.findViewById(R.id.tv_tip_bind);
      if (tvTipBind == null) {
        break missingId;
      }

      missingId = "tvTipUnbind";
      TextView tvTipUnbind = rootView.findViewById(R.id.tv_tip_unbind);
      if (tvTipUnbind == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout, and the constructor stores the nested
      // binding rather than the raw toolbar view.
      return new ModuleActivityUserNetWalletBankBindUiBinding((RelativeLayout) rootView,
          bankSelectLogo, bankSelectLy, bankSelectTv, btnSave, divide, etInputCardNo, itemName,
          layoutTip, binding_layoutToolbar, midLy, tvTipBind, tvTipUnbind);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
