/*
 * Gives typed access to the background image and description text of R.layout.map_ding_ui, which
 * has a RelativeLayout root. inflate creates the view, and bind resolves item_bg_img and then
 * item_desc_tv, failing on the first one not found. Because bind accepts any root view, the
 * binding can also wrap a view inflated elsewhere.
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

public final class MapDingUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBgImg;

  @NonNull
  public final TextView itemDescTv;

  /**
   * Private; bind calls it only after both children are found.
   */
  private MapDingUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemBgImg,
      @NonNull TextView itemDescTv) {
    this.rootView = rootView;
    this.itemBgImg = itemBgImg;
    this.itemDescTv = itemDescTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDingUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDingUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attachment is the separate addView below, which
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_ding_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDingUiBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // A break leaves missingName on the view that failed. For example, if the image is present but
    // item_desc_tv is missing, the message ends in itemDescTv.
    missingId: {
      id = R.id.item_bg_img;
      missingName = "itemBgImg";
      ImageView itemBgImg = rootView.findViewById(id);
      if (itemBgImg == null) {
        break missingId;
      }

      id = R.id.item_desc_tv;
      missingName = "itemDescTv";
      TextView itemDescTv = rootView.findViewById(id);
      if (itemDescTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MapDingUiBinding((RelativeLayout) rootView, itemBgImg, itemDescTv);
    }
    // Reached only via break from the labeled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
