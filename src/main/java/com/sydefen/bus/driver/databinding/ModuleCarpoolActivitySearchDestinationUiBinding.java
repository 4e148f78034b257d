/*
 * Exposes ten typed views from an inflated layout rooted at a RelativeLayout: two text views, two
 * editable text fields, an image, two plain views, two RelativeLayouts and a RecyclerView.
 * Construction happens only in bind, after every lookup succeeds, so the fields are never null.
 * The inflate overloads only create the view tree and pass its root to bind.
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

public final class ModuleCarpoolActivitySearchDestinationUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCityName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView delete;

  /**
   * Typed only as View, so the lookup accepts any view under that id, and subclass members need a
   * cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final View divide1;

  @NonNull
  public final EditText inputCity;

  @NonNull
  public final EditText inputWord;

  @NonNull
  public final RelativeLayout layoutCity;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, and reached only from bind once all ten lookups have returned non-null views.
   */
  private ModuleCarpoolActivitySearchDestinationUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCityName, @NonNull TextView cancel, @NonNull ImageView delete,
      @NonNull View divide, @NonNull View divide1, @NonNull EditText inputCity,
      @NonNull EditText inputWord, @NonNull RelativeLayout layoutCity,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCityName = btnCityName;
    this.cancel = cancel;
    this.delete = delete;
    this.divide = divide;
    this.divide1 = divide1;
    this.inputCity = inputCity;
    this.inputWord = inputWord;
    this.layoutCity = layoutCity;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivitySearchDestinationUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no parent-based LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivitySearchDestinationUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens by hand next, so that the value passed
    // to bind is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.module_carpool_activity_search_destination_ui, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivitySearchDestinationUiBinding bind(@NonNull View rootView) {
    // The first missing view aborts the lookup; its field name goes into the exception.
    int id;
    String missingId;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one in this sequence; for example, without both delete and recyclerView the message ends in
    // delete.
    missingId: {
      id = R.id.btn_city_name;
      missingId = "btnCityName";
      TextView btnCityName = rootView.findViewById(id);
      if (btnCityName == null) {
        break missingId;
      }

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

      id = R.id.divide1;
      missingId = "divide1";
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.input_city;
      missingId = "inputCity";
      EditText inputCity = rootView.findViewById(id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_word;
      missingId = "inputWord";
      EditText inputWord = rootView.findViewById(id);
      if (inputWord == null) {
        break missingId;
      }

      id = R.id.layout_city;
      missingId = "layoutCity";
      RelativeLayout layoutCity = rootView.findViewById(id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.main_layout;
      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout, even when
      // all children were found.
      return new ModuleCarpoolActivitySearchDestinationUiBinding((RelativeLayout) rootView,
          btnCityName, cancel, delete, divide, divide1, inputCity, inputWord, layoutCity,
          mainLayout, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
