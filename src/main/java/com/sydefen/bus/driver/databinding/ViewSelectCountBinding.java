/*
 * Binds the view_select_count layout, a LinearLayout root holding two ImageViews and a TextView,
 * to typed fields. inflate creates the tree and hands it to bind, which looks the three views up
 * by ID in the order add, count, reduce and builds the instance only when all are found, otherwise
 * throwing with the first one absent.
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

public final class ViewSelectCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectCountViewAdd;

  @NonNull
  public final TextView selectCountViewCount;

  @NonNull
  public final ImageView selectCountViewReduce;

  private ViewSelectCountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectCountViewAdd, @NonNull TextView selectCountViewCount,
      @NonNull ImageView selectCountViewReduce) {
    this.rootView = rootView;
    this.selectCountViewAdd = selectCountViewAdd;
    this.selectCountViewCount = selectCountViewCount;
    this.selectCountViewReduce = selectCountViewReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; the parent only supplies layout
    // params, and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.view_select_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectCountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    missingId: {
      missingId = "selectCountViewAdd";
      ImageView selectCountViewAdd = rootView.findViewById(R.id.select_count_view_add);
      if (selectCountViewAdd == null) {
        break missingId;
      }

      missingId = "selectCountViewCount";
      // Assigning to TextView casts the found view, so a view of another class under this ID
      // throws ClassCastException rather than being reported as missing.
      TextView selectCountViewCount = rootView.findViewById(R.id.select_count_view_count);
      if (selectCountViewCount == null) {
        break missingId;
      }

      missingId = "selectCountViewReduce";
      ImageView selectCountViewReduce = rootView.findViewById(R.id.select_count_view_reduce);
      if (selectCountViewReduce == null) {
        break missingId;
      }

      return new ViewSelectCountBinding((LinearLayout) rootView, selectCountViewAdd,
          selectCountViewCount, selectCountViewReduce);
    }
    // Example: a tree with select_count_view_add but no select_count_view_count gives "Missing
    // required view with ID: selectCountViewCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
