/*
 * Binds the dialog_uplus_content_list layout, whose root is itself a RecyclerView, and exposes the
 * list found by the list_dialog_content ID. The inflate overloads end in bind, which checks that
 * this one view exists before it builds the binding.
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

public final class DialogUplusContentListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listDialogContent;

  private DialogUplusContentListBinding(@NonNull RecyclerView rootView,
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
  public static DialogUplusContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUplusContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_uplus_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUplusContentListBinding bind(@NonNull View rootView) {
    // View.findViewById also checks the view it is called on. So if the root RecyclerView carries
    // this ID, listDialogContent and getRoot return the same object.
    RecyclerView listDialogContent = rootView.findViewById(R.id.list_dialog_content);
    if (listDialogContent == null) {
      // The message names the field listDialogContent, not the resource ID list_dialog_content.
      throw new NullPointerException("Missing required view with ID: ".concat("listDialogContent"));
    }

    // The cast fails with ClassCastException unless rootView is a RecyclerView.
    return new DialogUplusContentListBinding((RecyclerView) rootView, listDialogContent);
  }
}
