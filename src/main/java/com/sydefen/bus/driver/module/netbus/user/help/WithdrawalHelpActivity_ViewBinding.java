/*
 * Finds the help text view and the back button in WithdrawalHelpActivity, connects the back button
 * to the activity's onClick, and undoes both on unbind.
 */
package com.sydefen.bus.driver.module.netbus.user.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class WithdrawalHelpActivity_ViewBinding implements Unbinder {
  private WithdrawalHelpActivity target;

  private View helpBackView;

  public WithdrawalHelpActivity_ViewBinding(WithdrawalHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalHelpActivity_ViewBinding(final WithdrawalHelpActivity target, View source) {
    this.target = target;

    View view;
    target.mDescTipView = Utils.findRequiredViewAsType(source, R.id.help_content, "field 'mDescTipView'", TextView.class);
    // The back view is kept so that unbind can remove its listener; the error message names the
    // onClick method it serves.
    view = Utils.findRequiredView(source, R.id.help_back, "method 'onClick'");
    helpBackView = view;
    // DebouncingOnClickListener suppresses a rapid burst of taps, so a quick double tap on back
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescTipView = null;

    helpBackView.setOnClickListener(null);
    helpBackView = null;
  }
}
