/*
 * Gives typed access to the dialog_change_driver layout: a ConstraintLayout root with three
 * TextViews and a MaxHeightRecyclerView from the app's own view package. An instance is created
 * either through inflate, which inflates detached, attaches on request and delegates to bind, or
 * by calling bind directly on an existing tree. bind fetches four ids in declaration order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.view.MaxHeightRecyclerView;

public final class DialogChangeDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeBtnCancel;

  @NonNull
  public final TextView changeBtnNext;

  @NonNull
  public final MaxHeightRecyclerView changeDriverList;

  @NonNull
  public final TextView tvChangeTitle;

  private DialogChangeDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeBtnCancel, @NonNull TextView changeBtnNext,
      @NonNull MaxHeightRecyclerView changeDriverList, @NonNull TextView tvChangeTitle) {
    this.rootView = rootView;
    this.changeBtnCancel = changeBtnCancel;
    this.changeBtnNext = changeBtnNext;
    this.changeDriverList = changeDriverList;
    this.tvChangeTitle = tvChangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDriverBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "changeBtnCancel";
      TextView changeBtnCancel = rootView.findViewById(R.id.change_btn_cancel);
      if (changeBtnCancel == null) {
        break missingId;
      }

      missingId = "changeBtnNext";
      TextView changeBtnNext = rootView.findViewById(R.id.change_btn_next);
      if (changeBtnNext == null) {
        break missingId;
      }

      missingId = "changeDriverList";
      // The generic findViewById result is cast to the declared type at this assignment, so a
      // change_driver_list view of another class throws ClassCastException here rather than taking
      // the null branch.
      MaxHeightRecyclerView changeDriverList = rootView.findViewById(R.id.change_driver_list);
      if (changeDriverList == null) {
        break missingId;
      }

      missingId = "tvChangeTitle";
      TextView tvChangeTitle = rootView.findViewById(R.id.tv_change_title);
      if (tvChangeTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new DialogChangeDriverBinding((ConstraintLayout) rootView, changeBtnCancel,
          changeBtnNext, changeDriverList, tvChangeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
