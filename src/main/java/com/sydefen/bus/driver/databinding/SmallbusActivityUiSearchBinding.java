/*
 * Holds typed references to the views of the smallbus_activity_ui_search layout: an EditText, a
 * RecyclerView, a TextView, an ImageView, a plain View and an inner RelativeLayout. inflate builds
 * the layout and passes its root to bind. bind looks up each view by ID in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first absent field.
 * The root must be a RelativeLayout and is returned unchanged by getRoot.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class SmallbusActivityUiSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView delete;

  /**
   * Typed as plain View, so any view class carrying R.id.divide satisfies the lookup in bind.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final EditText inputWord;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Bound only as a view: nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView searchList;

  private SmallbusActivityUiSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView delete, @NonNull View divide, @NonNull EditText inputWord,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.divide = divide;
    this.inputWord = inputWord;
    this.mainLayout = mainLayout;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallbusActivityUiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallbusActivityUiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters. Attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.smallbus_activity_ui_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallbusActivityUiSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    String missingId;
    // Lookups run cancel, delete, divide, inputWord, mainLayout, searchList. missingId tracks
    // which one is being tried.
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      missingId = "delete";
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divide;
      missingId = "divide";
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.input_word;
      missingId = "inputWord";
      EditText inputWord = rootView.findViewById(id);
      if (inputWord == null) {
        break missingId;
      }

      id = R.id.main_layout;
      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.search_list;
      missingId = "searchList";
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SmallbusActivityUiSearchBinding((RelativeLayout) rootView, cancel, delete, divide,
          inputWord, mainLayout, searchList);
    }
    // If both delete and searchList are absent, the break at delete fires first, so the message
    // names only "delete".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
