/*
 * Holds typed references to the children of the activity_search_bus_ui layout: a text field, a
 * RecyclerView, an empty-state group and labels. inflate builds the view tree and passes it to
 * bind. bind looks each child up by ID in a fixed order and either throws for the first absent one
 * or returns a filled instance whose getRoot is the layout's top LinearLayout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ActivitySearchBusUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final EditText etInputWord;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields is ever
   * null.
   */
  private ActivitySearchBusUiBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView empty, @NonNull EditText etInputWord, @NonNull TextView labelView,
      @NonNull RelativeLayout layoutEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.desc = desc;
    this.empty = empty;
    this.etInputWord = etInputWord;
    this.labelView = labelView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBusUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBusUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the view returned here is the layout root and not
    // the parent; the parent only supplies layout parameters. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search_bus_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBusUiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by field name.
    String id;
    // The labeled block lets each failed check jump straight to the throw with id holding the
    // field name. For example, a layout lacking both empty and recycler_view reports empty,
    // because it is checked second.
    missingId: {
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        id = "desc";
        break missingId;
      }

      ImageView empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        id = "empty";
        break missingId;
      }

      EditText etInputWord = rootView.findViewById(R.id.et_input_word);
      if (etInputWord == null) {
        id = "etInputWord";
        break missingId;
      }

      TextView labelView = rootView.findViewById(R.id.label_view);
      if (labelView == null) {
        id = "labelView";
        break missingId;
      }

      RelativeLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        id = "layoutEmpty";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = "recyclerView";
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivitySearchBusUiBinding((LinearLayout) rootView, desc, empty, etInputWord,
          labelView, layoutEmpty, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
