/*
 * Wraps the layout module_activity_user_smallbus_wallet_bank_bind_ui, keeping its RelativeLayout
 * root, nine child views and a nested LayoutUplusToolbarShadowBinding in final fields. Views
 * arrive through the inflate overloads, which build them and pass the root on, or through a direct
 * call to bind with an existing view. bind checks ten IDs in order and creates the nested toolbar
 * binding as soon as the view under layout_toolbar is found. The first ID with no matching view
 * aborts with a NullPointerException naming its field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public final class ModuleActivityUserSmallbusWalletBankBindUiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etInputCardNo;

  @NonNull
  public final MoreItemView itemBank;

  @NonNull
  public final MoreItemView itemName;

  @NonNull
  public final FrameLayout layoutTip;

  /**
   * A nested binding built from the view under layout_toolbar. The toolbar's children are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutUplusToolbarShadowBinding layoutToolbar;

  @NonNull
  public final LinearLayout midLy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTipBind;

  @NonNull
  public final TextView tvTipUnbind;

  /**
   * Private, so every instance comes from bind, after each view has been found non-null.
   */
  private ModuleActivityUserSmallbusWalletBankBindUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSave, @NonNull EditText etInputCardNo, @NonNull MoreItemView itemBank,
      @NonNull MoreItemView itemName, @NonNull FrameLayout layoutTip,
      @NonNull LayoutUplusToolbarShadowBinding layoutToolbar, @NonNull LinearLayout midLy,
      @NonNull TextView title, @NonNull TextView tvTipBind, @NonNull TextView tvTipUnbind) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInputCardNo = etInputCardNo;
    this.itemBank = itemBank;
    this.itemName = itemName;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.midLy = midLy;
    this.title = title;
    this.tvTipBind = tvTipBind;
    this.tvTipUnbind = tvTipUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBankBindUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given parent layout params.
    // Attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBankBindUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root, not the parent. A non-null
    // parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.module_activity_user_smallbus_wallet_bank_bind_ui, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserSmallbusWalletBankBindUiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before every lookup, so breaking out of this block reports the first
    // view that was not found and skips the rest.
    missingId: {
      id = R.id.btn_save;
      missingId = "btnSave";
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_input_card_no;
      missingId = "etInputCardNo";
      EditText etInputCardNo = rootView.findViewById(id);
      if (etInputCardNo == null) {
        break missingId;
      }

      id = R.id.item_bank;
      missingId = "itemBank";
      MoreItemView itemBank = rootView.findViewById(id);
      if (itemBank == null) {
        break missingId;
      }

      id = R.id.item_name;
      missingId = "itemName";
      MoreItemView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      missingId = "layoutTip";
      FrameLayout layoutTip = rootView.findViewById(id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      missingId = "layoutToolbar";
      // Only the presence of the toolbar root is checked here. Its children are looked up by
      // LayoutUplusToolbarShadowBinding.bind on the following line.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutUplusToolbarShadowBinding binding_layoutToolbar = LayoutUplusToolbarShadowBinding.bind(layoutToolbar);

      id = R.id.mid_ly;
      missingId = "midLy";
      LinearLayout midLy = rootView.findViewById(id);
      if (midLy == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tip_bind;
      missingId = "tvTipBind";
      TextView tvTipBind = rootView.findViewById(id);
      if (tvTipBind == null) {
        break missingId;
      }

      id = R.id.tv_tip_unbind;
      missingId = "tvTipUnbind";
      TextView tvTipUnbind = rootView.findViewById(id);
      if (tvTipUnbind == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The RelativeLayout cast of the root comes after
      // them.
      return new ModuleActivityUserSmallbusWalletBankBindUiBinding((RelativeLayout) rootView, btnSave,
          etInputCardNo, itemBank, itemName, layoutTip, binding_layoutToolbar, midLy, title,
          tvTipBind, tvTipUnbind);
    }
    // Reached only through a break. For example, if btn_save, et_input_card_no and item_bank are
    // found but item_name is not, the message reads "Missing required view with ID: itemName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
