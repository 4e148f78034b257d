/*
 * Binds the dialog_content_list layout, whose root is itself a RecyclerView, and exposes it plus
 * the RecyclerView found by list_dialog_content. bind performs the single lookup and throws if it
 * comes back null; the inflate overloads just build the tree first.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogContentListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listDialogContent;

  private DialogContentListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listDialogContent) {
    this.rootView = rootView;
    this.listDialogContent = listDialogContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the RecyclerView is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attachment happens below, so attachToParent true with a
    // null parent fails inside addView.
    View root = inflater.inflate(R.layout.dialog_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentListBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the view it is called on, so when the root carries this ID
    // the field and rootView refer to the same RecyclerView.
    RecyclerView listDialogContent = rootView.findViewById(R.id.list_dialog_content);
    if (listDialogContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("listDialogContent"));
    }

    // Throws ClassCastException if the root passed in is not a RecyclerView.
    return new DialogContentListBinding((RecyclerView) rootView, listDialogContent);
  }
}
