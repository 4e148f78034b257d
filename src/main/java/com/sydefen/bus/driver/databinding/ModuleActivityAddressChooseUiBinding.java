/*
 * Binds the widgets of R.layout.module_activity_address_choose_ui, which sit under a
 * CoordinatorLayout root: a back image, a cancel text, a delete image, a text input, a map view, a
 * RecyclerView and a NestedScrollView. inflate creates the tree and calls bind, which resolves
 * each id and builds the instance only if every one is present. Otherwise it throws
 * NullPointerException naming the first missing field.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydefen.bus.driver.R;

public final class ModuleActivityAddressChooseUiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText inputWord;

  /**
   * This is only a reference; nothing in this class forwards lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Arguments are positional; btnBack and delete are both ImageViews, so swapping them in bind's
   * call would compile and mislabel the widgets.
   */
  private ModuleActivityAddressChooseUiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnCancel, @NonNull ImageView delete,
      @NonNull EditText inputWord, @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.delete = delete;
    this.inputWord = inputWord;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * The return type is narrowed to CoordinatorLayout, so callers need no cast to reach
   * coordinator-specific methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityAddressChooseUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityAddressChooseUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and any attaching is done by the explicit addView below,
    // which throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_address_choose_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field declaration order, and the first absent one ends the search. For
   * example, if btn_back through input_word exist but map_view does not, the exception names
   * "mapView" and recycler_view is never looked up.
   */
  @NonNull
  public static ModuleActivityAddressChooseUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingName = "delete";
      ImageView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingName = "inputWord";
      EditText inputWord = rootView.findViewById(R.id.input_word);
      if (inputWord == null) {
        break missingId;
      }

      missingName = "mapView";
      MapView mapView = rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "scrollView";
      // The id is searched across the whole tree, so the scroll view may be nested anywhere
      // beneath the root.
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // Reaching this point means every id resolved; a root that is not a CoordinatorLayout still
      // fails here with ClassCastException.
      return new ModuleActivityAddressChooseUiBinding((CoordinatorLayout) rootView, btnBack,
          btnCancel, delete, inputWord, mapView, recyclerView, scrollView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
