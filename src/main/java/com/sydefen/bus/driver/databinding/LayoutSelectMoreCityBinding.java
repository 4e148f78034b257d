/*
 * Wraps the layout_select_more_city layout: a LinearLayout root holding the cityRecyclerView list
 * and a viewMask view. The inflate methods create the tree and call bind. bind finds
 * cityRecyclerView and then viewMask, and builds the binding only when both exist.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class LayoutSelectMoreCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final View viewMask;

  private LayoutSelectMoreCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityRecyclerView, @NonNull View viewMask) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMoreCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params when the caller later adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMoreCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The false flag keeps the returned view the
    // layout root, which bind searches.
    View root = inflater.inflate(R.layout.layout_select_more_city, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMoreCityBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "cityRecyclerView";
      // The ID is city_recyclerView, with mixed case, and the view under it must be a
      // RecyclerView, or this assignment throws ClassCastException.
      RecyclerView cityRecyclerView = rootView.findViewById(R.id.city_recyclerView);
      if (cityRecyclerView == null) {
        break missingId;
      }

      missingId = "viewMask";
      // viewMask is typed as plain View, so any widget type under view_mask is accepted; only its
      // absence stops binding.
      View viewMask = rootView.findViewById(R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutSelectMoreCityBinding((LinearLayout) rootView, cityRecyclerView, viewMask);
    }
    // If both views are missing, the message names cityRecyclerView, because that check runs
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
