/*
 * Connects CompletedBusFaultActivity's @BindView fields to views from its layout and releases them
 * again. The constructor looks up each id under a source view and assigns the typed result to the
 * matching field. unbind, called once afterwards, nulls the same fields. The two calls form a
 * pair: a second unbind fails.
 */
package com.sydefen.bus.driver.module.fault;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydefen.bus.driver.R;

public class CompletedBusFaultActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live and cleared by unbind; its null state is how a repeated unbind
   * is detected.
   */
  private CompletedBusFaultActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before binding.
   */
  public CompletedBusFaultActivity_ViewBinding(CompletedBusFaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompletedBusFaultActivity_ViewBinding(CompletedBusFaultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so binding stops at the first field the layout cannot
    // supply.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayoutStation = Utils.findRequiredViewAsType(source, R.id.layout_station, "field 'mLayoutStation'", RelativeLayout.class);
    target.mStationView = Utils.findRequiredViewAsType(source, R.id.tv_fault_station, "field 'mStationView'", TextView.class);
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrowView'", ImageView.class);
    target.mLayoutContentBusNo = Utils.findRequiredViewAsType(source, R.id.layout_content_bus_no, "field 'mLayoutContentBusNo'", LinearLayout.class);
    target.mBusNoDescView = Utils.findRequiredViewAsType(source, R.id.tv_bus_no_desc, "field 'mBusNoDescView'", TextView.class);
    target.mLayoutBusNo = Utils.findRequiredViewAsType(source, R.id.layout_bus_no, "field 'mLayoutBusNo'", RelativeLayout.class);
    target.mBusLocationView = Utils.findRequiredViewAsType(source, R.id.tv_bus_no_location, "field 'mBusLocationView'", TextView.class);
    target.mInputBusNo = Utils.findRequiredViewAsType(source, R.id.et_bus_no, "field 'mInputBusNo'", EditText.class);
    target.mLayoutBusFault = Utils.findRequiredViewAsType(source, R.id.layout_bus_fault, "field 'mLayoutBusFault'", RelativeLayout.class);
    target.mBusFaultDescView = Utils.findRequiredViewAsType(source, R.id.tv_bus_fault_desc, "field 'mBusFaultDescView'", TextView.class);
    target.mLayoutTransport = Utils.findRequiredViewAsType(source, R.id.layout_transport, "field 'mLayoutTransport'", RelativeLayout.class);
    target.mTransportDescView = Utils.findRequiredViewAsType(source, R.id.tv_transport_desc, "field 'mTransportDescView'", TextView.class);
    target.mLayoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'mLayoutOther'", RelativeLayout.class);
    target.mOtherDescView = Utils.findRequiredViewAsType(source, R.id.tv_other_desc, "field 'mOtherDescView'", TextView.class);
    target.mLayoutOtherContent = Utils.findRequiredViewAsType(source, R.id.layout_other_content, "field 'mLayoutOtherContent'", RelativeLayout.class);
    target.mSuggestionView = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'mSuggestionView'", EditText.class);
    target.mLenView = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_len, "field 'mLenView'", TextView.class);
    target.mConfirmView = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mConfirmView'", TextView.class);
  }

  @Override
  public void unbind() {
    CompletedBusFaultActivity target = this.target;
    // Guards against a double unbind; target is read into a local first so this.target can be
    // cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is nulled so the activity no longer holds its views; this list must
    // stay in step with the binding list.
    target.mToolbar = null;
    target.mLayoutStation = null;
    target.mStationView = null;
    target.mArrowView = null;
    target.mLayoutContentBusNo = null;
    target.mBusNoDescView = null;
    target.mLayoutBusNo = null;
    target.mBusLocationView = null;
    target.mInputBusNo = null;
    target.mLayoutBusFault = null;
    target.mBusFaultDescView = null;
    target.mLayoutTransport = null;
    target.mTransportDescView = null;
    target.mLayoutOther = null;
    target.mOtherDescView = null;
    target.mLayoutOtherContent = null;
    target.mSuggestionView = null;
    target.mLenView = null;
    target.mConfirmView = null;
  }
}
