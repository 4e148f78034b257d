/*
 * Wraps R.layout.module_charter_view_lineplan_tips: a RelativeLayout root with an ImageView under
 * ID icon and a TextView under tv_on_title. The inflate overloads produce the view tree and pass
 * it to bind, which finds both children before constructing the binding, or throws
 * NullPointerException naming the first absent one.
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

public final class ModuleCharterViewLineplanTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvOnTitle;

  private ModuleCharterViewLineplanTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvOnTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvOnTitle = tvOnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCharterViewLineplanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCharterViewLineplanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.module_charter_view_lineplan_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCharterViewLineplanTipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingField;
    missingId: {
      // icon is looked up before tvOnTitle, so when both are absent the message names icon.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        missingField = "icon";
        break missingId;
      }

      id = R.id.tv_on_title;
      TextView tvOnTitle = rootView.findViewById(id);
      if (tvOnTitle == null) {
        missingField = "tvOnTitle";
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ModuleCharterViewLineplanTipsBinding((RelativeLayout) rootView, icon, tvOnTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
