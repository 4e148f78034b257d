/*
 * Links the activity's annotated fields and its click handler to views found under a root view,
 * and undoes this on unbind. Each of the five clickable views gets a debouncing listener that
 * forwards to the activity's onClick. Each view is also kept in a field so unbind can remove its
 * listener. Any view that is missing from the layout fails when it is looked up as required.
 */
package com.sydefen.bus.driver.module.reserved;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;

public class ReservedBusHomeActivity_ViewBinding implements Unbinder {
  private ReservedBusHomeActivity target;

  private View view7f0900a7;

  private View view7f0900ad;

  private View view7f0900d0;

  private View view7f090308;

  private View view7f0902d8;

  public ReservedBusHomeActivity_ViewBinding(ReservedBusHomeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReservedBusHomeActivity_ViewBinding(final ReservedBusHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
    // btn_confirm is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirView' and method 'onClick'");
    target.mConfirView = Utils.castView(view, R.id.btn_confirm, "field 'mConfirView'", TextView.class);
    view7f0900a7 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onClick'");
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_user, "method 'onClick'");
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout, "method 'onClick'");
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan, "method 'onClick'");
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReservedBusHomeActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity and its views.
    target.mToolbar = null;
    target.mInputView = null;
    target.mConfirView = null;

    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
  }
}
