/*
 * Binds R.layout.module_activity_scan_check_ticket, whose root is a RelativeLayout holding a
 * ZXingView, a toolbar, a flashlight text view and a tips block. Both inflate overloads end in
 * bind, which looks up the five child views in a fixed order. It either returns an instance
 * holding all of them or throws a NullPointerException naming the first one that is missing.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.sydefen.bus.driver.R;

public final class ModuleActivityScanCheckTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flashlightButton;

  /**
   * A RelativeLayout nested inside the root RelativeLayout; it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ZXingView zxingview;

  private ModuleActivityScanCheckTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView flashlightButton, @NonNull RelativeLayout layoutTips,
      @NonNull Toolbar toolbar, @NonNull TextView tvTips, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.flashlightButton = flashlightButton;
    this.layoutTips = layoutTips;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityScanCheckTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither sized by nor added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityScanCheckTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from parent while still returning the inflated
    // root for bind.
    View root = inflater.inflate(R.layout.module_activity_scan_check_ticket, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityScanCheckTicketBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Any break leaves the block with missingId set to the view that failed; a full pass returns
    // before the throw.
    missingId: {
      missingId = "flashlightButton";
      TextView flashlightButton = rootView.findViewById(R.id.flashlight_button);
      if (flashlightButton == null) {
        break missingId;
      }

      missingId = "layoutTips";
      RelativeLayout layoutTips = rootView.findViewById(R.id.layout_tips);
      if (layoutTips == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "zxingview";
      ZXingView zxingview = rootView.findViewById(R.id.zxingview);
      if (zxingview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if this layout's root is not a RelativeLayout.
      return new ModuleActivityScanCheckTicketBinding((RelativeLayout) rootView, flashlightButton,
          layoutTips, toolbar, tvTips, zxingview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
