/*
 * Binds the layout_search_city_empty layout: a LinearLayout root with a desc text view and an
 * empty image view. The inflate methods create the tree and pass it to bind. bind looks up desc
 * and then empty, and returns a binding only when both are present.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutSearchCityEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView empty;

  private LayoutSearchCityEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView empty) {
    this.rootView = rootView;
    this.desc = desc;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from its layout attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's own root, which bind searches;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_search_city_empty, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCityEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "desc";
      // desc is checked before empty, so a root lacking both throws "Missing required view with
      // ID: desc".
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "empty";
      // The view with ID empty must be an ImageView; another view type fails at this assignment
      // with ClassCastException.
      ImageView empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new LayoutSearchCityEmptyBinding((LinearLayout) rootView, desc, empty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
