/*
 * Gives typed access to the dialog_content_station layout: a RecyclerView list, a LinearLayout
 * found by the root ID, and a Toolbar sub header. bind resolves the three IDs in order and throws
 * on the first missing one; the inflate overloads create the tree and pass its top view to bind.
 * The top view itself is kept separately as rootView and must be a LinearLayout.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class DialogContentStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar subHeader;

  /**
   * The root field is a lookup result distinct from rootView, though both may be the same object
   * if the top element carries the root ID.
   */
  private DialogContentStationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout root, @NonNull Toolbar subHeader) {
    this.rootView = rootView;
    this.list = list;
    this.root = root;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated top view, not the field of the same name.
    View root = inflater.inflate(R.layout.dialog_content_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentStationBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // If list is found but the root ID is not, the message ends in root and sub_header is never
    // searched for.
    missing: {
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        missingId = "list";
        break missing;
      }

      // View.findViewById checks the view it is called on first, so this can return rootView
      // itself when the top element has this ID.
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        missingId = "root";
        break missing;
      }

      Toolbar subHeader = rootView.findViewById(R.id.sub_header);
      if (subHeader == null) {
        missingId = "subHeader";
        break missing;
      }

      // All three children were found to reach this line; the cast throws unless the top view is a
      // LinearLayout.
      return new DialogContentStationBinding((LinearLayout) rootView, list, root, subHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
