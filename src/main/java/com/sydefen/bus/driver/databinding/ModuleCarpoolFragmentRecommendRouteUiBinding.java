/*
 * Gives typed access to two text views, a RecyclerView and a SwipeRefreshLayout inside a layout
 * rooted at a RelativeLayout. An instance exists only through bind, called directly or through the
 * inflate overloads, and only after all four ids resolve. Because the fields are final, each one
 * stays non-null for the object's lifetime.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCarpoolFragmentRecommendRouteUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTypeCount;

  @NonNull
  public final TextView btnTypeDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, and only called from bind with four views that passed their null checks.
   */
  private ModuleCarpoolFragmentRecommendRouteUiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTypeCount, @NonNull TextView btnTypeDate,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnTypeCount = btnTypeCount;
    this.btnTypeDate = btnTypeDate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolFragmentRecommendRouteUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent LayoutParams and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolFragmentRecommendRouteUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root; attaching is left to the flag
    // check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.module_carpool_fragment_recommend_route_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolFragmentRecommendRouteUiBinding bind(@NonNull View rootView) {
    // The first missing view aborts the lookup; its field name goes into the exception.
    int id;
    String missingId;
    missingId: {
      // Lookups go in field order; for example, if btn_type_date is missing while btn_type_count
      // is present, the first check passes and the break at the second leaves missingId as
      // btnTypeDate.
      id = R.id.btn_type_count;
      missingId = "btnTypeCount";
      TextView btnTypeCount = rootView.findViewById(id);
      if (btnTypeCount == null) {
        break missingId;
      }

      id = R.id.btn_type_date;
      missingId = "btnTypeDate";
      TextView btnTypeDate = rootView.findViewById(id);
      if (btnTypeDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound root is not a RelativeLayout.
      return new ModuleCarpoolFragmentRecommendRouteUiBinding((RelativeLayout) rootView,
          btnTypeCount, btnTypeDate, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
