/*
 * Wraps the item_uplus_load_more_failure layout, whose root is itself a TextView. The binding has
 * no child fields, so callers reach the text through getRoot.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ItemUplusLoadMoreFailureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemUplusLoadMoreFailureBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * Narrows the return type to TextView so callers need no cast.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUplusLoadMoreFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUplusLoadMoreFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens in the next step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_uplus_load_more_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUplusLoadMoreFailureBinding bind(@NonNull View rootView) {
    // Only null is rejected here; a view of any other class fails at the TextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUplusLoadMoreFailureBinding((TextView) rootView);
  }
}
