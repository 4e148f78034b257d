/*
 * Wraps the list_item_more_city row: inflate builds it and bind checks for its one TextView,
 * returning a holder with the root and that child or throwing if the child is absent.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

/**
 * @noinspection lint
 */
public final class ListItemMoreCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null view from R.id.tv_city_name, fixed for the life of the holder.
   */
  @NonNull
  public final TextView tvCityName;

  private ListItemMoreCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoreCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoreCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the step below controls placement; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_more_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoreCityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_city_name;
      // Returns null rather than throwing when no view in the tree has this id, which the check
      // below turns into an exception naming tvCityName.
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        missingId = "tvCityName";
        break missingId;
      }

      return new ListItemMoreCityBinding((RelativeLayout) rootView, tvCityName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
