/*
 * Binds the layout_seek_passenger_empty layout: a RelativeLayout root holding a desc text view, an
 * empty image view and a layoutEmpty RelativeLayout. Both inflate methods end in bind. bind checks
 * desc, empty and layoutEmpty in that order and throws a NullPointerException naming the first one
 * not found. The desc and empty IDs are also looked up by LayoutSearchCityEmptyBinding, with the
 * same view types.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutSeekPassengerEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  /**
   * The constructor is reachable only from bind, so every field refers to a view that was found
   * under the root.
   */
  private LayoutSeekPassengerEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView desc, @NonNull ImageView empty, @NonNull RelativeLayout layoutEmpty) {
    this.rootView = rootView;
    this.desc = desc;
    this.empty = empty;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekPassengerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekPassengerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout root; otherwise it
    // would return parent.
    View root = inflater.inflate(R.layout.layout_seek_passenger_empty, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekPassengerEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "desc";
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "empty";
      ImageView empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      // Checked last, so this name appears in the message only when desc and empty were both
      // found.
      RelativeLayout layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutSeekPassengerEmptyBinding((RelativeLayout) rootView, desc, empty,
          layoutEmpty);
    }
    // The possible messages end in "desc", "empty" or "layoutEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
