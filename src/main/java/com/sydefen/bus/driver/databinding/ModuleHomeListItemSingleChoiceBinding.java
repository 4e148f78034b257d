/*
 * Binds one row of a single-choice list, holding an ImageView field named tvControl and a TextView
 * tvReason under a LinearLayout root. inflate builds the row from
 * R.layout.module_home_list_item_single_choice and calls bind, which resolves both ids before
 * building the binding. A missing id raises NullPointerException with the field's name, and a root
 * that is not a LinearLayout raises ClassCastException.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * file : com/sydefen/bus/driver/databinding/ModuleHomeListItemSingleChoiceBinding.java
 * desc : 单选Item
 */
public final class ModuleHomeListItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvControl;

  @NonNull
  public final TextView tvReason;

  private ModuleHomeListItemSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvControl, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvControl = tvControl;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row root with layout params derived from
    // parent without adding it. Any attaching happens in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_home_list_item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeListItemSingleChoiceBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by field name.
    int id;
    String name;
    missingId: {
      id = R.id.tv_control;
      name = "tvControl";
      // Although the field is named tvControl, it is typed as ImageView. A TextView under
      // tv_control would therefore fail here with ClassCastException.
      ImageView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      name = "tvReason";
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed. Example: if tv_reason is absent, the
      // break skips this line and the exception names "tvReason".
      return new ModuleHomeListItemSingleChoiceBinding((LinearLayout) rootView, tvControl,
          tvReason);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
