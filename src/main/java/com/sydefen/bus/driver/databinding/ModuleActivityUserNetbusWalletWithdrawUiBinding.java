/*
 * Binds the views of the module_activity_user_netbus_wallet_withdraw_ui layout, including an
 * EditText and an InputNumView, to typed final fields. Both inflate methods load the layout and
 * then call bind. bind resolves seventeen ids in a fixed order and constructs the binding only
 * when every one is found, so all public fields are non-null afterwards. Ids such as bg_top,
 * tv_title, wallet_back and wallet_bottom_ly also appear in the wallet balance binding. That is
 * safe because each bind searches only its own root's subtree. The root must be a RelativeLayout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.InputNumView;

public final class ModuleActivityUserNetbusWalletWithdrawUiBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View field, so any view class under bg_top is accepted.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView btnWithdrawAll;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final InputNumView inputNumView;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutBalanceTips;

  @NonNull
  public final RelativeLayout layoutBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawCount;

  @NonNull
  public final ImageView walletBack;

  @NonNull
  public final RelativeLayout walletBottomLy;

  /**
   * Also a plain View, so the lookup for withdraw_line cannot fail on type, only on absence.
   */
  @NonNull
  public final View withdrawLine;

  /**
   * Private; bind is the only caller and has null-checked each of the seventeen views first.
   */
  private ModuleActivityUserNetbusWalletWithdrawUiBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgTop, @NonNull TextView btnWithdraw, @NonNull TextView btnWithdrawAll,
      @NonNull EditText etInputMoney, @NonNull InputNumView inputNumView,
      @NonNull ImageView ivBankIcon, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutBalanceTips, @NonNull RelativeLayout layoutBank,
      @NonNull TextView tvBankName, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdrawBalance, @NonNull TextView tvWithdrawCount,
      @NonNull ImageView walletBack, @NonNull RelativeLayout walletBottomLy,
      @NonNull View withdrawLine) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawAll = btnWithdrawAll;
    this.etInputMoney = etInputMoney;
    this.inputNumView = inputNumView;
    this.ivBankIcon = ivBankIcon;
    this.layoutBalance = layoutBalance;
    this.layoutBalanceTips = layoutBalanceTips;
    this.layoutBank = layoutBank;
    this.tvBankName = tvBankName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawCount = tvWithdrawCount;
    this.walletBack = walletBack;
    this.walletBottomLy = walletBottomLy;
    this.withdrawLine = withdrawLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletWithdrawUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletWithdrawUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root, which is what bind
    // needs. With true, inflate would return the parent.
    View root = inflater.inflate(R.layout.module_activity_user_netbus_wallet_withdraw_ui, parent, false);
    // Passing true with a null parent throws at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletWithdrawUiBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingId;
    // The labeled block is left through break on the first null lookup, with missingId already set
    // to that field. Only complete success reaches the return inside.
    missingId: {
      missingId = "bgTop";
      View bgTop = rootView.findViewById(R.id.bg_top);
      if (bgTop == null) {
        break missingId;
      }

      missingId = "btnWithdraw";
      TextView btnWithdraw = rootView.findViewById(R.id.btn_withdraw);
      if (btnWithdraw == null) {
        break missingId;
      }

      missingId = "btnWithdrawAll";
      TextView btnWithdrawAll = rootView.findViewById(R.id.btn_withdraw_all);
      if (btnWithdrawAll == null) {
        break missingId;
      }

      missingId = "etInputMoney";
      // A view under et_input_money that is not an EditText throws ClassCastException here rather
      // than taking the missing-view path.
      EditText etInputMoney = rootView.findViewById(R.id.et_input_money);
      if (etInputMoney == null) {
        break missingId;
      }

      missingId = "inputNumView";
      // Typed by the InputNumView import; the view under input_num_view must be that class or a
      // subclass.
      InputNumView inputNumView = rootView.findViewById(R.id.input_num_view);
      if (inputNumView == null) {
        break missingId;
      }

      missingId = "ivBankIcon";
      ImageView ivBankIcon = rootView.findViewById(R.id.iv_bank_icon);
      if (ivBankIcon == null) {
        break missingId;
      }

      missingId = "layoutBalance";
      LinearLayout layoutBalance = rootView.findViewById(R.id.layout_balance);
      if (layoutBalance == null) {
        break missingId;
      }

      missingId = "layoutBalanceTips";
      LinearLayout layoutBalanceTips = rootView.findViewById(R.id.layout_balance_tips);
      if (layoutBalanceTips == null) {
        break missingId;
      }

      missingId = "layoutBank";
      RelativeLayout layoutBank = rootView.findViewById(R.id.layout_bank);
      if (layoutBank == null) {
        break missingId;
      }

      missingId = "tvBankName";
      TextView tvBankName = rootView.findViewById(R.id.tv_bank_name);
      if (tvBankName == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWithdrawBalance";
      TextView tvWithdrawBalance = rootView.findViewById(R.id.tv_withdraw_balance);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      missingId = "tvWithdrawCount";
      TextView tvWithdrawCount = rootView.findViewById(R.id.tv_withdraw_count);
      if (tvWithdrawCount == null) {
        break missingId;
      }

      missingId = "walletBack";
      ImageView walletBack = rootView.findViewById(R.id.wallet_back);
      if (walletBack == null) {
        break missingId;
      }

      missingId = "walletBottomLy";
      RelativeLayout walletBottomLy = rootView.findViewById(R.id.wallet_bottom_ly);
      if (walletBottomLy == null) {
        break missingId;
      }

      missingId = "withdrawLine";
      View withdrawLine = rootView.findViewById(R.id.withdraw_line);
      if (withdrawLine == null) {
        break missingId;
      }

      // The cast of rootView is checked here, after all lookups, so a non-RelativeLayout root
      // fails only once every id has been found.
      return new ModuleActivityUserNetbusWalletWithdrawUiBinding((RelativeLayout) rootView, bgTop,
          btnWithdraw, btnWithdrawAll, etInputMoney, inputNumView, ivBankIcon, layoutBalance,
          layoutBalanceTips, layoutBank, tvBankName, tvTips, tvTitle, tvWithdrawBalance,
          tvWithdrawCount, walletBack, walletBottomLy, withdrawLine);
    }
    // For example, a layout without tv_tips passes nine checks and throws "Missing required view
    // with ID: tvTips". Absent ids after it are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
