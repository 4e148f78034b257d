/*
 * Binds the item_faq layout, whose LinearLayout root holds a divider view and a title text view.
 * inflate creates the layout and passes its root to bind, which looks up both views in order and
 * builds the binding from them. getRoot returns the root given to bind.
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

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView faqTitle;

  private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView faqTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.faqTitle = faqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "divider";
      // Checked first, so a layout missing both views reports "divider" rather than "faqTitle".
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "faqTitle";
      TextView faqTitle = rootView.findViewById(R.id.faq_title);
      if (faqTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFaqBinding((LinearLayout) rootView, divider, faqTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
