/*
 * Binds the item_more_40 layout: a LinearLayout root holding two text views, three image views and
 * a divider view. Inflation goes through bind, which looks up the six children by id under the
 * root in a fixed order. It builds the holder only when all six are present. The fields and ids
 * are the same as ItemMoreBinding's, and only the inflated layout differs. The two classes share
 * no type beyond ViewBinding.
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

public final class ItemMore40Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  private ItemMore40Binding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull View divide, @NonNull ImageView icNext, @NonNull ImageView icon,
      @NonNull ImageView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.divide = divide;
    this.icNext = icNext;
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMore40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMore40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses item_more_40 rather than item_more. Attaching requires a non-null parent, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.item_more_40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMore40Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    // Checks run desc, divide, icNext, icon, status, title. If the layout had no ic_next, bind
    // would throw "Missing required view with ID: icNext" before looking up icon.
    missingId: {
      missingId = "desc";
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "divide";
      View divide = rootView.findViewById(R.id.divide);
      if (divide == null) {
        break missingId;
      }

      missingId = "icNext";
      ImageView icNext = rootView.findViewById(R.id.ic_next);
      if (icNext == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "status";
      ImageView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root element in the layout throws
      // ClassCastException here.
      return new ItemMore40Binding((LinearLayout) rootView, desc, divide, icNext, icon, status,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
