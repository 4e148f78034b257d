/*
 * Binds the item_unregister_condition layout, a LinearLayout holding four TextViews: two titles
 * and two contents, each pair told apart by a 2 suffix. bind looks the four up by id, contents
 * first and then titles. The private constructor stores them as public final fields, and both
 * inflate overloads build the tree and route it through bind.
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

public final class ItemUnregisterConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The plain and 2-suffixed fields are separate views with their own ids, so setting one leaves
   * the other unchanged.
   */
  @NonNull
  public final TextView unregisterContentDes;

  @NonNull
  public final TextView unregisterContentDes2;

  @NonNull
  public final TextView unregisterTitleDes;

  @NonNull
  public final TextView unregisterTitleDes2;

  /**
   * Receives views that bind has already null-checked; the constructor adds no checks of its own.
   */
  private ItemUnregisterConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unregisterContentDes, @NonNull TextView unregisterContentDes2,
      @NonNull TextView unregisterTitleDes, @NonNull TextView unregisterTitleDes2) {
    this.rootView = rootView;
    this.unregisterContentDes = unregisterContentDes;
    this.unregisterContentDes2 = unregisterContentDes2;
    this.unregisterTitleDes = unregisterTitleDes;
    this.unregisterTitleDes2 = unregisterTitleDes2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnregisterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnregisterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The attach that follows needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_unregister_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnregisterConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // If unregister_content_des2 and unregister_title_des are both missing, the exception names
      // unregisterContentDes2, because it is checked first.
      id = R.id.unregister_content_des;
      TextView unregisterContentDes = rootView.findViewById(id);
      if (unregisterContentDes == null) {
        missingId = "unregisterContentDes";
        break missingId;
      }

      id = R.id.unregister_content_des2;
      TextView unregisterContentDes2 = rootView.findViewById(id);
      if (unregisterContentDes2 == null) {
        missingId = "unregisterContentDes2";
        break missingId;
      }

      id = R.id.unregister_title_des;
      TextView unregisterTitleDes = rootView.findViewById(id);
      if (unregisterTitleDes == null) {
        missingId = "unregisterTitleDes";
        break missingId;
      }

      id = R.id.unregister_title_des2;
      TextView unregisterTitleDes2 = rootView.findViewById(id);
      if (unregisterTitleDes2 == null) {
        missingId = "unregisterTitleDes2";
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemUnregisterConditionBinding((LinearLayout) rootView, unregisterContentDes,
          unregisterContentDes2, unregisterTitleDes, unregisterTitleDes2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
