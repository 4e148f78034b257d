/*
 * Connects CashActivity's bound fields and click handler to views in its layout, and releases them
 * in unbind. The one-argument constructor searches the window's decor view. Every lookup is
 * required, so a missing id or a wrong view type throws at bind time. The btn_cash view is kept in
 * view7f0b006b so that unbind can remove its listener. unbind clears the target first and throws
 * if called twice.
 */
package com.dalnolia.pingche.module.smallbus.pick.cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class CashActivity_ViewBinding implements Unbinder {
  private CashActivity target;

  private View view7f0b006b;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mQrCodeView = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mQrCodeView'", ImageView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'mPriceView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cash, "method 'onClick'");
    view7f0b006b = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has reset it
    // after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mQrCodeView = null;
    target.mPriceView = null;

    view7f0b006b.setOnClickListener(null);
    view7f0b006b = null;
  }
}
