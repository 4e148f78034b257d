/*
 * Gives typed fields for the dialog_trip_detail_ui layout: a MaxHeightRecyclerView and two text
 * views under a ConstraintLayout root. The inflate overloads build the view tree and pass it to
 * bind, which checks that each required child exists before it builds the binding. getRoot returns
 * the ConstraintLayout the caller adds to a window or container.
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

public final class DialogTripDetailUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView changeDriverList;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView tvChangeTitle;

  private DialogTripDetailUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView changeDriverList, @NonNull TextView dialogOk,
      @NonNull TextView tvChangeTitle) {
    this.rootView = rootView;
    this.changeDriverList = changeDriverList;
    this.dialogOk = dialogOk;
    this.tvChangeTitle = tvChangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripDetailUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached;
    // the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripDetailUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trip_detail_ui, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripDetailUiBinding bind(@NonNull View rootView) {
    // Holds the field name of the view that is looked up, reported if it is missing
    String missingId;
    // The views are checked in the order changeDriverList, dialogOk, tvChangeTitle, and only the
    // first absent one is reported. If only tv_change_title is missing, the message ends in
    // tvChangeTitle.
    missingId: {
      missingId = "changeDriverList";
      MaxHeightRecyclerView changeDriverList = rootView.findViewById(R.id.change_driver_list);
      if (changeDriverList == null) {
        break missingId;
      }

      missingId = "dialogOk";
      TextView dialogOk = rootView.findViewById(R.id.dialog_ok);
      if (dialogOk == null) {
        break missingId;
      }

      missingId = "tvChangeTitle";
      TextView tvChangeTitle = rootView.findViewById(R.id.tv_change_title);
      if (tvChangeTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or a ClassCastException is thrown.
      return new DialogTripDetailUiBinding((ConstraintLayout) rootView, changeDriverList, dialogOk,
          tvChangeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
