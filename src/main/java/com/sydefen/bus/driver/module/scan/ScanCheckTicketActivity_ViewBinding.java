/*
 * Binds the scan activity's views from a root view. Each required id is looked up, cast and stored
 * in the matching activity field, and a missing view fails with the quoted field name. The
 * flashlight button gets a debounced click listener that forwards to the activity's onClick.
 * unbind reverses all of this once.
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

public class ScanCheckTicketActivity_ViewBinding implements Unbinder {
  private ScanCheckTicketActivity target;

  private View flashlightButtonView;

  public ScanCheckTicketActivity_ViewBinding(ScanCheckTicketActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ScanCheckTicketActivity_ViewBinding(final ScanCheckTicketActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.flashlight_button, "field 'mFlashView' and method 'onClick'");
    target.mFlashView = Utils.castView(view, R.id.flashlight_button, "field 'mFlashView'", TextView.class);
    // The button is kept so that unbind can detach its listener after the activity fields are
    // cleared.
    flashlightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    target.mLayoutTips = Utils.findRequiredView(source, R.id.layout_tips, "field 'mLayoutTips'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanCheckTicketActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFlashView = null;
    target.mZXingView = null;
    target.mLayoutTips = null;
    target.tvTips = null;

    flashlightButtonView.setOnClickListener(null);
    flashlightButtonView = null;
  }
}
