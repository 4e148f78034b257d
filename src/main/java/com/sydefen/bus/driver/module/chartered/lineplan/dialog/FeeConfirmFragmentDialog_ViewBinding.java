/*
 * Connects FeeConfirmFragmentDialog to its inflated layout. The constructor fills the three view
 * fields from the source view and routes clicks on the confirm button to target.onClick, and
 * unbind reverses all of it.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.module.chartered.lineplan.view.input.InputNumView;

public class FeeConfirmFragmentDialog_ViewBinding implements Unbinder {
  private FeeConfirmFragmentDialog target;

  private View btnConfirmView;

  public FeeConfirmFragmentDialog_ViewBinding(final FeeConfirmFragmentDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain all three views.
    target.mInputFeeView = Utils.findRequiredViewAsType(source, R.id.et_input_fee, "field 'mInputFeeView'", EditText.class);
    target.mFeeDescView = Utils.findRequiredViewAsType(source, R.id.tv_fee_desc, "field 'mFeeDescView'", TextView.class);
    target.mKeyBoardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyBoardView'", InputNumView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which limits
    // repeated confirm requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeConfirmFragmentDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mInputFeeView = null;
    target.mFeeDescView = null;
    target.mKeyBoardView = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
