/*
 * Wraps the layout R.layout.module_charter_list_item_header_lineplan, whose RelativeLayout root
 * must contain a TextView with ID tv_title. Either inflate overload inflates the layout and passes
 * the root to bind, which finds that single view and builds the binding, or throws if it is
 * absent.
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

public final class ModuleCharterListItemHeaderLineplanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ModuleCharterListItemHeaderLineplanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCharterListItemHeaderLineplanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCharterListItemHeaderLineplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root joins parent only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_charter_list_item_header_lineplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCharterListItemHeaderLineplanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingField;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingField = "tvTitle";
        break missingId;
      }

      // With a single lookup, the only possible failure message ends in tvTitle; a root that is
      // not a RelativeLayout fails here with ClassCastException instead.
      return new ModuleCharterListItemHeaderLineplanBinding((RelativeLayout) rootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
