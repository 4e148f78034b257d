/*
 * Binds the city selection layout's list and current-location text to fields, next to its
 * LinearLayout root. inflate builds the tree and, only if asked, adds it to a parent before
 * handing the root to bind. bind looks up recyclerView and then tvCurLocation, and throws on the
 * first one missing.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ModuleCarpoolActivityCitySelectUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurLocation;

  private ModuleCarpoolActivityCitySelectUiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCurLocation) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCurLocation = tvCurLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCarpoolActivityCitySelectUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCarpoolActivityCitySelectUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so with attachToParent true the parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_carpool_activity_city_select_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCarpoolActivityCitySelectUiBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // If the list is found but tv_cur_location is not, the break lands on the throw with missingId
    // set to tvCurLocation.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvCurLocation";
      TextView tvCurLocation = rootView.findViewById(R.id.tv_cur_location);
      if (tvCurLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ModuleCarpoolActivityCitySelectUiBinding((LinearLayout) rootView, recyclerView,
          tvCurLocation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
