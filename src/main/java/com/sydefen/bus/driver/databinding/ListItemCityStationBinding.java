/*
 * Gives typed access to the city station list item's next image, name text and passenger count
 * text. The inflate overloads create the item from its layout resource and give the root to bind.
 * bind looks up the three children in order and returns an instance only when all of them exist.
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

public final class ListItemCityStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassangerCount;

  private ListItemCityStationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvName, @NonNull TextView tvPassangerCount) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvName = tvName;
    this.tvPassangerCount = tvPassangerCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCityStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so bind receives it directly; the branch below adds
    // it to parent on request.
    View root = inflater.inflate(R.layout.list_item_city_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityStationBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingName = "tvName";
      // findViewById searches only within rootView's tree, so the same ID used in other item
      // layouts does not interfere.
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvPassangerCount";
      TextView tvPassangerCount = rootView.findViewById(R.id.tv_passanger_count);
      if (tvPassangerCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ListItemCityStationBinding((RelativeLayout) rootView, ivNext, tvName,
          tvPassangerCount);
    }
    // For example, a tree without ivNext reports "ivNext" and skips both text lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
