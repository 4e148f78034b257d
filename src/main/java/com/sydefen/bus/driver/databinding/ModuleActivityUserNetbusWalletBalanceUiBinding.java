/*
 * Binds the views of the module_activity_user_netbus_wallet_balance_ui layout to typed final
 * fields, so callers reach them without their own findViewById calls. Either inflate method loads
 * the layout and then calls bind, or a caller passes an already inflated root to bind directly.
 * bind resolves fifteen ids in a fixed order and builds an instance only when all of them are
 * found, so every public field is non-null once construction succeeds. The root must be a
 * RelativeLayout, because bind casts it to one and getRoot returns it as one.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleActivityUserNetbusWalletBalanceUiBinding implements ViewBinding {
  /**
   * Holds the root that bind received; it is private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class placed under bg_top is accepted without a cast
   * failure.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final LinearLayout layoutCash;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final ImageView walletBack;

  @NonNull
  public final RelativeLayout walletBottomLy;

  @NonNull
  public final TextView walletCanWithdraw;

  @NonNull
  public final TextView walletCommit;

  @NonNull
  public final TextView walletDetail;

  @NonNull
  public final TextView walletHelp;

  @NonNull
  public final LinearLayout walletMidleLy;

  @NonNull
  public final TextView walletWillComming;

  @NonNull
  public final TextView walletWithdrawRecord;

  @NonNull
  public final TextView walletWithdrawing;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; each field is assigned once here and never reassigned.
   */
  private ModuleActivityUserNetbusWalletBalanceUiBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgTop, @NonNull LinearLayout layoutCash, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvTitle, @NonNull TextView tvWalletBalance, @NonNull ImageView walletBack,
      @NonNull RelativeLayout walletBottomLy, @NonNull TextView walletCanWithdraw,
      @NonNull TextView walletCommit, @NonNull TextView walletDetail, @NonNull TextView walletHelp,
      @NonNull LinearLayout walletMidleLy, @NonNull TextView walletWillComming,
      @NonNull TextView walletWithdrawRecord, @NonNull TextView walletWithdrawing) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.layoutCash = layoutCash;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
    this.tvWalletBalance = tvWalletBalance;
    this.walletBack = walletBack;
    this.walletBottomLy = walletBottomLy;
    this.walletCanWithdraw = walletCanWithdraw;
    this.walletCommit = walletCommit;
    this.walletDetail = walletDetail;
    this.walletHelp = walletHelp;
    this.walletMidleLy = walletMidleLy;
    this.walletWillComming = walletWillComming;
    this.walletWithdrawRecord = walletWithdrawRecord;
    this.walletWithdrawing = walletWithdrawing;
  }

  /**
   * Returns the same RelativeLayout object given to bind, which is the view to pass to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container and is not attached, so the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static ModuleActivityUserNetbusWalletBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletBalanceUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, if given,
    // only supplies layout params. The add is done separately below, so bind still receives the
    // layout's own root; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.module_activity_user_netbus_wallet_balance_ui, parent, false);
    // Passing true with a null parent fails at addView, so attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityUserNetbusWalletBalanceUiBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId naming that field. The
    // return inside is reached only when every lookup succeeds, so leaving the block always means
    // a view is missing.
    missingId: {
      missingId = "bgTop";
      View bgTop = rootView.findViewById(R.id.bg_top);
      if (bgTop == null) {
        break missingId;
      }

      missingId = "layoutCash";
      // findViewById searches the root and its whole subtree. If a view of another class sits
      // under this id, the assignment throws ClassCastException instead of returning null.
      LinearLayout layoutCash = rootView.findViewById(R.id.layout_cash);
      if (layoutCash == null) {
        break missingId;
      }

      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvWalletBalance";
      TextView tvWalletBalance = rootView.findViewById(R.id.tv_wallet_balance);
      if (tvWalletBalance == null) {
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

      missingId = "walletCanWithdraw";
      TextView walletCanWithdraw = rootView.findViewById(R.id.wallet_can_withdraw);
      if (walletCanWithdraw == null) {
        break missingId;
      }

      missingId = "walletCommit";
      TextView walletCommit = rootView.findViewById(R.id.wallet_commit);
      if (walletCommit == null) {
        break missingId;
      }

      missingId = "walletDetail";
      TextView walletDetail = rootView.findViewById(R.id.wallet_detail);
      if (walletDetail == null) {
        break missingId;
      }

      missingId = "walletHelp";
      TextView walletHelp = rootView.findViewById(R.id.wallet_help);
      if (walletHelp == null) {
        break missingId;
      }

      missingId = "walletMidleLy";
      LinearLayout walletMidleLy = rootView.findViewById(R.id.wallet_midle_ly);
      if (walletMidleLy == null) {
        break missingId;
      }

      missingId = "walletWillComming";
      TextView walletWillComming = rootView.findViewById(R.id.wallet_will_comming);
      if (walletWillComming == null) {
        break missingId;
      }

      missingId = "walletWithdrawRecord";
      TextView walletWithdrawRecord = rootView.findViewById(R.id.wallet_withdraw_record);
      if (walletWithdrawRecord == null) {
        break missingId;
      }

      missingId = "walletWithdrawing";
      TextView walletWithdrawing = rootView.findViewById(R.id.wallet_withdrawing);
      if (walletWithdrawing == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all fifteen lookups have passed.
      return new ModuleActivityUserNetbusWalletBalanceUiBinding((RelativeLayout) rootView, bgTop,
          layoutCash, layoutTop, tvTitle, tvWalletBalance, walletBack, walletBottomLy,
          walletCanWithdraw, walletCommit, walletDetail, walletHelp, walletMidleLy, walletWillComming,
          walletWithdrawRecord, walletWithdrawing);
    }
    // For example, if the layout lacks wallet_help, lookups stop after walletDetail and the
    // message reads "Missing required view with ID: walletHelp". The ids after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
