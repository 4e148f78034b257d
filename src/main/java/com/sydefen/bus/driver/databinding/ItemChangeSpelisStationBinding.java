/*
 * Binds the views of the item_change_spelis_station layout to typed fields so callers need no
 * lookups of their own. Either inflate overload creates the layout and passes its root to bind, or
 * a caller can hand an already inflated root straight to bind. bind resolves every required view
 * by ID and only then calls the private constructor, which stores them in final fields. The
 * binding holds no other state, and getRoot returns the root that bind received.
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

/**
 * Every field is final and set only by the constructor, so a binding always refers to the views
 * found in one bind call; a re-inflated layout needs a new binding.
 */
public final class ItemChangeSpelisStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout changeBywayLy;

  @NonNull
  public final ImageView imgSwitfByway;

  @NonNull
  public final RelativeLayout itemSpelisLy1;

  @NonNull
  public final RelativeLayout itemSpelisLy2;

  @NonNull
  public final RelativeLayout itemSpelisLy3;

  @NonNull
  public final RelativeLayout itemSpelisLy4;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  /**
   * Only slots 1 and 4 have an up-down text view; slots 2 and 3 have just a name and a number.
   */
  @NonNull
  public final TextView tvNameUpDown1;

  @NonNull
  public final TextView tvNameUpDown4;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  /**
   * Private so that instances come only from bind, which has null-checked every argument before
   * this runs.
   */
  private ItemChangeSpelisStationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout changeBywayLy, @NonNull ImageView imgSwitfByway,
      @NonNull RelativeLayout itemSpelisLy1, @NonNull RelativeLayout itemSpelisLy2,
      @NonNull RelativeLayout itemSpelisLy3, @NonNull RelativeLayout itemSpelisLy4,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvName4, @NonNull TextView tvNameUpDown1, @NonNull TextView tvNameUpDown4,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumber4) {
    this.rootView = rootView;
    this.changeBywayLy = changeBywayLy;
    this.imgSwitfByway = imgSwitfByway;
    this.itemSpelisLy1 = itemSpelisLy1;
    this.itemSpelisLy2 = itemSpelisLy2;
    this.itemSpelisLy3 = itemSpelisLy3;
    this.itemSpelisLy4 = itemSpelisLy4;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvNameUpDown1 = tvNameUpDown1;
    this.tvNameUpDown4 = tvNameUpDown4;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSpelisStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's own layout parameters and attaches
    // nothing, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSpelisStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater builds layout parameters for it; attaching
    // happens on the next line when requested, and attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_change_spelis_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSpelisStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the view that failed.
    // For example, a layout lacking item_spelis_ly3 ends with "Missing required view with ID:
    // itemSpelisLy3", which is the field name rather than the resource name.
    missingId: {
      missingId = "changeBywayLy";
      // findViewById searches rootView and its descendants; a view with this ID that is not a
      // RelativeLayout throws ClassCastException here instead of reaching the null check.
      RelativeLayout changeBywayLy = rootView.findViewById(R.id.change_byway_ly);
      if (changeBywayLy == null) {
        break missingId;
      }

      missingId = "imgSwitfByway";
      ImageView imgSwitfByway = rootView.findViewById(R.id.img_switf_byway);
      if (imgSwitfByway == null) {
        break missingId;
      }

      missingId = "itemSpelisLy1";
      RelativeLayout itemSpelisLy1 = rootView.findViewById(R.id.item_spelis_ly1);
      if (itemSpelisLy1 == null) {
        break missingId;
      }

      missingId = "itemSpelisLy2";
      RelativeLayout itemSpelisLy2 = rootView.findViewById(R.id.item_spelis_ly2);
      if (itemSpelisLy2 == null) {
        break missingId;
      }

      missingId = "itemSpelisLy3";
      RelativeLayout itemSpelisLy3 = rootView.findViewById(R.id.item_spelis_ly3);
      if (itemSpelisLy3 == null) {
        break missingId;
      }

      missingId = "itemSpelisLy4";
      RelativeLayout itemSpelisLy4 = rootView.findViewById(R.id.item_spelis_ly4);
      if (itemSpelisLy4 == null) {
        break missingId;
      }

      missingId = "tvName1";
      TextView tvName1 = rootView.findViewById(R.id.tv_name1);
      if (tvName1 == null) {
        break missingId;
      }

      missingId = "tvName2";
      TextView tvName2 = rootView.findViewById(R.id.tv_name2);
      if (tvName2 == null) {
        break missingId;
      }

      missingId = "tvName3";
      TextView tvName3 = rootView.findViewById(R.id.tv_name3);
      if (tvName3 == null) {
        break missingId;
      }

      missingId = "tvName4";
      TextView tvName4 = rootView.findViewById(R.id.tv_name4);
      if (tvName4 == null) {
        break missingId;
      }

      missingId = "tvNameUpDown1";
      TextView tvNameUpDown1 = rootView.findViewById(R.id.tv_name_up_down1);
      if (tvNameUpDown1 == null) {
        break missingId;
      }

      missingId = "tvNameUpDown4";
      TextView tvNameUpDown4 = rootView.findViewById(R.id.tv_name_up_down4);
      if (tvNameUpDown4 == null) {
        break missingId;
      }

      missingId = "tvNumber1";
      TextView tvNumber1 = rootView.findViewById(R.id.tv_number1);
      if (tvNumber1 == null) {
        break missingId;
      }

      missingId = "tvNumber2";
      TextView tvNumber2 = rootView.findViewById(R.id.tv_number2);
      if (tvNumber2 == null) {
        break missingId;
      }

      missingId = "tvNumber3";
      TextView tvNumber3 = rootView.findViewById(R.id.tv_number3);
      if (tvNumber3 == null) {
        break missingId;
      }

      missingId = "tvNumber4";
      TextView tvNumber4 = rootView.findViewById(R.id.tv_number4);
      if (tvNumber4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even after
      // all sixteen child lookups have succeeded.
      return new ItemChangeSpelisStationBinding((RelativeLayout) rootView, changeBywayLy,
          imgSwitfByway, itemSpelisLy1, itemSpelisLy2, itemSpelisLy3, itemSpelisLy4, tvName1,
          tvName2, tvName3, tvName4, tvNameUpDown1, tvNameUpDown4, tvNumber1, tvNumber2, tvNumber3,
          tvNumber4);
    }
    // This line is reached only through a break, so it reports a single view, the first missing
    // one in lookup order, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
