/*
 * Connects BusNoBindActivity to its layout by resource id. The constructor looks up the toolbar
 * and plate input into the activity's fields. It gives four clickable views a debouncing listener
 * that forwards to the activity's onClick. Those views are kept in fields so unbind can remove
 * their listeners and release every reference.
 */
package com.dalnolia.pingche.module.bind;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.parkingwang.keyboard.view.InputView;
import com.sydefen.bus.driver.R;

public class BusNoBindActivity_ViewBinding implements Unbinder {
  private BusNoBindActivity target;

  private View view7f0900a0;

  private View view7f0900a7;

  private View view7f0900c0;

  private View view7f090308;

  public BusNoBindActivity_ViewBinding(BusNoBindActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public BusNoBindActivity_ViewBinding(final BusNoBindActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's required lookups throw when the id is missing or the view has another type, so
    // a layout without these ids fails here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onClick'");
    view7f0900c0 = view;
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
  }

  @Override
  public void unbind() {
    BusNoBindActivity target = this.target;
    // A second unbind throws, because target has been cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mInputView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
  }
}
