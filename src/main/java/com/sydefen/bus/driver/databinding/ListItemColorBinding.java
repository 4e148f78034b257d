/*
 * Gives typed access to the color list item's image, inner container and name text. The inflate
 * overloads create the item from its layout resource and pass the root to bind. bind resolves the
 * three children in order and throws, naming the first one absent.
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

public final class ListItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorImg;

  @NonNull
  public final LinearLayout itemLy;

  @NonNull
  public final TextView tvName;

  private ListItemColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorImg,
      @NonNull LinearLayout itemLy, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.colorImg = colorImg;
    this.itemLy = itemLy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching here, so bind always gets the item root rather than parent.
    View root = inflater.inflate(R.layout.list_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemColorBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "colorImg";
      ImageView colorImg = rootView.findViewById(R.id.color_img);
      if (colorImg == null) {
        break missingId;
      }

      missingName = "itemLy";
      // itemLy is a LinearLayout like the root; findViewById also checks the root itself, so if
      // the root carried item_ly both fields would hold the same view.
      LinearLayout itemLy = rootView.findViewById(R.id.item_ly);
      if (itemLy == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemColorBinding((LinearLayout) rootView, colorImg, itemLy, tvName);
    }
    // For example, a tree missing colorImg reports "colorImg" and never looks up itemLy or tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
