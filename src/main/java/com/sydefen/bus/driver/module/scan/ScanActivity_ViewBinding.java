/*
 * Connects ScanActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, stores it in the activity's fields, and attaches
 * click listeners that forward to target.onClick. unbind reverses all of this by clearing the
 * fields and removing the listeners.
 */
package com.sydefen.bus.driver.module.scan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.sydefen.bus.driver.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View flashlightView;
  private View btnInputBusView;
  public ScanActivity_ViewBinding(ScanActivity target) {
    // When no root view is given, the lookup starts from the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);

    // The flashlight view serves both as the mFlashView field and as a click source, so one lookup
    // provides both.
    View view = Utils.findRequiredView(source, R.id.flashlight_button, "field 'mFlashView' and method 'onClick'");
    target.mFlashView = Utils.castView(view, R.id.flashlight_button, "field 'mFlashView'", TextView.class);
    flashlightView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_input_bus, "method 'onClick'");
    btnInputBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second call fails, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mZXingView = null;
    target.mFlashView = null;

    // The listeners hold a reference to the activity, so they are removed here before the stored
    // views are released.
    flashlightView.setOnClickListener(null);
    flashlightView = null;
    btnInputBusView.setOnClickListener(null);
    btnInputBusView = null;
    
  }
}
