/*
 * Gives typed access to the change-station list item: two images, a container, a nested item
 * binding, two plain views and three text views. The inflate overloads create the item from its
 * layout resource and pass the root to bind. bind resolves the nine children in a fixed order,
 * wraps one of them in ItemChangeSpelisStationBinding, and throws naming the first one absent.
 */
package com.sydefen.bus.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydefen.bus.driver.R;

public final class ListItemChangeStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final RelativeLayout itemPintLy;

  /**
   * Holds the nested ItemChangeSpelisStationBinding built in bind, not the raw view found under
   * item_spelis_ly.
   */
  @NonNull
  public final ItemChangeSpelisStationBinding itemSpelisLy;

  /**
   * lineBottom and lineTop are plain View fields, so any view class under their IDs is accepted.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameUpDown;

  @NonNull
  public final TextView tvNumber;

  private ListItemChangeStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRight1, @NonNull ImageView imgRight2,
      @NonNull RelativeLayout itemPintLy, @NonNull ItemChangeSpelisStationBinding itemSpelisLy,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvName,
      @NonNull TextView tvNameUpDown, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.itemPintLy = itemPintLy;
    this.itemSpelisLy = itemSpelisLy;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvName = tvName;
    this.tvNameUpDown = tvNameUpDown;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChangeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChangeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind always receives the item root; attaching
    // happens in the branch below.
    View root = inflater.inflate(R.layout.list_item_change_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChangeStationBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up; the first missing one is reported.
    String missingName;
    missingId: {
      missingName = "imgRight1";
      ImageView imgRight1 = rootView.findViewById(R.id.img_right_1);
      if (imgRight1 == null) {
        break missingId;
      }

      missingName = "imgRight2";
      ImageView imgRight2 = rootView.findViewById(R.id.img_right_2);
      if (imgRight2 == null) {
        break missingId;
      }

      missingName = "itemPintLy";
      RelativeLayout itemPintLy = rootView.findViewById(R.id.item_pint_ly);
      if (itemPintLy == null) {
        break missingId;
      }

      missingName = "itemSpelisLy";
      // Looked up as a plain View because it is only passed on to the nested bind, not stored
      // itself.
      View itemSpelisLy = rootView.findViewById(R.id.item_spelis_ly);
      if (itemSpelisLy == null) {
        break missingId;
      }
      // The nested bind runs before the remaining five lookups, so it runs even when one of them
      // later turns out to be missing.
      ItemChangeSpelisStationBinding binding_itemSpelisLy = ItemChangeSpelisStationBinding.bind(itemSpelisLy);

      missingName = "lineBottom";
      View lineBottom = rootView.findViewById(R.id.line_bottom);
      if (lineBottom == null) {
        break missingId;
      }

      missingName = "lineTop";
      View lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvNameUpDown";
      TextView tvNameUpDown = rootView.findViewById(R.id.tv_name_up_down);
      if (tvNameUpDown == null) {
        break missingId;
      }

      missingName = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemChangeStationBinding((LinearLayout) rootView, imgRight1, imgRight2,
          itemPintLy, binding_itemSpelisLy, lineBottom, lineTop, tvName, tvNameUpDown, tvNumber);
    }
    // For example, a tree missing only tvNumber gets through the eight earlier lookups and the
    // nested bind, then reports "tvNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
