/*
 * Holds typed references to a RecyclerView and a RelativeLayout found inside an inflated layout
 * whose root is itself a RelativeLayout. It is built either by inflating the layout or by binding
 * an existing tree, and both ways go through bind, which throws before construction if either view
 * is missing.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCarpoolActivitySearchDeaprtureUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogTextSearchList;

  /**
   * Looked up by id separately from the root, so it may be a descendant or, if the root itself
   * carries the id main_layout, the root, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  private ModuleCarpoolActivitySearchDeaprtureUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogTextSearchList, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.dialogTextSearchList = dialogTextSearchList;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivitySearchDeaprtureUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivitySearchDeaprtureUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.module_carpool_activity_search_deaprture_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivitySearchDeaprtureUiBinding bind(@NonNull View rootView) {
    // The first missing view aborts the lookup; its field name goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_text_search_list;
      missingId = "dialogTextSearchList";
      RecyclerView dialogTextSearchList = rootView.findViewById(id);
      if (dialogTextSearchList == null) {
        break missingId;
      }

      id = R.id.main_layout;
      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ModuleCarpoolActivitySearchDeaprtureUiBinding((RelativeLayout) rootView,
          dialogTextSearchList, mainLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
