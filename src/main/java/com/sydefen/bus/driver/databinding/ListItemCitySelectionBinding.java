/*
 * Gives typed access to the city selection list item's three plain views and its city name text.
 * The inflate overloads create the item from its layout resource and pass the root to bind. bind
 * looks up the four children in order and throws, naming the first absent one.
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

public final class ListItemCitySelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three View fields accept any view class under their IDs, since no narrower type is
   * required.
   */
  @NonNull
  public final View itemBottomview;

  @NonNull
  public final View itemLineview;

  @NonNull
  public final View itemTopview;

  @NonNull
  public final TextView tvCityName;

  private ListItemCitySelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemBottomview, @NonNull View itemLineview, @NonNull View itemTopview,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.itemBottomview = itemBottomview;
    this.itemLineview = itemLineview;
    this.itemTopview = itemTopview;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned binding tied to the item root; the branch
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.list_item_city_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCitySelectionBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "itemBottomview";
      // Lookup order is itemBottomview, itemLineview, itemTopview, tvCityName, which decides the
      // name reported when several are absent.
      View itemBottomview = rootView.findViewById(R.id.item_bottomview);
      if (itemBottomview == null) {
        break missingId;
      }

      missingName = "itemLineview";
      View itemLineview = rootView.findViewById(R.id.item_lineview);
      if (itemLineview == null) {
        break missingId;
      }

      missingName = "itemTopview";
      View itemTopview = rootView.findViewById(R.id.item_topview);
      if (itemTopview == null) {
        break missingId;
      }

      missingName = "tvCityName";
      TextView tvCityName = rootView.findViewById(R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      return new ListItemCitySelectionBinding((RelativeLayout) rootView, itemBottomview,
          itemLineview, itemTopview, tvCityName);
    }
    // For example, a tree lacking both itemLineview and tvCityName reports only "itemLineview",
    // because the first failing lookup breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
