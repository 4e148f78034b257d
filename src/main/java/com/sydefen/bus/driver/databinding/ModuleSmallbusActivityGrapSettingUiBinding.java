/*
 * Holds the three text views of the module_smallbus_activity_grap_setting_ui layout together with
 * its LinearLayout root, so callers use typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required view and stops
 * at the first one that is absent. The constructor is private, so bind is the only way to obtain
 * an instance.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleSmallbusActivityGrapSettingUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModeDesc;

  @NonNull
  public final TextView tvModeDispatch;

  @NonNull
  public final TextView tvModeGrab;

  private ModuleSmallbusActivityGrapSettingUiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvModeDesc, @NonNull TextView tvModeDispatch,
      @NonNull TextView tvModeGrab) {
    this.rootView = rootView;
    this.tvModeDesc = tvModeDesc;
    this.tvModeDispatch = tvModeDispatch;
    this.tvModeGrab = tvModeGrab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSmallbusActivityGrapSettingUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so its own layout_
    // attributes are dropped; use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSmallbusActivityGrapSettingUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // is done separately by addView so the root returned is the inflated layout itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.module_smallbus_activity_grap_setting_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSmallbusActivityGrapSettingUiBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw with missingId set, so
    // reaching the return means all three views were found.
    missingId: {
      TextView tvModeDesc = (TextView) rootView.findViewById(R.id.tv_mode_desc);
      if (tvModeDesc == null) {
        missingId = "tvModeDesc";
        break missingId;
      }

      TextView tvModeDispatch = (TextView) rootView.findViewById(R.id.tv_mode_dispatch);
      if (tvModeDispatch == null) {
        missingId = "tvModeDispatch";
        break missingId;
      }

      TextView tvModeGrab = (TextView) rootView.findViewById(R.id.tv_mode_grab);
      if (tvModeGrab == null) {
        missingId = "tvModeGrab";
        break missingId;
      }

      return new ModuleSmallbusActivityGrapSettingUiBinding((LinearLayout) rootView, tvModeDesc,
          tvModeDispatch, tvModeGrab);
    }
    // The message carries the field name, not the resource id, e.g. a layout without tv_mode_grab
    // yields "Missing required view with ID: tvModeGrab".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
