/*
 * Binds and releases the eight views of AssignDriverFragment by id: the constructor looks up each
 * required view and casts it to its field type, and unbind clears those fields again.
 */
package com.dalnolia.pingche.module.carpool.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class AssignDriverFragment_ViewBinding implements Unbinder {
  private AssignDriverFragment target;

  public AssignDriverFragment_ViewBinding(AssignDriverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, naming the field in its message.
    target.mCloseView = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mCloseView'", ImageView.class);
    target.mOnStationView = Utils.findRequiredViewAsType(source, R.id.tv_on_station, "field 'mOnStationView'", TextView.class);
    target.mOffStationView = Utils.findRequiredViewAsType(source, R.id.tv_off_station, "field 'mOffStationView'", TextView.class);
    target.mPhoneNumView = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mPhoneNumView'", TextView.class);
    target.mOrderPriceView = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mOrderPriceView'", TextView.class);
    target.mOrderTimeView = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mOrderTimeView'", TextView.class);
    target.mThankFeeView = Utils.findRequiredViewAsType(source, R.id.tv_thank_fee, "field 'mThankFeeView'", TextView.class);
    target.mOperationView = Utils.findRequiredViewAsType(source, R.id.btn_operation, "field 'mOperationView'", TextView.class);
  }

  @Override
  public void unbind() {
    AssignDriverFragment target = this.target;
    // target is cleared first, so a second unbind call fails with this exception rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.mCloseView = null;
    target.mOnStationView = null;
    target.mOffStationView = null;
    target.mPhoneNumView = null;
    target.mOrderPriceView = null;
    target.mOrderTimeView = null;
    target.mThankFeeView = null;
    target.mOperationView = null;
  }
}
