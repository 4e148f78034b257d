/*
 * Wraps a RelativeLayout root and five children found by ID in typed, final fields: a HeaderView,
 * an ImageView, an inner RelativeLayout, an AMapNaviView and a StatusView. Both inflate methods
 * end in bind, and bind may also be called directly on a root that was already inflated. bind is
 * the only caller of the private constructor, so an instance exists only when all five children
 * were found.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.sydefen.bus.driver.R;
import com.dalnolia.pingche.module.smallbus.view.HeaderView;
import com.dalnolia.pingche.module.smallbus.view.StatusView;

public final class ModuleActivityNaviUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView ivCurLocation;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final StatusView statusView;

  private ModuleActivityNaviUiBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView headerView, @NonNull ImageView ivCurLocation,
      @NonNull RelativeLayout mainLayout, @NonNull AMapNaviView naviView,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivCurLocation = ivCurLocation;
    this.mainLayout = mainLayout;
    this.naviView = naviView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received and cast. The narrower RelativeLayout return type
    // lets callers use it without a cast of their own.
    return rootView;
  }

  @NonNull
  public static ModuleActivityNaviUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root comes back detached, and the inflater has no
    // ViewGroup to build its layout params from, so the caller must attach the root, for example
    // as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityNaviUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the inflated root, and bind would then search and cast the wrong view.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_activity_navi_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityNaviUiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        missingId = "headerView";
        break missingId;
      }
      ImageView ivCurLocation = rootView.findViewById(R.id.iv_cur_location);
      if (ivCurLocation == null) {
        missingId = "ivCurLocation";
        break missingId;
      }
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        missingId = "mainLayout";
        break missingId;
      }
      AMapNaviView naviView = rootView.findViewById(R.id.navi_view);
      if (naviView == null) {
        missingId = "naviView";
        break missingId;
      }
      StatusView statusView = rootView.findViewById(R.id.status_view);
      if (statusView == null) {
        missingId = "statusView";
        break missingId;
      }
      return new ModuleActivityNaviUiBinding((RelativeLayout) rootView, headerView, ivCurLocation,
          mainLayout, naviView, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
