/*
 * Binds the header item of the plan list, a RelativeLayout holding a title TextView and a today
 * TextView, to typed final fields. inflate creates the item from
 * R.layout.module_list_item_header_lineplan and calls bind. bind looks up tv_title and then
 * tv_today, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException that names the first field it could not fill.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * file : com/sydefen/bus/driver/databinding/ModuleListItemHeaderLineplanBinding.java
 * desc : 计划 - 头部
 */
public final class ModuleListItemHeaderLineplanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  private ModuleListItemHeaderLineplanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleListItemHeaderLineplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleListItemHeaderLineplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the item's own root view. Layout params still come
    // from parent when one is given, and the attach step that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.module_list_item_header_lineplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleListItemHeaderLineplanBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String name;
    // Example: if tv_title is missing, name is "tvTitle" at the break, tv_today is skipped, and
    // the exception names "tvTitle".
    missingId: {
      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      name = "tvToday";
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only once both TextViews are found. The root must still be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ModuleListItemHeaderLineplanBinding((RelativeLayout) rootView, tvTitle, tvToday);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
