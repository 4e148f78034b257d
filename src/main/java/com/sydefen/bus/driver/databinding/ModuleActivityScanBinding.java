/*
 * Binds the views of R.layout.module_activity_scan, a layout rooted at a RelativeLayout that holds
 * a ZXingView, a toolbar and three other controls. inflate creates the layout and passes its root
 * to bind. bind resolves the five child views by ID and throws a NullPointerException naming the
 * first one it cannot find. On success it returns an instance that keeps each view as a public
 * final field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.sydefen.bus.driver.R;

public final class ModuleActivityScanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnInputBus;

  @NonNull
  public final TextView flashlightButton;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZXingView zxingview;

  private ModuleActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnInputBus, @NonNull TextView flashlightButton,
      @NonNull LinearLayout layoutScan, @NonNull Toolbar toolbar, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.btnInputBus = btnInputBus;
    this.flashlightButton = flashlightButton;
    this.layoutScan = layoutScan;
    this.toolbar = toolbar;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, so the caller has to place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself; a non-null parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.module_activity_scan, parent, false);
    // A true attachToParent with a null parent fails on addView, so the two must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "btnInputBus";
      ImageView btnInputBus = rootView.findViewById(R.id.btn_input_bus);
      if (btnInputBus == null) {
        break missingId;
      }

      missingId = "flashlightButton";
      TextView flashlightButton = rootView.findViewById(R.id.flashlight_button);
      if (flashlightButton == null) {
        break missingId;
      }

      missingId = "layoutScan";
      LinearLayout layoutScan = rootView.findViewById(R.id.layout_scan);
      if (layoutScan == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // zxingview is checked last, so if it and toolbar are both missing, the message names
      // "toolbar".
      missingId = "zxingview";
      ZXingView zxingview = rootView.findViewById(R.id.zxingview);
      if (zxingview == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, even when every child
      // was found.
      return new ModuleActivityScanBinding((RelativeLayout) rootView, btnInputBus, flashlightButton,
          layoutScan, toolbar, zxingview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
