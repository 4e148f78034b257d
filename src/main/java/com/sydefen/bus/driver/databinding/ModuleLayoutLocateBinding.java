/*
 * Wraps a small locate layout, made of an ImageView and a description TextView under a
 * RelativeLayout, in a binding with typed fields. inflate builds the tree from
 * R.layout.module_layout_locate and passes it to bind. bind finds both children by id, then the
 * constructor stores them. A missing child or a root of the wrong type makes bind throw instead of
 * returning.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * file : com/sydefen/bus/driver/databinding/ModuleLayoutLocateBinding.java
 */
public final class ModuleLayoutLocateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final TextView tvDesc;

  private ModuleLayoutLocateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocate,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivLocate = ivLocate;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLayoutLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLayoutLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the locate layout's root rather than parent,
    // while still giving that root layout params derived from parent.
    View root = inflater.inflate(R.layout.module_layout_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLayoutLocateBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String name;
    // Example: if iv_locate is found but tv_desc is missing, the message reads "Missing required
    // view with ID: tvDesc".
    missingId: {
      id = R.id.iv_locate;
      name = "ivLocate";
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      name = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the root handed to bind is
      // another kind of view.
      return new ModuleLayoutLocateBinding((RelativeLayout) rootView, ivLocate, tvDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
