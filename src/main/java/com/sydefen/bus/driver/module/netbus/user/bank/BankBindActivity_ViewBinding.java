/*
 * Wires BankBindActivity's annotated fields and click handler to views in its layout, and undoes
 * that wiring. The constructor looks up each id under a source view and assigns the cast views to
 * the activity's fields. It sends clicks on the save button and the bank selector to the
 * activity's single onClick, which tells them apart by id. unbind clears the fields and both
 * listeners.
 */
package com.sydefen.bus.driver.module.netbus.user.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.widget.MoreItemView;

public class BankBindActivity_ViewBinding implements Unbinder {
  private BankBindActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the bank selector has no field on the
   * activity.
   */
  private View viewSaveBtn;

  private View viewBankSelect;

  public BankBindActivity_ViewBinding(BankBindActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BankBindActivity_ViewBinding(final BankBindActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or has the wrong type, and the quoted
    // text names the field in the error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mNameView'", MoreItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mSaveBtn' and method 'onClick'");
    target.mSaveBtn = Utils.castView(view, R.id.btn_save, "field 'mSaveBtn'", TextView.class);
    viewSaveBtn = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in the same burst, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mInputCardView = Utils.findRequiredViewAsType(source, R.id.et_input_card_no, "field 'mInputCardView'", EditText.class);
    target.mBindTipView = Utils.findRequiredViewAsType(source, R.id.tv_tip_bind, "field 'mBindTipView'", TextView.class);
    target.mUnBindTipView = Utils.findRequiredViewAsType(source, R.id.tv_tip_unbind, "field 'mUnBindTipView'", TextView.class);
    target.mBankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_select_tv, "field 'mBankNameTv'", TextView.class);
    target.mBankLogoImg = Utils.findRequiredViewAsType(source, R.id.bank_select_logo, "field 'mBankLogoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bank_select_ly, "method 'onClick'");
    viewBankSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankBindActivity target = this.target;
    // A second unbind fails, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNameView = null;
    target.mSaveBtn = null;
    target.mInputCardView = null;
    target.mBindTipView = null;
    target.mUnBindTipView = null;
    target.mBankNameTv = null;
    target.mBankLogoImg = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewBankSelect.setOnClickListener(null);
    viewBankSelect = null;
  }
}
